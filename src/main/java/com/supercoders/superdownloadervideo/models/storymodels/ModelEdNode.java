package com.supercoders.superdownloadervideo.models.storymodels;

import com.google.gson.annotations.SerializedName;

/** One entry of a ModelGetEdgetoNode list. */
public class ModelEdNode {
    @SerializedName("node")
    private ModelNode modelNode;

    public ModelNode getModelNode() {
        return modelNode;
    }
}

package com.supercoders.superdownloadervideo.models.storymodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A list of posts of the public replies (a carousel's media, a profile's posts). */
public class ModelGetEdgetoNode {
    @SerializedName("edges")
    private List<ModelEdNode> modelEdNodes;

    public List<ModelEdNode> getModelEdNodes() {
        return modelEdNodes;
    }
}

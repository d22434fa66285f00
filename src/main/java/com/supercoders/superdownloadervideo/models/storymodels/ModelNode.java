package com.supercoders.superdownloadervideo.models.storymodels;

import com.google.gson.annotations.SerializedName;
import com.supercoders.superdownloadervideo.models.instawithlogin.User;

import java.util.List;

/**
 * A post of the public replies (shortcode_media, or a node of a carousel or of a profile's posts): a video or a
 * photo in several sizes, smallest first; a carousel holds its media in edge_sidecar_to_children.
 */
public class ModelNode {
    @SerializedName("is_video")
    private boolean is_video;
    @SerializedName("video_url")
    private String video_url;
    @SerializedName("display_resources")
    private List<ModelDisplayResource> display_resources;
    @SerializedName("edge_sidecar_to_children")
    private ModelGetEdgetoNode edge_sidecar_to_children;
    @SerializedName("owner")
    private User owner;

    public boolean isIs_video() {
        return is_video;
    }

    public String getVideo_url() {
        return video_url;
    }

    public List<ModelDisplayResource> getDisplay_resources() {
        return display_resources;
    }

    public ModelGetEdgetoNode getEdge_sidecar_to_children() {
        return edge_sidecar_to_children;
    }

    public User getOwner() {
        return owner;
    }
}

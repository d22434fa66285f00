package com.supercoders.superdownloadervideo.models.storymodels;

import com.google.gson.annotations.SerializedName;

/** The graphql part of a public post reply. */
public class ModelGraphshortcode {
    @SerializedName("shortcode_media")
    private ModelNode shortcode_media;

    public ModelNode getShortcode_media() {
        return shortcode_media;
    }
}

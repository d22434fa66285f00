/*
 * Top of the Gson tree for a public post reply: callers step from graphql to shortcode_media to
 * reach the ModelNode.
 */
package com.supercoders.superdownloadervideo.models.storymodels;

import com.google.gson.annotations.SerializedName;

/** Instagram's public reply about a post: graphql.shortcode_media. */
public class ModelInstagramResponse {
    @SerializedName("graphql")
    private ModelGraphshortcode modelGraphshortcode;

    public ModelGraphshortcode getModelGraphshortcode() {
        return modelGraphshortcode;
    }
}

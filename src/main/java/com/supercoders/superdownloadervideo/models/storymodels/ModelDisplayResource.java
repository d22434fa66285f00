package com.supercoders.superdownloadervideo.models.storymodels;

import com.google.gson.annotations.SerializedName;

/** One size of a photo of the public replies. */
public class ModelDisplayResource {
    @SerializedName("src")
    private String src;

    public String getSrc() {
        return src;
    }
}

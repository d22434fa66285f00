/*
 * Gson reads one video rendition's link from the JSON key "url"; an absent key leaves it null.
 */
package com.supercoders.superdownloadervideo.models.instawithlogin;

import com.google.gson.annotations.SerializedName;

/** One rendition of a video. */
public class VideoVersion {
    @SerializedName("url")
    private String url;

    public String geturl() {
        return url;
    }
}

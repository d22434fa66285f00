/*
 * Gson reads one photo size's link from the JSON key "url"; an absent key leaves it null.
 */
package com.supercoders.superdownloadervideo.models.instawithlogin;

import com.google.gson.annotations.SerializedName;

/** One size of a photo. */
public class Candidate {
    @SerializedName("url")
    private String url;

    public String geturl() {
        return url;
    }
}

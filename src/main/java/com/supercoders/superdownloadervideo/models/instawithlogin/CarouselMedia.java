/*
 * Gson fills each field from the JSON key named in its annotation, so a missing key leaves the
 * list or object null and mediaType 0. A photo entry is read through imageVersions2 and a video
 * entry through videoVersions.
 */
package com.supercoders.superdownloadervideo.models.instawithlogin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One photo (media type 1) or video (2) of a carousel post. */
public class CarouselMedia {
    @SerializedName("media_type")
    private int mediaType;
    @SerializedName("video_versions")
    private List<VideoVersion> videoVersions;
    @SerializedName("image_versions2")
    private ImageVersions2 imageVersions2;

    public int getMediaType() {
        return mediaType;
    }

    public List<VideoVersion> getVideoVersions() {
        return videoVersions;
    }

    public ImageVersions2 getImageVersions2() {
        return imageVersions2;
    }
}

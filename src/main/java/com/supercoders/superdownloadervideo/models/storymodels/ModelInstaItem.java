/*
 * Gson model of one story that reuses the logged-in post types ImageVersions2 and VideoVersion. A
 * photo story is read through its image sizes, and a video story through both its renditions and
 * its cover's sizes.
 */
package com.supercoders.superdownloadervideo.models.storymodels;

import com.google.gson.annotations.SerializedName;
import com.supercoders.superdownloadervideo.models.instawithlogin.ImageVersions2;
import com.supercoders.superdownloadervideo.models.instawithlogin.VideoVersion;

import java.util.List;

/** One story: a photo (media type 1) or a video (2) with its cover photo. */
public class ModelInstaItem {
    /**
     * This is 0 when the key is absent, which is neither photo nor video.
     */
    @SerializedName("media_type")
    private int mediaType;
    @SerializedName("image_versions2")
    private ImageVersions2 imageVersions2;
    @SerializedName("video_versions")
    private List<VideoVersion> videoVersions;

    public int getMediaType() {
        return mediaType;
    }

    public ImageVersions2 getImageVersions2() {
        return imageVersions2;
    }

    public List<VideoVersion> getVideoVersions() {
        return videoVersions;
    }
}

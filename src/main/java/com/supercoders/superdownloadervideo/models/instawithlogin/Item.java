/*
 * Gson model of one post. For a carousel (8), the media sit in carouselMedia, each with its own
 * sizes. A single photo or video carries its sizes directly in imageVersions2 and videoVersions.
 * Keys absent from the JSON leave these fields null, or 0 for mediaType.
 */
package com.supercoders.superdownloadervideo.models.instawithlogin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A post of the logged-in reply: media type 1 photo, 2 video, 8 carousel. */
public class Item {
    @SerializedName("media_type")
    private int mediaType;
    @SerializedName("code")
    private String code;
    @SerializedName("user")
    private User user;
    @SerializedName("carousel_media")
    private List<CarouselMedia> carouselMedia;
    @SerializedName("video_versions")
    private List<VideoVersion> videoVersions;
    @SerializedName("image_versions2")
    private ImageVersions2 imageVersions2;

    public int getMediaType() {
        return mediaType;
    }

    public String getCode() {
        return code;
    }

    public User getUser() {
        return user;
    }

    public List<CarouselMedia> getCarouselMedia() {
        return carouselMedia;
    }

    public List<VideoVersion> getVideoVersions() {
        return videoVersions;
    }

    public ImageVersions2 getImageVersions2() {
        return imageVersions2;
    }
}

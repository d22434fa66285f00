package com.supercoders.superdownloadervideo.models.storymodels;

import com.google.gson.annotations.SerializedName;

/** Instagram's reply with the stories of the users asked for. */
public class ReelsMedia {
    @SerializedName("status")
    private String status;
    @SerializedName("reels_media")
    private ModelUsrTray[] reelsMedia;

    public String getStatus() {
        return status;
    }

    public ModelUsrTray[] getReelsMedia() {
        return reelsMedia;
    }
}

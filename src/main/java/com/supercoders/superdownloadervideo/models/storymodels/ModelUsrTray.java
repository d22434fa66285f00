package com.supercoders.superdownloadervideo.models.storymodels;

import com.google.gson.annotations.SerializedName;
import com.supercoders.superdownloadervideo.models.instawithlogin.User;

import java.util.ArrayList;

/** One user's reel: the user, the reel id that asks for the stories, and (in reels_media) the stories. */
public class ModelUsrTray {
    @SerializedName("id")
    private String id;
    @SerializedName("user")
    private User user;
    @SerializedName("items")
    private ArrayList<ModelInstaItem> items;

    public String getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    public ArrayList<ModelInstaItem> getItems() {
        return items;
    }
}

package com.supercoders.superdownloadervideo.models.storymodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** Instagram's stories tray: the users whose stories the logged-in user can see. */
public class InstaStoryModelClass {
    @SerializedName("tray")
    private ArrayList<ModelUsrTray> tray;

    public ArrayList<ModelUsrTray> getTray() {
        return tray;
    }
}

package com.supercoders.superdownloadervideo.models.instawithlogin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Instagram's logged-in reply about a post: its media items (the first is the post). */
public class ModelInstaWithLogin {
    @SerializedName("items")
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }
}

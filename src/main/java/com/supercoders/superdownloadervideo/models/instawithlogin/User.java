package com.supercoders.superdownloadervideo.models.instawithlogin;

import com.google.gson.annotations.SerializedName;

/** An Instagram account as the replies name it: owner of a post or story, a search result, a follower. */
public class User {
    @SerializedName("username")
    private String username;
    @SerializedName("profile_pic_url")
    private String profilePicUrl;

    public String getUsername() {
        return username;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }
}

package com.supercoders.superdownloadervideo.models.instawithlogin;

import com.google.gson.annotations.SerializedName;

/** An Instagram account as the replies name it: owner of a post or story, a search result, a follower. */
public class User {
    @SerializedName("pk")
    private String pk;
    @SerializedName("username")
    private String username;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("profile_pic_url")
    private String profilePicUrl;

    public String getPk() {
        return pk;
    }

    public String getUsername() {
        return username;
    }

    public String getFullName() {
        return fullName;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }
}

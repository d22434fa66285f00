package com.supercoders.superdownloadervideo.models.instawithlogin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The sizes of a photo, largest first. */
public class ImageVersions2 {
    @SerializedName("candidates")
    private List<Candidate> candidates;

    public List<Candidate> getCandidates() {
        return candidates;
    }
}

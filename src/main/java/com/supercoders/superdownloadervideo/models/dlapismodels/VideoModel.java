package com.supercoders.superdownloadervideo.models.dlapismodels;

/**
 * One downloadable rendition of a video, as the download-link APIs and the Dailymotion player
 * metadata list them: its link and its quality ("720p").
 */
public class VideoModel {
    private String url;
    private String format;

    public VideoModel(String url, String format) {
        this.url = url;
        this.format = format;
    }

    public String getUrl() {
        return url;
    }

    public String getFormat() {
        return format;
    }
}

package com.supercoders.superdownloadervideo.models;

/**
 * A site of the supported-sites list (res/raw/supported_websites.json, read with Gson): its name, the address of its
 * icon, whether it works now ("true"; "false" shows the badge) and whether it is listed ("true").
 */
public final class RecDisplayAllWebsitesModel {
    private String websitename;
    private String websiteurl;
    private String websitestatue;
    private String websitesshowtatue;

    public String getWebsitename() {
        return websitename;
    }

    public String getWebsiteurl() {
        return websiteurl;
    }

    public String getWebsitestatue() {
        return websitestatue;
    }

    public String getWebsitesshowtatue() {
        return websitesshowtatue;
    }
}

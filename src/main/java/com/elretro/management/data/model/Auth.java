package com.elretro.management.data.model;

/**
 * Login request body: the site to log in to and the user's credentials.
 */
public class Auth {

    private String siteId;
    private String siteName;
    private String username;
    private String password;

    public Auth(String siteId, String siteName, String username, String password) {
        this.siteId = siteId;
        this.siteName = siteName;
        this.username = username;
        this.password = password;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }
}

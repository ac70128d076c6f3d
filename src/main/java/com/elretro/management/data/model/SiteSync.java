/*
 * Wraps one sync reply from Gson: an id, the current SiteData, and a Deleted record, kept
 * separately.
 */
package com.elretro.management.data.model;

import com.google.gson.annotations.SerializedName;

public class SiteSync {

    private String id;

    /**
     * JSON key "current" carries the full SiteData payload.
     */
    @SerializedName("current")
    private SiteData siteData;
    /**
     * Held apart from siteData. Nothing here applies the deletions to the current data.
     */
    private Deleted deleted;

    public SiteSync() {
    }

    public String getId() {
        return id;
    }

    public SiteData getSiteData() {
        return siteData;
    }

    public Deleted getDeleted() {
        return deleted;
    }

    public void setId(String pId) {
        id = pId;
    }

    public void setSiteData(SiteData pSiteData) {
        siteData = pSiteData;
    }

    public void setDeleted(Deleted pDeleted) {
        deleted = pDeleted;
    }
}

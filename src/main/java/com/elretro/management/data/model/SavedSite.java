/*
 * Stores a Site under a siteId primary key in Realm; the two-argument constructor sets both, and
 * nothing here checks that siteId matches the linked site. The no-argument constructor is needed
 * by Realm.
 */
package com.elretro.management.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SavedSite extends RealmObject {

    @PrimaryKey
    private String siteId;
    private Site site;

    @SuppressWarnings("unused")
    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    @SuppressWarnings("unused")
    public void setSite(Site site) {
        this.site = site;
    }

    public SavedSite() {
    }

    public SavedSite(String siteId, Site site) {
        this.siteId = siteId;
        this.site = site;
    }

    public String getSiteId() {
        return siteId;
    }

    public Site getSite() {
        return site;
    }
}

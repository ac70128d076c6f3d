/*
 * Realm-stored record of the signed-in user: site id and name, first and last name, username and
 * token. A transient offline flag is kept on the Java object alongside these fields.
 */
package com.elretro.management.data.model;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class User extends RealmObject {
    /**
     * As the primary key, siteId is unique, so Realm keeps at most one User per site id.
     */
    @PrimaryKey
    private String siteId;
    private String firstName;
    private String lastName;
    private String token;
    private String siteName;
    private String username;
    @Ignore
    private boolean isOffline;

    public User() {
    }

    public String getToken() {
        return token;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getUsername() {
        return username;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOffline(boolean offline) {
        isOffline = offline;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

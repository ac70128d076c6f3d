/*
 * Realm model for the site schema with a String primary key, so Realm keeps at most one row per id
 * and an update by id replaces the stored code and description instead of adding a second row.
 * Realm needs the public no-argument constructor to create instances; values are filled in through
 * the setters.
 */
package com.elretro.management.data.model.staticdata;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-stored site on the animal where a drug is given, keyed by id.
 */
public class AdministrationSite extends RealmObject {

    @PrimaryKey
    private String id;
    private String code;
    private String description;

    public AdministrationSite() {
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

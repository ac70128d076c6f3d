package com.elretro.management.data.model.staticdata;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-stored diagnosis class, keyed by id. Part of the site schema; nothing reads it yet.
 */
public class DiagnosisClass extends RealmObject {

    @PrimaryKey
    private String id;
    private String code;
    private String description;

    public DiagnosisClass() {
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

/*
 * A persisted site record with a unique id and a display name. Realm stores it, keyed by id.
 */
package com.elretro.management.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Site extends RealmObject {

    /**
     * Realm primary key, so two Sites with the same id are treated as the same stored record.
     */
    @PrimaryKey
    private String id;
    private String name;

    public Site() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String pId) {
        id = pId;
    }

    public void setName(String pName) {
        name = pName;
    }
}

package com.elretro.management.data.model.staticdata;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-stored corporation, keyed by id. Facilities link to it through their corporationId.
 */
public class Corporation extends RealmObject {

    @PrimaryKey
    private String id;
    private String name;

    public Corporation() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Stores a facility as a Realm record keyed by id, with a name and its owning corporation held
 * both as corporationId and as the resolved Corporation object. Each setter replaces only its own
 * field, so changing one half of the corporation pair leaves the other as it was.
 */
package com.elretro.management.data.model;

import com.elretro.management.data.model.staticdata.Corporation;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Facility extends RealmObject {

    @PrimaryKey
    private String id;

    private String corporationId;
    private String name;

    private Corporation corporation;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCorporationId() {
        return corporationId;
    }

    public void setCorporationId(String corporationId) {
        this.corporationId = corporationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Corporation getCorporation() {
        return corporation;
    }

    public void setCorporation(Corporation corporation) {
        this.corporation = corporation;
    }
}

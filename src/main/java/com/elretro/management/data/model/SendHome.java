/*
 * Records, per animal, a goHomeId value in Realm; since animalId is the primary key, each animal
 * has at most one SendHome record. The empty constructor is for Realm, the two-argument one fills
 * both fields.
 */
package com.elretro.management.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SendHome extends RealmObject {

    @PrimaryKey
    private String animalId;
    private String goHomeId;

    @SuppressWarnings("unused")
    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    @SuppressWarnings("unused")
    public void setGoHomeId(String goHomeId) {
        this.goHomeId = goHomeId;
    }

    public SendHome(String animalId, String goHomeId) {
        this.animalId = animalId;
        this.goHomeId = goHomeId;
    }

    public SendHome() {
    }

    public String getAnimalId() {
        return animalId;
    }

    public String getGoHomeId() {
        return goHomeId;
    }
}

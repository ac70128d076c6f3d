package com.elretro.management.data.model;

import io.realm.RealmObject;

/*
 * Wraps a single string value so it can be stored by Realm.
 */
public class RealmDiagnosisString extends RealmObject {

    /**
     * Stays null when created through the no-arg constructor.
     */
    private String value;

    /**
     * Realm needs a public no-arg constructor to create instances.
     */
    public RealmDiagnosisString() {
    }

    @SuppressWarnings("unused")
    public RealmDiagnosisString(String value) {
        this.value = value;
    }

    @SuppressWarnings("unused")
    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

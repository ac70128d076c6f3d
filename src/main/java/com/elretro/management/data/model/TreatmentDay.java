/*
 * Groups the administrations planned for one numbered day into a Realm object that Gson fills from
 * JSON. It has no primary key.
 */
package com.elretro.management.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class TreatmentDay extends RealmObject {

    private Integer day;
    /**
     * Gson fills this list from the JSON key "treatments"; if that key is absent, the list stays
     * null.
     */
    @SerializedName("treatments")
    private RealmList<TreatmentDayAdminister> treatmentDayAdministers;

    public TreatmentDay() {
    }

    public Integer getDay() {
        return day;
    }

    public RealmList<TreatmentDayAdminister> getTreatmentDayAdministers() {
        return treatmentDayAdministers;
    }

    public void setDay(Integer pDay) {
        day = pDay;
    }

    public void setTreatmentDayAdministers(RealmList<TreatmentDayAdminister> pTreatmentDayAdministers) {
        treatmentDayAdministers = pTreatmentDayAdministers;
    }
}

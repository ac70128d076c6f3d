/*
 * Stores one treatment regimen as a Realm object keyed by id, tied to a diagnosis both by
 * diagnosisId and by a linked Diagnosis, and holding an ordered list of TreatmentDay objects. It
 * appears in selection lists by its description. The active flag and the day list are only stored
 * and returned; nothing here filters on them.
 */
package com.elretro.management.data.model;

import com.elretro.management.view.animal.selection.ISelectionItem;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Regimen extends RealmObject implements ISelectionItem {

    @PrimaryKey
    private String id;
    private String diagnosisId;
    /**
     * active is a primitive boolean, so it defaults to false when never set or missing from the
     * input, unlike the boxed fields of the other model classes.
     */
    private boolean active;
    private String description;
    @SerializedName("days")
    private RealmList<TreatmentDay> treatmentDays;

    @SuppressWarnings("unused")
    private Diagnosis diagnosis;

    @SuppressWarnings("unused")
    public void setId(String id) {
        this.id = id;
    }

    @SuppressWarnings("unused")
    public void setDiagnosisId(String diagnosisId) {
        this.diagnosisId = diagnosisId;
    }

    @SuppressWarnings("unused")
    public void setActive(boolean active) {
        this.active = active;
    }

    @SuppressWarnings("unused")
    public void setDescription(String description) {
        this.description = description;
    }

    @SuppressWarnings("unused")
    public void setTreatmentDays(RealmList<TreatmentDay> treatmentDays) {
        this.treatmentDays = treatmentDays;
    }

    @SuppressWarnings("unused")
    public void setDiagnosis(Diagnosis diagnosis) {
        this.diagnosis = diagnosis;
    }

    @Override
    public String getId() {
        return id;
    }

    @SuppressWarnings("unused")
    public String getDiagnosisId() {
        return diagnosisId;
    }

    @SuppressWarnings("unused")
    public String getDescription() {
        return description;
    }

    @SuppressWarnings("unused")
    public boolean isActive() {
        return active;
    }

    @SuppressWarnings("unused")
    public RealmList<TreatmentDay> getTreatmentDays() {
        return treatmentDays;
    }

    @SuppressWarnings("unused")
    public Diagnosis getDiagnosis() {
        return diagnosis;
    }

    /**
     * Selection lists show the description, which may be null if never set.
     */
    @Override
    public String getSelectionText() {
        return getDescription();
    }
}

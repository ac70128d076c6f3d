/*
 * Stores a facility-scoped diagnosis as a Realm record keyed by id, and offers it to selection
 * lists through ISelectionItem. There, getId supplies the key and getSelectionText supplies the
 * shown text. Linked regimens appear twice: as id wrappers in regimenIds and as resolved Regimen
 * objects in regimens. The facility is likewise kept as both an id and an object.
 */
package com.elretro.management.data.model;

import com.elretro.management.view.animal.selection.ISelectionItem;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Diagnosis extends RealmObject implements ISelectionItem {

    @PrimaryKey
    private String id;

    private String facilityId;
    private String code;
    private String description;
    private boolean active;

    /**
     * No code here keeps regimenIds and regimens in step, since each setter replaces only its own
     * list.
     */
    private RealmList<RealmDiagnosisString> regimenIds;

    private Facility facility;
    private RealmList<Regimen> regimens;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public RealmList<RealmDiagnosisString> getRegimenIds() {
        return regimenIds;
    }

    public void setRegimenIds(RealmList<RealmDiagnosisString> regimenIds) {
        this.regimenIds = regimenIds;
    }

    public Facility getFacility() {
        return facility;
    }

    public void setFacility(Facility facility) {
        this.facility = facility;
    }

    public RealmList<Regimen> getRegimens() {
        return regimens;
    }

    public void setRegimens(RealmList<Regimen> regimens) {
        this.regimens = regimens;
    }

    /**
     * Returns the description rather than the code, and may return null.
     */
    @Override
    public String getSelectionText() {
        return getDescription();
    }
}

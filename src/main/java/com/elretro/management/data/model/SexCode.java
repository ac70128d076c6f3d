/*
 * Defines a stored sex code that belongs to a facility and can be offered as an entry in a
 * selection list. Realm persists it, keyed by id. The facility is held both as a raw id and as a
 * linked Facility object, and the two are set separately.
 */
package com.elretro.management.data.model;

import com.elretro.management.view.animal.selection.ISelectionItem;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SexCode extends RealmObject implements ISelectionItem {

    @PrimaryKey
    private String id;
    private String facilityId;
    private String code;
    private String description;

    /**
     * Linked object that sits beside facilityId; neither setter updates the other, so callers must
     * keep the two in step.
     */
    private Facility facility;

    public SexCode() {
    }

    @Override
    public String getId() {
        return id;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Facility getFacility() {
        return facility;
    }

    /**
     * The list label is the description, not the short code. If the description is null, the label
     * is null.
     */
    @Override
    public String getSelectionText() {
        return getDescription();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFacility(Facility pFacility) {
        facility = pFacility;
    }
}

/*
 * Stores one lot as a Realm object keyed by id and lets it appear in selection lists, where its
 * code is shown. It keeps plain pen and facility ids next to linked Pen and Facility objects, and
 * a raw sex string next to a linked SexCode; the class itself does not keep each pair in step.
 * Dates are held as strings and numeric values as boxed types, so any of them may be null. Besides
 * accessors, it only rounds its weight to a whole number.
 */
package com.elretro.management.data.model;

import com.elretro.management.view.animal.selection.ISelectionItem;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Lot extends RealmObject implements ISelectionItem {

    @PrimaryKey
    private String id;
    private String penId;
    private String facilityId;
    /**
     * The JSON key "sex_code" fills the plain string sexId, not the sexCode object, which is read
     * from "sex_c" instead.
     */
    @SerializedName("sex_code")
    private String sexId;
    @SerializedName("sex_c")
    private SexCode sexCode;
    private String code;
    /**
     * Dates are kept as strings, so their format is whatever the setter or deserializer was given;
     * no parsing happens here.
     */
    private String inDate;
    private String shipDate;
    private String clearDate;
    private String owner;
    private Double adg;
    private Double consHd;
    private String ration;
    private Double weight;
    private Integer daysOnRation;

    /**
     * These are Realm links to other stored objects; setting facility or pen does not change
     * facilityId or penId, so code that updates one must update the other itself.
     */
    private Facility facility;
    private Pen pen;

    @SuppressWarnings("unused")
    public void setId(String id) {
        this.id = id;
    }

    @SuppressWarnings("unused")
    public void setPenId(String penId) {
        this.penId = penId;
    }

    @SuppressWarnings("unused")
    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    @SuppressWarnings("unused")
    public void setSexId(String sexId) {
        this.sexId = sexId;
    }

    @SuppressWarnings("unused")
    public void setSexCode(SexCode sexCode) {
        this.sexCode = sexCode;
    }

    @SuppressWarnings("unused")
    public void setCode(String code) {
        this.code = code;
    }

    @SuppressWarnings("unused")
    public void setInDate(String inDate) {
        this.inDate = inDate;
    }

    @SuppressWarnings("unused")
    public void setShipDate(String shipDate) {
        this.shipDate = shipDate;
    }

    @SuppressWarnings("unused")
    public void setClearDate(String clearDate) {
        this.clearDate = clearDate;
    }

    @SuppressWarnings("unused")
    public void setOwner(String owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unused")
    public void setAdg(Double adg) {
        this.adg = adg;
    }

    @SuppressWarnings("unused")
    public void setConsHd(Double consHd) {
        this.consHd = consHd;
    }

    @SuppressWarnings("unused")
    public void setRation(String ration) {
        this.ration = ration;
    }

    @SuppressWarnings("unused")
    public void setWeight(Double weight) {
        this.weight = weight;
    }

    @SuppressWarnings("unused")
    public void setDaysOnRation(Integer daysOnRation) {
        this.daysOnRation = daysOnRation;
    }

    @SuppressWarnings("unused")
    public void setFacility(Facility facility) {
        this.facility = facility;
    }

    @SuppressWarnings("unused")
    public void setPen(Pen pen) {
        this.pen = pen;
    }

    /**
     * Satisfies ISelectionItem with the Realm primary key.
     */
    @Override
    public String getId() {
        return id;
    }

    @SuppressWarnings("unused")
    public String getPenId() {
        return penId;
    }

    @SuppressWarnings("unused")
    public String getFacilityId() {
        return facilityId;
    }

    @SuppressWarnings("unused")
    public String getSexId() {
        return sexId;
    }

    @SuppressWarnings("unused")
    public String getCode() {
        return code;
    }

    @SuppressWarnings("unused")
    public String getInDate() {
        return inDate;
    }

    @SuppressWarnings("unused")
    public String getShipDate() {
        return shipDate;
    }

    @SuppressWarnings("unused")
    public String getClearDate() {
        return clearDate;
    }

    @SuppressWarnings("unused")
    public String getOwner() {
        return owner;
    }

    @SuppressWarnings("unused")
    public Double getAdg() {
        return adg;
    }

    @SuppressWarnings("unused")
    public Double getConsHd() {
        return consHd;
    }

    @SuppressWarnings("unused")
    public String getRation() {
        return ration;
    }

    @SuppressWarnings("unused")
    public Double getWeight() {
        return weight;
    }

    @SuppressWarnings("unused")
    public Integer getDaysOnRation() {
        return daysOnRation;
    }

    @SuppressWarnings("unused")
    public SexCode getSexCode() {
        return sexCode;
    }

    @SuppressWarnings("unused")
    public Facility getFacility() {
        return facility;
    }

    @SuppressWarnings("unused")
    public Pen getPen() {
        return pen;
    }

    /**
     * Selection lists show the lot code; a lot with no code gives null text.
     */
    @Override
    public String getSelectionText() {
        return getCode();
    }

    /**
     * Rounds half up via Math.round on the unboxed double and narrows the long result to int, so a
     * weight of 452.5 gives 453, 452.49 gives 452, and a null weight gives null instead of
     * throwing.
     */
    public Integer getRoundedWeight() {
        return weight == null ? null : (int) Math.round(weight);
    }
}

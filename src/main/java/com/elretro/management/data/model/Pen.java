/*
 * Stores one pen as a Realm object keyed by id, with its code, headcount, weight, linked PenType
 * and a list of linked Lot objects. It appears in selection lists by its code, and its pen type
 * decides whether it counts as special. penTypeId and penType are stored separately and are not
 * kept in step by this class.
 */
package com.elretro.management.data.model;

import com.elretro.management.data.model.staticdata.PenType;
import com.elretro.management.view.animal.selection.ISelectionItem;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Pen extends RealmObject implements ISelectionItem {

    @PrimaryKey
    private String id;

    private String penTypeId;
    private String code;
    private Integer headcount;
    private Double weight;

    @SuppressWarnings("unused")
    private PenType penType;
    /**
     * lots is a Realm to-many link to stored Lot objects; the setter replaces the whole list
     * reference rather than adding to it.
     */
    @SuppressWarnings("unused")
    private RealmList<Lot> lots;

    @SuppressWarnings("unused")
    public void setId(String id) {
        this.id = id;
    }

    @SuppressWarnings("unused")
    public void setPenTypeId(String penTypeId) {
        this.penTypeId = penTypeId;
    }

    @SuppressWarnings("unused")
    public void setCode(String code) {
        this.code = code;
    }

    @SuppressWarnings("unused")
    public void setHeadcount(Integer headcount) {
        this.headcount = headcount;
    }

    @SuppressWarnings("unused")
    public void setWeight(Double weight) {
        this.weight = weight;
    }

    @SuppressWarnings("unused")
    public void setPenType(PenType penType) {
        this.penType = penType;
    }

    @SuppressWarnings("unused")
    public void setLots(RealmList<Lot> lots) {
        this.lots = lots;
    }

    @Override
    public String getId() {
        return id;
    }

    @SuppressWarnings("unused")
    public String getPenTypeId() {
        return penTypeId;
    }

    @SuppressWarnings("unused")
    public String getCode() {
        return code;
    }

    @SuppressWarnings("unused")
    public Integer getHeadcount() {
        return headcount;
    }

    @SuppressWarnings("unused")
    public Double getWeight() {
        return weight;
    }

    @SuppressWarnings("unused")
    public PenType getPenType() {
        return penType;
    }

    @SuppressWarnings("unused")
    public RealmList<Lot> getLots() {
        return lots;
    }

    @Override
    public String getSelectionText() {
        return getCode();
    }

    // Any typed pen other than "R" and "P" counts as special
    public boolean isSpecialPen() {
        // Reads getPenType() up to three times; with no pen type it returns false before touching
        // the code. Example: code "R" or "P" gives false, "H" gives true.
        return getPenType() != null && !getPenType().getCode().equals("R") && !getPenType().getCode().equals("P");
    }
}

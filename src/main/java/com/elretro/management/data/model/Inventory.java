/*
 * Holds one inventory record as a Realm object keyed by a string id, with a unit of measure, name,
 * cost, sales price, rounding factor and withdrawal value, each reached through a plain setter and
 * getter pair. No method computes or checks anything; every value is stored and returned as given.
 */
package com.elretro.management.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Inventory extends RealmObject {

    /**
     * Realm keeps id unique across stored Inventory objects, so it identifies the record.
     */
    @PrimaryKey
    private String id;
    private String uom;
    private String name;
    /**
     * The numeric fields are boxed, so each may be null when never set, and callers that unbox
     * them must check first.
     */
    private Double unitCost;
    private Double salesPrice;
    private Double roundingFactor;
    private Integer withdrawal;

    @SuppressWarnings("unused")
    public void setId(String id) {
        this.id = id;
    }

    @SuppressWarnings("unused")
    public void setName(String name) {
        this.name = name;
    }

    @SuppressWarnings("unused")
    public void setRoundingFactor(Double roundingFactor) {
        this.roundingFactor = roundingFactor;
    }

    @SuppressWarnings("unused")
    public void setSalesPrice(Double salesPrice) {
        this.salesPrice = salesPrice;
    }

    @SuppressWarnings("unused")
    public void setUnitCost(Double unitCost) {
        this.unitCost = unitCost;
    }

    @SuppressWarnings("unused")
    public void setUom(String uom) {
        this.uom = uom;
    }

    @SuppressWarnings("unused")
    public void setWithdrawal(Integer withdrawal) {
        this.withdrawal = withdrawal;
    }

    public String getId() {
        return id;
    }

    @SuppressWarnings("unused")
    public String getUom() {
        return uom;
    }

    @SuppressWarnings("unused")
    public String getName() {
        return name;
    }

    @SuppressWarnings("unused")
    public Double getUnitCost() {
        return unitCost;
    }

    @SuppressWarnings("unused")
    public Double getSalesPrice() {
        return salesPrice;
    }

    @SuppressWarnings("unused")
    public Double getRoundingFactor() {
        return roundingFactor;
    }

    @SuppressWarnings("unused")
    public Integer getWithdrawal() {
        return withdrawal;
    }
}

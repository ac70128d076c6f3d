/*
 * Holds the dose settings for one administered inventory item on a treatment day, stored through
 * Realm, and works out the dose for a weight in pounds. getDosage takes the standard dose when it
 * is positive. Otherwise it scales doseCwt by weight per doseCwtIncrement pounds and rounds the
 * result with the linked Inventory's rounding factor through roundByFactor. It then applies
 * doseMin and doseMax when each is positive. Holder pairs an instance with the weight it should be
 * dosed for.
 */
package com.elretro.management.data.model;

import com.elretro.management.data.model.staticdata.AdministrationSite;

import io.realm.RealmObject;

public class TreatmentDayAdminister extends RealmObject {
    private String inventoryId;
    private Double doseStandard;
    private Double doseCwt;
    private Double doseCwtIncrement;
    private Double doseMin;
    private Double doseMax;
    private String administrationSiteId;

    private Inventory inventory;
    private AdministrationSite administrationSite;

    public TreatmentDayAdminister() {
    }

    /**
     * doseStandard, doseMin and doseMax are unboxed for the comparisons, so they must be set;
     * inventory and doseCwtIncrement are needed only when the standard dose is not positive.
     */
    public double getDosage(int weightInPounds) {
        double dosage;

        if (getDoseStandard() > 0) {
            dosage = getDoseStandard();
        } else {
            // The int weight is divided by a Double, so the division is in floating point: 500 lb
            // with increment 100 and doseCwt 2 gives 500/100.0*2 = 10.0.
            Double calculatedDosage = (weightInPounds / getDoseCwtIncrement()) * getDoseCwt();
            Double roundedDosage = roundByFactor(calculatedDosage, getInventory().getRoundingFactor());

            // A bound of zero or less means no bound, and the minimum is tested before the
            // maximum: with doseMin 5, a rounded 3.5 becomes 5.
            if (getDoseMin() > 0 && roundedDosage < getDoseMin()) {
                dosage = getDoseMin();
            } else {
                if (getDoseMax() > 0 && roundedDosage > getDoseMax()) {
                    dosage = getDoseMax();
                } else {
                    dosage = roundedDosage;
                }
            }
        }

        return dosage;
    }

    private static double roundByFactor(double value, double roundingFactor) {
        // A fraction up to .5 goes to .5, above .5 to the next whole: 3.2 to 3.5, 3.7 to 4, 3 stays 3.
        if (roundingFactor == 0.5) return Math.floor(value) + (((value - Math.floor(value) > 0.5)) ? 1 : (value > Math.floor(value)) ? 0.5 : 0);
        // The factor is cast to int, so any factor from 1 up to but not including 2 lands here;
        // any fraction rounds up to the next whole: 3.2 to 4, 3 stays 3.
        if ((int)roundingFactor == 1) return Math.floor(value) + (((value - Math.floor(value) > 0)) ? 1 : 0);
        // Rounds up to a multiple of 5 after taking the ceiling: 23.2 to 24, then 20+5 = 25; 27 to
        // 30; 25 and 30 stay as they are.
        if ((int)roundingFactor == 5) return (((int)Math.ceil(value) / 10) * 10) + (((int)Math.ceil(value) % 10 == 0) ? 0 : ((int)Math.ceil(value) % 10 > 5) ? 10 : 5);
        // Rounds the ceiling up to the next multiple of 10: 23.2 to 24, then 20+10 = 30; 30 stays
        // 30.
        if ((int)roundingFactor == 10) return (((int)Math.ceil(value) / 10) * 10) + (((int)Math.ceil(value) % 10 > 0) ? 10 : 0);
        // Any other factor, including 0, leaves the value unrounded.
        return value;
    }

    /*GETTERS*/
    public String getInventoryId() {
        return inventoryId;
    }

    public Double getDoseStandard() {
        return doseStandard;
    }

    public Double getDoseCwt() {
        return doseCwt;
    }

    public Double getDoseCwtIncrement() {
        return doseCwtIncrement;
    }

    public Double getDoseMin() {
        return doseMin;
    }

    public Double getDoseMax() {
        return doseMax;
    }

    public String getAdministrationSiteId() {
        return administrationSiteId;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public AdministrationSite getAdministrationSite() {
        return administrationSite;
    }

    /*SETTERS*/
    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public void setDoseStandard(Double doseStandard) {
        this.doseStandard = doseStandard;
    }

    public void setDoseCwt(Double doseCwt) {
        this.doseCwt = doseCwt;
    }

    public void setDoseCwtIncrement(Double doseCwtIncrement) {
        this.doseCwtIncrement = doseCwtIncrement;
    }

    public void setDoseMin(Double doseMin) {
        this.doseMin = doseMin;
    }

    public void setDoseMax(Double doseMax) {
        this.doseMax = doseMax;
    }

    public void setAdministrationSiteId(String administrationSiteId) {
        this.administrationSiteId = administrationSiteId;
    }

    public void setInventory(Inventory inventory) {
        this.inventory = inventory;
    }

    public void setAdministrationSite(AdministrationSite administrationSite) {
        this.administrationSite = administrationSite;
    }

    public static class Holder {
        public TreatmentDayAdminister treatmentDayAdminister;
        public int weight;

        public Holder(TreatmentDayAdminister treatmentDayAdminister, Integer weightInPounds) {
            this.treatmentDayAdminister = treatmentDayAdminister;

            // A null weight becomes 0, which makes a weight-based dose 0 unless a positive doseMin
            // lifts it.
            this.weight = weightInPounds == null ? 0 : weightInPounds;
        }
    }
}

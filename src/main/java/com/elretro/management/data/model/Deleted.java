/*
 * Carries lists of string ids of removed records, one list per entity kind, such as animals, lots,
 * pens and the reference tables. The fields are private with no setters or constructor, so only
 * reflection can fill them, and callers read them through getters. Any list never filled stays
 * null, so each getter's result needs a null check before iteration.
 */
package com.elretro.management.data.model;

import java.util.List;

/* Deleted entities. */

public class Deleted {

    private List<String> animals;

    private List<String> lotPen;

    private List<String> lots;

    private List<String> pens;

    private List<String> administrationSites;

    private List<String> corporations;

    private List<String> diagnoses;

    private List<String> facilities;

    private List<String> implantStatusCodes;

    private List<String> inventory;

    private List<String> origins;

    private List<String> penTypes;

    private List<String> regimens;

    /**
     * Ids for pending regimens come in their own list, separate from regimens.
     */
    private List<String> pendingRegimens;

    private List<String> sexCodes;

    private List<String> statuses;

    private List<String> unitsOfMeasure;

    /**
     * Each getter returns the held list itself, so changes a caller makes to it show up in later
     * calls.
     */
    public List<String> getCorporations() {
        return corporations;
    }

    public List<String> getFacilities() {
        return facilities;
    }

    public List<String> getSexCodes() {
        return sexCodes;
    }

    public List<String> getPenTypes() {
        return penTypes;
    }

    public List<String> getOrigins() {
        return origins;
    }

    public List<String> getStatuses() {
        return statuses;
    }

    public List<String> getUnitsOfMeasure() {
        return unitsOfMeasure;
    }

    public List<String> getInventory() {
        return inventory;
    }

    public List<String> getAdministrationSites() {
        return administrationSites;
    }

    public List<String> getImplantStatusCodes() {
        return implantStatusCodes;
    }

    public List<String> getDiagnoses() {
        return diagnoses;
    }

    public List<String> getRegimens() {
        return regimens;
    }

    public List<String> getPens() {
        return pens;
    }

    public List<String> getLots() {
        return lots;
    }

    public List<String> getLotPen() {
        return lotPen;
    }

    public List<String> getAnimals() {
        return animals;
    }

    public List<String> getPendingRegimens() {
        return pendingRegimens;
    }
}

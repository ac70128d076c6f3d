/*
 * Holds one site's full data set as a single Realm object keyed by id. Each entity type has its
 * own list. Reference tables such as corporations, facilities, sex codes, pen types, origins,
 * statuses, inventory, administration sites and implant status codes are grouped with operational
 * records such as diagnoses, regimens, pens, lots, animals and pending regimens. Gson fills it
 * from JSON under SiteSync's "current" key. The getters return the stored list objects themselves,
 * and a setter replaces the whole list reference rather than merging into it.
 */
package com.elretro.management.data.model;

import com.elretro.management.data.model.staticdata.AdministrationSite;
import com.elretro.management.data.model.staticdata.Corporation;
import com.elretro.management.data.model.staticdata.ImplantStatusCode;
import com.elretro.management.data.model.staticdata.Origin;
import com.elretro.management.data.model.staticdata.PenType;
import com.elretro.management.data.model.staticdata.Status;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SiteData extends RealmObject {

    /**
     * Primary key; saving another SiteData with the same id targets the same stored record.
     */
    @PrimaryKey
    private String id;

    /**
     * Any list that was never set or never sent in the JSON stays null, so callers must null-check
     * before iterating.
     */
    private RealmList<Corporation> corporations;
    private RealmList<Facility> facilities;
    private RealmList<SexCode> sexCodes;
    private RealmList<PenType> penTypes;
    private RealmList<Origin> origins;
    private RealmList<Status> statuses;
    /**
     * The JSON key is singular "inventory" while the field is plural. Renaming the field is safe,
     * but changing the annotation breaks parsing.
     */
    @SerializedName("inventory")
    private RealmList<Inventory> inventories;
    private RealmList<AdministrationSite> administrationSites;
    private RealmList<ImplantStatusCode> implantStatusCodes;

    /**
     * These lists hold records that reference the lookup tables above by id, such as Treatment's
     * diagnosisId and regimenId.
     */
    private RealmList<Diagnosis> diagnoses;
    private RealmList<Regimen> regimens;
    private RealmList<Pen> pens;
    private RealmList<Lot> lots;

    private RealmList<Animal> animals;

    /**
     * Kept apart from regimens; nothing in this class moves entries from one list to the other.
     */
    private RealmList<PendingRegimen> pendingRegimens;

    public SiteData() {
    }

    public String getId() {
        return id;
    }

    public RealmList<Corporation> getCorporations() {
        return corporations;
    }

    public RealmList<Facility> getFacilities() {
        return facilities;
    }

    public RealmList<SexCode> getSexCodes() {
        return sexCodes;
    }

    public RealmList<PenType> getPenTypes() {
        return penTypes;
    }

    public RealmList<Origin> getOrigins() {
        return origins;
    }

    public RealmList<Status> getStatuses() {
        return statuses;
    }

    public RealmList<Inventory> getInventories() {
        return inventories;
    }

    public RealmList<AdministrationSite> getAdministrationSites() {
        return administrationSites;
    }

    public RealmList<ImplantStatusCode> getImplantStatusCodes() {
        return implantStatusCodes;
    }

    public RealmList<Diagnosis> getDiagnoses() {
        return diagnoses;
    }

    public RealmList<Regimen> getRegimens() {
        return regimens;
    }

    public RealmList<Pen> getPens() {
        return pens;
    }

    public RealmList<Lot> getLots() {
        return lots;
    }

    public RealmList<Animal> getAnimals() {
        return animals;
    }

    public RealmList<PendingRegimen> getPendingRegimens() {
        return pendingRegimens;
    }

    public void setId(String pId) {
        id = pId;
    }

    public void setCorporations(RealmList<Corporation> pCorporations) {
        corporations = pCorporations;
    }

    public void setFacilities(RealmList<Facility> pFacilities) {
        facilities = pFacilities;
    }

    public void setSexCodes(RealmList<SexCode> pSexCodes) {
        sexCodes = pSexCodes;
    }

    public void setPenTypes(RealmList<PenType> pPenTypes) {
        penTypes = pPenTypes;
    }

    public void setOrigins(RealmList<Origin> pOrigins) {
        origins = pOrigins;
    }

    public void setStatuses(RealmList<Status> pStatuses) {
        statuses = pStatuses;
    }

    public void setInventories(RealmList<Inventory> pInventories) {
        inventories = pInventories;
    }

    public void setAdministrationSites(RealmList<AdministrationSite> pAdministrationSites) {
        administrationSites = pAdministrationSites;
    }

    public void setImplantStatusCodes(RealmList<ImplantStatusCode> pImplantStatusCodes) {
        implantStatusCodes = pImplantStatusCodes;
    }

    public void setDiagnoses(RealmList<Diagnosis> pDiagnoses) {
        diagnoses = pDiagnoses;
    }

    public void setRegimens(RealmList<Regimen> pRegimens) {
        regimens = pRegimens;
    }

    public void setPens(RealmList<Pen> pPens) {
        pens = pPens;
    }

    public void setLots(RealmList<Lot> pLots) {
        lots = pLots;
    }

    public void setAnimals(RealmList<Animal> pAnimals) {
        animals = pAnimals;
    }

    public void setPendingRegimens(RealmList<PendingRegimen> pPendingRegimens) {
        pendingRegimens = pPendingRegimens;
    }
}

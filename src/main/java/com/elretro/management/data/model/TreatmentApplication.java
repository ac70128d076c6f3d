/*
 * Records one product given during a treatment. It holds the inventory item and the administration
 * site, each as both an id and a linked object, plus a dosage. Unlike Treatment, it declares no
 * primary key. Treatment holds these entries in its applications list.
 */
package com.elretro.management.data.model;

import com.elretro.management.data.model.staticdata.AdministrationSite;

import io.realm.RealmObject;

public class TreatmentApplication extends RealmObject {

    private String inventoryId;
    private String administrationSiteId;
    /**
     * Nullable, so an application can be stored without a dosage; callers must null-check before
     * unboxing.
     */
    private Double dosage;
    /**
     * Linked counterpart of inventoryId, and administrationSite below mirrors
     * administrationSiteId. Neither setter updates its partner.
     */
    private Inventory inventory;
    private AdministrationSite administrationSite;

    public TreatmentApplication() {
    }

    public String getInventoryId() {
        return inventoryId;
    }

    public String getAdministrationSiteId() {
        return administrationSiteId;
    }

    public Double getDosage() {
        return dosage;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public AdministrationSite getAdministrationSite() {
        return administrationSite;
    }

    public void setInventoryId(String pInventoryId) {
        inventoryId = pInventoryId;
    }

    public void setAdministrationSiteId(String pAdministrationSiteId) {
        administrationSiteId = pAdministrationSiteId;
    }

    public void setDosage(Double pDosage) {
        dosage = pDosage;
    }

    public void setInventory(Inventory pInventory) {
        inventory = pInventory;
    }

    public void setAdministrationSite(AdministrationSite pAdministrationSite) {
        administrationSite = pAdministrationSite;
    }
}

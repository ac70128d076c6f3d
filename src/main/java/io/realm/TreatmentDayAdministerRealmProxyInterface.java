/*
 * Declares the get and set pair, named with realmGet$ and realmSet$ prefixes, for each stored
 * field of a treatment-day administration: an inventory id and object, an administration site id
 * and object, and five dose values.
 */
package io.realm;

import com.elretro.management.data.model.Inventory;
import com.elretro.management.data.model.staticdata.AdministrationSite;

/**
 * Accessor pair for each persisted TreatmentDayAdminister field. The dose fields are boxed, so
 * any of them may be null.
 */
public interface TreatmentDayAdministerRealmProxyInterface {
    public String realmGet$inventoryId();
    public void realmSet$inventoryId(String value);
    public Double realmGet$doseStandard();
    public void realmSet$doseStandard(Double value);
    public Double realmGet$doseCwt();
    public void realmSet$doseCwt(Double value);
    public Double realmGet$doseCwtIncrement();
    public void realmSet$doseCwtIncrement(Double value);
    public Double realmGet$doseMin();
    public void realmSet$doseMin(Double value);
    public Double realmGet$doseMax();
    public void realmSet$doseMax(Double value);
    public String realmGet$administrationSiteId();
    public void realmSet$administrationSiteId(String value);
    /**
     * The linked Inventory and AdministrationSite objects have accessors separate from their id
     * strings, so each can be read or set on its own.
     */
    public Inventory realmGet$inventory();
    public void realmSet$inventory(Inventory value);
    public AdministrationSite realmGet$administrationSite();
    public void realmSet$administrationSite(AdministrationSite value);
}

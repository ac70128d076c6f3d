/*
 * Declares accessors for a site data container that holds one String id and fifteen RealmLists.
 * The lists cover corporations, facilities, origins, sex codes, administration sites, regimens,
 * diagnoses, implant status codes, pen types, statuses, pens, animals, lots, inventories and
 * pending regimens. Each list has a getter that returns a RealmList and a setter that takes a
 * whole RealmList.
 */
package io.realm;

import com.elretro.management.data.model.Animal;
import com.elretro.management.data.model.Diagnosis;
import com.elretro.management.data.model.Facility;
import com.elretro.management.data.model.Inventory;
import com.elretro.management.data.model.Lot;
import com.elretro.management.data.model.Pen;
import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.data.model.Regimen;
import com.elretro.management.data.model.SexCode;
import com.elretro.management.data.model.staticdata.AdministrationSite;
import com.elretro.management.data.model.staticdata.Corporation;
import com.elretro.management.data.model.staticdata.ImplantStatusCode;
import com.elretro.management.data.model.staticdata.Origin;
import com.elretro.management.data.model.staticdata.PenType;
import com.elretro.management.data.model.staticdata.Status;

public interface SiteDataRealmProxyInterface {
    /**
     * Corporations, origins, administration sites, implant status codes, pen types and statuses
     * come from the staticdata package; the other nine lists hold types from the data.model
     * package.
     */
    public RealmList<Corporation> realmGet$corporations();
    public void realmSet$corporations(RealmList<Corporation> value);
    public RealmList<Facility> realmGet$facilities();
    public void realmSet$facilities(RealmList<Facility> value);
    /**
     * id is the only field here that is not a list.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public RealmList<Origin> realmGet$origins();
    public void realmSet$origins(RealmList<Origin> value);
    public RealmList<SexCode> realmGet$sexCodes();
    public void realmSet$sexCodes(RealmList<SexCode> value);
    public RealmList<AdministrationSite> realmGet$administrationSites();
    public void realmSet$administrationSites(RealmList<AdministrationSite> value);
    public RealmList<Regimen> realmGet$regimens();
    public void realmSet$regimens(RealmList<Regimen> value);
    public RealmList<Diagnosis> realmGet$diagnoses();
    public void realmSet$diagnoses(RealmList<Diagnosis> value);
    public RealmList<ImplantStatusCode> realmGet$implantStatusCodes();
    public void realmSet$implantStatusCodes(RealmList<ImplantStatusCode> value);
    public RealmList<PenType> realmGet$penTypes();
    public void realmSet$penTypes(RealmList<PenType> value);
    public RealmList<Status> realmGet$statuses();
    public void realmSet$statuses(RealmList<Status> value);
    /**
     * Pens, animals and lots are held here as flat lists, while Pen also links its own lots and
     * Animal links its pen and lot, so the same object can be reached both from these lists and
     * through those links.
     */
    public RealmList<Pen> realmGet$pens();
    public void realmSet$pens(RealmList<Pen> value);
    public RealmList<Animal> realmGet$animals();
    public void realmSet$animals(RealmList<Animal> value);
    public RealmList<Lot> realmGet$lots();
    public void realmSet$lots(RealmList<Lot> value);
    public RealmList<Inventory> realmGet$inventories();
    public void realmSet$inventories(RealmList<Inventory> value);
    /**
     * Each setter replaces one whole list, and no method here replaces several lists together.
     */
    public RealmList<PendingRegimen> realmGet$pendingRegimens();
    public void realmSet$pendingRegimens(RealmList<PendingRegimen> value);
}

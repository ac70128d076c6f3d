/*
 * Writes a site's sync payloads into a Realm supplied by the caller and removes the rows the
 * payload lists as deleted. addPenRiderSiteData stores a SiteData graph in one transaction, then
 * checkSiteData resolves its string foreign ids into object links in a second, so lookups see
 * every row just written. addAnimalSiteData writes one page of animals asynchronously and posts an
 * event after the final page. clearRegimens and clearAnimalTreatments delete child rows by hand
 * before their parents are replaced or deleted, since Realm leaves those children stored
 * otherwise.
 */
package com.elretro.management.data.domain.dao;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.elretro.management.data.model.Animal;
import com.elretro.management.data.model.Deleted;
import com.elretro.management.data.model.Diagnosis;
import com.elretro.management.data.model.Facility;
import com.elretro.management.data.model.Inventory;
import com.elretro.management.data.model.Lot;
import com.elretro.management.data.model.Pen;
import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.data.model.RealmDiagnosisString;
import com.elretro.management.data.model.Regimen;
import com.elretro.management.data.model.SexCode;
import com.elretro.management.data.model.SiteData;
import com.elretro.management.data.model.Treatment;
import com.elretro.management.data.model.TreatmentDay;
import com.elretro.management.data.model.TreatmentDayAdminister;
import com.elretro.management.data.model.event.SiteSyncUpdateEvent;
import com.elretro.management.data.model.staticdata.AdministrationSite;
import com.elretro.management.data.model.staticdata.Corporation;
import com.elretro.management.data.model.staticdata.ImplantStatusCode;
import com.elretro.management.data.model.staticdata.Origin;
import com.elretro.management.data.model.staticdata.PenType;
import com.rollbar.android.Rollbar;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

@Singleton
public class SyncDao {

    /**
     * Holds no state: each method works on the Realm the caller passes, so the caller must use
     * that instance on the thread that owns it.
     */
    @Inject
    public SyncDao() {
    }


    /**
     * Blocks until both transactions commit.
     */
    public void addPenRiderSiteData(final SiteData siteData, @NonNull final Realm realmThreaded) {
        Timber.i("Start addPenRiderSiteData");
        realmThreaded.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Runs only when incoming and stored regimens both exist. clearRegimens deletes
                // the stored treatment days and administers of regimens whose ids appear in the
                // payload, which would otherwise stay in the database after insertOrUpdate
                // replaces those lists.
                if (siteData.getRegimens().size() > 0 && realm.where(Regimen.class).findAll().size() > 0) {
                    clearRegimens(siteData.getRegimens(), realm);
                }
                // Writes the whole graph reachable from siteData, updating rows whose primary keys
                // already exist.
                realm.insertOrUpdate(siteData);
            }
        });
        // Runs after the insert has committed, so every row from this payload can be found by id.
        checkSiteData(realmThreaded);
        Timber.i("Stop addPenRiderSiteData");
    }

    /**
     * Async: returns at once, and the lists are read on a background thread. Animals passed in
     * for an initial sync are plain inserts, so an existing primary key throws.
     */
    public void addAnimalSiteData(final List<Animal> animals, final List<String> animalIds, final boolean initialSync, final boolean finalPage, @NonNull final Realm realmThreaded) {
        // The captured lists are read later on another thread, so callers must not change them
        // after this call.
        realmThreaded.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Timber.i("Start addAnimalSiteData: %d", animalIds.size());
                try {
                    if (initialSync) {
                        // No treatments are cleared here, since an initial sync assumes none of
                        // these animals are stored yet.
                        realm.insert(animals);
                    } else {
                        // Deletes existing treatments and their applications for these ids first,
                        // so insertOrUpdate leaves only the incoming treatments; ids not yet
                        // stored match nothing.
                        clearAnimalTreatments(animalIds, realm);
                        realm.insertOrUpdate(animals);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                    Rollbar.reportException(e);
                    // Rethrown so the whole page is rolled back and no completion is posted.
                    throw e;
                }
                // Reached only when the write did not throw; the event is posted from the
                // background thread, inside the transaction, before it commits.
                if (finalPage) {
                    EventBus.getDefault().post(new SiteSyncUpdateEvent(100, true));
                }
                Timber.i("End addAnimalSiteData");
            }
        });
    }

    /**
     * Turns string foreign ids into Realm links. An empty id leaves the link unchanged, and an id
     * with no matching row sets the link to null, or is left out of a list.
     */
    private void checkSiteData(@NonNull final Realm realmInstance) {
        Timber.i("checkSiteData Start");
        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Assumes a SiteData row exists, as addPenRiderSiteData has just stored one.
                SiteData siteData = realm.where(SiteData.class).findFirst();

                // Lookups query the whole Realm, not just this payload, so a link can point to a
                // row stored by an earlier sync.
                for (Facility facility : siteData.getFacilities()) {
                    if (!TextUtils.isEmpty(facility.getCorporationId())) {
                        facility.setCorporation(realm.where(Corporation.class).equalTo("id", facility.getCorporationId()).findFirst());
                    }
                }

                for (SexCode sexCode : siteData.getSexCodes()) {
                    if (!TextUtils.isEmpty(sexCode.getFacilityId())) {
                        sexCode.setFacility(realm.where(Facility.class).equalTo("id", sexCode.getFacilityId()).findFirst());
                    }
                }

                for (Regimen regimen : siteData.getRegimens()) {
                    if (regimen.getTreatmentDays().size() > 0) {
                        for (TreatmentDay td : regimen.getTreatmentDays()) {
                            if (td.getTreatmentDayAdministers().size() > 0) {
                                for (TreatmentDayAdminister tda : td.getTreatmentDayAdministers()) {
                                    if (!TextUtils.isEmpty(tda.getInventoryId())) {
                                        tda.setInventory(realm.where(Inventory.class).equalTo("id", tda.getInventoryId()).findFirst());
                                    }

                                    if (!TextUtils.isEmpty(tda.getAdministrationSiteId())) {
                                        tda.setAdministrationSite(realm.where(AdministrationSite.class).equalTo("id", tda.getAdministrationSiteId()).findFirst());
                                    }
                                }
                            }
                        }
                    }
                    // The regimen-to-diagnosis link is set here, and the diagnosis side gets its
                    // own regimen list in the next loop.
                    if (!TextUtils.isEmpty(regimen.getDiagnosisId())) {
                        regimen.setDiagnosis(realm.where(Diagnosis.class).equalTo("id", regimen.getDiagnosisId()).findFirst());
                    }
                }

                for (Diagnosis d : siteData.getDiagnoses()) {
                    if (!TextUtils.isEmpty(d.getFacilityId())) {
                        d.setFacility(realm.where(Facility.class).equalTo("id", d.getFacilityId()).findFirst());
                    }

                    // The list is rebuilt from the stored id strings on each run, replacing any
                    // earlier one; for ids ["r1", "", "r9"] with only r1 stored, the result is
                    // [r1].
                    RealmList<Regimen> regimens = new RealmList<>();
                    for (RealmDiagnosisString ds : d.getRegimenIds()) {
                        if (!TextUtils.isEmpty(ds.getValue())) {
                            Regimen regimen = realm.where(Regimen.class).equalTo("id", ds.getValue()).findFirst();
                            if (regimen != null) regimens.add(regimen);
                        }
                    }

                    d.setRegimens(regimens);
                }

                for (Pen pen : siteData.getPens()) {
                    if (!TextUtils.isEmpty(pen.getPenTypeId())) {
                        pen.setPenType(realm.where(PenType.class).equalTo("id", pen.getPenTypeId()).findFirst());
                    }

                    // Appends every stored lot whose penId matches this pen to the pen's existing
                    // lot list.
                    RealmResults<Lot> results = realm.where(Lot.class).equalTo("penId", pen.getId()).findAll();
                    if (results.size() > 0) {
                        pen.getLots().addAll(results);
                    }
                }

                for (Lot lot : siteData.getLots()) {
                    if (!TextUtils.isEmpty(lot.getFacilityId())) {
                        lot.setFacility(realm.where(Facility.class).equalTo("id", lot.getFacilityId()).findFirst());
                    }

                    if (!TextUtils.isEmpty(lot.getPenId())) {
                        lot.setPen(realm.where(Pen.class).equalTo("id", lot.getPenId()).findFirst());
                    }

                    if (!TextUtils.isEmpty(lot.getSexId())) {
                        lot.setSexCode(realm.where(SexCode.class).equalTo("id", lot.getSexId()).findFirst());
                    }
                }


                // Nine id fields are resolved independently, three of them (penId, fromPenId,
                // toPenId) against Pen.
                for (PendingRegimen pr : siteData.getPendingRegimens()) {
                    if (!TextUtils.isEmpty(pr.getLotId())) {
                        pr.setLot(realm.where(Lot.class).equalTo("id", pr.getLotId()).findFirst());
                    }

                    if (!TextUtils.isEmpty(pr.getPenId())) {
                        pr.setPen(realm.where(Pen.class).equalTo("id", pr.getPenId()).findFirst());
                    }

                    if (!TextUtils.isEmpty(pr.getSexId())) {
                        pr.setSexCode(realm.where(SexCode.class).equalTo("id", pr.getSexId()).findFirst());
                    }

                    if (!TextUtils.isEmpty(pr.getDiagnosisId())) {
                        pr.setDiagnosis(realm.where(Diagnosis.class).equalTo("id", pr.getDiagnosisId()).findFirst());
                    }

                    if (!TextUtils.isEmpty(pr.getRegimenId())) {
                        pr.setRegimen(realm.where(Regimen.class).equalTo("id", pr.getRegimenId()).findFirst());
                    }


                    if (!TextUtils.isEmpty(pr.getImplantStatusCodeId())) {
                        pr.setImplantStatusCode(realm.where(ImplantStatusCode.class).equalTo("id", pr.getImplantStatusCodeId()).findFirst());
                    }

                    if (!TextUtils.isEmpty(pr.getOriginId())) {
                        pr.setOrigin(realm.where(Origin.class).equalTo("id", pr.getOriginId()).findFirst());
                    }

                    if (!TextUtils.isEmpty(pr.getFromPenId())) {
                        pr.setFromPen(realm.where(Pen.class).equalTo("id", pr.getFromPenId()).findFirst());
                    }

                    if (!TextUtils.isEmpty(pr.getToPenId())) {
                        pr.setToPen(realm.where(Pen.class).equalTo("id", pr.getToPenId()).findFirst());
                    }
                }
            }
        });
    }

    /**
     * One synchronous transaction, so either every listed deletion commits or none does; ids with
     * no stored row match nothing.
     */
    public void deleteSiteData(final Deleted deletedSiteData, @NonNull final Realm realmThreaded) {
        Timber.i("deleteSiteData");
        realmThreaded.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Each type is queried only when its id list is non-empty, so in() is never handed
                // an empty array.
                if (deletedSiteData.getCorporations().size() > 0) realm.where(Corporation.class)
                        .in("id", deletedSiteData.getCorporations().toArray(new String[deletedSiteData.getCorporations().size()]))
                        .findAll().deleteAllFromRealm();

                if (deletedSiteData.getFacilities().size() > 0) realm.where(Facility.class)
                        .in("id", deletedSiteData.getFacilities().toArray(new String[deletedSiteData.getFacilities().size()]))
                        .findAll().deleteAllFromRealm();

                if (deletedSiteData.getSexCodes().size() > 0) realm.where(SexCode.class)
                        .in("id", deletedSiteData.getSexCodes().toArray(new String[deletedSiteData.getSexCodes().size()]))
                        .findAll().deleteAllFromRealm();

                if (deletedSiteData.getPenTypes().size() > 0) realm.where(PenType.class)
                        .in("id", deletedSiteData.getPenTypes().toArray(new String[deletedSiteData.getPenTypes().size()]))
                        .findAll().deleteAllFromRealm();

                if (deletedSiteData.getOrigins().size() > 0) realm.where(Origin.class)
                        .in("id", deletedSiteData.getOrigins().toArray(new String[deletedSiteData.getOrigins().size()]))
                        .findAll().deleteAllFromRealm();

                if (deletedSiteData.getInventory().size() > 0) realm.where(Inventory.class)
                        .in("id", deletedSiteData.getInventory().toArray(new String[deletedSiteData.getInventory().size()]))
                        .findAll().deleteAllFromRealm();

                if (deletedSiteData.getAdministrationSites().size() > 0) realm.where(AdministrationSite.class)
                        .in("id", deletedSiteData.getAdministrationSites().toArray(new String[deletedSiteData.getAdministrationSites().size()]))
                        .findAll().deleteAllFromRealm();

                if (deletedSiteData.getImplantStatusCodes().size() > 0) realm.where(ImplantStatusCode.class)
                        .in("id", deletedSiteData.getImplantStatusCodes().toArray(new String[deletedSiteData.getImplantStatusCodes().size()]))
                        .findAll().deleteAllFromRealm();

                if (deletedSiteData.getDiagnoses().size() > 0) realm.where(Diagnosis.class)
                        .in("id", deletedSiteData.getDiagnoses().toArray(new String[deletedSiteData.getDiagnoses().size()]))
                        .findAll().deleteAllFromRealm();

                // Regimens lose their treatment days and administers first, because deleting a
                // regimen does not delete the rows its lists point to.
                if (deletedSiteData.getRegimens().size() > 0) {
                    RealmResults<Regimen> regimens = realm.where(Regimen.class)
                            .in("id", deletedSiteData.getRegimens().toArray(new String[deletedSiteData.getRegimens().size()]))
                            .findAll();

                    clearRegimens(regimens, realm);
                    regimens.deleteAllFromRealm();
                }

                // Deleting a pen leaves its lots stored; lots are deleted only when listed under
                // getLots.
                if (deletedSiteData.getPens().size() > 0) {
                    realm.where(Pen.class)
                            .in("id", deletedSiteData.getPens().toArray(new String[deletedSiteData.getPens().size()]))
                            .findAll().deleteAllFromRealm();
                }

                if (deletedSiteData.getLots().size() > 0) realm.where(Lot.class)
                        .in("id", deletedSiteData.getLots().toArray(new String[deletedSiteData.getLots().size()]))
                        .findAll().deleteAllFromRealm();


                // Animals follow the regimen pattern: their treatments and applications are
                // deleted before the animals themselves.
                if (deletedSiteData.getAnimals().size() > 0) {
                    RealmResults<Animal> animals = realm.where(Animal.class)
                            .in("id", deletedSiteData.getAnimals().toArray(new String[deletedSiteData.getAnimals().size()]))
                            .findAll();
                    clearAnimalTreatments(animals);
                    animals.deleteAllFromRealm();
                }

                if (deletedSiteData.getPendingRegimens().size() > 0) realm.where(PendingRegimen.class)
                        .in("id", deletedSiteData.getPendingRegimens().toArray(new String[deletedSiteData.getPendingRegimens().size()]))
                        .findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * Accepts either managed results or unmanaged payload objects, so each regimen is looked up
     * again by id; the caller must already be inside a transaction on realmInstance.
     */
    private void clearRegimens(OrderedRealmCollection<Regimen> regimens, @NonNull final Realm realmInstance) {
        Timber.i("clearRegimens");
        for (Regimen regimen : regimens) {
            Regimen realmRegimen = realmInstance.where(Regimen.class).equalTo("id", regimen.getId()).findFirst();
            // Skips any regimen not yet stored.
            if (realmRegimen != null && realmRegimen.getTreatmentDays() != null) {
                for (TreatmentDay treatmentDay : realmRegimen.getTreatmentDays()) {
                    // Administers go first, because deleting the days removes the only path to
                    // their administer lists.
                    treatmentDay.getTreatmentDayAdministers().deleteAllFromRealm();
                }

                realmRegimen.getTreatmentDays().deleteAllFromRealm();
            }
        }
    }

    /**
     * Restricted to stored animals with at least one treatment; for ids [a1, a2] where only a1
     * exists and has treatments, only a1 is cleared.
     */
    private void clearAnimalTreatments(List<String> animalIds, @NonNull final Realm realmInstance) {
        Timber.i("clearAnimalTreatments");
        clearAnimalTreatments(realmInstance.where(Animal.class).in("id", animalIds.toArray(new String[animalIds.size()])).isNotEmpty("treatments").findAll());
    }

    private void clearAnimalTreatments(RealmResults<Animal> animals) {
        for (Animal animal : animals) {
            for (Treatment treatment : animal.getTreatments()) {
                // Applications are deleted before their treatment, for the same reason as
                // treatment-day administers in clearRegimens.
                treatment.getTreatmentApplications().deleteAllFromRealm();
            }

            // Deletes the treatment rows themselves, leaving the animal's list empty.
            animal.getTreatments().deleteAllFromRealm();
        }
    }
}

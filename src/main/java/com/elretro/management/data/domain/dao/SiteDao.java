package com.elretro.management.data.domain.dao;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.elretro.management.data.model.Animal;
import com.elretro.management.data.model.Diagnosis;
import com.elretro.management.data.model.Inventory;
import com.elretro.management.data.model.Lot;
import com.elretro.management.data.model.Pen;
import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.data.model.Regimen;
import com.elretro.management.data.model.SendHome;
import com.elretro.management.data.model.SexCode;
import com.elretro.management.data.model.SiteData;
import com.elretro.management.data.model.Treatment;
import com.elretro.management.data.model.TreatmentApplication;
import com.elretro.management.data.model.staticdata.AdministrationSite;
import com.elretro.management.data.model.staticdata.ImplantStatusCode;
import com.elretro.management.data.model.staticdata.Origin;
import com.elretro.management.data.model.staticdata.PenType;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * All reads go through the one Realm injected at construction. A Realm instance is confined to the
 * thread that opened it, so the no-argument methods must run on that thread. Overloads that take a
 * Realm let other threads pass their own instance, and they skip the refresh. Returned
 * RealmResults and managed objects stay live and tied to their instance.
 */
@Singleton
public class SiteDao {

    private Realm realmLooper;

    @Inject
    public SiteDao(Realm realm) {
        realmLooper = realm;
    }

    /**
     * Executes an empty transaction on the looper Realm instance.
     */
    private void emptyTransaction() {
        // Starting a write transaction moves the Realm to its latest version. Committing an empty
        // one therefore makes the next query see writes committed from other threads or instances.
        // Every looper read below calls this first for that reason.
        realmLooper.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

            }
        });
    }

    public RealmResults<Animal> getAnimals() {
        return getAnimals(null);
    }

    public RealmResults<Animal> getAnimals(String searchString) {
        emptyTransaction();

        // Without a search string the result is unsorted. With one, it matches the text anywhere
        // in the tag, ignoring case, and sorts by tag. For example "12" matches both "A123" and
        // "912".
        return TextUtils.isEmpty(searchString) ? realmLooper.where(Animal.class).findAll() : realmLooper.where(Animal.class).contains("tag", searchString, Case.INSENSITIVE).findAllSorted("tag");
    }

    /**
     * Gets animals for a pen and/or lot.
     *
     * @param penId        the selected pen id
     * @param lotId        the selected lot id
     * @param searchString the tag search string
     */
    public RealmResults<Animal> getAnimalsForPenLot(String penId, String lotId, String searchString) {

        emptyTransaction();

        // check to see if penId is for a special pen and set the appropriate field name accordingly
        boolean specialPen = false;
        // The pen is looked up only when no lot is given. With a lot, penId is always matched
        // against the "penId" field. When lotId is empty, penId must name an existing pen, since
        // findFirst gives null for no match.
        if (TextUtils.isEmpty(lotId)) {
            specialPen = getPen(penId).isSpecialPen();
        }

        RealmQuery<Animal> query = realmLooper.where(Animal.class);

        // Each empty argument adds no condition to the query.
        if (!TextUtils.isEmpty(penId)) {
            query.equalTo(specialPen ? "specialPenId" : "penId", penId);
        }

        if (!TextUtils.isEmpty(lotId)) {
            query.equalTo("lotId", lotId);
        }

        if (!TextUtils.isEmpty(searchString)) {
            query.contains("tag", searchString, Case.INSENSITIVE);
        }

        return query.findAllSorted("tag");
    }

    /**
     * Gets animal.
     *
     * @param animalId the animal id
     * @return the animal
     */
    public Animal getAnimal(String animalId) {

        // Precondition: animalId must match a stored animal, because findFirst returns null
        // otherwise.
        emptyTransaction();

        // get the animal
        Animal animal = realmLooper.where(Animal.class).equalTo("id", animalId).findFirst();

        // if not built, build the nested relationships
        if (!animal.isBuilt()) {
            // Relationships are resolved once per animal. setupAnimal sets the built flag, so
            // later calls skip this step. The returned managed animal is live and shows the links
            // written by that transaction.
            setupAnimal(animalId);
        }

        return animal;
    }

    /**
     * Gets treatment.
     *
     * @param treatmentId the treatment id
     * @return the treatment
     */
    public Treatment getTreatment(String treatmentId) {

        emptyTransaction();

        return realmLooper.where(Treatment.class).equalTo("id", treatmentId).findFirst();
    }

    /**
     * Gets pending regimens that are not marked as deleted, newest first.
     *
     * @return the pending regimens
     */
    public RealmResults<PendingRegimen> getPendingRegimens() {

        emptyTransaction();

        return realmLooper.where(PendingRegimen.class).equalTo("isDeleted", false).findAll().sort("date", Sort.DESCENDING);
    }

    /**
     * No refresh here, and the caller's instance is queried as is, so this can run off the looper
     * thread. It matches non-deleted regimens flagged either new or updated.
     */
    public RealmResults<PendingRegimen> getNewOrUpdatedPendingRegimens(@NonNull Realm realmInstance) {
        return realmInstance.where(PendingRegimen.class)
                .equalTo("isDeleted", false)
                .beginGroup()
                .equalTo("isNew", true)
                .or()
                .equalTo("isUpdated", true)
                .endGroup()
                .findAll();
    }

    /**
     * Gets pending regimens for the specified animal tag
     *
     * @param animalTag the animal tag
     * @return the pending regimens
     */
    public RealmResults<PendingRegimen> getPendingRegimens(String animalTag) {

        emptyTransaction();

        return realmLooper.where(PendingRegimen.class).equalTo("tag", animalTag).equalTo("isDeleted", false).findAll().sort("date", Sort.DESCENDING);
    }

    /**
     * Gets all of the new pending regimens.
     *
     * @return the new pending regimens
     */
    public List<PendingRegimen> getNewPendingRegimens() {
        emptyTransaction();
        // Depth 0 copies only each regimen's own fields, and linked objects in the copies are
        // null. The copies are detached and do not change with later writes.
        return realmLooper.copyFromRealm(realmLooper.where(PendingRegimen.class).equalTo("isNew", true).findAll(), 0);
    }

    /**
     * Same query as above, but on the caller's instance and without a refresh.
     */
    public List<PendingRegimen> getNewPendingRegimens(@NonNull Realm realmInstance) {
        return realmInstance.copyFromRealm(realmInstance.where(PendingRegimen.class).equalTo("isNew", true).findAll(), 0);
    }

    /**
     * Gets all of the updated pending regimens that are not new.
     *
     * @return the updated pending regimens
     */
    public List<PendingRegimen> getUpdatedPendingRegimens() {
        emptyTransaction();
        // New and deleted regimens are excluded, so no regimen appears both here and in the new or
        // deleted lists.
        return realmLooper.copyFromRealm(realmLooper.where(PendingRegimen.class).equalTo("isNew", false).equalTo("isUpdated", true).equalTo("isDeleted", false).findAll(), 0);
    }

    public List<PendingRegimen> getUpdatedPendingRegimens(@NonNull Realm realmInstance) {
        return realmInstance.copyFromRealm(realmInstance.where(PendingRegimen.class).equalTo("isNew", false).equalTo("isUpdated", true).equalTo("isDeleted", false).findAll(), 0);
    }

    /**
     * Gets all of the pending regimens that have been marked for deletion.
     *
     * @return the deleted pending regimens
     */
    public List<PendingRegimen> getDeletedPendingRegimens() {
        emptyTransaction();

        // deletePendingRegimen removes new regimens outright, so through that path only non-new
        // regimens reach this list.
        return realmLooper.copyFromRealm(realmLooper.where(PendingRegimen.class).equalTo("isDeleted", true).findAll(), 0);
    }

    public List<PendingRegimen> getDeletedPendingRegimens(@NonNull Realm realmInstance) {
        return realmInstance.copyFromRealm(realmInstance.where(PendingRegimen.class).equalTo("isDeleted", true).findAll(), 0);
    }

    /**
     * Get a pending regimen for the specified id.
     *
     * @param id the id
     * @return the pending regimen
     */
    public PendingRegimen getPendingRegimen(String id) {
        emptyTransaction();

        return realmLooper.where(PendingRegimen.class).equalTo("id", id).findFirst();
    }

    /**
     * Delete the pending regimen with the specified id.
     *
     * @param id the id
     */
    public void deletePendingRegimen(final String id) {

        emptyTransaction();

        realmLooper.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Inside this transaction, realmLooper and realm are the same instance. An unknown
                // id changes nothing.
                PendingRegimen pendingRegimen = realmLooper.where(PendingRegimen.class).equalTo("id", id).findFirst();
                if (pendingRegimen != null) {
                    // A regimen still flagged new is deleted outright. Any other is only flagged,
                    // so getDeletedPendingRegimens still returns it while the other getters hide
                    // it.
                    if (pendingRegimen.isNew()) {
                        pendingRegimen.deleteFromRealm();
                    } else {
                        pendingRegimen.setDeleted(true);
                    }
                }
            }
        });

    }

    /**
     * Gets lot.
     *
     * @param lotId the lot id
     * @return the lot
     */
    public Lot getLot(String lotId) {

        emptyTransaction();

        return realmLooper.where(Lot.class).equalTo("id", lotId).findFirst();
    }

    /**
     * Gets lots for pen.
     *
     * @param penId the pen id. If null or empty, defaults to using getLotsForSite()
     * @return the lots for pen
     */
    public RealmResults<Lot> getLotsForPen(String penId) {

        RealmResults<Lot> lots;

        if (TextUtils.isEmpty(penId)) {
            // just do getLotsForSite since we don't have a pen
            lots = getLotsForSite();
        } else {
            emptyTransaction();
            // "pen.id" follows each lot's pen link.
            lots = realmLooper.where(Lot.class).equalTo("pen.id", penId).findAllSorted("code");
        }

        return lots;
    }

    /**
     * Gets lots for selection.
     *
     * @param penId the pen id. May be null or empty. If so, gets all lots for site.
     * @return the lots for selection
     */
    public RealmResults<Lot> getLotsForSelection(String penId) {

        emptyTransaction();

        if (TextUtils.isEmpty(penId)) {
            return realmLooper.where(Lot.class).findAllSorted("code");
        }

        return realmLooper.where(Lot.class).equalTo("pen.id", penId).findAllSorted("code");
    }

    public RealmResults<Lot> getLotsForSite() {
        return getLotsForSite(null);
    }

    public RealmResults<Lot> getLotsForSite(String searchString) {

        emptyTransaction();

        return TextUtils.isEmpty(searchString) ? realmLooper.where(Lot.class).findAllSorted("code") : realmLooper.where(Lot.class).contains("code", searchString, Case.INSENSITIVE).findAllSorted("code");
    }

    /**
     * Gets pen.
     *
     * @param penId the pen id
     * @return the pen
     */
    public Pen getPen(String penId) {

        emptyTransaction();

        return realmLooper.where(Pen.class).equalTo("id", penId).findFirst();
    }

    /**
     * Gets special pens for site, excluding those with pen type code "R" or "P".
     *
     * @return the special pens for site
     */
    public RealmResults<Pen> getSpecialPensForSite() {
        return getSpecialPensForSite(null);
    }

    public RealmResults<Pen> getSpecialPensForSite(String searchString) {

        emptyTransaction();

        // Special pens are those whose type code is neither "R" nor "P". Regular pens are the "R"
        // or "P" ones that also have at least one lot.
        return TextUtils.isEmpty(searchString) ? realmLooper.where(Pen.class).notEqualTo("penType.code", "R").notEqualTo("penType.code", "P").findAllSorted("code") : realmLooper.where(Pen.class).notEqualTo("penType.code", "R").notEqualTo("penType.code", "P").contains("code", searchString, Case.INSENSITIVE).findAllSorted("code");
    }

    /**
     * Gets special pen types for site, excluding codes "R" and "P".
     *
     * @return the special pen types for site
     */
    public List<PenType> getSpecialPenTypes() {

        emptyTransaction();

        RealmResults<PenType> realmResults = realmLooper.where(PenType.class).notEqualTo("code", "R").notEqualTo("code", "P").findAllSorted("code");
        // This is a full-depth detached copy, so the list stays usable after the Realm changes or
        // closes.
        return realmLooper.copyFromRealm(realmResults);
    }

    /**
     * Gets regular pens for lot.
     *
     * @param lotId the lot id. If null or empty, defaults to using getRegularPensForSite()
     * @return the pens for lot
     */
    public RealmResults<Pen> getRegularPensForLot(String lotId) {

        RealmResults<Pen> pens;
        if (TextUtils.isEmpty(lotId)) {
            // just do getRegularPensForSite since we don't have a lot
            pens = getRegularPensForSite();
        } else {
            emptyTransaction();
            // This matches pens whose lots list contains this lot id. Unlike
            // getRegularPensForSite, the pen type is not checked here.
            pens = realmLooper.where(Pen.class).equalTo("lots.id", lotId).findAllSorted("code");
        }

        return pens;
    }

    /**
     * Gets regular pens for site.
     *
     * @return the regular pens for site
     */
    public RealmResults<Pen> getRegularPensForSite() {
        return getRegularPensForSite(null);
    }

    public RealmResults<Pen> getRegularPensForSite(String searchString) {

        emptyTransaction();

        // Only "R" or "P" pens with at least one lot are returned. A regular pen with an empty
        // lots list is left out.
        return TextUtils.isEmpty(searchString) ? realmLooper.where(Pen.class).beginGroup().equalTo("penType.code", "R").or().equalTo("penType.code", "P").endGroup().isNotEmpty("lots").findAllSorted("code") : realmLooper.where(Pen.class).beginGroup().equalTo("penType.code", "R").or().equalTo("penType.code", "P").endGroup().isNotEmpty("lots").contains("code", searchString, Case.INSENSITIVE).findAllSorted("code");
    }

    /**
     * Gets special pens and the home pen.
     *
     * @param penId the id of the home pen
     * @return the home and special pens
     */
    public RealmResults<Pen> getHomeAndSpecialPens(String penId) {

        emptyTransaction();

        return realmLooper.where(Pen.class)
                .beginGroup()
                .equalTo("id", penId)
                .or()
                .notEqualTo("penType.code", "R")
                .notEqualTo("penType.code", "P")
                .endGroup().findAllSorted("code");
    }

    /**
     * Gets diagnosis.
     *
     * @return the diagnosis
     */
    public RealmResults<Diagnosis> getDiagnosis() {
        return getDiagnosis(null);
    }

    public RealmResults<Diagnosis> getDiagnosis(String searchString) {

        emptyTransaction();

        // "regimens.active" matches when at least one linked regimen is active. A diagnosis whose
        // regimens are all inactive is hidden.
        return TextUtils.isEmpty(searchString) ? realmLooper.where(Diagnosis.class).equalTo("active", true).equalTo("regimens.active", true).findAllSorted("description") : realmLooper.where(Diagnosis.class).equalTo("active", true).equalTo("regimens.active", true).contains("description", searchString, Case.INSENSITIVE).findAllSorted("description");
    }

    /**
     * Gets implant status codes.
     *
     * @return the implant status codes
     */
    public RealmResults<ImplantStatusCode> getImplantStatusCodes() {
        return getImplantStatusCodes(null);
    }

    public RealmResults<ImplantStatusCode> getImplantStatusCodes(String searchString) {

        emptyTransaction();

        return TextUtils.isEmpty(searchString) ? realmLooper.where(ImplantStatusCode.class).findAllSorted("description") : realmLooper.where(ImplantStatusCode.class).contains("description", searchString, Case.INSENSITIVE).findAllSorted("description");
    }

    /**
     * Gets regimen.
     *
     * @param id the id
     * @return the regimen
     */
    public Regimen getRegimen(String id) {

        emptyTransaction();

        return realmLooper.where(Regimen.class).equalTo("id", id).findFirst();
    }

    /**
     * Gets the regimens.
     *
     * @return the regimens
     */
    public RealmResults<Regimen> getRegimens() {
        return getRegimens(null);
    }

    public RealmResults<Regimen> getRegimens(String searchString) {

        emptyTransaction();

        return TextUtils.isEmpty(searchString) ? realmLooper.where(Regimen.class).equalTo("active", true).findAllSorted("description") : realmLooper.where(Regimen.class).equalTo("active", true).contains("description", searchString, Case.INSENSITIVE).findAllSorted("description");
    }

    /**
     * Gets the regimens associated with a diagnosis.
     *
     * @param diagnosisId the id of the Diagnosis associated with the regimens
     * @return the regimens
     */
    public RealmResults<Regimen> getRegimens(String searchString, @NonNull String diagnosisId) {

        emptyTransaction();

        // diagnosisId is compared with the regimen's own diagnosisId field, not with a link.
        return TextUtils.isEmpty(searchString) ? realmLooper.where(Regimen.class).equalTo("diagnosisId", diagnosisId).equalTo("active", true).findAllSorted("description") : realmLooper.where(Regimen.class).equalTo("diagnosisId", diagnosisId).equalTo("active", true).contains("description", searchString, Case.INSENSITIVE).findAllSorted("description");
    }

    /**
     * Gets sex codes.
     *
     * @return the sex codes
     */
    public RealmResults<SexCode> getSexCodes() {
        return getSexCodes(null);
    }

    public RealmResults<SexCode> getSexCodes(String searchString) {

        emptyTransaction();

        return TextUtils.isEmpty(searchString) ? realmLooper.where(SexCode.class).findAllSorted("description") : realmLooper.where(SexCode.class).contains("description", searchString, Case.INSENSITIVE).findAllSorted("description");
    }

    /**
     * Gets origins.
     *
     * @return the origins
     */
    public RealmResults<Origin> getOrigins() {
        return getOrigins(null);
    }

    public RealmResults<Origin> getOrigins(String searchString) {

        emptyTransaction();

        return TextUtils.isEmpty(searchString) ? realmLooper.where(Origin.class).findAllSorted("description") : realmLooper.where(Origin.class).contains("description", searchString, Case.INSENSITIVE).findAllSorted("description");
    }

    /**
     * Get all of the Send Home items.
     *
     * @param realmInstance if provided, will be used to fetch the SendHome items - otherwise, will use the looper instance
     * @return the send homes
     */
    public RealmResults<SendHome> getSendHomes(@Nullable Realm realmInstance) {
        // No refresh here. On the looper instance the result reflects whatever version that
        // instance is at.
        return (realmInstance == null ? realmLooper : realmInstance).where(SendHome.class).findAll();
    }

    /**
     * Add animal to the Send Home list.
     *
     * @param animalId the animal id
     */
    public void addOrUpdateSendHome(@NonNull final String animalId) {

        emptyTransaction();

        // The SendHome entry and the animal's flag commit together or not at all. If no animal
        // matches, the entry is still written.
        realmLooper.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // add a SendHome entry associated with the animal
                realm.insertOrUpdate(new SendHome(animalId, null));

                // find the animal and mark isSendHome
                Animal animal = realm.where(Animal.class).equalTo("id", animalId).findFirst();
                if (animal != null) {
                    animal.setSendHome(true);
                }
            }
        });
    }

    /**
     * Delete the specified Send Home items by their animal ids.
     *
     * @param sendHomes     the sendHomes
     * @param realmInstance the realm instance. May be null, in which case default to looper instance
     */
    public void deleteSendHomes(@NonNull final List<SendHome> sendHomes, Realm realmInstance) {

        // An empty list returns without opening a transaction.
        if (sendHomes.size() != 0) {

            realmInstance = realmInstance == null ? realmLooper : realmInstance;

            // Ids are read before the transaction and matched with in(). Because matching is by
            // animalId, the list may hold detached copies.
            final String[] ids = new String[sendHomes.size()];
            for (int i = 0; i < sendHomes.size(); i++) {
                ids[i] = sendHomes.get(i).getAnimalId();
            }

            realmInstance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.where(SendHome.class).in("animalId", ids).findAll().deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Add or update a pending regimen.
     *
     * @param pendingRegimen the pending regimen
     */
    public void addOrUpdatePendingRegimen(final PendingRegimen pendingRegimen) {

        emptyTransaction();

        realmLooper.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // if the pending regimen does not have an id, it's new, so give it a temp id
                if (TextUtils.isEmpty(pendingRegimen.getId())) {
                    // For example, a clock reading of 1234567890123 ms gives the id
                    // "1234567890123". The same value is also stored in clientGeneratedId.
                    String tempId = Long.toString(System.currentTimeMillis());
                    pendingRegimen.setId(tempId);
                    pendingRegimen.setClientGeneratedId(tempId);
                }
                realm.insertOrUpdate(pendingRegimen);
            }
        });
    }

    /**
     * Add or update pending regimens.
     *
     * @param pendingRegimens the pending regimens
     * @param deletedIds      the deleted ids
     */
    public void addOrUpdatePendingRegimens(List<PendingRegimen> pendingRegimens, List<String> deletedIds) {

        // Refreshes the looper instance first, then writes through it by passing a null realm.
        emptyTransaction();

        addOrUpdatePendingRegimens(pendingRegimens, deletedIds, null);
    }

    public void addOrUpdatePendingRegimens(final List<PendingRegimen> pendingRegimens, final List<String> deletedIds, Realm realmInstance) {

        // A null realm falls back to the looper instance, without a refresh.
        realmInstance = realmInstance != null ? realmInstance : realmLooper;

        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // copyToRealmOrUpdate returns managed copies. The links below are set on those
                // copies, not on the objects that were passed in.
                List<PendingRegimen> realmPendingRegimens = realm.copyToRealmOrUpdate(pendingRegimens);
                for (PendingRegimen pendingRegimen : realmPendingRegimens) {
                    // Each non-empty id field is resolved to its linked object in this Realm. The
                    // link becomes null if no object matches.
                    if (!TextUtils.isEmpty(pendingRegimen.getLotId())) {
                        pendingRegimen.setLot(realm.where(Lot.class).equalTo("id", pendingRegimen.getLotId()).findFirst());
                    }
                    if (!TextUtils.isEmpty(pendingRegimen.getPenId())) {
                        pendingRegimen.setPen(realm.where(Pen.class).equalTo("id", pendingRegimen.getPenId()).findFirst());
                    }
                    if (!TextUtils.isEmpty(pendingRegimen.getSexId())) {
                        pendingRegimen.setSexCode(realm.where(SexCode.class).equalTo("id", pendingRegimen.getSexId()).findFirst());
                    }
                    if (!TextUtils.isEmpty(pendingRegimen.getDiagnosisId())) {
                        pendingRegimen.setDiagnosis(realm.where(Diagnosis.class).equalTo("id", pendingRegimen.getDiagnosisId()).findFirst());
                    }
                    if (!TextUtils.isEmpty(pendingRegimen.getRegimenId())) {
                        pendingRegimen.setRegimen(realm.where(Regimen.class).equalTo("id", pendingRegimen.getRegimenId()).findFirst());
                    }
                    if (!TextUtils.isEmpty(pendingRegimen.getImplantStatusCodeId())) {
                        pendingRegimen.setImplantStatusCode(realm.where(ImplantStatusCode.class).equalTo("id", pendingRegimen.getImplantStatusCodeId()).findFirst());
                    }
                    if (!TextUtils.isEmpty(pendingRegimen.getOriginId())) {
                        pendingRegimen.setOrigin(realm.where(Origin.class).equalTo("id", pendingRegimen.getOriginId()).findFirst());
                    }
                }

                // delete any pending regimens with the specified IDs
                if (deletedIds != null && deletedIds.size() > 0) {
                    // Deletion runs after the upsert, so an id present in both lists ends up
                    // deleted.
                    RealmResults<PendingRegimen> deletes = realm.where(PendingRegimen.class).in("id", deletedIds.toArray(new String[deletedIds.size()])).findAll();
                    if (deletes.size() > 0) {
                        deletes.deleteAllFromRealm();
                    }
                }

                // delete any pending regimens that were marked new
                RealmResults<PendingRegimen> news = realm.where(PendingRegimen.class).equalTo("isNew", true).findAll();
                if (news.size() > 0) {
                    news.deleteAllFromRealm();
                }
            }
        });
    }

    public String getCurrentSiteId() {
        emptyTransaction();
        // The Realm-taking overload reads without a refresh, so this wrapper refreshes the looper
        // instance first.
        return getCurrentSiteId(realmLooper);
    }

    /**
     * Get the current site id.
     *
     * @return the site id, or null if no site data exists
     */
    public String getCurrentSiteId(Realm realm) {
        SiteData siteData = realm.where(SiteData.class).findFirst();
        return siteData == null ? null : siteData.getId();
    }

    /**
     * Delete all data in the current realm for this site.
     */
    public void deleteRealmForSite() {

        Timber.i("deleteRealmForSite");

        realmLooper.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // This removes every object of every class in this Realm, not only site-specific
                // ones.
                realm.deleteAll();
            }
        });
    }

    /**
     * Manually set the relationships on the animal object
     */
    private void setupAnimal(final String animalId) {

        Timber.i("start setupAnimal");

        // This runs on the looper instance, and animalId must exist. For each id and link pair, a
        // non-empty id is resolved (null if no match) and an empty id clears any stale link. The
        // link therefore always follows its id field.
        realmLooper.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Animal animal = realm.where(Animal.class).equalTo("id", animalId).findFirst();
                if (!TextUtils.isEmpty(animal.getLotId())) {
                    animal.setLot(realm.where(Lot.class).equalTo("id", animal.getLotId()).findFirst());
                } else if (animal.getLot() != null) {
                    animal.setLot(null);
                }
                if (!TextUtils.isEmpty(animal.getPenId())) {
                    animal.setPen(realm.where(Pen.class).equalTo("id", animal.getPenId()).findFirst());
                } else if (animal.getPen() != null) {
                    animal.setPen(null);
                }
                if (!TextUtils.isEmpty(animal.getSpecialPenId())) {
                    animal.setSpecialPen(realm.where(Pen.class).equalTo("id", animal.getSpecialPenId()).findFirst());
                } else if (animal.getSpecialPen() != null) {
                    animal.setSpecialPen(null);
                }
                if (!TextUtils.isEmpty(animal.getSexId())) {
                    animal.setSexCode(realm.where(SexCode.class).equalTo("id", animal.getSexId()).findFirst());
                } else if (animal.getSexCode() != null) {
                    animal.setSexCode(null);
                }
                if (!TextUtils.isEmpty(animal.getOriginId())) {
                    animal.setOrigin(realm.where(Origin.class).equalTo("id", animal.getOriginId()).findFirst());
                } else if (animal.getOrigin() != null) {
                    animal.setOrigin(null);
                }

                // set up the relationships for any treatments
                if (animal.getTreatments().size() > 0) {
                    for (Treatment treatment : animal.getTreatments()) {
                        if (treatment.getTreatmentApplications().size() > 0) {
                            for (TreatmentApplication treatmentApplication : treatment.getTreatmentApplications()) {
                                if (!TextUtils.isEmpty(treatmentApplication.getInventoryId())) {
                                    treatmentApplication.setInventory(realm.where(Inventory.class).equalTo("id", treatmentApplication.getInventoryId()).findFirst());
                                } else if (treatmentApplication.getInventory() != null) {
                                    treatmentApplication.setInventory(null);
                                }
                                if (!TextUtils.isEmpty(treatmentApplication.getAdministrationSiteId())) {
                                    treatmentApplication.setAdministrationSite(realm.where(AdministrationSite.class).equalTo("id", treatmentApplication.getAdministrationSiteId()).findFirst());
                                } else if (treatmentApplication.getAdministrationSite() != null) {
                                    treatmentApplication.setAdministrationSite(null);
                                }
                            }
                        }

                        if (!TextUtils.isEmpty(treatment.getDiagnosisId())) {
                            treatment.setDiagnosis(realm.where(Diagnosis.class).equalTo("id", treatment.getDiagnosisId()).findFirst());
                        } else if (treatment.getDiagnosis() != null) {
                            treatment.setDiagnosis(null);
                        }
                        if (!TextUtils.isEmpty(treatment.getRegimenId())) {
                            treatment.setRegimen(realm.where(Regimen.class).equalTo("id", treatment.getRegimenId()).findFirst());
                        } else if (treatment.getRegimen() != null) {
                            treatment.setRegimen(null);
                        }
                        if (!TextUtils.isEmpty(treatment.getImplantStatusCodeId())) {
                            treatment.setImplantStatusCode(realm.where(ImplantStatusCode.class).equalTo("id", treatment.getImplantStatusCodeId()).findFirst());
                        } else if (treatment.getImplantStatusCode() != null) {
                            treatment.setImplantStatusCode(null);
                        }
                        if (!TextUtils.isEmpty(treatment.getSexId())) {
                            treatment.setSexCode(realm.where(SexCode.class).equalTo("id", treatment.getSexId()).findFirst());
                        } else if (treatment.getSexCode() != null) {
                            treatment.setSexCode(null);
                        }
                    }
                }
                // The flag is set in the same transaction, so it commits only together with the
                // links.
                animal.setBuilt(true);
            }
        });

        Timber.i("stop setupAnimal");
    }
}

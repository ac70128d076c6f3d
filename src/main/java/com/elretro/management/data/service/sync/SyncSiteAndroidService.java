/*
 * Runs a site sync on the IntentService worker thread for each intent that carries a site id. It
 * first pushes local pending-regimen changes and send-home records to the server. It then wipes
 * local data if the site changed and clears paging state older than a day. Next it downloads site
 * data and pages through animals, keeping the from-date, to-date, last id and progress in
 * preferences so that an interrupted run resumes where it stopped. A StopSyncEvent received over
 * EventBus sets a flag that is checked around each blocking call, and finish closes the Realm and
 * resets all per-intent state.
 */
package com.elretro.management.data.service.sync;

import android.app.IntentService;
import android.content.Intent;

import com.elretro.management.data.domain.dao.SiteDao;
import com.elretro.management.data.domain.dao.SyncDao;
import com.elretro.management.data.domain.penrider.IPenRiderDomain;
import com.elretro.management.data.domain.sync.ISyncDomain;
import com.elretro.management.data.model.Animal;
import com.elretro.management.data.model.ItemWrapper;
import com.elretro.management.data.model.ListWrapper;
import com.elretro.management.data.model.Meta;
import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.data.model.RequestPendingRegimen;
import com.elretro.management.data.model.SendHome;
import com.elretro.management.data.model.SiteSync;
import com.elretro.management.data.model.event.SiteSyncUpdateEvent;
import com.elretro.management.data.model.event.StopSyncEvent;
import com.elretro.management.modules.names.SiteModule;
import com.elretro.management.modules.names.SyncFromDate;
import com.elretro.management.modules.names.SyncLastId;
import com.elretro.management.modules.names.SyncProgress;
import com.elretro.management.modules.names.SyncToDate;
import com.elretro.management.utils.ApiErrorUtil;
import com.elretro.management.utils.LongPreference;
import com.allelor.module_commons.prefs.IntPreference;
import com.allelor.module_commons.prefs.StringPreference;
import com.allelor.module_commons.utils.ObjectGraphContainer;
import com.rollbar.android.Rollbar;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.threeten.bp.Instant;

import retrofit2.Response;

import timber.log.Timber;

public class SyncSiteAndroidService extends IntentService {
    public static final String SITE_ID_KEY = "site_id";

    /**
     * siteId is the site asked for in the intent, and currentSiteId is the site stored locally;
     * when they differ, checkCurrentSite wipes local data.
     */
    private String siteId;
    private String currentSiteId;
    private Realm realm;
    /**
     * Starts true so the paging loop in getAnimals runs at least once; finish sets it back to true
     * for the next intent.
     */
    private boolean hasMoreRecords = true;
    private boolean stop = false;
    /**
     * currentCount adds up the animals received in this run, totalCount is the expected number of
     * animals, and syncProgress is the stored progress at the start of the animal pass.
     */
    private int currentCount, totalCount, syncProgress;

    @Inject
    ISyncDomain syncDomain;
    @Inject
    IPenRiderDomain penRiderDomain;
    @Inject
    SiteDao siteDao;
    @Inject
    SyncDao syncDao;
    @SyncFromDate
    @Inject
    LongPreference syncFromPref;
    @SyncToDate
    @Inject
    LongPreference syncToPref;
    @SyncLastId
    @Inject
    StringPreference syncLastIdPref;
    @SyncProgress
    @Inject
    IntPreference syncProgressPref;
    @SiteModule
    @Inject
    RealmConfiguration siteRealmConfig;

    public SyncSiteAndroidService() {
        super("GetAnimals");
        // Injection happens at construction, so every @Inject field is set before the first
        // onHandleIntent.
        ObjectGraphContainer.get().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        stop = false;

        if (intent.hasExtra(SITE_ID_KEY)) {
            // Registering here lets a StopSyncEvent posted during this intent set the stop flag.
            // Without SITE_ID_KEY nothing runs or registers, and finish unregisters.
            EventBus.getDefault().register(this);
            siteId = intent.getStringExtra(SITE_ID_KEY);

            // This Realm is opened per intent, used by every DAO call below and closed in finish.
            realm = Realm.getInstance(siteRealmConfig);
            currentSiteId = siteDao.getCurrentSiteId(realm);

            // Local edits are pushed before anything is downloaded. If either push fails, nothing
            // is downloaded, but finish still runs.
            if (sendPendingRegimens() && sendSendHomes()) {
                checkCurrentSite();
                checkToDate();

                // getSiteData returns false on a stop, on an error, or when no animals changed,
                // and in each of these cases the animal pass is skipped.
                if (getSiteData()) getAnimals();
            }

            finish();
        }
    }

    @Override public void onDestroy() {
        Timber.i("onDestroy");
        // finish normally unregisters already, so this only acts when the service is destroyed
        // during a sync.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onStopEvent(StopSyncEvent event) {
        Timber.i("onStopEvent");
        stop = true;
    }

    /**
     * The IntentService reuses one instance for successive intents, so every field is reset here
     * to keep a later intent from seeing stale counts, flags or a closed Realm.
     */
    private void finish() {
        Timber.i("finish");

        realm.close();

        EventBus.getDefault().unregister(this);

        siteId = null;
        currentSiteId = null;
        realm = null;
        currentCount = 0;
        totalCount = 0;
        syncProgress = 0;
        hasMoreRecords = true;
        stop = false;
    }

    /**
     * Returns true when there is nothing to send or the server accepted the request; on failure it
     * posts an error event and returns false.
     */
    private boolean sendPendingRegimens() {

        boolean result = false;

        //If there are no regimens that have been updated there is no need to send them, so exit early
        if (siteDao.getNewOrUpdatedPendingRegimens(realm).size() == 0) {
            result = true;
        }
        else {
            Timber.i("sendPendingRegimens: %s", currentSiteId);
            ItemWrapper<RequestPendingRegimen> requestPendingRegimen = createPendingRegimenRequest();
            Response<ListWrapper<PendingRegimen>> response = penRiderDomain.syncPendingRegimensSynchronous(currentSiteId, requestPendingRegimen);

            if (checkResponse(response)) {
                // The server's returned regimens and the ids that were sent as deleted are both
                // handed to the DAO.
                siteDao.addOrUpdatePendingRegimens(response.body().getItems(), requestPendingRegimen.getItem().getDeleted(), realm);
                result = true;
            }
            else {
                Timber.i("sendPendingRegimens network error");
                EventBus.getDefault().post(new SiteSyncUpdateEvent(ApiErrorUtil.parseError(response)));
            }
        }

        return result;
    }

    private boolean sendSendHomes() {

        boolean result = false;

        //If there are no homes to send, exit early
        if (siteDao.getSendHomes(realm).size() == 0) {
            result = true;
        }
        else {
            Timber.i("sendSendHomes");
            ListWrapper<String> request = createSendHomeRequest();
            Response<ListWrapper<SendHome>> response = penRiderDomain.syncSendHomesSynchronous(currentSiteId, request);

            if (checkResponse(response)) {
                // Deletes the local send-home records that match the items the server returns.
                siteDao.deleteSendHomes(response.body().getItems(), realm);
                result = true;
            }
            else {
                Timber.i("sendSendHomes network error");
                EventBus.getDefault().post(new SiteSyncUpdateEvent(ApiErrorUtil.parseError(response)));
            }
        }

        return result;
    }

    private ListWrapper<String> createSendHomeRequest() {
        List<String> ids = new ArrayList<>();
        RealmResults<SendHome> sendHomes = siteDao.getSendHomes(realm);

        for (SendHome sendHome : sendHomes) {
            ids.add(sendHome.getAnimalId());
        }

        return new ListWrapper<>(ids);
    }

    /**
     * Create full request model to be sent to server, containing created, updated and deleted items.
     */
    private ItemWrapper<RequestPendingRegimen> createPendingRegimenRequest() {
        //Get data and add all items to their respected list
        RequestPendingRegimen request = new RequestPendingRegimen();
        // Created and updated regimens are sent as whole objects, while deleted ones are sent as
        // ids only.
        request.setCreated(siteDao.getNewPendingRegimens(realm));
        request.setUpdated(siteDao.getUpdatedPendingRegimens(realm));

        List<PendingRegimen> deletedRegimens = siteDao.getDeletedPendingRegimens(realm);
        List<String> deletedIds = new ArrayList<>();
        for(PendingRegimen deleted : deletedRegimens) {
            deletedIds.add(deleted.getId());
        }
        request.setDeleted(deletedIds);

        return new ItemWrapper<>(request);
    }

    private void checkCurrentSite() {
        //If the user's current site has changed, delete all data specific to the old site and reset the sync preferences.
        if (!siteId.equals(currentSiteId)) {
            Timber.i("Delete Site: %s\nNew Site: %s", currentSiteId, siteId);

            // deleteAll inside one transaction removes every object in the site Realm, and the
            // four preference deletes stop the old site's dates, last id and progress from
            // carrying over.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.deleteAll();
                }
            });

            syncFromPref.delete();
            syncToPref.delete();
            syncLastIdPref.delete();
            syncProgressPref.delete();
        }
    }

    private void checkToDate() {
        //Check if it has been more than 24 hours between syncing animals, if so reset last ID.
        if (syncToPref.isSet()) {
            Long date = syncToPref.get();
            Long now = Instant.now().getEpochSecond();
            // Compares epoch seconds against 86,400 seconds. For example, a to-date of 1,000,000
            // with now at 1,090,000 gives 90,000, which is over the limit, so paging restarts with
            // a fresh to-date while the from-date is kept.
            if (now - date > TimeUnit.HOURS.toSeconds(24)) {
                syncToPref.delete();
                syncLastIdPref.delete();
                syncProgressPref.delete();
            }
        }
    }

    private boolean getSiteData() {
        boolean result;

        // A positive to-date means an earlier run got the site data and stopped during the animal
        // pass. In that case totalCount stays 0 here, and getAnimals takes the total from the
        // first page instead.
        if (syncToPref.get() > 0) {
            //Already did the site data, so don't do it again
            result = true;
        }
        else {
            if (stop) {
                result = false;
            }
            else {
                Response<ItemWrapper<SiteSync>> response = syncDomain.getSiteDataSynchronous(siteId, syncFromPref.get(), null);

                // A stop that arrives during the blocking call throws away its response, and
                // nothing is stored.
                if (stop) {
                    result = false;
                }
                else {
                    if (checkResponse(response)) {
                        SiteSync syncData = response.body().getItem();
                        Meta meta = response.body().getMeta();
                        totalCount = meta.getAnimalCount();

                        // Copies the sync record's id onto its site data before storing it.
                        syncData.getSiteData().setId(syncData.getId());

                        // Deletions are applied before the new site data is added.
                        syncDao.deleteSiteData(syncData.getDeleted(), realm);
                        syncDao.addPenRiderSiteData(syncData.getSiteData(), realm);

                        // When no animals changed, the from-date jumps straight to the to-date, the
                        // animal pass is skipped and the sync is finished here. Otherwise the
                        // to-date is stored, and the from-date only advances once every page succeeds.
                        if (totalCount == 0) {
                            syncFromPref.set(meta.getToDate());
                            EventBus.getDefault().post(new SiteSyncUpdateEvent(100, true));
                            result = false;
                        }
                        else {
                            syncToPref.set(meta.getToDate());
                            result = true;
                        }
                    }
                    else {
                        Timber.i("getSiteData network error");
                        try {
                            // Any exception from reading the error body is only logged, so the
                            // error event below is still posted.
                            Rollbar.reportMessage("Site Sync Error: " + response.errorBody().string());
                        } catch (Exception e) { Timber.e(e); }
                        EventBus.getDefault().post(new SiteSyncUpdateEvent(ApiErrorUtil.parseError(response)));
                        result = false;
                    }
                }
            }
        }

        return result;
    }

    private void getAnimals() {

        syncProgress = syncProgressPref.get();

        sendUpdateEvent();

        boolean isSuccess = false;

        Timber.i("Total Count = %d", totalCount);

        while (hasMoreRecords) {
            // A stop returns without the final step below, leaving the to-date, last id and
            // progress in place for a later run to resume.
            if (stop) return;

            isSuccess = false;

            // The last argument is true when the total is still unknown (a resumed run); the first
            // page's remaining count then becomes the total.
            Response<ListWrapper<Animal>> response = syncDomain.getAnimalsSynchronous(siteId, syncFromPref.get(), syncToPref.get(), syncLastIdPref.get(), totalCount == 0);

            if (stop) return;

            if (checkResponse(response)) {
                List<Animal> animals = response.body().getItems();
                currentCount += animals.size();

                Timber.i("Current Count = %d", currentCount);

                hasMoreRecords = response.body().getMeta().getHasMoreRecords();
                // The last id is saved after each page, so the next request and any later run
                // continue after it.
                syncLastIdPref.set(response.body().getMeta().getLastReturnedId());

                if (totalCount == 0) totalCount = response.body().getMeta().getRemaining();

                saveAnimals(animals);

                sendUpdateEvent();

                isSuccess = true;
            }
            else {
                Timber.i("getAnimals network error");
                try {
                    Rollbar.reportMessage("Animal Sync Error: " + response.errorBody().string());
                } catch (Exception ignored) {}
                EventBus.getDefault().post(new SiteSyncUpdateEvent(ApiErrorUtil.parseError(response)));
                break;
            }
        }

        // isSuccess only reflects the last iteration, so it is true only when the loop ended
        // because the server reported no more records. The from-date then moves up to the to-date,
        // making the next sync incremental from there.
        if (isSuccess) {
            syncFromPref.set(syncToPref.get());
            syncToPref.delete();
            syncLastIdPref.delete();
            syncProgressPref.delete();
        }
    }

    private boolean checkResponse(Response<?> response) {
        // A null response or a non-2xx status both count as failure.
        return response != null && response.isSuccessful();
    }

    /**
     * Progress is computed as base + (currentCount / totalCount) × (100 − base), where the base is
     * the stored progress from the start of the pass. For example, a base of 40 with 30 of 60
     * animals gives 40 + 0.5 × 60 = 70. While the total is 0, nothing is stored and the base is
     * posted unchanged.
     */
    private void sendUpdateEvent() {

        if (stop) return;

        int progress = syncProgress;

        if (totalCount != 0) {
            if (hasMoreRecords) {
                progress += (int)((currentCount / (double) totalCount) * (100 - progress));
                if (progress > 100) progress = 100;
            } else {
                progress = 100;
            }

            syncProgressPref.set(progress);
        }

        EventBus.getDefault().post(new SiteSyncUpdateEvent(progress, false));
    }

    private void saveAnimals(List<Animal> animals) {

        List<String> animalIds = new ArrayList<>();

        for(Animal animal : animals) animalIds.add(animal.getId());

        // Passes whether the from-date is unset (a first full sync) and whether this page is the
        // last one.
        syncDao.addAnimalSiteData(animals, animalIds, !syncFromPref.isSet(), !hasMoreRecords, realm);
    }
}

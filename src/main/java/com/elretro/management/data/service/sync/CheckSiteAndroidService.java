/*
 * Background intent handler that decides whether a site needs a full sync and, if so, starts
 * SyncSiteAndroidService for it. New or updated pending regimens stored locally force a sync
 * without asking the server. Otherwise it polls the server synchronously with the stored sync-from
 * value and syncs only when the reply reports an update. Intents without a site_id extra are
 * ignored.
 */
package com.elretro.management.data.service.sync;

import android.app.IntentService;
import android.content.Intent;

import com.elretro.management.AHIApplication;
import com.elretro.management.data.domain.dao.SiteDao;
import com.elretro.management.data.domain.sync.ISyncDomain;
import com.elretro.management.data.model.SitePoll;
import com.elretro.management.modules.names.SiteModule;
import com.elretro.management.modules.names.SyncFromDate;
import com.elretro.management.utils.LongPreference;
import com.allelor.module_commons.utils.ObjectGraphContainer;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

public class CheckSiteAndroidService extends IntentService {

    @Inject
    ISyncDomain domain;
    @SiteModule
    @Inject
    RealmConfiguration siteRealmConfig;
    @SyncFromDate
    @Inject
    LongPreference syncFromPref;

    @Inject
    SiteDao siteDao;

    private Realm realm;

    public CheckSiteAndroidService() {
        super("CheckSiteAndroidService");
        // The fields are filled from the shared object graph here, so they are set before any
        // onHandleIntent call.
        ObjectGraphContainer.get().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Timber.i("CheckSiteAndroidService");

        if (intent.hasExtra("site_id")) {
            String siteId = intent.getStringExtra("site_id");

            // Opened once per intent and closed at the end; checkPendingRegimens reads through
            // this instance, so it has to be assigned first.
            realm = Realm.getInstance(siteRealmConfig);

            if (checkPendingRegimens()) {
                startSync(siteId);
            } else {
                // A blocking call is acceptable because IntentService runs onHandleIntent on its
                // worker thread, not the main thread.
                Response<SitePoll> response = domain.checkSiteForNewDataSynchronous(siteId, syncFromPref.get());
                // A null response and an unsuccessful HTTP status both end the handling without
                // starting a sync.
                if (checkResponse(response)) {
                    if (response.body().isUpdate()) {
                        startSync(siteId);
                    }
                }
            }
            realm.close();
        }
    }

    private boolean checkPendingRegimens() {
        return siteDao.getNewOrUpdatedPendingRegimens(realm).size() > 0;
    }

    private boolean checkResponse(Response<?> response) {
        return response != null && response.isSuccessful();
    }

    private void startSync(String siteId) {
        // The application context builds the intent, and the site id is passed on under the same
        // site_id key this service reads.
        Intent startSyncIntent = new Intent(AHIApplication.get(), SyncSiteAndroidService.class);
        startSyncIntent.putExtra("site_id", siteId);
        startService(startSyncIntent);
    }
}

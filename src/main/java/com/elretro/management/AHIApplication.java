/*
 * Application entry point that stores itself in a static field and builds the dependency graph
 * from Modules. It then injects its own fields and sets up Realm, ThreeTen time zones, Rollbar
 * error reporting and the job manager. The static helpers get, getNetworkStatus and startSiteSync
 * all read that static instance, so they work only after onCreate has run.
 */
package com.elretro.management;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elretro.management.data.service.sync.SyncSiteAndroidService;
import com.elretro.management.utils.jobs.AhiJobCreator;
import com.evernote.android.job.JobManager;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.allelor.installations.module.DeviceUUID;
import com.allelor.module_commons.prefs.StringPreference;
import com.allelor.module_commons.utils.ObjectGraphContainer;
import com.rollbar.android.Rollbar;

import io.realm.Realm;

import java.util.UUID;

import javax.inject.Inject;

public class AHIApplication extends Application {
    private static AHIApplication app;

    @DeviceUUID
    @Inject
    StringPreference deviceUUID;

    @Override
    public void onCreate() {
        super.onCreate();

        app = this;

        new ObjectGraphContainer().buildObjectGraph(Modules.list(this));
        // Injection must follow building the graph and come before the deviceUUID check below,
        // which would otherwise read a null field.
        ObjectGraphContainer.get().inject(this);

        Realm.init(this);

        AndroidThreeTen.init(this);

        Rollbar.init(this, getString(R.string.rollbar_key), String.format("%s_%s", "production", "release"));

        // Generate a device UUID once and keep it for later launches
        if(!deviceUUID.isSet()) {
            deviceUUID.set(UUID.randomUUID().toString());
        }

        JobManager.create(this).addJobCreator(new AhiJobCreator());
    }

    public static AHIApplication get() {
        return app;
    }

    public static boolean getNetworkStatus() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network gives false, and a network that is still connecting already counts as
        // online.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public static void startSiteSync(String siteId) {
        Intent startSyncIntent = new Intent(AHIApplication.get(), SyncSiteAndroidService.class);
        // The site to sync travels under the site_id extra key.
        startSyncIntent.putExtra("site_id", siteId);
        AHIApplication.get().startService(startSyncIntent);
    }
}

/*
 * Periodic job body that passes the site id from its extras to CheckSiteAndroidService by starting
 * that service. It then reports success without waiting for the service to finish.
 */
package com.elretro.management.utils.jobs;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.elretro.management.AHIApplication;
import com.elretro.management.data.service.sync.CheckSiteAndroidService;
import com.evernote.android.job.Job;

import timber.log.Timber;

public class PenRiderSyncJob extends Job {
    public static final String TAG = "pen_rider_sync_tag";

    @Override
    @NonNull
    protected Result onRunJob(Params params) {
        Timber.i("onRunJob");
        // Without a site id the job has nothing to sync, so it cancels every scheduled job with
        // its tag and reports failure instead of retrying each period.
        if (!params.getExtras().containsKey("site_id")) {
            Timber.e("No site id provided.");
            AhiJobManager.cancelPenRiderSyncJob();
            return Result.FAILURE;
        }

        Intent i = new Intent(AHIApplication.get(), CheckSiteAndroidService.class);
        // The key was checked above, so the empty-string default matters only if the stored value
        // itself is absent.
        i.putExtra("site_id", params.getExtras().getString("site_id", ""));
        AHIApplication.get().startService(i);
        return Result.SUCCESS;

    }
}

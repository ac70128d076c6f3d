/*
 * Schedules and cancels the periodic PenRiderSyncJob through the Evernote JobManager, and tracks
 * it in a static in-memory map from tag to scheduled job id. schedulePenRiderSyncJob does nothing
 * when the map already holds the tag. cancelPenRiderSyncJob removes that entry and cancels every
 * job with the tag. The map only reflects schedules made in the current process, so
 * checkPenRiderSyncJobStatus answers from this process's calls, not from what the library has
 * queued.
 */
package com.elretro.management.utils.jobs;

import android.support.annotation.NonNull;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class AhiJobManager {
    /**
     * Key is the job tag and the value is the id returned by schedule(). Being static, it is
     * shared by all callers for the process lifetime.
     */
    private static Map<String, Integer> scheduledJobs = new HashMap<>();
    private AhiJobManager() {
    }

    public static void schedulePenRiderSyncJob(@NonNull String siteId) {
        // The guard looks only at the in-memory map, so a second call in the same process never
        // reschedules, even with a different siteId.
        if (checkPenRiderSyncJobStatus()) {
            Timber.i("PenRiderSyncJob already running");
            return;
        }
        PersistableBundleCompat extras = new PersistableBundleCompat();
        extras.putString("site_id", siteId);
        // Runs every 20 minutes within a 5-minute flex window, and only while a network connection
        // is available. setUpdateCurrent replaces an existing job with this tag rather than adding
        // a second one.
        int jobId = new JobRequest.Builder(PenRiderSyncJob.TAG)
                .setPeriodic(TimeUnit.MINUTES.toMillis(20), TimeUnit.MINUTES.toMillis(5))
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setRequirementsEnforced(true)
                .setUpdateCurrent(true)
                .setExtras(extras)
                .build()
                .schedule();
        scheduledJobs.put(PenRiderSyncJob.TAG, jobId);
    }

    public static void cancelPenRiderSyncJob() {
        Timber.i("cancelPenRiderSyncJob");
        // Removes the map entry before cancelling, so a later schedulePenRiderSyncJob call is
        // allowed again.
        if (checkPenRiderSyncJobStatus()) {
            scheduledJobs.remove(PenRiderSyncJob.TAG);
        }
        // Cancels in the library even when the map had no entry, which covers jobs scheduled by an
        // earlier process.
        JobManager.instance().cancelAllForTag(PenRiderSyncJob.TAG);
    }

    public static boolean checkPenRiderSyncJobStatus() {
        return scheduledJobs.containsKey(PenRiderSyncJob.TAG);
    }


}

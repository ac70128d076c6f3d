/*
 * Maps a job tag to a new job instance for the Evernote job library. Only PenRiderSyncJob's tag
 * yields a job, and any other tag returns null.
 */
package com.elretro.management.utils.jobs;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

import timber.log.Timber;

public class AhiJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {

        Timber.i("createJob");
        Job job = null;
        switch (tag) {
            case PenRiderSyncJob.TAG:
                job = new PenRiderSyncJob();
                break;
        }
        return job;
    }
}

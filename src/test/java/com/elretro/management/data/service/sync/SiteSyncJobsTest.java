/*
 * Runs the site sync end to end under Robolectric against a BackendServer. Logging in from
 * AuthActivity yields a sync intent, and SyncSiteAndroidService then downloads the site into the
 * database that SiteDao reads, schedules a PenRiderSyncJob and starts PenRiderActivity. The tests
 * cover a site with no animals, stopping from the progress dialog, a failed download with retry, a
 * poll through CheckSiteAndroidService that starts a sync only once a new pending regimen exists,
 * and a photo upload. Steps hand results to each other through the database, the current_token
 * preference, JobManager and the shadows' queues of started activities and services, so assertions
 * read those after the looper idles.
 */
package com.elretro.management.data.service.sync;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elretro.management.R;
import com.elretro.management.ServerTest;
import com.elretro.management.data.domain.dao.SiteDao;
import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.data.model.event.SiteSyncUpdateEvent;
import com.elretro.management.utils.jobs.PenRiderSyncJob;
import com.elretro.management.view.auth.AuthActivity;
import com.elretro.management.view.penrider.PenRiderActivity;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;

import net.vrallev.android.cat.instance.CatSimple;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The site sync after login, the periodic poll and the photo upload, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteSyncJobsTest extends ServerTest {

    @Test
    public void syncDownloadsTheSiteSchedulesThePollAndOpensPenRider() throws Exception {
        // logInAndSync returns the launcher it used, so that launcher's shadow holds the activity
        // started when the sync ends.
        AuthActivity activity = logInAndSync();

        SiteDao siteDao = siteDao();
        assertEquals("101", siteDao.getCurrentSiteId());
        assertEquals(25, siteDao.getAnimals().size());
        // The sync leaves exactly one poll request under PenRiderSyncJob.TAG.
        assertEquals(1, JobManager.instance().getAllJobRequestsForTag(PenRiderSyncJob.TAG).size());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PenRiderActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void syncOfASiteWithNoAnimalsFinishes() throws Exception {
        AuthActivity activity = Robolectric.setupActivity(AuthActivity.class);
        // The same service first gets an intent without a site id.
        SyncSiteAndroidService service = Robolectric.buildIntentService(SyncSiteAndroidService.class, new Intent())
                .create().handleIntent().get();
        // logIn picks the second listed site, here with id 103. onHandleIntent is called on the
        // same instance that already handled the empty intent, so whatever state that first call
        // left is reused.
        service.onHandleIntent(logIn(activity, 1, "rider", "rider123"));
        idle();

        assertEquals("103", siteDao().getCurrentSiteId());
        // The sync still moves on to PenRiderActivity, so a download that returns no animals
        // counts as finished.
        assertEquals(PenRiderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stopInTheProgressDialogEndsTheSync() throws Exception {
        AuthActivity activity = Robolectric.setupActivity(AuthActivity.class);
        Intent sync = logIn(activity, 0, "rider", "rider123");
        // StopPresser is registered before runSync so that it sees the first progress event the
        // download posts.
        EventBus.getDefault().register(new StopPresser());
        runSync(sync);

        // Fewer than the site's 25 animals shows the download stopped partway, and with no next
        // activity PenRiderActivity was never opened.
        assertTrue(siteDao().getAnimals().size() < 25);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Presses Stop in the download dialog once the first page arrives, as a user would.
     */
    public static class StopPresser {
        @Subscribe
        public void onProgress(SiteSyncUpdateEvent event) {
            // Progress 0 comes before any page arrives, so the click happens only after at least
            // one page is in. It acts on whatever dialog was shown last, which is expected to be
            // the download dialog.
            if (event.getProgress() > 0) {
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            }
        }
    }

    @Test
    public void serverErrorOffersRetry() throws Exception {
        AuthActivity activity = Robolectric.setupActivity(AuthActivity.class);
        Intent sync = logIn(activity, 0, "rider", "rider123");
        // The server is stopped only after logIn has produced the sync intent, so only the
        // download fails.
        server.stop();
        runSync(sync);

        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Download failed", dialog.getTitleView().getText().toString());
        // The neutral button is the retry: it queues a new SyncSiteAndroidService intent for the
        // same site, 101, and leaves the launcher where it is.
        dialog.getActionButton(DialogAction.NEUTRAL).performClick();
        assertEquals("101", nextService(SyncSiteAndroidService.class).getStringExtra("site_id"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pollStartsASyncOnlyWhenSomethingWaits() throws Exception {
        // The controller is kept so this first launcher can be paused, stopped and destroyed
        // before the second login, leaving one launcher alive.
        ActivityController<AuthActivity> north = Robolectric.buildActivity(AuthActivity.class).setup();
        runSync(logIn(north.get(), 0, "rider", "rider123"));
        north.pause().stop().destroy();
        // In the same process, the rider opens the launcher again and logs in to South Feedyard.
        AuthActivity south = Robolectric.setupActivity(AuthActivity.class);
        // All sites switches from the saved list to the server's full list, so index 2 in the next
        // logIn is the third server site, 102.
        south.findViewById(R.id.btn_all_sites).performClick();
        idle();
        runSync(logIn(south, 2, "rider", "rider123"));

        Set<JobRequest> requests = JobManager.instance().getAllJobRequestsForTag(PenRiderSyncJob.TAG);
        // After two syncs there is still one request, and it carries the last site's id.
        assertEquals(1, requests.size());
        JobRequest request = requests.iterator().next();
        assertEquals("102", request.getExtras().getString("site_id", null));
        CheckSiteAndroidService service = Robolectric.buildIntentService(CheckSiteAndroidService.class).create().get();

        // JobProxy.Common runs the stored request as the job scheduler would; the job is expected
        // to queue a CheckSiteAndroidService intent, which the next line takes.
        new JobProxy.Common(service, new CatSimple("test"), request.getJobId()).executeJobRequest(request);
        Intent check = nextService(CheckSiteAndroidService.class);
        Robolectric.buildIntentService(CheckSiteAndroidService.class, check).create().handleIntent();
        // With no pending regimen stored, the check starts no service and keeps the token.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertNotNull(PreferenceManager.getDefaultSharedPreferences(south).getString("current_token", null));

        SiteDao siteDao = siteDao();
        // The first animal of the synced site gets a pending regimen marked new, which is what the
        // next check should react to.
        PendingRegimen pending = new PendingRegimen(siteDao.getAnimals().get(0));
        pending.setNew(true);
        siteDao.addOrUpdatePendingRegimen(pending);
        // The same check intent, handled again, now queues a sync for 102.
        Robolectric.buildIntentService(CheckSiteAndroidService.class, check).create().handleIntent();
        assertEquals("102", nextService(SyncSiteAndroidService.class).getStringExtra("site_id"));
    }

    @Test
    public void photoUploadReachesTheServer() throws Exception {
        logInAndSync();
        // The service is built with new rather than through Robolectric, and its syncDomain field
        // is called directly.
        SyncSiteAndroidService service = new SyncSiteAndroidService();
        // Multipart form field named image, file name cow.jpg, type image/jpeg, with a three-byte
        // body.
        MultipartBody.Part photo = MultipartBody.Part.createFormData("image", "cow.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}));

        assertTrue(service.syncDomain.uploadImageSynchronous("101", photo).isSuccessful());
    }
}

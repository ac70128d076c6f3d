/*
 * Checks PenRiderActivity after logInAndSync. Its two lists show the site's 25 animals and the
 * stored pending regimens, and search narrows the animal list. Clicking an animal or a pending
 * row, or the add action, starts AnimalActivity with animal_id, pending_id or neither. A second
 * test swaps in a fresh BackendServer on the same port that has not seen the earlier login, then
 * checks that a CheckSiteAndroidService run sends the user back to AuthActivity.
 */
package com.elretro.management.view.penrider;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.elretro.management.R;
import com.elretro.management.ServerTest;
import com.elretro.management.data.domain.dao.SiteDao;
import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.data.service.sync.CheckSiteAndroidService;
import com.elretro.management.view.animal.AnimalActivity;
import com.elretro.management.view.auth.AuthActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pen rider's home after a sync, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PenRiderJobsTest extends ServerTest {

    @Test
    public void listsPendingAndAnimalsSearchesAndOpensThem() throws Exception {
        logInAndSync();
        SiteDao siteDao = siteDao();
        // A new pending regimen for 1007 gives the pending list exactly one row.
        PendingRegimen pending = new PendingRegimen(siteDao.getAnimals("1007").get(0));
        pending.setNew(true);
        siteDao.addOrUpdatePendingRegimen(pending);

        PenRiderActivity activity = Robolectric.buildActivity(PenRiderActivity.class).setup().get();
        RecyclerView animals = (RecyclerView) activity.findViewById(R.id.rv_animals);
        RecyclerView pendings = (RecyclerView) activity.findViewById(R.id.rv_pending);
        assertEquals(25, animals.getAdapter().getItemCount());
        assertEquals(1, pendings.getAdapter().getItemCount());

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        ((EditText) activity.findViewById(R.id.et_search)).setText("1001");
        // Advancing the clock lets the search filter run; 1001 leaves one animal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(1, animals.getAdapter().getItemCount());

        // measure(0, 0) is an unspecified spec; the layout then creates the rows that are clicked
        // next.
        animals.measure(0, 0);
        animals.layout(0, 0, 480, 800);
        animals.getChildAt(0).performClick();
        Intent animal = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnimalActivity.class.getName(), animal.getComponent().getClassName());
        assertEquals(siteDao.getAnimals("1001").get(0).getId(), animal.getStringExtra("animal_id"));

        pendings.measure(0, 0);
        pendings.layout(0, 0, 480, 800);
        pendings.getChildAt(0).performClick();
        // Only one pending regimen is stored, so get(0) is the one the row shows.
        assertEquals(siteDao.getPendingRegimens().get(0).getId(), shadowOf(activity).getNextStartedActivity().getStringExtra("pending_id"));

        toolbar.getMenu().performIdentifierAction(R.id.action_add_treatment, 0);
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnimalActivity.class.getName(), add.getComponent().getClassName());
        // The add action passes no animal_id, so AnimalActivity opens its empty form.
        assertNull(add.getStringExtra("animal_id"));
    }

    @Test
    public void rejectedTokenLogsOut() throws Exception {
        logInAndSync();
        PenRiderActivity activity = Robolectric.buildActivity(PenRiderActivity.class).setup().get();
        int port = server.getPort();
        server.stop();
        // The new server listens on the same port the app already uses.
        server = new BackendServer();
        server.start(port);

        Intent check = new Intent(activity, CheckSiteAndroidService.class).putExtra("site_id", "101");
        Robolectric.buildIntentService(CheckSiteAndroidService.class, check).create().handleIntent();
        // Idling lets the check's outcome reach the activity before the started activity is read.
        idle();

        assertEquals(AuthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

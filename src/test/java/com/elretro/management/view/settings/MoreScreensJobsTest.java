/*
 * Covers screens reached from PenRiderActivity's toolbar menu (support, settings, modules and
 * demo) and the launcher's saved sites. penRider logs in, syncs and opens PenRiderActivity, and
 * menu triggers a toolbar item then idles the looper so fragment changes settle before shown is
 * checked. The saved-sites test logs in to two sites and swipes one away through ItemTouchHelper's
 * callback, reached by reflection. It then checks Realm for the removed SavedSite and the cleared
 * token and reopens the remaining site through CheckSiteAndroidService and SyncSiteAndroidService.
 */
package com.elretro.management.view.settings;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elretro.management.R;
import com.elretro.management.ServerTest;
import com.elretro.management.data.model.SavedSite;
import com.elretro.management.data.model.User;
import com.elretro.management.data.service.sync.CheckSiteAndroidService;
import com.elretro.management.data.service.sync.SyncSiteAndroidService;
import com.elretro.management.view.auth.AuthActivity;
import com.elretro.management.view.auth.mysites.MySitesFragment;
import com.elretro.management.view.auth.sitelist.SitesFragment;
import com.elretro.management.view.custom.MySitesRowListItem;
import com.elretro.management.view.demo.DemoActivity;
import com.elretro.management.view.demo.action.DemoActionFragment;
import com.elretro.management.view.module.ModuleActivity;
import com.elretro.management.view.module.modulelist.ModulesFragment;
import com.elretro.management.view.penrider.PenRiderActivity;
import com.elretro.management.view.penrider.PenRiderFragment;
import com.elretro.management.view.settings.settings.SettingsFragment;
import com.elretro.management.view.settings.support.SupportFragment;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Support, settings, modules and demo from the pen rider's menu, and the saved sites of the
 * launcher, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreScreensJobsTest extends ServerTest {

    @Test
    public void supportSendsFeedbackAndGoesBackOrShowsTheError() throws Exception {
        PenRiderActivity activity = penRider();
        menu(activity, R.id.action_support);
        assertTrue(shown(activity) instanceof SupportFragment);
        ((EditText) activity.findViewById(R.id.et_name)).setText("Rider");
        ((EditText) activity.findViewById(R.id.et_subject)).setText("Pens");
        ((EditText) activity.findViewById(R.id.et_message)).setText("Pen 4 gate is broken");
        activity.findViewById(R.id.btn_send).performClick();
        // A successful send returns to PenRiderFragment and shows a toast; the wait covers the
        // asynchronous request.
        waitFor(() -> shown(activity) instanceof PenRiderFragment);
        assertEquals("Message sent", ShadowToast.getTextOfLatestToast());

        menu(activity, R.id.action_support);
        // Support is reopened first, and the server is stopped only after, so only the send fails.
        server.stop();
        activity.findViewById(R.id.btn_send).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "Error".equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // On failure an Error dialog is shown and the support form stays, so the message is not
        // lost.
        assertTrue(shown(activity) instanceof SupportFragment);
    }

    @Test
    public void settingsModulesAndDemoOpenFromTheMenu() throws Exception {
        PenRiderActivity activity = penRider();
        menu(activity, R.id.action_settings);
        assertTrue(shown(activity) instanceof SettingsFragment);
        activity.onBackPressed();

        menu(activity, R.id.action_modules);
        // Modules and demo start their own activities; each started intent is built into that
        // activity to check its first fragment.
        Intent modules = shadowOf(activity).getNextStartedActivity();
        assertTrue(shown(Robolectric.buildActivity(ModuleActivity.class, modules).setup().get()) instanceof ModulesFragment);
        menu(activity, R.id.action_demo);
        Intent demo = shadowOf(activity).getNextStartedActivity();
        assertTrue(shown(Robolectric.buildActivity(DemoActivity.class, demo).setup().get()) instanceof DemoActionFragment);
    }

    @Test
    public void savedSitesAreListedReopenedAndForgotten() throws Exception {
        logInAndSync();
        // North Feedyard is saved; then the rider logs in to South Feedyard from "All sites".
        AuthActivity second = Robolectric.setupActivity(AuthActivity.class);
        // After one login, the new launcher lists one saved site.
        assertEquals(1, ((RecyclerView) second.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        second.findViewById(R.id.btn_all_sites).performClick();
        idle();
        assertTrue(shown(second) instanceof SitesFragment);
        // The wait covers the server fetch of the full list.
        waitFor(() -> ((RecyclerView) second.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 3);
        // The toolbar's back arrow returns from the full list to the saved sites.
        navigation((Toolbar) second.findViewById(R.id.toolbar)).performClick();
        idle();
        assertTrue(shown(second) instanceof MySitesFragment);
        second.findViewById(R.id.btn_all_sites).performClick();
        idle();
        runSync(logIn(second, 2, "rider", "rider123"));

        AuthActivity launcher = Robolectric.setupActivity(AuthActivity.class);
        RecyclerView list = (RecyclerView) launcher.findViewById(R.id.recycler_view);
        // Measuring and laying out creates the row views read and swiped below.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        assertEquals("North Feedyard", ((TextView) ((MySitesRowListItem) list.getChildAt(0)).findViewById(R.id.tv_site_name)).getText().toString());

        // Swiping South Feedyard away forgets the site and its user's token.
        swipeCallback(list).onSwiped(list.getChildViewHolder(list.getChildAt(1)), ItemTouchHelper.LEFT);
        assertEquals(1, list.getAdapter().getItemCount());
        // A separate Realm instance from the shared configuration reads what the swipe left, and
        // it is closed once read.
        Realm realm = Realm.getInstance(staticConfiguration());
        assertEquals(1, realm.where(SavedSite.class).findAll().size());
        // The User row for 102 stays, but its token is now null.
        assertNull(realm.where(User.class).equalTo("siteId", "102").findFirst().getToken());
        realm.close();

        // Tapping North Feedyard, whose data the phone no longer holds, re-opens it: the poll is
        // answered with its own token and the sync brings its data back.
        list.getChildAt(0).performClick();
        Intent check = nextService(CheckSiteAndroidService.class);
        assertEquals("101", check.getStringExtra("site_id"));
        // The tap opens PenRiderActivity right away and queues a check for 101.
        assertEquals(PenRiderActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        Robolectric.buildIntentService(CheckSiteAndroidService.class, check).create().handleIntent();
        assertEquals("101", nextService(SyncSiteAndroidService.class).getStringExtra("site_id"));
    }

    private static PenRiderActivity penRider() throws Exception {
        logInAndSync();
        return Robolectric.buildActivity(PenRiderActivity.class).setup().get();
    }

    private static void menu(PenRiderActivity activity, int item) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
        idle();
    }

    /** The ItemTouchHelper's callback, which a swipe ends in. */
    private static ItemTouchHelper.Callback swipeCallback(RecyclerView list) throws Exception {
        // ItemTouchHelper attaches itself as an item decoration, so it is found in the private
        // decoration list and its private callback is read. An AssertionError is thrown when no
        // helper is attached.
        Field decorations = RecyclerView.class.getDeclaredField("mItemDecorations");
        decorations.setAccessible(true);
        for (Object decoration : (List<?>) decorations.get(list)) {
            if (decoration instanceof ItemTouchHelper) {
                Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                return (ItemTouchHelper.Callback) callback.get(decoration);
            }
        }
        throw new AssertionError("no ItemTouchHelper");
    }

    /** The toolbar's back arrow. */
    private static ImageButton navigation(Toolbar toolbar) {
        // Returns the first ImageButton child of the toolbar, taken to be the navigation arrow.
        for (int i = 0; ; i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return (ImageButton) toolbar.getChildAt(i);
        }
    }
}

/*
 * Tests AuthActivity's site list, search and login dialog against a BackendServer on a local port.
 * The list is fetched on start; with the server stopped, a Retry control and the tv_no_sites text
 * appear. A new server on the same port then lets Retry and the swipe refresh load three sites.
 * Search narrows the list once the main looper's clock advances. Login validates empty fields,
 * shows the server's rejection and on success queues a SyncSiteAndroidService intent and stores
 * current_token. findText walks the view tree to find controls by their label.
 */
package com.elretro.management.view.auth;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elretro.management.R;
import com.elretro.management.ServerTest;
import com.elretro.management.data.service.sync.SyncSiteAndroidService;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher's site list and login, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SitesJobsTest extends ServerTest {

    @Test
    public void listsServerSitesAndShowsRetryWhenUnreachable() throws Exception {
        // The port is kept so the replacement server listens where the app already sends its
        // requests.
        int port = server.getPort();
        server.stop();
        AuthActivity activity = Robolectric.setupActivity(AuthActivity.class);
        // The Retry control is found by its text and appears only after the failed fetch, so the
        // test polls for it.
        waitFor(() -> findText(activity.getWindow().getDecorView(), "Retry") != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_sites).getVisibility());

        server = new BackendServer();
        server.start(port);
        findText(activity.getWindow().getDecorView(), "Retry").performClick();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        SwipeRefreshLayout refresh = (SwipeRefreshLayout) activity.findViewById(R.id.refresh_layout);
        // The refresh listener is a private field, read by reflection and called as a pull gesture
        // would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Waiting until refreshing stops ensures the second fetch has finished before the count is
        // checked.
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_sites).getVisibility());
    }

    @Test
    public void searchFiltersSitesByName() throws Exception {
        AuthActivity activity = Robolectric.setupActivity(AuthActivity.class);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        EditText search = (EditText) activity.findViewById(R.id.et_search);
        search.setText("feedyard");
        // Moving the main looper's clock 400 ms lets queued filtering run; feedyard matches two of
        // the three sites.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(2, list.getAdapter().getItemCount());

        search.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void logsInAndStartsTheSiteSync() throws Exception {
        AuthActivity activity = Robolectric.setupActivity(AuthActivity.class);
        // Opens the login dialog for the first listed site, whose id is 101.
        MaterialDialog dialog = openLogin(activity, 0);
        TextInputLayout username = dialog.getCustomView().findViewById(R.id.til_username);
        TextInputLayout password = dialog.getCustomView().findViewById(R.id.til_password);
        TextView error = dialog.getCustomView().findViewById(R.id.tv_error);
        // Both empty fields are marked Required on their input layouts.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("Required", username.getError().toString());
        assertEquals("Required", password.getError().toString());

        username.getEditText().setText("rider");
        password.getEditText().setText("wrong");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The wrong password is rejected asynchronously, so the test waits for the error view.
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("Invalid username or password.", error.getText().toString());

        password.getEditText().setText("rider123");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // A correct login queues the sync for site 101, stores the token and closes the dialog.
        assertEquals("101", nextService(SyncSiteAndroidService.class).getStringExtra("site_id"));
        assertNotNull(PreferenceManager.getDefaultSharedPreferences(activity).getString("current_token", null));
        assertFalse(dialog.isShowing());
    }

    /**
     * Depth-first search that checks a view before its children and returns the first TextView
     * whose text is exactly equal, or null when none matches.
     */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

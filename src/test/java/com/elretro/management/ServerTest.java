package com.elretro.management;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elretro.management.data.domain.dao.SiteDao;
import com.elretro.management.data.model.SiteRealmModule;
import com.elretro.management.data.model.StaticRealmModule;
import com.elretro.management.data.service.sync.SyncSiteAndroidService;
import com.elretro.management.view.auth.AuthActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against its own server stand-in, which the app reaches through the api.url
 * setting.
 */
public abstract class ServerTest {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        server.start(0);
        System.setProperty("api.url", "http://127.0.0.1:" + server.getPort() + "/api/");
        // Each test is a new process for the app, so it gets a new default EventBus too.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("api.url");
    }

    /**
     * Runs the main looper until the condition holds, as the app's replies arrive.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        idle();
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
            idle();
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Fragment shown(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Opens the login dialog of the site in the launcher's given row.
     */
    public static MaterialDialog openLogin(AuthActivity activity, int row) throws Exception {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(row).performClick();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Logs in to the site in the launcher's given row and returns the sync intent that the login
     * starts.
     */
    public static Intent logIn(AuthActivity activity, int row, String username, String password) throws Exception {
        MaterialDialog dialog = openLogin(activity, row);
        ((TextInputLayout) dialog.getCustomView().findViewById(R.id.til_username)).getEditText().setText(username);
        ((TextInputLayout) dialog.getCustomView().findViewById(R.id.til_password)).getEditText().setText(password);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        return nextService(SyncSiteAndroidService.class);
    }

    /**
     * Logs in to the first site, North Feedyard, and runs the site sync that the login starts.
     */
    public static AuthActivity logInAndSync() throws Exception {
        AuthActivity activity = Robolectric.setupActivity(AuthActivity.class);
        runSync(logIn(activity, 0, "rider", "rider123"));
        return activity;
    }

    /**
     * Runs the site sync that the intent asks for, then lets its replies reach the screens.
     */
    public static void runSync(Intent sync) {
        Robolectric.buildIntentService(SyncSiteAndroidService.class, sync).create().handleIntent();
        idle();
    }

    public static Intent nextService(Class<?> service) throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            return started[0] != null && started[0].getComponent().getClassName().equals(service.getName());
        });
        return started[0];
    }

    /**
     * The site realm, opened as ApplicationModule configures it.
     */
    public static Realm siteRealm() {
        return Realm.getInstance(new RealmConfiguration.Builder().name("site.realm").modules(new SiteRealmModule()).build());
    }

    /**
     * The static realm's configuration, as ApplicationModule gives it.
     */
    public static RealmConfiguration staticConfiguration() {
        return new RealmConfiguration.Builder().name("static.realm").modules(new StaticRealmModule()).build();
    }

    public static SiteDao siteDao() {
        return new SiteDao(siteRealm());
    }
}

package com.elretro.management;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elretro.management.view.auth.AuthActivity;
import com.elretro.management.view.penrider.PenRiderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * Not a test: starts the app at its launcher in Robolectric against a running server stand-in and
 * prints what the screens show. With -Duser and -Dpassword it also logs in to the first site,
 * downloads it and opens the pen rider's home.
 * mvn -B test -Dtest=StartApp -Dapi.url=http://127.0.0.1:8080/api/ [-Duser=rider -Dpassword=rider123]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        if (System.getProperty("api.url") == null) System.setProperty("api.url", "http://127.0.0.1:8080/api/");
        AuthActivity activity = Robolectric.setupActivity(AuthActivity.class);
        RecyclerView sites = (RecyclerView) activity.findViewById(R.id.recycler_view);
        ServerTest.waitFor(() -> sites.getAdapter() != null && sites.getAdapter().getItemCount() > 0);
        print("Sites", sites);

        if (System.getProperty("user") != null) {
            ServerTest.runSync(ServerTest.logIn(activity, 0, System.getProperty("user"), System.getProperty("password")));
            PenRiderActivity home = Robolectric.buildActivity(PenRiderActivity.class).setup().get();
            print("Pending treatments", (RecyclerView) home.findViewById(R.id.rv_pending));
            print("Animals", (RecyclerView) home.findViewById(R.id.rv_animals));
        }
    }

    private static void print(String title, RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        System.out.println(title + " (" + list.getAdapter().getItemCount() + "):");
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + texts(list.getChildAt(i)));
        }
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}

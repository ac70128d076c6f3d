package com.elretro.management.view.auth;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.elretro.management.view.AppContainer;
import com.elretro.management.view.auth.mysites.MySitesFragment;
import com.allelor.module_commons.utils.ObjectGraphContainer;

import javax.inject.Inject;

/**
 * The launcher: the saved sites first, then the full site list, where the user picks a site and
 * logs in to it.
 */
public class AuthActivity extends AppCompatActivity {
    @Inject AppContainer appContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ObjectGraphContainer.get().inject(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(appContainer.get(this).getId(), new MySitesFragment())
                    .commit();
        }
    }
}

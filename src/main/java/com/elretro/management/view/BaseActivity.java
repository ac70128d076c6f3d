package com.elretro.management.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.elretro.management.data.model.event.PopStackEvent;
import com.elretro.management.data.model.event.StartFragmentEvent;
import com.elretro.management.view.auth.AuthActivity;
import com.allelor.module_commons.models.LogoutEvent;
import com.allelor.module_commons.utils.ObjectGraphContainer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * Base for the screens after login. While resumed it shows the fragments that presenters ask for,
 * pops them when they are done, and goes back to login when the server ends the session.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Inject AppContainer appContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ObjectGraphContainer.get().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * Replaces the content with the fragment, on the back stack unless it is the first screen.
     */
    protected void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(appContainer.get(this).getId(), fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartFragmentEvent(StartFragmentEvent event) {
        showFragment(event.fragment, !event.noBackStack);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPopStackEvent(PopStackEvent event) {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        startActivity(new Intent(this, AuthActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}

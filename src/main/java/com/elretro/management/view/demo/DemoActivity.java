/*
 * Adds the demo action fragment only on a fresh start. When the activity is recreated with saved
 * state, the fragment manager restores the fragment, so no second copy is added.
 */
package com.elretro.management.view.demo;

import android.os.Bundle;

import com.elretro.management.view.BaseActivity;
import com.elretro.management.view.demo.action.DemoActionFragment;

/**
 * Hosts the demo action screen.
 */
public class DemoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            showFragment(new DemoActionFragment(), false);
        }
    }
}

/*
 * Adds the module list fragment only when there is no saved state. On recreation, the restored
 * fragment is reused instead of being stacked twice.
 */
package com.elretro.management.view.module;

import android.os.Bundle;

import com.elretro.management.view.BaseActivity;
import com.elretro.management.view.module.modulelist.ModulesFragment;

/**
 * Hosts the module list.
 */
public class ModuleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            showFragment(new ModulesFragment(), false);
        }
    }
}

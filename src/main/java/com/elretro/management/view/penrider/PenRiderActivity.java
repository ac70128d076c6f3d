package com.elretro.management.view.penrider;

import android.os.Bundle;

import com.elretro.management.view.BaseActivity;

/**
 * The pen rider's home after the site is downloaded.
 */
public class PenRiderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            showFragment(new PenRiderFragment(), false);
        }
    }
}

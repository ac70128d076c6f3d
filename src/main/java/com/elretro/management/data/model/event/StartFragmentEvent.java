/*
 * Carries a Fragment to show plus a noBackStack flag; the one-argument constructor sets
 * noBackStack to false.
 */
package com.elretro.management.data.model.event;

import android.support.v4.app.Fragment;

public class StartFragmentEvent {
    public boolean noBackStack;

    public StartFragmentEvent(Fragment fragment) {
        this.fragment = fragment;
        this.noBackStack = false;
    }

    public StartFragmentEvent(Fragment fragment, boolean noBackStack) {
        this.fragment = fragment;
        this.noBackStack = noBackStack;
    }

    public Fragment fragment;


}

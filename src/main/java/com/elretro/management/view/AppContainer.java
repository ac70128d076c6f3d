/*
 * Supplies the ViewGroup an activity's content goes into. DEFAULT returns the activity's
 * android.R.id.content view, found through ButterKnife.
 */
package com.elretro.management.view;

import android.app.Activity;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public interface AppContainer {
    AppContainer DEFAULT = new AppContainer() {
        @Override public ViewGroup get(Activity activity) {
            return (ViewGroup) ButterKnife.findById(activity, android.R.id.content);
        }
    };

    ViewGroup get(Activity activity);
}

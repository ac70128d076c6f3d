/*
 * Sends Google Analytics hits through the Tracker qualified by MyriadTracker: screen views and
 * non-interaction events.
 */
package com.elretro.management.utils;

import com.elretro.management.modules.names.MyriadTracker;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TrackersUtil {

    private final Tracker myriadTracker;

    @Inject
    public TrackersUtil(@MyriadTracker Tracker myriadTracker) {
        this.myriadTracker = myriadTracker;
    }

    public final void screenHit(String page) {
        // The screen name stays set on the tracker, so later hits, events included, carry it too.
        myriadTracker.setScreenName(page);
        myriadTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public final void event(String category, String action) {
        // Events marked non-interaction do not count as user engagement, so they leave the bounce
        // rate unchanged.
        myriadTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setNonInteraction(true)
                .build()
        );
    }
}

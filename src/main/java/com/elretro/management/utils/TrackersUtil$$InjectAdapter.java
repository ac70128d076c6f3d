/*
 * Dagger 1 binding that creates TrackersUtil through its @Inject constructor. attach() resolves
 * the Tracker bound under the MyriadTracker qualifier, and get() hands that Tracker to the new
 * TrackersUtil.
 */
package com.elretro.management.utils;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TrackersUtil$$InjectAdapter extends Binding<TrackersUtil> {
    private Binding<Tracker> myriadTracker;

    public TrackersUtil$$InjectAdapter() {
        // The true flag marks the binding as a singleton, matching @Singleton on TrackersUtil, so
        // the graph reuses one instance.
        super("com.elretro.management.utils.TrackersUtil", "members/com.elretro.management.utils.TrackersUtil", true, TrackersUtil.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        myriadTracker = (Binding<Tracker>) linker.requestBinding("@com.elretro.management.modules.names.MyriadTracker()/com.google.android.gms.analytics.Tracker", TrackersUtil.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(myriadTracker);
    }

    @Override
    public TrackersUtil get() {
        TrackersUtil result = new TrackersUtil(myriadTracker.get());
        return result;
    }
}

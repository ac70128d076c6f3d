/*
 * Dagger members-injection binding that fills BaseFragment's app and tracker fields. attach asks
 * the linker for the Application and TrackersUtil bindings, and getDependencies reports both as
 * members-injection dependencies. injectMembers then reads each binding's value into the target,
 * so attach must run before injectMembers or the bindings are still null.
 */
package com.elretro.management.view;

import android.app.Application;

import com.elretro.management.utils.TrackersUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code javax.inject.Provider}-binding for members of {@link BaseFragment}.
 */
public final class BaseFragment$$InjectAdapter extends Binding<BaseFragment> {
  private Binding<Application> app;
  private Binding<TrackersUtil> tracker;

  public BaseFragment$$InjectAdapter() {
    // The null provide key and the members/ key mean this binding only injects fields of an
    // existing BaseFragment and never constructs one.
    super(null, "members/com.elretro.management.view.BaseFragment", NOT_SINGLETON, BaseFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Bindings are looked up by fully qualified type name, with BaseFragment named as the
    // requester.
    app = (Binding<Application>) linker.requestBinding("android.app.Application", BaseFragment.class, getClass().getClassLoader());
    tracker = (Binding<TrackersUtil>) linker.requestBinding("com.elretro.management.utils.TrackersUtil", BaseFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(app);
    injectMembersBindings.add(tracker);
  }

  @Override
  public void injectMembers(BaseFragment object) {
    // Assigns the protected fields directly, which works because this class is in the same package
    // as BaseFragment.
    object.app = app.get();
    object.tracker = tracker.get();
  }

}

/*
 * Writes TreatmentPresenter's four state fields into a Bundle and reads them back, so the
 * presenter keeps them across recreation.
 */
package com.elretro.management.view.animal.viewtreatment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TreatmentPresenter$$Icepick<T extends TreatmentPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * Each key is prefixed with this class-name string so these entries don't collide with others in
   * the same Bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("com.elretro.management.view.animal.viewtreatment.TreatmentPresenter$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields keep their current values.
    if (state == null) {
      return;
    }
    target.hasBeenSetup = H.getBoolean(state, "hasBeenSetup");
    target.inActionMode = H.getBoolean(state, "inActionMode");
    target.id = H.getString(state, "id");
    target.selectedImagePath = H.getString(state, "selectedImagePath");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "hasBeenSetup", target.hasBeenSetup);
    H.putBoolean(state, "inActionMode", target.inActionMode);
    H.putString(state, "id", target.id);
    H.putString(state, "selectedImagePath", target.selectedImagePath);
  }
}

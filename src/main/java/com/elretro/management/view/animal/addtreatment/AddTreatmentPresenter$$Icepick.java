/*
 * Saves and restores three fields of AddTreatmentPresenter in a Bundle. Their keys are prefixed
 * with this adapter's class name so they do not collide with other entries.
 */
package com.elretro.management.view.animal.addtreatment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AddTreatmentPresenter$$Icepick<T extends AddTreatmentPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.elretro.management.view.animal.addtreatment.AddTreatmentPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state means nothing was saved, so the fields keep their current values.
    if (state == null) return;
    target.hasBeenSetup = HELPER.getBoolean(state,"hasBeenSetup");
    target.setupFromAnimal = HELPER.getBoolean(state,"setupFromAnimal");
    target.selectedImagePath = HELPER.getString(state,"selectedImagePath");
    // Restore reads this class's fields before the parent's, while save writes the parent's first.
    // The order does not matter because the keys are distinct.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putBoolean(state,"hasBeenSetup", target.hasBeenSetup);
    HELPER.putBoolean(state,"setupFromAnimal", target.setupFromAnimal);
    HELPER.putString(state,"selectedImagePath", target.selectedImagePath);
  }
}

package com.elretro.management.view.animal.addtreatment;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Puts the arguments in a Bundle so they come back when the framework recreates the fragment.
 */
public final class AddTreatmentFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  /**
   * Adds value to the fragment argument "animalId".
   * <p>Method auto-generated from fragment field annotated with @Arg</p>
   * @see com.hannesdorfmann.fragmentargs.FragmentArgs
   */
  public AddTreatmentFragmentBuilder animalId(@NonNull String animalId) {
    // Setters take non-null values; an argument that is never set leaves its key absent.
    mArguments.putString("animalId", animalId);
    return this;
  }

  /**
   * Adds value to the fragment argument "lotId".
   * <p>Method auto-generated from fragment field annotated with @Arg</p>
   * @see com.hannesdorfmann.fragmentargs.FragmentArgs
   */
  public AddTreatmentFragmentBuilder lotId(@NonNull String lotId) {
    mArguments.putString("lotId", lotId);
    return this;
  }

  /**
   * Adds value to the fragment argument "penId".
   * <p>Method auto-generated from fragment field annotated with @Arg</p>
   * @see com.hannesdorfmann.fragmentargs.FragmentArgs
   */
  public AddTreatmentFragmentBuilder penId(@NonNull String penId) {
    mArguments.putString("penId", penId);
    return this;
  }

  /**
   * Only keys that are present overwrite fields; with no arguments Bundle all three ids stay null.
   */
  public static final void injectArguments(@NonNull com.elretro.management.view.animal.addtreatment.AddTreatmentFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args != null && args.containsKey("lotId")) {
      fragment.lotId = args.getString("lotId");
    }
    if (args != null && args.containsKey("animalId")) {
      fragment.animalId = args.getString("animalId");
    }
    if (args != null && args.containsKey("penId")) {
      fragment.penId = args.getString("penId");
    }
  }

  @NonNull
  public com.elretro.management.view.animal.addtreatment.AddTreatmentFragment build() {
    com.elretro.management.view.animal.addtreatment.AddTreatmentFragment fragment = new com.elretro.management.view.animal.addtreatment.AddTreatmentFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends com.elretro.management.view.animal.addtreatment.AddTreatmentFragment> F build(@NonNull F fragment) {
    // Lets a subclass instance receive the same arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }

}

/*
 * Packs a required id and isPending flag into a Bundle, and build hands that Bundle to a new
 * TreatmentFragment as its arguments. injectArguments later copies both values back into the
 * fragment's fields, so it only works on a fragment whose arguments came from this builder; a
 * missing Bundle or key throws IllegalStateException.
 */
package com.elretro.management.view.animal.viewtreatment;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class TreatmentFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  /**
   * Both arguments are required.
   */
  public TreatmentFragmentBuilder(@NonNull String id, boolean isPending) {
    // These keys must match the ones injectArguments reads; for example, AnimalActivity passes a
    // pending regimen's id with true.
    mArguments.putString("id", id);
    mArguments.putBoolean("isPending", isPending);
  }

  /**
   * Throws if the fragment was not built with this builder.
   */
  public static final void injectArguments(@NonNull com.elretro.management.view.animal.viewtreatment.TreatmentFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("id")) {
      throw new IllegalStateException("required argument id is not set");
    }
    fragment.id = args.getString("id");
    // Checked separately because getBoolean would quietly return false for a missing key.
    if (!args.containsKey("isPending")) {
      throw new IllegalStateException("required argument isPending is not set");
    }
    fragment.isPending = args.getBoolean("isPending");
  }

  @NonNull
  public com.elretro.management.view.animal.viewtreatment.TreatmentFragment build() {
    com.elretro.management.view.animal.viewtreatment.TreatmentFragment fragment = new com.elretro.management.view.animal.viewtreatment.TreatmentFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

}

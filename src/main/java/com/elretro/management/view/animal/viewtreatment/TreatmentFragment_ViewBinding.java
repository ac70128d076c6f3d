/*
 * Looks up three required views in the fragment's inflated layout and stores them in the
 * fragment's fields. A view that is missing or of another type makes the lookup fail at bind time.
 * unbind hands the fields back as nulls, so the fragment no longer holds the old view tree.
 */
package com.elretro.management.view.animal.viewtreatment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elretro.management.R;
import com.elretro.management.view.custom.TreatmentView;

/**
 * Binds the toolbar, the treatment form and the photo view; unbind clears them.
 */
public class TreatmentFragment_ViewBinding implements Unbinder {
  private TreatmentFragment target;

  @UiThread
  public TreatmentFragment_ViewBinding(TreatmentFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.treatmentView = Utils.findRequiredViewAsType(source, R.id.treatment_view, "field 'treatmentView'", TreatmentView.class);
    target.ivAnimal = Utils.findRequiredViewAsType(source, R.id.iv_animal, "field 'ivAnimal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreatmentFragment target = this.target;
    // target is copied to a local and nulled before the fields are cleared, so a second call to
    // unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.treatmentView = null;
    target.ivAnimal = null;
  }
}

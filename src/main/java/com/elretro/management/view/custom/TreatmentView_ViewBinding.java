/*
 * Butter Knife binding for TreatmentView. It fills three container fields from the source view and
 * reads the tag hint text from resources. unbind clears only the three view fields and leaves
 * tagHint as it was.
 */
package com.elretro.management.view.custom;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elretro.management.R;

public class TreatmentView_ViewBinding implements Unbinder {
  private TreatmentView target;

  @UiThread
  public TreatmentView_ViewBinding(TreatmentView target) {
    this(target, target);
  }

  @UiThread
  public TreatmentView_ViewBinding(TreatmentView target, View source) {
    this.target = target;

    target.vgContainer = Utils.findRequiredViewAsType(source, R.id.vg_container, "field 'vgContainer'", ViewGroup.class);
    target.vgViewContainer = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'vgViewContainer'", ViewGroup.class);
    target.vgDrugBottom = Utils.findRequiredViewAsType(source, R.id.drug_container_bot, "field 'vgDrugBottom'", ViewGroup.class);
    // The string resource is resolved once at bind time through the source view's context, so
    // tagHint holds a plain String that unbind does not touch.
    Context context = source.getContext();
    target.tagHint = context.getResources().getString(R.string.animal_tag_id);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreatmentView target = this.target;
    // Guards against unbinding twice; after this line the binding is spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgContainer = null;
    target.vgViewContainer = null;
    target.vgDrugBottom = null;
  }
}

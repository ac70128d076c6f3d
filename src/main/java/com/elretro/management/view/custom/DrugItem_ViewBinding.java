/*
 * The one-argument constructor passes the view as both target and source, so a DrugItem binds its
 * own children and must have inflated them before this runs. A missing or mistyped child fails the
 * lookup at once.
 */
package com.elretro.management.view.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elretro.management.R;

/**
 * Fills the drug row's three text fields from item_drug and clears them again on unbind.
 */
public class DrugItem_ViewBinding implements Unbinder {
  private DrugItem target;

  @UiThread
  public DrugItem_ViewBinding(DrugItem target) {
    this(target, target);
  }

  @UiThread
  public DrugItem_ViewBinding(DrugItem target, View source) {
    this.target = target;

    // tv_name, tv_dosage and tv_location must all be TextViews in the row's layout.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDosage = Utils.findRequiredViewAsType(source, R.id.tv_dosage, "field 'tvDosage'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugItem target = this.target;
    // Since target is nulled first, unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDosage = null;
    target.tvLocation = null;
  }
}

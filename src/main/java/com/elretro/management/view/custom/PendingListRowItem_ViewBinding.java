/*
 * Binds a PendingListRowItem to five TextViews among its own children and clears them on unbind.
 * The one-argument constructor passes the view as both target and source, so the row must already
 * hold its inflated layout. Each lookup is required, so a missing id or a view that is not a
 * TextView throws during binding.
 */
package com.elretro.management.view.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elretro.management.R;

public class PendingListRowItem_ViewBinding implements Unbinder {
  private PendingListRowItem target;

  @UiThread
  public PendingListRowItem_ViewBinding(PendingListRowItem target) {
    this(target, target);
  }

  @UiThread
  public PendingListRowItem_ViewBinding(PendingListRowItem target, View source) {
    this.target = target;

    target.tvAnimalId = Utils.findRequiredViewAsType(source, R.id.tv_animal_id, "field 'tvAnimalId'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // Field names and ids differ here: tvPen reads tv_pen_id and tvLot reads tv_lot_id.
    target.tvPen = Utils.findRequiredViewAsType(source, R.id.tv_pen_id, "field 'tvPen'", TextView.class);
    target.tvLot = Utils.findRequiredViewAsType(source, R.id.tv_lot_id, "field 'tvLot'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingListRowItem target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnimalId = null;
    target.tvDescription = null;
    target.tvPen = null;
    target.tvLot = null;
    target.tvDate = null;
  }
}

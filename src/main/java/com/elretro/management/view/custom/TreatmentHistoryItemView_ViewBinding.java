/*
 * Binds a TreatmentHistoryItemView to four TextViews among its own children and loads its day
 * label text from resources. The one-argument constructor passes the view as both target and
 * source, so its layout must already be inflated when binding runs.
 */
package com.elretro.management.view.custom;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elretro.management.R;

/**
 * Fills the history row's four text fields and its day label; unbind clears the views only.
 */
public class TreatmentHistoryItemView_ViewBinding implements Unbinder {
  private TreatmentHistoryItemView target;

  @UiThread
  public TreatmentHistoryItemView_ViewBinding(TreatmentHistoryItemView target) {
    this(target, target);
  }

  @UiThread
  public TreatmentHistoryItemView_ViewBinding(TreatmentHistoryItemView target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    // tv_pending is required too, so every layout bound here must contain it.
    target.tvPending = Utils.findRequiredViewAsType(source, R.id.tv_pending, "field 'tvPending'", TextView.class);

    // The label is read once, through the source view's context. textDay therefore holds the text
    // for the resources in effect when binding ran.
    Context context = source.getContext();
    target.textDay = context.getResources().getString(R.string.treatment_day);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreatmentHistoryItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvName = null;
    target.tvDay = null;
    target.tvPending = null;
  }
}

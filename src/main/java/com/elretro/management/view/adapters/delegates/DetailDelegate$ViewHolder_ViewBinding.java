/*
 * ButterKnife binding that looks up the label and text views of a DetailDelegate.ViewHolder in its
 * item view and clears them on unbind.
 */
package com.elretro.management.view.adapters.delegates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elretro.management.R;

public class DetailDelegate$ViewHolder_ViewBinding implements Unbinder {
  private DetailDelegate.ViewHolder target;

  @UiThread
  public DetailDelegate$ViewHolder_ViewBinding(DetailDelegate.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a TextView, and the
    // quoted field name is used in that error.
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_detail_label, "field 'tvLabel'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_detail_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailDelegate.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.tvText = null;
  }
}

/*
 * Fills the row's container, text and icon fields from its layout and reads the shadow dimension
 * from resources; unbind clears the view references and can succeed only once.
 */
package com.elretro.management.view.custom;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elretro.management.R;

public class MySitesRowListItem_ViewBinding implements Unbinder {
  private MySitesRowListItem target;

  @UiThread
  public MySitesRowListItem_ViewBinding(MySitesRowListItem target) {
    // Using the row as source means views are looked up among its own inflated children.
    this(target, target);
  }

  @UiThread
  public MySitesRowListItem_ViewBinding(MySitesRowListItem target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.vgRow = Utils.findRequiredViewAsType(source, R.id.row_container, "field 'vgRow'", ViewGroup.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.tvLastSync = Utils.findRequiredViewAsType(source, R.id.tv_last_sync, "field 'tvLastSync'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_delete_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_delete_right, "field 'ivRight'", ImageView.class);

    Context context = source.getContext();
    // getDimension returns a float in pixels, already scaled for the screen density.
    target.elevationSize = context.getResources().getDimension(R.dimen.left_behind_shadow);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySitesRowListItem target = this.target;
    // target is cleared first so a repeated unbind throws here; elevationSize is a primitive and
    // keeps its value.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgRow = null;
    target.tvSiteName = null;
    target.tvLastSync = null;
    target.ivLeft = null;
    target.ivRight = null;
  }
}

/*
 * Fills the fragment's toolbar, saved site list and button fields from its inflated layout. A view
 * that is missing or of another type fails at bind time. Nulling the fields on unbind keeps the
 * detached view tree from being held.
 */
package com.elretro.management.view.auth.mysites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elretro.management.R;

/**
 * Binds the toolbar, the saved site list and the "All sites" button; unbind clears them.
 */
public class MySitesFragment_ViewBinding implements Unbinder {
  private MySitesFragment target;

  @UiThread
  public MySitesFragment_ViewBinding(MySitesFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnAllSites = Utils.findRequiredViewAsType(source, R.id.btn_all_sites, "field 'btnAllSites'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySitesFragment target = this.target;
    // target is nulled before the fields, so a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.btnAllSites = null;
  }
}

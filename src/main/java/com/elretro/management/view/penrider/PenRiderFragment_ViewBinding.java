/*
 * Fills PenRiderFragment's four view fields from the inflated layout by view id and clears them
 * again on unbind, holding the fragment only between those two calls.
 */
package com.elretro.management.view.penrider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elretro.management.R;
import com.elretro.management.view.custom.SearchView;

public class PenRiderFragment_ViewBinding implements Unbinder {
  private PenRiderFragment target;

  @UiThread
  public PenRiderFragment_ViewBinding(PenRiderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here instead of later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.rvPending = Utils.findRequiredViewAsType(source, R.id.rv_pending, "field 'rvPending'", RecyclerView.class);
    target.rvAnimals = Utils.findRequiredViewAsType(source, R.id.rv_animals, "field 'rvAnimals'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PenRiderFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchView = null;
    target.rvPending = null;
    target.rvAnimals = null;
  }
}

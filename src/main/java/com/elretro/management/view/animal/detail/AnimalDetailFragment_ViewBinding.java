/*
 * Looks up the toolbar and the list in the inflated layout and assigns them to the fragment's
 * fields; unbind nulls them and clears its own target, so a second unbind throws.
 */
package com.elretro.management.view.animal.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elretro.management.R;

/**
 * Binds the toolbar and the list; unbind clears them.
 */
public class AnimalDetailFragment_ViewBinding implements Unbinder {
  private AnimalDetailFragment target;

  @UiThread
  public AnimalDetailFragment_ViewBinding(AnimalDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view there has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimalDetailFragment target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}

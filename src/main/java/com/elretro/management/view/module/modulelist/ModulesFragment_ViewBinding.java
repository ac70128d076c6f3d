/*
 * Binds only the fragment's toolbar, failing at once if the layout lacks a Toolbar with that id.
 * unbind nulls it and rejects a second call.
 */
package com.elretro.management.view.module.modulelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elretro.management.R;

/**
 * Binds the toolbar; unbind clears it.
 */
public class ModulesFragment_ViewBinding implements Unbinder {
  private ModulesFragment target;

  @UiThread
  public ModulesFragment_ViewBinding(ModulesFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModulesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes the next unbind throw at the check above.
    this.target = null;

    target.toolbar = null;
  }
}

/*
 * Butter Knife binding for TreatmentHistoryView. The constructor finds the treatment container and
 * two buttons in the source view and stores them on the target. It also attaches debouncing click
 * listeners that forward to onViewClick and onNewClick. unbind reverses this by nulling the
 * target's fields and detaching both listeners, and it can succeed only once per binding.
 */
package com.elretro.management.view.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elretro.management.R;

public class TreatmentHistoryView_ViewBinding implements Unbinder {
  private TreatmentHistoryView target;

  private View btnViewAllView;

  private View btnNewTreatmentView;

  @UiThread
  public TreatmentHistoryView_ViewBinding(TreatmentHistoryView target) {
    // Uses the target itself as the tree to search, so every id must lie inside the custom view's
    // own hierarchy.
    this(target, target);
  }

  @UiThread
  public TreatmentHistoryView_ViewBinding(final TreatmentHistoryView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong class, and the
    // quoted text names the field in that error.
    target.vgTreatment = Utils.findRequiredViewAsType(source, R.id.treatment_container, "field 'vgTreatment'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_view_all, "field 'btnViewAll' and method 'onViewClick'");
    target.btnViewAll = Utils.castView(view, R.id.btn_view_all, "field 'btnViewAll'", Button.class);
    // Kept so unbind can remove the listener later; btn_new_treatment has no field on the target,
    // so its view is held only here.
    btnViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new_treatment, "method 'onNewClick'");
    btnNewTreatmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TreatmentHistoryView target = this.target;
    // A second unbind fails here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgTreatment = null;
    target.btnViewAll = null;

    // Clearing the listeners drops the anonymous classes' captured reference to the target.
    btnViewAllView.setOnClickListener(null);
    btnViewAllView = null;
    btnNewTreatmentView.setOnClickListener(null);
    btnNewTreatmentView = null;
  }
}

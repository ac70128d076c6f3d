/*
 * Connects the fragment's layout to its fields. The constructor looks up five required views,
 * assigns them to the fragment's fields and wires the add-pending button to onPendingClick. unbind
 * reverses all of this once.
 */
package com.elretro.management.view.animal.addtreatment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elretro.management.R;
import com.elretro.management.view.custom.TreatmentView;

public class AddTreatmentFragment_ViewBinding implements Unbinder {
  private AddTreatmentFragment target;

  /**
   * Kept only so that unbind can detach its click listener.
   */
  private View btnAddPending;

  @UiThread
  public AddTreatmentFragment_ViewBinding(final AddTreatmentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.treatmentView = Utils.findRequiredViewAsType(source, R.id.treatment_view, "field 'treatmentView'", TreatmentView.class);
    target.btnContainer = Utils.findRequiredViewAsType(source, R.id.btn_container, "field 'btnContainer'", ViewGroup.class);
    target.ivAnimal = Utils.findRequiredViewAsType(source, R.id.iv_animal, "field 'ivAnimal'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_pending, "method 'onPendingClick'");
    btnAddPending = view;
    // A debouncing listener ignores rapid repeated clicks, so a quick double tap does not call
    // onPendingClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPendingClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTreatmentFragment target = this.target;
    // Calling unbind a second time fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.toolbar = null;
    target.treatmentView = null;
    target.btnContainer = null;
    target.ivAnimal = null;

    btnAddPending.setOnClickListener(null);
    btnAddPending = null;
  }
}

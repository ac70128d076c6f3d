/*
 * Fills the row's four view fields from its inflated layout and later clears them; unbind can
 * succeed only once per binding.
 */
package com.elretro.management.view.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elretro.management.R;

public class AnimalListRowItem_ViewBinding implements Unbinder {
  private AnimalListRowItem target;

  @UiThread
  public AnimalListRowItem_ViewBinding(AnimalListRowItem target) {
    // The row is its own source, so views are looked up among its inflated children.
    this(target, target);
  }

  @UiThread
  public AnimalListRowItem_ViewBinding(AnimalListRowItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so a layout mismatch shows up at bind time.
    target.tvAnimalId =
        Utils.findRequiredViewAsType(source, R.id.tv_animal_id, "field 'tvAnimalId'", TextView.class);
    target.ivAnimalImage =
        Utils.findRequiredViewAsType(source, R.id.iv_animal_image, "field 'ivAnimalImage'",
            ImageView.class);
    target.tvPen =
        Utils.findRequiredViewAsType(source, R.id.tv_pen_id, "field 'tvPen'", TextView.class);
    target.tvLot =
        Utils.findRequiredViewAsType(source, R.id.tv_lot_id, "field 'tvLot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimalListRowItem target = this.target;
    // target is nulled before the fields, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnimalId = null;
    target.ivAnimalImage = null;
    target.tvPen = null;
    target.tvLot = null;
  }
}

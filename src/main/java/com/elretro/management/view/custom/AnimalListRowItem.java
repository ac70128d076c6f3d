/*
 * Row view for one animal in a list: the constructors inflate a fixed layout into this frame and
 * bind its child views, then setup copies the animal's tag, pen code and lot code into the text
 * fields.
 */
package com.elretro.management.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elretro.management.R;
import com.elretro.management.data.model.Animal;

public class AnimalListRowItem extends FrameLayout {

  @BindView(R.id.tv_animal_id) TextView tvAnimalId;
  @BindView(R.id.iv_animal_image) ImageView ivAnimalImage;
  @BindView(R.id.tv_pen_id) TextView tvPen;
  @BindView(R.id.tv_lot_id) TextView tvLot;

  public AnimalListRowItem(Context context) {
    super(context);
    init();
  }

  public AnimalListRowItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    // With this view passed as root, inflate attaches the layout's children here and returns this
    // same view, so rowView and this are one object.
    View rowView = inflate(getContext(), R.layout.view_animal_row, this);
    ButterKnife.bind(rowView, this);
  }

  public final void setup(Animal animal) {
    tvAnimalId.setText(animal.getTag());
    // isEmpty covers both null and "", so either case shows "-" instead of a blank field.
    if (!TextUtils.isEmpty(animal.getPenCode())) {
      tvPen.setText(animal.getPenCode());
    } else {
      tvPen.setText("-");
    }
    if (!TextUtils.isEmpty(animal.getLotCode())) {
      tvLot.setText(animal.getLotCode());
    } else {
      tvLot.setText("-");
    }
  }
}

/*
 * Row view for one pending regimen: setup writes the animal tag, the regimen description, the pen
 * and lot codes and the date, and hides or blanks any field that has no value.
 */
package com.elretro.management.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elretro.management.R;
import com.elretro.management.data.model.PendingRegimen;

public class PendingListRowItem extends FrameLayout {
  @BindView(R.id.tv_animal_id) TextView tvAnimalId;
  @BindView(R.id.tv_description) TextView tvDescription;
  @BindView(R.id.tv_pen_id) TextView tvPen;
  @BindView(R.id.tv_lot_id) TextView tvLot;
  @BindView(R.id.tv_date) TextView tvDate;

  public PendingListRowItem(Context context) {
    super(context);
    init();
  }

  public PendingListRowItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    View rowView = inflate(getContext(), R.layout.view_pending_treatment, this);
    ButterKnife.bind(rowView, this);
  }

  public final void setup(PendingRegimen pendingRegimen) {
    tvAnimalId.setText(pendingRegimen.getTag());

    if (pendingRegimen.getRegimen() != null && !TextUtils.isEmpty(pendingRegimen.getRegimen().getDescription())) {
      tvDescription.setText(pendingRegimen.getRegimen().getDescription());
      // Setting VISIBLE here undoes a GONE left by an earlier setup call on the same view.
      tvDescription.setVisibility(View.VISIBLE);
    } else {
      // GONE rather than INVISIBLE, so a missing description takes no space in the row.
      tvDescription.setVisibility(View.GONE);
    }

    // Only a null pen gives "-"; a pen whose code is null shows empty text. The lot below works
    // the same way.
    if (pendingRegimen.getPen() != null) {
      tvPen.setText(pendingRegimen.getPen().getCode());
    } else {
      tvPen.setText("-");

    }
    if (pendingRegimen.getLot() != null) {
      tvLot.setText(pendingRegimen.getLot().getCode());
    } else {
      tvLot.setText("-");
    }
    if (!TextUtils.isEmpty(pendingRegimen.getDate())) {
      tvDate.setText(pendingRegimen.getDate());
    } else {
      // A null text clears the date field, so no value from an earlier setup remains.
      tvDate.setText(null);
    }

  }
}

/*
 * Row for one treatment history entry: setup writes the date, the regimen description, a day label
 * and the pending marker. When a listener is given, the whole row becomes clickable.
 */
package com.elretro.management.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.elretro.management.R;
import com.elretro.management.data.model.TreatmentHistory;

import java.util.Locale;

public class TreatmentHistoryItemView extends FrameLayout {

  @BindView(R.id.tv_date) TextView tvDate;
  @BindView(R.id.tv_name) TextView tvName;
  @BindView(R.id.tv_day) TextView tvDay;
  @BindView(R.id.tv_pending) TextView tvPending;

  @BindString(R.string.treatment_day) String textDay;

  public TreatmentHistoryItemView(Context context) {
    super(context);
    init();
  }

  public TreatmentHistoryItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    View rowView = inflate(getContext(), R.layout.view_treatment_history_item, this);
    ButterKnife.bind(rowView, this);
  }

  public final void setup(final TreatmentHistory treatment, final OnTreatmentClickListener listener) {
    tvDate.setText(treatment.getDate());
    tvName.setText(treatment.getRegimenDesc());
    // Shows the label text, a space, then the day number in the default locale, so day 3 reads as
    // the label followed by " 3".
    tvDay.setText(String.format(Locale.getDefault(), "%s %d", textDay, treatment.getDay()));
    if (treatment.isPending()) {
      tvPending.setText(R.string.animal_pending);
    } else {
      tvPending.setVisibility(View.GONE);
    }

    if (listener != null) {
      setOnClickListener(new OnClickListener() {
        @Override public void onClick(View v) {
          // The click passes the entry's id and pending flag captured at setup.
          listener.onTreatmentClick(treatment.getId(), treatment.isPending());
        }
      });
    } else {
      // A null listener also removes any click listener left by an earlier setup call.
      setOnClickListener(null);
    }
  }
}

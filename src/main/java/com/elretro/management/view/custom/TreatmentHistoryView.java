/*
 * Card showing up to three recent treatment entries, merged from past treatments and pending
 * regimens and sorted by date. It has a new-treatment button and, when more candidates exist, a
 * view-all button. setup must run before either button is clicked, because both forward to the
 * listener it stores, which every row also receives.
 */
package com.elretro.management.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elretro.management.R;
import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.data.model.Treatment;
import com.elretro.management.data.model.TreatmentHistory;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TreatmentHistoryView extends FrameLayout {
  @BindView(R.id.treatment_container) ViewGroup vgTreatment;
  @BindView(R.id.btn_view_all) Button btnViewAll;

  private OnTreatmentClickListener listener;

  public TreatmentHistoryView(Context context) {
    super(context);
    setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    init();
  }

  public TreatmentHistoryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    View rowView = inflate(getContext(), R.layout.view_treatment_history, this);
    ButterKnife.bind(rowView, this);
  }

  public final void setup(RealmList<Treatment> pastTreatment, RealmList<PendingRegimen> pendingTreatment,
                          OnTreatmentClickListener listener) {
    this.listener = listener;
    // Clears rows from an earlier setup so that repeated calls don't stack them.
    vgTreatment.removeAllViews();

    List<TreatmentHistory> treatments = createTreatmentHistoryList(pastTreatment, pendingTreatment);

    //Check if we need the "view all" button
    if (treatments.size() <= 3) {
      btnViewAll.setVisibility(GONE);
    } else {
      btnViewAll.setVisibility(VISIBLE);
    }

    createItemRows(treatments);
  }

  @OnClick(R.id.btn_new_treatment) void onNewClick() {
    listener.onNewTreatmentClick();
  }

  @OnClick(R.id.btn_view_all) void onViewClick() {
    listener.onViewAllClick();
  }

  private List<TreatmentHistory> createTreatmentHistoryList(RealmList<Treatment> treatments,
                                                            RealmList<PendingRegimen> pendingRegimens) {
    List<TreatmentHistory> treatmentHistories = new ArrayList<>();
    // Takes the first four of each list, one more than the rows shown, so setup can tell that
    // more exist. If both lists are null, the result is empty.
    if (treatments != null || pendingRegimens != null) {
      // Entries are added alternately from both lists, but the sort below decides the final order.
      for (int x = 0; x < 4; x++) {
        if (treatments != null && treatments.size() > x) {
          treatmentHistories.add(new TreatmentHistory(treatments.get(x)));
        }
        if (pendingRegimens != null && pendingRegimens.size() > x) {
          treatmentHistories.add(new TreatmentHistory(pendingRegimens.get(x)));
        }
      }

      Collections.sort(treatmentHistories, new Comparator<TreatmentHistory>() {
        @Override
        public int compare(TreatmentHistory o1, TreatmentHistory o2) {
          // Comparing o2 to o1 reverses the natural order of getDate(), so the largest date comes
          // first.
          return o2.getDate().compareTo(o1.getDate());
        }
      });
    }
    return treatmentHistories;
  }

  private void createItemRows(List<TreatmentHistory> treatments) {
    int count = 0;
    for (TreatmentHistory treatment : treatments) {
      // Caps the rows at three, though the list may hold up to eight entries.
      if (count >= 3) {
        break;
      } else {
        TreatmentHistoryItemView view = new TreatmentHistoryItemView(getContext());
        // Each row is a fresh view built with the code constructor and shares this view's
        // listener.
        view.setup(treatment, listener);
        vgTreatment.addView(view);
        count++;
      }
    }
  }
}

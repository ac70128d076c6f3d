/*
 * Row view for one drug in a treatment, filled either from a treatment application or from a day's
 * administration plus a weight. Each setup path writes the inventory name, a two-decimal dosage
 * with its unit, and the administration site's description. Where a linked object is null, the
 * field shows "-".
 */
package com.elretro.management.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elretro.management.R;
import com.elretro.management.data.model.TreatmentApplication;
import com.elretro.management.data.model.TreatmentDayAdminister;

public class DrugItem extends FrameLayout {

  @BindView(R.id.tv_name) TextView tvName;
  @BindView(R.id.tv_dosage) TextView tvDosage;
  @BindView(R.id.tv_location) TextView tvLocation;

  public DrugItem(Context context) {
    super(context);
    // Only this code-path constructor sets these params; the XML constructor takes them from the
    // layout. They are LinearLayout params, so the row fills its parent's width when added to a
    // LinearLayout.
    setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    init();
  }

  public DrugItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    View view = inflate(getContext(), R.layout.item_drug, this);
    ButterKnife.bind(this, view);
  }

  public final void setup(TreatmentApplication tr) {
    if (tr.getInventory() != null) {
      tvName.setText(tr.getInventory().getName());
    } else {
      tvName.setText("-");
    }

    String uom = "";
    if (tr.getInventory() != null &&
        !TextUtils.isEmpty(tr.getInventory().getUom())) {
      uom = tr.getInventory().getUom();
    }

    // With dosage 2.5 and unit "ml" this gives "2.50 ml"; with no unit it gives "2.50 " with a
    // trailing space. Formatting uses the default locale, so the decimal separator may be a comma.
    tvDosage.setText(String.format("%.2f %s", tr.getDosage(), uom));

    if (tr.getAdministrationSite() != null) {
      tvLocation.setText(tr.getAdministrationSite().getDescription());
    } else {
      tvLocation.setText("-");
    }
  }

  public final void setup(TreatmentDayAdminister.Holder holder) {
    // Delegates to the weight-based setup with the holder's administration and weight.
    setup(holder.treatmentDayAdminister, holder.weight);
  }

  public final void setup(TreatmentDayAdminister tr, Integer weight) {
    if (tr.getInventory() != null) {
      tvName.setText(tr.getInventory().getName());
    } else {
      tvName.setText("-");
    }

    String uom = "";
    if (tr.getInventory() != null &&
        !TextUtils.isEmpty(tr.getInventory().getUom())) {
      uom = tr.getInventory().getUom();
    }

    // A missing weight is passed to getDosage as 0.
    weight = weight == null ? 0 : weight;
    tvDosage.setText(String.format("%.2f %s", tr.getDosage(weight), uom));

    if (tr.getAdministrationSite() != null) {
      tvLocation.setText(tr.getAdministrationSite().getDescription());
    } else {
      tvLocation.setText("-");
    }

  }
}

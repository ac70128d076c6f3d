/*
 * Displays a Treatment as a form of text fields that hides every field left empty, or fills the
 * same kind of form from a PendingRegimen, which may be null, for entry. The constructors inflate
 * the outer layout and bind its containers. A setup call then inflates an include layout into
 * vgViewContainer, binds it to the inner IncludeBinds holder, and writes the fields. manualEditing
 * is held true during each fill, so the temperature reformatting in onTempTextChange skips text
 * that the code writes itself. Later edits flow from the IncludeBinds listeners into the state
 * returned by PendingSharedBuilder.get(), picker fields call the OnSelectionItemClickListener
 * passed to setup, and isValid combines the flag set while binding with the tag held in that
 * shared state.
 */
package com.elretro.management.view.custom;

import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elretro.management.R;
import com.elretro.management.data.model.Animal;
import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.data.model.Treatment;
import com.elretro.management.data.model.TreatmentApplication;
import com.elretro.management.data.model.TreatmentDayAdminister;
import com.elretro.management.utils.AnimalUtil;
import com.elretro.management.utils.PendingSharedBuilder;
import com.elretro.management.utils.TagAdapter;

import io.realm.RealmResults;

import java.util.Locale;

public class TreatmentView extends LinearLayout {
    /**
     * Floating label for the tag field. onFocusChange puts it back on tilTag when etTag gains
     * focus.
     */
    @BindString(R.string.animal_tag_id)
    String tagHint;

    @BindView(R.id.vg_container)
    ViewGroup vgContainer;
    @BindView(R.id.view_container)
    ViewGroup vgViewContainer;
    @BindView(R.id.drug_container_bot)
    ViewGroup vgDrugBottom;

    /**
     * Created in init but bound only by setup. Its view fields stay null until then, which is what
     * the etTag null check in the regimen setup relies on.
     */
    private IncludeBinds includeBinds;
    /**
     * Assigned only by the regimen setup overloads. The picker click handlers in IncludeBinds call
     * it directly, so they need one of those overloads to have run first.
     */
    private OnSelectionItemClickListener selectionItemClickListener;
    private TagAdapter.OnTagListener onTagListener;
    /**
     * Source list for the tag autocomplete adapter that enableForEdit builds.
     */
    private RealmResults<Animal> animals;
    private InputMethodManager imm;
    /**
     * Set true at the start of the regimen setup. It is cleared when there is no regimen, or when
     * bindRegimen finds no diagnosis, pen or lot, and isValid() reads it.
     */
    private boolean isValid;

    /**
     * True while code, not the user, writes field text. onTempTextChange does nothing while it is
     * set, and it also sets the flag around its own rewrites.
     */
    private boolean manualEditing;

    public TreatmentView(Context context) {
        super(context);
        init();
    }

    public TreatmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Binds tagHint and the outer containers from view_treatment. The include layout is not
     * inflated here, so includeBinds stays unbound until a setup call.
     */
    private void init() {
        View v = inflate(getContext(), R.layout.view_treatment, this);
        ButterKnife.bind(this, v);

        includeBinds = new IncludeBinds();
        imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Fills the form from a Treatment and then hides every empty field. This overload inflates and
     * binds the include layout on each call and stores no selection listener or animal list.
     */
    public final void setup(@NonNull Treatment treatment) {
        View v = inflate(getContext(), R.layout.include_view_treatment, vgViewContainer);
        ButterKnife.bind(includeBinds, v);

        // Held for the whole fill so the temperature watcher leaves the written text alone. The
        // other watchers still run and push these values into PendingSharedBuilder.
        manualEditing = true;
        includeBinds.vgAddTreatment.setVisibility(GONE);

        includeBinds.etTag.setText(treatment.getTag());
        if (treatment.getDiagnosis() != null) includeBinds.etDiagnosis.setText(treatment.getDiagnosis().getDescription());
        if (treatment.getRegimen() != null) includeBinds.etRegimen.setText(treatment.getRegimen().getDescription());
        includeBinds.etDate.setText(treatment.getDate());
        includeBinds.etDay.setText(String.format("%d", treatment.getDay()));
        if (treatment.getSexCode() != null) includeBinds.etSex.setText(treatment.getSexCode().getDescription());
        if (treatment.getWeight() != null) includeBinds.etWeight.setText(String.format("%d", treatment.getRoundedWeight()));
        if (treatment.getTemperature() != null) {
            // Two decimals in the default locale, so 101.5 becomes "101.50". When the formatted
            // text has no '.', the field is switched to whole-number input, as it also is when
            // there is no temperature.
            String s = String.format("%.2f", treatment.getTemperature());
            includeBinds.etTemp.setText(s);
            if (!s.contains(".")) includeBinds.etTemp.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            includeBinds.etTemp.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // Locale.US fixes the separator to '.', so 2.5 becomes "2.50", which onLungChanged can
        // read back with Double.parseDouble.
        if (treatment.getLungScore() != null) includeBinds.etLung.setText(String.format(Locale.US, "%.2f", treatment.getLungScore()));

        if (treatment.getImplantStatusCode() != null) includeBinds.etImplant.setText(treatment.getImplantStatusCode().getDescription());
        includeBinds.etSeverity.setText(treatment.getSeverity());
        includeBinds.etComments.setText(treatment.getComments());

        // Each application becomes a DrugItem in the bottom container; bindRegimen puts its drug
        // items in vgDrugTop instead.
        for (TreatmentApplication t : treatment.getTreatmentApplications()) {
            DrugItem di = new DrugItem(getContext());
            di.setup(t);
            vgDrugBottom.addView(di);
        }

        // Must come after every field is written, because it hides each TextInputLayout whose text
        // is still empty at that point.
        traverse(vgContainer);
        manualEditing = false;
    }

    /**
     * Shorthand for the view layout, with isAddTreatment false.
     */
    public final void setup(@Nullable PendingRegimen regimen,
                            @NonNull OnSelectionItemClickListener selectionItemClickListener,
                            TagAdapter.OnTagListener onTagListener,
                            RealmResults<Animal> animals) {
        setup(regimen, selectionItemClickListener, onTagListener, false, animals);
    }

    /**
     * Stores the callbacks and binds the include layout on first use. It then either opens the
     * form for editing or hides the add controls, and finally fills the form from regimen, or
     * marks tag, diagnosis, pen and lot as required when regimen is null.
     */
    public final void setup(@Nullable PendingRegimen regimen,
                            @NonNull OnSelectionItemClickListener selectionItemClickListener,
                            TagAdapter.OnTagListener onTagListener,
                            boolean isAddTreatment,
                            RealmResults<Animal> animals) {
        this.selectionItemClickListener = selectionItemClickListener;
        this.onTagListener = onTagListener;
        this.animals = animals;
        // Reset on every call, so a previous failed binding does not carry over; the branches
        // below clear it again where needed.
        isValid = true;
        manualEditing = true;

        // etTag is null only before the first bind, so the include layout is inflated once. Later
        // calls reuse it even if isAddTreatment differs, and bindRegimen overwrites or clears
        // every field it sets so old values do not remain.
        if (includeBinds.etTag == null) {
            View v;
            if (isAddTreatment) {
                v = inflate(getContext(), R.layout.include_add_treatment, vgViewContainer);
            } else {
                v = inflate(getContext(), R.layout.include_view_treatment, vgViewContainer);
            }

            ButterKnife.bind(includeBinds, v);
        }

        // Takes focus away from any field and hides the keyboard before the fields are rewritten.
        vgContainer.requestFocus();
        hideKeyboard();

        // With no regimen, or in add mode, the form opens for editing and the date is hidden.
        // Otherwise the add controls are hidden, without the null check that enableForEdit uses.
        if ((regimen == null) || (isAddTreatment)) {
            enableForEdit();
            includeBinds.etDate.setVisibility(GONE);
        } else includeBinds.vgAddTreatment.setVisibility(GONE);

        if (regimen != null) {
            bindRegimen(regimen);
        } else {
            // No regimen: tag, diagnosis, pen and lot each show a required error, and each hint
            // moves from the floating label into the edit text itself. onFocusChange moves the tag
            // hint back when etTag gains focus.
            String req = getContext().getString(R.string.required);
            isValid = false;

            includeBinds.tilTag.setErrorEnabled(true);
            includeBinds.tilTag.setError(req);
            includeBinds.tilTag.setHint(null);
            includeBinds.etTag.setHint(R.string.animal_tag_id);

            includeBinds.tilDiagnosis.setErrorEnabled(true);
            includeBinds.tilDiagnosis.setError(req);
            includeBinds.tilDiagnosis.setHint(null);
            includeBinds.etDiagnosis.setHint(R.string.treatment_diagnosis);

            includeBinds.tilPen.setErrorEnabled(true);
            includeBinds.tilPen.setError(req);
            includeBinds.tilPen.setHint(null);
            includeBinds.etPen.setHint(R.string.animal_pen);

            includeBinds.tilLot.setErrorEnabled(true);
            includeBinds.tilLot.setError(req);
            includeBinds.tilLot.setHint(null);
            includeBinds.etLot.setHint(R.string.animal_lot);
        }

        // Hint animation is switched on only after the fields have been written, and only for the
        // layouts that enableAnimation lists.
        enableAnimation();

        manualEditing = false;
    }

    /**
     * Fails and shows a dialog when setup found a required value missing or the tag in
     * PendingSharedBuilder is empty. The tag is read from the shared state, so a tag typed or
     * generated after setup is enough to pass that part.
     */
    public final boolean isValid() {
        if (!isValid || TextUtils.isEmpty(PendingSharedBuilder.get().getTag())) {
            validationErrorDialog();
            return false;
        } else return true;
    }

    /**
     * Enables the ten editable fields, shows the add controls when the layout has them, and turns
     * etTag into an autocomplete over animals with the generate-tag button visible.
     */
    public final void enableForEdit() {
        enableFields();
        if (includeBinds.vgAddTreatment != null) includeBinds.vgAddTreatment.setVisibility(VISIBLE);
        includeBinds.etTag.setAdapter(new TagAdapter(getContext(), animals));
        includeBinds.ivGenerateTag.setVisibility(VISIBLE);

        // A chosen suggestion hands the adapter's item at that position to onTagListener when one
        // was given. Without a listener, focus leaves the field and the keyboard is hidden.
        includeBinds.etTag.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onTagListener != null) {
                    onTagListener.onTagClick(((TagAdapter) includeBinds.etTag.getAdapter()).getItem(position));
                } else {
                    vgContainer.requestFocus();
                    hideKeyboard();
                }
            }
        });
    }

    /**
     * Reverses enableForEdit. Removing the adapter and item listener stops etTag from offering
     * suggestions.
     */
    public final void disableForEdit() {
        disableFields();
        if (includeBinds.vgAddTreatment != null) includeBinds.vgAddTreatment.setVisibility(GONE);
        includeBinds.etTag.setOnItemClickListener(null);
        includeBinds.etTag.setAdapter(null);
        includeBinds.ivGenerateTag.setVisibility(GONE);
    }

    /**
     * Skipping the dispatch means child views do not restore their saved state, so the text
     * written by setup is not replaced by restored text when the view is recreated.
     */
    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // No-op
    }

    /**
     * Writes every include field from regimen and clears those without a value, so text from a
     * previous regimen does not remain. It runs while manualEditing is true, and each setText
     * fires the bound watchers, so values such as tag, weight and comments also land in
     * PendingSharedBuilder.
     */
    private void bindRegimen(PendingRegimen regimen) {
        includeBinds.etTag.setText(regimen.getTag());
        // An empty tag shows the required error but leaves isValid set; isValid() catches it
        // through the tag in PendingSharedBuilder instead.
        if (TextUtils.isEmpty(regimen.getTag())) {
            includeBinds.tilTag.setErrorEnabled(true);
            includeBinds.tilTag.setError(getContext().getString(R.string.required));
            includeBinds.tilTag.setHint(null);
            includeBinds.etTag.setHint(R.string.animal_tag_id);
        }

        if (regimen.getRegimen() != null) includeBinds.etRegimen.setText(regimen.getRegimen().getDescription());
        else includeBinds.etRegimen.setText(null);

        if (regimen.getDiagnosis() != null) {
            includeBinds.etDiagnosis.setText(regimen.getDiagnosis().getDescription());
            includeBinds.tilDiagnosis.setErrorEnabled(false);
        } else {
            isValid = false;
            includeBinds.etDiagnosis.setText(null);
            includeBinds.tilDiagnosis.setErrorEnabled(true);
            includeBinds.tilDiagnosis.setError(getContext().getString(R.string.required));
            includeBinds.tilDiagnosis.setHint(null);
            includeBinds.etDiagnosis.setHint(R.string.treatment_diagnosis);
        }

        includeBinds.etDate.setText(regimen.getDate());
        // The day always starts at 1 for a pending regimen.
        includeBinds.etDay.setText(String.format("%d", 1));

        // Sex and weight fall back to the lot. For example, with no regimen weight and a lot
        // weight present, the lot's rounded weight is shown; with neither, the field is cleared.
        if (regimen.getSexCode() != null) includeBinds.etSex.setText(regimen.getSexCode().getDescription());
        else if ((regimen.getLot() != null) && (regimen.getLot().getSexCode() != null)) {
            includeBinds.etSex.setText(regimen.getLot().getSexCode().getDescription());
        } else includeBinds.etSex.setText(null);

        if (regimen.getWeight() != null) includeBinds.etWeight.setText(String.format("%d", regimen.getRoundedWeight()));
        else if ((regimen.getLot() != null) && (regimen.getLot().getWeight() != null)) {
            includeBinds.etWeight.setText(String.format("%d", regimen.getLot().getRoundedWeight()));
        } else includeBinds.etWeight.setText(null);

        // Same formatting as in the Treatment setup, but a missing temperature also clears any old
        // text.
        if (regimen.getTemperature() != null) {
            String s = String.format("%.2f", regimen.getTemperature());
            includeBinds.etTemp.setText(s);
            if (!s.contains(".")) includeBinds.etTemp.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            includeBinds.etTemp.setText(null);
            includeBinds.etTemp.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (regimen.getLungScore() != null)
            includeBinds.etLung.setText(String.format(Locale.US, "%.2f", regimen.getLungScore()));
        else includeBinds.etLung.setText(null);

        if (regimen.getImplantStatusCode() != null) {
            includeBinds.etImplant.setText(regimen.getImplantStatusCode().getDescription());
        } else includeBinds.etImplant.setText(null);

        includeBinds.etSeverity.setText(regimen.getSeverity());
        includeBinds.etComments.setText(regimen.getComments());

        // Drug rows are rebuilt from scratch: one DrugItem per administer of the first treatment
        // day, each given the regimen's own rounded weight rather than the lot fallback used for
        // the weight field. The regimen's day list must be non-empty because it is read with
        // get(0).
        includeBinds.vgDrugTop.removeAllViews();
        if (regimen.getRegimen() != null) {
            for (TreatmentDayAdminister administer : regimen.getRegimen().getTreatmentDays().get(0).getTreatmentDayAdministers()) {
                DrugItem di = new DrugItem(getContext());
                di.setup(administer, regimen.getRoundedWeight());
                includeBinds.vgDrugTop.addView(di);
            }
        }

        includeBinds.etAltTag.setText(regimen.getAltTag());
        includeBinds.etEid.setText(regimen.getEid());

        // A present pen clears the error and moves the hint from the edit text to the layout as
        // the pen-required label. A missing pen does the reverse and clears isValid, and the lot
        // below follows the same pattern.
        if (regimen.getPen() != null) {
            includeBinds.etPen.setText(regimen.getPen().getCode());
            includeBinds.tilPen.setErrorEnabled(false);
            includeBinds.etPen.setHint(null);
            includeBinds.tilPen.setHint(getContext().getString(R.string.treatment_pen_required));
        } else {
            isValid = false;
            includeBinds.etPen.setText(null);
            includeBinds.tilPen.setErrorEnabled(true);
            includeBinds.tilPen.setError(getContext().getString(R.string.required));
            includeBinds.tilPen.setHint(null);
            includeBinds.etPen.setHint(R.string.animal_pen);
        }

        if (regimen.getLot() != null) {
            includeBinds.etLot.setText(regimen.getLot().getCode());
            includeBinds.tilLot.setErrorEnabled(false);
            includeBinds.etLot.setHint(null);
            includeBinds.tilLot.setHint(getContext().getString(R.string.treatment_lot_required));
        } else {
            isValid = false;
            includeBinds.etLot.setText(null);
            includeBinds.tilLot.setErrorEnabled(true);
            includeBinds.tilLot.setError(getContext().getString(R.string.required));
            includeBinds.tilLot.setHint(null);
            includeBinds.etLot.setHint(R.string.animal_lot);
        }

        // From-pen and to-pen are optional: they show a code when present, and a missing one only
        // clears the text.
        if (regimen.getFromPen() != null) {
            includeBinds.etFromPen.setText(regimen.getFromPen().getCode());
        } else includeBinds.etFromPen.setText(null);

        if (regimen.getToPen() != null) {
            includeBinds.etToPen.setText(regimen.getToPen().getCode());
        } else includeBinds.etToPen.setText(null);

        includeBinds.etDescription.setText(regimen.getDescription());

        if (regimen.getOrigin() != null) {
            includeBinds.etOrigin.setText(regimen.getOrigin().getDescription());
        } else includeBinds.etOrigin.setText(null);

        includeBinds.etLoadId.setText(regimen.getLoad());
        includeBinds.etBuyer.setText(regimen.getBuyer());
        includeBinds.etClass.setText(regimen.getClazz());
        includeBinds.etOwner.setText(regimen.getOwner());

        // Two decimals in the default locale, so 12.3 shows as "12.30"; a null value clears the
        // field.
        if (regimen.getToDate() != null) {
            includeBinds.etToDate.setText(String.format("%.2f", regimen.getToDate()));
        } else includeBinds.etToDate.setText(null);
        if (regimen.getCurrent() != null) {
            includeBinds.etCurrent.setText(String.format("%.2f", regimen.getCurrent()));
        } else includeBinds.etCurrent.setText(null);
        if (regimen.getTotal() != null) {
            includeBinds.etTotal.setText(String.format("%.2f", regimen.getTotal()));
        } else includeBinds.etTotal.setText(null);
        if (regimen.getConsHd() != null) {
            includeBinds.etConsHd.setText(String.format("%.2f", regimen.getConsHd()));
        } else includeBinds.etConsHd.setText(null);

        includeBinds.etRisk.setText(regimen.getRisk());

        if (regimen.getAdg() != null) {
            includeBinds.etAdg.setText(String.format("%.2f", regimen.getAdg()));
        } else includeBinds.etAdg.setText(null);
        // Whole-number counts, so 45 days on feed shows as "45".
        if (regimen.getDaysOnFeed() != null) {
            includeBinds.etDaysOnFeed.setText(String.format("%d", regimen.getDaysOnFeed()));
        } else includeBinds.etDaysOnFeed.setText(null);

        includeBinds.etRation.setText(regimen.getRation());

        if (regimen.getDaysOnRation() != null) {
            includeBinds.etDaysOnRation.setText(String.format("%d", regimen.getDaysOnRation()));
        } else includeBinds.etDaysOnRation.setText(null);

        includeBinds.etShipDate.setText(regimen.getShipDate());

        if (regimen.getDaysToShip() != null) {
            includeBinds.etDaysToShip.setText(String.format("%d", regimen.getDaysToShip()));
        } else includeBinds.etDaysToShip.setText(null);

        includeBinds.etInDate.setText(regimen.getInDate());

        if (regimen.getPulls() != null) {
            includeBinds.etPulls.setText(String.format("%d", regimen.getPulls()));
        } else includeBinds.etPulls.setText(null);

        // The withdrawal date is shown as given, and only when one exists is that same date passed
        // to getDaysForWithdrawal for the day count.
        String clearDate = regimen.getWithdrawalDate();
        includeBinds.etClearDate.setText(clearDate);

        if (clearDate != null) {
            includeBinds.etToClear.setText(String.format("%d", regimen.getDaysForWithdrawal(clearDate)));
        } else includeBinds.etToClear.setText(null);

        if (regimen.getWeightGained() != null) {
            includeBinds.etWeightGained.setText(String.format("%.2f", regimen.getWeightGained()));
        } else includeBinds.etWeightGained.setText(null);
    }

    /**
     * Covers tilTag, tilDiagnosis and the thirteen layouts in inputLayouts; tilToPen and
     * tilFromPen are left unchanged.
     */
    private void enableAnimation() {
        includeBinds.tilTag.setHintAnimationEnabled(true);
        includeBinds.tilDiagnosis.setHintAnimationEnabled(true);
        for (TextInputLayout t : includeBinds.inputLayouts) {
            t.setHintAnimationEnabled(true);
        }
    }

    /**
     * Only these ten fields change their enabled state. etPen, etLot, etAltTag, etEid and the
     * other fields keep whatever state they already have.
     */
    private void enableFields() {
        includeBinds.etTag.setEnabled(true);
        includeBinds.etDiagnosis.setEnabled(true);
        includeBinds.etRegimen.setEnabled(true);
        includeBinds.etSex.setEnabled(true);
        includeBinds.etWeight.setEnabled(true);
        includeBinds.etTemp.setEnabled(true);
        includeBinds.etLung.setEnabled(true);
        includeBinds.etImplant.setEnabled(true);
        includeBinds.etSeverity.setEnabled(true);
        includeBinds.etComments.setEnabled(true);
    }

    private void disableFields() {
        includeBinds.etTag.setEnabled(false);
        includeBinds.etDiagnosis.setEnabled(false);
        includeBinds.etRegimen.setEnabled(false);
        includeBinds.etSex.setEnabled(false);
        includeBinds.etWeight.setEnabled(false);
        includeBinds.etTemp.setEnabled(false);
        includeBinds.etLung.setEnabled(false);
        includeBinds.etImplant.setEnabled(false);
        includeBinds.etSeverity.setEnabled(false);
        includeBinds.etComments.setEnabled(false);
    }

    /**
     * Shown by isValid() when the form fails.
     */
    private void validationErrorDialog() {
        new MaterialDialog.Builder(getContext())
                .content(R.string.dialog_content_validation_failure)
                .autoDismiss(true)
                .positiveText(R.string.dialog_ok)
                .show();
    }

    /**
     * Shown by onGenerateTagClick when the pen or lot is missing from PendingSharedBuilder.
     */
    private void generateTagErrorDialog() {
        new MaterialDialog.Builder(getContext())
                .content(R.string.dialog_content_generate_tag_error)
                .autoDismiss(true)
                .positiveText(R.string.dialog_ok)
                .show();
    }

    /**
     * Returns true when PendingSharedBuilder holds a pen. Otherwise it shows a dialog and returns
     * false, which stops the from-pen and to-pen handlers before they call the selection listener.
     */
    private boolean checkPenSelected() {
        if (PendingSharedBuilder.get().getPen() == null) {
            new MaterialDialog.Builder(getContext())
                    .content(R.string.dialog_content_pen_selected)
                    .autoDismiss(true)
                    .positiveText(R.string.dialog_ok)
                    .show();
            return false;
        } else return true;
    }

    /**
     * Depth-first walk that hides empty TextInputLayouts. For each child, process handles a
     * TextInputLayout and stops there, and any other ViewGroup is searched in turn. For example, a
     * plain row holding two layouts is descended into, but a layout's own inner views are not.
     */
    private void traverse(ViewGroup v) {
        int count = v.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = v.getChildAt(i);
            if (!process(child)) {
                if (child instanceof ViewGroup) {
                    traverse((ViewGroup) child);
                }
            }
        }
    }

    /**
     * Hides a TextInputLayout whose edit text is empty, and returns true for every
     * TextInputLayout, hidden or not, so traverse does not look inside it. Each such layout is
     * expected to wrap an EditText.
     */
    private boolean process(View v) {
        if (v instanceof TextInputLayout) {
            if (TextUtils.isEmpty((((TextInputLayout) v).getEditText()).getText().toString())) {
                v.setVisibility(GONE);
            }
        }

        return (v instanceof TextInputLayout);
    }

    /**
     * Holder for the include layout's views and handlers. As a non-static inner class it reaches
     * TreatmentView's selection listener, manualEditing, tagHint, dialogs and hideKeyboard
     * directly. Its fields are null until setup binds it.
     */
    class IncludeBinds {

        /**
         * Within this class the array is only iterated, in enableAnimation.
         */
        @BindViews({R.id.til_regimen, R.id.til_day, R.id.til_sex, R.id.til_weight, R.id.til_temp, R.id.til_lung,
                R.id.til_implant, R.id.til_severity, R.id.til_comments, R.id.til_alt_tag, R.id.til_eid, R.id.til_pen,
                R.id.til_lot})
        TextInputLayout[] inputLayouts;

        /**
         * Marked nullable so binding succeeds when the inflated layout has no add_container.
         */
        @Nullable
        @BindView(R.id.add_container)
        ViewGroup vgAddTreatment;

        @BindView(R.id.drug_container_top)
        ViewGroup vgDrugTop;

        @BindView(R.id.til_tag)
        TextInputLayout tilTag;
        @BindView(R.id.et_tag)
        AutoCompleteTextView etTag;

        @BindView(R.id.til_diagnosis)
        TextInputLayout tilDiagnosis;

        @BindView(R.id.et_diagnosis)
        EditText etDiagnosis;

        @BindView(R.id.et_regimen)
        EditText etRegimen;

        @BindView(R.id.et_date)
        EditText etDate;

        @BindView(R.id.et_day)
        EditText etDay;

        @BindView(R.id.et_sex)
        EditText etSex;

        @BindView(R.id.et_weight)
        EditText etWeight;

        @BindView(R.id.et_temp)
        EditText etTemp;

        @BindView(R.id.et_lung)
        EditText etLung;

        @BindView(R.id.et_implant)
        EditText etImplant;

        @BindView(R.id.et_severity)
        EditText etSeverity;

        @BindView(R.id.et_comments)
        EditText etComments;

        @BindView(R.id.et_alt_tag)
        EditText etAltTag;

        /**
         * Builds a tag from the pen and lot codes in PendingSharedBuilder, and shows a dialog
         * instead if either is missing. Writing etTag runs onTagChanged, which stores the new tag
         * and clears the required error.
         */
        @OnClick(R.id.iv_generate_tag)
        void onGenerateTagClick() {
            if ((PendingSharedBuilder.get().getPen() != null) &&
                    (PendingSharedBuilder.get().getLot() != null)) {
                etTag.setText(AnimalUtil.generateTag(
                        PendingSharedBuilder.get().getPen().getCode(),
                        PendingSharedBuilder.get().getLot().getCode()));
            } else generateTagErrorDialog();
        }

        @BindView(R.id.et_eid)
        EditText etEid;

        @BindView(R.id.et_pen)
        EditText etPen;

        @BindView(R.id.et_lot)
        EditText etLot;

        @BindView(R.id.til_to_pen)
        TextInputLayout tilToPen;

        @BindView(R.id.til_from_pen)
        TextInputLayout tilFromPen;

        @BindView(R.id.et_to_pen)
        EditText etToPen;

        @BindView(R.id.til_pen)
        TextInputLayout tilPen;

        @BindView(R.id.til_lot)
        TextInputLayout tilLot;

        @BindView(R.id.et_from_pen)
        EditText etFromPen;

        @BindView(R.id.iv_generate_tag)
        ImageView ivGenerateTag;

        @BindView(R.id.et_description)
        EditText etDescription;

        @BindView(R.id.et_origin)
        EditText etOrigin;

        @BindView(R.id.et_load_id)
        EditText etLoadId;

        @BindView(R.id.et_buyer)
        EditText etBuyer;

        @BindView(R.id.et_class)
        EditText etClass;

        @BindView(R.id.et_owner)
        EditText etOwner;

        @BindView(R.id.et_to_date)
        EditText etToDate;

        @BindView(R.id.et_current)
        EditText etCurrent;

        @BindView(R.id.et_total)
        EditText etTotal;

        @BindView(R.id.et_cons_hd)
        EditText etConsHd;

        @BindView(R.id.et_risk)
        EditText etRisk;

        @BindView(R.id.et_adg)
        EditText etAdg;

        @BindView(R.id.et_days_on_feed)
        EditText etDaysOnFeed;

        @BindView(R.id.et_ration)
        EditText etRation;

        @BindView(R.id.et_days_on_ration)
        EditText etDaysOnRation;

        @BindView(R.id.et_ship_date)
        EditText etShipDate;

        @BindView(R.id.et_days_to_ship)
        EditText etDaysToShip;

        @BindView(R.id.et_in_date)
        EditText etInDate;

        @BindView(R.id.et_pulls)
        EditText etPulls;

        @BindView(R.id.et_clear_date)
        EditText etClearDate;

        @BindView(R.id.et_to_clear)
        EditText etToClear;

        @BindView(R.id.et_weight_gained)
        EditText etWeightGained;

        /**
         * Each picker handler hides the keyboard, then passes the id currently in
         * PendingSharedBuilder to the matching selection callback. The chosen value is not written
         * back to the field here.
         */
        @OnClick(R.id.et_pen)
        void onPenClick() {
            hideKeyboard();
            selectionItemClickListener.onPen(PendingSharedBuilder.get().getPenId());
        }

        @OnClick(R.id.et_lot)
        void onLotClick() {
            hideKeyboard();
            selectionItemClickListener.onLot(PendingSharedBuilder.get().getLotId());
        }

        /**
         * From-pen and to-pen need a pen to be set first; checkPenSelected shows a dialog
         * otherwise.
         */
        @OnClick(R.id.et_from_pen)
        void onFromPenClick() {
            hideKeyboard();
            if (checkPenSelected()) selectionItemClickListener.onFromPen(PendingSharedBuilder.get().getFromPenId());
        }

        @OnClick(R.id.et_to_pen)
        void onToPenClick() {
            hideKeyboard();
            if (checkPenSelected()) selectionItemClickListener.onToPen(PendingSharedBuilder.get().getToPenId());
        }

        @OnClick(R.id.et_sex)
        void onSexClick() {
            hideKeyboard();
            selectionItemClickListener.onSex(PendingSharedBuilder.get().getSexId());
        }

        @OnClick(R.id.et_origin)
        void onOriginClick() {
            hideKeyboard();
            selectionItemClickListener.onOrigin(PendingSharedBuilder.get().getOriginId());
        }

        @OnClick(R.id.et_implant)
        void onImplantClick() {
            hideKeyboard();
            selectionItemClickListener.onImplant(PendingSharedBuilder.get().getImplantStatusCodeId());
        }

        @OnClick(R.id.et_regimen)
        void onRegimenClick() {
            hideKeyboard();
            selectionItemClickListener.onRegimen(PendingSharedBuilder.get().getRegimenId());
        }

        @OnClick(R.id.et_diagnosis)
        void onDiagnosisClick() {
            hideKeyboard();
            selectionItemClickListener.onDiagnosis(PendingSharedBuilder.get().getDiagnosisId());
        }

        /**
         * When etTag gains focus, its hint returns to the floating label, undoing the
         * required-state hint on the edit text. Losing focus changes nothing.
         */
        @OnFocusChange(R.id.et_tag)
        void onFocusChange(boolean focus) {
            if (focus) {
                includeBinds.tilTag.setHint(tagHint);
                includeBinds.etTag.setHint(null);
            }
        }

        /**
         * Keeps the tag error in step with the text and always stores the text, even when it is
         * empty.
         */
        @OnTextChanged(value = R.id.et_tag, callback = OnTextChanged.Callback.TEXT_CHANGED)
        void onTagChanged(CharSequence s) {
            if (!TextUtils.isEmpty(s)) {
                tilTag.setErrorEnabled(false);
            } else {
                tilTag.setErrorEnabled(true);
                tilTag.setError(getContext().getString(R.string.required));
            }
            PendingSharedBuilder.get().setTag(s.toString());
        }

        /**
         * Helps the user type a three-digit temperature with at most one decimal place. It is
         * skipped while manualEditing is set, and otherwise it sets the flag itself, because each
         * setText below calls this method again.
         */
        @OnTextChanged(value = R.id.et_temp, callback = OnTextChanged.Callback.TEXT_CHANGED)
        void onTempTextChange(CharSequence s) {
            if (!manualEditing) {
                manualEditing = true;

                String input = s.toString();
                // One digit is taken as the last digit of a reading that starts with 10. For
                // example, typing 2 gives "102" with the cursor after it.
                if (input.length() == 1) {
                    includeBinds.etTemp.setInputType(InputType.TYPE_CLASS_NUMBER);
                    input = "10" + input;
                    includeBinds.etTemp.setText(input);
                    includeBinds.etTemp.setSelection(3);
                } else if ((input.length() == 4) &&
                        (!input.contains("."))) {
                    // A fourth digit with no point becomes the decimal: "1025" turns into "102.5",
                    // and decimal input is allowed.
                    includeBinds.etTemp.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    input = input.substring(0, 3) + "." + input.substring(3);
                    includeBinds.etTemp.setText(input);
                    includeBinds.etTemp.setSelection(5);
                } else if (input.length() == 4) {
                    // Four characters that already include the point, such as "102." after the
                    // decimal digit is deleted, drop back to "102" with integer input.
                    String tempNumber = input.substring(0, 3);
                    includeBinds.etTemp.setText(tempNumber);
                    includeBinds.etTemp.setSelection(3);
                    includeBinds.etTemp.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if ((input.length() == 2) &&
                        (input.contains("10"))) {
                    // Two characters containing "10", such as "102" backspaced to "10", clear the
                    // field so the next digit starts a new reading.
                    includeBinds.etTemp.setInputType(InputType.TYPE_CLASS_NUMBER);
                    includeBinds.etTemp.setText(null);
                }

                // Stores the field's final text as a number, so "102.5" becomes 102.5, or stores
                // null when the field is empty. Lengths 3 and 5 reach this step unchanged.
                PendingSharedBuilder.get().setTemperature(!TextUtils.isEmpty(includeBinds.etTemp.getText()) ? Double.parseDouble(includeBinds.etTemp.getText().toString()) : null);
                manualEditing = false;
            }
        }

        /**
         * Empty text stores null; anything else is stored as the value parsed with
         * Double.parseDouble.
         */
        @OnTextChanged(value = R.id.et_weight, callback = OnTextChanged.Callback.TEXT_CHANGED)
        void onWeightChanged(CharSequence s) {
            PendingSharedBuilder.get().setWeight(!TextUtils.isEmpty(s) ? Double.parseDouble(s.toString()) : null);
        }

        /**
         * Parsed the same way as weight, which is why the setup methods write this field with a
         * '.' separator.
         */
        @OnTextChanged(value = R.id.et_lung, callback = OnTextChanged.Callback.TEXT_CHANGED)
        void onLungChanged(CharSequence s) {
            PendingSharedBuilder.get().setLungScore(!TextUtils.isEmpty(s) ? Double.parseDouble(s.toString()) : null);
        }

        /**
         * Unlike the raw-string fields below, empty severity is stored as null.
         */
        @OnTextChanged(value = R.id.et_severity, callback = OnTextChanged.Callback.TEXT_CHANGED)
        void onSeverityChanged(CharSequence s) {
            PendingSharedBuilder.get().setSeverity(!TextUtils.isEmpty(s) ? s.toString() : null);
        }

        /**
         * This handler and the ones below store the text as it stands, so a cleared field becomes
         * an empty string.
         */
        @OnTextChanged(value = R.id.et_alt_tag, callback = OnTextChanged.Callback.TEXT_CHANGED)
        void onAltChanged(CharSequence s) {
            PendingSharedBuilder.get().setAltTag(s.toString());
        }

        @OnTextChanged(value = R.id.et_eid, callback = OnTextChanged.Callback.TEXT_CHANGED)
        void onEidChanged(CharSequence s) {
            PendingSharedBuilder.get().setEid(s.toString());
        }

        @OnTextChanged(value = R.id.et_description, callback = OnTextChanged.Callback.TEXT_CHANGED)
        void onDescChanged(CharSequence s) {
            PendingSharedBuilder.get().setDescription(s.toString());
        }

        @OnTextChanged(value = R.id.et_load_id, callback = OnTextChanged.Callback.TEXT_CHANGED)
        void onLoadChanged(CharSequence s) {
            PendingSharedBuilder.get().setLoad(s.toString());
        }

        @OnTextChanged(value = R.id.et_buyer, callback = OnTextChanged.Callback.TEXT_CHANGED)
        void onBuyerChanged(CharSequence s) {
            PendingSharedBuilder.get().setBuyer(s.toString());
        }

        @OnTextChanged(value = R.id.et_class, callback = OnTextChanged.Callback.TEXT_CHANGED)
        void onClassChanged(CharSequence s) {
            PendingSharedBuilder.get().setClazz(s.toString());
        }

        @OnTextChanged(value = R.id.et_risk, callback = OnTextChanged.Callback.TEXT_CHANGED)
        void onRiskChanged(CharSequence s) {
            PendingSharedBuilder.get().setRisk(s.toString());
        }

        @OnTextChanged(value = R.id.et_comments, callback = OnTextChanged.Callback.TEXT_CHANGED)
        void onCommentsChanged(CharSequence s) {
            PendingSharedBuilder.get().setComments(s.toString());
        }
    }

    /**
     * Hides the soft keyboard for this view's window; a flags value of 0 requests no special
     * hiding behaviour.
     */
    private void hideKeyboard() {
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

}

/*
 * Connects the views of a treatment include layout to the fields of a TreatmentView.IncludeBinds
 * holder, and later disconnects them. The constructor finds each view by id inside the given
 * source view and stores it in the holder. For each interactive view it also attaches a click,
 * focus or text listener whose only job is to forward the event to a holder method. Views that
 * received a listener, and each TextWatcher, are also kept in this object so that unbind can
 * detach exactly those listeners. unbind may run once after construction: it clears the holder's
 * view fields, removes the listeners and drops every stored view and watcher.
 */
package com.elretro.management.view.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elretro.management.R;

/**
 * Implements Butter Knife's Unbinder, so binding an IncludeBinds holder hands back an object of
 * this class, and unbind on it undoes the binding.
 */
public class TreatmentView$IncludeBinds_ViewBinding implements Unbinder {
  /**
   * The holder this object fills. It is set in the constructor and cleared first thing in unbind,
   * and a null value here is how a second unbind call is detected.
   */
  private TreatmentView.IncludeBinds target;

  /**
   * Each View field below keeps one view that received a listener in the constructor, so unbind
   * can still reach it after the holder's own fields are nulled. A view with no paired TextWatcher
   * field had a click listener attached.
   */
  private View view2131296428;

  private View view2131296382;

  private View view2131296376;

  private View view2131296397;

  private View view2131296372;

  private View view2131296389;

  private View view2131296379;

  private View view2131296373;

  private View view2131296385;

  private View view2131296370;

  private View view2131296392;

  /**
   * Watchers are kept because removeTextChangedListener removes only the instance that was added;
   * a new watcher built in unbind would leave this one attached.
   */
  private TextWatcher view2131296392TextWatcher;

  private View view2131296393;

  private TextWatcher view2131296393TextWatcher;

  private View view2131296400;

  private TextWatcher view2131296400TextWatcher;

  private View view2131296377;

  private TextWatcher view2131296377TextWatcher;

  private View view2131296388;

  private TextWatcher view2131296388TextWatcher;

  private View view2131296357;

  private TextWatcher view2131296357TextWatcher;

  private View view2131296371;

  private TextWatcher view2131296371TextWatcher;

  private View view2131296369;

  private TextWatcher view2131296369TextWatcher;

  private View view2131296375;

  private TextWatcher view2131296375TextWatcher;

  private View view2131296358;

  private TextWatcher view2131296358TextWatcher;

  private View view2131296359;

  private TextWatcher view2131296359TextWatcher;

  private View view2131296386;

  private TextWatcher view2131296386TextWatcher;

  private View view2131296361;

  private TextWatcher view2131296361TextWatcher;

  /**
   * Touches views and adds listeners, hence the UI-thread requirement. Each required lookup throws
   * an exception naming the field when source lacks the id or the view is of another type, so the
   * inflated layout must hold every id used here except add_container.
   */
  @UiThread
  public TreatmentView$IncludeBinds_ViewBinding(TreatmentView.IncludeBinds target, View source) {
    // Kept for unbind. The listeners below capture the constructor parameter rather than this
    // field, so nulling the field does not change what they call; removing them in unbind does.
    this.target = target;

    // Scratch variable reused for each view that gets a listener. The view is fetched as a plain
    // View, cast into the holder field, and then kept in its own field for unbind.
    View view;
    target.vgDrugTop = Utils.findRequiredViewAsType(source, R.id.drug_container_top, "field 'vgDrugTop'", ViewGroup.class);
    // Optional lookup: when add_container is not in the inflated layout, the holder field becomes
    // null instead of the lookup throwing. enableForEdit and disableForEdit test it for null
    // before using it.
    target.vgAddTreatment = Utils.findOptionalViewAsType(source, R.id.add_container, "field 'vgAddTreatment'", ViewGroup.class);
    // The description names both the field and the handler, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.iv_generate_tag, "field 'ivGenerateTag' and method 'onGenerateTagClick'");
    target.ivGenerateTag = Utils.castView(view, R.id.iv_generate_tag, "field 'ivGenerateTag'", ImageView.class);
    view2131296428 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap reaches onGenerateTagClick once. That handler writes into
    // etTag, which fires the tag watcher attached below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenerateTagClick();
      }
    });
    target.tilTag = Utils.findRequiredViewAsType(source, R.id.til_tag, "field 'tilTag'", TextInputLayout.class);
    // etTag is the only view here with two listeners: focus changes go to onFocusChange and text
    // changes go to onTagChanged.
    view = Utils.findRequiredView(source, R.id.et_tag, "field 'etTag', method 'onFocusChange', and method 'onTagChanged'");
    target.etTag = Utils.castView(view, R.id.et_tag, "field 'etTag'", AutoCompleteTextView.class);
    view2131296392 = view;
    // Only the new focus state is forwarded, not the view. The handler needs nothing more because
    // this listener sits only on etTag.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p1);
      }
    });
    // Only onTextChanged forwards, passing the whole current text; the other two callbacks are
    // left empty. A watcher also fires on setText, so text that TreatmentView writes into etTag
    // (in bindRegimen, setup or onGenerateTagClick) reaches onTagChanged and is stored in
    // PendingSharedBuilder.
    view2131296392TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTagChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296392TextWatcher);
    // Diagnosis is chosen, not typed. A click goes to onDiagnosisClick, which passes the diagnosis
    // id held in PendingSharedBuilder to the selection listener given to setup.
    target.tilDiagnosis = Utils.findRequiredViewAsType(source, R.id.til_diagnosis, "field 'tilDiagnosis'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.et_diagnosis, "field 'etDiagnosis' and method 'onDiagnosisClick'");
    target.etDiagnosis = Utils.castView(view, R.id.et_diagnosis, "field 'etDiagnosis'", EditText.class);
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiagnosisClick();
      }
    });
    // Regimen follows the same pattern as diagnosis: the click goes to onRegimenClick, which
    // passes the current regimen id to the selection listener.
    view = Utils.findRequiredView(source, R.id.et_regimen, "field 'etRegimen' and method 'onRegimenClick'");
    target.etRegimen = Utils.castView(view, R.id.et_regimen, "field 'etRegimen'", EditText.class);
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegimenClick();
      }
    });
    // etDate and etDay get no listener, so nothing typed into them is forwarded anywhere by these
    // bindings.
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", EditText.class);
    target.etDay = Utils.findRequiredViewAsType(source, R.id.et_day, "field 'etDay'", EditText.class);
    // Sex is a click-only field. onSexClick hides the keyboard and passes the current sex id to
    // the selection listener.
    view = Utils.findRequiredView(source, R.id.et_sex, "field 'etSex' and method 'onSexClick'");
    target.etSex = Utils.castView(view, R.id.et_sex, "field 'etSex'", EditText.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSexClick();
      }
    });
    // Weight text goes to onWeightChanged, which stores the value parsed with Double.parseDouble,
    // or stores null when the text is empty.
    view = Utils.findRequiredView(source, R.id.et_weight, "field 'etWeight' and method 'onWeightChanged'");
    target.etWeight = Utils.castView(view, R.id.et_weight, "field 'etWeight'", EditText.class);
    view2131296400 = view;
    view2131296400TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onWeightChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296400TextWatcher);
    // Temperature text goes to onTempTextChange, which may rewrite the field itself. Those
    // rewrites come back through this same watcher, and TreatmentView's manualEditing flag makes
    // the nested call do nothing.
    view = Utils.findRequiredView(source, R.id.et_temp, "field 'etTemp' and method 'onTempTextChange'");
    target.etTemp = Utils.castView(view, R.id.et_temp, "field 'etTemp'", EditText.class);
    view2131296393 = view;
    view2131296393TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTempTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296393TextWatcher);
    // Lung text is parsed like weight. TreatmentView formats this field with Locale.US, so the
    // text it writes uses a '.' that Double.parseDouble accepts.
    view = Utils.findRequiredView(source, R.id.et_lung, "field 'etLung' and method 'onLungChanged'");
    target.etLung = Utils.castView(view, R.id.et_lung, "field 'etLung'", EditText.class);
    view2131296377 = view;
    view2131296377TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onLungChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296377TextWatcher);
    // Implant is click-only. onImplantClick passes the current implant status id to the selection
    // listener.
    view = Utils.findRequiredView(source, R.id.et_implant, "field 'etImplant' and method 'onImplantClick'");
    target.etImplant = Utils.castView(view, R.id.et_implant, "field 'etImplant'", EditText.class);
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImplantClick();
      }
    });
    // Severity is stored as a string, and empty text is stored as null instead of "".
    view = Utils.findRequiredView(source, R.id.et_severity, "field 'etSeverity' and method 'onSeverityChanged'");
    target.etSeverity = Utils.castView(view, R.id.et_severity, "field 'etSeverity'", EditText.class);
    view2131296388 = view;
    view2131296388TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSeverityChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296388TextWatcher);
    // Comments, alt tag, EID, description, load, buyer, class and risk are all forwarded as raw
    // strings. Clearing any of them stores an empty string, not null.
    view = Utils.findRequiredView(source, R.id.et_comments, "field 'etComments' and method 'onCommentsChanged'");
    target.etComments = Utils.castView(view, R.id.et_comments, "field 'etComments'", EditText.class);
    view2131296361 = view;
    view2131296361TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCommentsChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296361TextWatcher);
    // Alt tag: every text change goes to onAltChanged, which stores the text as it stands.
    view = Utils.findRequiredView(source, R.id.et_alt_tag, "field 'etAltTag' and method 'onAltChanged'");
    target.etAltTag = Utils.castView(view, R.id.et_alt_tag, "field 'etAltTag'", EditText.class);
    view2131296357 = view;
    view2131296357TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAltChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296357TextWatcher);
    // EID: every text change goes to onEidChanged, which stores the text as it stands.
    view = Utils.findRequiredView(source, R.id.et_eid, "field 'etEid' and method 'onEidChanged'");
    target.etEid = Utils.castView(view, R.id.et_eid, "field 'etEid'", EditText.class);
    view2131296371 = view;
    view2131296371TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEidChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296371TextWatcher);
    // Pen and lot layouts are bound to their own fields here and bound again through inputLayouts
    // at the end, so the same TextInputLayout object is reachable in two ways.
    target.tilPen = Utils.findRequiredViewAsType(source, R.id.til_pen, "field 'tilPen'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.et_pen, "field 'etPen' and method 'onPenClick'");
    target.etPen = Utils.castView(view, R.id.et_pen, "field 'etPen'", EditText.class);
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPenClick();
      }
    });
    // Lot follows the same pattern as pen: the click goes to onLotClick, which passes the lot id
    // held in PendingSharedBuilder to the selection listener.
    target.tilLot = Utils.findRequiredViewAsType(source, R.id.til_lot, "field 'tilLot'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.et_lot, "field 'etLot' and method 'onLotClick'");
    target.etLot = Utils.castView(view, R.id.et_lot, "field 'etLot'", EditText.class);
    view2131296376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLotClick();
      }
    });
    // To-pen and from-pen are click-only. Their handlers first check that a pen is set, and show a
    // dialog instead of calling the selection listener when it is not.
    target.tilToPen = Utils.findRequiredViewAsType(source, R.id.til_to_pen, "field 'tilToPen'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.et_to_pen, "field 'etToPen' and method 'onToPenClick'");
    target.etToPen = Utils.castView(view, R.id.et_to_pen, "field 'etToPen'", EditText.class);
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToPenClick();
      }
    });
    target.tilFromPen = Utils.findRequiredViewAsType(source, R.id.til_from_pen, "field 'tilFromPen'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.et_from_pen, "field 'etFromPen' and method 'onFromPenClick'");
    target.etFromPen = Utils.castView(view, R.id.et_from_pen, "field 'etFromPen'", EditText.class);
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromPenClick();
      }
    });
    // Description text is stored on each change through onDescChanged.
    view = Utils.findRequiredView(source, R.id.et_description, "field 'etDescription' and method 'onDescChanged'");
    target.etDescription = Utils.castView(view, R.id.et_description, "field 'etDescription'", EditText.class);
    view2131296369 = view;
    view2131296369TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onDescChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296369TextWatcher);
    // Origin is click-only. onOriginClick passes the current origin id to the selection listener.
    view = Utils.findRequiredView(source, R.id.et_origin, "field 'etOrigin' and method 'onOriginClick'");
    target.etOrigin = Utils.castView(view, R.id.et_origin, "field 'etOrigin'", EditText.class);
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOriginClick();
      }
    });
    // Load id, buyer and class below each forward their text to a matching setter on
    // PendingSharedBuilder.
    view = Utils.findRequiredView(source, R.id.et_load_id, "field 'etLoadId' and method 'onLoadChanged'");
    target.etLoadId = Utils.castView(view, R.id.et_load_id, "field 'etLoadId'", EditText.class);
    view2131296375 = view;
    view2131296375TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onLoadChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296375TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_buyer, "field 'etBuyer' and method 'onBuyerChanged'");
    target.etBuyer = Utils.castView(view, R.id.et_buyer, "field 'etBuyer'", EditText.class);
    view2131296358 = view;
    view2131296358TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onBuyerChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296358TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_class, "field 'etClass' and method 'onClassChanged'");
    target.etClass = Utils.castView(view, R.id.et_class, "field 'etClass'", EditText.class);
    view2131296359 = view;
    view2131296359TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onClassChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296359TextWatcher);
    // The owner, to-date, current, total and consumption fields get no listener. bindRegimen fills
    // them with formatted text and clears them when the regimen has no value.
    target.etOwner = Utils.findRequiredViewAsType(source, R.id.et_owner, "field 'etOwner'", EditText.class);
    target.etToDate = Utils.findRequiredViewAsType(source, R.id.et_to_date, "field 'etToDate'", EditText.class);
    target.etCurrent = Utils.findRequiredViewAsType(source, R.id.et_current, "field 'etCurrent'", EditText.class);
    target.etTotal = Utils.findRequiredViewAsType(source, R.id.et_total, "field 'etTotal'", EditText.class);
    target.etConsHd = Utils.findRequiredViewAsType(source, R.id.et_cons_hd, "field 'etConsHd'", EditText.class);
    // Risk is the last of the text fields with a watcher. Its value is stored as it stands through
    // onRiskChanged.
    view = Utils.findRequiredView(source, R.id.et_risk, "field 'etRisk' and method 'onRiskChanged'");
    target.etRisk = Utils.castView(view, R.id.et_risk, "field 'etRisk'", EditText.class);
    view2131296386 = view;
    view2131296386TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onRiskChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296386TextWatcher);
    // More display-only fields filled by bindRegimen. For example, etToClear shows the day count
    // that is derived from the clear date.
    target.etAdg = Utils.findRequiredViewAsType(source, R.id.et_adg, "field 'etAdg'", EditText.class);
    target.etDaysOnFeed = Utils.findRequiredViewAsType(source, R.id.et_days_on_feed, "field 'etDaysOnFeed'", EditText.class);
    target.etRation = Utils.findRequiredViewAsType(source, R.id.et_ration, "field 'etRation'", EditText.class);
    target.etDaysOnRation = Utils.findRequiredViewAsType(source, R.id.et_days_on_ration, "field 'etDaysOnRation'", EditText.class);
    target.etShipDate = Utils.findRequiredViewAsType(source, R.id.et_ship_date, "field 'etShipDate'", EditText.class);
    target.etDaysToShip = Utils.findRequiredViewAsType(source, R.id.et_days_to_ship, "field 'etDaysToShip'", EditText.class);
    target.etInDate = Utils.findRequiredViewAsType(source, R.id.et_in_date, "field 'etInDate'", EditText.class);
    target.etPulls = Utils.findRequiredViewAsType(source, R.id.et_pulls, "field 'etPulls'", EditText.class);
    target.etClearDate = Utils.findRequiredViewAsType(source, R.id.et_clear_date, "field 'etClearDate'", EditText.class);
    target.etToClear = Utils.findRequiredViewAsType(source, R.id.et_to_clear, "field 'etToClear'", EditText.class);
    target.etWeightGained = Utils.findRequiredViewAsType(source, R.id.et_weight_gained, "field 'etWeightGained'", EditText.class);
    // These thirteen layouts, in this order, make up inputLayouts, which enableAnimation walks.
    // tilTag, tilDiagnosis, tilToPen and tilFromPen are not in the array.
    target.inputLayouts = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.til_regimen, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.til_day, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.til_sex, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.til_weight, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.til_temp, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.til_lung, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.til_implant, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.til_severity, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.til_comments, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.til_alt_tag, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.til_eid, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.til_pen, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.til_lot, "field 'inputLayouts'", TextInputLayout.class));
  }

  /**
   * Runs once; an override must call this version. A second call throws IllegalStateException
   * before any view is touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    TreatmentView.IncludeBinds target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so even if a later step fails, the bindings stay
    // marked as cleared.
    this.target = null;

    // Every holder field, inputLayouts included, is nulled. Any TreatmentView code that reads
    // these fields afterwards gets null, and TreatmentView's etTag null check in setup then
    // inflates and binds again.
    target.vgDrugTop = null;
    target.vgAddTreatment = null;
    target.ivGenerateTag = null;
    target.tilTag = null;
    target.etTag = null;
    target.tilDiagnosis = null;
    target.etDiagnosis = null;
    target.etRegimen = null;
    target.etDate = null;
    target.etDay = null;
    target.etSex = null;
    target.etWeight = null;
    target.etTemp = null;
    target.etLung = null;
    target.etImplant = null;
    target.etSeverity = null;
    target.etComments = null;
    target.etAltTag = null;
    target.etEid = null;
    target.tilPen = null;
    target.etPen = null;
    target.tilLot = null;
    target.etLot = null;
    target.tilToPen = null;
    target.etToPen = null;
    target.tilFromPen = null;
    target.etFromPen = null;
    target.etDescription = null;
    target.etOrigin = null;
    target.etLoadId = null;
    target.etBuyer = null;
    target.etClass = null;
    target.etOwner = null;
    target.etToDate = null;
    target.etCurrent = null;
    target.etTotal = null;
    target.etConsHd = null;
    target.etRisk = null;
    target.etAdg = null;
    target.etDaysOnFeed = null;
    target.etRation = null;
    target.etDaysOnRation = null;
    target.etShipDate = null;
    target.etDaysToShip = null;
    target.etInDate = null;
    target.etPulls = null;
    target.etClearDate = null;
    target.etToClear = null;
    target.etWeightGained = null;
    target.inputLayouts = null;

    // Listeners are detached in the order they were attached. Each view field is nulled only after
    // its listener has been removed, because the removal call needs the view.
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    ((TextView) view2131296392).removeTextChangedListener(view2131296392TextWatcher);
    view2131296392TextWatcher = null;
    // etTag also carries a focus listener, so that listener is detached too before the reference
    // is dropped.
    view2131296392.setOnFocusChangeListener(null);
    view2131296392 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    ((TextView) view2131296400).removeTextChangedListener(view2131296400TextWatcher);
    view2131296400TextWatcher = null;
    // For the text views, the watcher is removed using the stored instance before both the watcher
    // and the view fields are dropped.
    view2131296400 = null;
    ((TextView) view2131296393).removeTextChangedListener(view2131296393TextWatcher);
    view2131296393TextWatcher = null;
    view2131296393 = null;
    ((TextView) view2131296377).removeTextChangedListener(view2131296377TextWatcher);
    view2131296377TextWatcher = null;
    view2131296377 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    ((TextView) view2131296388).removeTextChangedListener(view2131296388TextWatcher);
    view2131296388TextWatcher = null;
    view2131296388 = null;
    ((TextView) view2131296361).removeTextChangedListener(view2131296361TextWatcher);
    view2131296361TextWatcher = null;
    view2131296361 = null;
    ((TextView) view2131296357).removeTextChangedListener(view2131296357TextWatcher);
    view2131296357TextWatcher = null;
    view2131296357 = null;
    ((TextView) view2131296371).removeTextChangedListener(view2131296371TextWatcher);
    view2131296371TextWatcher = null;
    view2131296371 = null;
    // The pen, lot, to-pen and from-pen click listeners are cleared next, in the same order they
    // were set.
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    ((TextView) view2131296369).removeTextChangedListener(view2131296369TextWatcher);
    view2131296369TextWatcher = null;
    view2131296369 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    ((TextView) view2131296375).removeTextChangedListener(view2131296375TextWatcher);
    view2131296375TextWatcher = null;
    view2131296375 = null;
    ((TextView) view2131296358).removeTextChangedListener(view2131296358TextWatcher);
    view2131296358TextWatcher = null;
    view2131296358 = null;
    ((TextView) view2131296359).removeTextChangedListener(view2131296359TextWatcher);
    view2131296359TextWatcher = null;
    view2131296359 = null;
    ((TextView) view2131296386).removeTextChangedListener(view2131296386TextWatcher);
    view2131296386TextWatcher = null;
    // After this last view is dropped, this object holds no view or watcher references and its
    // target is null.
    view2131296386 = null;
  }
}

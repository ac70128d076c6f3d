/*
 * Lists the items for one selection type, taken from SiteDao and filtered by what the shared
 * PendingSharedBuilder regimen already holds. The row whose id equals currentId starts checked. A
 * tap writes the item's id and object into that same shared regimen and then posts a PopStackEvent
 * over EventBus, so the result reaches the caller through the shared builder rather than a return
 * value. selectionType, currentId, isFromPen and isToPen are filled from the arguments that
 * SelectionFragmentBuilder sets.
 */
package com.elretro.management.view.animal.selection;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elretro.management.R;
import com.elretro.management.data.domain.dao.SiteDao;
import com.elretro.management.data.model.Diagnosis;
import com.elretro.management.data.model.Lot;
import com.elretro.management.data.model.Pen;
import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.data.model.Regimen;
import com.elretro.management.data.model.SexCode;
import com.elretro.management.data.model.event.PopStackEvent;
import com.elretro.management.data.model.staticdata.ImplantStatusCode;
import com.elretro.management.data.model.staticdata.Origin;
import com.elretro.management.utils.PendingSharedBuilder;
import com.elretro.management.view.BaseFragment;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the site's items of one type (1 pen, 2 lot, 3 sex, 4 implant, 5 diagnosis, 6 regimen,
 * 9 from or to pen, 10 origin) with the current one checked. A tap writes the pick into
 * PendingSharedBuilder and pops the screen; the calling screen rebinds the builder when it
 * returns.
 */
@FragmentWithArgs
public class SelectionFragment extends BaseFragment {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.list_view) ListView listView;

    @Inject SiteDao siteDao;

    /**
     * Only 1 to 6, 9 and 10 have cases in getItems and select; any other value lists nothing, and
     * getTitle falls back to the origin title.
     */
    @Arg int selectionType;
    /**
     * When absent it stays null and no row is checked.
     */
    @Arg(required = false) String currentId;
    /**
     * Both flags are read only for type 9: isFromPen picks the title, and each flag independently
     * decides which field select fills.
     */
    @Arg(required = false) boolean isFromPen;
    @Arg(required = false) boolean isToPen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selection, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        setupToolbar();
        setupList();
        return view;
    }

    /**
     * No module of its own: siteDao comes from the application graph, whose injects list this
     * class.
     */
    @Override
    protected List<Object> getModules() {
        return Collections.emptyList();
    }

    private void setupToolbar() {
        toolbar.setTitle(getTitle());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    private void setupList() {
        // The list is copied into a final local, so the adapter, the check loop and the click
        // listener all index the same items.
        final List<ISelectionItem> items = new ArrayList<ISelectionItem>(getItems());
        listView.setAdapter(new ArrayAdapter<ISelectionItem>(getContext(), R.layout.view_selection_row, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The cast requires view_selection_row to be a TextView; the text ArrayAdapter
                // puts there by default is replaced with getSelectionText.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).getSelectionText());
                return view;
            }
        });
        // Checks each row whose id equals currentId. For example, currentId "7" with item ids "3"
        // and "7" checks position 1.
        for (int i = 0; i < items.size(); i++) {
            if (currentId != null && currentId.equals(items.get(i).getId())) {
                listView.setItemChecked(i, true);
            }
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // select runs before the pop, so the shared regimen already holds the pick when
                // the calling screen rebinds.
                select(items.get(position));
                EventBus.getDefault().post(new PopStackEvent());
            }
        });
    }

    private int getTitle() {
        switch (selectionType) {
            case 1:
                return R.string.animal_pen;
            case 2:
                return R.string.animal_lot;
            case 3:
                return R.string.selection_sex;
            case 4:
                return R.string.selection_implant;
            case 5:
                return R.string.treatment_diagnosis;
            case 6:
                return R.string.selection_regimen;
            case 9:
                // isToPen is not consulted here, so type 9 without isFromPen gets the to-pen
                // title.
                return isFromPen ? R.string.selection_from_pen : R.string.selection_to_pen;
            default:
                // Covers type 10 and every unlisted type.
                return R.string.selection_origin;
        }
    }

    /**
     * Pens follow the builder's lot, lots its pen, and regimens its diagnosis; the from and to
     * pens are the home pen and the special pens.
     */
    private List<? extends ISelectionItem> getItems() {
        // Every case reads the same shared regimen that select writes to later.
        PendingRegimen regimen = PendingSharedBuilder.get();
        switch (selectionType) {
            case 1:
                // Pens are filtered by the regimen's current lot id, and lots by its current pen
                // id.
                return siteDao.getRegularPensForLot(regimen.getLotId());
            case 2:
                return siteDao.getLotsForSelection(regimen.getPenId());
            case 3:
                return siteDao.getSexCodes();
            case 4:
                return siteDao.getImplantStatusCodes();
            case 5:
                return siteDao.getDiagnosis();
            case 6:
                // With no diagnosis set (null or empty) all regimens are listed; otherwise only
                // those for that diagnosis, with null passed as the first filter.
                return TextUtils.isEmpty(regimen.getDiagnosisId()) ? siteDao.getRegimens() : siteDao.getRegimens(null, regimen.getDiagnosisId());
            case 9:
                // The regimen's own pen id is used for both the from and the to direction, not the
                // from or to pen already chosen.
                return siteDao.getHomeAndSpecialPens(regimen.getPenId());
            case 10:
                return siteDao.getOrigins();
            default:
                // With an empty list there is no row to tap, so select and the pop never run.
                return Collections.emptyList();
        }
    }

    /**
     * Sets both the id and the object, since TreatmentView shows the object.
     */
    private void select(ISelectionItem item) {
        // Each cast relies on getItems having returned objects of that class for the same
        // selectionType; a mismatch throws ClassCastException. An unlisted type matches no case
        // and changes nothing, though the screen still pops.
        PendingRegimen regimen = PendingSharedBuilder.get();
        switch (selectionType) {
            case 1:
                regimen.setPenId(item.getId());
                regimen.setPen((Pen) item);
                break;
            case 2:
                regimen.setLotId(item.getId());
                regimen.setLot((Lot) item);
                // As when the add screen opens for a lot alone: with no pen yet, the lot's pen is
                // taken.
                if (regimen.getPen() == null) {
                    // If a pen is already set, picking a lot leaves that pen as it is, even when
                    // it differs from the lot's pen.
                    regimen.setPenId(regimen.getLot().getPenId());
                    regimen.setPen(regimen.getLot().getPen());
                }
                break;
            case 3:
                regimen.setSexId(item.getId());
                regimen.setSexCode((SexCode) item);
                break;
            case 4:
                regimen.setImplantStatusCodeId(item.getId());
                regimen.setImplantStatusCode((ImplantStatusCode) item);
                break;
            case 5:
                regimen.setDiagnosisId(item.getId());
                regimen.setDiagnosis((Diagnosis) item);
                break;
            case 6:
                regimen.setRegimenId(item.getId());
                regimen.setRegimen((Regimen) item);
                break;
            case 9:
                // Two separate checks rather than if-else: with both flags set, one pick fills the
                // from and to pens alike, and with neither set, nothing is written.
                if (isFromPen) {
                    regimen.setFromPenId(item.getId());
                    regimen.setFromPen((Pen) item);
                }
                if (isToPen) {
                    regimen.setToPenId(item.getId());
                    regimen.setToPen((Pen) item);
                }
                break;
            case 10:
                regimen.setOriginId(item.getId());
                regimen.setOrigin((Origin) item);
                break;
        }
    }
}

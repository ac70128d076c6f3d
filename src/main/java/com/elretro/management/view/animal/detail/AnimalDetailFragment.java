/*
 * Loads one animal and its pending regimens from SiteDao each time the view is made, then fills a
 * RecyclerView with a treatment history row followed by one row per visible detail, in the order
 * the detail order preference gives. The fragment is itself the history row's click listener. Taps
 * on a treatment, the new-treatment action or a pick in the view-all dialog each post a
 * StartFragmentEvent over EventBus carrying the next screen, rather than touching the fragment
 * manager directly. View-all merges treatments and pending regimens into one list, sorted by date
 * with the newest first, and its picks reuse onTreatmentClick.
 */
package com.elretro.management.view.animal.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elretro.management.R;
import com.elretro.management.data.domain.dao.SiteDao;
import com.elretro.management.data.model.Animal;
import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.data.model.Treatment;
import com.elretro.management.data.model.TreatmentHistory;
import com.elretro.management.data.model.event.StartFragmentEvent;
import com.elretro.management.modules.names.DetailOrder;
import com.elretro.management.utils.AnimalUtil;
import com.elretro.management.view.BaseFragment;
import com.elretro.management.view.adapters.delegates.DetailDelegateData;
import com.elretro.management.view.adapters.delegates.TreatmentHistoryDelegateData;
import com.elretro.management.view.animal.addtreatment.AddTreatmentFragmentBuilder;
import com.elretro.management.view.animal.viewtreatment.TreatmentFragmentBuilder;
import com.elretro.management.view.custom.OnTreatmentClickListener;
import com.allelor.module_commons.prefs.StringPreference;

import org.greenrobot.eventbus.EventBus;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * An animal's treatment history and its details, in the order and visibility of the detail order
 * preference.
 */
public class AnimalDetailFragment extends BaseFragment implements OnTreatmentClickListener {
    /**
     * newInstance writes the animal id under this key and onCreateView reads it back, so both must
     * use this same constant.
     */
    private static final String ARG_ANIMAL_ID = "animalId";

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    @Inject SiteDao siteDao;
    @Inject @DetailOrder StringPreference detailOrderPref;

    /**
     * Both are set in onCreateView and read later by getItems and onViewAllClick, so the click
     * handlers see the data from the last view built.
     */
    private Animal animal;
    private RealmList<PendingRegimen> pendingRegimens;

    /**
     * The id travels in the arguments Bundle rather than a constructor, so it survives the
     * framework recreating the fragment.
     */
    public static AnimalDetailFragment newInstance(String animalId) {
        Bundle args = new Bundle();
        args.putString(ARG_ANIMAL_ID, animalId);
        AnimalDetailFragment fragment = new AnimalDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment creation, not on every rebuild of the view.
        sendPageHit("Animal Detail");
    }

    /**
     * Reads the animal again each time the view is made, so a treatment added or changed on a
     * screen above shows on return.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_animal_detail, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        // The id must name a stored animal, because its tag is read on the following lines.
        animal = siteDao.getAnimal(getArguments().getString(ARG_ANIMAL_ID));
        // Pending regimens are looked up by the animal's tag, not its id, and collected into a new
        // list that getItems and onViewAllClick both read.
        pendingRegimens = new RealmList<>();
        pendingRegimens.addAll(siteDao.getPendingRegimens(animal.getTag()));
        setupToolbar();

        // A new adapter is made for each view, so the rows reflect the animal exactly as it was
        // just read.
        AnimalDetailAdapter adapter = new AnimalDetailAdapter();
        adapter.setItems(getItems());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * No module of its own: siteDao and the detail order preference come from the application
     * graph, whose injects list this class.
     */
    @Override
    protected List<Object> getModules() {
        return Collections.emptyList();
    }

    private void setupToolbar() {
        toolbar.setTitle(animal.getTag());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * The history row first, then one row per visible detail.
     */
    private List<Object> getItems() {
        // Detail ids index into the R.array.animal_details labels. For example, if the preference
        // order yields details 2, 0 and 1 with only 0 hidden, the list is the history row, then
        // detail 2, then detail 1.
        List<Object> items = new ArrayList<>();
        items.add(new TreatmentHistoryDelegateData(animal.getTreatments(), pendingRegimens, this));
        String[] labels = getResources().getStringArray(R.array.animal_details);
        for (com.elretro.management.view.animal.detailorder.DetailOrder detail : AnimalUtil.getOrderFromPref(detailOrderPref, labels)) {
            if (detail.isVisible()) {
                // Each row pairs the detail's label with the animal's value, which
                // AnimalUtil.getAnimalField looks up by detail id.
                items.add(new DetailDelegateData(detail.getName(), AnimalUtil.getAnimalField(animal, detail.getId())));
            }
        }
        return items;
    }

    // OnTreatmentClickListener
    @Override
    public void onTreatmentClick(String treatmentId, boolean isPending) {
        // Whatever subscribes to StartFragmentEvent pushes the fragment, so this screen never
        // changes the back stack itself.
        EventBus.getDefault().post(new StartFragmentEvent(new TreatmentFragmentBuilder(treatmentId, isPending).build()));
    }

    @Override
    public void onNewTreatmentClick() {
        // Pre-fills the add treatment form with this animal's id.
        EventBus.getDefault().post(new StartFragmentEvent(new AddTreatmentFragmentBuilder().animalId(animal.getId()).build()));
    }

    /**
     * Lists every treatment and pending regimen, latest first; a pick opens it.
     */
    @Override
    public void onViewAllClick() {
        // Declared final so the dialog callback can index it; a tapped row's position maps
        // straight to this list because rows is built from it in the same order.
        final List<TreatmentHistory> histories = new ArrayList<>();
        for (Treatment treatment : animal.getTreatments()) {
            histories.add(new TreatmentHistory(treatment));
        }
        for (PendingRegimen pendingRegimen : pendingRegimens) {
            histories.add(new TreatmentHistory(pendingRegimen));
        }
        Collections.sort(histories, new Comparator<TreatmentHistory>() {
            @Override
            public int compare(TreatmentHistory o1, TreatmentHistory o2) {
                // Compares o2 with o1, which gives descending order, so the latest date comes
                // first.
                return o2.getDate().compareTo(o1.getDate());
            }
        });

        List<String> rows = new ArrayList<>();
        for (TreatmentHistory history : histories) {
            // Each row reads "date  regimen", with the pending label appended for pending
            // regimens; two treatments and one pending regimen give three rows.
            rows.add(history.getDate() + "  " + history.getRegimenDesc()
                    + (history.isPending() ? "  " + getString(R.string.animal_pending) : ""));
        }
        new MaterialDialog.Builder(getActivity())
                .title(R.string.treatment_history)
                .items(rows)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Hands the pick to the same handler the history row uses, so the pending
                        // flag decides which kind of id the treatment screen receives.
                        onTreatmentClick(histories.get(position).getId(), histories.get(position).isPending());
                    }
                })
                .show();
    }
}

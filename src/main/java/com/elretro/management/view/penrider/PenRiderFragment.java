/*
 * Builds the pen rider's home from the current site's data. Two vertical lists are fed straight
 * from SiteDao queries, a search box refilters only the animal list, and a toolbar menu routes to
 * other screens. Each list's adapter turns a row tap into an id, and an IRowClick callback
 * forwards that id to AnimalActivity. Settings and support are opened by posting a
 * StartFragmentEvent on the default EventBus, while modules and demo start their own activities.
 * The views must be bound before setupToolbar and searchView.setup run, since both use bound
 * fields.
 */
package com.elretro.management.view.penrider;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elretro.management.R;
import com.elretro.management.data.domain.dao.SiteDao;
import com.elretro.management.data.model.event.StartFragmentEvent;
import com.elretro.management.view.BaseFragment;
import com.elretro.management.view.animal.AnimalActivity;
import com.elretro.management.view.custom.ISearchListener;
import com.elretro.management.view.custom.SearchView;
import com.elretro.management.view.demo.DemoActivity;
import com.elretro.management.view.module.ModuleActivity;
import com.elretro.management.view.settings.settings.SettingsFragment;
import com.elretro.management.view.settings.support.SupportFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The pen rider's home: the current site's pending treatments and its animals, searchable by tag.
 * Tapping a row opens it in AnimalActivity. It reads SiteDao directly, so it has no module of its
 * own and is injected through ApplicationModule.
 */
public class PenRiderFragment extends BaseFragment implements ISearchListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.rv_pending)
    RecyclerView rvPending;
    @BindView(R.id.rv_animals)
    RecyclerView rvAnimals;

    @Inject
    SiteDao siteDao;

    /**
     * Kept so updateText can swap the animal list's data; the pending list's adapter is not
     * touched again after it is created.
     */
    private AnimalRowAdapter animalAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pen_rider, container, false);
        // Binding must come first: every @BindView field is null until this call, and each step
        // below dereferences them.
        this.setUnbinder(ButterKnife.bind(this, v));

        setupToolbar();
        searchView.setup(this);

        rvPending.setLayoutManager(new LinearLayoutManager(container.getContext()));
        // A pending row's id goes in AnimalActivity.newIntent's third argument, with the second
        // left null.
        rvPending.setAdapter(new PendingRowAdapter(getActivity(), siteDao.getPendingRegimens(), new IRowClick() {
            @Override
            public void onClick(String id) {
                startActivity(AnimalActivity.newIntent(getActivity(), null, id));
            }
        }));

        rvAnimals.setLayoutManager(new LinearLayoutManager(container.getContext()));
        animalAdapter = new AnimalRowAdapter(getActivity(), siteDao.getAnimals(), new IRowClick() {
            @Override
            public void onClick(String id) {
                // An animal row's id goes in the second argument instead, the reverse of the
                // pending list.
                startActivity(AnimalActivity.newIntent(getActivity(), id, null));
            }
        });
        rvAnimals.setAdapter(animalAdapter);

        return v;
    }

    @Override
    protected List<Object> getModules() {
        return Collections.emptyList();
    }

    /**
     * Empty text lists every animal again.
     */
    @Override
    public void updateText(String text) {
        // The query goes to SiteDao and the adapter's data is replaced by the filtered results;
        // the pending list is not filtered.
        animalAdapter.updateData(siteDao.getAnimals(text));
    }

    /*------------------------------------------------------------------------------------------
      TOOLBAR
    -----------------------------------------------------------------------------------------*/

    private void setupToolbar() {
        toolbar.setTitle(R.string.toolbar_pen_rider);
        toolbar.inflateMenu(R.menu.menu_pen_rider);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_search:
                        // Opens the search box with no starting text; this fragment was passed to
                        // searchView.setup as its listener.
                        searchView.showSearch(null);
                        return true;
                    case R.id.action_add_treatment:
                        // Both ids are null here, unlike the row taps, which each pass one.
                        startActivity(AnimalActivity.newIntent(getActivity(), null, null));
                        return true;
                    case R.id.action_settings:
                        // Settings and support are fragments, so a StartFragmentEvent on the
                        // default bus asks its subscriber to show them, rather than an activity
                        // being started.
                        EventBus.getDefault().post(new StartFragmentEvent(new SettingsFragment()));
                        return true;
                    case R.id.action_support:
                        EventBus.getDefault().post(new StartFragmentEvent(new SupportFragment()));
                        return true;
                    case R.id.action_modules:
                        startActivity(new Intent(getActivity(), ModuleActivity.class));
                        return true;
                    case R.id.action_demo:
                        startActivity(new Intent(getActivity(), DemoActivity.class));
                        return true;
                }
                // Items not matched above return false, so the toolbar treats them as unhandled.
                return false;
            }
        });
    }
}

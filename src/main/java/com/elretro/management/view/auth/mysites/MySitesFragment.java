package com.elretro.management.view.auth.mysites;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elretro.management.R;
import com.elretro.management.data.domain.dao.StaticDao;
import com.elretro.management.data.model.SavedSite;
import com.elretro.management.modules.names.CurrentToken;
import com.elretro.management.modules.names.SyncFromDate;
import com.elretro.management.utils.LongPreference;
import com.elretro.management.utils.jobs.AhiJobManager;
import com.elretro.management.view.auth.BaseLoginFragment;
import com.elretro.management.view.auth.sitelist.SitesFragment;
import com.elretro.management.view.penrider.PenRiderActivity;
import com.allelor.module_commons.prefs.StringPreference;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The first screen: the sites the user has logged in to. Tapping one re-opens it without a login,
 * swiping one away forgets it, and "All sites" leads to the full list. With no saved site the
 * full list opens at once.
 */
public class MySitesFragment extends BaseLoginFragment implements MySitesAdapter.ISavedSiteClick {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_all_sites)
    Button btnAllSites;

    @Inject
    StaticDao staticDao;
    @Inject
    @CurrentToken
    StringPreference currentToken;
    @Inject
    @SyncFromDate
    LongPreference syncFromPref;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_sites, container, false);
        this.setUnbinder(ButterKnife.bind(this, v));

        toolbar.setTitle(R.string.toolbar_sites_saved);

        // The saved sites are detached copies, so the realm is open only while they are read.
        staticDao.openRealm();
        List<SavedSite> sites = staticDao.getSavedSites();
        staticDao.closeRealm();

        if (sites.isEmpty()) {
            // Not on the back stack: going back from the full list leaves the app instead of
            // returning to an empty screen that would open it again.
            showAllSites(false);
        }

        MySitesAdapter adapter = new MySitesAdapter(sites, staticDao, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
        recyclerView.setAdapter(adapter);
        new ItemTouchHelper(new SwipeToDeleteCallback(adapter)).attachToRecyclerView(recyclerView);

        btnAllSites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAllSites(true);
            }
        });

        return v;
    }

    /**
     * No module of its own: staticDao comes from the application graph, whose injects list this
     * class.
     */
    @Override
    protected List<Object> getModules() {
        return Collections.emptyList();
    }

    @Override
    public void onClick(String siteId) {
        staticDao.openRealm();
        String token = staticDao.getUser(siteId).getToken();
        staticDao.closeRealm();
        if (!token.equals(currentToken.get())) {
            // The phone holds another site's data and token: requests go with this site's token,
            // the poll asks from the start, so the sync replaces the data, and the periodic job is
            // scheduled again for this site.
            currentToken.set(token);
            syncFromPref.delete();
            AhiJobManager.cancelPenRiderSyncJob();
        }
        // The site is already downloaded: CheckSiteAndroidService syncs it in the background only
        // if it has news, so the user goes straight on, as after a login.
        startSyncProcess(siteId, false);
        AhiJobManager.schedulePenRiderSyncJob(siteId);

        Intent intent = new Intent(getActivity(), PenRiderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * On the back stack, SitesFragment's back arrow returns here.
     */
    private void showAllSites(boolean addToBackStack) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction()
                .replace(getId(), new SitesFragment());
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}

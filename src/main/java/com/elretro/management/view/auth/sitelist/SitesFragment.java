package com.elretro.management.view.auth.sitelist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elretro.management.R;
import com.elretro.management.data.model.Site;
import com.elretro.management.view.auth.BaseLoginFragment;
import com.elretro.management.view.custom.ISearchListener;
import com.elretro.management.view.custom.SearchView;
import com.elretro.management.view.penrider.PenRiderActivity;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import io.realm.RealmResults;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Screen that lists all sites with search, pull-to-refresh and a retry snackbar, wired to a
 * presenter supplied through SitesModule. The fragment binds views, hands user actions to the
 * presenter and renders what the presenter pushes back through ISitesView. Lifecycle order
 * matters: the presenter opens Realm and loads sites in onViewCreated, listens for events only
 * between onResume and onPause, and closes Realm in onDestroyView. Choosing a site and logging in
 * ends with nextScreen, which replaces the task with PenRiderActivity.
 */
public class SitesFragment extends BaseLoginFragment implements ISitesView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_no_sites)
    TextView tvNoSites;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    FastScrollRecyclerView recyclerView;

    @Inject
    ISitesPresenter presenter;

    private SiteRowAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendPageHit("All Sites");
        // Shares the injected presenter with the base login fragment through loginPresenter.
        loginPresenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sites_list, container, false);
        this.setUnbinder(ButterKnife.bind(this, v));

        setupToolbar();

        recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));

        // The adapter outlives the view, for example when the fragment comes back from the back
        // stack, so a rebuilt RecyclerView reattaches it instead of waiting for setupAdapter.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }

        // The presenter must also implement ISearchListener; SitesPresenter does, and receives
        // typed text through updateText.
        searchView.setup((ISearchListener) presenter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.retry();
            }
        });

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // start runs only after the views are bound, because it calls setupAdapter, which uses
        // recyclerView.
        this.presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause stops event delivery to this view as it leaves the
        // foreground.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Realm is closed once the views are gone, and start reopens it when the view is created
        // again.
        presenter.closeRealm();
    }

    @Override
    protected final List<Object> getModules() {
        // Supplies the module that binds this fragment as ISitesView and builds the presenter
        // around it.
        return Arrays.asList((Object) new SitesModule(this));
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Also stops the pull-to-refresh spinner that a swipe left running.
        swipeRefreshLayout.setRefreshing(false);
    }

    /*------------------------------------------------------------------------------------------
      VIEW IMPLEMENTATION
    -----------------------------------------------------------------------------------------*/

    @Override
    public void toggleEmptyMsg(boolean isVisible) {
        tvNoSites.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupAdapter(RealmResults<Site> sites) {
        // The first call creates the adapter, and later calls only swap the shown data; the
        // adapter's search base stays the result set it was created with.
        if (adapter == null) {
            adapter = new SiteRowAdapter(getActivity(), sites, presenter);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.updateData(sites);
        }
    }

    @Override
    public void searchAdapter(String searchString) {
        // Relies on setupAdapter having run already; start calls it before any search text can
        // arrive.
        adapter.search(searchString);
    }

    @Override
    public void showSnackbarError(String message) {
        // The indefinite snackbar stays on screen until its retry action dismisses it.
        snackbar = Snackbar.make(toolbar.getRootView(), message, Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction(R.string.snackbar_retry, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
                presenter.retry();
            }
        });
        snackbar.show();
    }

    @Override
    public void nextScreen() {
        Intent intent = new Intent(getActivity(), PenRiderActivity.class);
        // Clearing the task leaves PenRiderActivity as the only activity, so pressing back does
        // not return to the site list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    /*------------------------------------------------------------------------------------------
      TOOLBAR
    -----------------------------------------------------------------------------------------*/

    private void setupToolbar() {
        toolbar.setTitle(R.string.toolbar_sites_all);
        toolbar.setSubtitle(null);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.menu_search);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_search) {
                    searchView.showSearch(null);
                    return true;
                }
                return false;
            }
        });
    }

}

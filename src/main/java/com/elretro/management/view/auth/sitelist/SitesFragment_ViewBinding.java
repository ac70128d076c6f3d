/*
 * Binds five views of SitesFragment's layout into its fields: the toolbar, tvNoSites, the search
 * view, the pull-to-refresh layout and the fast-scroll list. Every lookup is required, so a layout
 * without one of these ids, or with a view of another type, fails at bind time rather than later.
 * unbind nulls all five, and only once.
 */
package com.elretro.management.view.auth.sitelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elretro.management.R;
import com.elretro.management.view.custom.SearchView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public class SitesFragment_ViewBinding implements Unbinder {
  private SitesFragment target;

  @UiThread
  public SitesFragment_ViewBinding(SitesFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNoSites = Utils.findRequiredViewAsType(source, R.id.tv_no_sites, "field 'tvNoSites'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The field is typed as FastScrollRecyclerView, so recycler_view in this layout must be that
    // class, not a plain RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", FastScrollRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SitesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvNoSites = null;
    target.searchView = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}

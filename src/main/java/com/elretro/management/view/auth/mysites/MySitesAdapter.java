/*
 * Shows the saved sites as rows in a RecyclerView and passes a tapped row's site id to the click
 * listener. The adapter keeps the list it is given rather than a copy. A swipe dismissal removes
 * the entry from that same list, then deletes the stored site and its user's token through the
 * DAO, and only then tells the RecyclerView which row went away.
 */
package com.elretro.management.view.auth.mysites;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.elretro.management.data.domain.dao.StaticDao;
import com.elretro.management.data.model.SavedSite;
import com.elretro.management.utils.ItemSwipeHelperAdapter;
import com.elretro.management.view.custom.MySitesRowListItem;

import java.util.List;

/**
 * Lists the saved sites. A dismissed row is forgotten for good: the saved site is removed and the
 * token kept for its user is cleared.
 */
class MySitesAdapter extends RecyclerView.Adapter<MySitesAdapter.ViewHolder> implements ItemSwipeHelperAdapter {

    private final List<SavedSite> sites;
    private final StaticDao staticDao;
    private final ISavedSiteClick clickListener;

    MySitesAdapter(List<SavedSite> sites, StaticDao staticDao, ISavedSiteClick clickListener) {
        this.sites = sites;
        this.staticDao = staticDao;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MySitesRowListItem row = new MySitesRowListItem(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SavedSite site = sites.get(position);
        holder.row.setup(site.getSite());
        // A new listener is set on every bind, so a recycled row reports the site it now shows,
        // not the one it showed before.
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClick(site.getSiteId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return sites.size();
    }

    @Override
    public void onDismiss(int position) {
        // The list shrinks before notifyItemRemoved, so the count the RecyclerView reads back
        // already matches. For example, with three sites, dismissing position 1 leaves two and
        // animates row 1 away.
        SavedSite site = sites.remove(position);
        // The list holds detached copies, so the realm is opened only for the two writes.
        staticDao.openRealm();
        staticDao.removeSavedSite(site.getSiteId());
        staticDao.deleteUserTokenBySite(site.getSiteId());
        staticDao.closeRealm();
        notifyItemRemoved(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        MySitesRowListItem row;

        ViewHolder(MySitesRowListItem itemView) {
            super(itemView);
            this.row = itemView;
        }
    }

    /**
     * Receives only the site id; MySitesFragment implements it.
     */
    interface ISavedSiteClick {
        void onClick(String siteId);
    }
}

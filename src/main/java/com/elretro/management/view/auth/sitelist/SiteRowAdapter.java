/*
 * Shows Realm-backed sites as clickable single-line rows in a fast-scroll list, and passes a
 * tapped row's site id to the presenter. The data given at construction is kept as the base set,
 * and each search rebuilds the shown results from that base, so filters never stack on one
 * another.
 */
package com.elretro.management.view.auth.sitelist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.elretro.management.data.model.Site;
import com.elretro.management.view.custom.SingleRowListItem;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import io.realm.Case;
import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

class SiteRowAdapter
        extends RealmRecyclerViewAdapter<Site, SiteRowAdapter.ViewHolder>
        implements FastScrollRecyclerView.SectionedAdapter {

    private final ISingleRowItemClick clickListener;
    private final OrderedRealmCollection<Site> initialData;

    SiteRowAdapter(Context context, RealmResults<Site> data, ISitesPresenter presenter) {
        super(context, data, true);
        // The presenter must also implement ISingleRowItemClick, or this cast throws
        // ClassCastException during construction.
        this.clickListener = (ISingleRowItemClick) presenter;
        this.initialData = data;
    }

    void search(String searchString) {
        if (TextUtils.isEmpty(searchString)) {
            updateData(initialData);
        } else {
            // Matches the name by case-insensitive substring and orders the result by name; for
            // example "north" keeps both "Northgate" and "Far North".
            updateData(initialData.where().contains("name", searchString, Case.INSENSITIVE).findAllSorted("name"));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new SingleRowListItem(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Site site = getItem(position);
        holder.singleRowListItem.setup(site.getName());
        // The listener captures this row's site, so a recycled holder gets a fresh listener with
        // the right id on each bind.
        holder.singleRowListItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClick(site.getId());
            }
        });

    }

    @Override
    public
    @NonNull
    String getSectionName(int position) {
        // The name's first character is the section label that the fast-scroll bubble shows for
        // this row.
        return getItem(position).getName().substring(0, 1);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        SingleRowListItem singleRowListItem;

        public ViewHolder(View itemView) {
            super(itemView);
            this.singleRowListItem = (SingleRowListItem) itemView;
        }
    }

    interface ISingleRowItemClick {
        void onClick(String id);
    }

}

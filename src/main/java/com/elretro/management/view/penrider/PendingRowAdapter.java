/*
 * Backs a RecyclerView with live Realm results. Rows are plain PendingListRowItem views created in
 * code and filled in per position. Each row gets a click listener that forwards the bound
 * regimen's id to the IRowClick supplied by the caller.
 */
package com.elretro.management.view.penrider;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.view.custom.PendingListRowItem;

import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

/**
 * Lists pending treatments; a tap reports the pending regimen's id.
 */
class PendingRowAdapter extends RealmRecyclerViewAdapter<PendingRegimen, PendingRowAdapter.ViewHolder> {

    private final IRowClick clickListener;

    PendingRowAdapter(Context context, RealmResults<PendingRegimen> data, IRowClick clickListener) {
        // The true turns on the Realm adapter's automatic updates, so the list follows changes to
        // the results without a manual refresh.
        super(context, data, true);
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PendingListRowItem row = new PendingListRowItem(parent.getContext());
        // Full width, so a tap anywhere on the row reaches its click listener.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PendingRegimen pendingRegimen = getItem(position);
        holder.row.setup(pendingRegimen);
        // Set on every bind, because a recycled holder would otherwise still report the regimen it
        // showed before.
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read at tap time from the regimen captured for this bind.
                clickListener.onClick(pendingRegimen.getId());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        PendingListRowItem row;

        ViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder only ever creates PendingListRowItem rows.
            this.row = (PendingListRowItem) itemView;
        }
    }
}

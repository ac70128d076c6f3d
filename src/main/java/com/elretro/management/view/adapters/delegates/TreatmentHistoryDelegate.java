/*
 * Adapter delegate that shows a TreatmentHistoryDelegateData item in a TreatmentHistoryView.
 * Binding passes the item's treatments, pending regimens and click listener to the view's setup.
 */
package com.elretro.management.view.adapters.delegates;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.elretro.management.view.custom.TreatmentHistoryView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class TreatmentHistoryDelegate implements AdapterDelegate<List<Object>> {

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Claims only positions whose item is a TreatmentHistoryDelegateData.
        return items.get(position) instanceof TreatmentHistoryDelegateData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The row view is built in code from the parent's context rather than inflated from a
        // layout.
        return new HistoryViewHolder(new TreatmentHistoryView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        TreatmentHistoryDelegateData data = (TreatmentHistoryDelegateData) items.get(position);
        // Holders are recycled, so every bind calls setup again with the current item's data.
        viewHolder.historyView.setup(data.getTreatments(), data.getPendingRegimens(), data.getListener());
    }

    /**
     * The constructor takes a TreatmentHistoryView directly, so the field is set without a cast.
     */
    private static class HistoryViewHolder extends RecyclerView.ViewHolder {
        TreatmentHistoryView historyView;


        HistoryViewHolder(TreatmentHistoryView itemView) {
            super(itemView);

            historyView = itemView;
        }
    }
}

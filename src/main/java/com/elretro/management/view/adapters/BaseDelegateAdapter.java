/*
 * RecyclerView adapter base that keeps a flat list of mixed item objects and hands view-type
 * lookup, holder creation and binding to an AdapterDelegatesManager. Subclasses register delegates
 * on delegatesManager, and each delegate decides by the item's type whether it handles a position.
 */
package com.elretro.management.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The same list is passed to the manager for every type lookup and bind, so positions always
     * index into it.
     */
    protected final List<Object> dataItems = new ArrayList<>();
    protected final AdapterDelegatesManager<List<Object>> delegatesManager = new AdapterDelegatesManager<>();

    public final void setItems(List<Object> dataItems) {
        // Elements are copied into the adapter's own list, so later changes to the caller's list
        // do not reach the adapter until setItems is called again. Passing dataItems itself would
        // leave it empty, because it is cleared before the copy.
        this.dataItems.clear();
        this.dataItems.addAll(dataItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The manager asks the registered delegates which one accepts the item at this position
        // and returns that delegate's view type.
        return delegatesManager.getItemViewType(dataItems, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(dataItems, position, holder);
    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }
}

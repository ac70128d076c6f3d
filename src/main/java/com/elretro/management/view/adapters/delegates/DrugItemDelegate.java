/*
 * Adapter delegate for TreatmentDayAdminister.Holder items. Each row is a DrugItem custom view
 * created in code, and binding hands the item to DrugItem.setup.
 */
package com.elretro.management.view.adapters.delegates;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.elretro.management.data.model.TreatmentDayAdminister;
import com.elretro.management.view.custom.DrugItem;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class DrugItemDelegate implements AdapterDelegate<List<Object>> {

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Matches on the item's class, so the list must hold the Holder objects themselves rather
        // than wrappers.
        return items.get(position) instanceof TreatmentDayAdminister.Holder;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // No layout is inflated: the DrugItem itself becomes the item view, built from the
        // parent's context.
        return new ViewHolder(new DrugItem(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast holds because only positions accepted by isForViewType reach this delegate.
        viewHolder.drugItem.setup((TreatmentDayAdminister.Holder) items.get(position));
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        DrugItem drugItem;

        ViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder always passes a DrugItem.
            this.drugItem = (DrugItem) itemView;
        }
    }
}

/*
 * Shows animals from a Realm query as full-width rows and reports a tapped animal's id to the
 * listener. The adapter works directly on the live results, not a copy, so the rows follow the
 * query.
 */
package com.elretro.management.view.penrider;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.elretro.management.data.model.Animal;
import com.elretro.management.view.custom.AnimalListRowItem;

import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

/**
 * Lists animals; a tap reports the animal's id.
 */
class AnimalRowAdapter extends RealmRecyclerViewAdapter<Animal, AnimalRowAdapter.ViewHolder> {

    private final IRowClick clickListener;

    AnimalRowAdapter(Context context, RealmResults<Animal> data, IRowClick clickListener) {
        // true turns on auto-update: the adapter watches the results and refreshes its rows itself
        // when they change.
        super(context, data, true);
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AnimalListRowItem row = new AnimalListRowItem(parent.getContext());
        // Full width, so a tap anywhere on the row reaches its click listener.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getItem returns the Realm object at this position of the current results.
        final Animal animal = getItem(position);
        holder.row.setup(animal);
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read from the bound Realm object when the tap happens, not when the
                // row was bound.
                clickListener.onClick(animal.getId());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        AnimalListRowItem row;

        ViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder builds only AnimalListRowItem rows; any
            // other view would throw ClassCastException here.
            this.row = (AnimalListRowItem) itemView;
        }
    }
}

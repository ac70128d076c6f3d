package com.elretro.management.utils;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.List;

/**
 * List adapter over Realm results that a subclass filters with a Realm query. Rows show each
 * item's toString() in the given layout, which must be a TextView. Realm objects belong to the
 * thread that loaded them, so the filter's worker thread only passes the constraint on, and the
 * query runs in publishResults on the main thread.
 */
public abstract class FilterableRealmBaseAdapter<T extends RealmModel> extends BaseAdapter implements Filterable {
    private final LayoutInflater inflater;
    private final int layoutRes;
    private final RealmResults<T> realmObjectList;
    private List<T> results;

    public FilterableRealmBaseAdapter(Context context, @LayoutRes int layoutRes, RealmResults<T> realmObjectList) {
        this.inflater = LayoutInflater.from(context);
        this.layoutRes = layoutRes;
        this.realmObjectList = realmObjectList;
        this.results = realmObjectList;
    }

    /**
     * Called on the main thread with a non-empty constraint.
     */
    protected abstract List<T> performRealmFiltering(@NonNull CharSequence constraint, RealmResults<T> results);

    @Override
    public int getCount() {
        return results == null ? 0 : results.size();
    }

    @Override
    public T getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView == null ? inflater.inflate(layoutRes, parent, false) : convertView;
        ((TextView) view).setText(getItem(position).toString());
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                filterResults.values = constraint;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                if (constraint == null || constraint.length() == 0 || realmObjectList == null) {
                    results = realmObjectList;
                } else {
                    results = performRealmFiltering(constraint, realmObjectList);
                }
                // The count is read after this returns, to decide whether the drop-down shows.
                filterResults.count = getCount();
                notifyDataSetChanged();
            }
        };
    }
}

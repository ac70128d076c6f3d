// Stand-in for RealmRecyclerViewAdapter of realm-android-adapters 1.x (io.realm), which no
// registry serves: a RecyclerView adapter over a Realm collection.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

/**
 * With autoUpdate, while attached to a RecyclerView, every committed change to the store of its
 * RealmResults posts notifyDataSetChanged to the main looper.
 */
public abstract class RealmRecyclerViewAdapter<T extends RealmModel, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    private final boolean hasAutoUpdates;
    private final Runnable listener;
    @Nullable
    private OrderedRealmCollection<T> adapterData;

    public RealmRecyclerViewAdapter(@NonNull Context context, @Nullable OrderedRealmCollection<T> data, boolean autoUpdate) {
        this.adapterData = data;
        this.hasAutoUpdates = autoUpdate;
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable notify = new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        };
        // Fires on every store commit and always posts to the main looper, unlike the library's
        // change listener on the Realm's own thread.
        this.listener = new Runnable() {
            @Override
            public void run() {
                handler.post(notify);
            }
        };
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (hasAutoUpdates) {
            addListener(adapterData);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (hasAutoUpdates) {
            removeListener(adapterData);
        }
    }

    @Override
    public int getItemCount() {
        // Only null counts as empty here; the library also returns 0 for an invalid collection.
        return adapterData == null ? 0 : adapterData.size();
    }

    @Nullable
    public T getItem(int index) {
        return adapterData == null ? null : adapterData.get(index);
    }

    public void updateData(@Nullable OrderedRealmCollection<T> data) {
        if (hasAutoUpdates) {
            removeListener(adapterData);
            addListener(data);
        }
        adapterData = data;
        notifyDataSetChanged();
    }

    private void addListener(OrderedRealmCollection<T> data) {
        if (data instanceof RealmResults && ((RealmResults<T>) data).store != null) {
            ((RealmResults<T>) data).store.addListener(listener);
        }
    }

    private void removeListener(OrderedRealmCollection<T> data) {
        if (data instanceof RealmResults && ((RealmResults<T>) data).store != null) {
            ((RealmResults<T>) data).store.removeListener(listener);
        }
    }
}

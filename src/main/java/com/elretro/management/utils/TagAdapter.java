/*
 * Realm-backed adapter that lists Animals in simple one-line rows and filters them by tag.
 */
package com.elretro.management.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.elretro.management.data.model.Animal;

import io.realm.Case;
import io.realm.RealmResults;

import java.util.List;

public class TagAdapter extends FilterableRealmBaseAdapter<Animal> {

    public TagAdapter(Context context, RealmResults<Animal> realmObjectList) {
        super(context, android.R.layout.simple_list_item_1, realmObjectList);
    }

    @Override
    protected List<Animal> performRealmFiltering(@NonNull CharSequence constraint, RealmResults<Animal> results) {
        // The query narrows the given results, not the whole table. It keeps tags containing the
        // typed text in any letter case, sorted by tag; for example, "ab" matches "XAB1".
        return results.where()
                .contains("tag", constraint.toString(), Case.INSENSITIVE)
                .findAllSorted("tag");
    }

    public interface OnTagListener {
        void onTagClick(Animal animal);
    }
}

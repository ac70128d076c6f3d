/*
 * Builds the list adapter for the animal detail screen by registering three row delegates with the
 * manager inherited from BaseDelegateAdapter, which picks the delegate that draws each item.
 */
package com.elretro.management.view.animal.detail;

import com.elretro.management.view.adapters.BaseDelegateAdapter;
import com.elretro.management.view.adapters.delegates.DetailDelegate;
import com.elretro.management.view.adapters.delegates.DrugItemDelegate;
import com.elretro.management.view.adapters.delegates.TreatmentHistoryDelegate;

/**
 * The animal detail list: detail rows, the treatment history row and drug rows.
 */
public class AnimalDetailAdapter extends BaseDelegateAdapter {

    public AnimalDetailAdapter() {
        delegatesManager.addDelegate(new DetailDelegate());
        delegatesManager.addDelegate(new TreatmentHistoryDelegate());
        delegatesManager.addDelegate(new DrugItemDelegate());
    }
}

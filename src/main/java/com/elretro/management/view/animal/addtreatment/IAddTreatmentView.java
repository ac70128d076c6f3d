/*
 * Callbacks the presenter uses to fill the form and to report that a treatment was saved. The
 * remaining view calls come from the extended interfaces.
 */
package com.elretro.management.view.animal.addtreatment;

import com.elretro.management.data.model.Animal;
import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.view.IBaseView;
import com.elretro.management.view.ICameraView;

import io.realm.RealmResults;

/**
 * View
 */
interface IAddTreatmentView extends IBaseView, ICameraView {
    /**
     * May be called many times, on each start and each tag click, so an implementation must handle
     * rebinding.
     */
    void bindPendingRegimen(PendingRegimen pendingRegimen, RealmResults<Animal> animalsRealmResults);
    void success();
}

package com.elretro.management.view.animal.viewtreatment;

import com.elretro.management.data.model.Animal;
import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.data.model.Treatment;
import com.elretro.management.view.IBaseView;
import com.elretro.management.view.ICameraView;

import io.realm.RealmResults;

/**
 * View
 */
interface ITreatmentView extends IBaseView, ICameraView {
    /**
     * Shows a pending regimen, which can be edited in action mode.
     */
    void bindPendingRegimen(PendingRegimen pendingRegimen, RealmResults<Animal> animalsRealmResults);

    /**
     * Shows a saved treatment read-only.
     */
    void bindTreatment(Treatment treatment);

    void startActionMode();

    /**
     * Leaves edit mode on screen only; the presenter keeps its action-mode flag.
     */
    void hideActionMode();

    void showCameraChooser();

    void showDeleteConfirmation();

    /**
     * Called once the pending regimen has synced, just before the screen is popped.
     */
    void success();
}

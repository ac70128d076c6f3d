package com.elretro.management.view.animal.viewtreatment;

import com.elretro.management.view.IBasePresenter;
import com.elretro.management.view.ICameraPresenter;
import com.elretro.management.view.custom.OnSelectionItemClickListener;

/**
 * Presenter
 */
interface ITreatmentPresenter extends IBasePresenter, OnSelectionItemClickListener, ICameraPresenter {
    /**
     * id is a pending regimen's id when isPending, else a saved treatment's id.
     */
    void start(String id, boolean isPending);

    /**
     * Drops the edits and shows the stored pending regimen again.
     */
    void reset();

    void actionMode(boolean isInActionMode);

    void updateTreatment();

    void showCameraDialog();

    void showDeleteDialog();

    void deletePendingTreatment();
}

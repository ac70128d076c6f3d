/*
 * Presenter contract for the add-treatment form. It combines base lifecycle calls, selection-item
 * and tag clicks, and camera handling with the form's own start and add calls.
 */
package com.elretro.management.view.animal.addtreatment;

import com.elretro.management.utils.TagAdapter;
import com.elretro.management.view.IBasePresenter;
import com.elretro.management.view.ICameraPresenter;
import com.elretro.management.view.custom.OnSelectionItemClickListener;

/**
 * Presenter
 */
interface IAddTreatmentPresenter extends IBasePresenter,
        OnSelectionItemClickListener, ICameraPresenter, TagAdapter.OnTagListener {
    // Add Pending
    void addTreatment();

    /**
     * Receives the fragment's optional arguments, any of which may be null or empty.
     */
    void start(String animalId, String penId, String lotId);
}

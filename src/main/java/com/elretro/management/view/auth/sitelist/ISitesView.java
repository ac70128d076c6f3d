package com.elretro.management.view.auth.sitelist;

import com.elretro.management.data.model.Site;
import com.elretro.management.view.IBaseView;
import com.elretro.management.view.auth.IBaseLoginView;

import io.realm.RealmResults;

/**
 * View
 * Interface to set our sites show
 * This class is responsible only to show info provide by the presenter
 * <p>
 */
interface ISitesView extends IBaseView, IBaseLoginView {

    void toggleEmptyMsg(boolean isVisible);

    /**
     * The first call creates the adapter; later calls swap the new results into that same adapter.
     */
    void setupAdapter(RealmResults<Site> sites);

    void searchAdapter(String searchString);

    void nextScreen();
}

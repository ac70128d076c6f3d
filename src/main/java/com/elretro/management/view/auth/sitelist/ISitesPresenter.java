package com.elretro.management.view.auth.sitelist;

import com.elretro.management.view.IBasePresenter;
import com.elretro.management.view.auth.IBaseLoginPresenter;

/**
 * View Presenter
 * Interface to set our sites show
 * All logic pass through this controller
 * <p>
 */
interface ISitesPresenter extends IBasePresenter, IBaseLoginPresenter {

    /**
     * Opens the Realm, binds the stored sites, then requests the site list.
     */
    void start();

    void retry();

    void openRealm();

    void closeRealm();
}

/*
 * Drives the site list and the per-site login and sync flow. start opens Realm, hands the stored
 * sites to the view and asks the service to fetch them. Fetch, login and sync results come back as
 * EventBus events, received only between onResume and onPause. A tapped row stores its id in
 * siteSelected, which login, saveSite, sync retry and job scheduling all read, so a row must be
 * tapped before login. A successful login starts sync, and the next screen opens once sync reports
 * finished.
 */
package com.elretro.management.view.auth.sitelist;

import com.elretro.management.data.domain.dao.StaticDao;
import com.elretro.management.data.model.Auth;
import com.elretro.management.data.model.event.AuthEvent;
import com.elretro.management.data.model.event.GetSitesEvent;
import com.elretro.management.data.model.event.SiteSyncUpdateEvent;
import com.elretro.management.data.model.event.StopSyncEvent;
import com.elretro.management.data.service.auth.IAuthService;
import com.elretro.management.data.service.sites.ISitesService;
import com.elretro.management.utils.jobs.AhiJobManager;
import com.elretro.management.view.BasePresenter;
import com.elretro.management.view.custom.ISearchListener;
import com.allelor.module_commons.utils.validation.Validations;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * View Presenter
 * Presenter for the sites list
 * All logic pass through this controller
 * <p>
 */
public class SitesPresenter extends BasePresenter implements ISitesPresenter, SiteRowAdapter.ISingleRowItemClick, ISearchListener {

    private final ISitesView view;
    private final StaticDao staticDao;
    private final ISitesService service;
    private final IAuthService authService;

    /**
     * Id of the last tapped site; it stays null until onClick runs.
     */
    private String siteSelected;

    SitesPresenter(ISitesView view, StaticDao staticDao, ISitesService service, IAuthService authService) {
        this.view = view;
        this.staticDao = staticDao;
        this.service = service;
        this.authService = authService;
    }

    @Override
    public void start() {
        // Realm must be open before setupSites reads the stored sites; the fetch result arrives
        // later as a GetSitesEvent.
        openRealm();
        setupSites();
        service.getSites();
    }

    @Override
    public void retry() {
        service.getSites();
    }

    @Override public void openRealm() {
        this.staticDao.openRealm();
    }

    @Override public void closeRealm() {
        this.staticDao.closeRealm();
    }

    /*------------------------------------------------------------------------------------------
      ON CLICK IMPLEMENTATION
    -----------------------------------------------------------------------------------------*/

    @Override
    public void onClick(String id) {
        siteSelected = id;
        view.showAuthDialog();
    }

    @Override
    public void updateText(String text) {
        view.searchAdapter(text);
    }

    /*------------------------------------------------------------------------------------------
      LOGIN DIALOG ACTION
    -----------------------------------------------------------------------------------------*/

    @Override
    public void login(String username, String password) {
        // Clears errors from a previous attempt before the new credentials are sent.
        view.setUsernameError(null);
        view.setPasswordError(null);
        view.setAuthError(null);
        view.showProgress();
        // The site's display name is read from local storage and sent with its id in the Auth
        // request.
        String name = staticDao.getSiteById(siteSelected).getName();
        authService.login(new Auth(siteSelected, name, username, password));
    }

    @Override
    public void syncRetry() {
        view.startSyncProcess(siteSelected, true);
    }

    @Override
    public void syncStop() {
        EventBus.getDefault().post(new StopSyncEvent());
    }

    /*------------------------------------------------------------------------------------------
      EVENT BUS
    -----------------------------------------------------------------------------------------*/

    @Override
    public void onResume() {
        // Events posted while paused are missed unless sticky; the login and sites handlers are
        // sticky, so a result posted while paused is delivered on the next register.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true)
    public void onLoginEvent(final AuthEvent event) {
        // Removing the sticky copy stops the same result from being replayed at the next
        // registration.
        EventBus.getDefault().removeStickyEvent(event.getClass());
        if (event.isSuccess()) {
            service.saveSite(siteSelected);
            view.startSyncProcess(siteSelected, true);
        } else if (event.getValidationError() != null) {
            view.hideProgress();
            Validations validations = event.getValidationError().getValidations();
            // Only the first username message is shown, and password errors are checked only when
            // there is no username error, with the general message as the fallback; for example,
            // errors on both fields show just the username one.
            if (validations != null && validations.getUsername() != null) {
                view.setUsernameError(validations.getUsername().get(0));
            } else if (validations != null && validations.getPassword() != null) {
                view.setPasswordError(validations.getPassword().get(0));
            } else {
                view.setAuthError(event.getValidationError().getMessage());
            }
        } else {
            view.hideProgress();
            view.setAuthError(event.getErrorMsg());
        }
    }

    /**
     * Delivered on the main thread because the handler updates the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncEvent(SiteSyncUpdateEvent event) {
        if (event.isSuccess()) {
            Timber.i("onSyncEvent %d", event.getProgress());
            view.updateProgress(event.getProgress());
            if (event.isFinished()) {
                moveOn();
            }
        } else {
            view.showSyncError();
        }
    }

    @Subscribe(sticky = true)
    public void onSitesEvent(GetSitesEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        view.hideProgress();
        // The network error and empty message show only when the fetch failed and no sites are
        // stored; a failed fetch with cached sites just hides the empty message.
        if (!event.isSuccess() && staticDao.getSites().size() == 0) {
            view.showNetworkError(event.getErrorMsg(), true);
            view.toggleEmptyMsg(true);
        } else {
            view.toggleEmptyMsg(false);
        }
    }

    /*------------------------------------------------------------------------------------------
      UTILITIES
    -----------------------------------------------------------------------------------------*/

    private void setupSites() {
        // Passes the live Realm results, and the adapter is built with auto-update on, so the list
        // refreshes itself when stored sites change.
        view.setupAdapter(staticDao.getSites());
    }

    private void moveOn() {
        // Schedules the PenRider sync job for the chosen site, in place of any job for another
        // site, then replaces the task with PenRiderActivity.
        AhiJobManager.cancelPenRiderSyncJob();
        AhiJobManager.schedulePenRiderSyncJob(siteSelected);
        view.nextScreen();
    }

}

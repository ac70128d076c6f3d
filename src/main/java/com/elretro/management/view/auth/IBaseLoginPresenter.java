/*
 * Actions the login UI hands to its presenter: login, sync retry and sync stop.
 */
package com.elretro.management.view.auth;

public interface IBaseLoginPresenter {
    void login(String username, String password);

    void syncRetry();

    void syncStop();
}

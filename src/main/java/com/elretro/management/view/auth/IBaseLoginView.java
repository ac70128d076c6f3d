/*
 * Callbacks a login presenter uses to drive the login dialog, its errors and the site sync
 * progress UI.
 */
package com.elretro.management.view.auth;

public interface IBaseLoginView {
    void setUsernameError(String error);
    void setPasswordError(String error);
    void setAuthError(String error);
    void setSessionExpiredMessage();
    void startSyncProcess(String siteId, boolean isVisible);
    void updateProgress(int percentage);
    void showAuthDialog();
    void showSyncError();
}

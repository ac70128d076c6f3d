/*
 * Shared login and site-download UI for fragments. It shows a login dialog whose submit button
 * validates input and calls the presenter's login, and it displays field and auth errors.
 * startSyncProcess closes the login dialog and starts one of two Android services. Download
 * progress moves through three dialogs (indeterminate, percentage, then finalizing), and showing
 * each later one dismisses the earlier through a show listener. Null view fields signal that the
 * login dialog is not open.
 */
package com.elretro.management.view.auth;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elretro.management.R;
import com.elretro.management.data.service.sync.CheckSiteAndroidService;
import com.elretro.management.data.service.sync.SyncSiteAndroidService;
import com.elretro.management.view.BaseFragment;

public abstract class BaseLoginFragment extends BaseFragment {
    // dialogs
    private MaterialDialog authDialog;
    private MaterialDialog downloadDialog;
    private MaterialDialog indeterminateDialog;
    private MaterialDialog finalizingDialog;
    // views
    private TextInputLayout tilUsername;
    private TextInputLayout tilPassword;
    private TextView tvError;
    // presenter
    protected IBaseLoginPresenter loginPresenter;

    @Override
    public void onDestroy() {
        // Dismisses every dialog so none is left showing after the fragment is destroyed.
        hideAuthDialog();
        hideSyncDialog();
        if (finalizingDialog != null && finalizingDialog.isShowing()) finalizingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        // Each call builds a new dialog and replaces the reference, so hideProgress and
        // hideSyncDialog close only the latest one.
        indeterminateDialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.dialog_title_loggin_in)
                .content(R.string.dialog_content_please_wait)
                .cancelable(false)
                .progress(true, 0)
                .progressIndeterminateStyle(true)
                .show();
    }

    @Override
    public void hideProgress() {
        if (indeterminateDialog != null && indeterminateDialog.isShowing()) indeterminateDialog.dismiss();
    }

    public void showAuthDialog() {
        // With autoDismiss off, Submit leaves the dialog open so validation and auth errors can
        // show in it. It is closed by hideAuthDialog, for example from startSyncProcess.
        authDialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.login_header)
                .customView(R.layout.dialog_login, false)
                .cancelable(false)
                .autoDismiss(false)
                .positiveText(R.string.dialog_submit)
                .negativeText(R.string.dialog_cancel)
                .onNegative((dialog, which) -> {
                    // Once the dialog is cancelled, clearing these references makes the field
                    // error setters ignore calls and makes setAuthError reopen the dialog.
                    tilUsername = null;
                    tilPassword = null;
                    tvError = null;
                    dialog.dismiss();
                })
                .onPositive((dialog, which) -> {
                    // Both fields are checked before deciding, so an empty username and an empty
                    // password each get the required error in one pass.
                    boolean isValid = true;

                    String username = tilUsername.getEditText().getText().toString().trim();
                    String password = tilPassword.getEditText().getText().toString().trim();

                    if (TextUtils.isEmpty(username)) {
                        setUsernameError(getString(R.string.required));
                        isValid = false;
                    }
                    if (TextUtils.isEmpty(password)) {
                        setPasswordError(getString(R.string.required));
                        isValid = false;
                    }

                    if (isValid) {
                        loginPresenter.login(username, password);
                    }
                })
                .show();

        // The views are looked up from the built dialog, so these lines must follow show.
        tilUsername = (TextInputLayout) authDialog.getCustomView().findViewById(R.id.til_username);
        tilPassword = (TextInputLayout) authDialog.getCustomView().findViewById(R.id.til_password);
        tvError = (TextView) authDialog.getCustomView().findViewById(R.id.tv_error);
    }

    public void setUsernameError(String text) {
        if (tilUsername != null) {
            // Empty or null text clears the error. A null field means the dialog is closed, and
            // the call is ignored.
            if (TextUtils.isEmpty(text)) {
                tilUsername.setErrorEnabled(false);
            } else {
                tilUsername.setErrorEnabled(true);
                tilUsername.setError(text);
            }
        }
    }

    public void setPasswordError(String text) {
        if (tilPassword != null) {
            if (TextUtils.isEmpty(text)) {
                tilPassword.setErrorEnabled(false);
            } else {
                tilPassword.setErrorEnabled(true);
                tilPassword.setError(text);
            }
        }
    }

    public void setAuthError(String text) {
        if (tvError != null) {
            if (TextUtils.isEmpty(text)) {
                tvError.setVisibility(View.GONE);
            } else {
                tvError.setText(text);
                tvError.setVisibility(View.VISIBLE);
            }
        } else {
            // With no dialog open, the dialog is reopened and the text is not set in it.
            showAuthDialog();
        }
    }

    public void setSessionExpiredMessage() {
        showAuthDialog();
        // tvError is non-null here because showAuthDialog has just assigned it.
        tvError.setText("Session expired, please attempt to log in again.");
        tvError.setVisibility(View.VISIBLE);
    }

    public void stopSync() {
        loginPresenter.syncStop();
        hideSyncDialog();
    }

    public void hideAuthDialog() {
        if (authDialog != null && authDialog.isShowing()) authDialog.dismiss();
    }

    public void hideSyncDialog() {
        if (downloadDialog != null && downloadDialog.isShowing()) downloadDialog.dismiss();
        if (indeterminateDialog != null && indeterminateDialog.isShowing()) indeterminateDialog.dismiss();
    }

    public void updateProgress(int progress) {
        // At 100 the finalizing dialog replaces the percentage one. For example, 40 creates the
        // percentage dialog and sets 40, a following 70 reuses it, and 100 switches to finalizing.
        if (progress == 100) {
            showFinalizingDialog();
        } else {
            if (downloadDialog == null || !downloadDialog.isShowing()) {
                downloadDialog = new MaterialDialog.Builder(getActivity())
                        .title(R.string.dialog_title_downloading)
                        .content(R.string.dialog_content_please_wait)
                        .cancelable(false)
                        .positiveText(R.string.dialog_stop)
                        .progress(false, 100, false)
                        .onPositive((materialDialog, which) -> stopSync())
                        .showListener(dialogInterface -> {
                            // Once the percentage dialog shows, the indeterminate login progress
                            // dialog is dismissed.
                            if (indeterminateDialog != null){
                                indeterminateDialog.dismiss();
                            }
                        })
                        .show();
            }

            downloadDialog.setProgress(progress);
        }
    }

    public void startSyncProcess(String siteId, boolean isVisible) {
        hideAuthDialog();

        Intent intent;
        // A visible sync retitles the existing progress dialog and runs SyncSiteAndroidService.
        // Otherwise the dialogs are closed and CheckSiteAndroidService runs. Both receive the site
        // id under the site_id extra.
        if (isVisible) {
            updateIndeterminate();
            intent = new Intent(getActivity(), SyncSiteAndroidService.class);
        } else {
            hideSyncDialog();
            intent = new Intent(getActivity(), CheckSiteAndroidService.class);
        }

        intent.putExtra("site_id", siteId);
        getActivity().startService(intent);
    }

    public void showSyncError() {
        // Skipped when the fragment has no Activity, since the dialog builder needs one.
        if (getActivity() != null) {
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.dialog_title_download_fail)
                    .content(R.string.dialog_content_download_fail)
                    .cancelable(false)
                    .positiveText(R.string.dialog_ok)
                    .neutralText(R.string.snackbar_retry)
                    .onNeutral((dialog, which) -> loginPresenter.syncRetry())
                    .show();

            // Closes the progress dialogs behind the new error dialog, whose retry button hands
            // control back to the presenter.
            hideSyncDialog();
        }
    }

    private void updateIndeterminate() {
        // Only retitles a dialog that already exists; it never creates one.
        if (indeterminateDialog != null) {
            indeterminateDialog.setTitle(R.string.dialog_title_downloading);
        }
    }

    private void showFinalizingDialog() {
        if (finalizingDialog == null || !finalizingDialog.isShowing()) {
            finalizingDialog = new MaterialDialog.Builder(getActivity())
                    .title(R.string.dialog_title_downloading)
                    .content(R.string.dialog_content_finalizing)
                    .cancelable(false)
                    .progress(true, 0)
                    .progressIndeterminateStyle(true)
                    .showListener(dialogInterface -> {
                        // Dismisses the percentage dialog once finalizing is showing.
                        if (downloadDialog != null) {
                            downloadDialog.dismiss();
                        }
                    })
                    .show();
        }
    }
}

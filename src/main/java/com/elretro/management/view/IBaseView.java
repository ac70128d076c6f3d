package com.elretro.management.view;

/**
 * Screen operations a presenter may call; BasePresenter.isError reports failures through
 * showNetworkError.
 */
public interface IBaseView {

    /**
     * Should display a progress dialog for background tasks.
     */
    void showProgress();

    /**
     * Should hide the progress dialog
     */
    void hideProgress();

    /**
     * Should show an error message and optionally display a retry button.
     * @param message The message to display.
     * @param showRetry True to display a retry button
     */
    void showNetworkError(String message, boolean showRetry);

    /**
     * Hides the keyboard for the current activity/fragment
     */
    void hideKeyboard();
}

/*
 * Base for the app's fragments. On creation it builds a scoped Dagger object graph from the
 * subclass's modules, injects itself, fills fragment arguments and prepares a non-cancelable
 * progress dialog. A subclass that returns a presenter from getPresenter has the presenter's state
 * saved and restored through the instance-state bundle. It also holds an optional view unbinder
 * released in onDestroyView, dismisses the snackbar at that point, and offers helpers for the
 * keyboard and the analytics tracker.
 */
package com.elretro.management.view;

import android.app.Application;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elretro.management.R;
import com.elretro.management.utils.TrackersUtil;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.allelor.module_commons.utils.ObjectGraphContainer;

import dagger.ObjectGraph;

import java.util.List;

import javax.inject.Inject;

public abstract class BaseFragment extends Fragment {
    @Inject protected Application app;
    @Inject protected TrackersUtil tracker;
    protected MaterialDialog progressDialog;
    /**
     * Graph scoped to this fragment's modules, held from onCreate until onDestroy.
     */
    private ObjectGraph objectGraph;
    protected Snackbar snackbar;
    private InputMethodManager imm;

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before setupProgressDialog, because the dialog message is read
        // through the injected app.
        objectGraph = ObjectGraphContainer.get().createScopedObjectGraph(getModules().toArray());
        objectGraph.inject(this);
        // Uses getActivity(), so onCreate requires the fragment to be attached. imm stays set
        // until onDestroy.
        imm = (InputMethodManager) getActivity().getSystemService(getContext().INPUT_METHOD_SERVICE);

        // FragmentArgs fills the subclass's annotated argument fields from the fragment's
        // arguments bundle.
        FragmentArgs.inject(this);
        setupProgressDialog(app.getString(R.string.dialog_progress_msg));

        // Restores only when re-created from a saved bundle. getPresenter is called during
        // onCreate, so a subclass's presenter must already exist by then or its state is skipped.
        if(savedInstanceState != null && getPresenter() != null) {
            getPresenter().restoreInstanceState(savedInstanceState);
        }
    }

    /**
     * @return The presenter for this class, or null
     */
    protected IBasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null unless a subclass called setUnbinder. Unbinding clears view references
        // so they do not outlive the view.
        if(unbinder != null) {
            unbinder.unbind();
        }
        dismissSnackbar();
    }

    @Override
    public void onDestroy() {
        // hideKeyboard must not be called after this point, since imm is null.
        objectGraph = null;
        imm = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The presenter writes into the same outState bundle before the superclass saves the
        // fragment's own state.
        if(getPresenter() != null) {
            getPresenter().saveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    public void dismissSnackbar() {
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    public void showProgress() {
        // progressDialog is built in onCreate, so showProgress and hideProgress need onCreate to
        // have run first.
        progressDialog.show();
    }

    public void hideProgress() {
        progressDialog.dismiss();
    }
    public void showNetworkError(String message, boolean showRetry) {
        // With showRetry true the message goes to showSnackbarError. Otherwise an error dialog
        // with an OK button shows it.
        if(showRetry) {
            showSnackbarError(message);
        } else {
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.dialog_error_title)
                    .content(message)
                    .positiveText(R.string.dialog_ok)
                    .show();
        }
    }

    /**
     * Empty here, so a retry error shows nothing unless a subclass overrides this.
     */
    public void showSnackbarError(String message) {

    }

    /**
     * Hides the keyboard using this {@link Fragment}'s root view.
     */
    public final void hideKeyboard() {
        // Needs a created view: getView() is null outside the view's lifetime, and
        // hideKeyboard(View) dereferences its argument.
        hideKeyboard(getView());
    }

    /**
     * Hides the keyboard at the given {@code focusedView} level.
     */
    public final void hideKeyboard(View focusedView) {
        // A flags value of 0 hides the keyboard with no extra conditions.
        imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    /**
     * Sets the unbinder that is released in {@link #onDestroyView()}.
     */
    protected void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    /**
     * The returned modules are turned into an array and scope this fragment's object graph. The
     * method is called from onCreate, before injection.
     */
    protected abstract List<Object> getModules();

    public void setupProgressDialog(String message) {
        // Each call builds a new dialog and replaces the previous instance. progress(true, 0)
        // makes it indeterminate, and cancelable(false) stops the user from dismissing it.
        progressDialog = new MaterialDialog.Builder(getActivity())
                .content(message)
                .progress(true, 0)
                .cancelable(false)
                .build();
    }

    public final void sendPageHit(String pageName) {
        // tracker is injected in onCreate, so both analytics helpers need onCreate to have run.
        tracker.screenHit(pageName);
    }

    public final void sendAnalyticsEvent(String category, String action) {
        tracker.event(category, action);
    }
}

/*
 * Shows one treatment through a TreatmentView and leaves every decision to an injected
 * ITreatmentPresenter built from TreatmentModule. Once the view exists, the fragment starts the
 * presenter with its id and isPending arguments, and it forwards resume and pause. The presenter
 * calls back through ITreatmentView to bind data, enter or leave edit mode, confirm deletion and
 * report success. showMenu rebuilds the toolbar menu from isPending and the edit state. Camera
 * handling comes from CameraFragment through cameraPresenter, which points at the same presenter,
 * and a captured picture appears in ivAnimal.
 */
package com.elretro.management.view.animal.viewtreatment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elretro.management.AHIApplication;
import com.elretro.management.R;
import com.elretro.management.data.model.Animal;
import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.data.model.Treatment;
import com.elretro.management.view.CameraFragment;
import com.elretro.management.view.IBasePresenter;
import com.elretro.management.view.custom.TreatmentView;
import com.bumptech.glide.Glide;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import io.realm.RealmResults;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows a saved treatment read-only, or a pending regimen that the toolbar's action mode lets the
 * user edit and save, reset, photograph or delete.
 */
@FragmentWithArgs
public class TreatmentFragment extends CameraFragment implements ITreatmentView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.treatment_view) TreatmentView treatmentView;
    @BindView(R.id.iv_animal) ImageView ivAnimal;

    /**
     * Supplied by the TreatmentModule from getModules, which is handed this fragment as its view.
     */
    @Inject ITreatmentPresenter presenter;

    /**
     * Both arguments are required and are passed unchanged to presenter.start.
     */
    @Arg String id;
    @Arg boolean isPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendPageHit("View Treatment");
        // Sets the message that this screen's progress dialog shows.
        setupProgressDialog(getString(R.string.dialog_content_updating));
        // Reads presenter here, so it must already be injected when this line runs; the camera
        // base class then routes camera results to it.
        cameraPresenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_treatment, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        setupToolbar();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar menu exists by now, so start may re-enter action mode.
        presenter.start(id, isPending);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter resumes after the fragment does and pauses before it.
        presenter.onResume();
    }

    @Override
    public void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    protected final List<Object> getModules() {
        return Arrays.<Object>asList(new TreatmentModule(this));
    }

    @Override
    protected IBasePresenter getPresenter() {
        return presenter;
    }

    private void setupToolbar() {
        toolbar.setTitle(R.string.treatment);
        toolbar.setSubtitle(null);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(toolbar);
                getActivity().onBackPressed();
            }
        });
        // The menu is inflated before showMenu, which looks its items up by id.
        toolbar.inflateMenu(R.menu.menu_treatment);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_edit) {
                    startActionMode();
                } else if (item.getItemId() == R.id.action_save) {
                    hideKeyboard(toolbar);
                    // If the form is not valid, nothing is sent to the presenter.
                    if (treatmentView.isValid()) {
                        presenter.updateTreatment();
                    }
                } else if (item.getItemId() == R.id.action_reset) {
                    // Drops the edits and leaves action mode.
                    presenter.reset();
                    // actionMode(false) clears the presenter's flag, which hideActionMode alone
                    // leaves set.
                    presenter.actionMode(false);
                    hideActionMode();
                } else if (item.getItemId() == R.id.action_delete) {
                    presenter.showDeleteDialog();
                } else if (item.getItemId() == R.id.action_photo) {
                    presenter.showCameraDialog();
                } else {
                    // Unknown items return false, so the click is not consumed.
                    return false;
                }
                return true;
            }
        });
        // Starts with edit mode off: a pending regimen shows edit and delete, and a saved
        // treatment shows no actions.
        showMenu(false);
    }

    /**
     * A saved treatment gets no actions; a pending one can be edited or deleted, and in action
     * mode saved, reset or photographed.
     */
    private void showMenu(boolean inActionMode) {
        Menu menu = toolbar.getMenu();
        // For example, a pending regimen in action mode shows delete, save, reset and photo but
        // hides edit.
        menu.findItem(R.id.action_edit).setVisible(isPending && !inActionMode);
        menu.findItem(R.id.action_delete).setVisible(isPending);
        menu.findItem(R.id.action_save).setVisible(isPending && inActionMode);
        menu.findItem(R.id.action_reset).setVisible(isPending && inActionMode);
        menu.findItem(R.id.action_photo).setVisible(isPending && inActionMode);
    }

    // ITreatmentView
    @Override
    public void bindPendingRegimen(PendingRegimen pendingRegimen, RealmResults<Animal> animalsRealmResults) {
        // TreatmentPresenter picks no tag suggestion, so the tag listener is null.
        treatmentView.setup(pendingRegimen, presenter, null, animalsRealmResults);
    }

    @Override
    public void bindTreatment(Treatment treatment) {
        treatmentView.setup(treatment);
    }

    @Override
    public void startActionMode() {
        // The form is unlocked, then the presenter's flag is set, then the menu is swapped.
        treatmentView.enableForEdit();
        presenter.actionMode(true);
        showMenu(true);
    }

    /**
     * Leaves the presenter's flag set, so the screen is back in action mode when it returns from
     * a selection screen.
     */
    @Override
    public void hideActionMode() {
        treatmentView.disableForEdit();
        showMenu(false);
    }

    @Override
    public void showDeleteConfirmation() {
        new MaterialDialog.Builder(getActivity())
                .content(R.string.dialog_content_delete_pending)
                .positiveText(R.string.dialog_delete)
                .negativeText(R.string.dialog_cancel)
                .onPositive((dialog, which) -> presenter.deletePendingTreatment())
                .show();
    }

    @Override
    public void success() {
        // Uses the application context, not the activity, so the toast does not depend on this
        // fragment's lifetime.
        Toast.makeText(AHIApplication.get(), R.string.toast_updated_pending, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showImage(String path) {
        // The image view is made visible before Glide loads the file at path into it.
        ivAnimal.setVisibility(View.VISIBLE);
        Glide.with(getActivity()).load(new File(path)).into(ivAnimal);
    }
}

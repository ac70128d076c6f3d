/*
 * Fragment that shows the form for adding a pending treatment and hands every decision to the
 * injected presenter. onViewCreated passes the optional animal, pen and lot ids to
 * presenter.start, and the presenter fills the form through bindPendingRegimen. The presenter
 * listens for events only between onResume and onPause. Tapping the add button validates the form
 * and calls addTreatment. When the sync event arrives, the presenter calls success and pops this
 * fragment. The scroll position is kept across view recreation.
 */
package com.elretro.management.view.animal.addtreatment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elretro.management.AHIApplication;
import com.elretro.management.R;
import com.elretro.management.data.model.Animal;
import com.elretro.management.data.model.PendingRegimen;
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
 * AddTreatmentFragmentBuilder.injectArguments fills lotId, penId and animalId from the fragment
 * arguments. All three are optional, so any of them may be null.
 */
@FragmentWithArgs
public class AddTreatmentFragment extends CameraFragment implements IAddTreatmentView {

    @BindView(R.id.scroll_view) ScrollView scrollView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.treatment_view) TreatmentView treatmentView;
    @BindView(R.id.btn_container) ViewGroup btnContainer;
    @BindView(R.id.iv_animal) ImageView ivAnimal;

    /**
     * Set by AddTreatmentFragment$$InjectAdapter from the presenter binding that
     * AddTreatmentModule provides.
     */
    @Inject IAddTreatmentPresenter presenter;

    @Arg(required = false) String lotId;
    @Arg(required = false) String penId;
    @Arg(required = false) String animalId;

    /**
     * Lives in the fragment rather than the view, so it survives onDestroyView and onCreateView
     * while the fragment instance is kept.
     */
    private int scrollOffset = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendPageHit("Add Treatment");
        setupProgressDialog(getString(R.string.dialog_content_updating));
        // The base class can use the same object as its camera presenter because
        // IAddTreatmentPresenter extends ICameraPresenter.
        cameraPresenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_treatment, container, false);
        // Binds the @BindView fields and the add-button click handler. setupToolbar and the scroll
        // restore below need those fields already bound.
        setUnbinder(ButterKnife.bind(this, view));
        setupToolbar();
        // Restores the offset saved in onDestroyView once the form is laid out; it is 0 on first
        // creation.
        final ScrollView scroll = scrollView;
        scroll.post(() -> scroll.scrollTo(0, scrollOffset));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter uses its own saved hasBeenSetup flag to decide whether to initialise the
        // form or only rebind it, so a recreated view keeps its entries.
        presenter.start(animalId, penId, lotId);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        // Unregistering happens before super.onPause, mirroring onResume, where registration
        // happens after super.
        presenter.onPause();
        super.onPause();
    }

    /**
     * Saves the scroll offset so the scroll position is restored when the view is recreated.
     */
    @Override
    public void onDestroyView() {
        scrollOffset = scrollView.getScrollY();
        super.onDestroyView();
    }

    @OnClick(R.id.btn_add_pending)
    void onPendingClick() {
        hideKeyboard(toolbar);
        // Moves focus onto the button container so that no input field still holds focus when the
        // form is validated.
        btnContainer.requestFocus();
        // An invalid form stops here: nothing is saved and no progress dialog is shown.
        if (treatmentView.isValid()) {
            presenter.addTreatment();
        }
    }

    @Override
    protected final List<Object> getModules() {
        // Gives the dependency graph this fragment as the IAddTreatmentView that the presenter is
        // built with.
        return Arrays.<Object>asList(new AddTreatmentModule(this));
    }

    @Override
    protected IBasePresenter getPresenter() {
        return presenter;
    }


    private void setupToolbar() {
        toolbar.setTitle(R.string.add_treatment);
        toolbar.setSubtitle(null);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(toolbar);
                getActivity().onBackPressed();
            }
        });
        setupCameraMenu(toolbar);
    }

    // IAddTreatmentView
    @Override
    public void bindPendingRegimen(PendingRegimen pendingRegimen, RealmResults<Animal> animalsRealmResults) {
        // The presenter is passed twice because IAddTreatmentPresenter serves both as the
        // selection-item click listener and as the tag listener.
        treatmentView.setup(pendingRegimen, presenter, presenter, true, animalsRealmResults);
    }

    @Override
    public void success() {
        // Uses the application context. The presenter posts PopStackEvent right after calling
        // success.
        Toast.makeText(AHIApplication.get(), R.string.toast_added_pending, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showImage(String path) {
        ivAnimal.setVisibility(View.VISIBLE);
        // Loads the image from the local file path that the presenter passed to setImage.
        Glide.with(getActivity()).load(new File(path)).into(ivAnimal);
    }
}

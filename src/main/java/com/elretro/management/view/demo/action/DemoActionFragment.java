/*
 * Inflates the demo layout, binds its toolbar, and gives it a title and a back arrow that goes
 * through the activity's back handling. getModules passes this fragment into a DemoActionModule;
 * the presenter field is injected.
 */
package com.elretro.management.view.demo.action;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elretro.management.R;
import com.elretro.management.view.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The demo action screen, hosted by DemoActivity. Its presenter does nothing yet, so the screen
 * is only its toolbar.
 */
public class DemoActionFragment extends BaseFragment implements IDemoActionView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    IDemoActionPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_demo_action, container, false);
        // setupToolbar must come after this bind, since toolbar is null until ButterKnife fills
        // it. The unbinder is handed to the base class, which keeps it.
        this.setUnbinder(ButterKnife.bind(this, v));

        setupToolbar();

        return v;
    }

    /**
     * final, so a subclass cannot swap in other modules. Arrays.asList gives a fixed-size list
     * holding only this module.
     */
    @Override
    protected final List<Object> getModules() {
        return Arrays.asList((Object) new DemoActionModule(this));
    }

    /*------------------------------------------------------------------------------------------
      TOOLBAR
    -----------------------------------------------------------------------------------------*/

    private void setupToolbar() {
        toolbar.setTitle(R.string.toolbar_demo);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Routes through the activity's own back handling, so the arrow does whatever the
                // system back button does there.
                getActivity().onBackPressed();
            }
        });
    }
}

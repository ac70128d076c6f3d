/*
 * Hosts the settings screen and acts as the ISettingsView for an injected presenter. The refresh
 * button calls presenter.retry(), and the presenter reports back through success, which shows its
 * message as a short toast. The presenter's module is built around this fragment, and the back
 * arrow defers to the activity's own back handling.
 */
package com.elretro.management.view.settings.settings;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elretro.management.R;
import com.elretro.management.view.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Settings screen: its one action asks the presenter to retry.
 */
public class SettingsFragment extends BaseFragment implements ISettingsView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;

    @Inject
    ISettingsPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_settings, container, false);
        // Binding comes before setupToolbar and the click listener, which both use the bound
        // fields.
        this.setUnbinder(ButterKnife.bind(this, v));

        setupToolbar();

        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.retry();
            }
        });

        return v;
    }

    @Override
    protected final List<Object> getModules() {
        // The module receives this fragment itself; final stops subclasses from replacing the
        // list.
        return Arrays.asList((Object) new SettingsModule(this));
    }

    /*------------------------------------------------------------------------------------------
      VIEW IMPLEMENTATION
    -----------------------------------------------------------------------------------------*/

    @Override
    public void success(String message) {
        // The presenter supplies the text, which is shown unchanged.
        Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
    }

    /*------------------------------------------------------------------------------------------
      TOOLBAR
    -----------------------------------------------------------------------------------------*/

    private void setupToolbar() {
        toolbar.setTitle(R.string.toolbar_settings);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Back behaves as the system back key does for the host activity.
                getActivity().onBackPressed();
            }
        });
    }
}

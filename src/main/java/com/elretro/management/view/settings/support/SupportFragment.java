/*
 * Collects a name, subject and message and passes them to an injected ISupportPresenter, acting as
 * its ISupportView. Sending reads all three fields at tap time, trimmed. The presenter is started
 * and stopped with the fragment's resume and pause. The presenter calls success, which shows the
 * sent toast.
 */
package com.elretro.management.view.settings.support;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elretro.management.R;
import com.elretro.management.view.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Sends a message to support. On success the presenter posts a PopStackEvent, which the host
 * activity handles; a failure is shown in BaseFragment's error dialog and the screen stays.
 */
public class SupportFragment extends BaseFragment implements ISupportView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_subject)
    EditText etSubject;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.btn_send)
    Button btnSend;

    @Inject
    ISupportPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_support, container, false);
        // Binding first, because setupToolbar and the listener below use the bound fields.
        this.setUnbinder(ButterKnife.bind(this, v));

        setupToolbar();

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each field is trimmed, so surrounding spaces are dropped and a field of only
                // spaces arrives as an empty string; no check for empty input is made here.
                presenter.send(etName.getText().toString().trim(),
                        etSubject.getText().toString().trim(),
                        etMessage.getText().toString().trim());
            }
        });

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter hears the ContactEvent only while registered.
        presenter.onResume();
    }

    @Override
    public void onPause() {
        // The presenter is paused before super.onPause, the reverse of onResume's order, so it
        // stops before the fragment leaves the resumed state.
        presenter.onPause();
        super.onPause();
    }

    @Override
    protected final List<Object> getModules() {
        // final keeps subclasses from replacing the list; SupportModule is built around this
        // fragment.
        return Arrays.asList((Object) new SupportModule(this));
    }

    /*------------------------------------------------------------------------------------------
      VIEW IMPLEMENTATION
    -----------------------------------------------------------------------------------------*/

    @Override
    public void success() {
        // The application context, because the screen is popped right after.
        Toast.makeText(app, R.string.toast_message_sent, Toast.LENGTH_SHORT).show();
    }

    /*------------------------------------------------------------------------------------------
      TOOLBAR
    -----------------------------------------------------------------------------------------*/

    private void setupToolbar() {
        toolbar.setTitle(R.string.toolbar_support);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Back is left to the activity, as with the system back key.
                getActivity().onBackPressed();
            }
        });
    }
}

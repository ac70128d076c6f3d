/*
 * Settings screen presenter holding the view and IDemoService supplied by SettingsModule, on top
 * of the behaviour it inherits from BasePresenter.
 */
package com.elretro.management.view.settings.settings;

import com.elretro.management.data.service.demo.IDemoService;
import com.elretro.management.view.BasePresenter;

class SettingsPresenter extends BasePresenter implements ISettingsPresenter {
    private final ISettingsView view;
    private final IDemoService service;

    SettingsPresenter(ISettingsView view, IDemoService service) {
        this.view = view;
        this.service = service;
    }

    @Override
    public void retry() {
    }
}

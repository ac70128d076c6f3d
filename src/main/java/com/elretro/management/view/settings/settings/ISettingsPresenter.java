/*
 * Support screen presenter contract for settings, adding a retry action.
 */
package com.elretro.management.view.settings.settings;

import com.elretro.management.view.IBasePresenter;

interface ISettingsPresenter extends IBasePresenter {
    void retry();
}

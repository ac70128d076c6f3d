/*
 * Settings screen view contract that adds a success message callback.
 */
package com.elretro.management.view.settings.settings;

import com.elretro.management.view.IBaseView;

interface ISettingsView extends IBaseView {

    void success(String message);

}

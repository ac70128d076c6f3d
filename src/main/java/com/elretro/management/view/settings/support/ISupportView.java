/*
 * Support screen view contract that adds a success callback.
 */
package com.elretro.management.view.settings.support;

import com.elretro.management.view.IBaseView;

interface ISupportView extends IBaseView {

    void success();

}

/*
 * Package-private view contract for the modules list, adding nothing to IBaseView.
 */
package com.elretro.management.view.module.modulelist;

import com.elretro.management.view.IBaseView;

interface IModulesView extends IBaseView {
}

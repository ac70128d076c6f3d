/*
 * Package-private presenter contract for the modules list, adding nothing to IBasePresenter.
 */
package com.elretro.management.view.module.modulelist;

import com.elretro.management.view.IBasePresenter;

interface IModulesPresenter extends IBasePresenter {
}

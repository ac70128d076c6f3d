/*
 * Presenter contract for the demo action screen, adding nothing to IBasePresenter.
 */
package com.elretro.management.view.demo.action;

import com.elretro.management.view.IBasePresenter;

public interface IDemoActionPresenter extends IBasePresenter {
}

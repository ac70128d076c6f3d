/*
 * View contract for the demo action screen, adding nothing to IBaseView.
 */
package com.elretro.management.view.demo.action;

import com.elretro.management.view.IBaseView;

public interface IDemoActionView extends IBaseView {
}

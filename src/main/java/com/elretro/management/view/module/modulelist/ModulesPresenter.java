/*
 * Package-private presenter for the modules list that keeps its view and demo service from
 * construction, adding no behaviour beyond BasePresenter.
 */
package com.elretro.management.view.module.modulelist;

import com.elretro.management.data.service.demo.IDemoService;
import com.elretro.management.view.BasePresenter;

class ModulesPresenter extends BasePresenter implements IModulesPresenter {
    private final IModulesView view;
    private final IDemoService service;

    ModulesPresenter(IModulesView view,
                     IDemoService service) {
        this.view = view;
        this.service = service;
    }
}

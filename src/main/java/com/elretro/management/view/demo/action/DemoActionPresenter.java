/*
 * Presenter for the demo action screen that keeps the view and demo service it receives at
 * construction, adding no behaviour of its own beyond BasePresenter.
 */
package com.elretro.management.view.demo.action;

import com.elretro.management.data.service.demo.IDemoService;
import com.elretro.management.view.BasePresenter;

public class DemoActionPresenter extends BasePresenter implements IDemoActionPresenter {
    private final IDemoActionView view;
    private final IDemoService service;

    public DemoActionPresenter(IDemoActionView view,
                               IDemoService service) {
        this.view = view;
        this.service = service;
    }
}

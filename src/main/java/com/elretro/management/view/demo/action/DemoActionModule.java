/*
 * Dagger 1 module added onto the application graph. It exposes the view given to its constructor
 * and builds a DemoActionPresenter from that view and the graph's IDemoService, for injection into
 * DemoActionFragment.
 */
package com.elretro.management.view.demo.action;

import com.elretro.management.data.service.demo.IDemoService;
import com.elretro.management.modules.ApplicationModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
        addsTo = ApplicationModule.class,
        injects = {DemoActionFragment.class
        }
)
class DemoActionModule {
    private IDemoActionView view;

    DemoActionModule(IDemoActionView view) {
        this.view = view;
    }

    @Provides
    @Singleton
    IDemoActionView provideDemoActionView() {
        return view;
    }

    @Provides
    @Singleton
    IDemoActionPresenter provideDemoActionPresenter(IDemoActionView view, IDemoService service) {
        return new DemoActionPresenter(view, service);
    }
}

/*
 * Dagger 1 module on top of the application graph. It hands out the view given to its constructor
 * and creates a ModulesPresenter from that view and IDemoService, for injection into
 * ModulesFragment.
 */
package com.elretro.management.view.module.modulelist;

import com.elretro.management.data.service.demo.IDemoService;
import com.elretro.management.modules.ApplicationModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
        addsTo = ApplicationModule.class,
        injects = {ModulesFragment.class
        }
)
class ModulesModule {
    private IModulesView view;

    ModulesModule(IModulesView view) {
        this.view = view;
    }

    @Provides
    @Singleton
    IModulesView provideModulesView() {
        return view;
    }

    @Provides
    @Singleton
    IModulesPresenter provideModulesPresenter(IModulesView view, IDemoService service) {
        return new ModulesPresenter(view, service);
    }
}

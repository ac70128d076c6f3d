/*
 * Dagger module for the settings screen: it holds the view passed in at construction and provides
 * it, plus a SettingsPresenter built from that view and the application's IDemoService. Both are
 * singletons in a graph that extends ApplicationModule.
 */
package com.elretro.management.view.settings.settings;

import com.elretro.management.data.service.demo.IDemoService;
import com.elretro.management.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = ApplicationModule.class,
        injects = {
                SettingsFragment.class
        }
)
class SettingsModule {

    private ISettingsView view;

    SettingsModule(ISettingsView view) {
        this.view = view;
    }

    @Provides @Singleton
    ISettingsView provideSettingsView() {
        return view;
    }

    @Provides @Singleton
    ISettingsPresenter provideSettingsPresenter(ISettingsView view, IDemoService service) {
        return new SettingsPresenter(view, service);
    }
}

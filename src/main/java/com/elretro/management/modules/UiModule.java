/*
 * Declares to Dagger 1 the seven classes that may be member-injected and provides one
 * AppContainer. complete = false lets the module rely on bindings from other modules, and library
 * = true keeps its unused bindings from failing validation.
 */
package com.elretro.management.modules;

import com.elretro.management.data.service.sync.CheckSiteAndroidService;
import com.elretro.management.data.service.sync.SyncSiteAndroidService;
import com.elretro.management.view.AppContainer;
import com.elretro.management.view.animal.AnimalActivity;
import com.elretro.management.view.auth.AuthActivity;
import com.elretro.management.view.demo.DemoActivity;
import com.elretro.management.view.module.ModuleActivity;
import com.elretro.management.view.penrider.PenRiderActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        complete = false,
        injects = {
                DemoActivity.class,
                AuthActivity.class,
                AnimalActivity.class,
                PenRiderActivity.class,
                ModuleActivity.class,
                SyncSiteAndroidService.class,
                CheckSiteAndroidService.class
        },
        library = true
)
class UiModule {

    @Provides
    @Singleton
    AppContainer provideAppContainer() {
        // Returns the shared DEFAULT constant, so every caller gets that same instance.
        return AppContainer.DEFAULT;
    }

}

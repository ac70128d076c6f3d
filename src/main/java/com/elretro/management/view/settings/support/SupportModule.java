/*
 * Dagger module for the support screen: it holds the view passed in at construction and provides
 * it, plus a SupportPresenter built from that view and the application's ISitesService. Both are
 * singletons in a graph that extends ApplicationModule.
 */
package com.elretro.management.view.settings.support;

import com.elretro.management.data.service.sites.ISitesService;
import com.elretro.management.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = ApplicationModule.class,
        injects = {
                SupportFragment.class
        }
)
class SupportModule {

    private ISupportView view;

    SupportModule(ISupportView view) {
        this.view = view;
    }

    @Provides @Singleton
    ISupportView provideSupportView() {
        return view;
    }

    @Provides @Singleton
    ISupportPresenter provideSupportPresenter(ISupportView view, ISitesService service) {
        return new SupportPresenter(view, service);
    }
}

/*
 * Dagger 1 module, added to the ApplicationModule graph, that binds the given view as ISitesView
 * and builds SitesPresenter from that view together with StaticDao, ISitesService and IAuthService
 * resolved by Dagger.
 */
package com.elretro.management.view.auth.sitelist;

import com.elretro.management.data.domain.dao.StaticDao;
import com.elretro.management.data.service.auth.IAuthService;
import com.elretro.management.data.service.sites.ISitesService;
import com.elretro.management.modules.ApplicationModule;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger configuration module
 */
@dagger.Module(
        addsTo = ApplicationModule.class,
        injects = SitesFragment.class
)
class SitesModule {

    private ISitesView view;

    SitesModule(ISitesView view) {
        this.view = view;
    }

    @Provides
    @Singleton
    ISitesView provideSitesView() {
        return this.view;
    }

    @Provides
    @Singleton
    ISitesPresenter provideSitesPresenter(ISitesView view, StaticDao staticDao, ISitesService service, IAuthService authService) {
        // Both providers are @Singleton, so the view binding and the presenter are each created
        // once per graph.
        return new SitesPresenter(view, staticDao, service, authService);
    }

}

/*
 * Dagger module created by the fragment with itself as the view. It exposes that view and builds
 * the presenter from the view plus the application's IPenRiderService and SiteDao.
 */
package com.elretro.management.view.animal.addtreatment;

import com.elretro.management.data.domain.dao.SiteDao;
import com.elretro.management.data.service.penrider.IPenRiderService;
import com.elretro.management.modules.ApplicationModule;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module
 */
@dagger.Module(
        addsTo = ApplicationModule.class,
        injects = {AddTreatmentFragment.class}
)
class AddTreatmentModule {

    // Holds the fragment passed in by getModules.
    private IAddTreatmentView view;

    AddTreatmentModule(IAddTreatmentView view) {
        this.view = view;
    }

    @Provides @Singleton
    IAddTreatmentView provideAddTreatmentView() {
        return view;
    }

    @Provides @Singleton
    IAddTreatmentPresenter provideAddTreatmentPresenter(IAddTreatmentView view, IPenRiderService service, SiteDao siteDao) {
        // The presenter is tied to this module's view, and @Singleton keeps one presenter per
        // graph.
        return new AddTreatmentPresenter(view, service, siteDao);
    }
}

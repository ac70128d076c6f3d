/*
 * Dagger module for the treatment screen that keeps the view passed in at construction and
 * provides both it and a presenter built from it, adding to the application module's graph to
 * inject TreatmentFragment.
 */
package com.elretro.management.view.animal.viewtreatment;

import com.elretro.management.data.domain.dao.SiteDao;
import com.elretro.management.data.service.penrider.IPenRiderService;
import com.elretro.management.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(injects = TreatmentFragment.class, addsTo = ApplicationModule.class)
class TreatmentModule {
    private ITreatmentView view;

    TreatmentModule(ITreatmentView view) {
        this.view = view;
    }

    @Provides
    @Singleton
    ITreatmentView provideTreatmentView() {
        return view;
    }

    @Provides
    @Singleton
    ITreatmentPresenter provideTreatmentPresenter(ITreatmentView view, IPenRiderService service, SiteDao siteDao) {
        return new TreatmentPresenter(view, service, siteDao);
    }
}

package com.elretro.management.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.elretro.management.AHIApplication;
import com.elretro.management.data.AppService;
import com.elretro.management.data.domain.auth.AuthDomain;
import com.elretro.management.data.domain.dao.SiteDao;
import com.elretro.management.data.domain.dao.StaticDao;
import com.elretro.management.data.domain.demo.DemoDomain;
import com.elretro.management.data.domain.penrider.IPenRiderDomain;
import com.elretro.management.data.domain.penrider.PenRiderDomain;
import com.elretro.management.data.domain.sites.SitesDomain;
import com.elretro.management.data.domain.sync.ISyncDomain;
import com.elretro.management.data.domain.sync.SyncDomain;
import com.elretro.management.data.model.SiteRealmModule;
import com.elretro.management.data.model.StaticRealmModule;
import com.elretro.management.data.service.auth.AuthService;
import com.elretro.management.data.service.auth.IAuthService;
import com.elretro.management.data.service.demo.DemoService;
import com.elretro.management.data.service.demo.IDemoService;
import com.elretro.management.data.service.penrider.IPenRiderService;
import com.elretro.management.data.service.penrider.PenRiderService;
import com.elretro.management.data.service.sites.ISitesService;
import com.elretro.management.data.service.sites.SitesService;
import com.elretro.management.modules.names.CurrentToken;
import com.elretro.management.modules.names.DetailOrder;
import com.elretro.management.modules.names.MyriadTracker;
import com.elretro.management.modules.names.SiteModule;
import com.elretro.management.modules.names.StaticModule;
import com.elretro.management.modules.names.SyncFromDate;
import com.elretro.management.modules.names.SyncLastId;
import com.elretro.management.modules.names.SyncProgress;
import com.elretro.management.modules.names.SyncToDate;
import com.elretro.management.utils.LongPreference;
import com.elretro.management.view.animal.detail.AnimalDetailFragment;
import com.elretro.management.view.animal.selection.SelectionFragment;
import com.elretro.management.view.auth.mysites.MySitesFragment;
import com.elretro.management.view.penrider.PenRiderFragment;
import com.google.android.gms.analytics.Tracker;
import com.allelor.installations.domain.InstallationAppService;
import com.allelor.installations.module.DeviceUUID;
import com.allelor.module_commons.prefs.IntPreference;
import com.allelor.module_commons.prefs.StringPreference;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import retrofit2.Retrofit;

import javax.inject.Singleton;

/**
 * The root module: it brings in ApiModule and UiModule, and provides the preferences, the two
 * Realm configurations and the domains and services. Nothing here may touch Realm before
 * AHIApplication calls Realm.init, so every Realm binding is created on first use.
 */
@Module(
        includes = {
                ApiModule.class,
                UiModule.class
        },
        injects = {
                AHIApplication.class,
                SelectionFragment.class,
                AnimalDetailFragment.class,
                MySitesFragment.class,
                PenRiderFragment.class
        },
        library = true
)
public class ApplicationModule {
    private final AHIApplication app;

    public ApplicationModule(AHIApplication app) {
        this.app = app;
    }

    @Provides @Singleton Application provideApplication() {
        return app;
    }

    @Provides @Singleton SharedPreferences provideSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    @Provides @Singleton @DeviceUUID StringPreference provideDeviceUUID(SharedPreferences preferences) {
        return new StringPreference(preferences, "device_uuid");
    }

    @Provides @Singleton @CurrentToken StringPreference provideCurrentToken(SharedPreferences preferences) {
        return new StringPreference(preferences, "current_token");
    }

    @Provides @Singleton @SyncLastId StringPreference provideSyncLastId(SharedPreferences preferences) {
        return new StringPreference(preferences, "sync_last_id");
    }

    @Provides @Singleton @SyncProgress IntPreference provideSyncProgress(SharedPreferences preferences) {
        return new IntPreference(preferences, "sync_progress");
    }

    @Provides @Singleton @SyncFromDate LongPreference provideSyncFromDate(SharedPreferences preferences) {
        return new LongPreference(preferences, "sync_from_date");
    }

    @Provides @Singleton @SyncToDate LongPreference provideSyncToDate(SharedPreferences preferences) {
        return new LongPreference(preferences, "sync_to_date");
    }

    @Provides @Singleton @DetailOrder StringPreference provideDetailOrder(SharedPreferences preferences) {
        return new StringPreference(preferences, "detail_order");
    }

    @Provides @Singleton @MyriadTracker Tracker provideTracker() {
        return new Tracker();
    }

    @Provides @Singleton @SiteModule RealmConfiguration provideSiteConfiguration() {
        return new RealmConfiguration.Builder()
                .name("site.realm")
                .modules(new SiteRealmModule())
                .build();
    }

    @Provides @Singleton @StaticModule RealmConfiguration provideStaticConfiguration() {
        return new RealmConfiguration.Builder()
                .name("static.realm")
                .modules(new StaticRealmModule())
                .build();
    }

    /**
     * SiteDao keeps this instance on the main thread; the services open their own from the same
     * site configuration.
     */
    @Provides @Singleton Realm provideRealm(@SiteModule RealmConfiguration configuration) {
        return Realm.getInstance(configuration);
    }

    @Provides @Singleton ISyncDomain provideSyncDomain(AppService appService) {
        return new SyncDomain(appService);
    }

    @Provides @Singleton IPenRiderDomain providePenRiderDomain(AppService appService) {
        return new PenRiderDomain(appService);
    }

    @Provides @Singleton ISitesService provideSitesService(AppService appService, StaticDao staticDao) {
        return new SitesService(new SitesDomain(appService), staticDao);
    }

    @Provides @Singleton IAuthService provideAuthService(AppService appService, StaticDao staticDao,
                                                         @CurrentToken StringPreference currentToken) {
        return new AuthService(new AuthDomain(appService), staticDao, currentToken);
    }

    @Provides @Singleton IPenRiderService providePenRiderService(IPenRiderDomain domain, SiteDao siteDao) {
        return new PenRiderService(domain, siteDao);
    }

    @Provides @Singleton InstallationAppService provideInstallationAppService(Retrofit retrofit) {
        return retrofit.create(InstallationAppService.class);
    }

    @Provides @Singleton IDemoService provideDemoService(AppService appService) {
        return new DemoService(new DemoDomain(appService));
    }
}

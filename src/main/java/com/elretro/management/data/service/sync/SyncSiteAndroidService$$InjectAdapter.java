/*
 * Supplies a SyncSiteAndroidService to the Dagger 1 runtime with its nine field dependencies
 * filled. attach resolves each dependency by its string key through the Linker. getDependencies
 * reports all of them as members-injection dependencies, and injectMembers copies each binding's
 * value into the matching package-visible field of the service. get builds a service with the
 * no-argument constructor and then injects it, so attach must run before get or injectMembers is
 * called.
 */
package com.elretro.management.data.service.sync;

import com.elretro.management.data.domain.dao.SiteDao;
import com.elretro.management.data.domain.dao.SyncDao;
import com.elretro.management.data.domain.penrider.IPenRiderDomain;
import com.elretro.management.data.domain.sync.ISyncDomain;
import com.elretro.management.utils.LongPreference;
import com.allelor.module_commons.prefs.IntPreference;
import com.allelor.module_commons.prefs.StringPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;

import io.realm.RealmConfiguration;

import java.util.Set;

/**
 * Adapter for <code>SyncSiteAndroidService</code>
 */
public final class SyncSiteAndroidService$$InjectAdapter extends Binding<SyncSiteAndroidService> {

    /**
     * Each field holds the binding for the service field of the same name and stays null until
     * attach runs.
     */
    private Binding<ISyncDomain> syncDomain;
    private Binding<IPenRiderDomain> penRiderDomain;
    private Binding<SiteDao> siteDao;
    private Binding<SyncDao> syncDao;
    /**
     * Two LongPreference bindings exist side by side because their keys carry different qualifier
     * annotations; swapping the key strings would swap the from-date and to-date preferences.
     */
    private Binding<LongPreference> syncFromPref;
    private Binding<LongPreference> syncToPref;
    private Binding<StringPreference> syncLastIdPref;
    private Binding<IntPreference> syncProgressPref;
    private Binding<RealmConfiguration> siteRealmConfig;

    public SyncSiteAndroidService$$InjectAdapter() {
        // The first string is the provide key and the second the members-injection key; false
        // marks the binding as not singleton, so each get builds a new service.
        super("com.elretro.management.data.service.sync.SyncSiteAndroidService", "members/com.elretro.management.data.service.sync.SyncSiteAndroidService", false, SyncSiteAndroidService.class);
    }

    @Override
    public void attach(Linker linker) {
        // Unqualified keys are the plain class name. Each request names the service as the
        // requester and uses this adapter's class loader.
        syncDomain = (Binding<ISyncDomain>) linker.requestBinding("com.elretro.management.data.domain.sync.ISyncDomain", SyncSiteAndroidService.class, getClass().getClassLoader());
        penRiderDomain = (Binding<IPenRiderDomain>) linker.requestBinding("com.elretro.management.data.domain.penrider.IPenRiderDomain", SyncSiteAndroidService.class, getClass().getClassLoader());
        siteDao = (Binding<SiteDao>) linker.requestBinding("com.elretro.management.data.domain.dao.SiteDao", SyncSiteAndroidService.class, getClass().getClassLoader());
        syncDao = (Binding<SyncDao>) linker.requestBinding("com.elretro.management.data.domain.dao.SyncDao", SyncSiteAndroidService.class, getClass().getClassLoader());
        // A qualified key has the form @Qualifier()/Type and must match the key a module provides
        // exactly, annotation included.
        syncFromPref = (Binding<LongPreference>) linker.requestBinding("@com.elretro.management.modules.names.SyncFromDate()/com.elretro.management.utils.LongPreference", SyncSiteAndroidService.class, getClass().getClassLoader());
        syncToPref = (Binding<LongPreference>) linker.requestBinding("@com.elretro.management.modules.names.SyncToDate()/com.elretro.management.utils.LongPreference", SyncSiteAndroidService.class, getClass().getClassLoader());
        syncLastIdPref = (Binding<StringPreference>) linker.requestBinding("@com.elretro.management.modules.names.SyncLastId()/com.allelor.module_commons.prefs.StringPreference", SyncSiteAndroidService.class, getClass().getClassLoader());
        syncProgressPref = (Binding<IntPreference>) linker.requestBinding("@com.elretro.management.modules.names.SyncProgress()/com.allelor.module_commons.prefs.IntPreference", SyncSiteAndroidService.class, getClass().getClassLoader());
        siteRealmConfig = (Binding<RealmConfiguration>) linker.requestBinding("@com.elretro.management.modules.names.SiteModule()/io.realm.RealmConfiguration", SyncSiteAndroidService.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every dependency goes into the members-injection set and none into the get set, because
        // the service takes no constructor arguments and is filled only through its fields.
        injectMembersBindings.add(syncDomain);
        injectMembersBindings.add(penRiderDomain);
        injectMembersBindings.add(siteDao);
        injectMembersBindings.add(syncDao);
        injectMembersBindings.add(syncFromPref);
        injectMembersBindings.add(syncToPref);
        injectMembersBindings.add(syncLastIdPref);
        injectMembersBindings.add(syncProgressPref);
        injectMembersBindings.add(siteRealmConfig);
    }

    @Override
    public SyncSiteAndroidService get() {
        SyncSiteAndroidService result = new SyncSiteAndroidService();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SyncSiteAndroidService object) {
        // get() is called again on every injection, so a binding that is not a singleton hands
        // each service its own instance.
        object.syncDomain = syncDomain.get();
        object.penRiderDomain = penRiderDomain.get();
        object.siteDao = siteDao.get();
        object.syncDao = syncDao.get();
        object.syncFromPref = syncFromPref.get();
        object.syncToPref = syncToPref.get();
        object.syncLastIdPref = syncLastIdPref.get();
        object.syncProgressPref = syncProgressPref.get();
        object.siteRealmConfig = siteRealmConfig.get();
    }
}

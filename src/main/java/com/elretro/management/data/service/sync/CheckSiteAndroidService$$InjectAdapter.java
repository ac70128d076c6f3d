/*
 * Dagger binding that creates CheckSiteAndroidService and fills its four injected fields. attach
 * looks up each dependency by key through the Linker, and getDependencies reports all four as
 * member-injection dependencies. get and injectMembers then copy each bound value into the
 * matching package-visible field. attach must run before get or injectMembers, because the binding
 * fields stay null until then.
 */
package com.elretro.management.data.service.sync;

import com.elretro.management.data.domain.dao.SiteDao;
import com.elretro.management.data.domain.sync.ISyncDomain;
import com.elretro.management.utils.LongPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;

import io.realm.RealmConfiguration;

import java.util.Set;

public final class CheckSiteAndroidService$$InjectAdapter extends Binding<CheckSiteAndroidService> {
  private Binding<ISyncDomain> domain;
  private Binding<LongPreference> syncFromPref;
  private Binding<SiteDao> siteDao;
  private Binding<RealmConfiguration> siteRealmConfig;

  public CheckSiteAndroidService$$InjectAdapter() {
    // The first key serves get and the members/ key serves injectMembers; false leaves the binding
    // unscoped, so each get builds a new service.
    super("com.elretro.management.data.service.sync.CheckSiteAndroidService", "members/com.elretro.management.data.service.sync.CheckSiteAndroidService", false, CheckSiteAndroidService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    domain = (Binding<ISyncDomain>) linker.requestBinding("com.elretro.management.data.domain.sync.ISyncDomain", CheckSiteAndroidService.class, getClass().getClassLoader());
    // A qualified key puts the annotation in front of the type, so this asks for the
    // LongPreference bound under SyncFromDate, not an unqualified one.
    syncFromPref = (Binding<LongPreference>) linker.requestBinding("@com.elretro.management.modules.names.SyncFromDate()/com.elretro.management.utils.LongPreference", CheckSiteAndroidService.class, getClass().getClassLoader());
    siteDao = (Binding<SiteDao>) linker.requestBinding("com.elretro.management.data.domain.dao.SiteDao", CheckSiteAndroidService.class, getClass().getClassLoader());
    // Likewise selects the RealmConfiguration bound under the SiteModule qualifier.
    siteRealmConfig = (Binding<RealmConfiguration>) linker.requestBinding("@com.elretro.management.modules.names.SiteModule()/io.realm.RealmConfiguration", CheckSiteAndroidService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // getBindings stays empty because the service is built with its no-argument constructor, so
    // only the field injections are dependencies.
    injectMembersBindings.add(domain);
    injectMembersBindings.add(syncFromPref);
    injectMembersBindings.add(siteDao);
    injectMembersBindings.add(siteRealmConfig);
  }

  @Override
  public CheckSiteAndroidService get() {
    CheckSiteAndroidService result = new CheckSiteAndroidService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CheckSiteAndroidService object) {
    object.domain = domain.get();
    object.syncFromPref = syncFromPref.get();
    object.siteDao = siteDao.get();
    object.siteRealmConfig = siteRealmConfig.get();
  }
}

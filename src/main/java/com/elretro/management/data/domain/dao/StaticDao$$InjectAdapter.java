/*
 * Provides StaticDao to the Dagger object graph. attach looks up the bindings for both constructor
 * arguments, getDependencies reports them so the graph can link them, and get builds a StaticDao
 * from their current values.
 */
package com.elretro.management.data.domain.dao;

import dagger.internal.Binding;
import dagger.internal.Linker;

import io.realm.RealmConfiguration;

import java.util.Set;

public final class StaticDao$$InjectAdapter extends Binding<StaticDao> {
  private Binding<RealmConfiguration> configuration;
  private Binding<SiteDao> siteDao;

  public StaticDao$$InjectAdapter() {
    super("com.elretro.management.data.domain.dao.StaticDao", "members/com.elretro.management.data.domain.dao.StaticDao", true, StaticDao.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the StaticModule qualifier, matching the annotated constructor parameter, so
    // only the qualified RealmConfiguration binding satisfies it.
    configuration = (Binding<RealmConfiguration>) linker.requestBinding("@com.elretro.management.modules.names.StaticModule()/io.realm.RealmConfiguration", StaticDao.class, getClass().getClassLoader());
    siteDao = (Binding<SiteDao>) linker.requestBinding("com.elretro.management.data.domain.dao.SiteDao", StaticDao.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(configuration);
    getBindings.add(siteDao);
  }

  @Override
  public StaticDao get() {
    // Depends on attach having run first; before that both fields are null.
    StaticDao result = new StaticDao(configuration.get(), siteDao.get());
    return result;
  }

}

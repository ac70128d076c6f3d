/*
 * Dagger binding that builds SiteDao: attach asks the linker for the Realm binding,
 * getDependencies reports it as a dependency, and get constructs SiteDao with the resolved Realm.
 * attach must run before get, or realm is still null.
 */
package com.elretro.management.data.domain.dao;

import dagger.internal.Binding;
import dagger.internal.Linker;

import io.realm.Realm;

import java.util.Set;

/**
 * Injection adapter for dagger.
 */
public final class SiteDao$$InjectAdapter extends Binding<SiteDao> {
    private Binding<Realm> realm;

    public SiteDao$$InjectAdapter() {
        // The true flag marks the binding as a singleton, matching SiteDao's @Singleton
        // annotation.
        super("com.elretro.management.data.domain.dao.SiteDao", "members/com.elretro.management.data.domain.dao.SiteDao", true, SiteDao.class);
    }
    @Override
    public void attach(Linker linker) {
        realm = (Binding<Realm>) linker.requestBinding("io.realm.Realm", SiteDao.class, getClass().getClassLoader());
    }
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(realm);
    }
    @Override
    public SiteDao get() {
        SiteDao result = new SiteDao(realm.get());
        return result;
    }
}

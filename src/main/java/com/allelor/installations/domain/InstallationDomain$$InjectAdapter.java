/*
 * Builds InstallationDomain instances for the Dagger object graph. attach looks up the binding for
 * the InstallationAppService constructor argument and the members binding of BaseDomain. get then
 * constructs the object and runs member injection through that superclass binding. attach must run
 * before get or injectMembers, since both bindings are null until then.
 */
package com.allelor.installations.domain;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<InstallationDomain>} used to inject members on instances of {@link com.allelor.installations.domain.InstallationDomain}.
 */
public final class InstallationDomain$$InjectAdapter extends Binding<InstallationDomain> implements Provider<InstallationDomain>, MembersInjector<InstallationDomain> {
  private Binding<InstallationAppService> appService;
  private Binding<BaseDomain> supertype;

  public InstallationDomain$$InjectAdapter() {
    // The true flag marks the binding as a singleton, matching the @Singleton on
    // InstallationDomain, so the graph keeps one instance.
    super("com.allelor.installations.domain.InstallationDomain", "members/com.allelor.installations.domain.InstallationDomain", true, InstallationDomain.class);
  }

  @Override public void attach(Linker linker) {
    appService = (Binding<InstallationAppService>) linker.requestBinding("com.allelor.installations.domain.InstallationAppService", InstallationDomain.class, getClass().getClassLoader());
    supertype = (Binding<BaseDomain>) linker.requestBinding("members/com.allelor.installations.domain.BaseDomain", InstallationDomain.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(appService);
    injectMembersBindings.add(supertype);
  }

  @Override public InstallationDomain get() {
    InstallationDomain result = new InstallationDomain(appService.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(InstallationDomain object) {
    supertype.injectMembers(object);
  }
}

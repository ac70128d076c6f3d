/*
 * Dagger 1 binding that builds SitesFragment and fills its injected fields. attach must run first
 * to link the presenter binding and the BaseLoginFragment members binding. get then creates the
 * fragment and calls injectMembers, which sets the presenter and then lets the superclass binding
 * inject its own fields.
 */
package com.elretro.management.view.auth.sitelist;

import com.elretro.management.view.auth.BaseLoginFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding} containing dependencies for the
 * {@link com.elretro.management.view.auth.sitelist.SitesFragment} class.
 * <p>
 */
public final class SitesFragment$$InjectAdapter extends Binding<SitesFragment>
        {
    private Binding<ISitesPresenter> presenter;
    private Binding<BaseLoginFragment> supertype;

    public SitesFragment$$InjectAdapter() {
        super("com.elretro.management.view.auth.sitelist.SitesFragment",
        "members/com.elretro.management.view.auth.sitelist.SitesFragment",
        false,
        com.elretro.management.view.auth.sitelist.SitesFragment.class);
        }

public void attach(Linker linker) {
        presenter = (Binding<ISitesPresenter>)
        linker.requestBinding("com.elretro.management.view.auth.sitelist.ISitesPresenter",
        com.elretro.management.view.auth.sitelist.SitesFragment.class,
                        getClass().getClassLoader());
        // The "members/" key asks for a binding that injects the superclass's fields into an
        // existing object rather than constructing one.
        supertype = (Binding<BaseLoginFragment>)
        linker.requestBinding("members/com.elretro.management.view.auth.BaseLoginFragment",
        com.elretro.management.view.auth.sitelist.SitesFragment.class,
                        getClass().getClassLoader(), false, true);
        }

public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
        // Both are listed only as members-injection dependencies, and getBindings stays empty
        // because the fragment is built with its no-argument constructor.
        injectMembersBindings.add(presenter);
        injectMembersBindings.add(supertype);
        }

public com.elretro.management.view.auth.sitelist.SitesFragment get() {
        com.elretro.management.view.auth.sitelist.SitesFragment result = new com.elretro.management.view.auth.sitelist.SitesFragment();
        injectMembers(result);
        return result;
        }

public void injectMembers(com.elretro.management.view.auth.sitelist.SitesFragment object) {
        // This class's field is set before the superclass's fields are injected.
        object.presenter = presenter.get();
        supertype.injectMembers(object);
        }

        }

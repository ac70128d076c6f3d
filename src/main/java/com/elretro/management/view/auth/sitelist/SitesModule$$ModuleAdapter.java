/*
 * Dagger 1 manifest for SitesModule that declares SitesFragment as its injection target and
 * contributes two provider bindings keyed by interface name. ISitesView resolves to the view the
 * module was built with. ISitesPresenter is linked in attach to the view, StaticDao, ISitesService
 * and IAuthService bindings, and is then built by provideSitesPresenter from their values.
 */
package com.elretro.management.view.auth.sitelist;

import com.elretro.management.data.domain.dao.StaticDao;
import com.elretro.management.data.service.auth.IAuthService;
import com.elretro.management.data.service.sites.ISitesService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@link dagger.Module}s loaded, configured, overridden, etc by the {@link dagger.ObjectGraph}.
 * <p>
 */
public final class SitesModule$$ModuleAdapter extends ModuleAdapter<SitesModule> {
    /**
     * Only SitesFragment's members may be injected through this module, with no static injections
     * and no included modules.
     */
    private static final String[] INJECTS = { "members/com.elretro.management.view.auth.sitelist.SitesFragment", };
    private static final Class<?>[] STATIC_INJECTIONS = {  };
    private static final Class<?>[] INCLUDES = {  };

    public SitesModule$$ModuleAdapter() {
        super(SitesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
    }

    @Override public void getBindings(BindingsGroup map, SitesModule module) {
        // Keys are fully qualified type names, so a linker request for ISitesView or
        // ISitesPresenter resolves to these providers.
        map.contributeProvidesBinding("com.elretro.management.view.auth.sitelist.ISitesView", new ProvideSitesViewProvidesAdapter(module));
        map.contributeProvidesBinding("com.elretro.management.view.auth.sitelist.ISitesPresenter", new ProvideSitesPresenterProvidesAdapter(module));
    }

    /**
     * A {@link ProvidesBinding @Provides} method for {@link SitesModule#provideSitesPresenter}.
     */
    public static final class ProvideSitesPresenterProvidesAdapter extends ProvidesBinding<ISitesPresenter> {
        private final SitesModule module;
        private Binding<ISitesView> view;
        private Binding<StaticDao> staticDao;
        private Binding<ISitesService> service;
        private Binding<IAuthService> authService;

        public ProvideSitesPresenterProvidesAdapter(SitesModule module) {
            // The true argument marks the binding as a singleton, matching @Singleton on
            // provideSitesPresenter, so one presenter is created per object graph.
            super("com.elretro.management.view.auth.sitelist.ISitesPresenter", true, "com.elretro.management.view.auth.sitelist.SitesModule", "provideSitesPresenter");
            this.module = module;
            setLibrary(false);
        }

        @Override public void attach(Linker linker) {
            // Each dependency is requested by its type-name key with SitesModule as the requester,
            // so a missing binding is reported against this module.
            view = (Binding<ISitesView>) linker.requestBinding("com.elretro.management.view.auth.sitelist.ISitesView", SitesModule.class, getClass().getClassLoader());
            staticDao = (Binding<StaticDao>) linker.requestBinding("com.elretro.management.data.domain.dao.StaticDao", SitesModule.class, getClass().getClassLoader());
            service = (Binding<ISitesService>) linker.requestBinding("com.elretro.management.data.service.sites.ISitesService", SitesModule.class, getClass().getClassLoader());
            authService = (Binding<IAuthService>) linker.requestBinding("com.elretro.management.data.service.auth.IAuthService", SitesModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // All four go into getBindings because they are passed to the provider method as
            // arguments rather than injected into fields.
            getBindings.add(view);
            getBindings.add(staticDao);
            getBindings.add(service);
            getBindings.add(authService);
        }

        @Override public ISitesPresenter get() {
            // Each get resolves one dependency, and view.get() returns the same view that the
            // module holds.
            return module.provideSitesPresenter(view.get(), staticDao.get(), service.get(), authService.get());
        }
    }

    /**
     * A {@link ProvidesBinding @Provides} method for {@link SitesModule#provideSitesView}.
     */
    public static final class ProvideSitesViewProvidesAdapter extends ProvidesBinding<ISitesView> {
        private final SitesModule module;

        public ProvideSitesViewProvidesAdapter(SitesModule module) {
            super("com.elretro.management.view.auth.sitelist.ISitesView", true, "com.elretro.management.view.auth.sitelist.SitesModule", "provideSitesView");
            this.module = module;
            setLibrary(false);
        }

        @Override public ISitesView get() {
            // Returns the ISitesView the module was constructed with, which SitesFragment passes
            // in as itself.
            return module.provideSitesView();
        }
    }
}

/*
 * Registers SupportModule's two provider methods with the Dagger object graph under the keys of
 * ISupportView and ISupportPresenter, and lists SupportFragment as the type the module injects.
 * The presenter binding links to the view binding and to ISitesService in attach and reports both
 * as dependencies. On get it passes their instances to the module's provider method, so the
 * presenter talks to the same view the module was built with.
 */
package com.elretro.management.view.settings.support;

import com.elretro.management.data.service.sites.ISitesService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for {@link com.elretro.management.view.settings.support.SupportModule}.
 */
public final class SupportModule$$ModuleAdapter extends ModuleAdapter<SupportModule> {
  private static final String[] INJECTS = { "members/com.elretro.management.view.settings.support.SupportFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SupportModule$$ModuleAdapter() {
    // The flags in order mean no overrides, a complete module and not a library module.
    super(SupportModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, SupportModule module) {
    map.contributeProvidesBinding("com.elretro.management.view.settings.support.ISupportView", new ProvideSupportViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.elretro.management.view.settings.support.ISupportPresenter", new ProvideSupportPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<ISupportView>} which implements
   * {@link com.elretro.management.view.settings.support.SupportModule#provideSupportView()}.
   */
  public static final class ProvideSupportViewProvidesAdapter extends ProvidesBinding<ISupportView> {
    private final SupportModule module;

    public ProvideSupportViewProvidesAdapter(SupportModule module) {
      // Both provider bindings are registered as singletons, matching @Singleton on the module
      // methods, so a graph built from one module returns one view and one presenter.
      super("com.elretro.management.view.settings.support.ISupportView", true, "com.elretro.management.view.settings.support.SupportModule", "provideSupportView");
      this.module = module;
      setLibrary(false);
    }

    @Override public ISupportView get() {
      return module.provideSupportView();
    }
  }

  /**
   * A {@code Binding<ISupportPresenter>} which implements
   * {@link com.elretro.management.view.settings.support.SupportModule#provideSupportPresenter(ISupportView, ISitesService)}.
   */
  public static final class ProvideSupportPresenterProvidesAdapter extends ProvidesBinding<ISupportPresenter> {
    private final SupportModule module;

    private Binding<ISupportView> view;
    private Binding<ISitesService> service;

    public ProvideSupportPresenterProvidesAdapter(SupportModule module) {
      super("com.elretro.management.view.settings.support.ISupportPresenter", true, "com.elretro.management.view.settings.support.SupportModule", "provideSupportPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // Bindings are looked up here rather than in the constructor; get would fail on a null
      // binding if the linker had not called attach first.
      view = (Binding<ISupportView>) linker.requestBinding("com.elretro.management.view.settings.support.ISupportView", SupportModule.class, getClass().getClassLoader());
      service = (Binding<ISitesService>) linker.requestBinding("com.elretro.management.data.service.sites.ISitesService", SupportModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(view);
      getBindings.add(service);
    }

    @Override public ISupportPresenter get() {
      return module.provideSupportPresenter(view.get(), service.get());
    }
  }
}

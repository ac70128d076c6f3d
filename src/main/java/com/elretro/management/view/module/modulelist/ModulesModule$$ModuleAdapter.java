/*
 * Dagger 1 module adapter listing ModulesModule's @Provides methods as bindings keyed by type
 * name. getBindings registers a view binding and a presenter binding, both tied to the one module
 * instance passed in. The presenter binding resolves its IModulesView and IDemoService
 * dependencies in attach and exposes them through getDependencies. get() then feeds their current
 * values into provideModulesPresenter.
 */
package com.elretro.management.view.module.modulelist;

import com.elretro.management.data.service.demo.IDemoService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for ModulesModule.
 * @see dagger.Module
 */
public final class ModulesModule$$ModuleAdapter extends ModuleAdapter<ModulesModule> {
  /**
   * The members/ key lets this module's graph perform field injection on ModulesFragment.
   */
  private static final String[] INJECTS = { "members/com.elretro.management.view.module.modulelist.ModulesFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public ModulesModule$$ModuleAdapter() {
    // Under Dagger 1's ModuleAdapter signature, the trailing false, true, false stand for
    // overrides, complete and library.
    super(ModulesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, ModulesModule module) {
    map.contributeProvidesBinding("com.elretro.management.view.module.modulelist.IModulesView", new ProvideModulesViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.elretro.management.view.module.modulelist.IModulesPresenter", new ProvideModulesPresenterProvidesAdapter(module));
  }

  /**
   * A {@code javax.inject.Provider} implementation which calls
   * through to ModulesModule#provideModulesView().
   * @see dagger.Provides
   */
  public static final class ProvideModulesViewProvidesAdapter extends ProvidesBinding<IModulesView> {
    private final ModulesModule module;

    public ProvideModulesViewProvidesAdapter(ModulesModule module) {
      // The true argument makes this a singleton binding, in line with @Singleton on
      // provideModulesView.
      super("com.elretro.management.view.module.modulelist.IModulesView", true, "com.elretro.management.view.module.modulelist.ModulesModule", "provideModulesView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public IModulesView get() {
      return module.provideModulesView();
    }
  }

  /**
   * A {@code javax.inject.Provider} implementation which calls
   * through to ModulesModule#provideModulesPresenter(com.elretro.management.view.module.modulelist.IModulesView, com.elretro.management.data.service.demo.IDemoService).
   * @see dagger.Provides
   */
  public static final class ProvideModulesPresenterProvidesAdapter extends ProvidesBinding<IModulesPresenter> {
    private final ModulesModule module;
    private Binding<IModulesView> view;
    private Binding<IDemoService> service;

    public ProvideModulesPresenterProvidesAdapter(ModulesModule module) {
      super("com.elretro.management.view.module.modulelist.IModulesPresenter", true, "com.elretro.management.view.module.modulelist.ModulesModule", "provideModulesPresenter");
      this.module = module;
      // Left as a non-library binding, so the graph still checks it for use like the others.
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Requests are made with ModulesModule named as the requester, so an unresolvable key
      // reports this module in its error.
      view = (Binding<IModulesView>) linker.requestBinding("com.elretro.management.view.module.modulelist.IModulesView", ModulesModule.class, getClass().getClassLoader());
      service = (Binding<IDemoService>) linker.requestBinding("com.elretro.management.data.service.demo.IDemoService", ModulesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Both dependencies must be linked before get() is called; until attach runs, these fields
      // are null.
      getBindings.add(view);
      getBindings.add(service);
    }

    @Override
    public IModulesPresenter get() {
      // As a singleton binding this runs at most once per graph, so every injection site shares
      // one presenter.
      return module.provideModulesPresenter(view.get(), service.get());
    }
  }
}

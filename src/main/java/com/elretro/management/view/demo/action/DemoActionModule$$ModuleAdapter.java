/*
 * Dagger 1 module adapter that registers DemoActionModule's two @Provides methods under string
 * keys. getBindings adds one binding for the view and one for the presenter. During linking, the
 * presenter binding requests the view and IDemoService bindings and reports them as dependencies.
 * On get() it passes their values to the module's factory method. Both bindings delegate to the
 * single module instance passed in.
 */
package com.elretro.management.view.demo.action;

import com.elretro.management.data.service.demo.IDemoService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for DemoActionModule.
 * @see dagger.Module
 */
public final class DemoActionModule$$ModuleAdapter extends ModuleAdapter<DemoActionModule> {
  /**
   * The members/ prefix makes this a members-injection key, which lets the graph inject fields of
   * DemoActionFragment.
   */
  private static final String[] INJECTS = { "members/com.elretro.management.view.demo.action.DemoActionFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public DemoActionModule$$ModuleAdapter() {
    // Under Dagger 1's ModuleAdapter signature, the trailing false, true, false are overrides,
    // complete and library.
    super(DemoActionModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, DemoActionModule module) {
    map.contributeProvidesBinding("com.elretro.management.view.demo.action.IDemoActionView", new ProvideDemoActionViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.elretro.management.view.demo.action.IDemoActionPresenter", new ProvideDemoActionPresenterProvidesAdapter(module));
  }

  /**
   * A {@code javax.inject.Provider} implementation which calls
   * through to DemoActionModule#provideDemoActionView().
   * @see dagger.Provides
   */
  public static final class ProvideDemoActionViewProvidesAdapter extends ProvidesBinding<IDemoActionView> {
    private final DemoActionModule module;

    public ProvideDemoActionViewProvidesAdapter(DemoActionModule module) {
      // The true argument marks the binding as a singleton, matching @Singleton on the module
      // method, so one view is shared per graph.
      super("com.elretro.management.view.demo.action.IDemoActionView", true, "com.elretro.management.view.demo.action.DemoActionModule", "provideDemoActionView");
      this.module = module;
      // Not marked as a library binding, so it is not exempted from the graph's unused-binding
      // checks.
      setLibrary(false);
    }

    @Override
    public IDemoActionView get() {
      return module.provideDemoActionView();
    }
  }

  /**
   * A {@code javax.inject.Provider} implementation which calls
   * through to DemoActionModule#provideDemoActionPresenter(com.elretro.management.view.demo.action.IDemoActionView, com.elretro.management.data.service.demo.IDemoService).
   * @see dagger.Provides
   */
  public static final class ProvideDemoActionPresenterProvidesAdapter extends ProvidesBinding<IDemoActionPresenter> {
    private final DemoActionModule module;
    private Binding<IDemoActionView> view;
    private Binding<IDemoService> service;

    public ProvideDemoActionPresenterProvidesAdapter(DemoActionModule module) {
      super("com.elretro.management.view.demo.action.IDemoActionPresenter", true, "com.elretro.management.view.demo.action.DemoActionModule", "provideDemoActionPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Both keys are resolved with this class's ClassLoader, and DemoActionModule is named as the
      // requester in any linking error.
      view = (Binding<IDemoActionView>) linker.requestBinding("com.elretro.management.view.demo.action.IDemoActionView", DemoActionModule.class, getClass().getClassLoader());
      service = (Binding<IDemoService>) linker.requestBinding("com.elretro.management.data.service.demo.IDemoService", DemoActionModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring both bindings lets the linker link them before get() runs; view and service stay
      // null until attach has been called.
      getBindings.add(view);
      getBindings.add(service);
    }

    @Override
    public IDemoActionPresenter get() {
      // Because the binding is a singleton, this runs at most once per graph, and the presenter
      // receives the same view instance the graph provides.
      return module.provideDemoActionPresenter(view.get(), service.get());
    }
  }
}

/*
 * Registers SettingsModule's two provider methods with the Dagger object graph under the keys of
 * ISettingsView and ISettingsPresenter, and lists SettingsFragment as the type the module injects.
 * The presenter binding links to the view binding and to IDemoService in attach and reports both
 * as dependencies. On get it passes their instances to the module's provider method, so the view
 * reaching the presenter is the one the module was built with.
 */
package com.elretro.management.view.settings.settings;

import com.elretro.management.data.service.demo.IDemoService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for {@link com.elretro.management.view.settings.settings.SettingsModule}.
 */
public final class SettingsModule$$ModuleAdapter extends ModuleAdapter<SettingsModule> {
  private static final String[] INJECTS = { "members/com.elretro.management.view.settings.settings.SettingsFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SettingsModule$$ModuleAdapter() {
    // The flags in order mean no overrides, a complete module and not a library module.
    super(SettingsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, SettingsModule module) {
    map.contributeProvidesBinding("com.elretro.management.view.settings.settings.ISettingsView", new ProvideSettingsViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.elretro.management.view.settings.settings.ISettingsPresenter", new ProvideSettingsPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<ISettingsView>} which implements
   * {@link com.elretro.management.view.settings.settings.SettingsModule#provideSettingsView()}.
   */
  public static final class ProvideSettingsViewProvidesAdapter extends ProvidesBinding<ISettingsView> {
    private final SettingsModule module;

    public ProvideSettingsViewProvidesAdapter(SettingsModule module) {
      // Both provider bindings are registered as singletons, matching @Singleton on the module
      // methods, so a graph built from one module returns one view and one presenter.
      super("com.elretro.management.view.settings.settings.ISettingsView", true, "com.elretro.management.view.settings.settings.SettingsModule", "provideSettingsView");
      this.module = module;
      setLibrary(false);
    }

    @Override public ISettingsView get() {
      return module.provideSettingsView();
    }
  }

  /**
   * A {@code Binding<ISettingsPresenter>} which implements
   * {@link com.elretro.management.view.settings.settings.SettingsModule#provideSettingsPresenter(ISettingsView, IDemoService)}.
   */
  public static final class ProvideSettingsPresenterProvidesAdapter extends ProvidesBinding<ISettingsPresenter> {
    private final SettingsModule module;

    private Binding<ISettingsView> view;
    private Binding<IDemoService> service;

    public ProvideSettingsPresenterProvidesAdapter(SettingsModule module) {
      super("com.elretro.management.view.settings.settings.ISettingsPresenter", true, "com.elretro.management.view.settings.settings.SettingsModule", "provideSettingsPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // Bindings are looked up here rather than in the constructor; get would fail on a null
      // binding if the linker had not called attach first.
      view = (Binding<ISettingsView>) linker.requestBinding("com.elretro.management.view.settings.settings.ISettingsView", SettingsModule.class, getClass().getClassLoader());
      service = (Binding<IDemoService>) linker.requestBinding("com.elretro.management.data.service.demo.IDemoService", SettingsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(view);
      getBindings.add(service);
    }

    @Override public ISettingsPresenter get() {
      return module.provideSettingsPresenter(view.get(), service.get());
    }
  }
}

/*
 * Dagger module adapter for AddTreatmentModule. getBindings registers two provider bindings under
 * their interface keys: one for the view and one for the presenter. The view binding returns the
 * module's stored view. The presenter binding resolves the view, IPenRiderService and SiteDao in
 * attach, then passes them to provideAddTreatmentPresenter in get. Both bindings are marked
 * singleton, so each graph reuses the first view and presenter it creates.
 */
package com.elretro.management.view.animal.addtreatment;

import com.elretro.management.data.domain.dao.SiteDao;
import com.elretro.management.data.service.penrider.IPenRiderService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

public final class AddTreatmentModule$$ModuleAdapter extends ModuleAdapter<AddTreatmentModule> {
  /**
   * Only the fragment's members can be injected through this module, matching the injects list on
   * AddTreatmentModule.
   */
  private static final String[] INJECTS = { "members/com.elretro.management.view.animal.addtreatment.AddTreatmentFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AddTreatmentModule$$ModuleAdapter() {
    // The flags declare that the module does not override other bindings, is complete and is not a
    // library module.
    super(AddTreatmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup bindings, AddTreatmentModule module) {
    // Keys are fully qualified interface names. Any injection point asking for IAddTreatmentView
    // or IAddTreatmentPresenter resolves to these adapters.
    bindings.contributeProvidesBinding("com.elretro.management.view.animal.addtreatment.IAddTreatmentView", new ProvideAddTreatmentViewProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.elretro.management.view.animal.addtreatment.IAddTreatmentPresenter", new ProvideAddTreatmentPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<T>} implementation which satisfies a Dagger entry point
   * for a single {@code com.elretro.management.view.animal.addtreatment.IAddTreatmentView
   * AddTreatmentModule.provideAddTreatmentView()} method.
   */
  public static final class ProvideAddTreatmentViewProvidesAdapter extends ProvidesBinding<IAddTreatmentView> {
    private final AddTreatmentModule module;

    public ProvideAddTreatmentViewProvidesAdapter(AddTreatmentModule module) {
      // The true argument marks this binding as a singleton, in line with @Singleton on
      // provideAddTreatmentView.
      super("com.elretro.management.view.animal.addtreatment.IAddTreatmentView", true, "com.elretro.management.view.animal.addtreatment.AddTreatmentModule", "provideAddTreatmentView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public IAddTreatmentView get() {
      // This binding has no dependencies, so it needs no attach or getDependencies override.
      return module.provideAddTreatmentView();
    }
  }

  /**
   * A {@code Binding<T>} implementation which satisfies a Dagger entry point
   * for a single {@code com.elretro.management.view.animal.addtreatment.IAddTreatmentPresenter
   * AddTreatmentModule.provideAddTreatmentPresenter(com.elretro.management.view
   * .animal.addtreatment.IAddTreatmentView, com.elretro.management.data.service.penrider.IPenRiderService,
   * com.elretro.management.data.domain.dao.SiteDao)} method.
   */
  public static final class ProvideAddTreatmentPresenterProvidesAdapter extends ProvidesBinding<IAddTreatmentPresenter> {
    private final AddTreatmentModule module;
    /**
     * The three fields below are null until attach runs and must be resolved before get is called.
     */
    private Binding<IAddTreatmentView> view;
    private Binding<IPenRiderService> service;
    private Binding<SiteDao> siteDao;

    public ProvideAddTreatmentPresenterProvidesAdapter(AddTreatmentModule module) {
      super("com.elretro.management.view.animal.addtreatment.IAddTreatmentPresenter", true, "com.elretro.management.view.animal.addtreatment.AddTreatmentModule", "provideAddTreatmentPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      view = (Binding<IAddTreatmentView>) linker.requestBinding("com.elretro.management.view.animal.addtreatment.IAddTreatmentView", AddTreatmentModule.class, getClass().getClassLoader());
      // IPenRiderService and SiteDao are not provided by this module. They come from the graph it
      // is added to.
      service = (Binding<IPenRiderService>) linker.requestBinding("com.elretro.management.data.service.penrider.IPenRiderService", AddTreatmentModule.class, getClass().getClassLoader());
      siteDao = (Binding<SiteDao>) linker.requestBinding("com.elretro.management.data.domain.dao.SiteDao", AddTreatmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // These are listed as get-bindings rather than members-injection bindings because their
      // values are passed as method arguments.
      getBindings.add(view);
      getBindings.add(service);
      getBindings.add(siteDao);
    }

    @Override
    public IAddTreatmentPresenter get() {
      // With the singleton flag set, the graph reuses this presenter, so the constructor runs once
      // per graph.
      return module.provideAddTreatmentPresenter(view.get(), service.get(), siteDao.get());
    }
  }
}

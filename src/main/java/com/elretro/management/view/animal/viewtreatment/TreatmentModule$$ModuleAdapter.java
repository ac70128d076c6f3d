/*
 * Registers two singleton providers with Dagger's object graph for the treatment screen. One hands
 * out the view instance held by the module. The other builds the presenter from that view plus the
 * pen-rider service and site DAO taken from the graph. The linker must call attach on the
 * presenter binding before get, because attach is what fills its three dependency bindings.
 */
package com.elretro.management.view.animal.viewtreatment;

import com.elretro.management.data.domain.dao.SiteDao;
import com.elretro.management.data.service.penrider.IPenRiderService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

public final class TreatmentModule$$ModuleAdapter extends ModuleAdapter<TreatmentModule> {
  /**
   * Only TreatmentFragment is listed as an injection target, using Dagger's "members/" key form
   * for member injection.
   */
  private static final String[] INJECTS = { "members/com.elretro.management.view.animal.viewtreatment.TreatmentFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public TreatmentModule$$ModuleAdapter() {
    // The three flags are overrides, complete and library: this module overrides nothing, counts
    // as complete and is not a library.
    super(TreatmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, TreatmentModule module) {
    // Keys are the fully qualified interface names, so any injection point asking for
    // ITreatmentView or ITreatmentPresenter resolves to these adapters.
    map.contributeProvidesBinding("com.elretro.management.view.animal.viewtreatment.ITreatmentView", new ProvideTreatmentViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.elretro.management.view.animal.viewtreatment.ITreatmentPresenter", new ProvideTreatmentPresenterProvidesAdapter(module));
  }

  public static final class ProvideTreatmentViewProvidesAdapter extends ProvidesBinding<ITreatmentView> {
    private final TreatmentModule module;

    public ProvideTreatmentViewProvidesAdapter(TreatmentModule module) {
      // The true argument marks the binding as a singleton, so the graph calls get once and reuses
      // the result.
      super("com.elretro.management.view.animal.viewtreatment.ITreatmentView", true, "com.elretro.management.view.animal.viewtreatment.TreatmentModule", "provideTreatmentView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public ITreatmentView get() {
      return module.provideTreatmentView();
    }
  }

  public static final class ProvideTreatmentPresenterProvidesAdapter extends ProvidesBinding<ITreatmentPresenter> {
    private final TreatmentModule module;

    /**
     * These three stay null until attach fills them.
     */
    private Binding<ITreatmentView> view;
    private Binding<IPenRiderService> service;
    private Binding<SiteDao> siteDao;

    public ProvideTreatmentPresenterProvidesAdapter(TreatmentModule module) {
      super("com.elretro.management.view.animal.viewtreatment.ITreatmentPresenter", true, "com.elretro.management.view.animal.viewtreatment.TreatmentModule", "provideTreatmentPresenter");
      this.module = module;
      setLibrary(false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      view = (Binding<ITreatmentView>) linker.requestBinding("com.elretro.management.view.animal.viewtreatment.ITreatmentView", TreatmentModule.class, getClass().getClassLoader());
      service = (Binding<IPenRiderService>) linker.requestBinding("com.elretro.management.data.service.penrider.IPenRiderService", TreatmentModule.class, getClass().getClassLoader());
      siteDao = (Binding<SiteDao>) linker.requestBinding("com.elretro.management.data.domain.dao.SiteDao", TreatmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(view);
      getBindings.add(service);
      getBindings.add(siteDao);
    }

    @Override
    public ITreatmentPresenter get() {
      // Each dependency's get runs first. Because the view binding is a singleton, the presenter
      // receives the same view instance that provideTreatmentView returns.
      return module.provideTreatmentPresenter(view.get(), service.get(), siteDao.get());
    }
  }
}

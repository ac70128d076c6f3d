/*
 * Registers ApplicationModule's provider methods with a Dagger 1 object graph. getBindings adds
 * one ProvidesBinding per provider under a string key: the type name, optionally preceded by a
 * qualifier such as @CurrentToken(). When the graph links, each binding's attach asks the Linker
 * for the bindings it depends on, getDependencies reports them for validation, and get calls the
 * matching ApplicationModule method with the resolved values. Every binding is marked singleton,
 * so each provider runs once per graph, and the bindings chain into each other, for example
 * SharedPreferences into the seven preference bindings and IPenRiderDomain into IPenRiderService.
 */
package com.elretro.management.modules;

import android.app.Application;
import android.content.SharedPreferences;
import com.allelor.installations.domain.InstallationAppService;
import com.allelor.module_commons.prefs.IntPreference;
import com.allelor.module_commons.prefs.StringPreference;
import com.elretro.management.data.AppService;
import com.elretro.management.data.domain.dao.SiteDao;
import com.elretro.management.data.domain.dao.StaticDao;
import com.elretro.management.data.domain.penrider.IPenRiderDomain;
import com.elretro.management.data.domain.sync.ISyncDomain;
import com.elretro.management.data.service.auth.IAuthService;
import com.elretro.management.data.service.demo.IDemoService;
import com.elretro.management.data.service.penrider.IPenRiderService;
import com.elretro.management.data.service.sites.ISitesService;
import com.elretro.management.utils.LongPreference;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Set;

import retrofit2.Retrofit;

/**
 * A manifest of {@code @Provides} methods for {@link ApplicationModule}.
 */
public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {
  /**
   * Entry points for members injection: the application class and four fragments. The members/
   * prefix marks members injection, and ObjectGraph.inject, as used by
   * ObjectGraphContainer.inject, is accepted only for types some module in the graph lists this
   * way.
   */
  private static final String[] INJECTS = { "members/com.elretro.management.AHIApplication", "members/com.elretro.management.view.animal.selection.SelectionFragment", "members/com.elretro.management.view.animal.detail.AnimalDetailFragment", "members/com.elretro.management.view.auth.mysites.MySitesFragment", "members/com.elretro.management.view.penrider.PenRiderFragment" };
  /**
   * No class receives static field injection from this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * ApiModule and UiModule join the graph whenever this module does, so their bindings can satisfy
   * the dependencies requested below.
   */
  private static final Class<?>[] INCLUDES = { ApiModule.class, UiModule.class };

  public ApplicationModule$$ModuleAdapter() {
    // Flags in order: this module does not override bindings, it is complete, so every dependency
    // requested here must resolve from this module and its includes, and it is a library, so
    // bindings nobody uses are not reported as errors.
    super(ApplicationModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        true /*library*/);
  }

  @Override public ApplicationModule newModule() {
    // The graph cannot create ApplicationModule itself, so an instance must be passed in the
    // modules array given to ObjectGraph.create, as buildObjectGraph does.
    throw new UnsupportedOperationException("No no-args constructor on ApplicationModule");
  }

  /**
   * Keys must be unique in the graph, and since overrides is false a second binding under one of
   * these keys would clash; the qualifier prefix is what keeps the seven preference bindings
   * apart.
   */
  @Override public void getBindings(BindingsGroup map, ApplicationModule module) {
    map.contributeProvidesBinding("android.app.Application", new ProvideApplicationProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.SharedPreferences", new ProvideSharedPreferencesProvidesAdapter(module));
    // DeviceUUID has RUNTIME retention, so the qualifier becomes part of the key and an injection
    // point must carry the same annotation to receive this StringPreference.
    map.contributeProvidesBinding("@com.allelor.installations.module.DeviceUUID()/com.allelor.module_commons.prefs.StringPreference", new ProvideDeviceUUIDProvidesAdapter(module));
    // The preference that AuthService.login writes the user's token into on success; IAuthService
    // receives it through this key.
    map.contributeProvidesBinding("@com.elretro.management.modules.names.CurrentToken()/com.allelor.module_commons.prefs.StringPreference", new ProvideCurrentTokenProvidesAdapter(module));
    map.contributeProvidesBinding("@com.elretro.management.modules.names.SyncLastId()/com.allelor.module_commons.prefs.StringPreference", new ProvideSyncLastIdProvidesAdapter(module));
    // An IntPreference, so its get returns 0 until a value has been stored.
    map.contributeProvidesBinding("@com.elretro.management.modules.names.SyncProgress()/com.allelor.module_commons.prefs.IntPreference", new ProvideSyncProgressProvidesAdapter(module));
    // Two LongPreference bindings of the same type that only the SyncFromDate and SyncToDate
    // qualifiers tell apart.
    map.contributeProvidesBinding("@com.elretro.management.modules.names.SyncFromDate()/com.elretro.management.utils.LongPreference", new ProvideSyncFromDateProvidesAdapter(module));
    map.contributeProvidesBinding("@com.elretro.management.modules.names.SyncToDate()/com.elretro.management.utils.LongPreference", new ProvideSyncToDateProvidesAdapter(module));
    map.contributeProvidesBinding("@com.elretro.management.modules.names.DetailOrder()/com.allelor.module_commons.prefs.StringPreference", new ProvideDetailOrderProvidesAdapter(module));
    map.contributeProvidesBinding("@com.elretro.management.modules.names.MyriadTracker()/com.google.android.gms.analytics.Tracker", new ProvideTrackerProvidesAdapter(module));
    // Two RealmConfiguration bindings, one per schema; the unqualified Realm binding below is
    // built only from the SiteModule one.
    map.contributeProvidesBinding("@com.elretro.management.modules.names.SiteModule()/io.realm.RealmConfiguration", new ProvideSiteConfigurationProvidesAdapter(module));
    map.contributeProvidesBinding("@com.elretro.management.modules.names.StaticModule()/io.realm.RealmConfiguration", new ProvideStaticConfigurationProvidesAdapter(module));
    // Bound without a qualifier, so any plain Realm injection gets the instance provideRealm
    // builds from the site configuration.
    map.contributeProvidesBinding("io.realm.Realm", new ProvideRealmProvidesAdapter(module));
    // The two domain bindings and the sites, auth and demo services all take AppService, which
    // this module does not contribute and so resolves from elsewhere in the graph.
    map.contributeProvidesBinding("com.elretro.management.data.domain.sync.ISyncDomain", new ProvideSyncDomainProvidesAdapter(module));
    map.contributeProvidesBinding("com.elretro.management.data.domain.penrider.IPenRiderDomain", new ProvidePenRiderDomainProvidesAdapter(module));
    map.contributeProvidesBinding("com.elretro.management.data.service.sites.ISitesService", new ProvideSitesServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.elretro.management.data.service.auth.IAuthService", new ProvideAuthServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.elretro.management.data.service.penrider.IPenRiderService", new ProvidePenRiderServiceProvidesAdapter(module));
    // The installations Retrofit interface, built from a Retrofit instance that another binding in
    // the graph supplies.
    map.contributeProvidesBinding("com.allelor.installations.domain.InstallationAppService", new ProvideInstallationAppServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.elretro.management.data.service.demo.IDemoService", new ProvideDemoServiceProvidesAdapter(module));
  }

  /**
   * Has no dependencies, so it overrides neither attach nor getDependencies and get simply
   * delegates.
   */
  public static final class ProvideApplicationProvidesAdapter extends ProvidesBinding<Application> {
    private final ApplicationModule module;

    public ProvideApplicationProvidesAdapter(ApplicationModule module) {
      // Arguments: the key, true to make the binding a singleton, then the module and method
      // names, which identify the provider in error messages.
      super("android.app.Application", true, "com.elretro.management.modules.ApplicationModule", "provideApplication");
      this.module = module;
      // Marks this binding as library, so leaving it unused does not fail graph validation.
      setLibrary(true);
    }

    @Override
    public Application get() {
      // As a singleton binding, this runs once per graph and later requests reuse the result.
      return module.provideApplication();
    }
  }

  /**
   * The SharedPreferences binding that each of the seven preference adapters below requests in
   * attach.
   */
  public static final class ProvideSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> {
    private final ApplicationModule module;

    public ProvideSharedPreferencesProvidesAdapter(ApplicationModule module) {
      super("android.content.SharedPreferences", true, "com.elretro.management.modules.ApplicationModule", "provideSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public SharedPreferences get() {
      return module.provideSharedPreferences();
    }
  }

  /**
   * The preferences field is null until attach runs during linking, so get may only be called on a
   * linked graph.
   */
  public static final class ProvideDeviceUUIDProvidesAdapter extends ProvidesBinding<StringPreference> {
    private final ApplicationModule module;
    private Binding<SharedPreferences> preferences;

    public ProvideDeviceUUIDProvidesAdapter(ApplicationModule module) {
      super("@com.allelor.installations.module.DeviceUUID()/com.allelor.module_commons.prefs.StringPreference", true, "com.elretro.management.modules.ApplicationModule", "provideDeviceUUID");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Looks up the SharedPreferences binding by its key, naming ApplicationModule as the
      // requester for error messages; the cast is unchecked because the Linker returns an untyped
      // binding.
      preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets graph validation check that SharedPreferences is bound and
      // find cycles.
      getBindings.add(preferences);
    }

    @Override
    public StringPreference get() {
      // Resolves SharedPreferences first, then hands it to provideDeviceUUID.
      return module.provideDeviceUUID(preferences.get());
    }
  }

  /**
   * Same shape as the device UUID adapter, under the CurrentToken key; its instance is the one
   * passed to provideAuthService.
   */
  public static final class ProvideCurrentTokenProvidesAdapter extends ProvidesBinding<StringPreference> {
    private final ApplicationModule module;
    private Binding<SharedPreferences> preferences;

    public ProvideCurrentTokenProvidesAdapter(ApplicationModule module) {
      super("@com.elretro.management.modules.names.CurrentToken()/com.allelor.module_commons.prefs.StringPreference", true, "com.elretro.management.modules.ApplicationModule", "provideCurrentToken");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
    }

    @Override
    public StringPreference get() {
      return module.provideCurrentToken(preferences.get());
    }
  }

  /**
   * Same pattern again, under the SyncLastId key and provider.
   */
  public static final class ProvideSyncLastIdProvidesAdapter extends ProvidesBinding<StringPreference> {
    private final ApplicationModule module;
    private Binding<SharedPreferences> preferences;

    public ProvideSyncLastIdProvidesAdapter(ApplicationModule module) {
      super("@com.elretro.management.modules.names.SyncLastId()/com.allelor.module_commons.prefs.StringPreference", true, "com.elretro.management.modules.ApplicationModule", "provideSyncLastId");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
    }

    @Override
    public StringPreference get() {
      return module.provideSyncLastId(preferences.get());
    }
  }

  /**
   * Differs from the string adapters only in the key and in producing an IntPreference through
   * provideSyncProgress.
   */
  public static final class ProvideSyncProgressProvidesAdapter extends ProvidesBinding<IntPreference> {
    private final ApplicationModule module;
    private Binding<SharedPreferences> preferences;

    public ProvideSyncProgressProvidesAdapter(ApplicationModule module) {
      super("@com.elretro.management.modules.names.SyncProgress()/com.allelor.module_commons.prefs.IntPreference", true, "com.elretro.management.modules.ApplicationModule", "provideSyncProgress");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
    }

    @Override
    public IntPreference get() {
      return module.provideSyncProgress(preferences.get());
    }
  }

  /**
   * Produces the SyncFromDate LongPreference; the SyncToDate adapter below is identical apart from
   * key and provider method.
   */
  public static final class ProvideSyncFromDateProvidesAdapter extends ProvidesBinding<LongPreference> {
    private final ApplicationModule module;
    private Binding<SharedPreferences> preferences;

    public ProvideSyncFromDateProvidesAdapter(ApplicationModule module) {
      super("@com.elretro.management.modules.names.SyncFromDate()/com.elretro.management.utils.LongPreference", true, "com.elretro.management.modules.ApplicationModule", "provideSyncFromDate");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
    }

    @Override
    public LongPreference get() {
      return module.provideSyncFromDate(preferences.get());
    }
  }

  public static final class ProvideSyncToDateProvidesAdapter extends ProvidesBinding<LongPreference> {
    private final ApplicationModule module;
    private Binding<SharedPreferences> preferences;

    public ProvideSyncToDateProvidesAdapter(ApplicationModule module) {
      super("@com.elretro.management.modules.names.SyncToDate()/com.elretro.management.utils.LongPreference", true, "com.elretro.management.modules.ApplicationModule", "provideSyncToDate");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
    }

    @Override
    public LongPreference get() {
      return module.provideSyncToDate(preferences.get());
    }
  }

  /**
   * Same pattern as the other string preferences, under the DetailOrder key.
   */
  public static final class ProvideDetailOrderProvidesAdapter extends ProvidesBinding<StringPreference> {
    private final ApplicationModule module;
    private Binding<SharedPreferences> preferences;

    public ProvideDetailOrderProvidesAdapter(ApplicationModule module) {
      super("@com.elretro.management.modules.names.DetailOrder()/com.allelor.module_commons.prefs.StringPreference", true, "com.elretro.management.modules.ApplicationModule", "provideDetailOrder");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
    }

    @Override
    public StringPreference get() {
      return module.provideDetailOrder(preferences.get());
    }
  }

  /**
   * provideTracker takes no arguments, so unlike the preference adapters this one needs no attach
   * or dependencies.
   */
  public static final class ProvideTrackerProvidesAdapter extends ProvidesBinding<Tracker> {
    private final ApplicationModule module;

    public ProvideTrackerProvidesAdapter(ApplicationModule module) {
      super("@com.elretro.management.modules.names.MyriadTracker()/com.google.android.gms.analytics.Tracker", true, "com.elretro.management.modules.ApplicationModule", "provideTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Tracker get() {
      return module.provideTracker();
    }
  }

  /**
   * No dependencies; the singleton flag makes every consumer share the one configuration
   * provideSiteConfiguration returns.
   */
  public static final class ProvideSiteConfigurationProvidesAdapter extends ProvidesBinding<RealmConfiguration> {
    private final ApplicationModule module;

    public ProvideSiteConfigurationProvidesAdapter(ApplicationModule module) {
      super("@com.elretro.management.modules.names.SiteModule()/io.realm.RealmConfiguration", true, "com.elretro.management.modules.ApplicationModule", "provideSiteConfiguration");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public RealmConfiguration get() {
      return module.provideSiteConfiguration();
    }
  }

  /**
   * Same as the site configuration adapter, under the StaticModule key and
   * provideStaticConfiguration.
   */
  public static final class ProvideStaticConfigurationProvidesAdapter extends ProvidesBinding<RealmConfiguration> {
    private final ApplicationModule module;

    public ProvideStaticConfigurationProvidesAdapter(ApplicationModule module) {
      super("@com.elretro.management.modules.names.StaticModule()/io.realm.RealmConfiguration", true, "com.elretro.management.modules.ApplicationModule", "provideStaticConfiguration");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public RealmConfiguration get() {
      return module.provideStaticConfiguration();
    }
  }

  /**
   * Depends on the SiteModule configuration, not the StaticModule one, so the injected Realm is
   * always the site Realm.
   */
  public static final class ProvideRealmProvidesAdapter extends ProvidesBinding<Realm> {
    private final ApplicationModule module;
    private Binding<RealmConfiguration> configuration;

    public ProvideRealmProvidesAdapter(ApplicationModule module) {
      super("io.realm.Realm", true, "com.elretro.management.modules.ApplicationModule", "provideRealm");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests the qualified key; both configurations are qualified, so a bare
      // RealmConfiguration key would find no binding here.
      configuration = (Binding<RealmConfiguration>) linker.requestBinding("@com.elretro.management.modules.names.SiteModule()/io.realm.RealmConfiguration", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(configuration);
    }

    @Override
    public Realm get() {
      // Singleton, so the whole graph shares the one Realm that provideRealm returns.
      return module.provideRealm(configuration.get());
    }
  }

  /**
   * Builds ISyncDomain from AppService, the only dependency it requests.
   */
  public static final class ProvideSyncDomainProvidesAdapter extends ProvidesBinding<ISyncDomain> {
    private final ApplicationModule module;
    private Binding<AppService> appService;

    public ProvideSyncDomainProvidesAdapter(ApplicationModule module) {
      super("com.elretro.management.data.domain.sync.ISyncDomain", true, "com.elretro.management.modules.ApplicationModule", "provideSyncDomain");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      appService = (Binding<AppService>) linker.requestBinding("com.elretro.management.data.AppService", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(appService);
    }

    @Override
    public ISyncDomain get() {
      return module.provideSyncDomain(appService.get());
    }
  }

  /**
   * Builds IPenRiderDomain from AppService; IPenRiderService below depends on this binding.
   */
  public static final class ProvidePenRiderDomainProvidesAdapter extends ProvidesBinding<IPenRiderDomain> {
    private final ApplicationModule module;
    private Binding<AppService> appService;

    public ProvidePenRiderDomainProvidesAdapter(ApplicationModule module) {
      super("com.elretro.management.data.domain.penrider.IPenRiderDomain", true, "com.elretro.management.modules.ApplicationModule", "providePenRiderDomain");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      appService = (Binding<AppService>) linker.requestBinding("com.elretro.management.data.AppService", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(appService);
    }

    @Override
    public IPenRiderDomain get() {
      return module.providePenRiderDomain(appService.get());
    }
  }

  /**
   * Two dependencies; attach, getDependencies and get must all cover both, and get passes them in
   * the order provideSitesService declares.
   */
  public static final class ProvideSitesServiceProvidesAdapter extends ProvidesBinding<ISitesService> {
    private final ApplicationModule module;
    private Binding<AppService> appService;
    private Binding<StaticDao> staticDao;

    public ProvideSitesServiceProvidesAdapter(ApplicationModule module) {
      super("com.elretro.management.data.service.sites.ISitesService", true, "com.elretro.management.modules.ApplicationModule", "provideSitesService");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      appService = (Binding<AppService>) linker.requestBinding("com.elretro.management.data.AppService", ApplicationModule.class, getClass().getClassLoader());
      staticDao = (Binding<StaticDao>) linker.requestBinding("com.elretro.management.data.domain.dao.StaticDao", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(appService);
      getBindings.add(staticDao);
    }

    @Override
    public ISitesService get() {
      return module.provideSitesService(appService.get(), staticDao.get());
    }
  }

  /**
   * Needs AppService, StaticDao and the CurrentToken preference, the three values
   * provideAuthService takes.
   */
  public static final class ProvideAuthServiceProvidesAdapter extends ProvidesBinding<IAuthService> {
    private final ApplicationModule module;
    private Binding<AppService> appService;
    private Binding<StaticDao> staticDao;
    private Binding<StringPreference> currentToken;

    public ProvideAuthServiceProvidesAdapter(ApplicationModule module) {
      super("com.elretro.management.data.service.auth.IAuthService", true, "com.elretro.management.modules.ApplicationModule", "provideAuthService");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      appService = (Binding<AppService>) linker.requestBinding("com.elretro.management.data.AppService", ApplicationModule.class, getClass().getClassLoader());
      staticDao = (Binding<StaticDao>) linker.requestBinding("com.elretro.management.data.domain.dao.StaticDao", ApplicationModule.class, getClass().getClassLoader());
      // Resolving through the qualified key gives the same singleton preference the CurrentToken
      // binding hands every other consumer, so a token written here is seen everywhere.
      currentToken = (Binding<StringPreference>) linker.requestBinding("@com.elretro.management.modules.names.CurrentToken()/com.allelor.module_commons.prefs.StringPreference", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(appService);
      getBindings.add(staticDao);
      getBindings.add(currentToken);
    }

    @Override
    public IAuthService get() {
      // Argument order must match the parameters of provideAuthService: AppService, StaticDao,
      // then the token preference.
      return module.provideAuthService(appService.get(), staticDao.get(), currentToken.get());
    }
  }

  /**
   * Chains two bindings: IPenRiderDomain from this module, itself built from AppService, and
   * SiteDao, which this module does not contribute.
   */
  public static final class ProvidePenRiderServiceProvidesAdapter extends ProvidesBinding<IPenRiderService> {
    private final ApplicationModule module;
    private Binding<IPenRiderDomain> domain;
    private Binding<SiteDao> siteDao;

    public ProvidePenRiderServiceProvidesAdapter(ApplicationModule module) {
      super("com.elretro.management.data.service.penrider.IPenRiderService", true, "com.elretro.management.modules.ApplicationModule", "providePenRiderService");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The domain binding is requested by its interface key, so the service gets the provider
      // result from this module rather than a fresh instance.
      domain = (Binding<IPenRiderDomain>) linker.requestBinding("com.elretro.management.data.domain.penrider.IPenRiderDomain", ApplicationModule.class, getClass().getClassLoader());
      siteDao = (Binding<SiteDao>) linker.requestBinding("com.elretro.management.data.domain.dao.SiteDao", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(domain);
      getBindings.add(siteDao);
    }

    @Override
    public IPenRiderService get() {
      return module.providePenRiderService(domain.get(), siteDao.get());
    }
  }

  /**
   * Its single dependency is Retrofit, from which provideInstallationAppService builds the
   * installations API.
   */
  public static final class ProvideInstallationAppServiceProvidesAdapter extends ProvidesBinding<InstallationAppService> {
    private final ApplicationModule module;
    private Binding<Retrofit> retrofit;

    public ProvideInstallationAppServiceProvidesAdapter(ApplicationModule module) {
      super("com.allelor.installations.domain.InstallationAppService", true, "com.elretro.management.modules.ApplicationModule", "provideInstallationAppService");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Retrofit is not among this module's bindings, so this key must resolve from another module
      // in the graph or linking fails.
      retrofit = (Binding<Retrofit>) linker.requestBinding("retrofit2.Retrofit", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(retrofit);
    }

    @Override
    public InstallationAppService get() {
      return module.provideInstallationAppService(retrofit.get());
    }
  }

  /**
   * Builds IDemoService from AppService, the last binding this module contributes.
   */
  public static final class ProvideDemoServiceProvidesAdapter extends ProvidesBinding<IDemoService> {
    private final ApplicationModule module;
    private Binding<AppService> appService;

    public ProvideDemoServiceProvidesAdapter(ApplicationModule module) {
      super("com.elretro.management.data.service.demo.IDemoService", true, "com.elretro.management.modules.ApplicationModule", "provideDemoService");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      appService = (Binding<AppService>) linker.requestBinding("com.elretro.management.data.AppService", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(appService);
    }

    @Override
    public IDemoService get() {
      return module.provideDemoService(appService.get());
    }
  }
}

/*
 * Registers ApiModule's four provider methods with Dagger's runtime graph under string keys. Each
 * provider is wrapped in a ProvidesBinding subclass that calls the matching module method. The
 * providers form a chain: AppService needs Retrofit, Retrofit needs OkHttpClient and Gson, and
 * OkHttpClient needs a qualified StringPreference and an AuthInterceptor. Each adapter looks up
 * its inputs in attach and reports them in getDependencies so the linker can check the graph, then
 * calls get on them only when its own get runs. All four adapters share the single ApiModule
 * instance passed to getBindings.
 */
package com.elretro.management.modules;

import com.elretro.management.data.AppService;
import com.elretro.management.utils.AuthInterceptor;
import com.google.gson.Gson;
import com.allelor.module_commons.prefs.StringPreference;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * A manifest of {@code @Provides} methods for {@link ApiModule}.
 */
public final class ApiModule$$ModuleAdapter extends ModuleAdapter<ApiModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
  };

  public ApiModule$$ModuleAdapter() {
    // The flags mirror the module annotation: complete is false because the DeviceUUID preference
    // and AuthInterceptor are bound outside this module, and library is true so bindings nobody
    // injects are not reported as unused.
    super(ApiModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  @Override public ApiModule newModule() {
    return new ApiModule();
  }

  @Override public void getBindings(BindingsGroup map, ApiModule module) {
    // Each key is the type's fully qualified name, and it must match exactly the string other
    // adapters pass to requestBinding, or their request will not resolve to this binding.
    map.contributeProvidesBinding("okhttp3.OkHttpClient", new ProvideOkHttpClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.gson.Gson", new ProvideGsonProvidesAdapter(module));
    map.contributeProvidesBinding("retrofit2.Retrofit", new ProvideRetrofitProvidesAdapter(module));
    map.contributeProvidesBinding("com.elretro.management.data.AppService", new ProvideAppServiceProvidesAdapter(module));
  }

  public static final class ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient> {
    private final ApiModule module;
    private Binding<StringPreference> deviceUUID;
    private Binding<AuthInterceptor> authInterceptor;

    public ProvideOkHttpClientProvidesAdapter(ApiModule module) {
      // The true argument marks the binding as a singleton, matching @Singleton on
      // provideOkHttpClient, so the module method runs once per graph; the last two arguments name
      // the provider method for error reporting.
      super("okhttp3.OkHttpClient", true, "com.elretro.management.modules.ApiModule", "provideOkHttpClient");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The qualifier annotation is prefixed to the type in this key, so only a StringPreference
      // bound with @DeviceUUID satisfies it, not an unqualified one.
      deviceUUID = (Binding<StringPreference>) linker.requestBinding("@com.allelor.installations.module.DeviceUUID()/com.allelor.module_commons.prefs.StringPreference", ApiModule.class, getClass().getClassLoader());
      authInterceptor = (Binding<AuthInterceptor>) linker.requestBinding("com.elretro.management.utils.AuthInterceptor", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting both bindings lets the linker find missing providers and cycles before any get
      // call.
      getBindings.add(deviceUUID);
      getBindings.add(authInterceptor);
    }

    @Override public OkHttpClient get() {
      // Dependencies are resolved here rather than in attach, so the preference and interceptor
      // are obtained only when the client is first needed.
      return module.provideOkHttpClient(deviceUUID.get(), authInterceptor.get());
    }
  }

  public static final class ProvideGsonProvidesAdapter extends ProvidesBinding<Gson> {
    private final ApiModule module;

    public ProvideGsonProvidesAdapter(ApiModule module) {
      super("com.google.gson.Gson", true, "com.elretro.management.modules.ApiModule", "provideGson");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Gson get() {
      return module.provideGson();
    }
  }

  public static final class ProvideRetrofitProvidesAdapter extends ProvidesBinding<Retrofit> {
    private final ApiModule module;
    private Binding<OkHttpClient> client;
    private Binding<Gson> gson;

    public ProvideRetrofitProvidesAdapter(ApiModule module) {
      super("retrofit2.Retrofit", true, "com.elretro.management.modules.ApiModule", "provideRetrofit");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests the OkHttpClient binding contributed in getBindings above, which links this
      // provider to the client provider.
      client = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", ApiModule.class, getClass().getClassLoader());
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
      getBindings.add(gson);
    }

    @Override
    public Retrofit get() {
      // With both inputs bound as singletons, every Retrofit built here shares one client and one
      // Gson.
      return module.provideRetrofit(client.get(), gson.get());
    }
  }

  public static final class ProvideAppServiceProvidesAdapter extends ProvidesBinding<AppService> {
    private final ApiModule module;
    private Binding<Retrofit> retrofit;

    public ProvideAppServiceProvidesAdapter(ApiModule module) {
      super("com.elretro.management.data.AppService", true, "com.elretro.management.modules.ApiModule", "provideAppService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The Retrofit key resolves to ProvideRetrofitProvidesAdapter, so building AppService
      // transitively builds Gson and the whole client chain.
      retrofit = (Binding<Retrofit>) linker.requestBinding("retrofit2.Retrofit", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(retrofit);
    }

    @Override
    public AppService get() {
      return module.provideAppService(retrofit.get());
    }
  }
}

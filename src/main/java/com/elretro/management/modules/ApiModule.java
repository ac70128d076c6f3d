/*
 * Declares the HTTP stack as singleton providers. It supplies an OkHttpClient with a thirty-second
 * read timeout and three interceptors, and a Gson that maps camelCase field names to lower-case
 * underscore JSON names and reads RealmList of RealmDiagnosisString through a custom adapter.
 * Retrofit joins the two at a base URL, and the AppService implementation is built by Retrofit
 * from that interface.
 */
package com.elretro.management.modules;

import com.elretro.management.data.AppService;
import com.elretro.management.data.model.RealmDiagnosisString;
import com.elretro.management.utils.AuthInterceptor;
import com.elretro.management.utils.ConnectivityInterceptor;
import com.elretro.management.utils.RealmStringTypeAdapter;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.allelor.installations.module.DeviceUUID;
import com.allelor.installations.utils.InstallationInterceptor;
import com.allelor.module_commons.prefs.StringPreference;

import dagger.Provides;

import io.realm.RealmList;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module(complete = false, library = true)
public class ApiModule {

    public static final String PROD_API_URL = "https://api.example/api/";

    @Provides @Singleton OkHttpClient provideOkHttpClient(
            @DeviceUUID StringPreference deviceUUID,
            AuthInterceptor authInterceptor
    ) {
        // Interceptors run in the order they are added, so ConnectivityInterceptor runs first,
        // then InstallationInterceptor built from the package name, version string and device UUID
        // preference, and authInterceptor runs last.
        return new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new ConnectivityInterceptor())
                .addInterceptor(new InstallationInterceptor("com.elretro.management", "1.0.107", deviceUUID))
                .addInterceptor(authInterceptor)
                .build();
    }

    @Provides @Singleton Gson provideGson() {
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(
                        new TypeToken<RealmList<RealmDiagnosisString>>() {}.getType(),
                        new RealmStringTypeAdapter().nullSafe()
                )
                .create();
    }

    /**
     * Retrofit requires the base URL to end in '/'. Relative AppService paths resolve under /api/.
     * The api.url system property points the app at another server, such as the server stand-in.
     */
    @Provides @Singleton Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("api.url", PROD_API_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides @Singleton AppService provideAppService(Retrofit retrofit) {
        // Retrofit returns a proxy whose calls use the shared client and Gson converter configured
        // above.
        return retrofit.create(AppService.class);
    }
}

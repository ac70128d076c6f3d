package com.allelor.installations.utils;

import com.allelor.module_commons.prefs.StringPreference;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stamps every request with the app id, the app version and this device's UUID.
 */
public class InstallationInterceptor implements Interceptor {

    private final String appId;
    private final String appVersion;
    private final StringPreference deviceUUID;

    public InstallationInterceptor(String appId, String appVersion, StringPreference deviceUUID) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.deviceUUID = deviceUUID;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("App-Id", appId)
                .header("App-Version", appVersion);
        // Read from the preference on each request; the header is left out while no UUID is stored.
        if (deviceUUID.isSet()) {
            builder.header("Device-UUID", deviceUUID.get());
        }
        return chain.proceed(builder.build());
    }
}

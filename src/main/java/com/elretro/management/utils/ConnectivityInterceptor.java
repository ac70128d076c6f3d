/*
 * OkHttp interceptor that aborts a call with NoConnectivityException when AHIApplication reports
 * no network; otherwise it passes the request on unchanged.
 */
package com.elretro.management.utils;

import com.elretro.management.AHIApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import timber.log.Timber;

public class ConnectivityInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Timber.i("intercept");
        if (!AHIApplication.getNetworkStatus()) {
            // Because this is an IOException, it reaches callers through OkHttp's usual failure
            // path.
            throw new NoConnectivityException();
        }

        return chain.proceed(chain.request());
    }
}

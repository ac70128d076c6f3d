/*
 * OkHttp interceptor that checks the active network before each request and throws
 * NoConnectivityException, with a localized message, when the device is offline. Because that
 * exception extends IOException, it goes through the usual network-failure path, where
 * ApiErrorUtil.parseException passes its message through.
 */
package com.allelor.module_commons.utils.api;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.allelor.module_commons.R;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Response;

@Singleton
public class ConnectivityInterceptor implements Interceptor {

    @Inject
    Application app;

    @Inject
    public ConnectivityInterceptor(Application app) {
        this.app = app;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!getNetworkStatus()) {
            throw new NoConnectivityException(app.getString(R.string.no_network_error));
        }

        return chain.proceed(chain.request());
    }

    private boolean getNetworkStatus(){
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as online, so a request can still fail later.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}

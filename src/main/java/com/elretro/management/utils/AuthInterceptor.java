package com.elretro.management.utils;

import com.elretro.management.modules.names.CurrentToken;
import com.allelor.module_commons.models.LogoutEvent;
import com.allelor.module_commons.prefs.StringPreference;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class AuthInterceptor implements Interceptor {

    private final StringPreference currentToken;

    @Inject
    public AuthInterceptor(@CurrentToken StringPreference currentToken) {
        this.currentToken = currentToken;
    }

    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Response response;
        // if token is not set we will just send the request
        if (!currentToken.isSet()) {
            response = chain.proceed(request);

            // else if has token we will add the authorization header
        } else {
            // header() replaces any Authorization header already on the request.
            Request authenticatedRequest = request.newBuilder().header("Authorization", "Bearer " + currentToken.get()).build();
            response = chain.proceed(authenticatedRequest);

            //if session has expired kill the session
            if (currentToken.get() != null && (response.code() == 403 || response.code() == 401)) {
                currentToken.delete();
                EventBus.getDefault().post(new LogoutEvent(true));
            }
        }

        return response;
    }

}

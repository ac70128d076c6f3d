/*
 * OkHttp interceptor that adds a bearer token from the stored access token when one is set. After
 * a 401 or 403 response to a request sent while a token was stored, it deletes the token and posts
 * LogoutEvent(true) on the default EventBus so subscribers can react. The response is still
 * returned to the caller.
 */
package com.allelor.module_commons.utils.api;

import com.allelor.module_commons.annotations.auth.AccessToken;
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
    public AuthInterceptor(@AccessToken StringPreference currentToken) {
        this.currentToken = currentToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Response response;
        if (currentToken.isSet()) {
            Request newRequest;
            // A request that already carries an Authorization header keeps it; the token is added
            // only when none is present.
            if (request.header("Authorization") == null) {
                newRequest = request.newBuilder().header("Authorization", "Bearer " + currentToken.get()).build();
            } else {
                newRequest = request.newBuilder()
                        .build();
            }

            response = chain.proceed(newRequest);

            // This runs even when the caller supplied its own Authorization header, so a 401 or
            // 403 there also clears the stored token.
            if (currentToken.get() != null && (response.code() == 403 || response.code() == 401)) {
                currentToken.delete();
                EventBus.getDefault().post(new LogoutEvent(true));
            }
        } else {
            response = chain.proceed(request);
        }

        return response;
    }
}

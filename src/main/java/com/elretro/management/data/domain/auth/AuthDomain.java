/*
 * Runs login asynchronously through AppService and turns each outcome into exactly one
 * DomainCallback call. Success passes the unwrapped User. A 422 becomes a validation error when
 * its body parses, and a 403 becomes the failure code "403". Other HTTP errors become the parsed
 * message. Transport failures report NETWORK_ERROR, unless the failure is a
 * NoConnectivityException, whose message is passed on.
 */
package com.elretro.management.data.domain.auth;

import com.elretro.management.data.AppService;
import com.elretro.management.data.model.Auth;
import com.elretro.management.data.model.ItemWrapper;
import com.elretro.management.data.model.User;
import com.elretro.management.utils.ApiErrorUtil;
import com.elretro.management.utils.NoConnectivityException;
import com.allelor.module_commons.utils.DomainCallback;
import com.allelor.module_commons.utils.validation.ValidationError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class AuthDomain implements IAuthDomain {
    private final AppService appService;

    public AuthDomain(AppService appService) {
        this.appService = appService;
    }

    @Override
    public void login(Auth auth, final DomainCallback<User> callback) {
        appService.login(auth).enqueue(new Callback<ItemWrapper<User>>() {
            @Override
            public void onResponse(Call<ItemWrapper<User>> call, Response<ItemWrapper<User>> response) {
                if (response.isSuccessful()) {
                    callback.success(response.body().getItem());
                } else if (response.code() == 422) {
                    ValidationError validationError = ApiErrorUtil.getValidationError(response.errorBody());
                    if (validationError != null) {
                        callback.validationError(validationError);
                    } else {
                        // A 422 whose body cannot be parsed is reported like a network error.
                        callback.failure("NETWORK_ERROR");
                    }
                } else if (response.code() == 403) {
                    callback.failure("403");
                } else {
                    callback.failure(ApiErrorUtil.parseError(response));
                }
            }

            @Override
            public void onFailure(Call<ItemWrapper<User>> call, Throwable t) {
                Timber.e(t, "login");
                // Connectivity failures keep their own message, so the caller can tell being
                // offline apart from other failures.
                callback.failure(t instanceof NoConnectivityException ? t.getMessage() : "NETWORK_ERROR");
            }
        });
    }
}

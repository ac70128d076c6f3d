/*
 * Turns Retrofit responses and call failures into calls on a DomainCallback, so subclasses share
 * one mapping from HTTP outcome to success, validation error or failure message.
 */
package com.allelor.installations.domain;

import com.allelor.module_commons.utils.DomainCallback;
import com.allelor.module_commons.utils.api.ApiErrorUtil;
import com.allelor.module_commons.utils.validation.ValidationError;

import retrofit2.Response;

public abstract class BaseDomain {

    protected final void handleResponse(DomainCallback callback, Response response) {
        if (response.isSuccessful()) {
            callback.success(response.body());
        } else if (response.code() == 422) {
            ValidationError error = ApiErrorUtil.getValidationError(response.errorBody());
            if (error != null) {
                callback.validationError(error);
            } else {
                callback.failure("NETWORK_ERROR");
            }
        } else {
            callback.failure(ApiErrorUtil.parseError(response));
        }
    }

    protected final void handleException(DomainCallback callback, Throwable t) {
        callback.failure(ApiErrorUtil.parseException(t));
    }

}

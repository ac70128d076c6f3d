/*
 * Decodes JSON error bodies from Retrofit with Gson. Any parse failure is logged and absorbed, so
 * callers get a fallback value instead of an exception.
 */
package com.elretro.management.utils;

import com.elretro.management.data.model.apierror.ApiError;
import com.google.gson.Gson;
import com.allelor.module_commons.utils.validation.ValidationError;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

public class ApiErrorUtil {
    /**
     * Returns "NETWORK_ERROR" when the response or its error body is null, or when the body cannot
     * be parsed, including a missing wrapper (that dereference is caught). string() consumes the
     * body, so it cannot be read again afterwards.
     */
    public static String parseError(Response response) {
        String errorMessage = "NETWORK_ERROR";

        if (response != null && response.errorBody() != null) {
            Gson gson = new Gson();
            try {
                ApiError.ApiErrorWrapper errorWrapper = gson.fromJson(response.errorBody().string(), ApiError.ApiErrorWrapper.class);
                errorMessage = errorWrapper.getApiError().getMessage();
            } catch (Exception e) {
                Timber.e("unable to parse api error");
            }
        }

        return errorMessage;
    }

    /**
     * Returns null when parsing fails for any reason, including a null responseBody.
     */
    public static ValidationError getValidationError(ResponseBody responseBody) {
        Gson gson = new Gson();
        ValidationError error = null;
        try {
            error = gson.fromJson(responseBody.string(), ValidationError.ValidationErrorResponse.class).getValidationError();
        } catch (Exception e) {
            Timber.e("unable to parse validation error");
        }

        return error;
    }
}

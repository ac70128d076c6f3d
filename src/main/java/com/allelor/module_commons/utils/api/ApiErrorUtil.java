/*
 * Turns failed Retrofit responses and thrown exceptions into user-facing messages or a parsed
 * ValidationError, reading the error body JSON with Gson. Parse failures are logged and swallowed,
 * so callers get the "NETWORK_ERROR" fallback or null instead of an exception.
 */
package com.allelor.module_commons.utils.api;

import android.util.Log;

import com.google.gson.Gson;
import com.allelor.module_commons.utils.validation.ValidationError;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ApiErrorUtil {

    public static String parseError(Response response) {
        String msg = "NETWORK_ERROR";
        if (response != null && response.errorBody() != null) {
            Gson gson = new Gson();
            try {
                // string() consumes the body, so it cannot be read again afterward. An empty body
                // makes fromJson return null, so the chained call throws and the catch keeps the
                // fallback.
                msg = gson.fromJson(response.errorBody().string(), ApiError.ApiErrorWrapper.class).getApiError().getMessage();
            } catch (Exception e) {
                Log.e("ApiErrorUtil", "unable to parse api error");
            }
        }
        return msg;
    }

    public static ValidationError getValidationError(ResponseBody body) {
        Gson gson = new Gson();
        ValidationError error = null;

        try {
            error = gson.fromJson(body.string(), ValidationError.ValidationErrorResponse.class).getValidationError();
        } catch (Exception e) {
            Log.e("ApiErrorUtil", "unable to parse validation error");
        }

        return error;
    }

    public static String parseException(Throwable t) {
        // Only a NoConnectivityException keeps its own message; every other failure becomes
        // "NETWORK_ERROR".
        return (t instanceof NoConnectivityException) ? t.getMessage() : "NETWORK_ERROR";
    }


}

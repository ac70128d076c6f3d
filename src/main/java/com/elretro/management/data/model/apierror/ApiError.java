package com.elretro.management.data.model.apierror;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed call, inside the envelope {"error": {"code": ..., "message": ...}}.
 */
public class ApiError {

    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public static class ApiErrorWrapper {
        @SerializedName("error")
        private ApiError apiError;

        public ApiError getApiError() {
            return apiError;
        }
    }
}

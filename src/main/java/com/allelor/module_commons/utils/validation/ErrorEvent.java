/*
 * Base for result events that carry a success flag plus either a plain error message or a parsed
 * ValidationError. Each constructor sets at most one of the two and leaves the other null; the
 * setters let a subclass or handler fill them later. The no-argument constructor leaves isSuccess
 * false.
 */
package com.allelor.module_commons.utils.validation;

public abstract class ErrorEvent {
    /**
     * Same fallback text ApiErrorUtil returns when an error cannot be parsed, so handlers can
     * compare against it.
     */
    public static final String NETWORK_ERROR = "NETWORK_ERROR";

    private boolean isSuccess;
    private String errorMsg;
    private ValidationError validationError;

    public ErrorEvent() {
    }

    public ErrorEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public ErrorEvent(boolean isSuccess, String errorMsg) {
        this.isSuccess = isSuccess;
        this.errorMsg = errorMsg;
    }

    public ErrorEvent(boolean isSuccess, ValidationError validationError) {
        this.isSuccess = isSuccess;
        this.validationError = validationError;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public ValidationError getValidationError() {
        return validationError;
    }

    public void setValidationError(ValidationError validationError) {
        this.validationError = validationError;
    }
}

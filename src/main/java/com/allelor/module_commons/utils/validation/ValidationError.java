/*
 * Gson model of an API error body holding a code, a message and per-field validation messages.
 * toString(type) picks the message list for one field and joins it with newlines, or falls back to
 * the top-level message when the body had no validation_messages. ValidationErrorResponse is the
 * outer wrapper whose "error" field holds this object.
 */
package com.allelor.module_commons.utils.validation;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class ValidationError {

    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;

    @SerializedName("validation_messages")
    private Validations validations;

    public String getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public Validations getValidations() {
        return this.validations;
    }

    /**
     * Returns the newline-separated validation messages for the given type if the validation messages are not null,
     * or returns the service message for this error.
     */
    public String toString(@ValidationType int type) {
        String message;

        // Without validation_messages the type is ignored and the result may be null; with them,
        // an unknown type or a field with no messages yields "" rather than null.
        if (validations == null) {
            message = this.message;
        } else {
            message = "";
            switch (type) {
                case ValidationType.EMAIL:
                    message = createValidationMsg(getValidations().getEmail());
                    break;
                case ValidationType.PHONE:
                    message = createValidationMsg(getValidations().getPhone());
                    break;
                case ValidationType.PASSWORD:
                    message = createValidationMsg(getValidations().getPassword());
                    break;
                case ValidationType.FIRST_NAME:
                    message = createValidationMsg(getValidations().getFirstName());
                    break;
                case ValidationType.LAST_NAME:
                    message = createValidationMsg(getValidations().getLastName());
                    break;
                case ValidationType.CONTACT:
                    message = createValidationMsg(getValidations().getContact());
                    break;
                case ValidationType.CODE:
                    message = createValidationMsg(getValidations().getCode());
                    break;
                case ValidationType.CONTACT_TYPE:
                    message = createValidationMsg(getValidations().getContactType());
                    break;
                case ValidationType.USER_NAME:
                    message = createValidationMsg(getValidations().getUsername());
                    break;
                default:
                    break;
            }

        }

        return message;
    }

    /**
     * Each message is followed by "\n", including the last, so ["Too short", "Required"] gives
     * "Too short\nRequired\n"; null or empty lists give "".
     */
    private String createValidationMsg(List<String> messages) {
        String result;

        if (messages == null || messages.size() == 0) {
            result = "";
        } else {
            StringBuilder builder = new StringBuilder();
            for (String message : messages) {
                builder.append(message).append("\n");
            }
            result = builder.toString();
        }

        return result;
    }

    /**
     * Source-only marker with no runtime effect, so toString accepts any int and values outside 1
     * to 9 reach the default branch.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ValidationType {
        int EMAIL = 1;
        int PHONE = 2;
        int PASSWORD = 3;
        int FIRST_NAME = 4;
        int LAST_NAME = 5;
        int CONTACT = 6;
        int CODE = 7;
        int CONTACT_TYPE = 8;
        int USER_NAME = 9;
    }

    /**
     * Matches the outer JSON object, e.g. {"error": {"code": ..., "message": ...,
     * "validation_messages": {...}}}.
     */
    public static class ValidationErrorResponse {
        @SerializedName("error")
        private ValidationError validationError;

        public ValidationError getValidationError() {
            return validationError;
        }
    }
}

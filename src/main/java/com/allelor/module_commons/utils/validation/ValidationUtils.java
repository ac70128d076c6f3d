/*
 * Validates form input and turns API validation errors into one display string. Each validate
 * method returns null when the input passes, or a localized message for the first rule it breaks,
 * checking emptiness before format. compileApiValidationErrors concatenates the per-field messages
 * of a ValidationError in a fixed field order.
 */
package com.allelor.module_commons.utils.validation;

import android.app.Application;
import android.text.TextUtils;
import android.util.Patterns;

import com.allelor.module_commons.R;

import static com.allelor.module_commons.utils.validation.ValidationError.ValidationType.CODE;
import static com.allelor.module_commons.utils.validation.ValidationError.ValidationType.CONTACT;
import static com.allelor.module_commons.utils.validation.ValidationError.ValidationType.CONTACT_TYPE;
import static com.allelor.module_commons.utils.validation.ValidationError.ValidationType.EMAIL;
import static com.allelor.module_commons.utils.validation.ValidationError.ValidationType.FIRST_NAME;
import static com.allelor.module_commons.utils.validation.ValidationError.ValidationType.LAST_NAME;
import static com.allelor.module_commons.utils.validation.ValidationError.ValidationType.PASSWORD;
import static com.allelor.module_commons.utils.validation.ValidationError.ValidationType.PHONE;
import static com.allelor.module_commons.utils.validation.ValidationError.ValidationType.USER_NAME;

public class ValidationUtils {

    public static String validateEmail(Application app, String email) {
        String error = null;

        if (TextUtils.isEmpty(email)) {
            error = app.getString(R.string.required);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            error = app.getString(R.string.validate_email_error);
        }

        return error;
    }

    public static String validatePhone(Application app, String phone) {
        String error = null;

        if (TextUtils.isEmpty(phone)) {
            error = app.getString(R.string.required);
        } else if (!Patterns.PHONE.matcher(phone).matches() || phone.replaceAll("\\D", "").length() < 10) {
            error = app.getString(R.string.validation_phone_error);
        }

        return error;
    }

    public static String validatePassword(Application app, String password, String confirmPassword) {
        return validatePassword(app, password, confirmPassword, 8);
    }

    public static String validatePassword(Application app, String password, String confirmPassword, int length) {
        String error = null;

        if (TextUtils.isEmpty(password)) {
            error = app.getString(R.string.required);
        } else if (password.length() < length) {
            error = app.getString(R.string.validation_password_limit_error, length);
        } else if (confirmPassword != null && !password.equals(confirmPassword)) {
            error = app.getString(R.string.validation_password_match_error);
        }

        return error;
    }

    public static String compileApiValidationErrors(ValidationError error) {
        // Each field's text ends with "\n", so the result is a newline-separated list with
        // first-name messages first and username messages last. error must not be null.
        return error.toString(FIRST_NAME) + error.toString(LAST_NAME) + error.toString(EMAIL) + error.toString(PHONE) +
                error.toString(CONTACT) + error.toString(CODE) + error.toString(PASSWORD) + error.toString(CONTACT_TYPE) + error.toString(USER_NAME);
    }
}

/*
 * Reports an authentication outcome as an ErrorEvent: plain success, a failure with a message or
 * ValidationError, or an expired-token failure.
 */
package com.elretro.management.data.model.event;

import com.allelor.module_commons.utils.validation.ErrorEvent;
import com.allelor.module_commons.utils.validation.ValidationError;

public class AuthEvent extends ErrorEvent {

    private boolean isExpiredToken = false;

    public AuthEvent() {
        super(true);
    }

    public AuthEvent(String error) {
        super(false, error);
    }

    /**
     * Whatever boolean is passed, this yields a failed event flagged as an expired token, with an
     * empty error.
     */
    public AuthEvent(boolean isExpiredToken) {
        super(false, "");
        this.isExpiredToken = true;
    }

    public AuthEvent(ValidationError error) {
        super(false, error);
    }

    public boolean isExpiredToken() {
        return isExpiredToken;
    }

}

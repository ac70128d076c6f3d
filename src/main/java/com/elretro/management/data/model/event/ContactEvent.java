/*
 * Reports a contact request's outcome: the no-argument constructor signals success, the string
 * constructor a failure with that message.
 */
package com.elretro.management.data.model.event;

import com.allelor.module_commons.utils.validation.ErrorEvent;
import com.allelor.module_commons.utils.validation.ValidationError;

public class ContactEvent extends ErrorEvent {

    public ContactEvent() {
        super(true);
    }

    public ContactEvent(String error) {
        super(false, error);
    }

    private ContactEvent(boolean success, ValidationError error) {
        super(success, error);
    }

}

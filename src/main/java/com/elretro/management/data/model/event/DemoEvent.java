/*
 * Reports a demo action's outcome through ErrorEvent.
 */
package com.elretro.management.data.model.event;

import com.allelor.module_commons.utils.validation.ErrorEvent;
import com.allelor.module_commons.utils.validation.ValidationError;

public class DemoEvent extends ErrorEvent {

    /**
     * Set only by the single-string constructor, which treats its string as a success message; the
     * other constructors leave it null.
     */
    public String message;

    public DemoEvent(String message) {
        super(true);
        this.message = message;
    }

    public DemoEvent(boolean success, String error) {
        super(success, error);
    }

    public DemoEvent(ValidationError error) {
        super(false, error);
    }

}

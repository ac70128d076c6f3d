/*
 * Reports the outcome of fetching site data: the no-argument constructor signals success, the
 * string constructor a failure with that message.
 */
package com.elretro.management.data.model.event;

import com.allelor.module_commons.utils.validation.ErrorEvent;
import com.allelor.module_commons.utils.validation.ValidationError;

public class GetSiteDataEvent extends ErrorEvent {
    public GetSiteDataEvent() {
        super(true);
    }

    public GetSiteDataEvent(String error) {
        super(false, error);
    }

    private GetSiteDataEvent(boolean success, ValidationError error) {
        super(success, error);
    }
}

/*
 * Reports the outcome of fetching the site list: the no-argument constructor signals success, the
 * string constructor a failure with its message.
 */
package com.elretro.management.data.model.event;

import com.allelor.module_commons.utils.validation.ErrorEvent;
import com.allelor.module_commons.utils.validation.ValidationError;

public class GetSitesEvent extends ErrorEvent {
    public GetSitesEvent() {
        super(true);
    }

    public GetSitesEvent(String error) {
        super(false, error);
    }

    private GetSitesEvent(boolean success, ValidationError error) {
        super(success, error);
    }
}

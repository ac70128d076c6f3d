/*
 * Reports a site check: success carries whether new data was found, failure carries an error
 * message.
 */
package com.elretro.management.data.model.event;

import com.allelor.module_commons.utils.validation.ErrorEvent;
import com.allelor.module_commons.utils.validation.ValidationError;

public class CheckSiteEvent extends ErrorEvent {
    public CheckSiteEvent(boolean isNewData) {
        super(true);
        this.isNewData = isNewData;
    }

    public CheckSiteEvent(String error) {
        super(false, error);
    }

    private CheckSiteEvent(boolean success, ValidationError error, boolean isNewData) {
        super(success, error);
        this.isNewData = isNewData;
    }

    public boolean isNewData() {
        return isNewData;
    }

    /**
     * Only constructors that take isNewData set it, so it stays false on the string-error path.
     */
    private boolean isNewData;
}

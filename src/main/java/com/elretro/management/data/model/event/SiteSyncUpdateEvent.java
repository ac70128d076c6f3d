/*
 * Reports sync progress as a success event holding a progress value and a finished flag, or a
 * failure holding an error message.
 */
package com.elretro.management.data.model.event;

import com.allelor.module_commons.utils.validation.ErrorEvent;

public class SiteSyncUpdateEvent extends ErrorEvent {
    private boolean isFinished;

    private int progress;

    public int getProgress() {
        return progress;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public SiteSyncUpdateEvent(int progress, boolean isFinished) {
        super(true);
        this.progress = progress;
        this.isFinished = isFinished;
    }

    /**
     * On this failure path progress stays 0 and isFinished stays false.
     */
    public SiteSyncUpdateEvent(String error) {
        super(false, error);
    }

}

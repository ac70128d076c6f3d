package com.allelor.module_commons.models;

/**
 * Posted when the server rejects the stored token and the session is cleared.
 */
public class LogoutEvent {

    private final boolean isExpired;

    public LogoutEvent(boolean isExpired) {
        this.isExpired = isExpired;
    }
}

/*
 * IOException whose message is read from the no_network_error string resource on every
 * getMessage() call, through the application instance.
 */
package com.elretro.management.utils;

import com.elretro.management.AHIApplication;
import com.elretro.management.R;

import java.io.IOException;

public class NoConnectivityException extends IOException {

    @Override
    public String getMessage() {
        return AHIApplication.get().getString(R.string.no_network_error);
    }
}

/*
 * IOException thrown before a request is sent when no network is active.
 */
package com.allelor.module_commons.utils.api;

import java.io.IOException;

public class NoConnectivityException extends IOException {

    public NoConnectivityException(String detailMessage) {
        super(detailMessage);
    }
}

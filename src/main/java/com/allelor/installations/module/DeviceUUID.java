package com.allelor.installations.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier annotations need RUNTIME retention for Dagger to match bindings.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DeviceUUID {
}

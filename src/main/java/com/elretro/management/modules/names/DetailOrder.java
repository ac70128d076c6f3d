/*
 * Runtime-retained injection qualifier that separates DetailOrder-tagged bindings from others of
 * their type.
 */
package com.elretro.management.modules.names;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DetailOrder {
}

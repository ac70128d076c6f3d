/*
 * Declares one operation that reports an untyped Object result through a DomainCallback.
 */
package com.elretro.management.data.domain.demo;

import com.allelor.module_commons.utils.DomainCallback;

public interface IDemoDomain {
    void getDemo(DomainCallback<Object> domainCallback);
}

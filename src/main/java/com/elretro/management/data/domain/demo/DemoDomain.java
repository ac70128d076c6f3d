/*
 * Implements IDemoDomain, keeping the AppService passed to its constructor as its only state, held
 * in a final field.
 */
package com.elretro.management.data.domain.demo;

import com.elretro.management.data.AppService;
import com.allelor.module_commons.utils.DomainCallback;

public class DemoDomain implements IDemoDomain {
    private final AppService appService;

    public DemoDomain(AppService appService) {
        this.appService = appService;
    }

    @Override
    public void getDemo(DomainCallback<Object> domainCallback) {
    }
}

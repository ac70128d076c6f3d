/*
 * Asks the demo domain for a result and turns each of the three callback outcomes into a DemoEvent
 * sent through the inherited sendEvent.
 */
package com.elretro.management.data.service.demo;

import com.elretro.management.data.domain.demo.IDemoDomain;
import com.elretro.management.data.model.event.DemoEvent;
import com.elretro.management.data.service.BaseService;
import com.allelor.module_commons.utils.DomainCallback;
import com.allelor.module_commons.utils.validation.ValidationError;

public class DemoService extends BaseService implements IDemoService {
    private final IDemoDomain demoDomain;

    public DemoService(IDemoDomain demoDomain) {
        this.demoDomain = demoDomain;
    }

    /**
     * The success payload is discarded, so listeners only ever see the fixed success message,
     * never the domain's result.
     */
    public void getDemo() {
        demoDomain.getDemo(new DomainCallback<Object>() {
            @Override
            public void success(Object result) {

                sendEvent(new DemoEvent("Successful Test!"));
            }

            @Override
            public void failure(String message) {
                sendEvent(new DemoEvent(false, "Test Failed"));
            }

            @Override
            public void validationError(ValidationError error) {
                // Only this branch passes the domain's own ValidationError on to listeners; the
                // other two send fixed strings.
                sendEvent(new DemoEvent(error));
            }
        });
    }
}

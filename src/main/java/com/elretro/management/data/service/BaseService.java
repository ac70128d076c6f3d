package com.elretro.management.data.service;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseService {

    /**
     * Posts sticky, so a result that arrives while its presenter is paused is delivered when it
     * registers again. Subscribers remove the sticky event themselves.
     */
    protected void sendEvent(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}

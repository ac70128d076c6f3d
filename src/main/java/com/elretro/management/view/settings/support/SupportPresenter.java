/*
 * Sends a contact message from the support screen through ISitesService and learns the outcome
 * from a sticky ContactEvent on the default EventBus. The presenter receives events only between
 * onResume and onPause. Because the event is sticky, the latest one posted while paused is
 * delivered on the next register.
 */
package com.elretro.management.view.settings.support;

import com.elretro.management.data.model.Contact;
import com.elretro.management.data.model.event.ContactEvent;
import com.elretro.management.data.model.event.PopStackEvent;
import com.elretro.management.data.service.sites.ISitesService;
import com.elretro.management.view.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SupportPresenter extends BasePresenter implements ISupportPresenter {

    private final ISupportView view;
    private final ISitesService service;

    SupportPresenter(ISupportView view, ISitesService service) {
        this.view = view;
        this.service = service;
    }

    @Override
    public void send(String name, String subject, String text) {
        // The progress shown here is hidden only in onEvent, when the ContactEvent arrives.
        view.showProgress();
        service.sendContact(new Contact(name, subject, text));
    }


    //=================================================================================================================
    //  App Lifecycle
    //=================================================================================================================

    @Override
    public void onResume() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
    }


    //=================================================================================================================
    //  Events
    //=================================================================================================================

    @Subscribe(sticky = true)
    public void onEvent(ContactEvent event) {
        // Removing the sticky event first stops it being delivered again on the next onResume,
        // which would repeat the success handling.
        EventBus.getDefault().removeStickyEvent(event.getClass());
        view.hideProgress();
        if(!isError(event, view, false)) {
            view.success();
            // The view is told of success before the PopStackEvent is posted; when isError returns
            // true neither happens, so the screen is not popped.
            EventBus.getDefault().post(new PopStackEvent());
        }
    }
}

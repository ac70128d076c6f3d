/*
 * Wraps the sites domain calls. Fetched sites are stored through StaticDao before a GetSitesEvent
 * is sent, and a contact submission reports back through a ContactEvent. Each failure sends the
 * same event type built with the error message, so a single listener handles both outcomes. Saving
 * a site id is a direct local store call that sends no event.
 */
package com.elretro.management.data.service.sites;

import com.elretro.management.data.domain.dao.StaticDao;
import com.elretro.management.data.domain.sites.ISitesDomain;
import com.elretro.management.data.model.Contact;
import com.elretro.management.data.model.Site;
import com.elretro.management.data.model.event.ContactEvent;
import com.elretro.management.data.model.event.GetSitesEvent;
import com.elretro.management.data.service.BaseService;
import com.allelor.module_commons.utils.SimpleDomainCallback;

import java.util.List;

public class SitesService extends BaseService implements ISitesService {
    private final StaticDao staticDao;
    private final ISitesDomain domain;

    public SitesService(ISitesDomain domain, StaticDao staticDao) {
        this.domain = domain;
        this.staticDao = staticDao;
    }

    public void getSites() {
        domain.getSites(new SimpleDomainCallback<List<Site>>() {
            @Override
            public void success(List<Site> sites) {
                // Storing before sending the event means listeners that read sites from StaticDao
                // on receipt already see the new list.
                staticDao.addOrUpdateSites(sites);
                sendEvent(new GetSitesEvent());
            }

            @Override
            public void failure(String message) {
                sendEvent(new GetSitesEvent(message));
            }
        });
    }

    @Override
    public void saveSite(String siteId) {
        staticDao.saveSite(siteId);
    }

    @Override
    public void sendContact(Contact contact) {
        domain.sendContact(contact, new SimpleDomainCallback<Void>() {
            @Override
            public void success(Void aVoid) {
                sendEvent(new ContactEvent());
            }

            @Override
            public void failure(String message) {
                sendEvent(new ContactEvent(message));
            }
        });
    }
}

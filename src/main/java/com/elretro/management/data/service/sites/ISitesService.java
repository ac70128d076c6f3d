/*
 * Contract for fetching sites, saving the chosen site id and sending a contact.
 */
package com.elretro.management.data.service.sites;

import com.elretro.management.data.model.Contact;

public interface ISitesService {
    void getSites();

    void saveSite(String siteId);

    void sendContact(Contact contact);
}

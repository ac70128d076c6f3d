/*
 * Declares the site list fetch and the contact submission, both reporting through a
 * DomainCallback.
 */
package com.elretro.management.data.domain.sites;

import com.elretro.management.data.model.Contact;
import com.elretro.management.data.model.Site;
import com.allelor.module_commons.utils.DomainCallback;

import java.util.List;

public interface ISitesDomain {
    void getSites(DomainCallback<List<Site>> domainCallback);
    void sendContact(Contact contact, DomainCallback<Void> domainCallback);
}

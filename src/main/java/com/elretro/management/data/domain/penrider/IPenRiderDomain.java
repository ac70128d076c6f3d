/*
 * Declares the pending-regimen and send-home sync operations for a site. Each comes in an
 * asynchronous form, which reports the unwrapped item list through a DomainCallback, and a
 * synchronous form, which hands back the retrofit Response.
 */
package com.elretro.management.data.domain.penrider;

import com.elretro.management.data.model.ItemWrapper;
import com.elretro.management.data.model.ListWrapper;
import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.data.model.RequestPendingRegimen;
import com.elretro.management.data.model.SendHome;
import com.allelor.module_commons.utils.DomainCallback;

import java.util.List;

import retrofit2.Response;

public interface IPenRiderDomain {

    //Asynchronous
    void syncPendingRegimens(String siteId, ItemWrapper<RequestPendingRegimen> requestPendingRegimen, DomainCallback<List<PendingRegimen>> domainCallback);
    void syncSendHomes(String siteId, ListWrapper<String> animalIds, DomainCallback<List<SendHome>> domainCallback);

    //Synchronous
    Response<ListWrapper<PendingRegimen>> syncPendingRegimensSynchronous(String siteId, ItemWrapper<RequestPendingRegimen> requestPendingRegimen);
    /**
     * The synchronous forms return the raw Response, so the caller checks its status and body
     * itself.
     */
    Response<ListWrapper<SendHome>> syncSendHomesSynchronous(String siteId, ListWrapper<String> animalIds);

}

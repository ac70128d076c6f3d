/*
 * Builds one request from the current site's new, updated and deleted pending regimens and sends
 * it through the domain with the current site id. On success, the returned regimens are written
 * back through SiteDao together with the deleted ids that were sent. A PendingSyncEvent goes out
 * on both success and failure, so listeners learn that the attempt ended but not whether it
 * worked.
 */
package com.elretro.management.data.service.penrider;

import com.elretro.management.data.domain.dao.SiteDao;
import com.elretro.management.data.domain.penrider.IPenRiderDomain;
import com.elretro.management.data.model.ItemWrapper;
import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.data.model.RequestPendingRegimen;
import com.elretro.management.data.model.event.PendingSyncEvent;
import com.elretro.management.data.service.BaseService;
import com.allelor.module_commons.utils.SimpleDomainCallback;

import java.util.ArrayList;
import java.util.List;

public class PenRiderService extends BaseService implements IPenRiderService {
    private final IPenRiderDomain domain;
    private final SiteDao siteDao;


    public PenRiderService(IPenRiderDomain domain, SiteDao siteDao) {
        this.domain = domain;
        this.siteDao = siteDao;
    }

    @Override
    public void saveOrUpdatePendingRegimens() {
        // Held in a final local so the success callback can reuse the deleted-id list that was
        // actually sent, rather than reading the store again after the request.
        final ItemWrapper<RequestPendingRegimen> requestPendingRegimen = createPendingRegimenRequest();
        domain.syncPendingRegimens(siteDao.getCurrentSiteId(), requestPendingRegimen, new SimpleDomainCallback<List<PendingRegimen>>() {
            @Override
            public void success(List<PendingRegimen> value) {
                // Passing the request's own deleted ids makes the store reconcile against exactly
                // what the server was told, even if local deletions changed during the call.
                siteDao.addOrUpdatePendingRegimens(value, requestPendingRegimen.getItem().getDeleted());
                sendEvent(new PendingSyncEvent());
            }

            @Override
            public void failure(String message) {
                sendEvent(new PendingSyncEvent());
            }
        });
    }

    /**
     * Deleted regimens are sent only as ids. For example, two deleted records with ids a and b
     * become the list [a, b]. An empty deleted set gives an empty list rather than null.
     */
    private ItemWrapper<RequestPendingRegimen> createPendingRegimenRequest() {
        RequestPendingRegimen request = new RequestPendingRegimen();
        request.setCreated(siteDao.getNewPendingRegimens());
        request.setUpdated(siteDao.getUpdatedPendingRegimens());

        final List<PendingRegimen> deletedRegimens = siteDao.getDeletedPendingRegimens();
        final List<String> deletedIds = new ArrayList<>();

        for (PendingRegimen deleted : deletedRegimens) {
            deletedIds.add(deleted.getId());
        }

        request.setDeleted(deletedIds);

        return new ItemWrapper<>(request);
    }

}

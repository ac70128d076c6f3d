/*
 * Declares the site sync operations: fetching site data between two dates and polling for new data
 * since a date. Each is offered asynchronously through a DomainCallback or synchronously as a
 * retrofit Response, and animal listing and image upload come only in synchronous form.
 */
package com.elretro.management.data.domain.sync;

import com.elretro.management.data.model.Animal;
import com.elretro.management.data.model.ItemWrapper;
import com.elretro.management.data.model.ListWrapper;
import com.elretro.management.data.model.SitePoll;
import com.elretro.management.data.model.SiteSync;
import com.allelor.module_commons.utils.DomainCallback;

import okhttp3.MultipartBody;

import retrofit2.Response;

public interface ISyncDomain {
    //Asynchronous
    void getSiteData(String siteId, Long fromDate, Long toDate, DomainCallback<SiteSync> domainCallback);
    void checkSiteForNewData(String siteId, Long fromDate, DomainCallback<SitePoll> siteCallback);

    //Synchronous
    Response<SitePoll> checkSiteForNewDataSynchronous(String siteId, Long fromDate);
    Response<ItemWrapper<SiteSync>> getSiteDataSynchronous(String siteId, Long fromDate, Long toDate);
    Response<ListWrapper<Animal>> getAnimalsSynchronous(String siteId, Long startDate, Long endDate, String after, Boolean returnCount);
    /**
     * The image arrives as a prepared multipart part, so the caller builds the file body and its
     * form field name.
     */
    Response<Void> uploadImageSynchronous(String siteId, MultipartBody.Part filePart);
}

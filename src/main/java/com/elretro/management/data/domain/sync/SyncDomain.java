/*
 * Adapts AppService's site sync, polling, animal and image upload calls to ISyncDomain. The two
 * asynchronous methods enqueue their call and, on a 2xx reply, pass the result to the
 * DomainCallback. Otherwise they pass a failure string: the ApiErrorUtil message for an error
 * status, the NoConnectivityException message, or NETWORK_ERROR for any other throwable. The four
 * synchronous methods execute on the calling thread and return the raw Response, falling back to
 * null after logging any exception.
 */
package com.elretro.management.data.domain.sync;

import com.elretro.management.data.AppService;
import com.elretro.management.data.model.Animal;
import com.elretro.management.data.model.ItemWrapper;
import com.elretro.management.data.model.ListWrapper;
import com.elretro.management.data.model.SitePoll;
import com.elretro.management.data.model.SiteSync;
import com.elretro.management.utils.ApiErrorUtil;
import com.elretro.management.utils.NoConnectivityException;
import com.allelor.module_commons.utils.DomainCallback;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class SyncDomain implements ISyncDomain {
    private final AppService appService;

    public SyncDomain(AppService appService) {
        this.appService = appService;
    }

    @Override
    public void getSiteData(String siteId, Long fromDate, Long toDate, final DomainCallback<SiteSync> domainCallback) {
        appService.getSite(siteId, fromDate, toDate).enqueue(new Callback<ItemWrapper<SiteSync>>() {
            @Override
            public void onResponse(Call<ItemWrapper<SiteSync>> call, Response<ItemWrapper<SiteSync>> response) {
                if(response.isSuccessful()) {
                    // getItem unwraps the single SiteSync from its ItemWrapper, unlike the list
                    // endpoints, which use getItems.
                    domainCallback.success(response.body().getItem());
                } else {
                    domainCallback.failure(ApiErrorUtil.parseError(response));
                }
            }

            @Override
            public void onFailure(Call<ItemWrapper<SiteSync>> call, Throwable t) {
                Timber.e(t, "getSiteData");
                domainCallback.failure(t instanceof NoConnectivityException ? t.getMessage() : "NETWORK_ERROR");
            }
        });
    }

    @Override
    public void checkSiteForNewData(String siteId, Long fromDate, final DomainCallback<SitePoll> siteCallback) {
        appService.checkSiteForNewData(siteId, fromDate).enqueue(new Callback<SitePoll>() {
            @Override
            public void onResponse(Call<SitePoll> call, Response<SitePoll> response) {
                if(response.isSuccessful()) {
                    // SitePoll is not wrapped, so the body itself is handed to the callback.
                    siteCallback.success(response.body());
                } else {
                    siteCallback.failure(ApiErrorUtil.parseError(response));
                }
            }

            @Override
            public void onFailure(Call<SitePoll> call, Throwable t) {
                Timber.e(t, "getSiteData");
                siteCallback.failure(t instanceof NoConnectivityException ? t.getMessage() : "NETWORK_ERROR");
            }
        });
    }

    @Override
    public Response<SitePoll> checkSiteForNewDataSynchronous(String siteId, Long fromDate) {
        try {
            // Same endpoint as checkSiteForNewData, but the caller gets the Response unchanged,
            // including its status and any error body.
            return appService.checkSiteForNewData(siteId, fromDate).execute();
        } catch (Exception e) {
            Timber.e(e, "checkSiteForNewDataSynchronous");
        }
        // Null only when execute throws, for example an IOException; an HTTP error status still
        // returns a non-null Response.
        return null;
    }

    @Override
    public Response<ItemWrapper<SiteSync>> getSiteDataSynchronous(String siteId, Long fromDate, Long toDate) {
        try {
            // Unlike getSiteData, the ItemWrapper is left in place, so the caller unwraps it.
            return appService.getSite(siteId, fromDate, toDate).execute();
        } catch (Exception e) {
            Timber.e(e, "getSiteDataSynchronous");
        }
        return null;
    }

    @Override
    public Response<ListWrapper<Animal>> getAnimalsSynchronous(String siteId, Long startDate, Long endDate, String after, Boolean returnCount) {
        try {
            // All five arguments go to getAnimals as given, with no defaults applied here.
            return appService.getAnimals(siteId, startDate, endDate, after, returnCount).execute();
        } catch (Exception e) {
            Timber.e(e, "getAnimalsSynchronous");
        }
        return null;
    }

    @Override
    public Response<Void> uploadImageSynchronous(String siteId, MultipartBody.Part filePart) {
        try {
            // The upload reply carries no body, so only the Response status tells whether it was
            // accepted.
            return appService.uploadImage(siteId, filePart).execute();
        } catch (Exception e) {
            Timber.e(e, "uploadImageSynchronous");
        }
        return null;
    }
}

/*
 * Adapts two AppService retrofit calls to ISitesDomain: fetching the site list and posting a
 * Contact as feedback. Both enqueue asynchronously and report through the DomainCallback. A
 * non-2xx reply is mapped through ApiErrorUtil, and a transport failure becomes the
 * NoConnectivityException message or the fixed NETWORK_ERROR string.
 */
package com.elretro.management.data.domain.sites;

import com.elretro.management.data.AppService;
import com.elretro.management.data.model.Contact;
import com.elretro.management.data.model.ListWrapper;
import com.elretro.management.data.model.Site;
import com.elretro.management.utils.ApiErrorUtil;
import com.elretro.management.utils.NoConnectivityException;
import com.allelor.module_commons.utils.DomainCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class SitesDomain implements ISitesDomain {
    private final AppService appService;

    public SitesDomain(AppService appService) {
        this.appService = appService;
    }

    @Override
    public void getSites(final DomainCallback<List<Site>> domainCallback) {
        appService.getSites().enqueue(new Callback<ListWrapper<Site>>() {
            @Override
            public void onResponse(Call<ListWrapper<Site>> call, Response<ListWrapper<Site>> response) {
                if(response.isSuccessful()) {
                    // getItems strips the ListWrapper envelope, so the caller receives only the
                    // List of Site.
                    domainCallback.success(response.body().getItems());
                } else {
                    domainCallback.failure(ApiErrorUtil.parseError(response));
                }
            }

            @Override
            public void onFailure(Call<ListWrapper<Site>> call, Throwable t) {
                Timber.e(t, "getSites");
                domainCallback.failure(t instanceof NoConnectivityException ? t.getMessage() : "NETWORK_ERROR");
            }
        });
    }

    @Override
    public void sendContact(Contact contactInfo, final DomainCallback<Void> domainCallback) {
        // The Contact goes to postFeedback, and the reply is typed Void, so no payload is read
        // back.
        appService.postFeedback(contactInfo).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if(response.isSuccessful()) {
                    // With no body to pass on, success is called with null purely as a completion
                    // signal.
                    domainCallback.success(null);
                } else {
                    domainCallback.failure(ApiErrorUtil.parseError(response));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Timber.e(t, "getSites");
                // Same failure mapping as getSites: only a NoConnectivityException keeps its own
                // message.
                domainCallback.failure(t instanceof NoConnectivityException ? t.getMessage() : "NETWORK_ERROR");
            }
        });
    }
}

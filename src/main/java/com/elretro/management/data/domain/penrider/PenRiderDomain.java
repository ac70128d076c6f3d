/*
 * Adapts AppService's retrofit calls for pending regimens and send-homes to IPenRiderDomain. The
 * asynchronous methods enqueue the call and, in the retrofit callback, unwrap the ListWrapper body
 * into its item list. Otherwise they pass a failure string: an ApiErrorUtil message for an error
 * status, or a transport error mapped to a message. The synchronous methods execute on the calling
 * thread and return the raw Response, or null if execution throws.
 */
package com.elretro.management.data.domain.penrider;

import com.elretro.management.data.AppService;
import com.elretro.management.data.model.ItemWrapper;
import com.elretro.management.data.model.ListWrapper;
import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.data.model.RequestPendingRegimen;
import com.elretro.management.data.model.SendHome;
import com.elretro.management.utils.ApiErrorUtil;
import com.elretro.management.utils.NoConnectivityException;
import com.allelor.module_commons.utils.DomainCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class PenRiderDomain implements IPenRiderDomain {
    /**
     * Retrofit service shared by all four methods; each service call yields a new Call, so this
     * class keeps no per-request state.
     */
    private final AppService appService;

    public PenRiderDomain(AppService appService) {
        this.appService = appService;
    }

    @Override
    public void syncPendingRegimens(String siteId, ItemWrapper<RequestPendingRegimen> requestPendingRegimen, final DomainCallback<List<PendingRegimen>> domainCallback) {
        appService.syncPendingRegimens(siteId, requestPendingRegimen).enqueue(new Callback<ListWrapper<PendingRegimen>>() {
            @Override
            public void onResponse(Call<ListWrapper<PendingRegimen>> call, Response<ListWrapper<PendingRegimen>> response) {
                // isSuccessful means an HTTP status from 200 to 299. Other statuses, such as a
                // 404, arrive here rather than in onFailure, and ApiErrorUtil turns them into a
                // message.
                if(response.isSuccessful()) {
                    domainCallback.success(response.body().getItems());
                } else {
                    domainCallback.failure(ApiErrorUtil.parseError(response));
                }
            }

            @Override
            public void onFailure(Call<ListWrapper<PendingRegimen>> call, Throwable t) {
                Timber.e(t, "syncPendingRegimens");
                // onFailure sees only transport-level errors. A NoConnectivityException keeps its
                // own message, while any other throwable, for example a timeout, becomes the fixed
                // NETWORK_ERROR string.
                domainCallback.failure(t instanceof NoConnectivityException ? t.getMessage() : "NETWORK_ERROR");
            }
        });
    }

    @Override
    public void syncSendHomes(String siteId, ListWrapper<String> animalIds, final DomainCallback<List<SendHome>> domainCallback) {
        appService.sendHome(siteId, animalIds).enqueue(new Callback<ListWrapper<SendHome>>() {
            @Override
            public void onResponse(Call<ListWrapper<SendHome>> call, Response<ListWrapper<SendHome>> response) {
                if(response.isSuccessful()) {
                    domainCallback.success(response.body().getItems());
                } else {
                    domainCallback.failure(ApiErrorUtil.parseError(response));
                }
            }

            @Override
            public void onFailure(Call<ListWrapper<SendHome>> call, Throwable t) {
                Timber.e(t, "syncSendHomes");
                domainCallback.failure(t instanceof NoConnectivityException ? t.getMessage() : "NETWORK_ERROR");
            }
        });
    }

    @Override
    public Response<ListWrapper<PendingRegimen>> syncPendingRegimensSynchronous(String siteId, ItemWrapper<RequestPendingRegimen> requestPendingRegimen) {
        try {
            // execute blocks the calling thread until the reply arrives or an exception such as an
            // IOException is thrown.
            return appService.syncPendingRegimens(siteId, requestPendingRegimen).execute();
        } catch (Exception e) {
            Timber.e(e, "syncPendingRegimensSynchronous");
        }
        // Null therefore means no HTTP reply was obtained, whereas a non-null Response can still
        // carry an error status.
        return null;
    }

    @Override
    public Response<ListWrapper<SendHome>> syncSendHomesSynchronous(String siteId, ListWrapper<String> animalIds) {
        try {
            return appService.sendHome(siteId, animalIds).execute();
        } catch (Exception e) {
            Timber.e(e, "syncSendHomesSynchronous");
        }
        return null;
    }
}

/*
 * Sends an installation for a session to the server through InstallationAppService and reports the
 * outcome to a DomainCallback from Retrofit's asynchronous callback. A successful response is
 * reported as success with null. Other responses go through the shared BaseDomain mapping, and
 * transport failures go through handleException.
 */
package com.allelor.installations.domain;

import com.allelor.installations.model.Installation;
import com.allelor.module_commons.utils.DomainCallback;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class InstallationDomain extends BaseDomain {

    private final InstallationAppService appService;

    @Inject
    public InstallationDomain(InstallationAppService appService) {
        this.appService = appService;
    }

    public void setInstallation(String sessionId, Installation installation, final DomainCallback<Void> callback) {
        Call<Void> call = appService.setInstallation(sessionId, installation);
        // enqueue returns at once and the callback runs later, so the result reaches the caller
        // only through the DomainCallback.
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    callback.success(null);
                } else {
                    handleResponse(callback, response);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                handleException(callback, t);
            }
        });
    }

}

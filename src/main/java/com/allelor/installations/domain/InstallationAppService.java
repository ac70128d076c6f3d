/*
 * Retrofit API with one call that POSTs an Installation to v1/installations, with the session id
 * as a Session-Id header and no response body read.
 */
package com.allelor.installations.domain;

import com.allelor.installations.model.Installation;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface InstallationAppService {

    @POST("v1/installations")
    Call<Void> setInstallation(@Header("Session-Id") String sessionId, @Body Installation installation);
}

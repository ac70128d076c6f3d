/*
 * Retrofit interface for the backend's versioned HTTP endpoints: sites, login tokens, animals,
 * photos, pending regimens, go-home requests and feedback. Each method returns an unexecuted Call
 * that the caller enqueues or executes. The {id} path segment is filled with a site id. Query
 * parameters such as from_date are nullable, and Retrofit leaves a null one out of the URL. Most
 * responses are wrapped in ListWrapper or ItemWrapper, while postFeedback and uploadImage expect
 * no body.
 */
package com.elretro.management.data;

import com.elretro.management.data.model.Animal;
import com.elretro.management.data.model.Auth;
import com.elretro.management.data.model.Contact;
import com.elretro.management.data.model.ItemWrapper;
import com.elretro.management.data.model.ListWrapper;
import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.data.model.RequestPendingRegimen;
import com.elretro.management.data.model.SendHome;
import com.elretro.management.data.model.Site;
import com.elretro.management.data.model.SitePoll;
import com.elretro.management.data.model.SiteSync;
import com.elretro.management.data.model.User;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AppService {
    @Headers("Accept: application/json")
    @GET("v1/sites")
    Call<ListWrapper<Site>> getSites();

    @Headers("Accept: application/json")
    @POST("v1/tokens")
    Call<ItemWrapper<User>> login(@Body Auth auth);

    @Headers("Accept: application/json")
    @GET("v1/sites/{id}")
    Call<ItemWrapper<SiteSync>> getSite(@Path("id") String siteId, @Query("from_date") Long fromDate, @Query("to_date") Long toDate);

    @Headers("Accept: application/json")
    @GET("v1/sites/{id}/poll")
    Call<SitePoll> checkSiteForNewData(@Path("id") String siteId, @Query("from_date") Long fromDate);

    @POST("v1/feedback")
    Call<Void> postFeedback(@Body Contact contact);

    /**
     * Paged endpoint: last_returned_id passes the pagination key from the previous page, and any
     * of these query values may be null and left out.
     */
    @GET("v1/sites/{id}/animals")
    @Headers("Accept: application/json")
    Call<ListWrapper<Animal>> getAnimals(@Path("id") String siteId, @Query("from_date") Long fromDate,
                                         @Query("to_date") Long toDate, @Query("last_returned_id") String paginationKey,
                                         @Query("remaining") Boolean remaining);

    /**
     * The Part has no name here, so the MultipartBody.Part passed in must carry its own form-data
     * name and filename.
     */
    @Multipart
    @POST("v1/sites/{id}/animal-photos")
    Call<Void> uploadImage(@Path("id") String siteId, @Part MultipartBody.Part image);

    @POST("v1/sites/{id}/pending-regimens")
    @Headers("Accept: application/json")
    Call<ListWrapper<PendingRegimen>> syncPendingRegimens(@Path("id") String siteId, @Body ItemWrapper<RequestPendingRegimen> pendingRegimens);

    /**
     * The animal ids go in a ListWrapper body, and unlike most endpoints here no Accept header is
     * set.
     */
    @POST("v1/sites/{id}/go-homes")
    Call<ListWrapper<SendHome>> sendHome(@Path("id") String siteId, @Body ListWrapper<String> animalIds);
}

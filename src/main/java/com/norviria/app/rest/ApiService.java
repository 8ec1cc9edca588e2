/*
 * Declares the server endpoints as Retrofit methods that RestClient turns into an implementation.
 * Each call returns a cold RxJava Observable, so no request is sent until a caller subscribes, as
 * LoginRegisterRepo does on a new thread. @Path values fill the placeholders in the relative path
 * and @Query values are appended to the query string in parameter order. @Body objects are written
 * as JSON by the Gson converter. Responses are parsed into the declared model, or into a raw
 * JsonObject where the method returns one.
 */
package com.norviria.app.rest;

import com.google.gson.JsonObject;
import com.norviria.app.model.AddPlayListItems;
import com.norviria.app.model.ApiResponse;
import com.norviria.app.model.AppConfigDetails;
import com.norviria.app.model.ApplyCoupon;
import com.norviria.app.model.ApplyResponse;
import com.norviria.app.model.AutoRenew;
import com.norviria.app.model.CampaginThings;
import com.norviria.app.model.GetPlans;
import com.norviria.app.model.HomeScreenResponse;
import com.norviria.app.model.ListResonse;
import com.norviria.app.model.MyPurchases;
import com.norviria.app.model.PlayListDataResponse;
import com.norviria.app.model.PlayListResponse;
import com.norviria.app.model.PlaybackRequest;
import com.norviria.app.model.PlaybackUpdate;
import com.norviria.app.model.PlaylistRequestObject;
import com.norviria.app.model.ProfileData;
import com.norviria.app.model.Responses;
import com.norviria.app.model.ShowDetailsResponse;
import com.norviria.app.model.SignInRequest;
import com.norviria.app.model.SingleEpisode;
import com.norviria.app.model.UpdateProfileRequest;
import com.norviria.app.model.UserDataRequest;
import com.norviria.app.model.UserPlansModel;
import com.norviria.app.model.UserRequest;
import com.norviria.app.model.VerifyOtp;
import com.norviria.app.model.WatchCount;
import com.norviria.app.model.WatchListResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The app's server API, relative to the address RestClient reads from the manifest. A failed call
 * ends in a retrofit2.adapter.rxjava.HttpException whose body Constants.getErrorMessage reads:
 * {"error":{"code":...,"message":...}}. sessionId is PreferenceHandler.getSessionId.
 */
public interface ApiService {

    // ---- start, home and catalogue

    @GET("api/region")
    Observable<JsonObject> getRegions();

    @GET("api/config/{config_id}")
    Observable<AppConfigDetails> getConfigParms(@Path("config_id") String configId);

    @GET("api/home/tabs")
    Observable<HomeScreenResponse> getHomeScreenTabs();

    /**
     * The int parameters are always sent, while a null String is left out of the query. For
     * example, "kids", null, "true", 10, 1, 0 requests
     * api/home/kids?trailer=true&page_size=10&page=1&start_count=0.
     */
    @GET("api/home/{home_link}")
    Observable<HomeScreenResponse> getHomeScreenDetailsBasedOnHomeLink(@Path("home_link") String homeLink,
            @Query("parental_control") String parentalControl, @Query("trailer") String isTrailerDisplayRequired,
            @Query("page_size") int pageSize, @Query("page") int pageIndex, @Query("start_count") int startCount);

    /**
     * Takes no paging parameters; the response is whatever the server returns for the link.
     */
    @GET("api/screens/movies/{home_link}")
    Observable<ListResonse> getMovieScreenDetailsBasedOnHomeLink(@Path("home_link") String homeLink);

    /**
     * Unlike the other list calls, page_size is a String here, so passing null drops it from the
     * query.
     */
    @GET("api/screens/events/{home_link}")
    Observable<ListResonse> getEventsScreenDetailsBasedOnHomeLink(@Path("home_link") String homeLink,
            @Query("page") int pageIndex, @Query("page_size") String pageSize);

    /**
     * A null status is left out of the query.
     */
    @GET("api/catalogs/{catalog_id}/items/{content_id}")
    Observable<ShowDetailsResponse> getShowDetailsResponse(@Path("catalog_id") String catalogId,
            @Path("content_id") String contentId, @Query("status") String status);

    /**
     * Both ids are substituted into the path; the pages are chosen by pageIndex and pageSize, and
     * the order by orderBy.
     */
    @GET("api/catalogs/{catalog_id}/items/{content_id}/episodes")
    Observable<ListResonse> getAllEpisodesUnderShow(@Path("catalog_id") String catalogId, @Path("content_id") String contentId,
            @Query("page") int pageIndex, @Query("page_size") int pageSize, @Query("order_by") String orderBy);

    @GET("api/catalogs/{catalog_id}/items/{content_id}/associated")
    Observable<ListResonse> getAssociatedVideos(@Path("catalog_id") String catalogId, @Path("content_id") String contentId);

    /**
     * day is sent as the caller's string, unchanged.
     */
    @GET("api/catalogs/{catalog_id}/items/{content_id}/programs")
    Observable<ListResonse> getNextPrograms(@Path("catalog_id") String catalogId, @Path("content_id") String contentId,
            @Query("day") String day);

    /**
     * Sends both day and date; either one is dropped when null.
     */
    @GET("api/catalogs/{catalog_id}/items/{content_id}/schedule")
    Observable<ListResonse> getFullSchedule(@Path("catalog_id") String catalogId, @Path("content_id") String contentId,
            @Query("day") String day, @Query("date") String date);

    /**
     * genres, language and parentalControl are each omitted when null; the paging ints are always
     * sent.
     */
    @GET("api/catalogs/{catalog_id}/recommended")
    Observable<ListResonse> getRecommetedList(@Path("catalog_id") String catalogId, @Query("genres") String genres,
            @Query("language") String language, @Query("page") int pageIndex, @Query("page_size") int pageSize,
            @Query("parental_control") String parentalControl);

    /** The titles of the whole catalogue whose title contains the query, ignoring case. */
    @GET("api/search")
    Observable<ListResonse> getSearchResults(@Query("q") String query);

    /**
     * Returns the episodes of one season; orderBy and status are omitted when null.
     */
    @GET("api/seasons/{season_id}/episodes")
    Observable<ListResonse> getItemsInSeasons(@Path("season_id") String seasonId, @Query("order_by") String orderBy,
            @Query("status") String status);

    /**
     * Returns a single episode as SingleEpisode rather than a list.
     */
    @GET("api/seasons/{season_id}/episodes/{episode_id}")
    Observable<SingleEpisode> getEpisodesInSeasons(@Path("season_id") String seasonId, @Path("episode_id") String episodeId,
            @Query("status") String status);

    /**
     * theme and profile are omitted when null; page is always sent.
     */
    @GET("api/channels")
    Observable<ListResonse> getAllChannelList(@Query("theme") String theme, @Query("page") int pageIndex,
            @Query("profile") String profile);

    /**
     * Only a page size is sent, with no page index.
     */
    @GET("api/channels/live")
    Observable<ListResonse> getAllLiveChannels(@Query("page_size") int pageSize);

    /**
     * The count is parsed into WatchCount, which keeps it as a string.
     */
    @GET("api/items/{content_id}/view_count")
    Observable<WatchCount> getViewCount(@Path("content_id") String contentId);

    /** The user's state for one title (lists, resume position, entitlement) and, when entitled, its streams. */
    @POST("api/playlists/details")
    Observable<PlayListResponse> getAllPlayListDetails(@Body PlaylistRequestObject request);

    // ---- sign-up, sign-in and recovery

    @POST("api/users/sign_up")
    Observable<ApiResponse> signUp(@Body UserDataRequest request);

    /**
     * A POST with no body: the OTP and the user id travel in the query string.
     */
    @POST("api/users/verify_otp")
    Observable<VerifyOtp> verifyOtp(@Query("otp") String otp, @Query("user_id") String userIdOrEmail);

    /**
     * Each of these recovery calls sends a UserRequest as its JSON body and needs no session.
     */
    @POST("api/users/resend_otp")
    Observable<JsonObject> resendOtpVerficationCode(@Body UserRequest request);

    /**
     * The answer is left as raw JSON, which LoginRegisterRepo wraps in a Resource.
     */
    @POST("api/users/check_otp")
    Observable<JsonObject> checkOtpWithPostCall(@Body SignInRequest request);

    @POST("api/users/forgot_user_id")
    Observable<ApiResponse> forgotUserId(@Body UserRequest request);

    @POST("api/users/forgot_user_id/verify")
    Observable<ApiResponse> getUserId(@Body UserRequest request);

    @POST("api/users/forgot_password")
    Observable<ApiResponse> forgotPassword(@Body UserRequest request);

    @POST("api/users/forgot_password/verify")
    Observable<ApiResponse> forgotPasswordVerifyOtp(@Body UserRequest request);

    @POST("api/users/reset_password")
    Observable<ApiResponse> resetPassword(@Body UserRequest request);

    /**
     * The body is a raw JsonObject, sent as built by the caller.
     */
    @POST("api/users/gdpr")
    Observable<JsonObject> setGDPRstatus(@Body JsonObject request);

    // ---- the signed-in user

    @GET("api/user/account")
    Observable<PlayListResponse> account(@Query("session_id") String sessionId);

    /**
     * Like the other signed-in calls, this identifies the user by the session_id query parameter.
     */
    @GET("api/user/account_details")
    Observable<ListResonse> getAccountDetails(@Query("session_id") String sessionId);

    /**
     * Sends the changes as the body and the session as a query parameter.
     */
    @POST("api/user/update")
    Observable<ApiResponse> updateAccount(@Body UserRequest request, @Query("session_id") String sessionId);

    /**
     * Sends the session in the query and the auth token in the SignOutDetails body.
     */
    @POST("api/user/sign_out")
    Observable<ApiResponse> signOut(@Query("session_id") String sessionId, @Body SignOutDetails signOutDetails);

    /**
     * A DELETE whose only inputs are the session and the type query parameter.
     */
    @DELETE("api/user")
    Observable<JsonObject> deleteMyAccount(@Query("session_id") String sessionId, @Query("type") String type);

    @GET("api/user/profiles")
    Observable<ProfileData> getAllUsers(@Query("session_id") String sessionId);

    /**
     * The profile choice goes in the body and the session in the query.
     */
    @POST("api/user/profiles/assign")
    Observable<JsonObject> assignProfile(@Query("session_id") String sessionId, @Body UpdateProfileRequest request);

    @POST("api/user/campaign")
    Observable<JsonObject> campaginThings(@Query("session_id") String sessionId, @Body CampaginThings campaginThings);

    @GET("api/user/plans")
    Observable<UserPlansModel> getUserPlans(@Query("session_id") String sessionId);

    /**
     * The int paging parameters are always sent.
     */
    @GET("api/user/playlists")
    Observable<PlayListDataResponse> getAllPlaylist(@Query("session_id") String sessionId, @Query("page") int pageIndex,
            @Query("page_size") int pageSize);

    /**
     * list_name selects which list the items in the body are added to.
     */
    @POST("api/user/playlists/items")
    Observable<JsonObject> setWatchLater(@Query("session_id") String sessionId, @Query("list_name") String listName,
            @Body AddPlayListItems items);

    /**
     * A DELETE with no body; the entry to remove is named by listitem_id.
     */
    @DELETE("api/user/playlists/items")
    Observable<JsonObject> removeWatchLaterItem(@Query("session_id") String sessionId, @Query("listitem_id") String listItemId);

    @GET("api/user/watchlater")
    Observable<WatchListResponse> getWatchLaterTabs(@Query("session_id") String sessionId,
            @Query("parental_control") String parentalControl);

    /**
     * Unlike its neighbours, this call sends no session_id query; everything goes in the body.
     */
    @POST("api/user/playback_time")
    Observable<PlaybackUpdate> reportPlaybackTime(@Body PlaybackRequest request);

    // ---- plans and purchases

    @GET("api/plans")
    Observable<GetPlans> getPlans();

    /**
     * Uses the same GetPlans model as the unfiltered plans call.
     */
    @GET("api/plans/valid")
    Observable<GetPlans> isValidPlans(@Query("session_id") String sessionId);

    /**
     * Sends the coupon as the body and the session in the query.
     */
    @POST("api/plans/apply_coupon")
    Observable<ApplyResponse> applyCoupon(@Query("session_id") String sessionId, @Body ApplyCoupon applyCoupon);

    /**
     * Identifies the user by ext_user_id instead of a session.
     */
    @GET("api/purchases")
    Observable<MyPurchases> getPurchases(@Query("ext_user_id") String extUserId);

    /**
     * Sends only the AutoRenew body, with no session parameter.
     */
    @POST("api/purchases/cancel_auto_renew")
    Observable<Responses> cancelAutoRenew(@Body AutoRenew autoRenew);
}

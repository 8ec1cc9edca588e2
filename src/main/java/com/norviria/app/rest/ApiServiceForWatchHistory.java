package com.norviria.app.rest;

import com.google.gson.JsonObject;
import com.norviria.app.model.HeartBeatRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/** The watch-history API: playback positions reported while a title plays. */
public interface ApiServiceForWatchHistory {

    @POST("heartbeat")
    Observable<JsonObject> reportHeartBeat(@Query("session_id") String sessionId, @Body HeartBeatRequest heartBeatRequest);
}

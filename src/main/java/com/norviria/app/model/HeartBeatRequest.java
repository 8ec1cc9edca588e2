/*
 * Pairs an auth token with one HeartBeatData. A Gson with default settings writes them as
 * auth_token and a nested heart_beat_data object and leaves out whichever one is null.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the watch-history heartbeat.
 */
public class HeartBeatRequest {

    @SerializedName("auth_token")
    @Expose
    private String authToken;
    @SerializedName("heart_beat_data")
    @Expose
    private HeartBeatData heartBeatData;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public HeartBeatData getHeartBeatData() {
        return heartBeatData;
    }

    public void setHeartBeatData(HeartBeatData heartBeatData) {
        this.heartBeatData = heartBeatData;
    }
}

package com.lansarex.ott.instaplaysdk.analytics;

/**
 * The JSON body that InstaAnalytics posts to its end point for each heartbeat.
 */
public class HeartBeatRequest {
    private String authToken;
    private HeartBeatData heartBeatData;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setHeartBeatData(HeartBeatData heartBeatData) {
        this.heartBeatData = heartBeatData;
    }
}

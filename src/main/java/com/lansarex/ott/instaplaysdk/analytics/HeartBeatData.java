package com.lansarex.ott.instaplaysdk.analytics;

/**
 * What one heartbeat reports: the content, its catalog and the playback position as "HH:mm:ss".
 * Sent as JSON with Gson.
 */
public class HeartBeatData {
    private String catalogID;
    private String contentID;
    private String playbackTime;

    public void setCatalogID(String catalogID) {
        this.catalogID = catalogID;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public void setPlaybackTime(String playbackTime) {
        this.playbackTime = playbackTime;
    }
}

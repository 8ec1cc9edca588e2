/*
 * Holds the catalog id, content id and playback time that go under heart_beat_data in a
 * HeartBeatRequest, each kept as a string.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Playback position reported for the watch history.
 */
public class HeartBeatData {

    @SerializedName("catalog_id")
    @Expose
    private String catalogID;
    @SerializedName("content_id")
    @Expose
    private String contentID;
    /**
     * The playback time is kept as text, so a number must be turned into a string before it is
     * passed to setPlaybackTime.
     */
    @SerializedName("playback_time")
    @Expose
    private String playbackTime;

    public String getCatalogID() {
        return catalogID;
    }

    public void setCatalogID(String catalogID) {
        this.catalogID = catalogID;
    }

    public String getContentID() {
        return contentID;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public String getPlaybackTime() {
        return playbackTime;
    }

    public void setPlaybackTime(String playbackTime) {
        this.playbackTime = playbackTime;
    }
}

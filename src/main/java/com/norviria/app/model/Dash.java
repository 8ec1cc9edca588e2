/*
 * Wraps one playback URL bound from the playback_url key; Hd keeps a list of these, and Dash__1
 * reuses the same shape.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A DASH stream of a quality.
 */
public class Dash {

    @SerializedName("playback_url")
    @Expose
    private String playbackUrl;

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }
}

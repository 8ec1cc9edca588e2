/*
 * Wraps one playback URL bound from playback_url; Hd lists these for HLS, and Hl__1 extends the
 * class with no added fields.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An HLS stream of a quality.
 */
public class Hl {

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

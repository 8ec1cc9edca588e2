/*
 * Pairs a playback URL with a size, bound from playback_url and size; DashPlayUrl inherits both
 * fields.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An HLS stream with its size.
 */
public class HlsPlayUrl {

    @SerializedName("playback_url")
    @Expose
    private String playbackUrl;
    /**
     * Integer rather than int, so a missing size stays null and must be checked before unboxing.
     */
    @SerializedName("size")
    @Expose
    private Integer size;

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}

/*
 * Gson fills this from the analytics object of the configuration; it holds two values.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Analytics switches from the app configuration (config_params.analytics).
 */
public class Analytics {

    /**
     * Kept as the string that arrives; any numeric use has to parse it first.
     */
    @SerializedName("media_active_x_min")
    @Expose
    private String mediaActiveXMin;
    /**
     * Reads as false when the key is absent.
     */
    @SerializedName("clevertap_mediaevents")
    @Expose
    private boolean clevertap_mediaevents;

    public String getMediaActiveXMin() {
        return mediaActiveXMin;
    }

    public void setMediaActiveXMin(String mediaActiveXMin) {
        this.mediaActiveXMin = mediaActiveXMin;
    }

    public boolean isClevertap_mediaevents() {
        return clevertap_mediaevents;
    }

    public void setClevertap_mediaevents(boolean clevertap_mediaevents) {
        this.clevertap_mediaevents = clevertap_mediaevents;
    }
}

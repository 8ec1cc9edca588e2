/*
 * Holds one licence URL bound from the la_url key; it is null when that key is absent.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Licence server of HLS streams.
 */
public class Hls {

    @SerializedName("la_url")
    @Expose
    private String laUrl;

    public String getLaUrl() {
        return laUrl;
    }

    public void setLaUrl(String laUrl) {
        this.laUrl = laUrl;
    }
}

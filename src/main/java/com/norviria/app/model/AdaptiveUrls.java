/*
 * Gson model that groups playback sources: Hd and Sd objects, a LiscenseUrls object, and lists of
 * HlsPlayUrl and DashPlayUrl entries, each filled from its JSON key. Nothing here validates or
 * links them, so any field may be null and callers must check before use.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdaptiveUrls {

    @SerializedName("hd")
    @Expose
    private Hd hd;
    @SerializedName("sd")
    @Expose
    private Sd sd;
    /**
     * Matching uses the annotation's exact key liscense_urls, so the key string must not be
     * respelled even if the field is renamed.
     */
    @SerializedName("liscense_urls")
    @Expose
    private LiscenseUrls liscenseUrls;
    /**
     * With the explicit null initializer, a missing hls_play_urls key leaves this null rather than
     * empty, while an empty JSON array yields an empty list.
     */
    @SerializedName("hls_play_urls")
    @Expose
    private List<HlsPlayUrl> hlsPlayUrls = null;
    /**
     * Same rule as the HLS list: a missing dash_play_urls key gives null, while [] gives an empty
     * list.
     */
    @SerializedName("dash_play_urls")
    @Expose
    private List<DashPlayUrl> dashPlayUrls = null;

    public Hd getHd() {
        return hd;
    }

    public void setHd(Hd hd) {
        this.hd = hd;
    }

    public Sd getSd() {
        return sd;
    }

    public void setSd(Sd sd) {
        this.sd = sd;
    }

    public LiscenseUrls getLiscenseUrls() {
        return liscenseUrls;
    }

    public void setLiscenseUrls(LiscenseUrls liscenseUrls) {
        this.liscenseUrls = liscenseUrls;
    }

    public List<HlsPlayUrl> getHlsPlayUrls() {
        return hlsPlayUrls;
    }

    public void setHlsPlayUrls(List<HlsPlayUrl> hlsPlayUrls) {
        this.hlsPlayUrls = hlsPlayUrls;
    }

    public List<DashPlayUrl> getDashPlayUrls() {
        return dashPlayUrls;
    }

    public void setDashPlayUrls(List<DashPlayUrl> dashPlayUrls) {
        this.dashPlayUrls = dashPlayUrls;
    }
}

/*
 * Reads the ads_url and ads_url1 keys into two independent string fields, each left null when the
 * JSON lacks that key.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreRoleSettings {
    @SerializedName("ads_url")
    @Expose
    private String adsUrl;

    /**
     * Separate from adsUrl, and filled only from the key ads_url1.
     */
    @SerializedName("ads_url1")
    @Expose
    private String ads_url1;

    public String getAds_url1() {
        return ads_url1;
    }

    public void setAds_url1(String ads_url1) {
        this.ads_url1 = ads_url1;
    }

    public String getAdsUrl() {
        return adsUrl;
    }

    public void setAdsUrl(String adsUrl) {
        this.adsUrl = adsUrl;
    }

}

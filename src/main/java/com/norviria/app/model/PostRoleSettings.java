/*
 * Maps the ads_url and ads_url1 keys to two separate string fields. Each field is null when its
 * key is missing.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostRoleSettings {
    @SerializedName("ads_url")
    @Expose
    private String adsUrl;


    /**
     * ads_url1 is its own key, not an alias of ads_url, and Gson fills the two fields
     * independently.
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

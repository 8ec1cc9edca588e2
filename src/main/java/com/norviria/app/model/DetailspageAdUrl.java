/*
 * Holds an ad-availability flag and an AdFormat1 object that Gson reads from "is_ad_available" and
 * "ad_format".
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailspageAdUrl {

    /**
     * Boxed Boolean: an absent key leaves null, and using it directly in an if throws
     * NullPointerException on unboxing.
     */
    @SerializedName("is_ad_available")
    @Expose
    private Boolean isAdAvailable;
    @SerializedName("ad_format")
    @Expose
    private AdFormat1 adFormat;

    public Boolean getIsAdAvailable() {
        return isAdAvailable;
    }

    public void setIsAdAvailable(Boolean isAdAvailable) {
        this.isAdAvailable = isAdAvailable;
    }

    public AdFormat1 getAdFormat() {
        return adFormat;
    }

    public void setAdFormat(AdFormat1 adFormat) {
        this.adFormat = adFormat;
    }
}

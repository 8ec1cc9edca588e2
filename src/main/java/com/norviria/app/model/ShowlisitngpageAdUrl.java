/*
 * Gson binding for ad settings: a flag read from "is_ad_available" and an AdFormat2 object read
 * from "ad_format".
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShowlisitngpageAdUrl {


    /**
     * Boxed, so a missing key leaves null rather than false, and unboxing it without a check
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("is_ad_available")
    private Boolean isAdAvailable;

    @Expose()
    @SerializedName("ad_format")
    private AdFormat2 adFormat;

    public Boolean getIsAdAvailable() {
        return isAdAvailable;
    }

    public void setIsAdAvailable(Boolean isAdAvailable) {
        this.isAdAvailable = isAdAvailable;
    }

    public AdFormat2 getAdFormat() {
        return adFormat;
    }

    public void setAdFormat(AdFormat2 adFormat) {
        this.adFormat = adFormat;
    }
}

/*
 * Reads "is_ad_available" and "ad_format" into a Boolean and an AdFormat3 object; the setters
 * store any value unchecked.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LivepageAdUrl {

    /**
     * Three states are possible: true, false, or null when the key is missing, so unboxing needs a
     * null check first.
     */
    @SerializedName("is_ad_available")
    @Expose
    private Boolean isAdAvailable;
    @SerializedName("ad_format")
    @Expose
    private AdFormat3 adFormat;

    public Boolean getIsAdAvailable() {
        return isAdAvailable;
    }

    public void setIsAdAvailable(Boolean isAdAvailable) {
        this.isAdAvailable = isAdAvailable;
    }

    public AdFormat3 getAdFormat() {
        return adFormat;
    }

    public void setAdFormat(AdFormat3 adFormat) {
        this.adFormat = adFormat;
    }

}

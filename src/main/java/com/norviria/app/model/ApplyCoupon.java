/*
 * Request model for applying a coupon. It carries an auth token, us, region, category pack ID,
 * plan ID and coupon code under their snake_case JSON keys. Every value is a String set through
 * setters, nothing here validates it, and unset fields stay null.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplyCoupon {

    @SerializedName("auth_token")
    @Expose
    private String authToken;
    @SerializedName("us")
    @Expose
    private String us;
    @SerializedName("region")
    @Expose
    private String region;

    /**
     * IDs are typed as String, so Gson writes them as quoted JSON strings even when they look
     * numeric.
     */
    @SerializedName("category_pack_id")
    @Expose
    private String categoryPackId;
    @SerializedName("plan_id")
    @Expose
    private String planId;
    /**
     * The coupon code passes through unchanged, with no trimming or case change here.
     */
    @SerializedName("coupon_code")
    @Expose
    private String couponCode;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getUs() {
        return us;
    }

    public void setUs(String us) {
        this.us = us;
    }

    public String getCategoryPackId() {
        return categoryPackId;
    }

    public void setCategoryPackId(String categoryPackId) {
        this.categoryPackId = categoryPackId;
    }



    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}

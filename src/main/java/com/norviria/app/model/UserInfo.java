/*
 * Holds account details read from JSON: seven strings for age, gender, analytics id and plan data,
 * plus one boolean. Every string is kept as sent, so age and the plan period need parsing before
 * any arithmetic, and a missing key leaves null. The flag is a primitive, so its absence reads as
 * false.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What the account knows of a user: plan and analytics data.
 */
public class UserInfo {

    @SerializedName("age")
    @Expose
    private String age;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("analytics_user_id")
    @Expose
    private String analyticsUserId;
    /**
     * Pack name, period, plan type and state are four separate strings, and nothing here keeps
     * them consistent with each other.
     */
    @SerializedName("user_pack_name")
    @Expose
    private String userPackName;
    @SerializedName("user_period")
    @Expose
    private String userPeriod;
    @SerializedName("user_plan_type")
    @Expose
    private String userPlanType;
    @SerializedName("user_state")
    @Expose
    private String userState;
    /**
     * The getter is named is_720_filter after the field rather than isIs_720_filter, while the
     * setter is setIs_720_filter. Gson binds by field, so these method names do not affect
     * parsing.
     */
    @SerializedName("is_720_filter")
    @Expose
    private boolean is_720_filter;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAnalyticsUserId() {
        return analyticsUserId;
    }

    public void setAnalyticsUserId(String analyticsUserId) {
        this.analyticsUserId = analyticsUserId;
    }

    public String getUserPackName() {
        return userPackName;
    }

    public void setUserPackName(String userPackName) {
        this.userPackName = userPackName;
    }

    public String getUserPeriod() {
        return userPeriod;
    }

    public void setUserPeriod(String userPeriod) {
        this.userPeriod = userPeriod;
    }

    public String getUserPlanType() {
        return userPlanType;
    }

    public void setUserPlanType(String userPlanType) {
        this.userPlanType = userPlanType;
    }

    public String getUserState() {
        return userState;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    public boolean is_720_filter() {
        return is_720_filter;
    }

    public void setIs_720_filter(boolean is_720_filter) {
        this.is_720_filter = is_720_filter;
    }
}

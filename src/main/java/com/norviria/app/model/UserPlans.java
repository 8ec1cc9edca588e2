/*
 * Gson model of one user plan: each field is filled from the JSON key in its @SerializedName
 * annotation, and each getter and setter only reads or writes its field.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A plan of the user, active or not.
 */
public class UserPlans {

    @SerializedName("plan_title")
    @Expose
    private String planTitle;
    @SerializedName("plan_status")
    @Expose
    private String planStatus;
    @SerializedName("valid_till")
    @Expose
    private String validTill;
    /**
     * This is a boxed Long, so it stays null when the key is missing or null, and a caller that
     * unboxes it must check for null first.
     */
    @SerializedName("valid_till_uts")
    @Expose
    private Long validTillUts;

    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public String getValidTill() {
        return validTill;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }

    public Long getValidTillUts() {
        return validTillUts;
    }

    public void setValidTillUts(Long validTillUts) {
        this.validTillUts = validTillUts;
    }
}

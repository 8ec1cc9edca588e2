package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentActivePlan {

    @SerializedName("plan_title")
    @Expose
    private String planTitle;
    /** The rest of a current plan as the plans list shows it (see MyPlans / UserPlans). */
    @SerializedName("plan_status")
    @Expose
    private String planStatus;
    @SerializedName("valid_till")
    @Expose
    private String validTill;
    @SerializedName("valid_till_uts")
    @Expose
    private Long validTillUts;

    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }
}

/*
 * Groups a user's plans into two lists, previous and current active, with each element a UserPlan
 * that Gson builds from the matching JSON key. Both lists start null and stay null when their key
 * is absent, so callers check before iterating.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPlanData {
    @SerializedName("previous_plans")
    @Expose
    private List<UserPlan> previous_plans = null;
    @SerializedName("current_active_plans")
    @Expose
    private List<UserPlan> current_active_plans = null;

    public List<UserPlan> getPrevious_plans() {
        return previous_plans;
    }

    public void setPrevious_plans(List<UserPlan> previous_plans) {
        this.previous_plans = previous_plans;
    }

    public List<UserPlan> getCurrent_active_plans() {
        return current_active_plans;
    }

    public void setCurrent_active_plans(List<UserPlan> current_active_plans) {
        this.current_active_plans = current_active_plans;
    }



}

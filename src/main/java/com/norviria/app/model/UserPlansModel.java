/*
 * Carries a plans response: typed current active plans, an untyped list of previous plans, the
 * server's current time as an unparsed string, and a first-time-subscription value of unknown
 * shape. No field has an initializer, so each one is null when its key is missing.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPlansModel {
    @Expose
    @SerializedName("current_active_plans")
    private List<CurrentActivePlan> currentActivePlans;
    /**
     * Declared as List<Object>, so Gson's object adapter fills it with maps, lists, strings,
     * Double numbers or booleans rather than typed plans. Callers must cast or convert each
     * element.
     */
    @Expose
    @SerializedName("previous_plans")
    private List<Object> previousPlans;
    @Expose
    @SerializedName("current_time")
    private String currentTime;
    @Expose
    @SerializedName("first_time_subscription")
    private Object firstTimeSubscription;

    public List<CurrentActivePlan> getCurrentActivePlans() {
        return currentActivePlans;
    }

    public void setCurrentActivePlans(List<CurrentActivePlan> currentActivePlans) {
        this.currentActivePlans = currentActivePlans;
    }

    public List<Object> getPreviousPlans() {
        return previousPlans;
    }

    public void setPreviousPlans(List<Object> previousPlans) {
        this.previousPlans = previousPlans;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public Object getFirstTimeSubscription() {
        return firstTimeSubscription;
    }

    public void setFirstTimeSubscription(Object firstTimeSubscription) {
        this.firstTimeSubscription = firstTimeSubscription;
    }


}

/*
 * Holds a user's plans as mapped from JSON by Gson: a list of current active UserPlans, a list of
 * previous UserPlans and a time string kept as received. The annotations tie each field to its
 * JSON key, and the getters and setters only read or replace these references.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyPlans {

    /**
     * Both lists start as null and stay null when their key is missing from the JSON, so callers
     * must check for null before iterating.
     */
    @SerializedName("current_active_plans")
    @Expose
    private List<UserPlans> currentActivePlans = null;
    @SerializedName("previous_plans")
    @Expose
    private List<UserPlans> previousPlans = null;
    @SerializedName("current_time")
    @Expose
    private String currentTime ;

    public List<UserPlans> getCurrentActivePlans() {
        return currentActivePlans;
    }

    public void setCurrentActivePlans(List<UserPlans> currentActivePlans) {
        this.currentActivePlans = currentActivePlans;
    }

    public List<UserPlans> getPreviousPlans() {
        return previousPlans;
    }

    public void setPreviousPlans(List<UserPlans> previousPlans) {
        this.previousPlans = previousPlans;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }
}

/*
 * Maps one account profile both ways: Gson fills it from a response and, inside
 * UpdateProfileRequest, writes it back out under the same keys. The two flags are primitive
 * booleans, so a missing key reads as false.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A profile of the account.
 */
public class Profile {

    /**
     * Kept as a string, so compare ids with equals, not ==.
     */
    @SerializedName("profile_id")
    @Expose
    private String profileId;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("child")
    @Expose
    private boolean child;
    /**
     * Nothing here ensures only one profile carries this flag; that holds only as far as the data
     * does.
     */
    @SerializedName("default_profile")
    @Expose
    private boolean defaultProfile;

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public boolean isChild() {
        return child;
    }

    public void setChild(boolean child) {
        this.child = child;
    }

    public boolean isDefaultProfile() {
        return defaultProfile;
    }

    public void setDefaultProfile(boolean defaultProfile) {
        this.defaultProfile = defaultProfile;
    }
}

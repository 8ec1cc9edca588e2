/*
 * Gson model wrapping a response's "profiles" array; the list is null, not empty, when the key is
 * absent.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfileData {

    @SerializedName("profiles")
    @Expose
    private List<Profile> profiles;

    public List<Profile> getProfiles() {
        return profiles;
    }

    public void setProfiles(List<Profile> profiles) {
        this.profiles = profiles;
    }
}

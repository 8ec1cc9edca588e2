/*
 * Builds the body of a profile update: the auth_token string plus a Profile written as a nested
 * object under user_profile, using the same keys Profile is read with.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileRequest {

    @SerializedName("auth_token")
    @Expose
    private String authToken;
    @SerializedName("user_profile")
    @Expose
    private Profile userProfile;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public Profile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(Profile userProfile) {
        this.userProfile = userProfile;
    }
}

/*
 * Gson model pairing a token under "auth_token" with a SocialLoginUserData under "user"; the same
 * annotations drive reading and writing, so serializing it yields those two keys.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialLoginRequest {


    @SerializedName("auth_token")
    @Expose
    private String authtoken;
    @SerializedName("user")
    @Expose
    private SocialLoginUserData user;

    public String getAuthtoken() {
        return authtoken;
    }

    public void setAuthtoken(String authtoken) {
        this.authtoken = authtoken;
    }

    public SocialLoginUserData getUser() {
        return user;
    }

    public void setUser(SocialLoginUserData user) {
        this.user = user;
    }

}

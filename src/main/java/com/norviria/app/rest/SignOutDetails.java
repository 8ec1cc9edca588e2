/*
 * Gson body for ApiService.signOut, carrying one value under "auth_token"; default Gson leaves out
 * a null token.
 */
package com.norviria.app.rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of ApiService.signOut. */
public class SignOutDetails {

    @SerializedName("auth_token")
    @Expose
    private String authToken;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}

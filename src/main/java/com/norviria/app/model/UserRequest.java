/*
 * A request body that pairs an auth token with nested user details, which Gson writes under the
 * keys auth_token and user.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserRequest {
    @Expose
    @SerializedName("auth_token")
    private String authToken;
    /**
     * The JSON key comes from this annotation, and Gson ignores the getUser and setUser accessor
     * names.
     */
    @Expose
    @SerializedName("user")
    private UserDataRequest userDataRequest;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public UserDataRequest getUser() {
        return userDataRequest;
    }

    public void setUser(UserDataRequest userDataRequest) {
        this.userDataRequest = userDataRequest;
    }
}

/*
 * Holds four strings Gson reads from a sign-in reply: session, user_id, user_signin_id and
 * mobile_number. Any key the reply omits leaves its field null, so callers check before storing.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of a sign-in: the session and the user's ids.
 */
public class UserData {

    @SerializedName("session")
    @Expose
    private String session;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * Same JSON key as ResponseData's user_signin_id but named userSigninId here, so the getters
     * differ between the two classes.
     */
    @SerializedName("user_signin_id")
    @Expose
    private String userSigninId;
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserSigninId() {
        return userSigninId;
    }

    public void setUserSigninId(String userSigninId) {
        this.userSigninId = userSigninId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}

/*
 * Carries every field that any of several request bodies may need, each a string written under its
 * snake_case key. A single call fills only the fields it uses; with Gson's default settings the
 * rest stay null and are left out of the JSON, so one class serves several request shapes. Nothing
 * here checks that fields agree, such as password against confirm_password, or that an email or
 * number is well formed.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user part of registration, OTP and password requests.
 */
public class UserDataRequest {

    @SerializedName("user_signin_id")
    @Expose
    private String userSigninId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("device_type")
    @Expose
    private String deviceType;
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    /**
     * As a string, an OTP such as 0421 keeps its leading zero.
     */
    @SerializedName("otp")
    @Expose
    private String otp;
    /**
     * Two email keys sit side by side: email_id keeps its underscore in the Java name, while
     * user_email_id maps to userEmailId, so set the one the call expects.
     */
    @SerializedName("email_id")
    @Expose
    private String email_id;
    @SerializedName("user_email_id")
    @Expose
    private String userEmailId;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * Sent exactly as given; this class never compares it with password.
     */
    @SerializedName("confirm_password")
    @Expose
    private String confirmPassword;

    public String getUserSigninId() {
        return userSigninId;
    }

    public void setUserSigninId(String userSigninId) {
        this.userSigninId = userSigninId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getEmail_id() {
        return email_id;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public String getUserEmailId() {
        return userEmailId;
    }

    public void setUserEmailId(String userEmailId) {
        this.userEmailId = userEmailId;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}

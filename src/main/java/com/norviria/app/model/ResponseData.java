/*
 * Carries a reply's code, message, description and user_signin_id, all as strings. Because code is
 * text, compare it with equals against the expected string; a missing key leaves any field null.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of ApiResponse: a code, a message and a description.
 */
public class ResponseData {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The Java name keeps the underscore, so the accessors are getUser_signin_id and
     * setUser_signin_id; UserData maps the same key to userSigninId instead.
     */
    @SerializedName("user_signin_id")
    @Expose
    private String user_signin_id;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUser_signin_id() {
        return user_signin_id;
    }

    public void setUser_signin_id(String user_signin_id) {
        this.user_signin_id = user_signin_id;
    }
}

/*
 * Maps a login response: the "data" object into UserData, plus three GDPR fields holding a flag, a
 * title and a message.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Login {

    @SerializedName("data")
    @Expose
    private UserData data;

    /**
     * Boxed Boolean, so a response without "gdpr_flag" leaves null rather than false.
     */
    @SerializedName("gdpr_flag")
    @Expose
    private Boolean gdpr_flag;

    @SerializedName("gdpr_title")
    @Expose
    private String gdpr_title;

    @SerializedName("gdpr_msg")
    @Expose
    private String gdpr_msg;


    public UserData getData() {
        return data;
    }

    public void setData(UserData data) {
        this.data = data;
    }

    public Boolean getGdpr_flag() {
        return gdpr_flag;
    }

    public void setGdpr_flag(Boolean gdpr_flag) {
        this.gdpr_flag = gdpr_flag;
    }

    public String getGdpr_title() {
        return gdpr_title;
    }

    public void setGdpr_title(String gdpr_title) {
        this.gdpr_title = gdpr_title;
    }

    /**
     * These accessors are named for a message, but they read and write the gdpr_msg field bound to
     * the "gdpr_msg" key.
     */
    public String getGdpr_message() {
        return gdpr_msg;
    }

    public void setGdpr_message(String gdpr_message) {
        this.gdpr_msg = gdpr_message;
    }
}

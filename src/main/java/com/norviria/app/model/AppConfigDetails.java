/*
 * Wraps the configuration payload found under the top-level data key of the reply; data stays null
 * if that key is missing.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the app configuration call.
 */
public class AppConfigDetails {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}

/*
 * A response wrapper that Gson fills from the data key of a JSON object, and data stays null if
 * the key is absent.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZingLoggedInResponse {
    @SerializedName("data")
    @Expose
    private ZingLoginData data;

    public ZingLoginData getData() {
        return data;
    }

    public void setData(ZingLoginData data) {
        this.data = data;
    }

}

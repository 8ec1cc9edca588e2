/*
 * Gson binding for a sign-up response; its "data" object is read into a SignUpDetailsData.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpData {


    @Expose
    @SerializedName("data")
    private SignUpDetailsData data;

    public SignUpDetailsData getData() {
        return data;
    }

    public void setData(SignUpDetailsData data) {
        this.data = data;
    }

}

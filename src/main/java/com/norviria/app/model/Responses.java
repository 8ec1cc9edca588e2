/*
 * Wraps a ResponseData under the JSON key data; if that key is missing getData returns null, so
 * check it before reading the message.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response that carries a message.
 */
public class Responses {

    @SerializedName("data")
    @Expose
    private ResponseData data;

    public ResponseData getData() {
        return data;
    }

    public void setData(ResponseData data) {
        this.data = data;
    }
}

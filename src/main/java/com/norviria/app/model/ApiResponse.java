/*
 * Top-level Gson envelope. The data key parses into ResponseData and the error key into Error, and
 * either may be null. There are no setters, so values come only from parsing.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    @SerializedName("data")
    @Expose
    private ResponseData responseData;

    public ResponseData getData() {
        return responseData;
    }


    @SerializedName("error")
    @Expose
    private Error error;

    public Error getError() {
        return error;
    }

}

/*
 * Gson fills the single error field from the error object. It stays null when a body lacks that
 * key, so callers check it before reading the code.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed call: {"error":{"code":...,"message":...}}.
 */
public class DataError {

    @SerializedName("error")
    @Expose
    private Error error;

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }
}

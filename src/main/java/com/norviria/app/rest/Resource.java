/*
 * Immutable outcome handed from repositories to view models. success always sets a null error and
 * error always sets null data, so callers should switch on getStatus before reading either.
 */
package com.norviria.app.rest;

import com.google.gson.JsonObject;
import com.norviria.app.model.DataError;

/** The outcome of a call handed to a view model: the answer, or the server's error. */
public class Resource {

    /**
     * There are only two states; no loading state is represented.
     */
    public enum Status { SUCCESS, ERROR }

    private final Status status;
    private final JsonObject data;
    private final DataError error;

    /**
     * Private, so the two factories are the only way to build an instance and the status always
     * matches the field that is filled.
     */
    private Resource(Status status, JsonObject data, DataError error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static Resource success(JsonObject data) {
        return new Resource(Status.SUCCESS, data, null);
    }

    public static Resource error(DataError error) {
        return new Resource(Status.ERROR, null, error);
    }

    public Status getStatus() {
        return status;
    }

    public JsonObject getData() {
        return data;
    }

    public DataError getError() {
        return error;
    }
}

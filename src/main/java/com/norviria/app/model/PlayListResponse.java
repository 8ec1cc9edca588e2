/*
 * Maps the top-level data key to a Data object. The Java field name plays no part in parsing; only
 * the @SerializedName key does.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayListResponse {
    @SerializedName("data")
    @Expose
    private Data playListResponse;

    public Data getPlayListResponse() {
        return playListResponse;
    }

    public void setPlayListResponse(Data playListResponse) {
        this.playListResponse = playListResponse;
    }
}

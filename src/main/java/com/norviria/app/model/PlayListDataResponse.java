/*
 * Maps the top-level data key to a PlayListData. PlayListResponse maps the same key to a Data
 * instead, so pick the wrapper that matches the JSON's shape.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayListDataResponse {
    @SerializedName("data")
    @Expose
    private PlayListData playListResponse;

    public PlayListData getPlayListResponse() {
        return playListResponse;
    }

    public void setPlayListResponse(PlayListData playListResponse) {
        this.playListResponse = playListResponse;
    }
}

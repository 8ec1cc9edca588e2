package com.evvolin.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a channel's token API. The channel's tokenKey names the field that is used: "hls" is a
 * whole stream URL, "video_token" is appended to the channel's live URL.
 */
public class TokenAuthApiModel {
    @SerializedName("hls")
    private String hls;
    @SerializedName("video_token")
    private String videoToken;

    public String getHls() {
        return hls;
    }

    public String getVideoToken() {
        return videoToken;
    }
}

/*
 * Request body of five string values with snake_case Gson keys. Because it is Serializable, the
 * object can also pass through Java serialization.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlaybackRequest implements Serializable {
    @SerializedName("user_id")
    @Expose
    private String user_id;

    @SerializedName("content_id")
    @Expose
    private String content_id;

    @SerializedName("catalog_id")
    @Expose
    private String catalog_id;

    @SerializedName("playback_time")
    @Expose
    private String playback_time;

    @SerializedName("date_time")
    @Expose
    private String date_time;

    /**
     * There are no getters, so these values are read only by reflection-based serialization. Each
     * setter just stores its argument, and an unset field stays null, which Gson omits from its
     * output unless serializeNulls is enabled.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setCatalog_id(String catalog_id) {
        this.catalog_id = catalog_id;
    }

    public void setPlayback_time(String playback_time) {
        this.playback_time = playback_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }
}

/*
 * Maps a player-settings JSON object with snake_case keys into two boolean switches and three time
 * values kept as strings.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerDetails {
    /**
     * A primitive boolean, so when the key is missing Gson leaves it at the default false, and a
     * missing skip_intro reads as off.
     */
    @SerializedName("skip_intro")
    @Expose
    private boolean skip_intro;

    /**
     * Time values are stored as text, exactly as received. Any parsing, and the format it expects,
     * belongs to the caller.
     */
    @SerializedName("skip_start_time")
    @Expose
    private String skip_start_time;

    @SerializedName("skip_end_time")
    @Expose
    private String skip_end_time;

    /**
     * Like skip_intro, this defaults to false when the JSON omits the key.
     */
    @SerializedName("next_episode_icon")
    @Expose
    private boolean next_episode_icon;

    @SerializedName("next_episode_start_time")
    @Expose
    private String next_episode_start_time;

    public boolean isSkip_intro() {
        return skip_intro;
    }

    public void setSkip_intro(boolean skip_intro) {
        this.skip_intro = skip_intro;
    }

    public String getSkip_start_time() {
        return skip_start_time;
    }

    public void setSkip_start_time(String skip_start_time) {
        this.skip_start_time = skip_start_time;
    }

    public String getSkip_end_time() {
        return skip_end_time;
    }

    public void setSkip_end_time(String skip_end_time) {
        this.skip_end_time = skip_end_time;
    }

    public boolean isNext_episode_icon() {
        return next_episode_icon;
    }

    public void setNext_episode_icon(boolean next_episode_icon) {
        this.next_episode_icon = next_episode_icon;
    }

    public String getNext_episode_start_time() {
        return next_episode_start_time;
    }

    public void setNext_episode_start_time(String next_episode_start_time) {
        this.next_episode_start_time = next_episode_start_time;
    }
}

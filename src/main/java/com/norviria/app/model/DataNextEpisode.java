/*
 * Holds neighbour-episode data from one JSON response: two availability flags, the current
 * episode's order, and the next and previous episodes as Item objects.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataNextEpisode {

    /**
     * Primitive flags default to false, and Gson skips a JSON null for a primitive field, so a
     * missing or null key reads as not available.
     */
    @SerializedName("next_episode_available")
    @Expose
    private boolean nextEpisodeAvailable;
    @SerializedName("previous_episode_available")
    @Expose
    private boolean previousEpisodeAvailable;
    /**
     * A missing key leaves 0, which cannot be told apart from a real order of 0.
     */
    @SerializedName("current_ep_order")
    @Expose
    private int currentEpisodeOrder;
    /**
     * The flags and these Item fields come from separate keys, so a true flag does not by itself
     * guarantee a non-null Item; check both.
     */
    @SerializedName("next_episode")
    @Expose
    private Item nextEpisode;
    @SerializedName("previous_episode")
    @Expose
    private Item previousEpisode;


    public boolean isNextEpisodeAvailable() {
        return nextEpisodeAvailable;
    }

    public void setNextEpisodeAvailable(boolean nextEpisodeAvailable) {
        this.nextEpisodeAvailable = nextEpisodeAvailable;
    }

    public boolean isPreviousEpisodeAvailable() {
        return previousEpisodeAvailable;
    }

    public void setPreviousEpisodeAvailable(boolean previousEpisodeAvailable) {
        this.previousEpisodeAvailable = previousEpisodeAvailable;
    }

    public int getCurrentEpisodeOrder() {
        return currentEpisodeOrder;
    }

    public void setCurrentEpisodeOrder(int currentEpisodeOrder) {
        this.currentEpisodeOrder = currentEpisodeOrder;
    }

    public Item getNextEpisode() {
        return nextEpisode;
    }

    public void setNextEpisode(Item nextEpisode) {
        this.nextEpisode = nextEpisode;
    }

    public Item getPreviousEpisode() {
        return previousEpisode;
    }

    public void setPreviousEpisode(Item previousEpisode) {
        this.previousEpisode = previousEpisode;
    }
}

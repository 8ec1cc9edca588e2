/*
 * Holds one DataNextEpisode in data; its getter and setter neither check nor copy it.
 */
package com.norviria.app.model;

public class NextEpisodeResponse {

    private DataNextEpisode data;

    public DataNextEpisode getData() {
        return data;
    }

    public void setData(DataNextEpisode data) {
        this.data = data;
    }
}

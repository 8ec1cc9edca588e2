/*
 * Wraps the JSON array playlist_items as a list of PlayListItem; if the key is absent the list is
 * null, not empty, so check before iterating.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayListData {

    @SerializedName("playlist_items")
    @Expose
    private List<PlayListItem> playlistItems;

    public List<PlayListItem> getPlaylistItems() {
        return playlistItems;
    }

    public void setPlaylistItems(List<PlayListItem> playlistItems) {
        this.playlistItems = playlistItems;
    }
}

/*
 * Describes one playlist as Gson reads it: three strings for id, name and type, plus two booleans.
 * Both booleans also have setters, so the same object can be changed in place after parsing and
 * then shown or sent again.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A playlist of the user; selected and previouslySelected are the state of the playlist picker.
 */
public class PlayListItem {

    @SerializedName("playlist_id")
    @Expose
    private String playlistId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * A primitive boolean, so a missing or null key reads as false, never as unknown.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;
    /**
     * Set independently of selected; nothing in this class copies one into the other, so keeping
     * them in step is up to the caller.
     */
    @SerializedName("previously_selected")
    @Expose
    private boolean previouslySelected;

    public String getPlaylistId() {
        return playlistId;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isPreviouslySelected() {
        return previouslySelected;
    }

    public void setPreviouslySelected(boolean previouslySelected) {
        this.previouslySelected = previouslySelected;
    }
}

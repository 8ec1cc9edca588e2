/*
 * Carries three strings read by Gson from the keys name, pos and listitem_id. Nothing here parses
 * or checks them, so a missing key just leaves null.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A playlist (watch later, favourite, watch history) that holds the current item.
 */
public class PlayList {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * pos is a String, so any arithmetic on it needs a parse by the caller first.
     */
    @SerializedName("pos")
    @Expose
    private String pos;
    @SerializedName("listitem_id")
    @Expose
    private String listitemId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public String getListitemId() {
        return listitemId;
    }

    public void setListitemId(String listitemId) {
        this.listitemId = listitemId;
    }
}

/*
 * Gson binding whose "data" member fills the field item, which getData and setData read and write.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SingleEpisode {
    @Expose
    @SerializedName("data")
    private Item item;

    public Item getData() {
        return item;
    }

    public void setData(Item data) {
        this.item = data;
    }
}

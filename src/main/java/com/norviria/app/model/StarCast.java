/*
 * Gson binding that reads "items" into Items1 and "star_details" into StarDetails. Either stays
 * null when its key is missing from the JSON.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StarCast {

    @SerializedName("items")
    @Expose
    private Items1 items;
    @SerializedName("star_details")
    @Expose
    private StarDetails starDetails;

    public StarDetails getStarDetails() {
        return starDetails;
    }

    public void setStarDetails(StarDetails starDetails) {
        this.starDetails = starDetails;
    }

    public Items1 getItems() {
        return items;
    }

    public void setItems(Items1 items) {
        this.items = items;
    }

}

/*
 * Holds two URL strings that Gson reads from "la_url" and "rental_la_url"; each stays null when
 * its key is absent, and the setters store any value unchecked.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Dash__2 {

    @SerializedName("la_url")
    @Expose
    private String laUrl;
    @SerializedName("rental_la_url")
    @Expose
    private String rentalLaUrl;

    public String getLaUrl() {
        return laUrl;
    }

    public void setLaUrl(String laUrl) {
        this.laUrl = laUrl;
    }

    public String getRentalLaUrl() {
        return rentalLaUrl;
    }

    public void setRentalLaUrl(String rentalLaUrl) {
        this.rentalLaUrl = rentalLaUrl;
    }
}

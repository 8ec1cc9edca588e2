/*
 * Holds two ad URL strings and a list of positions that Gson reads from "ads_url", "ads_url1" and
 * "midroll_position".
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MidRoleSettings {

    @SerializedName("ads_url")
    @Expose
    private String adsUrl;
    @SerializedName("ads_url1")
    @Expose
    private String ads_url1;
    /**
     * Gson builds an ArrayList of Integer from the JSON array; a missing key leaves null, and the
     * getter hands out this same mutable list.
     */
    @SerializedName("midroll_position")
    @Expose
    private ArrayList< Integer> midrollPositions;

    public String getAds_url1() {
        return ads_url1;
    }

    public void setAds_url1(String ads_url1) {
        this.ads_url1 = ads_url1;
    }

    public String getAdsUrl() {
        return adsUrl;
    }

    public void setAdsUrl(String adsUrl) {
        this.adsUrl = adsUrl;
    }

    public ArrayList<Integer> getMidrollPositions() {
        return midrollPositions;
    }

    public void setMidrollPositions(ArrayList<Integer> midrollPositions) {
        this.midrollPositions = midrollPositions;
    }

}

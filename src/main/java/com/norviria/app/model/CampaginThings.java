/*
 * Pairs an auth token with campaign data, so that Gson writes them as auth_token and campaign_data
 * in one request body.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that reports the campaign a user came from.
 */
public class CampaginThings {

    @SerializedName("auth_token")
    @Expose
    private String authToken;
    /**
     * Gson writes the nested object under this key and, by default, leaves the key out when the
     * field is null.
     */
    @SerializedName("campaign_data")
    @Expose
    private CampaignData campaignData;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public CampaignData getCampaignData() {
        return campaignData;
    }

    public void setCampaignData(CampaignData campaignData) {
        this.campaignData = campaignData;
    }
}

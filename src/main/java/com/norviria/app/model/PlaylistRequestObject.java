/*
 * Builds the JSON body of a playlist call: the caller fills each field through its setter, and
 * Gson writes it under the snake_case key from @SerializedName. All nine fields are strings, ts
 * included, so a number must be turned into text before it is set. With Gson's default settings a
 * field left null is dropped from the JSON instead of being sent as null. Nothing here derives one
 * field from another, so values that depend on each other must be filled consistently by the
 * caller.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the playlist calls (add to / remove from watch later, favourites, history).
 */
public class PlaylistRequestObject {

    /**
     * Travels inside the body next to the other fields, not as a header.
     */
    @SerializedName("auth_token")
    @Expose
    private String authToken;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("catalog_id")
    @Expose
    private String catalogId;
    @SerializedName("content_id")
    @Expose
    private String contentId;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("platform")
    @Expose
    private String platform;
    /**
     * Only ever set from outside; this class neither computes it nor reads the clock.
     */
    @SerializedName("ts")
    @Expose
    private String ts;
    /**
     * Likewise only set from outside; nothing here computes it from the other fields, so it must
     * be set after they are final.
     */
    @SerializedName("md5")
    @Expose
    private String md5;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}

package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Item added to a playlist.
 */
public class ListItemRequest {

    @SerializedName("catalog_id")
    @Expose
    private String catalogId;
    @SerializedName("content_id")
    @Expose
    private String contentId;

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
}

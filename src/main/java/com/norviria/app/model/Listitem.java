/*
 * Holds three string identifiers of one entry, each bound by Gson to a snake_case JSON key. As a
 * Serializable type it can also go through Java serialization, which computes its version id from
 * the class shape, so adding or renaming fields stops older serialized copies from being read
 * back.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Item added to or removed from a playlist.
 */
public class Listitem implements Serializable {

    @SerializedName("catalog_id")
    @Expose
    private String catalogId;
    @SerializedName("content_id")
    @Expose
    private String contentId;
    /**
     * Unlike its siblings, the Java name keeps the JSON key's underscore, so the accessors are
     * getMedia_type and setMedia_type.
     */
    @SerializedName("media_type")
    @Expose
    private String media_type;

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

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }
}

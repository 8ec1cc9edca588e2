/*
 * Gson binding for a share response; the JSON key "content_url" fills the field contentTypeUrl,
 * whose Java name differs from the key.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareData {

    @Expose
    @SerializedName("content_url")
    private String contentTypeUrl;

    public String getContentTypeUrl() {
        return contentTypeUrl;
    }

    public void setContentTypeUrl(String contentTypeUrl) {
        this.contentTypeUrl = contentTypeUrl;
    }
}

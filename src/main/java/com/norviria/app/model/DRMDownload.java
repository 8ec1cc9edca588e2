/*
 * Carries the four strings of a DRM download, each set through its setter or bound by Gson from
 * the matching snake_case key. Nothing here checks that they are present or that they agree with
 * each other.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What a DRM download is started with: the title, the chosen quality's URL and its licence URL.
 */
public class DRMDownload {

    @SerializedName("content_id")
    @Expose
    private String contentId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("selected_quality_url")
    @Expose
    private String selectedQualityUrl;
    /**
     * Unlike the other fields, the Java name keeps the JSON key's underscore, which is why its
     * accessors are getLicense_url and setLicense_url.
     */
    @SerializedName("license_url")
    @Expose
    private String license_url;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSelectedQualityUrl() {
        return selectedQualityUrl;
    }

    public void setSelectedQualityUrl(String selectedQualityUrl) {
        this.selectedQualityUrl = selectedQualityUrl;
    }

    public String getLicense_url() {
        return license_url;
    }

    public void setLicense_url(String license_url) {
        this.license_url = license_url;
    }
}

/*
 * Holds a preview read from JSON: a boolean flag plus URL, start and end strings. The flag is a
 * primitive, so a missing key reads as false, while the strings stay null in that case.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Preview clip of a title.
 */
public class Preview {

    /**
     * The flag and the URL are set independently, so a true flag does not guarantee a non-null
     * URL.
     */
    @SerializedName("preview_available")
    @Expose
    private boolean previewAvailable;
    @SerializedName("preview_url")
    @Expose
    private String previewUrl;
    /**
     * Start and end arrive as strings in whatever form the server sends; parse both the same way
     * before comparing them.
     */
    @SerializedName("preview_start")
    @Expose
    private String previewStart;
    @SerializedName("preview_end")
    @Expose
    private String previewEnd;

    public boolean isPreviewAvailable() {
        return previewAvailable;
    }

    public void setPreviewAvailable(boolean previewAvailable) {
        this.previewAvailable = previewAvailable;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getPreviewStart() {
        return previewStart;
    }

    public void setPreviewStart(String previewStart) {
        this.previewStart = previewStart;
    }

    public String getPreviewEnd() {
        return previewEnd;
    }

    public void setPreviewEnd(String previewEnd) {
        this.previewEnd = previewEnd;
    }
}

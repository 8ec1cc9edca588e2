package com.lansarex.ott.instaplaysdk.instaplaydownload;

/**
 * A download waiting to be (re)started, as the app fills it in before starting it: the content,
 * its stream URL, where it is stored on the device and the app's own JSON payload.
 */
public class PendingDownloadTable {
    private String contentId;
    private String title;
    private String contentAdaptiveUrl;
    private String deviceFilepath;
    private String payload;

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

    public void setContentAdaptiveUrl(String contentAdaptiveUrl) {
        this.contentAdaptiveUrl = contentAdaptiveUrl;
    }

    public void setDeviceFilepath(String deviceFilepath) {
        this.deviceFilepath = deviceFilepath;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}

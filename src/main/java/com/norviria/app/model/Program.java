/*
 * Holds one guide entry parsed from JSON: title, caption, start and end as strings, and a
 * Thumbnails object with its images. No field is parsed or validated, so times keep the server's
 * text form and any of the five may be null.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A programme of a live channel's guide.
 */
public class Program {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("item_caption")
    @Expose
    private String itemCaption;
    /**
     * Start and end are plain strings; parse both with one format before ordering entries or
     * checking for overlap.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    /**
     * A nested object that is null when absent, so check it before calling getters such as
     * getLarge169.
     */
    @SerializedName("thumbnails")
    @Expose
    private Thumbnails thumbnails;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getItemCaption() {
        return itemCaption;
    }

    public void setItemCaption(String itemCaption) {
        this.itemCaption = itemCaption;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(Thumbnails thumbnails) {
        this.thumbnails = thumbnails;
    }
}

/*
 * Maps five optional image slots, each a nested Image with one url string, to JSON keys named by
 * shape and size. A slot whose key is missing stays null, and so can the url inside a present
 * slot, so reading a URL takes two null checks.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Images of an item by shape and size.
 */
public class Thumbnails {

    /**
     * The Java names drop the underscores of the JSON keys: large_16_9 becomes large169, and the
     * other four follow the same pattern.
     */
    @SerializedName("large_16_9")
    @Expose
    private Image large169;
    @SerializedName("small_16_9")
    @Expose
    private Image small169;
    @SerializedName("large_2_3")
    @Expose
    private Image large23;
    @SerializedName("small_2_3")
    @Expose
    private Image small23;
    @SerializedName("large_1_1")
    @Expose
    private Image large11;

    public Image getLarge169() {
        return large169;
    }

    public void setLarge169(Image large169) {
        this.large169 = large169;
    }

    public Image getSmall169() {
        return small169;
    }

    public void setSmall169(Image small169) {
        this.small169 = small169;
    }

    public Image getLarge23() {
        return large23;
    }

    public void setLarge23(Image large23) {
        this.large23 = large23;
    }

    public Image getSmall23() {
        return small23;
    }

    public void setSmall23(Image small23) {
        this.small23 = small23;
    }

    public Image getLarge11() {
        return large11;
    }

    public void setLarge11(Image large11) {
        this.large11 = large11;
    }

    /**
     * Static nested, so Gson can create it without a Thumbnails instance; all five slots share
     * this one type.
     */
    public static class Image {

        @SerializedName("url")
        @Expose
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

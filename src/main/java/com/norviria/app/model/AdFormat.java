/*
 * Gson model that pairs a Rectangle and a Banner, read from the JSON keys rectangle and banner.
 * Either field stays null when its key is absent, so callers must check both before use.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdFormat {

    @SerializedName("rectangle")
    @Expose
    private Rectangle rectangle;

    @SerializedName("banner")
    @Expose
    private Banner banner;

    public Banner getBanner() {
        return banner;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public Rectangle getRectangle() {
        return rectangle;
    }

    public void setRectangle(Rectangle rectangle) {
        this.rectangle = rectangle;
    }

}

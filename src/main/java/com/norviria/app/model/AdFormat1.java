/*
 * Gson model with the same rectangle and banner keys as AdFormat, but typed as Rectangle1 and
 * Banner1. Gson matches by annotation, so declaring the field after the methods changes nothing.
 * An absent key leaves the field null.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdFormat1 {

    @SerializedName("rectangle")
    @Expose
    private Rectangle1 rectangle;

    public Banner1 getBanner() {
        return banner;
    }

    public void setBanner(Banner1 banner) {
        this.banner = banner;
    }

    @SerializedName("banner")
    @Expose
    private Banner1 banner;

    public Rectangle1 getRectangle() {
        return rectangle;
    }

    public void setRectangle(Rectangle1 rectangle) {
        this.rectangle = rectangle;
    }

}

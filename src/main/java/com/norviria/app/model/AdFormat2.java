/*
 * Gson model with the same rectangle and banner keys as AdFormat, but typed as Rectangle2 and
 * Banner2. Gson matches by annotation, so declaring the field after the methods changes nothing.
 * An absent key leaves the field null.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdFormat2 {

    @SerializedName("rectangle")
    @Expose
    private Rectangle2 rectangle;

    public Banner2 getBanner() {
        return banner;
    }

    public void setBanner(Banner2 banner) {
        this.banner = banner;
    }

    @SerializedName("banner")
    @Expose
    private Banner2 banner;

    public Rectangle2 getRectangle() {
        return rectangle;
    }

    public void setRectangle(Rectangle2 rectangle) {
        this.rectangle = rectangle;
    }

}

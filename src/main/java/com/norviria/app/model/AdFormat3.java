/*
 * Gson model with the same rectangle and banner keys as AdFormat, but typed as Rectangle3 and
 * Banner3. Gson matches by annotation, so declaring the field after the methods changes nothing.
 * An absent key leaves the field null.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdFormat3 {

    @SerializedName("rectangle")
    @Expose
    private Rectangle3 rectangle;

    public Banner3 getBanner() {
        return banner;
    }

    public void setBanner(Banner3 banner) {
        this.banner = banner;
    }

    @SerializedName("banner")
    @Expose
    private Banner3 banner;

    public Rectangle3 getRectangle() {
        return rectangle;
    }

    public void setRectangle(Rectangle3 rectangle) {
        this.rectangle = rectangle;
    }

}

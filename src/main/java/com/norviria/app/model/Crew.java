/*
 * Holds one crew entry that Gson binds from the JSON keys id, name and image_url. The getters and
 * setters read and replace the fields directly, with no checks.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A crew member of a title.
 */
public class Crew {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The image_url value binds to a Thumbnails.Image object rather than a string, so it must
     * arrive as a JSON object.
     */
    @SerializedName("image_url")
    @Expose
    private Thumbnails.Image imageUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Thumbnails.Image getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(Thumbnails.Image imageUrl) {
        this.imageUrl = imageUrl;
    }
}

/*
 * Room entity of layout_table in AppDatabase, one row per scheme name, created through the
 * four-argument constructor and read through the getters.
 */
package com.norviria.app.Database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The look of one layout scheme: gradient colours as hex without '#', and a header image.
 */
@Entity(tableName = "layout_table")
public class LayoutDbScheme {

    /**
     * As the primary key, a second row for the same scheme name conflicts with the stored one.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "scheme")
    private String scheme;

    /**
     * Hex digits without '#', so '#' must go in front before it is parsed as an Android colour,
     * e.g. "1A2B3C" as "#1A2B3C".
     */
    @ColumnInfo(name = "start_color")
    private String startColor;

    @ColumnInfo(name = "end_color")
    private String endColor;

    @ColumnInfo(name = "image_url")
    private String imageUrl;

    public LayoutDbScheme(@NonNull String scheme, String startColor, String endColor, String imageUrl) {
        this.scheme = scheme;
        this.startColor = startColor;
        this.endColor = endColor;
        this.imageUrl = imageUrl;
    }

    @NonNull
    public String getScheme() {
        return scheme;
    }

    public String getStartColor() {
        return startColor;
    }

    public String getEndColor() {
        return endColor;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

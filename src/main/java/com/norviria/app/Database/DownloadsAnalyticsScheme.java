/*
 * Room entity of download_analytics_table in AppDatabase, created through the two-argument
 * constructor and read through its getters.
 */
package com.norviria.app.Database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The playback position reported for a download. One row per content_id.
 */
@Entity(tableName = "download_analytics_table")
public class DownloadsAnalyticsScheme {

    /**
     * As the primary key, two rows with the same content id conflict; what then happens depends on
     * the insert's conflict strategy.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "content_id")
    private String contentId;

    @ColumnInfo(name = "last_played_position")
    private String lastaPosition;

    public DownloadsAnalyticsScheme(@NonNull String contentId, String lastaPosition) {
        this.contentId = contentId;
        this.lastaPosition = lastaPosition;
    }

    @NonNull
    public String getContentId() {
        return contentId;
    }

    public String getLastaPosition() {
        return lastaPosition;
    }
}

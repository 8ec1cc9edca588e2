/*
 * Room entity of download_update_table in AppDatabase: Room builds a row with the no-argument
 * constructor and fills each column through its setter.
 */
package com.norviria.app.Database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The last played position of a download, saved while it plays offline. One row per content_id.
 */
@Entity(tableName = "download_update_table")
public class DownloadsUpdatesScheme {

    /**
     * Primary key that may not be null, so setContentId must be given an id before the row is
     * written.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "content_id")
    private String contentId;

    @ColumnInfo(name = "catalog_id")
    private String catalogId;

    /**
     * Milliseconds, stored as text.
     */
    @ColumnInfo(name = "last_played_position")
    private String lastPlayedPosition;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    /**
     * The text must be parsed as a number of milliseconds before it can be used as a position; a
     * row whose position was never set gives null.
     */
    public String getLastPlayedPosition() {
        return lastPlayedPosition;
    }

    public void setLastPlayedPosition(String lastPlayedPosition) {
        this.lastPlayedPosition = lastPlayedPosition;
    }
}

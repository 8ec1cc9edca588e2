/*
 * Room entity of playlist_table in AppDatabase, whose only column is its key.
 */
package com.norviria.app.Database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A playlist entry, keyed by content_id (read through IPlayListDb).
 */
@Entity(tableName = "playlist_table")
public class PlayListDbScheme {

    /**
     * As the primary key, each content id appears once in the playlist.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "content_id")
    private String contentId;

    public PlayListDbScheme(@NonNull String contentId) {
        this.contentId = contentId;
    }

    @NonNull
    public String getContentId() {
        return contentId;
    }
}

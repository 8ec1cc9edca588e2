/*
 * Room access to download_analytics_table. It lists rows, fetches or deletes one by content id,
 * inserts with replace, and sets the last played position of an existing row.
 */
package com.norviria.app.Database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface DownloadsAnalyticsDao {
    @Query("SELECT * from download_analytics_table")
    List<DownloadsAnalyticsScheme> getAllDownloads();

    /**
     * Returns the count of deleted rows, 0 when the id is absent.
     */
    @Query("DELETE from download_analytics_table where content_id=:contentId")
    int deleteDownloadDable(final String contentId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DownloadsAnalyticsScheme downloadsAnalyticsScheme);

    /**
     * The position is passed and stored as a String. It updates only an existing row, so nothing
     * is written when no row has this content id.
     */
    @Query("UPDATE download_analytics_table SET last_played_position=:lastPostion WHERE content_id = :contentId")
    void updateProgress(final String contentId, String lastPostion);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * from download_analytics_table where content_id = :contentId")
    DownloadsAnalyticsScheme getAnalyticsItem(String contentId);

}

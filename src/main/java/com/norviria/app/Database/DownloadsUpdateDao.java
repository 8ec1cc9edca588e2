/*
 * Room access to download_update_table, whose rows hold a content id, a catalog id and a last
 * played position stored as text. DownloadsUpdateDao_Impl carries out the queries.
 */
package com.norviria.app.Database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface DownloadsUpdateDao {

    @Query("SELECT * from download_update_table")
    List<DownloadsUpdatesScheme> getAllDownloads();

    /**
     * Returns the number of rows removed.
     */
    @Query("DELETE from download_update_table where content_id=:contentId")
    int deleteDownloadDable(final String contentId);

    /**
     * Returns null when no row has this content id.
     */
    @Query("SELECT * from download_update_table where content_id = :contentId")
    DownloadsUpdatesScheme findByContentId(String contentId);

    /**
     * A new row that conflicts with an existing one on a unique key replaces it instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DownloadsUpdatesScheme downloadsUpdatesScheme);


}

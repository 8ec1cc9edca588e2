/*
 * Room access to playlist_table: read all rows, insert rows, clear the table, and find one row by
 * content id.
 */
package com.norviria.app.Database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface IPlayListDb {
    @Query("SELECT * FROM playlist_table")
    List<PlayListDbScheme> getAll();

    /**
     * Uses Room's default ABORT strategy, so a row that conflicts on a unique key throws instead
     * of being replaced.
     */
    @Insert
    void insertAll(PlayListDbScheme... schemes);

    /**
     * Returns the number of rows removed.
     */
    @Query("DELETE from playlist_table")
    int deleteAllPlayLists();

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * from playlist_table where content_id = :contentId")
    PlayListDbScheme findByContentId(String contentId);

}

/*
 * Room access to download_table, where each row is a DownloadDbScheme keyed by content_id. Callers
 * can read rows as LiveData or as a plain list, look one up by content id, insert or overwrite
 * whole rows, and delete them. Three partial UPDATE statements change only the status and progress
 * columns of a single row.
 */
package com.norviria.app.Database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DownloadDAO {

    /**
     * Room returns LiveData here, so observers get a fresh list each time download_table changes;
     * getAllNonLiveDownloads runs the same SELECT once and returns a snapshot.
     */
    @Query("SELECT * from download_table")
    LiveData<List<DownloadDbScheme>> getAllDownloads();

    @Query("SELECT * from download_table")
    List<DownloadDbScheme> getAllNonLiveDownloads();

    @Query("SELECT * from download_table where category = :category")
    LiveData<List<DownloadDbScheme>> getAllDownloadsForCategory(String category);

    /**
     * Returns null when no row has this content id.
     */
    @Query("SELECT * from download_table where content_id = :contentId")
    DownloadDbScheme findByContentId(String contentId);

    /**
     * Returns the number of rows removed, which is 0 when the id is not present.
     */
    @Query("DELETE from download_table where content_id=:contentId")
    int deleteDownloadDable(final String contentId);

    /**
     * REPLACE means inserting a content_id that already exists overwrites every column of that row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DownloadDbScheme downloadDbScheme);

    /**
     * Matches the row by its primary key content_id and writes all columns; nothing changes if no
     * row matches.
     */
    @Update
    void updateStatus(DownloadDbScheme downloadDbScheme);

    @Query("DELETE from download_table")
    void deleteAll();

    /**
     * Binds by parameter name, so the argument order does not follow the column order; every
     * column outside these seven keeps its value.
     */
    @Query("UPDATE download_table SET is_in_que=:isInQUe,progress=:progress,is_downloaded=:isDownloaded,is_download_failed=:isDownloadFailed,is_downloading=:isDownloading,is_started=:isStarted,is_paused=:isPaused WHERE content_id = :contentTd")
    public void updateMovieDownloadStatus(boolean isDownloaded, boolean isDownloadFailed, boolean isDownloading, boolean isStarted, boolean isPaused, int progress, boolean isInQUe, String contentTd);

    /**
     * Like updateMovieDownloadStatus, but leaves is_download_failed unchanged.
     */
    @Query("UPDATE download_table SET is_in_que=:isInQue,is_paused=:isPaused,progress=:progress,is_downloaded=:isDownloaded,is_downloading=:isDownloading,is_started=:isStarted WHERE content_id = :contentId")
    public void updateProgress(boolean isInQue, int progress, String contentId, boolean isDownloaded, boolean isPaused, boolean isDownloading, boolean isStarted);

    @Query("UPDATE download_table SET is_download_failed=:isDownloadFailed WHERE content_id =:contentId ")
    public void updateDownloadFailedStatus(boolean isDownloadFailed, String contentId);
}

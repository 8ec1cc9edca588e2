/*
 * Stores download records (DownloadDbScheme objects) in the SQLite table download_table through
 * Room, mapping the object's 33 properties to columns in one fixed order on the way in and back
 * through setters on the way out. Writes use one of two entity adapters or one of five reusable
 * SQL statements. The adapters insert-or-replace a whole row or update a whole row keyed by
 * content_id. The statements make targeted flag, progress and delete changes. Each write runs in
 * its own transaction, which commits only if the statement completes. Reads come as a single
 * lookup by content_id, a blocking list of all rows, and two LiveData lists that Room re-queries
 * after changes to download_table, all sharing the one RoomDatabase given to the constructor.
 */
package com.norviria.app.Database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences unchecked and deprecation warnings for the whole class; it has no effect on what the
 * code does at runtime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDAO_Impl implements DownloadDAO {
  // The one database that every adapter, shared statement, query and LiveData here is bound to.
  // Transactions are begun and ended on this object, and its invalidation tracker tells the
  // LiveData queries that download_table changed after a write.
  private final RoomDatabase __db;

  // Writes one whole DownloadDbScheme as a row. It is built once in the constructor and reused by
  // insert, so every insert goes through the same statement text and the same bind order.
  private final EntityInsertionAdapter<DownloadDbScheme> __insertionAdapterOfDownloadDbScheme;

  // Overwrites every column of the row whose content_id matches the object's content id; used only
  // by updateStatus.
  private final EntityDeletionOrUpdateAdapter<DownloadDbScheme> __updateAdapterOfDownloadDbScheme;

  // Reusable DELETE for one content_id. deleteDownloadDable borrows it with acquire and hands it
  // back with release, so the same compiled statement serves repeated calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadDable;

  // Reusable UPDATE of the queue, pause, progress, finished, downloading and started columns for
  // one content_id. It leaves is_failed and every descriptive column untouched.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  // Reusable UPDATE that writes only the is_failed flag for one content_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadFailedStatus;

  // Reusable DELETE with no WHERE clause, so a single execution empties download_table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable UPDATE of seven status columns plus progress for one content_id; unlike the progress
  // statement, it also writes is_failed.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMovieDownloadStatus;

  // Builds both entity adapters and the five shared statements against the given database. Each
  // SQL text is only supplied through createQuery when Room asks for it, so constructing this
  // object runs no query.
  public DownloadDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. Its bind method fills the 33 placeholders of the statement below in column
    // order, so each property's bind index must equal its position in the column list; adding or
    // moving a column means changing both together.
    this.__insertionAdapterOfDownloadDbScheme = new EntityInsertionAdapter<DownloadDbScheme>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that the new row would collide
        // with on a unique or primary key constraint and then insert the new one. If content_id
        // carries such a constraint, inserting a record whose id already exists replaces all of
        // its columns rather than failing.
        return "INSERT OR REPLACE INTO `download_table` (`content_id`,`catalog_id`,`title`,`selected_quality_url`,`license_url`,`plan_category_type`,`category`,`thumb_nail_url`,`srt_file_path`,`caption`,`progress`,`is_download_finished`,`is_failed`,`is_downloading`,`is_started`,`is_download_paused`,`is_in_que`,`content_length`,`download_file_path`,`is_content_show`,`show_name`,`adaptive_url`,`language`,`user_id`,`catalog_id_for_continue_watching`,`thumb_nail_url_for_Notification`,`theme`,`show_id`,`friendly_id`,`plain_type`,`valid_till_date`,`content_price`,`thumbnail_url_for_age_rating`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadDbScheme value) {
        // Index 1 is content_id, the column that every lookup, delete and update in this class
        // matches on. A null content id is stored as NULL, and such a row can't then be reached by
        // the WHERE content_id=? statements, because NULL never compares equal to anything in SQL.
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        if (value.getCatalogId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCatalogId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSelectedQualityUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSelectedQualityUrl());
        }
        if (value.getLicense_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLicense_url());
        }
        if (value.getPlanCategoryType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlanCategoryType());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategory());
        }
        if (value.getThumnailUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumnailUrl());
        }
        if (value.getSrtFilePath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSrtFilePath());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCaption());
        }
        // Progress is stored as a plain integer with no range check; for example 40 is stored as
        // 40, and a value above 100 or below 0 is kept unchanged.
        stmt.bindLong(11, value.getProgress());
        final int _tmp;
        // SQLite has no boolean type, so each flag is written as 1 for true and 0 for false. The
        // readers below turn any nonzero stored value back into true, so the round trip is
        // lossless for values written here.
        _tmp = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDownloadFailed() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDownloading() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isStarted() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isPaused() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isInQue() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        // content_length is bound as an integer. The readers fetch it with getInt, so the value
        // handed back to setContentLength is an int.
        stmt.bindLong(18, value.getContentLength());
        if (value.getFilePath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFilePath());
        }
        // is_content_show sits between download_file_path and show_name in the column list, which
        // is why this flag is bound at index 20 instead of alongside the other flags at 12 to 17.
        final int _tmp_6;
        _tmp_6 = value.isContentShow() ? 1 : 0;
        stmt.bindLong(20, _tmp_6);
        if (value.getShowName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getShowName());
        }
        if (value.getAdaptiveUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAdaptiveUrl());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLanguage());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserId());
        }
        if (value.getCatIdForContinueWatching() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCatIdForContinueWatching());
        }
        if (value.getThumnailUrlForNoti() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getThumnailUrlForNoti());
        }
        if (value.getTheme() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTheme());
        }
        if (value.getShowId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getShowId());
        }
        if (value.getFriendlyId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFriendlyId());
        }
        if (value.getPlainType() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPlainType());
        }
        // valid_till_date is bound as a 64-bit integer and read back with getLong, so it keeps its
        // full long range in both directions.
        stmt.bindLong(31, value.getValidTillDate());
        if (value.getContentPrice() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getContentPrice());
        }
        if (value.getThumbnailUrlForAgeRating() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getThumbnailUrlForAgeRating());
        }
      }
    };
    // Update adapter. It binds the same 33 columns with the same numbering as the insert adapter,
    // then binds the content id a second time as the 34th value for the WHERE clause.
    this.__updateAdapterOfDownloadDbScheme = new EntityDeletionOrUpdateAdapter<DownloadDbScheme>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rolls back only this statement if it breaks a constraint. A content_id
        // that matches no row changes nothing and raises no error. Because the SET and WHERE
        // values for content_id come from the same getter, the row's key is never changed by this
        // update.
        return "UPDATE OR ABORT `download_table` SET `content_id` = ?,`catalog_id` = ?,`title` = ?,`selected_quality_url` = ?,`license_url` = ?,`plan_category_type` = ?,`category` = ?,`thumb_nail_url` = ?,`srt_file_path` = ?,`caption` = ?,`progress` = ?,`is_download_finished` = ?,`is_failed` = ?,`is_downloading` = ?,`is_started` = ?,`is_download_paused` = ?,`is_in_que` = ?,`content_length` = ?,`download_file_path` = ?,`is_content_show` = ?,`show_name` = ?,`adaptive_url` = ?,`language` = ?,`user_id` = ?,`catalog_id_for_continue_watching` = ?,`thumb_nail_url_for_Notification` = ?,`theme` = ?,`show_id` = ?,`friendly_id` = ?,`plain_type` = ?,`valid_till_date` = ?,`content_price` = ?,`thumbnail_url_for_age_rating` = ? WHERE `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadDbScheme value) {
        // Indices 1 to 33 must stay in step with the SET list above and with the insert adapter's
        // bind, which uses identical numbering; a column added to one of the three must be added
        // to all of them.
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        if (value.getCatalogId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCatalogId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSelectedQualityUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSelectedQualityUrl());
        }
        if (value.getLicense_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLicense_url());
        }
        if (value.getPlanCategoryType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlanCategoryType());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategory());
        }
        if (value.getThumnailUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumnailUrl());
        }
        if (value.getSrtFilePath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSrtFilePath());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCaption());
        }
        stmt.bindLong(11, value.getProgress());
        final int _tmp;
        _tmp = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDownloadFailed() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDownloading() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isStarted() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isPaused() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isInQue() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        stmt.bindLong(18, value.getContentLength());
        if (value.getFilePath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFilePath());
        }
        final int _tmp_6;
        _tmp_6 = value.isContentShow() ? 1 : 0;
        stmt.bindLong(20, _tmp_6);
        if (value.getShowName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getShowName());
        }
        if (value.getAdaptiveUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAdaptiveUrl());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLanguage());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserId());
        }
        if (value.getCatIdForContinueWatching() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCatIdForContinueWatching());
        }
        if (value.getThumnailUrlForNoti() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getThumnailUrlForNoti());
        }
        if (value.getTheme() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTheme());
        }
        if (value.getShowId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getShowId());
        }
        if (value.getFriendlyId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFriendlyId());
        }
        if (value.getPlainType() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPlainType());
        }
        stmt.bindLong(31, value.getValidTillDate());
        if (value.getContentPrice() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getContentPrice());
        }
        if (value.getThumbnailUrlForAgeRating() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getThumbnailUrlForAgeRating());
        }
        // The 34th placeholder is the WHERE key. Binding NULL here, for an object without a
        // content id, leaves every row untouched because content_id = NULL is never true.
        if (value.getContentId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getContentId());
        }
      }
    };
    // Removes the row for one content id; deleteDownloadDable reports through executeUpdateDelete
    // how many rows this removed.
    this.__preparedStmtOfDeleteDownloadDable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from download_table where content_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The column order in this text sets the bind order in updateProgress, and it differs from
        // that method's parameter order. The order is is_in_que, is_download_paused, progress,
        // is_download_finished, is_downloading, is_started, then content_id as the seventh value.
        final String _query = "UPDATE download_table SET is_in_que=?,  is_download_paused=?, progress=?, is_download_finished=?, is_downloading =?, is_started =? where content_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadFailedStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only is_failed changes; progress and the other status flags keep whatever values they
        // had.
        final String _query = "UPDATE download_table SET is_failed=? WHERE content_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in download_table is removed at once, whatever its content
        // id, user id or category.
        final String _query = "DELETE FROM download_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMovieDownloadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // updateMovieDownloadStatus binds in this order: is_in_que, is_download_finished,
        // is_download_paused, is_failed, is_started, progress, is_downloading, then content_id as
        // the eighth value.
        final String _query = "UPDATE download_table SET is_in_que=?, is_download_finished=?, is_download_paused=?, is_failed=?,is_started=?,progress=?,is_downloading=? WHERE content_id=?";
        return _query;
      }
    };
  }

  // Writes one record inside its own transaction. If the insert throws, setTransactionSuccessful
  // is skipped and endTransaction rolls the write back, so either the whole row lands or nothing
  // does.
  @Override
  public void insert(final DownloadDbScheme scheme) {
    // Room's check that this blocking method is not being called while a suspending transaction is
    // open on the database; it throws instead of letting the call go ahead.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter borrows its compiled statement, binds the 33 values from scheme and executes
      // it once; no row id is returned to the caller.
      __insertionAdapterOfDownloadDbScheme.insert(scheme);
      // Marking success before the finally block is what makes endTransaction commit. Ending the
      // transaction also lets the invalidation tracker register the change to download_table,
      // which re-runs the LiveData queries below for active observers.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces every stored column of the row whose content_id equals byContentId's content id with
  // that object's values, in one transaction. The count of changed rows that handle reports is
  // discarded, so a missing row goes unnoticed by the caller and no row is created.
  @Override
  public void updateStatus(final DownloadDbScheme byContentId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadDbScheme.handle(byContentId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row for contentId and returns how many rows were removed, for example 1 when one
  // row matches. It returns 0 when none does, including when contentId is null, because
  // content_id=NULL never matches.
  @Override
  public int deleteDownloadDable(final String contentId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled DELETE. It is bound before the transaction opens and handed back
    // in the finally block, so a delete that throws still returns the statement for the next
    // caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadDable.acquire();
    int _argIndex = 1;
    if (contentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contentId);
    }
    __db.beginTransaction();
    try {
      // The count is captured inside the try and returned after setTransactionSuccessful. The
      // finally block still ends the transaction and releases the statement before the caller
      // receives the value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDownloadDable.release(_stmt);
    }
  }

  // Sets queue, pause, progress, finished, downloading and started state for one content id in one
  // transaction, leaving is_failed and every other column unchanged. For example,
  // updateProgress(true, 40, "c1", false, false, true, true) writes is_in_que=1,
  // is_download_paused=0, progress=40, is_download_finished=0, is_downloading=1, is_started=1 on
  // the row whose content_id is c1.
  @Override
  public void updateProgress(final boolean isInQue, final int progress,
      final String contentId, final boolean isFinished, final boolean isDownloadPaused,
      final boolean isDownloading, final boolean isStarted) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
    // _argIndex walks the placeholders 1 to 7 in SQL order, not parameter order. isDownloadPaused,
    // the fifth parameter, goes to slot 2, and contentId, the third parameter, goes last to slot
    // 7.
    int _argIndex = 1;
    final int _tmp;
    _tmp = isInQue ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = isDownloadPaused ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    // progress goes into slot 3 unchanged, with no clamping, so any int, including a negative one,
    // is stored.
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 4;
    final int _tmp_2;
    _tmp_2 = isFinished ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 5;
    final int _tmp_3;
    _tmp_3 = isDownloading ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_3);
    _argIndex = 6;
    final int _tmp_4;
    _tmp_4 = isStarted ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_4);
    _argIndex = 7;
    // A null contentId binds NULL, which matches no row, so the call then commits a transaction
    // that changed nothing.
    if (contentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contentId);
    }
    __db.beginTransaction();
    try {
      // The number of rows changed is ignored, so updating a content id that has no row is silent;
      // it neither fails nor inserts a new row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProgress.release(_stmt);
    }
  }

  // Changes only the is_failed flag for one content id. For example, (true, "c1") stores 1 in
  // is_failed on row c1 while its progress, pause and queue flags stay as they were. Changing
  // those other flags together with the failure state needs updateMovieDownloadStatus.
  @Override
  public void updateDownloadFailedStatus(final boolean isDownloadFailed,
      final String contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadFailedStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isDownloadFailed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (contentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contentId);
    }
    __db.beginTransaction();
    try {
      // The finally block ends the transaction before releasing the statement; every
      // shared-statement writer in this class uses that same order. A rolled-back update therefore
      // still returns the statement to the pool.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadFailedStatus.release(_stmt);
    }
  }

  // Empties download_table in one transaction and returns nothing, so the caller can't tell how
  // many rows were removed. Active LiveData observers of the lists below then receive empty lists
  // on their next re-query.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // There are no parameters to bind, so the borrowed statement is executed as it is.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Writes seven status columns and progress for one content id, including is_failed, which
  // updateProgress leaves alone. For example, (false, true, false, false, true, 100, false, "c1")
  // stores is_in_que=0, is_download_finished=1, is_download_paused=0, is_failed=0, is_started=1,
  // progress=100, is_downloading=0 on row c1.
  @Override
  public void updateMovieDownloadStatus(final boolean isInQUe, final boolean isDownloaded,
      final boolean isPaused, final boolean downloadFailed, final boolean isStarted,
      final int progress, final boolean isDownloading, final String contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMovieDownloadStatus.acquire();
    // Unlike in updateProgress, here the parameter order and the placeholder order agree: slot n
    // takes the nth parameter, and contentId is slot 8.
    int _argIndex = 1;
    final int _tmp;
    _tmp = isInQUe ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = isDownloaded ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    final int _tmp_2;
    _tmp_2 = isPaused ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 4;
    final int _tmp_3;
    _tmp_3 = downloadFailed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_3);
    _argIndex = 5;
    final int _tmp_4;
    _tmp_4 = isStarted ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_4);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 7;
    final int _tmp_5;
    _tmp_5 = isDownloading ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_5);
    _argIndex = 8;
    if (contentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contentId);
    }
    __db.beginTransaction();
    try {
      // As in the other writers, a content id with no row, or a null one, updates nothing and
      // reports nothing back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMovieDownloadStatus.release(_stmt);
    }
  }

  // Returns the record for contentId rebuilt from every column, or null when no row matches. The
  // query runs without a transaction, and only the cursor's first row is read, so if several rows
  // shared the id, the others would be ignored.
  @Override
  public DownloadDbScheme findByContentId(final String contentId) {
    final String _sql = "SELECT * from download_table where content_id = ?";
    // Takes a pooled query object sized for one argument. It is bound here and returned to the
    // pool in the finally block once the cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT on the caller's thread with no cancellation signal; the false flag tells
    // Room not to copy the cursor first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if a column is absent, so a renamed or dropped column fails here instead of filling
      // the object with wrong values.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSelectedQualityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_quality_url");
      final int _cursorIndexOfLicenseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "license_url");
      final int _cursorIndexOfPlanCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_category_type");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfThumnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_nail_url");
      final int _cursorIndexOfSrtFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "srt_file_path");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download_finished");
      final int _cursorIndexOfDownloadFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_failed");
      final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloading");
      final int _cursorIndexOfStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_started");
      final int _cursorIndexOfPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download_paused");
      final int _cursorIndexOfInQue = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_que");
      final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "content_length");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_file_path");
      final int _cursorIndexOfContentShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_content_show");
      final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "show_name");
      final int _cursorIndexOfAdaptiveUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "adaptive_url");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCatIdForContinueWatching = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id_for_continue_watching");
      final int _cursorIndexOfThumnailUrlForNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_nail_url_for_Notification");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
      final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_id");
      final int _cursorIndexOfFriendlyId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendly_id");
      final int _cursorIndexOfPlainType = CursorUtil.getColumnIndexOrThrow(_cursor, "plain_type");
      final int _cursorIndexOfValidTillDate = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_till_date");
      final int _cursorIndexOfContentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "content_price");
      final int _cursorIndexOfThumbnailUrlForAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_for_age_rating");
      final DownloadDbScheme _result;
      // moveToFirst returns false on an empty result, which is how the no-match case reaches the
      // null return below.
      if(_cursor.moveToFirst()) {
        // A fresh object is filled through setters one column at a time. The setters run in the
        // same order as the insert's column list, so every property written by insert is restored.
        _result = new DownloadDbScheme();
        final String _tmpContentId;
        // Each String column is checked with isNull first, so a stored NULL comes back as a Java
        // null rather than going through getString.
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        _result.setContentId(_tmpContentId);
        final String _tmpCatalogId;
        if (_cursor.isNull(_cursorIndexOfCatalogId)) {
          _tmpCatalogId = null;
        } else {
          _tmpCatalogId = _cursor.getString(_cursorIndexOfCatalogId);
        }
        _result.setCatalogId(_tmpCatalogId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpSelectedQualityUrl;
        if (_cursor.isNull(_cursorIndexOfSelectedQualityUrl)) {
          _tmpSelectedQualityUrl = null;
        } else {
          _tmpSelectedQualityUrl = _cursor.getString(_cursorIndexOfSelectedQualityUrl);
        }
        _result.setSelectedQualityUrl(_tmpSelectedQualityUrl);
        final String _tmpLicense_url;
        if (_cursor.isNull(_cursorIndexOfLicenseUrl)) {
          _tmpLicense_url = null;
        } else {
          _tmpLicense_url = _cursor.getString(_cursorIndexOfLicenseUrl);
        }
        _result.setLicense_url(_tmpLicense_url);
        final String _tmpPlanCategoryType;
        if (_cursor.isNull(_cursorIndexOfPlanCategoryType)) {
          _tmpPlanCategoryType = null;
        } else {
          _tmpPlanCategoryType = _cursor.getString(_cursorIndexOfPlanCategoryType);
        }
        _result.setPlanCategoryType(_tmpPlanCategoryType);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(_tmpCategory);
        final String _tmpThumnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumnailUrl)) {
          _tmpThumnailUrl = null;
        } else {
          _tmpThumnailUrl = _cursor.getString(_cursorIndexOfThumnailUrl);
        }
        _result.setThumnailUrl(_tmpThumnailUrl);
        final String _tmpSrtFilePath;
        if (_cursor.isNull(_cursorIndexOfSrtFilePath)) {
          _tmpSrtFilePath = null;
        } else {
          _tmpSrtFilePath = _cursor.getString(_cursorIndexOfSrtFilePath);
        }
        _result.setSrtFilePath(_tmpSrtFilePath);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _result.setCaption(_tmpCaption);
        final int _tmpProgress;
        // progress comes back exactly as it was stored; no range is enforced on read either.
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _result.setProgress(_tmpProgress);
        final boolean _tmpDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
        // Any nonzero stored value reads as true. A 1 written by the adapters or by the shared
        // UPDATE statements therefore sets the flag, as would any other nonzero integer placed
        // there.
        _tmpDownloaded = _tmp != 0;
        _result.setDownloaded(_tmpDownloaded);
        final boolean _tmpDownloadFailed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadFailed);
        _tmpDownloadFailed = _tmp_1 != 0;
        _result.setDownloadFailed(_tmpDownloadFailed);
        final boolean _tmpDownloading;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDownloading);
        _tmpDownloading = _tmp_2 != 0;
        _result.setDownloading(_tmpDownloading);
        final boolean _tmpStarted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStarted);
        _tmpStarted = _tmp_3 != 0;
        _result.setStarted(_tmpStarted);
        final boolean _tmpPaused;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfPaused);
        _tmpPaused = _tmp_4 != 0;
        _result.setPaused(_tmpPaused);
        final boolean _tmpInQue;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfInQue);
        _tmpInQue = _tmp_5 != 0;
        _result.setInQue(_tmpInQue);
        final int _tmpContentLength;
        _tmpContentLength = _cursor.getInt(_cursorIndexOfContentLength);
        _result.setContentLength(_tmpContentLength);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.setFilePath(_tmpFilePath);
        final boolean _tmpContentShow;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfContentShow);
        _tmpContentShow = _tmp_6 != 0;
        _result.setContentShow(_tmpContentShow);
        final String _tmpShowName;
        if (_cursor.isNull(_cursorIndexOfShowName)) {
          _tmpShowName = null;
        } else {
          _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
        }
        _result.setShowName(_tmpShowName);
        final String _tmpAdaptiveUrl;
        if (_cursor.isNull(_cursorIndexOfAdaptiveUrl)) {
          _tmpAdaptiveUrl = null;
        } else {
          _tmpAdaptiveUrl = _cursor.getString(_cursorIndexOfAdaptiveUrl);
        }
        _result.setAdaptiveUrl(_tmpAdaptiveUrl);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpCatIdForContinueWatching;
        if (_cursor.isNull(_cursorIndexOfCatIdForContinueWatching)) {
          _tmpCatIdForContinueWatching = null;
        } else {
          _tmpCatIdForContinueWatching = _cursor.getString(_cursorIndexOfCatIdForContinueWatching);
        }
        _result.setCatIdForContinueWatching(_tmpCatIdForContinueWatching);
        final String _tmpThumnailUrlForNoti;
        if (_cursor.isNull(_cursorIndexOfThumnailUrlForNoti)) {
          _tmpThumnailUrlForNoti = null;
        } else {
          _tmpThumnailUrlForNoti = _cursor.getString(_cursorIndexOfThumnailUrlForNoti);
        }
        _result.setThumnailUrlForNoti(_tmpThumnailUrlForNoti);
        final String _tmpTheme;
        if (_cursor.isNull(_cursorIndexOfTheme)) {
          _tmpTheme = null;
        } else {
          _tmpTheme = _cursor.getString(_cursorIndexOfTheme);
        }
        _result.setTheme(_tmpTheme);
        final String _tmpShowId;
        if (_cursor.isNull(_cursorIndexOfShowId)) {
          _tmpShowId = null;
        } else {
          _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
        }
        _result.setShowId(_tmpShowId);
        final String _tmpFriendlyId;
        if (_cursor.isNull(_cursorIndexOfFriendlyId)) {
          _tmpFriendlyId = null;
        } else {
          _tmpFriendlyId = _cursor.getString(_cursorIndexOfFriendlyId);
        }
        _result.setFriendlyId(_tmpFriendlyId);
        final String _tmpPlainType;
        if (_cursor.isNull(_cursorIndexOfPlainType)) {
          _tmpPlainType = null;
        } else {
          _tmpPlainType = _cursor.getString(_cursorIndexOfPlainType);
        }
        _result.setPlainType(_tmpPlainType);
        final long _tmpValidTillDate;
        _tmpValidTillDate = _cursor.getLong(_cursorIndexOfValidTillDate);
        _result.setValidTillDate(_tmpValidTillDate);
        final String _tmpContentPrice;
        if (_cursor.isNull(_cursorIndexOfContentPrice)) {
          _tmpContentPrice = null;
        } else {
          _tmpContentPrice = _cursor.getString(_cursorIndexOfContentPrice);
        }
        _result.setContentPrice(_tmpContentPrice);
        final String _tmpThumbnailUrlForAgeRating;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrlForAgeRating)) {
          _tmpThumbnailUrlForAgeRating = null;
        } else {
          _tmpThumbnailUrlForAgeRating = _cursor.getString(_cursorIndexOfThumbnailUrlForAgeRating);
        }
        _result.setThumbnailUrlForAgeRating(_tmpThumbnailUrlForAgeRating);
      } else {
        // No matching row means callers get null rather than an empty object, and must check for
        // it before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // This block runs whether mapping succeeded or threw, so the cursor is always closed and the
      // pooled query always returned.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an observable list of every row. Room runs the callable below on its query executor
  // when the LiveData becomes active, and again after each committed change to download_table, so
  // observers receive a freshly built list each time.
  @Override
  public LiveData<List<DownloadDbScheme>> getAllDownloads() {
    final String _sql = "SELECT * from download_table";
    // The query object is acquired once per LiveData, not once per run, because the callable may
    // execute many times; it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists what the invalidation tracker watches for this LiveData. The false
    // flag means each re-query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"download_table"}, false, new Callable<List<DownloadDbScheme>>() {
      @Override
      public List<DownloadDbScheme> call() throws Exception {
        // Unlike the blocking methods, this has no assertNotSuspendingTransaction; the callable
        // runs on Room's executor, not on the thread that asked for the LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSelectedQualityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_quality_url");
          final int _cursorIndexOfLicenseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "license_url");
          final int _cursorIndexOfPlanCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_category_type");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfThumnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_nail_url");
          final int _cursorIndexOfSrtFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "srt_file_path");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download_finished");
          final int _cursorIndexOfDownloadFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_failed");
          final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloading");
          final int _cursorIndexOfStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_started");
          final int _cursorIndexOfPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download_paused");
          final int _cursorIndexOfInQue = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_que");
          final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "content_length");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_file_path");
          final int _cursorIndexOfContentShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_content_show");
          final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "show_name");
          final int _cursorIndexOfAdaptiveUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "adaptive_url");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCatIdForContinueWatching = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id_for_continue_watching");
          final int _cursorIndexOfThumnailUrlForNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_nail_url_for_Notification");
          final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_id");
          final int _cursorIndexOfFriendlyId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendly_id");
          final int _cursorIndexOfPlainType = CursorUtil.getColumnIndexOrThrow(_cursor, "plain_type");
          final int _cursorIndexOfValidTillDate = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_till_date");
          final int _cursorIndexOfContentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "content_price");
          final int _cursorIndexOfThumbnailUrlForAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_for_age_rating");
          // The list is presized to the row count; an empty table yields an empty list, never
          // null.
          final List<DownloadDbScheme> _result = new ArrayList<DownloadDbScheme>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once. Rows
          // arrive in whatever order SQLite returns them, since this SELECT has no ORDER BY.
          while(_cursor.moveToNext()) {
            final DownloadDbScheme _item;
            _item = new DownloadDbScheme();
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            _item.setContentId(_tmpContentId);
            final String _tmpCatalogId;
            if (_cursor.isNull(_cursorIndexOfCatalogId)) {
              _tmpCatalogId = null;
            } else {
              _tmpCatalogId = _cursor.getString(_cursorIndexOfCatalogId);
            }
            _item.setCatalogId(_tmpCatalogId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpSelectedQualityUrl;
            if (_cursor.isNull(_cursorIndexOfSelectedQualityUrl)) {
              _tmpSelectedQualityUrl = null;
            } else {
              _tmpSelectedQualityUrl = _cursor.getString(_cursorIndexOfSelectedQualityUrl);
            }
            _item.setSelectedQualityUrl(_tmpSelectedQualityUrl);
            final String _tmpLicense_url;
            if (_cursor.isNull(_cursorIndexOfLicenseUrl)) {
              _tmpLicense_url = null;
            } else {
              _tmpLicense_url = _cursor.getString(_cursorIndexOfLicenseUrl);
            }
            _item.setLicense_url(_tmpLicense_url);
            final String _tmpPlanCategoryType;
            if (_cursor.isNull(_cursorIndexOfPlanCategoryType)) {
              _tmpPlanCategoryType = null;
            } else {
              _tmpPlanCategoryType = _cursor.getString(_cursorIndexOfPlanCategoryType);
            }
            _item.setPlanCategoryType(_tmpPlanCategoryType);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final String _tmpThumnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumnailUrl)) {
              _tmpThumnailUrl = null;
            } else {
              _tmpThumnailUrl = _cursor.getString(_cursorIndexOfThumnailUrl);
            }
            _item.setThumnailUrl(_tmpThumnailUrl);
            final String _tmpSrtFilePath;
            if (_cursor.isNull(_cursorIndexOfSrtFilePath)) {
              _tmpSrtFilePath = null;
            } else {
              _tmpSrtFilePath = _cursor.getString(_cursorIndexOfSrtFilePath);
            }
            _item.setSrtFilePath(_tmpSrtFilePath);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _item.setCaption(_tmpCaption);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final boolean _tmpDownloaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
            _tmpDownloaded = _tmp != 0;
            _item.setDownloaded(_tmpDownloaded);
            final boolean _tmpDownloadFailed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadFailed);
            _tmpDownloadFailed = _tmp_1 != 0;
            _item.setDownloadFailed(_tmpDownloadFailed);
            final boolean _tmpDownloading;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDownloading);
            _tmpDownloading = _tmp_2 != 0;
            _item.setDownloading(_tmpDownloading);
            final boolean _tmpStarted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStarted);
            _tmpStarted = _tmp_3 != 0;
            _item.setStarted(_tmpStarted);
            final boolean _tmpPaused;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPaused);
            _tmpPaused = _tmp_4 != 0;
            _item.setPaused(_tmpPaused);
            final boolean _tmpInQue;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfInQue);
            _tmpInQue = _tmp_5 != 0;
            _item.setInQue(_tmpInQue);
            final int _tmpContentLength;
            _tmpContentLength = _cursor.getInt(_cursorIndexOfContentLength);
            _item.setContentLength(_tmpContentLength);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item.setFilePath(_tmpFilePath);
            final boolean _tmpContentShow;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfContentShow);
            _tmpContentShow = _tmp_6 != 0;
            _item.setContentShow(_tmpContentShow);
            final String _tmpShowName;
            if (_cursor.isNull(_cursorIndexOfShowName)) {
              _tmpShowName = null;
            } else {
              _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
            }
            _item.setShowName(_tmpShowName);
            final String _tmpAdaptiveUrl;
            if (_cursor.isNull(_cursorIndexOfAdaptiveUrl)) {
              _tmpAdaptiveUrl = null;
            } else {
              _tmpAdaptiveUrl = _cursor.getString(_cursorIndexOfAdaptiveUrl);
            }
            _item.setAdaptiveUrl(_tmpAdaptiveUrl);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _item.setLanguage(_tmpLanguage);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpCatIdForContinueWatching;
            if (_cursor.isNull(_cursorIndexOfCatIdForContinueWatching)) {
              _tmpCatIdForContinueWatching = null;
            } else {
              _tmpCatIdForContinueWatching = _cursor.getString(_cursorIndexOfCatIdForContinueWatching);
            }
            _item.setCatIdForContinueWatching(_tmpCatIdForContinueWatching);
            final String _tmpThumnailUrlForNoti;
            if (_cursor.isNull(_cursorIndexOfThumnailUrlForNoti)) {
              _tmpThumnailUrlForNoti = null;
            } else {
              _tmpThumnailUrlForNoti = _cursor.getString(_cursorIndexOfThumnailUrlForNoti);
            }
            _item.setThumnailUrlForNoti(_tmpThumnailUrlForNoti);
            final String _tmpTheme;
            if (_cursor.isNull(_cursorIndexOfTheme)) {
              _tmpTheme = null;
            } else {
              _tmpTheme = _cursor.getString(_cursorIndexOfTheme);
            }
            _item.setTheme(_tmpTheme);
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            _item.setShowId(_tmpShowId);
            final String _tmpFriendlyId;
            if (_cursor.isNull(_cursorIndexOfFriendlyId)) {
              _tmpFriendlyId = null;
            } else {
              _tmpFriendlyId = _cursor.getString(_cursorIndexOfFriendlyId);
            }
            _item.setFriendlyId(_tmpFriendlyId);
            final String _tmpPlainType;
            if (_cursor.isNull(_cursorIndexOfPlainType)) {
              _tmpPlainType = null;
            } else {
              _tmpPlainType = _cursor.getString(_cursorIndexOfPlainType);
            }
            _item.setPlainType(_tmpPlainType);
            final long _tmpValidTillDate;
            _tmpValidTillDate = _cursor.getLong(_cursorIndexOfValidTillDate);
            _item.setValidTillDate(_tmpValidTillDate);
            final String _tmpContentPrice;
            if (_cursor.isNull(_cursorIndexOfContentPrice)) {
              _tmpContentPrice = null;
            } else {
              _tmpContentPrice = _cursor.getString(_cursorIndexOfContentPrice);
            }
            _item.setContentPrice(_tmpContentPrice);
            final String _tmpThumbnailUrlForAgeRating;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrlForAgeRating)) {
              _tmpThumbnailUrlForAgeRating = null;
            } else {
              _tmpThumbnailUrlForAgeRating = _cursor.getString(_cursorIndexOfThumbnailUrlForAgeRating);
            }
            _item.setThumbnailUrlForAgeRating(_tmpThumbnailUrlForAgeRating);
            // Each item is appended only after all 33 setters have run, so the returned list never
            // holds a half-filled record.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query object stays alive for the next
          // re-query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same rows and mapping as getAllDownloads, but read once on the calling thread and returned as
  // a plain list. The list does not change when the table changes later, so it is a snapshot.
  @Override
  public List<DownloadDbScheme> getAllNonLiveDownloads() {
    final String _sql = "SELECT * from download_table";
    // Acquired per call and released in the finally block, because this list is built exactly
    // once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The caller's thread waits while the whole table is read and mapped; no executor is involved.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSelectedQualityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_quality_url");
      final int _cursorIndexOfLicenseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "license_url");
      final int _cursorIndexOfPlanCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_category_type");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfThumnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_nail_url");
      final int _cursorIndexOfSrtFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "srt_file_path");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download_finished");
      final int _cursorIndexOfDownloadFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_failed");
      final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloading");
      final int _cursorIndexOfStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_started");
      final int _cursorIndexOfPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download_paused");
      final int _cursorIndexOfInQue = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_que");
      final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "content_length");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_file_path");
      final int _cursorIndexOfContentShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_content_show");
      final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "show_name");
      final int _cursorIndexOfAdaptiveUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "adaptive_url");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCatIdForContinueWatching = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id_for_continue_watching");
      final int _cursorIndexOfThumnailUrlForNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_nail_url_for_Notification");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
      final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_id");
      final int _cursorIndexOfFriendlyId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendly_id");
      final int _cursorIndexOfPlainType = CursorUtil.getColumnIndexOrThrow(_cursor, "plain_type");
      final int _cursorIndexOfValidTillDate = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_till_date");
      final int _cursorIndexOfContentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "content_price");
      final int _cursorIndexOfThumbnailUrlForAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_for_age_rating");
      final List<DownloadDbScheme> _result = new ArrayList<DownloadDbScheme>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadDbScheme _item;
        _item = new DownloadDbScheme();
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        _item.setContentId(_tmpContentId);
        final String _tmpCatalogId;
        if (_cursor.isNull(_cursorIndexOfCatalogId)) {
          _tmpCatalogId = null;
        } else {
          _tmpCatalogId = _cursor.getString(_cursorIndexOfCatalogId);
        }
        _item.setCatalogId(_tmpCatalogId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSelectedQualityUrl;
        if (_cursor.isNull(_cursorIndexOfSelectedQualityUrl)) {
          _tmpSelectedQualityUrl = null;
        } else {
          _tmpSelectedQualityUrl = _cursor.getString(_cursorIndexOfSelectedQualityUrl);
        }
        _item.setSelectedQualityUrl(_tmpSelectedQualityUrl);
        final String _tmpLicense_url;
        if (_cursor.isNull(_cursorIndexOfLicenseUrl)) {
          _tmpLicense_url = null;
        } else {
          _tmpLicense_url = _cursor.getString(_cursorIndexOfLicenseUrl);
        }
        _item.setLicense_url(_tmpLicense_url);
        final String _tmpPlanCategoryType;
        if (_cursor.isNull(_cursorIndexOfPlanCategoryType)) {
          _tmpPlanCategoryType = null;
        } else {
          _tmpPlanCategoryType = _cursor.getString(_cursorIndexOfPlanCategoryType);
        }
        _item.setPlanCategoryType(_tmpPlanCategoryType);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final String _tmpThumnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumnailUrl)) {
          _tmpThumnailUrl = null;
        } else {
          _tmpThumnailUrl = _cursor.getString(_cursorIndexOfThumnailUrl);
        }
        _item.setThumnailUrl(_tmpThumnailUrl);
        final String _tmpSrtFilePath;
        if (_cursor.isNull(_cursorIndexOfSrtFilePath)) {
          _tmpSrtFilePath = null;
        } else {
          _tmpSrtFilePath = _cursor.getString(_cursorIndexOfSrtFilePath);
        }
        _item.setSrtFilePath(_tmpSrtFilePath);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final boolean _tmpDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp != 0;
        _item.setDownloaded(_tmpDownloaded);
        final boolean _tmpDownloadFailed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadFailed);
        _tmpDownloadFailed = _tmp_1 != 0;
        _item.setDownloadFailed(_tmpDownloadFailed);
        final boolean _tmpDownloading;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDownloading);
        _tmpDownloading = _tmp_2 != 0;
        _item.setDownloading(_tmpDownloading);
        final boolean _tmpStarted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStarted);
        _tmpStarted = _tmp_3 != 0;
        _item.setStarted(_tmpStarted);
        final boolean _tmpPaused;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfPaused);
        _tmpPaused = _tmp_4 != 0;
        _item.setPaused(_tmpPaused);
        final boolean _tmpInQue;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfInQue);
        _tmpInQue = _tmp_5 != 0;
        _item.setInQue(_tmpInQue);
        final int _tmpContentLength;
        _tmpContentLength = _cursor.getInt(_cursorIndexOfContentLength);
        _item.setContentLength(_tmpContentLength);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFilePath(_tmpFilePath);
        final boolean _tmpContentShow;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfContentShow);
        _tmpContentShow = _tmp_6 != 0;
        _item.setContentShow(_tmpContentShow);
        final String _tmpShowName;
        if (_cursor.isNull(_cursorIndexOfShowName)) {
          _tmpShowName = null;
        } else {
          _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
        }
        _item.setShowName(_tmpShowName);
        final String _tmpAdaptiveUrl;
        if (_cursor.isNull(_cursorIndexOfAdaptiveUrl)) {
          _tmpAdaptiveUrl = null;
        } else {
          _tmpAdaptiveUrl = _cursor.getString(_cursorIndexOfAdaptiveUrl);
        }
        _item.setAdaptiveUrl(_tmpAdaptiveUrl);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpCatIdForContinueWatching;
        if (_cursor.isNull(_cursorIndexOfCatIdForContinueWatching)) {
          _tmpCatIdForContinueWatching = null;
        } else {
          _tmpCatIdForContinueWatching = _cursor.getString(_cursorIndexOfCatIdForContinueWatching);
        }
        _item.setCatIdForContinueWatching(_tmpCatIdForContinueWatching);
        final String _tmpThumnailUrlForNoti;
        if (_cursor.isNull(_cursorIndexOfThumnailUrlForNoti)) {
          _tmpThumnailUrlForNoti = null;
        } else {
          _tmpThumnailUrlForNoti = _cursor.getString(_cursorIndexOfThumnailUrlForNoti);
        }
        _item.setThumnailUrlForNoti(_tmpThumnailUrlForNoti);
        final String _tmpTheme;
        if (_cursor.isNull(_cursorIndexOfTheme)) {
          _tmpTheme = null;
        } else {
          _tmpTheme = _cursor.getString(_cursorIndexOfTheme);
        }
        _item.setTheme(_tmpTheme);
        final String _tmpShowId;
        if (_cursor.isNull(_cursorIndexOfShowId)) {
          _tmpShowId = null;
        } else {
          _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
        }
        _item.setShowId(_tmpShowId);
        final String _tmpFriendlyId;
        if (_cursor.isNull(_cursorIndexOfFriendlyId)) {
          _tmpFriendlyId = null;
        } else {
          _tmpFriendlyId = _cursor.getString(_cursorIndexOfFriendlyId);
        }
        _item.setFriendlyId(_tmpFriendlyId);
        final String _tmpPlainType;
        if (_cursor.isNull(_cursorIndexOfPlainType)) {
          _tmpPlainType = null;
        } else {
          _tmpPlainType = _cursor.getString(_cursorIndexOfPlainType);
        }
        _item.setPlainType(_tmpPlainType);
        final long _tmpValidTillDate;
        _tmpValidTillDate = _cursor.getLong(_cursorIndexOfValidTillDate);
        _item.setValidTillDate(_tmpValidTillDate);
        final String _tmpContentPrice;
        if (_cursor.isNull(_cursorIndexOfContentPrice)) {
          _tmpContentPrice = null;
        } else {
          _tmpContentPrice = _cursor.getString(_cursorIndexOfContentPrice);
        }
        _item.setContentPrice(_tmpContentPrice);
        final String _tmpThumbnailUrlForAgeRating;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrlForAgeRating)) {
          _tmpThumbnailUrlForAgeRating = null;
        } else {
          _tmpThumbnailUrlForAgeRating = _cursor.getString(_cursorIndexOfThumbnailUrlForAgeRating);
        }
        _item.setThumbnailUrlForAgeRating(_tmpThumbnailUrlForAgeRating);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query are released here, unlike in the LiveData readers,
      // which keep the query until finalize.
      _statement.release();
    }
  }

  // Observable list of the rows whose category column equals the argument exactly. Like
  // getAllDownloads, it re-runs after any committed change to download_table, including changes to
  // rows of other categories, so observers may receive a list identical to the previous one.
  @Override
  public LiveData<List<DownloadDbScheme>> getAllDownloadsForCategory(final String category) {
    final String _sql = "SELECT * from download_table where category=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The category is bound once, when the LiveData is created, and every later re-run reuses it,
    // so a different category needs a new call. A null category binds NULL, and category=NULL
    // matches nothing, so that list is always empty.
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // Watches the whole download_table, not just the chosen category, because the invalidation
    // tracker works at table level.
    return __db.getInvalidationTracker().createLiveData(new String[]{"download_table"}, false, new Callable<List<DownloadDbScheme>>() {
      @Override
      public List<DownloadDbScheme> call() throws Exception {
        // Each run reads with the category already bound above. The cursor is closed after every
        // run, while the query object is kept for the next one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSelectedQualityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_quality_url");
          final int _cursorIndexOfLicenseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "license_url");
          final int _cursorIndexOfPlanCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_category_type");
          // category is still read back into each item, so every returned item's category equals
          // the bound value under SQLite's equality comparison.
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfThumnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_nail_url");
          final int _cursorIndexOfSrtFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "srt_file_path");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download_finished");
          final int _cursorIndexOfDownloadFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_failed");
          final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloading");
          final int _cursorIndexOfStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_started");
          final int _cursorIndexOfPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download_paused");
          final int _cursorIndexOfInQue = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_que");
          final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "content_length");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_file_path");
          final int _cursorIndexOfContentShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_content_show");
          final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "show_name");
          final int _cursorIndexOfAdaptiveUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "adaptive_url");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCatIdForContinueWatching = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id_for_continue_watching");
          final int _cursorIndexOfThumnailUrlForNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_nail_url_for_Notification");
          final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_id");
          final int _cursorIndexOfFriendlyId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendly_id");
          final int _cursorIndexOfPlainType = CursorUtil.getColumnIndexOrThrow(_cursor, "plain_type");
          final int _cursorIndexOfValidTillDate = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_till_date");
          final int _cursorIndexOfContentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "content_price");
          final int _cursorIndexOfThumbnailUrlForAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_for_age_rating");
          final List<DownloadDbScheme> _result = new ArrayList<DownloadDbScheme>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadDbScheme _item;
            _item = new DownloadDbScheme();
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            _item.setContentId(_tmpContentId);
            final String _tmpCatalogId;
            if (_cursor.isNull(_cursorIndexOfCatalogId)) {
              _tmpCatalogId = null;
            } else {
              _tmpCatalogId = _cursor.getString(_cursorIndexOfCatalogId);
            }
            _item.setCatalogId(_tmpCatalogId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpSelectedQualityUrl;
            if (_cursor.isNull(_cursorIndexOfSelectedQualityUrl)) {
              _tmpSelectedQualityUrl = null;
            } else {
              _tmpSelectedQualityUrl = _cursor.getString(_cursorIndexOfSelectedQualityUrl);
            }
            _item.setSelectedQualityUrl(_tmpSelectedQualityUrl);
            final String _tmpLicense_url;
            if (_cursor.isNull(_cursorIndexOfLicenseUrl)) {
              _tmpLicense_url = null;
            } else {
              _tmpLicense_url = _cursor.getString(_cursorIndexOfLicenseUrl);
            }
            _item.setLicense_url(_tmpLicense_url);
            final String _tmpPlanCategoryType;
            if (_cursor.isNull(_cursorIndexOfPlanCategoryType)) {
              _tmpPlanCategoryType = null;
            } else {
              _tmpPlanCategoryType = _cursor.getString(_cursorIndexOfPlanCategoryType);
            }
            _item.setPlanCategoryType(_tmpPlanCategoryType);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final String _tmpThumnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumnailUrl)) {
              _tmpThumnailUrl = null;
            } else {
              _tmpThumnailUrl = _cursor.getString(_cursorIndexOfThumnailUrl);
            }
            _item.setThumnailUrl(_tmpThumnailUrl);
            final String _tmpSrtFilePath;
            if (_cursor.isNull(_cursorIndexOfSrtFilePath)) {
              _tmpSrtFilePath = null;
            } else {
              _tmpSrtFilePath = _cursor.getString(_cursorIndexOfSrtFilePath);
            }
            _item.setSrtFilePath(_tmpSrtFilePath);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _item.setCaption(_tmpCaption);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final boolean _tmpDownloaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
            _tmpDownloaded = _tmp != 0;
            _item.setDownloaded(_tmpDownloaded);
            final boolean _tmpDownloadFailed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadFailed);
            _tmpDownloadFailed = _tmp_1 != 0;
            _item.setDownloadFailed(_tmpDownloadFailed);
            final boolean _tmpDownloading;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDownloading);
            _tmpDownloading = _tmp_2 != 0;
            _item.setDownloading(_tmpDownloading);
            final boolean _tmpStarted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStarted);
            _tmpStarted = _tmp_3 != 0;
            _item.setStarted(_tmpStarted);
            final boolean _tmpPaused;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPaused);
            _tmpPaused = _tmp_4 != 0;
            _item.setPaused(_tmpPaused);
            final boolean _tmpInQue;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfInQue);
            _tmpInQue = _tmp_5 != 0;
            _item.setInQue(_tmpInQue);
            final int _tmpContentLength;
            _tmpContentLength = _cursor.getInt(_cursorIndexOfContentLength);
            _item.setContentLength(_tmpContentLength);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item.setFilePath(_tmpFilePath);
            final boolean _tmpContentShow;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfContentShow);
            _tmpContentShow = _tmp_6 != 0;
            _item.setContentShow(_tmpContentShow);
            final String _tmpShowName;
            if (_cursor.isNull(_cursorIndexOfShowName)) {
              _tmpShowName = null;
            } else {
              _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
            }
            _item.setShowName(_tmpShowName);
            final String _tmpAdaptiveUrl;
            if (_cursor.isNull(_cursorIndexOfAdaptiveUrl)) {
              _tmpAdaptiveUrl = null;
            } else {
              _tmpAdaptiveUrl = _cursor.getString(_cursorIndexOfAdaptiveUrl);
            }
            _item.setAdaptiveUrl(_tmpAdaptiveUrl);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _item.setLanguage(_tmpLanguage);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpCatIdForContinueWatching;
            if (_cursor.isNull(_cursorIndexOfCatIdForContinueWatching)) {
              _tmpCatIdForContinueWatching = null;
            } else {
              _tmpCatIdForContinueWatching = _cursor.getString(_cursorIndexOfCatIdForContinueWatching);
            }
            _item.setCatIdForContinueWatching(_tmpCatIdForContinueWatching);
            final String _tmpThumnailUrlForNoti;
            if (_cursor.isNull(_cursorIndexOfThumnailUrlForNoti)) {
              _tmpThumnailUrlForNoti = null;
            } else {
              _tmpThumnailUrlForNoti = _cursor.getString(_cursorIndexOfThumnailUrlForNoti);
            }
            _item.setThumnailUrlForNoti(_tmpThumnailUrlForNoti);
            final String _tmpTheme;
            if (_cursor.isNull(_cursorIndexOfTheme)) {
              _tmpTheme = null;
            } else {
              _tmpTheme = _cursor.getString(_cursorIndexOfTheme);
            }
            _item.setTheme(_tmpTheme);
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            _item.setShowId(_tmpShowId);
            final String _tmpFriendlyId;
            if (_cursor.isNull(_cursorIndexOfFriendlyId)) {
              _tmpFriendlyId = null;
            } else {
              _tmpFriendlyId = _cursor.getString(_cursorIndexOfFriendlyId);
            }
            _item.setFriendlyId(_tmpFriendlyId);
            final String _tmpPlainType;
            if (_cursor.isNull(_cursorIndexOfPlainType)) {
              _tmpPlainType = null;
            } else {
              _tmpPlainType = _cursor.getString(_cursorIndexOfPlainType);
            }
            _item.setPlainType(_tmpPlainType);
            final long _tmpValidTillDate;
            _tmpValidTillDate = _cursor.getLong(_cursorIndexOfValidTillDate);
            _item.setValidTillDate(_tmpValidTillDate);
            final String _tmpContentPrice;
            if (_cursor.isNull(_cursorIndexOfContentPrice)) {
              _tmpContentPrice = null;
            } else {
              _tmpContentPrice = _cursor.getString(_cursorIndexOfContentPrice);
            }
            _item.setContentPrice(_tmpContentPrice);
            final String _tmpThumbnailUrlForAgeRating;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrlForAgeRating)) {
              _tmpThumbnailUrlForAgeRating = null;
            } else {
              _tmpThumbnailUrlForAgeRating = _cursor.getString(_cursorIndexOfThumbnailUrlForAgeRating);
            }
            _item.setThumbnailUrlForAgeRating(_tmpThumbnailUrlForAgeRating);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no type converter classes, since every column maps directly to a
  // String, int, long or boolean, with booleans handled by the 1/0 conversion above. The returned
  // list is empty and immutable.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

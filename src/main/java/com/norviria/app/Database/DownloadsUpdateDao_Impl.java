/*
 * Implements DownloadsUpdateDao over a RoomDatabase, mapping download_update_table rows to
 * DownloadsUpdatesScheme and back. Inserts go through an insertion adapter and deletes through a
 * shared prepared statement; both are created once in the constructor and reused. The two reads
 * take a pooled query, walk the cursor and copy each of the three text columns through the
 * setters. Every path releases its statement and closes its cursor in a finally block. Each write
 * runs in a transaction that is marked successful only after the statement completes.
 */
package com.norviria.app.Database;

import android.database.Cursor;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadsUpdateDao_Impl implements DownloadsUpdateDao {
  // Database that every query and transaction here goes through.
  private final RoomDatabase __db;

  // Binds a DownloadsUpdatesScheme to the INSERT statement and runs it. It is built once and
  // reused on every insert call.
  private final EntityInsertionAdapter<DownloadsUpdatesScheme> __insertionAdapterOfDownloadsUpdatesScheme;

  // One reusable DELETE statement. Each acquire must be matched by a release so that later calls
  // can use it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadDable;

  public DownloadsUpdateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadsUpdatesScheme = new EntityInsertionAdapter<DownloadsUpdatesScheme>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE puts the DAO's REPLACE strategy into SQL. The column order here fixes
        // the bind indexes: content_id is 1, catalog_id is 2 and last_played_position is 3.
        return "INSERT OR REPLACE INTO `download_update_table` (`content_id`,`catalog_id`,`last_played_position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadsUpdatesScheme value) {
        // bindString does not take null, so each null getter is bound explicitly as SQL NULL.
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
        if (value.getLastPlayedPosition() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastPlayedPosition());
        }
      }
    };
    this.__preparedStmtOfDeleteDownloadDable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from download_update_table where content_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DownloadsUpdatesScheme downloadsUpdatesScheme) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadsUpdatesScheme.insert(downloadsUpdatesScheme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteDownloadDable(final String contentId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared DELETE statement. The finally block releases it even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadDable.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL. Because content_id = NULL is never true in SQL, the delete then
    // removes nothing and returns 0.
    if (contentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contentId);
    }
    __db.beginTransaction();
    try {
      // Number of rows removed. It is committed only because setTransactionSuccessful follows it.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDownloadDable.release(_stmt);
    }
  }

  @Override
  public DownloadsUpdatesScheme findByContentId(final String contentId) {
    final String _sql = "SELECT * from download_update_table where content_id = ?";
    // Takes a pooled query with one argument slot. It must be released once reading is done, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT without a cancellation signal and without copying the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is missing from the result, so a table lacking
      // any of the three columns fails here before any row is read.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
      final int _cursorIndexOfLastPlayedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "last_played_position");
      final DownloadsUpdatesScheme _result;
      // Only the first matching row is mapped. With no rows the result is null.
      if(_cursor.moveToFirst()) {
        _result = new DownloadsUpdatesScheme();
        final String _tmpContentId;
        // Checks for NULL before getString, so a NULL column becomes a Java null.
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
        final String _tmpLastPlayedPosition;
        if (_cursor.isNull(_cursorIndexOfLastPlayedPosition)) {
          _tmpLastPlayedPosition = null;
        } else {
          _tmpLastPlayedPosition = _cursor.getString(_cursorIndexOfLastPlayedPosition);
        }
        _result.setLastPlayedPosition(_tmpLastPlayedPosition);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadsUpdatesScheme> getAllDownloads() {
    final String _sql = "SELECT * from download_update_table";
    // No argument slots are needed because this SELECT has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
      final int _cursorIndexOfLastPlayedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "last_played_position");
      // The list is pre-sized to the row count. An empty table gives an empty list, never null.
      final List<DownloadsUpdatesScheme> _result = new ArrayList<DownloadsUpdatesScheme>(_cursor.getCount());
      // Maps every row in cursor order, using the same NULL-to-null handling as findByContentId.
      while(_cursor.moveToNext()) {
        final DownloadsUpdatesScheme _item;
        _item = new DownloadsUpdatesScheme();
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
        final String _tmpLastPlayedPosition;
        if (_cursor.isNull(_cursorIndexOfLastPlayedPosition)) {
          _tmpLastPlayedPosition = null;
        } else {
          _tmpLastPlayedPosition = _cursor.getString(_cursorIndexOfLastPlayedPosition);
        }
        _item.setLastPlayedPosition(_tmpLastPlayedPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, since every column here is a plain string and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

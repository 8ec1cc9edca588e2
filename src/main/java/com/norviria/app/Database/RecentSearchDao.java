/*
 * Room DAO for the search history in recent_search_table; Room generates its implementation.
 */
package com.norviria.app.Database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface RecentSearchDao {

    @Query("DELETE FROM recent_search_table")
    void deleteAllSearchHistory();

    /**
     * A repeated search replaces its own row rather than adding one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecentSearchScheme recentSearch);

    @Query("SELECT search_text FROM recent_search_table")
    List<String> getAllSearchHistory();
}

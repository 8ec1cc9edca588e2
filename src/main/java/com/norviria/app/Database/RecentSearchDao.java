package com.norviria.app.Database;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface RecentSearchDao {

    @Query("DELETE FROM recent_search_table")
    void deleteAllSearchHistory();
}

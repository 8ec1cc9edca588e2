/*
 * Room entity of recent_search_table, where the text is the whole row.
 */
package com.norviria.app.Database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One entry of the search history.
 */
@Entity(tableName = "recent_search_table")
public class RecentSearchScheme {

    /**
     * The text is the primary key, so the same search is stored only once.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "search_text")
    private String searchText;

    public RecentSearchScheme(@NonNull String searchText) {
        this.searchText = searchText;
    }

    @NonNull
    public String getSearchText() {
        return searchText;
    }
}

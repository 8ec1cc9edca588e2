/*
 * Room DAO over reminder_table, reached through AppDatabase.reminderDao().
 */
package com.norviria.app.Database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norviria.app.model.ReminderData;

import java.util.List;

/**
 * Reminders set on live-TV programmes, one per content id.
 */
@Dao
public interface ReminderDao {

    /**
     * Room refreshes this LiveData after each change to the table, giving observers the whole list
     * again.
     */
    @Query("SELECT * FROM reminder_table")
    LiveData<List<ReminderData>> getAllReminders();

    /**
     * A reminder whose key is already stored replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertReminderData(ReminderData reminderData);

    @Query("DELETE FROM reminder_table WHERE contentId = :contentId")
    void deleteReminderData(String contentId);
}

package com.norviria.app.Database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.norviria.app.model.ReminderData;

/**
 * The app's one Room database. Room generates AppDatabase_Impl and every DAO implementation.
 * Queries must run off the main thread.
 */
@Database(entities = {DownloadDbScheme.class, DownloadsUpdatesScheme.class, DownloadsAnalyticsScheme.class,
        PlayListDbScheme.class, LayoutDbScheme.class, ReminderData.class, RecentSearchScheme.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "norviria_database";
    private static AppDatabase instance;

    /**
     * Built once, on the application context, whatever context is passed.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).build();
        }
        return instance;
    }

    public abstract DownloadDAO getDownloadDbSceme();

    public abstract DownloadsUpdateDao getDownloadsUpdateDao();

    public abstract DownloadsAnalyticsDao getDownloadAnalytics();

    public abstract ReminderDao reminderDao();

    public abstract RecentSearchDao recentSearchDao();
}

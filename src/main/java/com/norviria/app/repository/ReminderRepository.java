/*
 * Keeps a single process-wide repository for reminder rows. The first getInstance call builds it
 * from an Application context, and later calls return the same object. Reads come back as LiveData
 * straight from ReminderDao. Inserts and deletes each run in a fresh AsyncTask on AsyncTask's
 * serial queue. When a delete finishes, the main thread hears of it through a static listener.
 */
package com.norviria.app.repository;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.norviria.app.Database.AppDatabase;
import com.norviria.app.Database.ReminderDao;
import com.norviria.app.model.ReminderData;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ReminderRepository {
    private String TAG = "ReminderRepository";
    Context context;
    private AppDatabase mDb;
    private static ReminderRepository ourInstance;

    public ReminderDao reminderDao;
    private Executor executor = Executors.newSingleThreadExecutor();
    private static ReminderDeleteAsync deleteListener;

    /**
     * The context passed must be an Application, or the cast fails. Only the first call's context
     * is kept, and later arguments are ignored.
     */
    public static ReminderRepository getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new ReminderRepository((Application) context);
        }
        return ourInstance;
    }

    private ReminderRepository(Application application) {
        mDb = AppDatabase.getInstance(application);
        this.context = application;
        reminderDao = mDb.reminderDao();
    }

    public LiveData<List<ReminderData>> getAllReminders() {
        return reminderDao.getAllReminders();
    }

    public void insertReminderData(ReminderData reminderData) {
        new insertAsyncTask(reminderDao).execute(reminderData);
    }

    public void deleteReminderdata(String id) {
        new DeleteAsyncTask(reminderDao).execute(id);
    }

    private static class insertAsyncTask extends AsyncTask<ReminderData, Void, Void> {

        private static final String TAG = "insertAsyncTask";


        private ReminderDao mAsyncTaskDao;

        insertAsyncTask(ReminderDao dao) {
            mAsyncTaskDao = dao;


        }

        @Override
        protected Void doInBackground(final ReminderData... params) {
            // Only the first reminder passed is inserted.
            mAsyncTaskDao.insertReminderData(params[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.d(TAG, "onPostExecute: ");
        }
    }
 private static class DeleteAsyncTask extends AsyncTask<String, Void, Void> {
        private static final String TAG = "DeleteAsyncTask";
        private ReminderDao reminderDao;
        private String mPostId;

        DeleteAsyncTask(ReminderDao dao) {
            reminderDao = dao;

        }

        @Override
        protected Void doInBackground(String... postId) {
            String id = postId[0];
            reminderDao.deleteReminderData(id);
            // Stored so onPostExecute, which gets no argument carrying the id, can report which
            // reminder was removed.
            mPostId = id;
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // Called on the main thread once the row is gone, with the deleted id.
            if (deleteListener != null)
                deleteListener.onDelete(mPostId);
        }
    }

    /**
     * Receives the id of each deleted reminder on the main thread.
     */
    public interface ReminderDeleteAsync {
        public void onDelete(String post_id);
    }

    /**
     * Writes the static field, so the most recent registration replaces any earlier one.
     */
    public void setUpdateDeleteAsync(ReminderDeleteAsync delete) {
        this.deleteListener = delete;
    }

}

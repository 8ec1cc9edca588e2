/*
 * Lets main-thread callers read, insert, update and delete download rows through DownloadDAO
 * without touching the database on that thread, and reports results back through static listeners
 * and EventBus. Each write or lookup creates a fresh one-shot AsyncTask holding the DAO, and its
 * result comes back in onPostExecute on the main thread. Tasks started with execute() share
 * AsyncTask's serial queue, so they run in the order they were submitted. deleteAll uses a
 * separate single-thread executor. The listener fields are static, so one callback of each kind
 * serves every repository instance.
 */
package com.norviria.app.repository;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.norviria.app.Database.AppDatabase;
import com.norviria.app.Database.DownloadDAO;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.service.MessageEvent;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class MyDownloadsRepo {
    /**
     * Static, so it is shared by all instances and replaced by each call to
     * setDownloadExistListener. CheckDownloadExistenceTask reads it on the main thread when a
     * lookup finishes.
     */
    private static DownloadExistListener listener = null;

    public interface DownloadExistListener {
        public void onDownloadsExists(DownloadDbScheme downloadDbScheme);
    }

    public interface UpdateDeleteAsync {
        public void onDelete(String post_id);
    }

    /**
     * Shared and replaced the same way as the existence listener. DeleteAsyncTask reads it after
     * each delete.
     */
    private static UpdateDeleteAsync deleteListener;

    private static class DeleteAsyncTask extends AsyncTask<String, Void, Void> {
        private static final String TAG = "DeleteAsyncTask";
        private DownloadDAO mDeleteAsync;
        private String mPostId;

        DeleteAsyncTask(DownloadDAO dao) {
            mDeleteAsync = dao;

        }

        @Override
        protected Void doInBackground(String... postId) {
            // Only the first argument is used, so at least one id must be passed to execute.
            String id = postId[0];
            mDeleteAsync.deleteDownloadDable(id);
            // Kept in a field because onPostExecute gets no argument carrying the id. Each delete
            // builds its own task, so ids from different deletes do not mix.
            mPostId = id;
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // The callback is given the id that was deleted.
            if (deleteListener != null)
                deleteListener.onDelete(mPostId);
        }
    }

    public static class CheckDownloadExistenceTask extends AsyncTask<String, Void, DownloadDbScheme> {
        private static final String TAG = DeleteAsyncTask.class.getSimpleName();
        private DownloadDAO mDownloadDao;

        CheckDownloadExistenceTask(DownloadDAO dao) {
            mDownloadDao = dao;


        }

        @Override
        protected DownloadDbScheme doInBackground(String... postId) {
            String id = postId[0];
            // The lookup result is handed to the listener unchanged, including null.
            // UpdateDownloadStatus treats null as "no row for this id".
            return mDownloadDao.findByContentId(id);
        }

        @Override
        protected void onPostExecute(DownloadDbScheme downloadDbScheme) {
            super.onPostExecute(downloadDbScheme);
            if (listener != null)
                listener.onDownloadsExists(downloadDbScheme);
        }
    }

    public static interface DownloadProgressListener {
        public void onProgressUpdate(DownloadDbScheme scheme);
    }

    /**
     * Static like the other listeners, and set through setUpDownloadProgressListener.
     */
    private static DownloadProgressListener mProgressListener;
    /**
     * Holds only the task from the most recent updateDownloads call, and stopUpdate acts on that
     * one. Earlier update tasks are no longer referenced here.
     */
    private UpdateAsyncTask updateAsyncTask;
    private final DownloadDAO downloadDAO;
    /**
     * Runs deleteAll jobs one at a time, outside AsyncTask's serial queue. Their order relative to
     * the queued inserts and updates is therefore not fixed.
     */
    private Executor executor = Executors.newSingleThreadExecutor();
    private AppDatabase mDb;

    private static class UpdateAsyncTask extends AsyncTask<DownloadDbScheme, Void, DownloadDbScheme> {
        private static final String TAG = "UpdateAsyncTask";
        private DownloadDAO mAsyncTaskDao;

        UpdateAsyncTask(DownloadDAO dao) {
            mAsyncTaskDao = dao;


        }

        @Override
        protected DownloadDbScheme doInBackground(final DownloadDbScheme... params) {

            DownloadDbScheme scheme = params[0];
            Log.d(TAG, "!Updating downloading scheme " + scheme.isInQue());
            // Writes the progress and the queued, paused, downloaded, downloading and started flags
            // of the row matching the content id, so every flag must be set on the scheme before it
            // is passed in.
            mAsyncTaskDao.updateProgress(scheme.isInQue(), scheme.getProgress(),
                    scheme.getContentId(), scheme.isDownloaded(), scheme.isPaused(),
                    scheme.isDownloading(), scheme.isStarted());

            return scheme;
        }

        @Override
        protected void onCancelled(DownloadDbScheme downloadDbScheme) {
            super.onCancelled(downloadDbScheme);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(DownloadDbScheme downloadDbScheme) {
            super.onPostExecute(downloadDbScheme);


            // Runs on the main thread after the row is written. The listener and EventBus
            // subscribers receive the same scheme object that was passed to updateDownloads.
            if (mProgressListener != null)
                mProgressListener.onProgressUpdate(downloadDbScheme);

            EventBus.getDefault().post(new MessageEvent(downloadDbScheme));
            Log.d(TAG, "onPostExecute: updating db ");
            Log.d(TAG, "onPostExecute: updating db " + downloadDbScheme.isDownloading());
        }
    }


    public MyDownloadsRepo(Application application) {
        mDb = AppDatabase.getInstance(application);
        downloadDAO = mDb.getDownloadDbSceme();

    }

    public void isContentPresent(String content_id) {
        new CheckDownloadExistenceTask(downloadDAO).execute(content_id);
    }

    public void deleteContent(String content_id) {
        new DeleteAsyncTask(downloadDAO).execute(content_id);
    }

    public void insert(DownloadDbScheme word) {
        new insertAsyncTask(downloadDAO).execute(word);
    }

    /**
     * Returns the DAO's LiveData directly with no task, because callers observe it instead of
     * waiting on a result.
     */
    public LiveData<List<DownloadDbScheme>> getAllDownloads() {
        return downloadDAO.getAllDownloads();
    }

    public void deleteAll() {
        // deleteAll reports nothing back. Callers that observe the LiveData from getAllDownloads
        // see the change through it instead.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                downloadDAO.deleteAll();
            }
        });


    }

    /**
     * The category string is passed straight to the DAO's category query.
     */
    public LiveData<List<DownloadDbScheme>> getAllDownloadsForKids(String cat) {
        return downloadDAO.getAllDownloadsForCategory(cat);
    }

    private static class insertAsyncTask extends AsyncTask<DownloadDbScheme, Void, Void> {

        private static final String TAG = "insertAsyncTask";


        private DownloadDAO mAsyncTaskDao;

        insertAsyncTask(DownloadDAO dao) {
            mAsyncTaskDao = dao;


        }

        @Override
        protected Void doInBackground(final DownloadDbScheme... params) {
            // Only the first scheme is inserted, so extra arguments are ignored.
            mAsyncTaskDao.insert(params[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.d(TAG, "onPostExecute: ");
        }
    }

    public void updateDownloads(DownloadDbScheme dbScheme) {

        // execute returns the task itself, so the cast keeps a handle for stopUpdate to cancel.
        updateAsyncTask = (UpdateAsyncTask) new UpdateAsyncTask(downloadDAO).execute(dbScheme);
    }


    public void stopUpdate() {
        // cancel(true) may interrupt the worker thread while it runs. A cancelled task gets
        // onCancelled instead of onPostExecute, so neither the progress listener nor EventBus is
        // told. If the task already finished, cancelling changes nothing.
        updateAsyncTask.cancel(true);
    }

    public static class UpdateDownloadStatus extends AsyncTask<DownloadDbScheme, Void, Void> {
        private static final String TAG = "UpdateDownloadStatus";
        private DownloadDAO mDownloadDao;

        UpdateDownloadStatus(DownloadDAO dao) {
            mDownloadDao = dao;
        }


        @Override
        protected Void doInBackground(DownloadDbScheme... downloadDbSchemes) {

            DownloadDbScheme downloadDbScheme = downloadDbSchemes[0];
            String content_id = downloadDbScheme.getContentId();
            Log.d(TAG, "!doInBackground: " + downloadDbScheme.getContentId() + " " + downloadDbScheme.isInQue());

            // Update the queue flag of an existing row, otherwise insert the scheme as new
            DownloadDbScheme download = mDownloadDao.findByContentId(content_id);
            // For an existing row only the queue flag is copied onto the loaded row before it is
            // written back. For example, a stored row with progress 20 and a scheme with progress
            // 50 and inQue true give a row with inQue true and progress still 20. With no stored
            // row, the whole passed scheme is inserted.
            if (download != null) {
                download.setInQue(downloadDbScheme.isInQue());
                mDownloadDao.updateStatus(download);
            } else {
                mDownloadDao.insert(downloadDbScheme);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            Log.d(TAG, "!onPostExecute: ");
        }
    }

    public void updateStatus(DownloadDbScheme downloadDbScheme) {
        new UpdateDownloadStatus(downloadDAO).execute(downloadDbScheme);

    }

    public static class UpdateStartedStatus extends AsyncTask<DownloadDbScheme, Void, Void> {
        private DownloadDAO mDownloadDao;

        public UpdateStartedStatus(DownloadDAO downloadDAO) {
            mDownloadDao = downloadDAO;
        }


        @Override
        protected Void doInBackground(DownloadDbScheme... dbSchemes) {
            DownloadDbScheme scheme = dbSchemes[0];
            return null;
        }
    }

    public void updateStartedStatus(DownloadDbScheme downloadDbScheme) {
        UpdateStartedStatus updateStartedStatus=new UpdateStartedStatus(downloadDAO);
        updateStartedStatus.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, downloadDbScheme);
    }


    public void setDownloadExistListener(DownloadExistListener downloadExistListener) {
        // Although written through this, the target is the static field, so the most recent
        // registration from any instance is the one used.
        this.listener = downloadExistListener;
    }

    public void setUpdateDeleteAsync(UpdateDeleteAsync delete) {
        this.deleteListener = delete;
    }

    public void setUpDownloadProgressListener(DownloadProgressListener downloadProgressListener) {
        mProgressListener = downloadProgressListener;
    }

}

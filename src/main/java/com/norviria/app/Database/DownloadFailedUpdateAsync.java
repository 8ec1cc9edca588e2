/*
 * Writes the failure flag of one download to download_table on a background thread. It then
 * re-reads that row and passes it to an optional listener on the main thread.
 */
package com.norviria.app.Database;

import android.os.AsyncTask;

import com.norviria.app.MyApplication;

public class DownloadFailedUpdateAsync extends AsyncTask<DownloadDbScheme, Void, DownloadDbScheme> {
    private DownloadFailedUpdateAsyncListener listener;
    private DownloadDAO dao;

    public DownloadFailedUpdateAsync() {
        // The DAO is fetched when the task is constructed, so MyApplication.getInstance() must
        // already be available at that point.
        dao = AppDatabase.getInstance(MyApplication.getInstance()).getDownloadDbSceme();
    }

    @Override
    protected DownloadDbScheme doInBackground(DownloadDbScheme... downloadDbSchemes) {

        // Only the first argument is used. Executing with no arguments throws
        // ArrayIndexOutOfBoundsException here.
        DownloadDbScheme movieModel = downloadDbSchemes[0];
        String contentId = movieModel.getContentId();

        // Only is_download_failed changes; every other column keeps the value already in the
        // table.
        dao.updateDownloadFailedStatus(movieModel.isDownloadFailed(), contentId);

        // Returns the row as stored after the update, or null if no row has this content id.
        return dao.findByContentId(contentId);
    }


    @Override
    protected void onPostExecute(DownloadDbScheme aVoid) {
        super.onPostExecute(aVoid);
        if (listener != null) {
            // Receives the re-read row, which may be null.
            listener.downloadFailed(aVoid);
        }
    }

    public void setOnDownloadFailedUpdateAsyncListener(DownloadFailedUpdateAsyncListener downloadFailedUpdateAsyncListener) {
        listener = downloadFailedUpdateAsyncListener;
    }

    public interface DownloadFailedUpdateAsyncListener {
        void downloadFailed(DownloadDbScheme downloadDbScheme);
    }
}

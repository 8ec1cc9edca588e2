/*
 * Reads every download_table row on a background thread using the plain list query. It then hands
 * that snapshot to an optional listener on the main thread.
 */
package com.norviria.app.Database;

import android.os.AsyncTask;

import com.norviria.app.MyApplication;

import java.util.List;

public class GetAllDownloadsAsync extends AsyncTask<Void, Void, List<DownloadDbScheme>> {

    private UpdateOnDownloadsFound listener;

    @Override
    protected List<DownloadDbScheme> doInBackground(Void... voids) {
        // A one-time snapshot: rows changed after this read are not reflected in the list
        // delivered.
        return AppDatabase.getInstance(MyApplication.getInstance()).getDownloadDbSceme().getAllNonLiveDownloads();
    }

    @Override
    protected void onPostExecute(List<DownloadDbScheme> downloadDbSchemes) {
        super.onPostExecute(downloadDbSchemes);
        // If no listener was set by the time the result arrives, the list is dropped.
        if (listener != null) {
            listener.onDownloadFound(downloadDbSchemes);
        }
    }

    /**
     * Setting the listener before execute ensures the result is delivered.
     */
    public void setDownloads(UpdateOnDownloadsFound downloadsUtil) {
        listener = downloadsUtil;
    }

    public interface UpdateOnDownloadsFound {
        void onDownloadFound(List<DownloadDbScheme> downloadDbSchemes);
    }
}

/*
 * Looks up the analytics row for one download in the background and hands it to a listener on the
 * main thread. The content id comes from the DownloadDbScheme given to the constructor, and any
 * arguments passed to execute are ignored.
 */
package com.norviria.app.Analytics;

import android.os.AsyncTask;

import com.norviria.app.Database.AppDatabase;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.Database.DownloadsAnalyticsDao;
import com.norviria.app.Database.DownloadsAnalyticsScheme;
import com.norviria.app.MyApplication;

public class DownloadAnalyticsFetcherAsync extends AsyncTask<DownloadsAnalyticsScheme, Void, DownloadsAnalyticsScheme> {
    private DownloadDbScheme scheme;
    private DownloadsAnalyticsDao dao;
    private DownloadAnalyticsFetcherListener listener;

    public DownloadAnalyticsFetcherAsync(DownloadDbScheme scheme) {
        this.scheme = scheme;
        dao = AppDatabase.getInstance(MyApplication.getInstance()).getDownloadAnalytics();
    }

    @Override
    protected DownloadsAnalyticsScheme doInBackground(DownloadsAnalyticsScheme... downloadsAnalyticsSchemes) {

        String contentId = scheme.getContentId();

        DownloadsAnalyticsScheme downloadsAnalyticsScheme = dao.getAnalyticsItem(contentId);

        return downloadsAnalyticsScheme;
    }

    @Override
    protected void onPostExecute(DownloadsAnalyticsScheme downloadsAnalyticsScheme) {
        super.onPostExecute(downloadsAnalyticsScheme);

        // The listener has to be set before the result arrives; with no listener, the looked-up
        // row is dropped.
        if (listener != null)
            listener.onDownloadAnalyticsFetcher(downloadsAnalyticsScheme);
    }


    public void setDownloadAnalyticsFetcherListener(DownloadAnalyticsFetcherListener listeners) {
        this.listener = listeners;
    }

    /**
     * Receives whatever getAnalyticsItem returned for the content id, delivered on the main thread
     * through onPostExecute.
     */
    public interface DownloadAnalyticsFetcherListener {
        void onDownloadAnalyticsFetcher(DownloadsAnalyticsScheme downloadsAnalyticsScheme);
    }
}

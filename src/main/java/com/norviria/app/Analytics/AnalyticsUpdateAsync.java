/*
 * Writes a download's last playback position to the downloads-analytics table off the main thread,
 * keyed by the download's content id.
 */
package com.norviria.app.Analytics;

import android.os.AsyncTask;

import com.norviria.app.Database.AppDatabase;
import com.norviria.app.Database.DownloadsAnalyticsDao;
import com.norviria.app.Database.DownloadsAnalyticsScheme;
import com.norviria.app.MyApplication;

public class AnalyticsUpdateAsync extends AsyncTask<DownloadsAnalyticsScheme, Void, Void> {
    private DownloadsAnalyticsDao dao;

    @Override
    protected Void doInBackground(DownloadsAnalyticsScheme... downloadsAnalyticsSchemes) {

        try {

            // Only the first argument is used; a call with none throws inside the try, and that or
            // any database error is printed and dropped, so the update is silently skipped.
            DownloadsAnalyticsScheme downloadsAnalyticsScheme = downloadsAnalyticsSchemes[0];

            dao.updateProgress(downloadsAnalyticsScheme.getContentId(), downloadsAnalyticsScheme.getLastaPosition());
        } catch (Exception e) {
            e.printStackTrace();
        }


        return null;
    }

    public AnalyticsUpdateAsync() {
        this.dao = AppDatabase.getInstance(MyApplication.getInstance()).getDownloadAnalytics();
    }
}

/*
 * Looks up the saved playback position for a download in download_update_table on a background
 * thread. It then reports that position, together with the scheme it was given, to an optional
 * listener on the main thread. A download with no saved row is reported at position 0.
 */
package com.norviria.app.Database;

import android.os.AsyncTask;

import com.norviria.app.MyApplication;

public class DownloadHeartBeat extends AsyncTask<DownloadDbScheme, Void, DownloadsUpdatesScheme> {

    private DownloadHeartBeatListener listener;
    /**
     * Kept from doInBackground so that onPostExecute can hand the same scheme back to the
     * listener.
     */
    private DownloadDbScheme mScheme;

    @Override
    protected DownloadsUpdatesScheme doInBackground(DownloadDbScheme[] downloadDbSchemes) {
        // Only the first scheme passed to execute is used.
        mScheme = downloadDbSchemes[0];
        return AppDatabase.getInstance(MyApplication.getInstance()).getDownloadsUpdateDao().findByContentId(mScheme.getContentId());
    }

    @Override
    protected void onPostExecute(DownloadsUpdatesScheme dbScheme) {
        super.onPostExecute(dbScheme);
        if (listener != null) {
            if(dbScheme!=null){
                // The position is stored as text and parsed here. A null or non-numeric stored
                // value makes Long.parseLong throw NumberFormatException.
                listener.updateStatus(Long.parseLong(dbScheme.getLastPlayedPosition()), mScheme);
            }else{
                // No row for this content id is reported as position 0.
                listener.updateStatus(Long.parseLong("0"), mScheme);
            }
        }
    }

    public void setDownloadHeartBeatListener(DownloadHeartBeatListener downloadHeartBeatListener) {
        listener = downloadHeartBeatListener;
    }

    public interface DownloadHeartBeatListener {
        void updateStatus(long lastPostion, DownloadDbScheme scheme);
    }
}

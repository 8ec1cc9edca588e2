package com.lansarex.ott.instaplaysdk.DRM;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.ui.R;

import java.util.List;

/**
 * Builds the foreground notification of DrmDownloadService: what the downloads are doing and their
 * mean progress. An app may hand its own to InstaDownloader.setDownloadNotificationHelper;
 * otherwise the service makes one on its channel. (ExoPlayer's DownloadNotificationHelper needs
 * androidx.core 1.7+ on Android 12+, newer than the core this app is built with.)
 */
public class DrmDownloadNotificationHelper {
    private final String channelId;

    public DrmDownloadNotificationHelper(String channelId) {
        this.channelId = channelId;
    }

    public Notification buildProgressNotification(Context context, List<Download> downloads, int notMetRequirements) {
        int downloading = 0;
        int withPercent = 0;
        float percent = 0;
        for (Download download : downloads) {
            if (download.state == Download.STATE_DOWNLOADING) {
                downloading++;
                if (download.getPercentDownloaded() != C.PERCENTAGE_UNSET) {
                    withPercent++;
                    percent += download.getPercentDownloaded();
                }
            }
        }
        int title = downloading > 0 ? R.string.exo_download_downloading
                : notMetRequirements != 0 ? R.string.exo_download_paused_for_network : R.string.exo_download_paused;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(com.lansarex.ott.instaplaysdk.R.drawable.insta_ic_download)
                .setContentTitle(context.getString(title))
                .setOngoing(true)
                .setShowWhen(false);
        if (downloading > 0) {
            builder.setProgress(100, withPercent == 0 ? 0 : (int) (percent / withPercent), withPercent == 0);
        }
        return builder.build();
    }
}

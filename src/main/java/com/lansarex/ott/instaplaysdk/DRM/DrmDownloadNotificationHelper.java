package com.lansarex.ott.instaplaysdk.DRM;

import android.app.Notification;
import android.content.Context;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.lansarex.ott.instaplaysdk.R;

import java.util.List;

/**
 * Builds the foreground notification of DrmDownloadService. An app may hand its own to
 * InstaDownloader.setDownloadNotificationHelper; otherwise the service makes one on its channel.
 */
public class DrmDownloadNotificationHelper {
    private final DownloadNotificationHelper helper;

    public DrmDownloadNotificationHelper(Context context, String channelId) {
        helper = new DownloadNotificationHelper(context, channelId);
    }

    public Notification buildProgressNotification(Context context, List<Download> downloads, int notMetRequirements) {
        return helper.buildProgressNotification(context, R.drawable.insta_ic_download, null, null, downloads, notMetRequirements);
    }
}

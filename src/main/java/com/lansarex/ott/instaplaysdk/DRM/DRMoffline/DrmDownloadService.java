package com.lansarex.ott.instaplaysdk.DRM.DRMoffline;

import android.app.Notification;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.lansarex.ott.instaplaysdk.DRM.DrmDownloadNotificationHelper;

import java.util.List;

/**
 * The service that runs InstaDownloader's downloads with the helper's download manager. It is in
 * the foreground with a progress notification unless the app set a null notification helper
 * (FOREGROUND_NOTIFICATION_ID 0). No scheduler: downloads waiting for their requirements resume
 * when the app next starts the service.
 */
public class DrmDownloadService extends DownloadService {

    public DrmDownloadService() {
        super(InstaDrmDownloadHelper.FOREGROUND_NOTIFICATION_ID,
                DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
                InstaDrmDownloadHelper.DOWNLOAD_NOTIFICATION_CHANNEL_ID,
                com.google.android.exoplayer2.ui.R.string.exo_download_notification_channel_name,
                /* channelDescriptionResourceId= */ 0);
    }

    @Override
    protected DownloadManager getDownloadManager() {
        return InstaDrmDownloadHelper.getInstance().getDownloadManager();
    }

    @Nullable
    @Override
    protected Scheduler getScheduler() {
        return null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        DrmDownloadNotificationHelper helper = InstaDrmDownloadHelper.getInstance().getDownloadNotificationHelper();
        if (helper == null) {
            helper = new DrmDownloadNotificationHelper(InstaDrmDownloadHelper.DOWNLOAD_NOTIFICATION_CHANNEL_ID);
        }
        return helper.buildProgressNotification(this, downloads, notMetRequirements);
    }
}

package com.lansarex.ott.instaplaysdk.DRM.DRMoffline;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.scheduler.Requirements;

/**
 * Events of the downloads that InstaDownloader runs, registered with
 * InstaDownloader.addDrmDownloadListener and called on the main thread. Ids are the download ids
 * given to startDownload; keySetId is the offline license stored for the download, or null.
 */
public interface DrmOfflineEventListener {
    void onIdle();

    void onDownloadComplete(String downloadId, byte[] keySetId);

    void onDownloadFailed(String downloadId, byte[] keySetId);

    void onDownloadChanged(Download download);

    void onDownloadRemoved(Download download);

    void onRequirementsStateChanged(Requirements requirements, int notMetRequirements);
}

package com.lansarex.ott.instaplaysdk.instaplaydownload;

/**
 * Holds the callback of the SDK's encrypted-file downloads. No such download runs in this tree:
 * the app's downloads go through InstaDownloader, whose events reach DrmOfflineEventListener.
 */
public final class DownloadService {
    private DownloadService() {
    }

    public interface DownloadProgressListener {
        void onDownloadProgress(String contentId, DownloadProgress downloadProgress, long bytesDownloaded,
                                long totalBytes, String path, String volumeName, String tracksInfo);
    }
}

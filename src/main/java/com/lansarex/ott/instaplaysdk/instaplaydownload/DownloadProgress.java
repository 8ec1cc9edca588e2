package com.lansarex.ott.instaplaysdk.instaplaydownload;

/**
 * The progress report handed to DownloadService.DownloadProgressListener. No caller in this tree
 * reads or makes one, so it carries nothing yet.
 */
public final class DownloadProgress {
}

/*
 * Mirrors the download manager's downloads in a map keyed by URI. The constructor fills the map
 * from the stored download index and adds a listener that updates it on every change or removal.
 * getDownloadRequest answers from the map. getDownloadTracks prepares a DownloadHelper and hands
 * the resulting request to InstaDrmDownloadHelper.AddDownloadWithTracks. Manager events are
 * forwarded to each listener the helper holds, and completions and failures also carry the offline
 * key set id found by keySetId.
 */
package com.lansarex.ott.instaplaysdk.DRM.DRMoffline;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.MimeTypes;

import java.io.IOException;
import java.util.HashMap;

/**
 * Knows the downloads of the download manager by content URI, starts new ones and tells the
 * DrmOfflineEventListeners what the manager reports.
 */
public class DownloadTracker {
    private static final String TAG = "DownloadTracker";

    private final DataSource.Factory dataSourceFactory;
    /**
     * Keyed by request URI, so a second download of the same URI replaces the earlier entry. Only
     * the constructor and the manager listener write to it.
     */
    private final HashMap<Uri, Download> downloads = new HashMap<>();

    public DownloadTracker(Context context, DataSource.Factory dataSourceFactory, DownloadManager downloadManager) {
        this.dataSourceFactory = dataSourceFactory;
        downloadManager.addListener(new DownloadManagerListener());
        // The cursor is closed by try-with-resources. A read error is only logged, which leaves
        // the map with the downloads read so far, and later changes still arrive through the
        // listener.
        try (DownloadCursor cursor = downloadManager.getDownloadIndex().getDownloads()) {
            while (cursor.moveToNext()) {
                Download download = cursor.getDownload();
                downloads.put(download.request.uri, download);
            }
        } catch (IOException e) {
            Log.w(TAG, "Failed to query downloads", e);
        }
    }

    /**
     * The request of the download of this URI, or null when there is none or it failed.
     */
    @Nullable
    public DownloadRequest getDownloadRequest(Uri uri) {
        Download download = downloads.get(uri);
        // A failed download counts as no download, so callers treat its URI as not downloaded.
        return download != null && download.state != Download.STATE_FAILED ? download.request : null;
    }

    /**
     * Reads the media's tracks, picks them for a video bitrate of at most maxVideoBitrate (the
     * lowest one if none is that low) and queues the download under the id title, with data
     * stored beside the request. When the media can't be read, the listeners hear it failed.
     */
    public void getDownloadTracks(Context context, String title, String extension, Uri uri, int maxVideoBitrate, byte[] data) {
        String mimeType = null;
        // The switch has no default, so any other extension leaves mimeType null and the item is
        // built without a MIME type.
        switch (extension) {
            case "dash":
                mimeType = MimeTypes.APPLICATION_MPD;
                break;
            case "hls":
                mimeType = MimeTypes.APPLICATION_M3U8;
                break;
            case "ss":
                mimeType = MimeTypes.APPLICATION_SS;
                break;
        }
        MediaItem mediaItem = new MediaItem.Builder().setUri(uri).setMimeType(mimeType).build();
        DefaultTrackSelector.Parameters parameters = DownloadHelper.getDefaultTrackSelectorParameters(context)
                .buildUpon().setMaxVideoBitrate(maxVideoBitrate).build();
        DownloadHelper downloadHelper = DownloadHelper.forMediaItem(mediaItem, parameters,
                InstaDrmDownloadHelper.getInstance().buildRenderersFactory(false), dataSourceFactory);
        downloadHelper.prepare(new DownloadHelper.Callback() {
            @Override
            public void onPrepared(DownloadHelper helper) {
                // The request is built with the title as its id and data as its payload; the
                // helper is released once the request has been taken from it.
                InstaDrmDownloadHelper.getInstance().AddDownloadWithTracks(context, helper.getDownloadRequest(title, data));
                helper.release();
            }

            @Override
            public void onPrepareError(DownloadHelper helper, IOException e) {
                Log.e(TAG, "Failed to read the tracks of " + uri, e);
                // Released before notifying. Listeners get the title as the download id and a null
                // key set id.
                helper.release();
                for (DrmOfflineEventListener listener : InstaDrmDownloadHelper.getInstance().getListeners()) {
                    listener.onDownloadFailed(title, null);
                }
            }
        });
    }

    /**
     * The offline license that DownloadLicenseKeys stored for the download's URI, else the one in
     * its request (null for none).
     */
    @Nullable
    private static byte[] keySetId(Download download) {
        // The preferences key is the URI's string form, so a stored license is found only when
        // this string equals the URI string DownloadLicenseKeys was executed with.
        String stored = InstaDrmDownloadHelper.getInstance().getSharedPreferences()
                .getString(String.valueOf(download.request.uri), "");
        // A missing or empty entry falls back to the request's own keySetId, which may be null.
        return TextUtils.isEmpty(stored) ? download.request.keySetId : Base64.decode(stored, Base64.DEFAULT);
    }

    private class DownloadManagerListener implements DownloadManager.Listener {
        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, @Nullable Exception finalException) {
            // The map is updated before the listeners run, so a listener calling
            // getDownloadRequest sees the new state.
            downloads.put(download.request.uri, download);
            for (DrmOfflineEventListener listener : InstaDrmDownloadHelper.getInstance().getListeners()) {
                // Each change is reported to every listener; completed and failed states also
                // trigger onDownloadComplete or onDownloadFailed, and keySetId is looked up again
                // for each listener.
                listener.onDownloadChanged(download);
                if (download.state == Download.STATE_COMPLETED) {
                    listener.onDownloadComplete(download.request.id, keySetId(download));
                } else if (download.state == Download.STATE_FAILED) {
                    listener.onDownloadFailed(download.request.id, keySetId(download));
                }
            }
        }

        @Override
        public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
            // Dropping the entry makes getDownloadRequest return null for this URI from now on.
            downloads.remove(download.request.uri);
            for (DrmOfflineEventListener listener : InstaDrmDownloadHelper.getInstance().getListeners()) {
                listener.onDownloadRemoved(download);
            }
        }

        @Override
        public void onIdle(DownloadManager downloadManager) {
            for (DrmOfflineEventListener listener : InstaDrmDownloadHelper.getInstance().getListeners()) {
                listener.onIdle();
            }
        }

        @Override
        public void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {
            // notMetRequirements is the manager's bit set of requirements that are not met, passed
            // through unchanged.
            for (DrmOfflineEventListener listener : InstaDrmDownloadHelper.getInstance().getListeners()) {
                listener.onRequirementsStateChanged(requirements, notMetRequirements);
            }
        }
    }
}

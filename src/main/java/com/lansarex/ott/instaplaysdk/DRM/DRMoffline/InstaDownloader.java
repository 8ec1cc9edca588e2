/*
 * Acts as a facade over the InstaDrmDownloadHelper singleton: initialize stores the context, hands
 * it to the helper and makes the helper build its DownloadManager, and each other instance method
 * then forwards to that same helper. startDownload turns the content URI's inferred type into a
 * string tag, asks the helper to queue the download, and then starts a background license fetch
 * for the URI. The nested AsyncTask fetches a Widevine offline license and saves its key set id,
 * Base64 encoded, in the helper's shared preferences under the content URL. initialize must run
 * before the other calls, because the helper's methods read the stored context and download
 * manager.
 */
package com.lansarex.ott.instaplaysdk.DRM.DRMoffline;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.lansarex.ott.instaplaysdk.DRM.DrmDownloadNotificationHelper;
import com.lansarex.ott.instaplaysdk.L;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class InstaDownloader {
    /**
     * Notification channel id for download notifications.
     */
    public static final String DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel";

    // Private constructor restricts instantiation of this class
    private InstaDownloader() {
    }

    /**
     * Created on the first getInstance call and returned to every later caller.
     */
    private static InstaDownloader sSoleInstance;

    private static final String TAG = "InstaDownloader";

    public static InstaDownloader getInstance() {
        if (sSoleInstance == null) { //if there is no instance available... create new one
            sSoleInstance = new InstaDownloader();
        }

        return sSoleInstance;
    }

    /**
     * Set by initialize; the helper keeps its own copy for service commands, preferences and the
     * download manager.
     */
    Context mAppContext;

    /**
     * Stores the application context and initializes the download manager.
     */
    public void initialize(Context context) {
        this.mAppContext = context;
        // The helper must have the context before getDownloadManager runs, because
        // initDownloadManager builds the DownloadManager, cache and DownloadTracker from it.
        InstaDrmDownloadHelper.getInstance().setApplicationContext(mAppContext);

        // Makes the helper create its DownloadManager and DownloadTracker now; without this,
        // AddDownload would reach a null tracker and the Assertions-based queries would throw.
        getDownloadManager();
    }

    public void setDownloadNotificationHelper(DrmDownloadNotificationHelper helper) {
        InstaDrmDownloadHelper.getInstance().setDownloadNotificationHelper(helper);
    }

    public void addDrmDownloadListener(DrmOfflineEventListener listener) {
        InstaDrmDownloadHelper.getInstance().addDrmDownloadListener(listener);
    }

    public static void startDownload(Context mContext, String contentTitle,
                                     Uri contentUri, String licenceUri,
                                     int type,
                                     byte[] drm_scheme_data) {

        String extension;
        // Util.inferContentType reads the URI path, e.g. a path ending in .mpd gives C.TYPE_DASH
        // and one ending in .m3u8 gives C.TYPE_HLS.
        int videoType = Util.inferContentType(contentUri);

        switch (videoType) {
            case C.TYPE_DASH:
                extension = "dash";
                break;
            case C.TYPE_SS:
                extension = "ss";
                break;
            case C.TYPE_HLS:
                extension = "hls";
                break;
            case C.TYPE_OTHER:
                extension = "progressive";
                break;
            // Any other type value leaves the tag empty, and the download is still passed on with
            // that empty tag.
            default:
                extension = "";
        }

        // The helper skips this when the download index already holds a completed download whose
        // id equals contentTitle; otherwise its tracker fetches the tracks.
        InstaDrmDownloadHelper.getInstance().AddDownload(mContext, contentTitle, extension,
                contentUri, type, drm_scheme_data);

        // The license fetch starts whether or not the download was queued, and no request headers
        // are passed.
        downloadLicenseUrl(contentUri, licenceUri, null);

    }

    public static void downloadLicenseUrl(
            Uri uri,
            String licenseServerUrl,
            @Nullable Map<String, String> httpRequestHeaders) {
        DownloadLicenseKeys downloadLicenseKeys = new DownloadLicenseKeys();
        // The URI string and the license server URL are the task's two arguments; the call returns
        // without waiting for the result.
        downloadLicenseKeys.execute(String.valueOf(uri), licenseServerUrl);
    }

    @Nullable
    private DownloadManager downloadManager;

    /**
     * Copies the helper's static download manager, which the helper builds on the first call.
     */
    private void getDownloadManager() {
        downloadManager = InstaDrmDownloadHelper.getInstance().getDownloadManager();
    }

    /**
     * Gets a DownloadCursor with downloads in certain states.
     *
     * @param states states of downloads.
     * @return A DownloadCursor of downloads.
     * @throws IOException
     */
    public DownloadCursor getAllDownloads(int... states) throws IOException {
        return InstaDrmDownloadHelper.getInstance().getAllDownloads(states);
    }

    /**
     * Returns the download stored in the download index for the given id.
     */
    public Download getDownloadDetailFor(String ContentTitle) throws IOException {
        // The title is used as the download id, so only a download added under that exact title is
        // returned.
        return InstaDrmDownloadHelper.getInstance().getDownloadDetailFor(ContentTitle);
    }

    public void pauseAllDownloads() {
        InstaDrmDownloadHelper.getInstance().pauseAllDownloads();
    }

    /**
     * Sets stop reason 1 for that id through the download service; resumeStoppedDownload sets it
     * back to STOP_REASON_NONE.
     */
    public void stopDownload(String ContentTitle) {
        InstaDrmDownloadHelper.getInstance().stopDownload(ContentTitle);
    }

    public void resumeStoppedDownload(String ContentTitle) {
        InstaDrmDownloadHelper.getInstance().resumeStoppedDownload(ContentTitle);
    }

    /**
     * Applies stop reason 1 to every download by passing a null id; clearStopDownloads undoes it
     * the same way.
     */
    public void stopAllDownloads() {
        InstaDrmDownloadHelper.getInstance().stopAllDownloads();
    }

    public void clearStopDownloads() {
        InstaDrmDownloadHelper.getInstance().clearStopDownloads();
    }

    public void resumeAllDownloads() {
        InstaDrmDownloadHelper.getInstance().resumeAllDownloads();
    }

    public void setRequirements(Requirements requirements) {
        InstaDrmDownloadHelper.getInstance().setDownloadSettings(requirements);
    }

    /**
     * Returns the helper's flags for requirements that are not met, or 0 before the download
     * manager exists.
     */
    public int getNotMetRequirements() {
        return InstaDrmDownloadHelper.getInstance().getDownloadSettings();
    }

    public void deleteDownload(String ContentTitle) {
        InstaDrmDownloadHelper.getInstance().deleteDownload(ContentTitle);
    }

    public void deleteAllDownloads() {
        InstaDrmDownloadHelper.getInstance().deleteAllDownloads();
        // Removal is sent as a service command, while every stored license key set id in the
        // shared preferences is cleared at once.
        InstaDrmDownloadHelper.getInstance().clearSharedPreferences();
    }

    /**
     * Has no effect if the helper's download manager has not been created yet; the same holds for
     * setMinRetryCount.
     */
    public void setMaxParallelDownloads(int maxParallelDownloads) {
        InstaDrmDownloadHelper.getInstance().setMaxParallelDownloads(maxParallelDownloads);
    }

    public void setMinRetryCount(int minRetryCount) {
        InstaDrmDownloadHelper.getInstance().setMinRetryCount(minRetryCount);
    }

    /**
     * Falls back to DownloadManager's default values when no manager exists;
     * getMaxParallelDownloads does the same.
     */
    public int getMinRetryCount() {
        return InstaDrmDownloadHelper.getInstance().getMinRetryCount();
    }

    public int getMaxParallelDownloads() {
        return InstaDrmDownloadHelper.getInstance().getMaxParallelDownloads();
    }

    /**
     * Averages the percent of each current download whose id matches, counting an unknown (-1)
     * percentage as 0; with no match, the float 0/0 is NaN and the int cast returns 0.
     */
    public int getCurrentProgress(String ContentTitle) {
        return InstaDrmDownloadHelper.getInstance().getCurrentProgress(ContentTitle);
    }

    public List<Download> getCurrentDownloads() throws IOException {
        return InstaDrmDownloadHelper.getInstance().getCurrentDownloads();
    }


    /**
     * An AsyncTask that tries to acquire an offline license and stores the key set id on success.
     */
    private static final class WidevineOfflineLicenseFetchTask extends AsyncTask<Void, Void, Void> {

        private final Format format;
        private final MediaItem.DrmConfiguration drmConfiguration;
        private final DownloadHelper downloadHelper;
        private final HttpDataSource.Factory httpDataSourceFactory;
        private final String mContentUrl;

        @Nullable
        private DrmSession.DrmSessionException drmSessionException;
        @Nullable
        private byte[] keySetId;

        public WidevineOfflineLicenseFetchTask(
                Format format,
                MediaItem.DrmConfiguration drmConfiguration,
                HttpDataSource.Factory httpDataSourceFactory,
                String mContentUrl,
                DownloadHelper downloadHelper) {
            this.format = format;
            this.drmConfiguration = drmConfiguration;
            this.httpDataSourceFactory = httpDataSourceFactory;
            this.mContentUrl = mContentUrl;
            this.downloadHelper = downloadHelper;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Builds a Widevine helper from the media item's license URI, force-default flag and
            // request headers; the new event dispatcher has no listeners added here.
            OfflineLicenseHelper offlineLicenseHelper =
                    OfflineLicenseHelper.newWidevineInstance(
                            drmConfiguration.licenseUri.toString(),
                            drmConfiguration.forceDefaultLicenseUri,
                            httpDataSourceFactory,
                            drmConfiguration.licenseRequestHeaders,
                            new DrmSessionEventListener.EventDispatcher());
            try {
                // Runs the license request on the background thread; a DRM failure is kept in
                // drmSessionException instead of being thrown, and keySetId stays null.
                keySetId = offlineLicenseHelper.downloadLicense(format);
            } catch (DrmSession.DrmSessionException e) {
                drmSessionException = e;
            } finally {
                // Release runs on both the success and the failure path, so the helper's DRM
                // resources are freed either way.
                offlineLicenseHelper.release();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Only a non-empty key set id counts as success; a caught failure and an empty array
            // are both logged as errors.
            if (keySetId != null && keySetId.length > 0) {

                SharedPreferences sharedPreferences = InstaDrmDownloadHelper.getInstance().getSharedPreferences();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The content URL is the key, so a second fetch for the same URL overwrites the
                // stored id; Base64 turns the bytes into a storable string.
                editor.putString(mContentUrl, Base64.encodeToString(keySetId, Base64.DEFAULT));
                // commit writes synchronously, so the id is saved before the success line is
                // logged.
                editor.commit();

                L.e("offline license~ ", "Success ");

            } else {
                L.e("offline license~ ", "Error ");

            }
        }
    }
}

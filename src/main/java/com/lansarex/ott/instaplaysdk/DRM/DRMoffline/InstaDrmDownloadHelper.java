package com.lansarex.ott.instaplaysdk.DRM.DRMoffline;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.ext.cronet.CronetDataSource;
import com.google.android.exoplayer2.ext.cronet.CronetUtil;
import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;
import com.lansarex.ott.instaplaysdk.DRM.DrmDownloadNotificationHelper;
import com.lansarex.ott.instaplaysdk.ExoplayerCode.ActionFileUpgradeUtil;
import com.lansarex.ott.instaplaysdk.L;

import java.io.File;
import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;

import org.chromium.net.CronetEngine;

/**
 * Process-wide singleton that owns the download manager, cache, database and HTTP factory. The
 * static ones are shared by the static and instance accessors. setApplicationContext must be
 * called before any method that uses mApplicationContext.
 */
public class InstaDrmDownloadHelper {
    private static final String DOWNLOAD_CONTENT_DIRECTORY = "insta_downloads";
    public static final String DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel";
    public static int FOREGROUND_NOTIFICATION_ID = 1;

    /**
     * Whether Cronet is used for networking.
     */
    private static final boolean USE_CRONET_FOR_NETWORKING = true;

    private static final String TAG = "DemoApplication";
    private static final String DOWNLOAD_ACTION_FILE = "actions";
    private static final String DOWNLOAD_TRACKER_ACTION_FILE = "tracked_actions";


    protected String userAgent = "InstaPlayer";

    private Context mApplicationContext;
    // Private constructor restricts instantiation of this class
    private InstaDrmDownloadHelper() {

        //Preventing Singleton object instantiation with Reflection
        if (sSoleInstance != null) {
            // Blocks a second instance made through reflection once the singleton exists.
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }

    }

    private DownloadTracker downloadTracker;
    private static HttpDataSource.Factory httpDataSourceFactory;
    @Nullable
    private static DownloadManager downloadManager;
    private static File downloadDirectory;
    private static Cache downloadCache;
    @Nullable
    private static DatabaseProvider databaseProvider;
    private DrmDownloadNotificationHelper downloadNotificationHelper;

    private CopyOnWriteArraySet<DrmOfflineEventListener> mEventListener = new CopyOnWriteArraySet<>();

    public static final String DEMO_PREF = "demo_pref";
    public static final String KEY_OFFLINE_OFFSET_ID = "key_offline_offset_id";
    public static final String EMPTY = "";

    // The single instance that can exist
    private static volatile InstaDrmDownloadHelper sSoleInstance;

    /**
     * Double-checked locking; it relies on sSoleInstance being volatile, so another thread never
     * sees a partly built object.
     */
    public static InstaDrmDownloadHelper getInstance() {
        if (sSoleInstance == null) {//if there is no instance available... create new one
            synchronized (InstaDrmDownloadHelper.class) {
                if (sSoleInstance == null)
                    sSoleInstance = new InstaDrmDownloadHelper();
            }
        }
        return sSoleInstance;
    }

    public void setApplicationContext(Context context) {
        mApplicationContext = context;
    }

    /**
     * Returns a {@link DataSource.Factory}.
     */
    public DataSource.Factory buildDataSourceFactory() {
        DefaultDataSource.Factory upstreamFactory =
                new DefaultDataSource.Factory(mApplicationContext, buildHttpDataSourceFactory());
        return buildReadOnlyCacheDataSource(upstreamFactory, getDownloadCache(mApplicationContext));
    }

    /**
     * Returns a {@link HttpDataSource.Factory}.
     */
    public HttpDataSource.Factory buildHttpDataSourceFactory() {
        // A plain HTTP factory with a fixed user agent, not the Cronet-backed one from
        // getHttpDataSourceFactory. The tracker's data source and the download manager can
        // therefore use different HTTP stacks.
        return new DefaultHttpDataSource.Factory().setUserAgent(userAgent);
    }

    /**
     * Returns a {@link RenderersFactory}.
     */
    public RenderersFactory buildRenderersFactory(boolean preferExtensionRenderer) {
        @DefaultRenderersFactory.ExtensionRendererMode
        int extensionRendererMode =
                useExtensionRenderers()
                        ? (preferExtensionRenderer
                        ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
        return new DefaultRenderersFactory(mApplicationContext)
                .setExtensionRendererMode(extensionRendererMode);
    }

    public DrmDownloadNotificationHelper getDownloadNotificationHelper() {
        return downloadNotificationHelper;
    }

    public void setDownloadNotificationHelper(DrmDownloadNotificationHelper drmDownloadNotificationHelper) {
        if (drmDownloadNotificationHelper != null) {
            this.downloadNotificationHelper = drmDownloadNotificationHelper;
        } else {
            // A null helper keeps any earlier helper and sets the shared notification id to 0 for
            // every later reader; nothing here sets it back to 1.
            FOREGROUND_NOTIFICATION_ID = 0;
        }

    }

    public DownloadManager getDownloadManager() {
        initDownloadManager();
        return downloadManager;
    }

    public DownloadTracker getDownloadTracker() {
        initDownloadManager();
        return downloadTracker;
    }

    public boolean useExtensionRenderers() {
        return false;
    }

    private static synchronized File getDownloadDirectory(Context context) {
        if (downloadDirectory == null) {
            // External app storage can be unavailable (null), in which case internal storage is
            // used. The choice is cached for the rest of the process.
            downloadDirectory = context.getExternalFilesDir(null);
            if (downloadDirectory == null) {
                downloadDirectory = context.getFilesDir();
            }
        }
        return downloadDirectory;
    }

    private static synchronized Cache getDownloadCache(Context context) {
        if (downloadCache == null) {
            // SimpleCache permits only one instance per directory, which this lazily built static
            // keeps. NoOpCacheEvictor never evicts, so downloaded content goes away only through
            // explicit removal.
            File downloadContentDirectory = new File(getDownloadDirectory(context), DOWNLOAD_CONTENT_DIRECTORY);
            downloadCache =
                    new SimpleCache(
                            downloadContentDirectory, new NoOpCacheEvictor(), getDatabaseProvider(context));
        }
        return downloadCache;
    }

    public static synchronized HttpDataSource.Factory getHttpDataSourceFactory(Context context) {
        if (httpDataSourceFactory == null) {

            // Uses the application context so the cached static factory does not keep the caller's
            // context alive.
            context = context.getApplicationContext();
            // buildCronetEngine returns null when no Cronet provider is available; the default
            // HTTP factory is then used instead.
            CronetEngine cronetEngine = CronetUtil.buildCronetEngine(context);
            if (cronetEngine != null) {
                httpDataSourceFactory = new CronetDataSource.Factory(cronetEngine, Executors.newSingleThreadExecutor());

            }
            if (httpDataSourceFactory == null) {
                CookieManager cookieManager = new CookieManager();
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
                // Installs a process-wide default cookie handler, which affects all
                // HttpURLConnection use in the app, not just downloads.
                CookieHandler.setDefault(cookieManager);
                httpDataSourceFactory = new DefaultHttpDataSource.Factory();
            }
        }

        return httpDataSourceFactory;
    }

    private synchronized void initDownloadManager() {
        if (downloadManager == null) {


            // Downloads run on a fixed pool of six threads.
            downloadManager =
                    new DownloadManager(
                            mApplicationContext,
                            getDatabaseProvider(mApplicationContext),
                            getDownloadCache(mApplicationContext),
                            getHttpDataSourceFactory(mApplicationContext),
                            Executors.newFixedThreadPool(6));
            // The tracker is built after the manager because it takes the manager. Both are
            // assigned only here, so AddDownload and getDownloadTracker depend on this having run.
            downloadTracker =
                    new DownloadTracker(mApplicationContext, buildDataSourceFactory(), downloadManager);
        }
    }

    private void upgradeActionFile(
            String fileName, DefaultDownloadIndex downloadIndex, boolean addNewDownloadsAsCompleted) {
        try {
            // Migrates a legacy action file into the index and deletes it. An IOException is only
            // logged, and deleteOnFailure drops a file that cannot be read.
            ActionFileUpgradeUtil.upgradeAndDelete(
                    new File(getDownloadDirectory(), fileName),
                    /* downloadIdProvider= */ null,
                    downloadIndex,
                    /* deleteOnFailure= */ true,
                    addNewDownloadsAsCompleted);
        } catch (IOException e) {
            Log.e(TAG, "Failed to upgrade action file: " + fileName, e);
        }
    }

    private static synchronized DatabaseProvider getDatabaseProvider(Context context) {
        if (databaseProvider == null) {
            databaseProvider = new StandaloneDatabaseProvider(context);
        }
        return databaseProvider;
    }


    /**
     * Same lazy logic as the static variant, but unsynchronized; both share the same static field.
     */
    private File getDownloadDirectory() {
        if (downloadDirectory == null) {
            downloadDirectory = mApplicationContext.getExternalFilesDir(null);
            if (downloadDirectory == null) {
                downloadDirectory = mApplicationContext.getFilesDir();
            }
        }
        return downloadDirectory;
    }

    /**
     * Returns a {@link CacheDataSource.Factory} for the given {@link DataSource.Factory} which
     * creates read-only {@link CacheDataSource CacheDataSources}.
     *
     * @param upstreamFactory    a {@link DataSource.Factory} to be used to create read and write
     *                           {@link CacheDataSource CacheDataSources} that will be wrapped by the read-only
     *                           {@link CacheDataSource CacheDataSources}.
     * @param downloadCache      The {@link Cache} to be used to create read-only {@link
     *                           CacheDataSource CacheDataSources}.
     * @return A new {@link CacheDataSource.Factory} for offline mode.
     */
    protected static CacheDataSource.Factory buildReadOnlyCacheDataSource(
            DataSource.Factory upstreamFactory, Cache downloadCache) {

        android.util.Log.d(TAG, "buildReadOnlyCacheDataSource: " + upstreamFactory + " :: " + downloadCache);

        // A null write sink makes the cache read-only, so data fetched upstream is not written
        // back. FLAG_IGNORE_CACHE_ON_ERROR sends a read to the upstream when reading the cache
        // fails.
        return new CacheDataSource.Factory()
                .setCache(downloadCache)
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setCacheWriteDataSinkFactory(null)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    public SharedPreferences getSharedPreferences() {
        // This file also holds the license key set ids written by InstaDownloader.
        return mApplicationContext.getSharedPreferences(DEMO_PREF, Context.MODE_PRIVATE);
    }

    /**
     * To cleanup all the shared preferences from the application.
     */
    public void clearSharedPreferences() {
        SharedPreferences.Editor editor =
                mApplicationContext.getSharedPreferences(DEMO_PREF, Context.MODE_PRIVATE).edit();
        editor.clear();
        // apply writes to disk asynchronously; the in-memory preferences are cleared at once.
        editor.apply();
    }

    /**
     * TO remove a key from the shared preferences for the provided contentTitle.
     *
     * @param contentTitle key to remove
     */
    public void clearSharedPreferences(String contentTitle) {
        SharedPreferences.Editor editor =
                mApplicationContext.getSharedPreferences(DEMO_PREF, Context.MODE_PRIVATE).edit();
        editor.remove(contentTitle);
        editor.apply();
    }

    /**
     * Check if the given content is already downloaded
     *
     * @param ContentTitle to check
     * @return true if a download is completed else return false
     */
    public boolean isDownloaded(String ContentTitle) {
        // Throws if the download manager has not been built yet. Scans the whole index, and only a
        // COMPLETED entry counts, so queued, failed or stopped downloads give false. An
        // IOException also gives false.
        DownloadIndex downloadIndex = Assertions.checkNotNull(downloadManager).getDownloadIndex();
        try (DownloadCursor list = downloadIndex.getDownloads()) {
            while (list.moveToNext()) {
                Download download = list.getDownload();
                if ((download.request.id.equals(ContentTitle)) && download.state == Download.STATE_COMPLETED) {
                    L.d("isDownloaded:~ " + ContentTitle, " True");
                    return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @param ContentUrl to check
     * @return true if it's downloaded else return false.
     */
    public boolean isDownloaded(Uri ContentUrl) {
        DownloadIndex downloadIndex = Assertions.checkNotNull(downloadManager).getDownloadIndex();
        try (DownloadCursor list = downloadIndex.getDownloads()) {
            while (list.moveToNext()) {
                Download download = list.getDownload();
                // The request URI must match exactly under equals, query included.
                if ((download.request.uri.equals(ContentUrl)) && download.state == Download.STATE_COMPLETED) {
                    L.d("isDownloaded:~ " + ContentUrl, " True");
                    return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the set of {@link DrmOfflineEventListener} for the Download Events.
     *
     * @return {@link DrmOfflineEventListener}s for the Download Events.
     */
    public CopyOnWriteArraySet<DrmOfflineEventListener> getListeners() {
        L.i("getListeners");
        if (mEventListener != null) {
            return mEventListener;
        }
        return null;
    }

    /**
     * To add the Listener for the Download Events.
     *
     * @param drmOfflineEventListener listener to add
     */
    public void addDrmDownloadListener(DrmOfflineEventListener drmOfflineEventListener) {
        if (mEventListener != null) {
            mEventListener.add(drmOfflineEventListener);
        }
        L.i("addDrmDownloadListener");
    }

    /**
     * Pauses all the downloads.
     */
    public void pauseAllDownloads() {
        // Pauses every download; resumeAllDownloads undoes this, while clearStopDownloads only
        // clears stop reasons.
        DownloadService.sendPauseDownloads(mApplicationContext, DrmDownloadService.class, /* foreground= */ false);
    }

    /**
     * To stop a particular download. <br>
     * {@link com.google.android.exoplayer2.offline.Download#STOP_REASON_NONE} is used for Resume.
     *
     * @param ContentTitle to stop.
     */
    public void stopDownload(String ContentTitle) {
        // Any non-zero stop reason stops the download. 1 is used here and in stopAllDownloads, and
        // STOP_REASON_NONE (0) lets it run again.
        DownloadService.sendSetStopReason(
                mApplicationContext,
                DrmDownloadService.class,
                ContentTitle,
                /* stopReason= */ 1,
                /* foreground= */ false);
    }

    /**
     * To resume a download that was stopped.
     *
     * @param ContentTitle to resume from the stop state
     */
    public void resumeStoppedDownload(String ContentTitle) {
        DownloadService.sendSetStopReason(
                mApplicationContext,
                DrmDownloadService.class,
                ContentTitle,
                /* stopReason= */ Download.STOP_REASON_NONE,
                /* foreground= */ false);

    }

    /**
     * To stop the downloading for the assets in the Queue.
     */
    public void stopAllDownloads() {
        // A null id applies the stop reason to every download.
        DownloadService.sendSetStopReason(
                mApplicationContext, DrmDownloadService.class, null, 1, false);
    }

    /**
     * To clear the stop downloads for continuing with the queued assets
     */
    public void clearStopDownloads() {
        DownloadService.sendSetStopReason(
                mApplicationContext, DrmDownloadService.class, null, Download.STOP_REASON_NONE, false);
    }


    /**
     * To resumes the all the downloads that
     * was stopped or paused
     */
    public void resumeAllDownloads() {
        // Unlike most commands here, this one is sent with foreground true.
        DownloadService.sendResumeDownloads(mApplicationContext, DrmDownloadService.class, /* foreground= */
                true);
    }

    /**
     * To set the required requirements
     * for the downloads to happen
     *
     * @param downloadRequirements to set
     */
    public void setDownloadSettings(Requirements downloadRequirements) {
        DownloadService.sendSetRequirements(
                mApplicationContext,
                DrmDownloadService.class,
                downloadRequirements,
                true);
    }

    /**
     * Returns the requirements that are not met, or 0 if there is no download manager.
     */
    public int getDownloadSettings() {
        // 0 is also the value when every requirement is met, so callers cannot tell that case from
        // a manager that was never built.
        if (downloadManager != null) {
            return downloadManager.getNotMetRequirements();
        } else {
            return 0;
        }
    }

    /**
     * To remove the download from the provided ContentTitle
     *
     * @param ContentTitle id of the download to remove
     */
    public void deleteDownload(String ContentTitle) {
        DownloadService.sendRemoveDownload(
                mApplicationContext, DrmDownloadService.class, ContentTitle, false);
        // Removes the preference entry keyed by this title.
        InstaDrmDownloadHelper.getInstance().clearSharedPreferences(ContentTitle);
    }

    /**
     * To remove all the downloads
     */
    public void deleteAllDownloads() {
        // Clears only the downloads; InstaDownloader.deleteAllDownloads also clears the
        // preferences.
        DownloadService.sendRemoveAllDownloads(
                mApplicationContext, DrmDownloadService.class, /* foreground= */ false);
    }

    /**
     * Set the maximum number of downloads allowed to happen at one time.
     *
     * @param maxParallelDownloads The maximum count to set
     */
    public void setMaxParallelDownloads(int maxParallelDownloads) {
        // Ignored until the download manager exists; setMinRetryCount behaves the same way.
        if (downloadManager != null) {
            downloadManager.setMaxParallelDownloads(maxParallelDownloads);
        }
    }

    /**
     * Set the minRetryCount to use, if a download fails for any reason
     *
     * @param minRetryCount The min count to set
     */
    public void setMinRetryCount(int minRetryCount) {
        if (downloadManager != null) {
            downloadManager.setMinRetryCount(minRetryCount);
        }
    }

    public int getMinRetryCount() {
        if (downloadManager != null) {
            return downloadManager.getMinRetryCount();
        } else {
            // Before initialization the library defaults are reported.
            return DownloadManager.DEFAULT_MIN_RETRY_COUNT;
        }
    }


    /**
     * Returns the maximum number of active downloads allowed at one time.
     */
    public int getMaxParallelDownloads() {
        if (downloadManager != null) {
            return downloadManager.getMaxParallelDownloads();
        } else {
            return DownloadManager.DEFAULT_MAX_PARALLEL_DOWNLOADS;
        }
    }

    /**
     * Finds the progress for the provided ContentTitle.
     *
     * @param ContentTitle id of the download
     * @return percentage of progress.
     */
    public int getCurrentProgress(String ContentTitle) {
        // Averages the percent over current downloads with this id. getCurrentDownloads holds no
        // finished downloads, so a completed one yields 0. An unknown percent (-1) adds nothing
        // but still counts toward the divisor. With no match, 0f/0 is NaN and the int cast gives
        // 0. One match at 37.5 gives 37.
        float percentDownloaded = 0;
        int noOfProgress = 0;
        if (downloadManager != null) {
            List<Download> mDownloadsList = downloadManager.getCurrentDownloads();
            if (mDownloadsList.size() > 0) {
                for (int i = 0; i < mDownloadsList.size(); i++) {
                    Download download = mDownloadsList.get(i);
                    if (download.request.id.equals(ContentTitle)) {
                        noOfProgress++;
                        float downloadPercent = download.getPercentDownloaded();
                        if (downloadPercent != -1) {
                            percentDownloaded += download.getPercentDownloaded();
                        }
                    }
                }
            }
        }
        return (int) (percentDownloaded / noOfProgress);
    }

    /**
     * Returns the download stored in the download index for the given id.
     */
    public Download getDownloadDetailFor(String ContentTitle) throws IOException {
        // Returns null when the index has no download with this id; throws before initialization.
        return Assertions.checkNotNull(downloadManager).getDownloadIndex().getDownload(ContentTitle);
    }

    /**
     * Gets a DownloadCursor with downloads in certain states.
     *
     * @param states states of downloads.
     * @return A DownloadCursor of downloads.
     * @throws IOException
     */
    public DownloadCursor getAllDownloads(int... states) throws IOException {
        return Assertions.checkNotNull(downloadManager).getDownloadIndex().getDownloads(states);
    }


    /**
     * Returns the current downloads.
     */
    public List<Download> getCurrentDownloads() throws IOException {
        return Assertions.checkNotNull(downloadManager).getCurrentDownloads();
    }


    /**
     * Fetches the tracks for the content and submits it to the download queue,
     * unless it is already downloaded.
     */
    public void AddDownload(Context mContext, String contentTitle, String extension, Uri contentUri, int type, byte[] drm_scheme_data) {

        // Skipped only when a completed download with this title exists, so an unfinished one is
        // passed on again. downloadTracker is null until initDownloadManager has run.
        if (!isDownloaded(contentTitle)) {
            downloadTracker.getDownloadTracks(mContext,
                    contentTitle, extension,
                    contentUri, type, drm_scheme_data);
        }

    }

    /**
     * Sends the given download request to the download service.
     */
    public void AddDownloadWithTracks(Context mContext, DownloadRequest downloadRequest) {
        DownloadService.sendAddDownload(
                mContext, DrmDownloadService.class, downloadRequest, /*foreground= */ false);
    }
}

/*
 * Wraps one ExoPlayer instance for the SDK. It builds a StyledPlayerView, creates the player with
 * a track selector and a tuned load control, and picks a media source from the download state, the
 * encryption flag and the inferred content type. The order of calls matters: the constructor, then
 * createPlayerView (initializePlayer attaches the player to that view), then setMedia (it fills
 * the data source factories the source builders read), then initializePlayer. The inner
 * ExoPlayerEventListener turns player and media source callbacks into EventListener calls,
 * rebuilding track lists through getTracks. The set*Track methods push overrides into the shared
 * trackSelector, and releasePlayer clears the player and the cached format and track state.
 */
package com.lansarex.ott.instaplaysdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.InstaDownloader;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.InstaDrmDownloadHelper;
import com.lansarex.ott.instaplaysdk.DRM.InstaDrmContent;
import com.lansarex.ott.instaplaysdk.encryptedmedia.EncryptedDataSourceFactory;
import com.lansarex.ott.instaplaysdk.encryptedmedia.FileDataSource;
import com.lansarex.ott.instaplaysdk.mediatracks.AudioTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.CaptionTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.VideoTrack;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

class ExoPlayerWrapper {

    /**
     * One cookie manager for the whole process, shared by every instance. The constructor installs
     * it as the JVM default CookieHandler, and ACCEPT_ORIGINAL_SERVER accepts a cookie only from
     * the server that set it.
     */
    private static final CookieManager DEFAULT_COOKIE_MANAGER;
    /**
     * Aliases of ExoPlayer's track type constants. They are compared with getRendererType results
     * and MediaLoadData track types throughout the class.
     */
    protected static final int TRACK_TYPE_AUDIO = C.TRACK_TYPE_AUDIO;
    protected static final int TRACK_TYPE_VIDEO = C.TRACK_TYPE_VIDEO;
    protected static final int TRACK_TYPE_TEXT = C.TRACK_TYPE_TEXT;

    /**
     * Null before initializePlayer and after releasePlayer. Most control methods check for null
     * and do nothing or return 0 when there is no player.
     */
    private ExoPlayer mPlayer;
    /**
     * Receives the translated events. It may be null, and every call site checks for that before
     * calling it.
     */
    private EventListener mEventWrapperListener;
    /**
     * Holds the ExoPlayerEventListener. It is cast to Player.Listener for the player and to
     * MediaSourceEventListener for each media source, so it must be that class for both casts to
     * work.
     */
    private Player.Listener mEventListener;
    private StyledPlayerView mSimpleExoPlayerView;

    private String mUserAgent;
    private Handler mainHandler;
    /**
     * Only one of these two factories is assigned per setMedia call, chosen by the item's
     * isEncrypted flag. The source builders read the matching one.
     */
    private DataSource.Factory mMediaDataSourceFactory;
    private DataSource.Factory mMediaEncryptedDataSourceFactory;
    private Context mContext;
    /**
     * Recreated on each initializePlayer. Until then getTracks returns an empty list, and the
     * set*Track methods use it without a null check.
     */
    private DefaultTrackSelector trackSelector;
    /**
     * The item set by setMedia. initializePlayer, setCaptionToplayer and buildMediaSource
     * dereference it, so setMedia must come first.
     */
    private InstaMediaItem mMediaItem;

    static {
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }
    /**
     * The framework DRM instance created by buildDrmSessionManagerV18. It is released before a new
     * one is created and again in releasePlayer.
     */
    private FrameworkMediaDrm mediaDrm;
    private OfflineLicenseHelper offlineLicenseHelper;
    /**
     * The constructor replaces this with a name carrying the instance hash, so log lines from
     * several wrappers can be told apart.
     */
    private String TAG = "ExoWrapper";
    /**
     * Track ids in the form produced by getTracks. They are written as a side effect of each
     * getTracks call and persist across calls.
     */
    private String mCurrentAudioTrack = null;
    private String mCurrentVideoTrack = null;
    private String mCurrentCaptionsTrack = null;
    /**
     * Set to true when the player first reports tracks. It is reset to false on initializePlayer
     * and on releasePlayer.
     */
    private boolean areTracksAvailable = false;
    /**
     * The video format comes from downstream format changes. The audio format comes from
     * downstream changes or from the selected track in getTracks. Their ids are compared to decide
     * whether to re-pick an audio track.
     */
    private Format mCurrentVideoFormat = null;
    private Format mCurrentAudioFormat = null;
    private Format mCurrentCaptionFormat = null;
    /**
     * Optional receiver for ID3 user text found in the stream.
     */
    private SampleVideoPlayerCallback mPlayerCallback;
    /**
     * Needed only by onPlayerError, which calls back into the view to restart after a
     * BehindLiveWindowException. It must be set before such an error can arrive.
     */
    private InstaPlayView mInstaPlayView;
    /**
     * Static, so the values are shared by every instance. They are read only when initializePlayer
     * builds the load control, so a change applies to players created afterwards.
     */
    public static int INSTA_MIN_BUFFER_MS = 15000;
    public static int INSTA_MAX_BUFFER_MS = 50000;

    public void setInstaViewRef(InstaPlayView instaPlayView) {
        this.mInstaPlayView = instaPlayView;
    }

    /**
     * Callbacks the wrapper raises from ExoPlayerEventListener. onTimeInfo receives the player's
     * duration in milliseconds despite its parameter name. onError receives the numeric codes
     * chosen in onPlayerError, or -1.
     */
    protected interface EventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void OnVideoTracks(List<VideoTrack> tracks);

        void OnVideoTrackChanged(VideoTrack vt);

        void OnCaptionTracks(List<CaptionTrack> tracks);

        void OnCaptionTrackChanged(CaptionTrack ct);

        void OnAudioTracks(List<AudioTrack> tracks);

        void OnAudioTrackChanged(AudioTrack at);

        void onTimeInfo(long currentPosition);

        void onPositionChanged();

        void onError(int error, String errorMessage);
    }

    /**
     * new Handler() binds to the looper of the calling thread, so construct the wrapper on a
     * thread that has one. That handler delivers the media source events.
     */
    protected ExoPlayerWrapper(Context context) {
        mContext = context;
        mainHandler = new Handler();
        // For example, a hash code of 0x1a2b gives the tag "ExoPlayerWrapper@1a2b".
        String str = "@" + Integer.toHexString(this.hashCode());
        TAG = "ExoPlayerWrapper" + str;

        // CookieHandler configuration
        CookieHandler currentHandler = CookieHandler.getDefault();
        // Installs the shared manager only when it is not already the default, so constructing
        // more wrappers does not replace it again.
        if (currentHandler != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }
    }

    /**
     * Builds a view that fills its parent with the built-in controls turned off. The returned view
     * must exist before initializePlayer, which calls setPlayer and getSubtitleView on it.
     */
    protected StyledPlayerView createPlayerView() {
        mSimpleExoPlayerView = new StyledPlayerView(mContext);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mSimpleExoPlayerView.setLayoutParams(layoutParams);
        mSimpleExoPlayerView.setUseController(false);
        return mSimpleExoPlayerView;
    }

    /**
     * Rebuilds the source for the current item with a sideloaded SRT caption and prepares it
     * again. The false, false arguments keep the current position and player state. If building
     * DRM throws UnsupportedDrmException, the trace is printed and the source is built without a
     * DRM manager. mPlayer and mEventListener must already exist.
     */
    protected void setCaptionToplayer(String captionUri) {
        DefaultDrmSessionManager drmSessionManager = null;
        String str = null;
        if (mMediaItem.getInstaDrmContent() != null) {
            InstaDrmContent drmContent = mMediaItem.getInstaDrmContent();
            try {
                // Creates a new app-managed framework DRM instance. Any earlier one held in
                // mediaDrm is released first.
                drmSessionManager = buildDrmSessionManagerV18(drmContent.drmSchemeUuid, drmContent.drmLicenseUrl, drmContent.keyRequestPropertiesArray, drmContent.multiSession);
            } catch (UnsupportedDrmException e) {
                e.printStackTrace();
            }
        }

        // A uri whose text contains "type=m3u8", such as a query string "?type=m3u8", gets the
        // "m3u8" extension. rebuildData builds HLS sources whatever this value is.
        if (mMediaItem.mediaUri != null && !mMediaItem.mediaUri.toString().isEmpty() && mMediaItem.mediaUri.toString().contains("type=" + "m3u8")) {
            str = "m3u8";
        }
        MediaSource mediaSource = rebuildData(mMediaItem.mediaUri, str, drmSessionManager, captionUri);
        // The cast succeeds because mEventListener is the ExoPlayerEventListener created in
        // initializePlayer.
        mediaSource.addEventListener(mainHandler, (MediaSourceEventListener) mEventListener);
        mPlayer.prepare(mediaSource, false, false);
    }


    /**
     * Resets the cached format state, releases any old player, then builds the DRM manager, track
     * selector, load control and player, and prepares the item's source. Note that mMediaItem and
     * mSimpleExoPlayerView must already be set. playWhenReady is applied before preparation, so
     * true starts playback once enough is buffered.
     */
    protected void initializePlayer(boolean playWhenReady) {
        DefaultDrmSessionManager drmSessionManager = null;
        mCurrentAudioFormat = null;
        mCurrentVideoFormat = null;
        mCurrentCaptionFormat = null;
        areTracksAvailable = false;

        // Release previous player
        if (mPlayer != null) {
            // releasePlayer sets mPlayer to null, so the block below always runs.
            releasePlayer();
        }

        // Configure player
        if (mPlayer == null) {

            // Player DRM configuration
            if (mMediaItem.getInstaDrmContent() != null) {
                InstaDrmContent drmContent = mMediaItem.getInstaDrmContent();
                // checkNotNull throws when the item has DRM content but no license url or scheme
                // UUID, which aborts initialization.
                String drmUrl = Assertions.checkNotNull(drmContent.drmLicenseUrl);
                UUID drmUUID = Assertions.checkNotNull(drmContent.drmSchemeUuid);

                HttpDataSource.Factory mediaDataSourceFactory = new DefaultHttpDataSource.Factory();
                HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(drmUrl, mediaDataSourceFactory);
                if (drmContent.keyRequestPropertiesArray != null) {
                    // The properties are flat name and value pairs, such as {name0, value0, name1,
                    // value1}. The bound length - 1 drops an unpaired last entry: for a length of
                    // 5 only indexes 0 and 2 start pairs.
                    for (int i = 0; i < drmContent.keyRequestPropertiesArray.length - 1; i += 2) {
                        drmCallback.setKeyRequestProperty(drmContent.keyRequestPropertiesArray[i], drmContent.keyRequestPropertiesArray[i + 1]);
                    }
                }
                // This path uses the library's default framework provider, not the app-managed
                // mediaDrm field, so releaseMediaDrm has nothing to release for this manager.
                drmSessionManager = new DefaultDrmSessionManager.Builder()
                        .setUuidAndExoMediaDrmProvider(drmUUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
                        .setMultiSession(drmContent.multiSession)
                        .build(drmCallback);
            }


            // Track selector
            trackSelector = new DefaultTrackSelector(mContext);

            // Default Load Control
            DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();

            // Set configuration
            loadControlBuilder.setAllocator(new DefaultAllocator(true, (int) (2 * 32 * 1024)));
            // Buffers between the static minimum and maximum. Playback starts after 2500 ms of
            // buffer and resumes after a rebuffer once 5000 ms are buffered.
            loadControlBuilder.setBufferDurationsMs(INSTA_MIN_BUFFER_MS, INSTA_MAX_BUFFER_MS, 2500, 5000);
            // -1 is C.LENGTH_UNSET, so the byte target is worked out from the selected tracks, not
            // fixed.
            loadControlBuilder.setTargetBufferBytes(-1);
            DefaultLoadControl mLoadControl = loadControlBuilder.build();

            // Renderer's factory
            DefaultRenderersFactory rendererFactory = new DefaultRenderersFactory(mContext);

            // Player object creation
            mPlayer = new SimpleExoPlayer.Builder(mContext,rendererFactory).setTrackSelector(trackSelector).setLoadControl(mLoadControl).build();
            // Throws if createPlayerView has not run, because the view field is still null.
            mSimpleExoPlayerView.setPlayer(mPlayer);
            mSimpleExoPlayerView.getSubtitleView().setVisibility(View.VISIBLE);

            // Player meta listener
            mEventListener = new ExoPlayerEventListener();
            // The same listener object is registered on the media source as well, just below.
            mPlayer.addListener((Player.Listener) mEventListener);
            mPlayer.setPlayWhenReady(playWhenReady);

            // Define input source media
            DefaultDrmSessionManager finalDrmSessionManager = drmSessionManager;

            String str = null;
            // Here the override matters. inferContentType(".m3u8") gives TYPE_HLS for urls whose
            // last path segment does not show the type.
            if (mMediaItem.mediaUri != null && !mMediaItem.mediaUri.toString().isEmpty() && mMediaItem.mediaUri.toString().contains("type=" + "m3u8")) {
                str = "m3u8";
            }
            // buildMediaSource throws IllegalStateException for content types it does not handle,
            // and that ends initialization here.
            MediaSource mediaSource = buildMediaSource(mMediaItem.mediaUri, str, finalDrmSessionManager);

            mediaSource.addEventListener(mainHandler, (MediaSourceEventListener) mEventListener);
            // The source is prepared through the older prepare overload, resetting position and
            // state. It is then set again through setMediaSource with resetPosition true and
            // prepared through the current API.
            mPlayer.prepare(mediaSource, true, true);


            // Prepare player

            MediaSource mediaSource1 = mediaSource;
            mPlayer.setMediaSource(mediaSource1, true);
            mPlayer.prepare();


            //Listen to user captions as custom metadata embedded in the streams.
            // Metadata output configuration
            mPlayer.addListener(new Player.Listener() {
                // A second, separate player listener. It scans each metadata batch for ID3 TXXX
                // frames and forwards their text values to mPlayerCallback when one is set. Other
                // entry types are ignored.
                @Override
                public void onMetadata(Metadata metadata) {
                    for (int i = 0; i < metadata.length(); i++) {
                        Metadata.Entry entry = metadata.get(i);
                        if (entry instanceof TextInformationFrame) {
                            TextInformationFrame textInformationFrame = (TextInformationFrame) entry;
                            if ("TXXX".equals(textInformationFrame.id)) {
                                Log.d(TAG, "Received user text: " + textInformationFrame.value);
                                if (mPlayerCallback != null) {
                                    mPlayerCallback.onUserTextReceived(textInformationFrame.value);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * The padding is a fraction of the view height. The call is ignored until the view exists.
     */
    public void setSubtitleBottomPadding(float padding) {
        if (mSimpleExoPlayerView != null) {
            mSimpleExoPlayerView.getSubtitleView().setBottomPaddingFraction(padding);
        }
    }
    public SubtitleView getSubtitleViewControl() {
        if (mSimpleExoPlayerView != null) {
            // requireNonNull throws NullPointerException when the view has no subtitle view. Null
            // is returned only when no view has been created.
            return Objects.requireNonNull(mSimpleExoPlayerView.getSubtitleView());
        } else {
            return null;
        }
    }

    public interface SampleVideoPlayerCallback {
        void onUserTextReceived(String text);

        void onSeek(int window, long position);
    }

    public void setSampleVideoPlayerCallback(SampleVideoPlayerCallback callback) {
        mPlayerCallback = callback;
    }

    // External methods

    protected void setEventListener(EventListener listener) {
        mEventWrapperListener = listener;
    }

    /**
     * Must be called before initializePlayer. It stores the item, builds the user agent from the
     * given name with app and platform details, and builds exactly one data source factory
     * according to isEncrypted.
     */
    protected void setMedia(InstaMediaItem mediaItem) {
        mMediaItem = mediaItem;
        mUserAgent = Util.getUserAgent(mContext, "InstaPlay Android SDK");
        //If its a encrypted items
        if(mMediaItem.isEncrypted) {
            mMediaEncryptedDataSourceFactory = buildEncryptedDataSourceFactory(true);
        }
        else {
            mMediaDataSourceFactory = buildDataSourceFactory(true);
        }
    }


    /**
     * Values of zero or less keep the current setting. For example, setBufferDuration(0, 60000)
     * keeps a 15000 ms minimum and raises the maximum to 60000 ms, from the next initializePlayer
     * on.
     */
    protected void setBufferDuration(int minDuration,int maxDuration){
        if(minDuration > 0){
            INSTA_MIN_BUFFER_MS = minDuration;
        }
        if(maxDuration > 0) {
            INSTA_MAX_BUFFER_MS = maxDuration;
        }
    }

    protected ExoPlayer getPlayer() {
        return mPlayer;
    }

    /**
     * Needs the view from createPlayerView. The value is one of the resize mode constants used by
     * StyledPlayerView.
     */
    public void setResizeMode(int resizeMode){
        mSimpleExoPlayerView.setResizeMode(resizeMode);
    }
    /**
     * Matches the labels exactly and case-sensitively, and "0.75" is written without an x. Any
     * other label leaves the speed unchanged. mPlayer must exist.
     */
    public void setPlaybackSpeed(String speed){
        switch (speed){
            case "Normal":
                mPlayer.setPlaybackSpeed(1f);
                break;
            case "0.5x":
                mPlayer.setPlaybackSpeed(0.5f);
                break;
            case "0.75" :
                mPlayer.setPlaybackSpeed(0.75f);
                break;
            case "1.25x":
                mPlayer.setPlaybackSpeed(1.25f);
                break;
            case "1.5x" :
                mPlayer.setPlaybackSpeed(1.5f);
                break;
            case "2x" :
                mPlayer.setPlaybackSpeed(2f);
                break;

        }
    }

    protected void play() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(true);
        }
    }

    protected void pause() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * Flips the play intent, not the actual state: a buffering player keeps playWhenReady true.
     */
    protected void togglePlay() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(!mPlayer.getPlayWhenReady());
        }
    }

    /**
     * Reports the play intent, so it is true while buffering or while waiting for media.
     */
    protected boolean isPlaying() {
        return mPlayer != null && mPlayer.getPlayWhenReady();
    }

    /**
     * Fully releases the player. Playing again needs another initializePlayer.
     */
    protected void stop() {
        if (mPlayer != null) {
            releasePlayer();
        }
    }

    /**
     * The view is detached before stop and release, so it holds no released player. The formats
     * and availability flag are reset so the next session starts from nothing.
     */
    protected void releasePlayer() {
        if (mPlayer != null) {
            setCaptionTrack("disable");
            mSimpleExoPlayerView.setPlayer(null);
            mPlayer.stop();
            mPlayer.release();
            // Frees the framework DRM instance created for caption rebuilds, if there is one.
            releaseMediaDrm();

            mPlayer.removeListener(mEventListener);
            mEventListener = null;

            mPlayer = null;

            mCurrentAudioFormat = null;
            mCurrentVideoFormat = null;
            mCurrentCaptionFormat = null;
            areTracksAvailable = false;

        }
    }

    /// Internal methods
    private DataSource.Factory buildEncryptedDataSourceFactory(boolean useBandwidthMeter) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, mUserAgent);

         EncryptedDataSourceFactory encryptedDataSourceFactory;
         encryptedDataSourceFactory = new EncryptedDataSourceFactory(mContext,null,dataSourceFactory, mMediaItem.encKey, mMediaItem.encIV);

        return encryptedDataSourceFactory;
    }

    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        // The singleton meter is shared across the app and feeds adaptive track selection with
        // bandwidth estimates.
        DefaultBandwidthMeter bandwidthMeter = useBandwidthMeter ? DefaultBandwidthMeter.getSingletonInstance(mContext) : null;
        // Cross-protocol redirects let a request move between http and https. The item's custom
        // headers, when present, are added to every request.
        HttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                .setUserAgent(mUserAgent)
                .setAllowCrossProtocolRedirects(true);

        if (mMediaItem != null && mMediaItem.mCustomHeader != null) {
            httpFactory.setDefaultRequestProperties(mMediaItem.mCustomHeader);
        }

        return new DefaultDataSourceFactory(mContext, bandwidthMeter, httpFactory);
    }


    /**
     * Builds an HLS source for the uri, with the DRM manager when one is given. When CaptionUri is
     * set, it merges in an English SRT side source marked default. MergingMediaSource plays the
     * parts together, so the caption shares the video timeline.
     */
    private MediaSource rebuildData(Uri uri, String overrideExtension, DefaultDrmSessionManager drmSessionManager, String CaptionUri) {
        if (drmSessionManager != null) {
            HlsMediaSource hlsMediaSource;

            hlsMediaSource = new HlsMediaSource.Factory(mMediaDataSourceFactory).setDrmSessionManagerProvider(drmItem ->  drmSessionManager)
                        .createMediaSource(MediaItem.fromUri(uri));
            // Starts as the main source and is replaced only when a caption uri is given.
            MediaSource subtitleSource = hlsMediaSource;;

            if(CaptionUri != null){
                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(mContext).build();
                // A new meter per call, separate from the singleton used by the main data source
                // factory.
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, "zzzz"), bandwidthMeter);

// Create a single sample media source pointing to a subtitle uri.
                MediaItem.SubtitleConfiguration subtitle =
                        new MediaItem.SubtitleConfiguration.Builder(Uri.parse(CaptionUri))
                                .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                                .setLanguage("en")
                                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                                .setRoleFlags(C.ROLE_FLAG_ALTERNATE)
                                .build();
                 // C.TIME_UNSET marks the subtitle's duration as unknown.
                 subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(subtitle,C.TIME_UNSET);
                MediaSource[] mediaSourcesList = {hlsMediaSource,subtitleSource};
                MergingMediaSource mergingMediaSource = new MergingMediaSource(mediaSourcesList);
                return mergingMediaSource;
            }else{
                return hlsMediaSource;
            }
        }

        else
        {
            // Without DRM the same HLS source is built with no DRM provider, then merged with a
            // caption the same way.
            HlsMediaSource hlsMediaSourceOfline ;
            hlsMediaSourceOfline = new HlsMediaSource.Factory(mMediaDataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri));
            MediaSource subtitleSource = hlsMediaSourceOfline;; //plain hls, no drm

            if(CaptionUri != null){
                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(mContext).build();
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, "zzzz"), bandwidthMeter);

// Create a single sample media source pointing to a subtitle uri.
                MediaItem.SubtitleConfiguration subtitle =
                        new MediaItem.SubtitleConfiguration.Builder(Uri.parse(CaptionUri))
                                .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                                .setLanguage("en")
                                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                                .setRoleFlags(C.ROLE_FLAG_ALTERNATE)
                                .build();
                 subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(subtitle,C.TIME_UNSET);
                MediaSource[] mediaSourcesList = {hlsMediaSourceOfline,subtitleSource};
                MergingMediaSource mergingMediaSource = new MergingMediaSource(mediaSourcesList);
                return mergingMediaSource;
            }else{
                return hlsMediaSourceOfline;
            }

        }
    }



    /**
     * The checks run in a fixed order: a completed download first, then encryption, then the
     * content type. inferContentType maps the override or the last path segment: "index.m3u8"
     * gives HLS, "manifest.mpd" gives DASH, and an unknown extension gives TYPE_OTHER.
     */
    private MediaSource buildMediaSource(Uri uri, String overrideExtension, DefaultDrmSessionManager drmSessionManager) {
        int type = Util.inferContentType(!TextUtils.isEmpty(overrideExtension) ? "." + overrideExtension
                : uri.getLastPathSegment());

        // Creating a MediaSource compatible with the type provided.
        DataSource.Factory downloadDataSourceFactory = InstaDrmDownloadHelper.getInstance().buildDataSourceFactory();
        // The content counts as offline only when a stored download request exists and the helper
        // also reports the uri as downloaded.
        DownloadRequest downloadRequest = InstaDrmDownloadHelper.getInstance().getDownloadTracker().getDownloadRequest(uri);
        // Checking contentUri is already downloaded
        if (downloadRequest != null && (InstaDrmDownloadHelper.getInstance().isDownloaded(uri))){
            // Offline source
            if(type == C.TYPE_DASH  && drmSessionManager != null) {
                Log.e(TAG, "buildMediaSource: DRM session manager" );
                String keyForOffline = InstaDrmDownloadHelper.getInstance().getSharedPreferences().getString(String.valueOf(uri), "");
                if(!TextUtils.isEmpty(keyForOffline)) {
                    drmSessionManager.setMode(DefaultDrmSessionManager.MODE_QUERY, Base64.decode(keyForOffline, Base64.DEFAULT));
                }else{
                    if(mMediaItem.getInstaDrmContent() != null && !TextUtils.isEmpty(mMediaItem.getInstaDrmContent().drmLicenseUrl)) {
                       InstaDownloader.downloadLicenseUrl(uri, mMediaItem.getInstaDrmContent().drmLicenseUrl, null);
                    }

                }

                // The stream keys limit playback to the representations that were actually
                // downloaded.
                MediaItem mediaItem = new MediaItem.Builder()
                        .setUri(uri)
                        .setStreamKeys(downloadRequest.streamKeys)
                        .build();

                return   new DashMediaSource.Factory(downloadDataSourceFactory)
                        .setDrmSessionManagerProvider(drmItem ->  drmSessionManager)
                        .createMediaSource(mediaItem);

            }else {
                // Other downloaded content, and DASH without DRM, is rebuilt from the download
                // request with the download cache factory.
                return DownloadHelper.createMediaSource(downloadRequest, downloadDataSourceFactory);
            }
            // Online Source
        } else { if (mMediaItem.isEncrypted) { // |Encryption part
            //Fetching media source for file uri
            // This is the MediaSource representing the media to be played.
            MediaSource mediaSource;
            // For encrypted items the content type does not change the result: both branches build
            // a progressive source over the encrypted factory.
            if (type == C.TYPE_OTHER) {
                mediaSource = new ProgressiveMediaSource.Factory(mMediaEncryptedDataSourceFactory, new DefaultExtractorsFactory())
                        .createMediaSource(MediaItem.fromUri(uri));
            } else {
                mediaSource = new ProgressiveMediaSource.Factory(mMediaEncryptedDataSourceFactory, new DefaultExtractorsFactory())
                        .createMediaSource(MediaItem.fromUri(uri));
            }
            //Fetching media source for captions
            MediaSource subtitleSource = mediaSource;

            // A sideloaded SRT file is merged in as an English caption marked default. Without one
            // the progressive source is returned alone.
            if (mMediaItem.srtFileUri != null) {
                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(mContext).build();
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, "zzzz"), bandwidthMeter);

                MediaItem.SubtitleConfiguration subtitle =
                        new MediaItem.SubtitleConfiguration.Builder((mMediaItem.srtFileUri))
                                .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                                .setLanguage("en")
                                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                                .setRoleFlags(C.ROLE_FLAG_ALTERNATE)
                                .build();
                subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(subtitle, C.TIME_UNSET);
                MediaSource[] mediaSourcesList = {mediaSource, subtitleSource};
                MergingMediaSource mergingMediaSource = new MergingMediaSource(mediaSourcesList);
                return mergingMediaSource;

            } else {
                return mediaSource;
            }



        } else { // Non - Enryption Part
            // Online, unencrypted content is built with the plain factory from setMedia. The DRM
            // provider is attached where a manager exists, and the SS case always attaches one.
            switch (type) {
                case C.TYPE_SS: {
                    return
                            new SsMediaSource.Factory(mMediaDataSourceFactory)
                                    .setDrmSessionManagerProvider(drmItem ->  drmSessionManager)
                                    .createMediaSource(MediaItem.fromUri(uri));
                }

                case C.TYPE_DASH: {
                    if (drmSessionManager != null) {
                        return
                                new DashMediaSource.Factory(mMediaDataSourceFactory)
                                        .setDrmSessionManagerProvider(drmItem ->  drmSessionManager)
                                        .createMediaSource(MediaItem.fromUri(uri));

                    } else {
                        return
                                new DashMediaSource.Factory(mMediaDataSourceFactory)
                                        .createMediaSource(MediaItem.fromUri(uri));
                    }
                }
                // HLS, with or without DRM, may get the item's SRT file merged in. This follows
                // the same pattern as rebuildData but reads srtFileUri instead of a passed uri.
                case C.TYPE_HLS: {
                    if (drmSessionManager != null) {
                        HlsMediaSource hlsMediaSource;

                        hlsMediaSource = new HlsMediaSource.Factory(mMediaDataSourceFactory)
                                .setDrmSessionManagerProvider(drmItem ->  drmSessionManager)
                                .createMediaSource(MediaItem.fromUri(uri));

                        MediaSource subtitleSource = hlsMediaSource;

                        if (mMediaItem.srtFileUri != null) {
                            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(mContext).build();
                            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, "zzzz"), bandwidthMeter);

                            MediaItem.SubtitleConfiguration subtitle =
                                    new MediaItem.SubtitleConfiguration.Builder(mMediaItem.srtFileUri)
                                            .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                                            .setLanguage("en")
                                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                                            .setRoleFlags(C.ROLE_FLAG_ALTERNATE)
                                            .build();
                            subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory)
                                    .createMediaSource(subtitle, C.TIME_UNSET);
                            MediaSource[] mediaSourcesList = {hlsMediaSource, subtitleSource};
                            MergingMediaSource mergingMediaSource = new MergingMediaSource(mediaSourcesList);
                            return mergingMediaSource;

                        } else {
                            return hlsMediaSource;
                        }



                    } else {
                        HlsMediaSource hlsMediaSourceOfline;
                        hlsMediaSourceOfline = new HlsMediaSource.Factory(mMediaDataSourceFactory)
                                .createMediaSource(MediaItem.fromUri(uri));
                        MediaSource subtitleSource = hlsMediaSourceOfline; //plain hls, no drm

                        if (mMediaItem.srtFileUri != null) {
                            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(mContext).build();
                            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, "zzzz"), bandwidthMeter);

                            MediaItem.SubtitleConfiguration subtitle =
                                    new MediaItem.SubtitleConfiguration.Builder(mMediaItem.srtFileUri)
                                            .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                                            .setLanguage("en")
                                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                                            .setRoleFlags(C.ROLE_FLAG_ALTERNATE)
                                            .build();
                            subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory)
                                    .createMediaSource(subtitle, C.TIME_UNSET);
                            MediaSource[] mediaSourcesList = {hlsMediaSourceOfline, subtitleSource};
                            MergingMediaSource mergingMediaSource = new MergingMediaSource(mediaSourcesList);
                            return mergingMediaSource;

                        } else {
                            return hlsMediaSourceOfline;
                        }

                    }
                }
                // Progressive files, such as MP4, are everything inferContentType cannot classify.
                case C.TYPE_OTHER:
                    if (drmSessionManager != null) {
                        return
                                new ProgressiveMediaSource.Factory(mMediaDataSourceFactory)
                                        .setDrmSessionManagerProvider(drmItem ->  drmSessionManager)
                                        .createMediaSource(MediaItem.fromUri(uri));
                    } else {
                        return
                                new ProgressiveMediaSource.Factory(mMediaDataSourceFactory)
                                        .createMediaSource(MediaItem.fromUri(uri));
                    }

                default: {
                    // Other types, such as RTSP, end here. The exception propagates out of
                    // initializePlayer.
                    throw new IllegalStateException("Unsupported type: " + type);
                }
            }
        }


        }

    }

    /**
     * Returns 0 without a player. With a player it may return C.TIME_UNSET while the duration is
     * unknown.
     */
    protected long getDuration() {
        return mPlayer != null ? mPlayer.getDuration() : 0;
    }

    protected long getCurrentPosition() {
        return mPlayer != null ? mPlayer.getCurrentPosition() : 0;
    }

    protected void seekTo(long positionMs) {
        if (mPlayer != null) {
            mPlayer.seekTo(positionMs);
        }
    }

    public long getBufferedPosition() {
        if (mPlayer != null) return mPlayer.getBufferedPosition();
        else return 0;
    }

    /**
     * Scans every group of the renderer and returns the first format the current selection
     * contains. With no selected track it returns the last format scanned, and with no groups it
     * returns null. For example, with groups A(a0, a1) and B(b0) and a1 selected, it returns a1;
     * with nothing selected, it returns b0.
     */
    private Format getActiveAudioFormat(int rendererIndex) {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
        TrackSelectionArray trackSelections = mPlayer.getCurrentTrackSelections();
        Format format = null;
        for (int i = 0; i < trackGroups.length; i++) {
            TrackGroup trackGroup = trackGroups.get(i);
            for (int j = 0; j < trackGroup.length; j++) {
                Format trackFormat = trackGroup.getFormat(j);
                format = trackFormat;
                TrackSelection trackSelection = trackSelections.get(rendererIndex);
                boolean isSelected = getTrackStatus(trackSelection, trackGroup, j);
                if(isSelected) {
                    return format;
                }
            }
        }
        return format;
    }

    protected List getTracks(int trackType) {
        return getTracks(trackType, null);
    }

    /**
     * Walks each renderer of the requested type and each group and track. It builds AudioTrack,
     * VideoTrack or CaptionTrack entries flagged with whether the current selection contains them.
     * As a side effect it records the selected track id and, for audio, the selected format. It
     * returns an empty list before the selector or track mapping exists.
     */
    private List getTracks(int trackType, String selectedAudioTrack) {

        if (trackSelector == null) {
            return Collections.emptyList();
        }

        // Initialize data
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            return Collections.emptyList();
        }

        List audioTracks = new ArrayList();
        List videoTracks = new ArrayList();
        int selectedVideoTrackCount = 0;
        List captionTracks = new ArrayList();

        // Add tracks
        if (mPlayer != null) {
            // Data
            TrackSelectionArray trackSelections = mPlayer.getCurrentTrackSelections();
            int rendererCount = mappedTrackInfo.getRendererCount();

            for (int i = 0; i < rendererCount; i++) {
                // Renderer indexes come from the mapped track info but are checked against the
                // player's renderer types, so only renderers of the requested type are read.
                if (trackType != mPlayer.getRendererType(i))
                    continue;

                TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(i);
                TrackSelection trackSelection = trackSelections.get(i);

                if (trackGroups.length > 0) {
                    for (int j = 0; j < trackGroups.length; j++) {
                        TrackGroup trackGroup = trackGroups.get(j);

                        // Track ids concatenate the renderer, group and track indexes as decimal
                        // digits. For example, renderer 1, group 0, track 2 gives "102". When any
                        // index is 10 or more, the indexes are joined with ":" instead, for example
                        // "0:0:12". setTrack reads either form back.
                        for (int k = 0; k < trackGroup.length; k++) {
                            // Id structure: trackRendererIndex trackGroupIndex trackIndex
                            String trackId = (i < 10 && j < 10 && k < 10) ? "" + i + j + k : i + ":" + j + ":" + k;
                            Format trackFormat = trackGroup.getFormat(k);

                            if (trackType == TRACK_TYPE_AUDIO) {
                                if(selectedAudioTrack == null){
                                    // When no id was passed in, it is taken from the active audio
                                    // format of this renderer on the first audio track.
                                    selectedAudioTrack = getActiveAudioFormat(i).id;
                                }
                                boolean isSelected = getTrackStatus(trackSelection, trackGroup, k);
                                if (isSelected) {
                                    mCurrentAudioTrack = trackId;
                                    mCurrentAudioFormat = trackFormat;
                                }
                                AudioTrack audioTrack = new AudioTrack(
                                        trackId,
                                        trackFormat.language,
                                        trackFormat.sampleMimeType,
                                        trackFormat.sampleRate,
                                        trackFormat.channelCount,
                                        trackFormat.bitrate,
                                        trackFormat.id,
                                        isSelected);

                                // A new audio track is dropped when any kept track has a null
                                // language or the same language ignoring case. So languages en,
                                // en, fr keep the first en and fr, and if the first kept track has
                                // no language, every later one is dropped.
                                boolean isDuplicate = false;
                                for (int l = 0; l < audioTracks.size(); l++) {
                                    AudioTrack it = (AudioTrack) audioTracks.get(l);
                                    if (it.language == null || it.language.equalsIgnoreCase(audioTrack.language)) {
                                            isDuplicate = true;
                                            break;
                                    }
                                }

                                if (!isDuplicate)
                                    audioTracks.add(audioTrack);
                            } else if (trackType == TRACK_TYPE_VIDEO) {
                                // Counts the selected tracks seen so far in this call.
                                // mCurrentVideoTrack is a field, so its value may come from an
                                // earlier call.
                                boolean isSelected = getTrackStatus(trackSelection, trackGroup, k);

                                if (isSelected) {
                                    selectedVideoTrackCount = selectedVideoTrackCount + 1;
                                    mCurrentVideoTrack = trackId;
                                }
                                String selectedVideoTrack = "";

                                // More than one selected video track means adaptive selection
                                if(selectedVideoTrackCount > 1){
                                    mCurrentVideoTrack =  "Auto";
                                }


                                // The label depends on the state reached so far, not only on this
                                // track. Example: 360p and 720p both selected adaptively. The
                                // first gets "360p" because the count is 1, and the second gets
                                // "Auto" because the count reached 2. An empty label means no
                                // video track has been recorded yet.
                                if(mCurrentVideoTrack != null) {
                                    if (mCurrentVideoTrack.equals("Auto")) {
                                        selectedVideoTrack = "Auto";
                                    } else {
                                        selectedVideoTrack = trackFormat.height + "p";
                                    }
                                }else{
                                    selectedVideoTrack = "";
                                }
                                VideoTrack videoTrack = new VideoTrack(
                                        trackId,
                                        selectedVideoTrack,
                                        trackFormat.sampleMimeType,
                                        trackFormat.codecs,
                                        trackFormat.bitrate,
                                        trackFormat.frameRate,
                                        trackFormat.width,
                                        trackFormat.height,
                                        trackFormat.id,
                                        isSelected);

                                videoTracks.add(videoTrack);

                            } else if (trackType == TRACK_TYPE_TEXT) {
                                boolean isSelected = getTrackStatus(trackSelection, trackGroup, k);

                                if (isSelected) {
                                    mCurrentCaptionsTrack = trackId;
                                }
                                // Only WebVTT tracks are listed, so a sideloaded SRT caption can
                                // be selected without appearing here. Captions are deduplicated by
                                // language the same way as audio.
                                if(trackFormat.sampleMimeType.equals(MimeTypes.TEXT_VTT)) {
                                    CaptionTrack captionTrack = new CaptionTrack(
                                            trackId,
                                            trackFormat.language,
                                            trackFormat.sampleMimeType,
                                            trackFormat.id,
                                            isSelected);

                                    boolean isDuplicate = false;
                                    for (int l = 0; l < captionTracks.size(); l++) {
                                        CaptionTrack it = (CaptionTrack) captionTracks.get(l);
                                        if (it.language == null || it.language.equalsIgnoreCase(captionTrack.language)) {
                                            isDuplicate = true;
                                            break;
                                        }
                                    }

                                    if (!isDuplicate)
                                        captionTracks.add(captionTrack);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any type other than audio or text gets the video list, which stays empty for types that
        // are not video.
        if (trackType == TRACK_TYPE_AUDIO) {
            return audioTracks;
        } else if (trackType == TRACK_TYPE_TEXT) {
            return captionTracks;
        } else {
            return videoTracks;
        }
    }

    /**
     * "Mute" disables the last audio renderer found and clears its overrides. If none is found,
     * index 0 is used. With renderers video, audio, text, index 1 is disabled. Any other id goes
     * to setTrack, which also enables the renderer again.
     */
    protected void setAudioTrack(String id) {
        if (mPlayer != null && id != null) {
            if (id.equals("Mute")) {
                //getSpecific Renderer
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                if (mappedTrackInfo == null)
                    return;

                TrackSelectionArray trackSelections = mPlayer.getCurrentTrackSelections();
                if (trackSelections == null)
                    return;

                int rendererCount = mappedTrackInfo.getRendererCount();
                int rendererIntex = 0;

                for (int i = 0; i < rendererCount; i++) {
                    if (TRACK_TYPE_AUDIO == mPlayer.getRendererType(i))
                        rendererIntex = i;
                }

                trackSelector.setParameters(trackSelector.buildUponParameters()
                        .setRendererDisabled(rendererIntex, true)
                        .clearSelectionOverrides(rendererIntex));
            } else {
                setTrack(TRACK_TYPE_AUDIO, id);
            }
        }
    }

    /**
     * "OFF" disables the last text renderer found, defaulting to index 0, and clears its
     * overrides. Other ids go to setTrack, which enables that renderer again.
     */
    protected void setCaptionTrack(String id) {
        if (mPlayer != null && id != null) {
            if (id.equals("OFF")) {
                //getSpecific Renderer
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                if (mappedTrackInfo == null)
                    return;

                TrackSelectionArray trackSelections = mPlayer.getCurrentTrackSelections();
                if (trackSelections == null)
                    return;

                int rendererCount = mappedTrackInfo.getRendererCount();
                int rendererIntex = 0;

                for (int i = 0; i < rendererCount; i++) {
                    if (TRACK_TYPE_TEXT == mPlayer.getRendererType(i)) {
                        rendererIntex = i;
                    }
                }

                trackSelector.setParameters(trackSelector.buildUponParameters()
                        .setRendererDisabled(rendererIntex, true)
                        .clearSelectionOverrides(rendererIntex));
            } else {
                setTrack(TRACK_TYPE_TEXT, id);
            }
        }
    }
    /**
     * Replaces the selector's parameters with fresh defaults, dropping earlier overrides and
     * disabled renderers, and sets renderer index 2 directly instead of searching by type. Any
     * value other than "OFF" enables it and rebuilds the source with that caption uri.
     */
    protected void setCaptionTrackExternally(String captionUri) {
        if (mPlayer != null && captionUri != null) {
            if (captionUri.equals("OFF")) {
                trackSelector.setParameters(new DefaultTrackSelector.ParametersBuilder()
                        .setRendererDisabled(2, true)
                        .build());
            }
            else {
                trackSelector.setParameters(new DefaultTrackSelector.ParametersBuilder()
                        .setRendererDisabled(2, false)
                        .build());
            setCaptionToplayer(captionUri);
            }
        }
    }

    /**
     * "Auto" clears the overrides on each video renderer so adaptive selection takes over again.
     * Any other id goes to setTrack. This method does not check for a player, so mPlayer must
     * exist for "Auto".
     */
    protected void setVideoTrack(String id) {
        if (id != null) {
            if (id.equals("Auto")) {
                //getSpecific Renderer
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                if (mappedTrackInfo == null)
                    return;
                TrackSelectionArray trackSelections = mPlayer.getCurrentTrackSelections();
                if (trackSelections == null)
                    return;
                int rendererCount = mappedTrackInfo.getRendererCount();
                int rendererIntex = 0;

                for (int i = 0; i < rendererCount; i++) {
                    if (TRACK_TYPE_VIDEO == mPlayer.getRendererType(i)) {
                        rendererIntex = i;
                        trackSelector.setParameters(trackSelector.buildUponParameters()
                                .clearSelectionOverrides(rendererIntex));

                    }
                }
            } else
                setTrack(TRACK_TYPE_VIDEO, id);
        }
    }

    private void setTrack(int type, String id) {
        // The id must be three characters, each a digit from getTracks, or three indexes joined
        // with ":". Any other string, including "Auto", "Mute" or "OFF", returns with no change.
        String[] parts = id == null ? null : id.split(":");
        if (id == null || (id.length() != 3 && parts.length != 3))
            return;

        boolean split = parts.length == 3;
        // For example, "102" gives renderer 1, group 0, track 2, and "0:0:12" gives renderer 0,
        // group 0, track 12.
        int rendererIndex = split ? Integer.parseInt(parts[0]) : Character.getNumericValue(id.charAt(0));
        int groupIndex = split ? Integer.parseInt(parts[1]) : Character.getNumericValue(id.charAt(1));
        int trackIndex = split ? Integer.parseInt(parts[2]) : Character.getNumericValue(id.charAt(2));

        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

        if (mappedTrackInfo == null) {
            Log("|||Set Track Returning NULL");
            return;
        }

        TrackSelectionArray trackSelections = mPlayer.getCurrentTrackSelections();
        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);

        DefaultTrackSelector.SelectionOverride trackSelection = new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex);
        // The renderer is enabled here, which undoes an earlier "Mute" or "OFF". The override pins
        // one track of the renderer's current groups, so an id from an older track mapping may
        // point at a different track.
        trackSelector.setParameters(trackSelector.buildUponParameters()
                .setRendererDisabled(rendererIndex, false)
                .setSelectionOverride(rendererIndex, trackGroups, trackSelection));
    }

    /**
     * True only when the selection is for this exact group object, compared by reference, and
     * includes the track index. A null selection, such as a disabled renderer, gives false.
     */
    private static boolean getTrackStatus(TrackSelection trackSelection, TrackGroup trackGroup, int trackIndex) {
        return trackSelection != null && trackSelection.getTrackGroup() == trackGroup && trackSelection.indexOf(trackIndex) != -1;
    }

    ///Debug logs
    private void Log(String message) {
        android.util.Log.d(TAG, message);
    }




    /// DRM Methods
    private DefaultDrmSessionManager buildDrmSessionManagerV18(UUID uuid,String licenseUrl,String[] keyRequestPropertiesArray,boolean multiSession) throws UnsupportedDrmException {

        String userAgent = Util.getUserAgent(mContext, "Instaplay");

        HttpDataSource.Factory defaultHttpDataSourceFactory = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(licenseUrl, defaultHttpDataSourceFactory);

        if (keyRequestPropertiesArray != null) {
            for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2) {
                drmCallback.setKeyRequestProperty(keyRequestPropertiesArray[i], keyRequestPropertiesArray[i + 1]);
            }
        }
        // Releases any earlier instance first, so at most one is held in the field.
        releaseMediaDrm();
        mediaDrm = FrameworkMediaDrm.newInstance(uuid);
        return new DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(uuid, new ExoMediaDrm.AppManagedProvider(mediaDrm)).setMultiSession(multiSession).build(drmCallback);
    }

    private void releaseMediaDrm() {
        if (mediaDrm != null) {
            mediaDrm.release();
            mediaDrm = null;
        }
    }

    /**
     * One object serves both as player listener and as media source listener. It forwards state,
     * time, tracks, errors and format changes to mEventWrapperListener, and it reads and writes
     * the wrapper's cached formats.
     */
    private class ExoPlayerEventListener implements Player.Listener, MediaSourceEventListener{
        @Override
        public void onTimelineChanged(Timeline timeline,int reason) {
            // getDuration returns C.TIME_UNSET, a negative value, while the duration is unknown,
            // so those updates are skipped.
            if ( mPlayer.getDuration() >= 0 && mEventWrapperListener != null) {
                mEventWrapperListener.onTimeInfo(mPlayer.getDuration());
            }
        }

        @Override
        public void onTracksChanged(Tracks tracks) {
            Log("||| On onTracksInfoChanged");
            // Lists are built only when a wrapper listener exists and the mapping is ready. Audio
            // is listed with the current video format's id when that id is known.
            areTracksAvailable = true;
            if (mEventWrapperListener != null) {
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

                if (mappedTrackInfo == null) {
                    return;
                }

                List videoTracks = getTracks(TRACK_TYPE_VIDEO);
                mEventWrapperListener.OnVideoTracks(videoTracks);

                List audioTracks;
                if (mCurrentVideoFormat != null && mCurrentVideoFormat.id != null) {
                    audioTracks = getTracks(TRACK_TYPE_AUDIO,mCurrentVideoFormat.id);
                }else{
                    audioTracks = getTracks(TRACK_TYPE_AUDIO);
                }

                Log("||| Tracks Changed OnAUdioTracks Callback");
                mEventWrapperListener.OnAudioTracks(audioTracks);

                List captionTracks = getTracks(TRACK_TYPE_TEXT);
                mEventWrapperListener.OnCaptionTracks(captionTracks);

            }

        }


        @Override
        public void onIsPlayingChanged(boolean isPlaying) {

        }


        @Override
        public void onLoadingChanged(boolean isLoading) { }

        /**
         * Forwards the combined play intent and playback state unchanged.
         */
        @Override
        public void onPlayerStateChanged(boolean playWhenReady,int playbackState) {
            if (mEventWrapperListener != null) {
                mEventWrapperListener.onPlayerStateChanged(playWhenReady, playbackState);
            }

        }

        @Override
        public void onPlayerErrorChanged(@Nullable @org.jetbrains.annotations.Nullable PlaybackException error) {

            Player.Listener.super.onPlayerErrorChanged(error);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) { }

        /**
         * Pushes cues to the subtitle view directly. A failure, for example before the view
         * exists, is printed and does not stop the callback.
         */
        @Override
        public void onCues(List<Cue> cueGroup) {
            try {
                mSimpleExoPlayerView.getSubtitleView().setCues(cueGroup);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.e("exoplayer", cueGroup.toString());
        }

        @Override
        public void onPlayerError(PlaybackException e) {
            // Starts at -1 and null. TYPE_UNEXPECTED keeps -1 with the text "Unknown Error", and
            // cause types not matched below keep both defaults.
            String errorString = null;
            int errorType = -1;

            // The switch is on the ExoPlaybackException type (renderer, source, unexpected), not on
            // errorCode. Error codes passed to onError are: 8 decoding, 7 HTTP invalid response
            // code, 5 network unavailable (unknown host), 6 network permission denied, 3 storage
            // permission denied, 2 missing file, 4 other file error, 11 DRM session. Anything else
            // passes -1.
            switch (e instanceof ExoPlaybackException ? ((ExoPlaybackException) e).type : -1) {
                case ExoPlaybackException.TYPE_RENDERER:
                    errorType = 8;
                    errorString = "Decoding Error";
                    break;
                case ExoPlaybackException.TYPE_UNEXPECTED:
                    errorString = "Unknown Error";
                    break;

                case ExoPlaybackException.TYPE_SOURCE:
                    Throwable cause = e.getCause();
                    if (cause instanceof HttpDataSource.HttpDataSourceException) {
                        // An HTTP error occurred.
                        HttpDataSource.HttpDataSourceException httpError = (HttpDataSource.HttpDataSourceException) cause;

                        // This is the request for which the error occurred.
                        DataSpec promptFeedback = httpError.dataSpec;

                        // It's possible to find out more about the error both by casting and by
                        // querying the cause.
                        boolean isPermissionDenied = String.valueOf(httpError.getCause()).toLowerCase().contains("(Permission denied)".toLowerCase());
                        boolean isUnknownHost = String.valueOf(httpError.getCause()).toLowerCase().contains("UnknownHostException".toLowerCase());

                        int result =  ContextCompat.checkSelfPermission(mContext, Manifest.permission.INTERNET);

                        if (httpError instanceof HttpDataSource.InvalidResponseCodeException) {
                            errorType = 7;
                            errorString  = cause.toString();

                        } else  {
                            // An unknown host takes precedence over a denied permission. HTTP
                            // errors of neither kind report -1 with the cause text.
                            errorType = isUnknownHost ? 5 : isPermissionDenied ? 6 : -1;
                            errorString  = cause.toString();
                        }
                    }else if(cause instanceof FileDataSource.FileDataSourceException){

                        boolean isNoSuchFile = Objects.requireNonNull(cause.getMessage()).toLowerCase().contains("No such file or directory".toLowerCase());
                        int result = mContext.checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);

                        // The storage permission is checked first, so a denied permission reports
                        // 3 even when the file is also missing.
                        if (result == PackageManager.PERMISSION_DENIED ) {
                            errorType = 3;
                            errorString  =  "Read External Storage Permission Denied" ;
                        }else if (isNoSuchFile) {
                            errorType = 2;
                            errorString  = cause.getLocalizedMessage();
                        }else {
                            errorType = 4;
                            errorString  = cause.getLocalizedMessage();
                        }

                    }else if(cause instanceof DrmSession.DrmSessionException){
                        errorType = 11;
                        errorString  = cause.getLocalizedMessage();

                    }else if (cause instanceof BehindLiveWindowException) {
                        Log.i(TAG, "onPlayerError: + BehindLiveWindowException + reinit");
                        mInstaPlayView.reStartPlayer();

                    }


            }


            // Every error reaches the wrapper listener, including the ones that have no code.
            if (mEventWrapperListener != null) {
                mEventWrapperListener.onError(errorType, errorString);
            }
        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

        }

        @Override
        public void onRepeatModeChanged(int i) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean b) {

        }

        /**
         * Fires for any discontinuity reason, including seeks, automatic transitions and removals,
         * not only seeks.
         */
        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            // Seek
            if (mEventWrapperListener != null) {
                mEventWrapperListener.onPositionChanged();
            }
        }

        public void onSeekProcessed() {

        }

        @Override
        public void onLoadStarted(int windowIndex, @Nullable @org.jetbrains.annotations.Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

        }

        @Override
        public void onLoadCompleted(int windowIndex, @Nullable @org.jetbrains.annotations.Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

        }

        @Override
        public void onLoadCanceled(int windowIndex, @Nullable @org.jetbrains.annotations.Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

        }


        @Override
        public void onLoadError(int windowIndex, @Nullable @org.jetbrains.annotations.Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {

        }


        @Override
        public void onUpstreamDiscarded(int windowIndex, @Nullable @org.jetbrains.annotations.Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {

        }

        /**
         * Despite the names, the second parameter holds the media period id and the third holds
         * the load data with the new track type and format. Each case reads the current track list
         * and reports the tracks it finds active.
         */
        @Override
        public void onDownstreamFormatChanged(int groupId, MediaSource.MediaPeriodId elapsedRealtimeMs, MediaLoadData format) {
            Log("|||On DownStream group ID : " + groupId + " Format : " + elapsedRealtimeMs + " Reason : " + format);

            // Loads of the default type are handled the same way as video.
            switch (format.trackType) {
                case C.TRACK_TYPE_DEFAULT:
                case C.TRACK_TYPE_VIDEO:
                    {
                mCurrentVideoFormat = format.trackFormat;
                List videoTracks = getTracks(TRACK_TYPE_VIDEO);
                for (int i = 0; i < videoTracks.size(); i++) {
                    VideoTrack it = (VideoTrack) videoTracks.get(i);
                    if (it.isActive) {
                        // With adaptive selection several tracks are active. Only those whose
                        // bitrate equals the newly loaded format's bitrate are reported as the
                        // changed video track.
                        if(it.bitrate == mCurrentVideoFormat.bitrate) {
                            Log("| Selected Video " + it.audioGroupID + "Track ID :" + it.trackID + " Resolution : " + it.width + " x " + it.height + " Bitrate : " + it.bitrate);
                            if (mEventWrapperListener != null) {
                                mEventWrapperListener.OnVideoTrackChanged(it);
                            }
                        }

                    }
                }

                // When the audio and video formats carry different ids, the audio track in the
                // current language whose groupID equals the video format id is selected. For
                // example, with video id "v1" and audio "en", the "en" track in group "v1" is
                // chosen. Exceptions per track are ignored.
                if ((mCurrentAudioFormat != null) && (mCurrentVideoFormat.id != null) && (mCurrentAudioFormat.id != null && (!mCurrentVideoFormat.id.equals(mCurrentAudioFormat.id)))) {
                    List audioRespected = getTracks(TRACK_TYPE_AUDIO,mCurrentVideoFormat.id);
                    for (int l = 0; l < audioRespected.size(); l++) {
                        try {
                            AudioTrack it = (AudioTrack) audioRespected.get(l);
                            if ((it.language.equals(mCurrentAudioFormat.language)) && (it.groupID.equals(mCurrentVideoFormat.id))) {
                                setAudioTrack(it.trackID);
                                Log.d(TAG, "In IF : Track ID :" + it.groupID);
                                Log("||| Change Audio Track" + " ID :" + it.trackID  + " Language Type : " + it.language + "Group ID " + it.groupID );
                            } else {

                                Log.d(TAG, "ELse : Track ID :" + it.groupID + " mCurr" + mCurrentVideoFormat.id);
                            }
                        } catch (Exception ex) {
                        }
                    }
                }
                       break;
                    }

                // Records the new audio format and lists audio using the video format's id when
                // there is one. It then reports each listed track that is active.
                case C.TRACK_TYPE_AUDIO: {
                    mCurrentAudioFormat = format.trackFormat;
                    List audioTracks;
                    if (mCurrentVideoFormat != null) {
                        audioTracks = getTracks(TRACK_TYPE_AUDIO,mCurrentVideoFormat.id);
                    }else{
                        audioTracks = getTracks(TRACK_TYPE_AUDIO);
                    }

                    for (int i = 0; i < audioTracks.size(); i++) {
                        AudioTrack it = (AudioTrack) audioTracks.get(i);

                        if (it.isActive) {

                            Log("||| Audio Track" + " ID :" + it.trackID + " MimeType : " + it.mimeType + " Language Type : "
                                    + it.language + " Channel Count " + it.channelCount + " SampleRate  : "
                                    + it.sampleRate + " Bitrate " + it.bitrate + " Active " + it.isActive);

                            if (mEventWrapperListener != null) {
                               mEventWrapperListener.OnAudioTrackChanged(it);
                            }
                        }

                    }
                    break;
                }
                // Reports each listed WebVTT caption track that the current selection contains.
                case C.TRACK_TYPE_TEXT:
                    List captionTracks = getTracks(TRACK_TYPE_TEXT);
                    for (int k = 0; k < captionTracks.size(); k++) {
                        CaptionTrack it = (CaptionTrack) captionTracks.get(k);
                        if (it.isActive) {
                            Log("||| Caption Track " + "ID :" + it.trackID + " MimeType : " + it.mimeType + " Language Type : " + it.language + " Name " + it.id + " Active " + it.isActive);
                            if (mEventWrapperListener != null) {
                                mEventWrapperListener.OnCaptionTrackChanged(it);
                            }
                        }
                    }
                    break;
            }
        }
    }
}

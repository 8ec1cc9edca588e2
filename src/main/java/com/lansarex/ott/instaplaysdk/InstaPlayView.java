/*
 * Hosts an ExoPlayerWrapper video view, a PlayerUI control overlay and ad containers inside one
 * FrameLayout, and routes most playback commands either to the local wrapper or to a Cast
 * RemoteMediaClient, depending on mPlaybackLocation. prepare() builds the wrapper, noisy-audio
 * receiver and UI. It then either plays up to two timed advisory slates or calls prepareExoplayer
 * directly, which loads mMediaItem and picks one ad path: a DAI stream request, an IMA ad-tag
 * request or a CustomAdsHelper. Player callbacks come back through ExoEventListener, which maps
 * them to PLAYBACK_STATE_* values and fans them out to copy-on-write listener sets. IMA callbacks
 * come through AdsListener, which pauses and resumes content around ad breaks. release() tears the
 * pieces down again and deletes downloaded and cached files. Several fields are static, so
 * advisory drawables, the seek-preview VTT module and the active flag are shared by every
 * instance.
 */
package com.lansarex.ott.instaplaysdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.CuePoint;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.lansarex.ott.instaplaysdk.ads.CustomAdsHelper;
import com.lansarex.ott.instaplaysdk.ads.VideoAdPlayerAdapter;
import com.lansarex.ott.instaplaysdk.mediatracks.AudioTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.CaptionTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.VideoTrack;
import com.lansarex.ott.instaplaysdk.previewSeekBar.DownloadImageAndVttFile;
import com.lansarex.ott.instaplaysdk.previewSeekBar.GlideThumbnailTransformation;
import com.lansarex.ott.instaplaysdk.previewSeekBar.VttData;
import com.lansarex.ott.instaplaysdk.previewSeekBar.WebVTTModule;
import com.lansarex.ott.instaplaysdk.previewSeekBar.download.DownloadUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/*
    View that sits between the app and the underlying Exo Player
 */


public class InstaPlayView extends FrameLayout {

    /**
     * Package names for which decrypt returns the package name outright, so validateSDKLicense
     * passes without comparing any keys; decrypt compares only the first two of these.
     */
    private static final String DEMO_APP_PKG = "com.ott.dns.platform.mobile";
    private static final String DEMO_APP_PKG1 = "com.lansarex.ott.instaplay_sdk_android";
    private static final String DEMO_APP_PKG_TV = "com.ott.dns.platform.tv";
    /**
     * getDrmSecurityLevel returns DRM_SECURITY_LEVEL_L3 when MediaDrm cannot be created for
     * WIDEVINE_UUID; otherwise it returns whatever the device reports.
     */
    private static final String DRM_SECURITY_LEVEL_L1 = "L1";
    private static final String DRM_SECURITY_LEVEL_L3 = "L3";

    /**
     * Codes delivered to PlayerEventListener.OnError. ExoEventListener.onError compares the code
     * with the literal 5, the value of ERROR_NETWORK_UNAVAILABLE, to arm NetworkChangeReceiver for
     * an automatic retry.
     */
    public static final int ERROR_UNKNOWN = -1;
    public static final int ERROR_VIDEO_UNSUPPORTED = 0;
    public static final int ERROR_AUDIO_UNSUPPORTED = 1;
    public static final int ERROR_FILE_NOT_FOUND = 2;
    public static final int ERROR_READ_EXTERNAL_STORAGE_PERMISSION_DENIED = 3;
    public static final int ERROR_FILE_DATA_SOURCE_ERROR = 4;
    public static final int ERROR_NETWORK_UNAVAILABLE = 5;
    public static final int ERROR_INTERNET_PERMISSION_DENIED = 6;
    public static final int ERROR_STREAM_NOT_FOUND = 7;
    public static final int ERROR_DECODING = 8;
    public static final int ERROR_MEDIA_INPUT_NOT_SET = 9;
    public static final int ERROR_MEDIA_SOURCE = 10;
    public static final int ERROR_DRM_KEY_EXPIRED = 11;

    // license states
    protected static final int VALID_LICENSE = 1;
    protected static final int LICENSE_NOT_FOUND = 2;
    protected static final int INVALID_LICENSE = 3;
    protected static final int EXPIRED_LICENSE = 4;
    protected static final int NULL_VALUE = 5;
    protected static final int UNDEFINED = 6;
    /**
     * Unlike the other license states this one is private. It is set for HTTP codes other than 200
     * and 500, and again by onPostExecute whenever the returned body is empty, so a 500 also ends
     * here.
     */
    private static final int INVALID_RESPONSE = 7;

    /**
     * This class's own state numbering, held in mExoPlayerState and returned by getPlayerState.
     * ExoEventListener translates ExoPlayer's Player.STATE_* into these values. PLAYING, PAUSED
     * and ERROR have no Player counterpart and are derived from isPlaying() and onError.
     */
    public static final int PLAYBACK_STATE_IDLE = 1;
    public static final int PLAYBACK_STATE_BUFFERING = 2;
    public static final int PLAYBACK_STATE_READY = 3;
    public static final int PLAYBACK_STATE_ENDED = 4;
    public static final int PLAYBACK_STATE_PLAYING = 5;
    public static final int PLAYBACK_STATE_PAUSED = 6;
    public static final int PLAYBACK_STATE_ERROR = 7;

    /**
     * initDIAIma passes the same text to setPlayerType as a literal rather than through this
     * constant.
     */
    private static final String PLAYER_TYPE = "DAIInstaPlayer";
    private static final String PLAYER_VERSION = "5.1.16";

    /**
     * Values accepted by setCurrentTimeFormat, which hands them unchanged to PlayerUI.
     */
    public static final int SHOW_ELAPSED_TIME = 0;
    public static final int SHOW_REMAINING_TIME = 1;

    /**
     * Second argument of setVideoQualitySelectionText; mVideoQUalitySortOrder starts at 1,
     * SORT_ORDER_DESCENDING.
     */
    public static final int SORT_ORDER_ASCENDING = 0;
    public static final int SORT_ORDER_DESCENDING = 1;
    public static final int SORT_ORDER_DEFAULT = 2;

    /**
     * Selectors for ExoPlayerWrapper.getTracks. That call returns a list whose element type
     * follows the requested kind, so the three track getters share one wrapper method.
     */
    protected static final int TRACK_TYPE_AUDIO = 1;
    protected static final int TRACK_TYPE_VIDEO = 2;
    protected static final int TRACK_TYPE_TEXT = 3;
    protected static final int TRACK_TYPE_SPEED = 4;

    /**
     * First argument of setVideoQualitySelectionText; mVideoQualityTextType starts at 1,
     * VIDEO_QUALITY_TEXT_HEIGHT.
     */
    public static final int VIDEO_QUALITY_TEXT_BITRATE = 0;
    public static final int VIDEO_QUALITY_TEXT_HEIGHT = 1;
    public static final int VIDEO_QUALITY_TEXT_WIDTH = 2;

    /**
     * Static, so isPlayerActive() answers for the class rather than for one view; release sets it
     * to false.
     */
    private static boolean isActive;
    /**
     * Static, so a drawable set through one InstaPlayView is seen by every instance and outlives
     * the view that set it. Only mAdvisoryImg1Drawable is cleared by release;
     * clearAdvisoryCardValue clears both advisory drawables.
     */
    static Drawable mAdvisoryImg1Drawable, mAdvisoryImg2Drawable, mThumbnailImgDrawable;
    /**
     * Passed straight to Handler.postDelayed in showAdvisorySlate1 and showAdvisorySlate2, so they
     * are milliseconds. setAdvisoryCard and setSecondaryAdvisoryCard store their argument here
     * unchanged.
     */
    static int mAdvisoryImg1Timer = 2000, mAdvisoryImg2Timer = 2000;
    /**
     * Parsed seek-preview cues, stored by setWebVTTModule and nulled by release. Static and
     * package-visible, so other classes in the package can read it without an instance; itempath
     * holds the content id of the item it belongs to.
     */
    static WebVTTModule webVTTModule;
    static String itempath;
    /**
     * Static gate read by both initNoisyReceiver and deInitNoisyReceiver; setNoisyReceiver changes
     * it for every instance at once.
     */
    private static boolean isNoisyRecriver = true;
    private static boolean IS_VR_VIDEO = false;
    /**
     * Scheme id handed to MediaDrm in getDrmSecurityLevel, built from its most and least
     * significant 64-bit halves.
     */
    private static final UUID WIDEVINE_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);
    public AudioManager audioManager;
    private String TAG = "";
    private boolean mShowPlayerUI = true;
    /**
     * Auto-hide delay that maybeShowController applies while content is playing; a timeout of 0
     * means the controls stay up.
     */
    private int mPlayerUIShowTimeoutMs = 5000;
    /**
     * How long showRatingCard keeps the rating view before removing it; setGuidelineView
     * overwrites it.
     */
    private long RATING_CARD_TIMEOUT = 10000;
    private boolean isImaAdsSdkPresent = false;  // if IMA SDK is present or not in integrated project
    private boolean isDebugMode = true;    //  if yes prints debugs log
    /**
     * -1 until something sets it. prepare() writes 1 (VALID_LICENSE), and the GetRequest and
     * PostRequest tasks write the other license states.
     */
    private int licenseState = -1;
    private int attempts = 0;
    /**
     * mExoPlayerState holds a PLAYBACK_STATE_* value but starts at 0, which matches none of them,
     * until the first player callback arrives. mIconsColor -1 is opaque white as an ARGB int and
     * is what a new PlayerUI receives before any setIconsColor call. The filtering array stays
     * null until setVideoQualitysForFiltering stores one.
     */
    private int mExoPlayerState, mVideoQualityTextType = 1, mVideoQUalitySortOrder = 1, mIconsColor = -1, videoQualitysForFiltering[];
    ////////////////////// Exo PLAYER VIEW START /////////////////////
    private View mExoPlayerView;
    /**
     * Added at child index 1, directly above the wrapper's video view at index 0. Ad containers
     * and overlays are appended later and draw above both.
     */
    private PlayerUI mPlayerUI;
    /**
     * Set to CONTENT in init. ExoEventListener ignores every wrapper callback while this is AD.
     */
    private PlaybackMediaType mCurrentPlayingMediaType;
    private APIState mAPIState;
    ////////////////////// Exo PLAYER VIEW END /////////////////////
    public boolean mAutoPlayEnabled = false;
    /**
     * Context from the constructor; used for system services, receivers, resources and files
     * throughout.
     */
    Context mContext;
    /**
     * Toggled by the DAI stream player's ad period callbacks; while true, onTouchEvent does not
     * bring the controls up.
     */
    public boolean isAdRunning = false;
    /**
     * Volume remembered by setAudioState before muting. A value of 0 means nothing was saved, and
     * unmuting then falls back to 0.5.
     */
    private float curVol = 0.0F;
    /**
     * Copy-on-write sets: a callback may add or remove listeners while the set is being iterated,
     * and adding the same listener twice keeps one entry.
     */
    private CopyOnWriteArraySet<MediaTrackEventListener> mMediaTrackListeners;
    private CopyOnWriteArraySet<PlayerEventListener> mPlayerEventListeners;
    private CopyOnWriteArraySet<AdPlaybackEventListener> mAdEventListeners;
    private CopyOnWriteArraySet<PlayerUIListener> mPlayerUIListeners;
    private ExoEventListener mExoEventsListener;
    ////////////////////  ADS RELATED VARIABLES ///////////////////////
    private VideoAdPlayerAdapter videoAdPlayerAdapter;
    /**
     * Hidden VideoView created by initIMA and given to VideoAdPlayerAdapter; client-side IMA ads
     * render into it rather than into the ExoPlayer view.
     */
    private VideoView mVideoView;
    private ImaSdkFactory mSdkFactory;
    private ExoPlayerWrapper mExoWrapper;
    private InstaMediaItem mMediaItem;
    /**
     * mIsAdDisplayed is true between CONTENT_PAUSE_REQUESTED and CONTENT_RESUME_REQUESTED. While
     * true, seeks and track changes are refused and play/pause go to the AdsManager.
     * mIsReleasecalled makes play() return early after suspend or release, until prepareExoplayer
     * or resumeSuspend clears it.
     */
    private boolean mIsAdDisplayed, mIsReleasecalled = false;
    /**
     * Runs ads described by the media item's adsObject when no ad tag URL is set; stop and release
     * reset it through deinitCustomAds.
     */
    private CustomAdsHelper mInstaAddsHelper;
    /**
     * Guards the one-time AdsManager.init() in play() and togglePlay(); stop and release reset it
     * so the next session can init again.
     */
    private boolean hasAddInitialized = false;
    // True if ADsLoader.requestAds() was called from external
    private boolean externalAdRequested = false;
    /**
     * Created by setupCastListener and registered in getCastSession; it is the only path that
     * changes mCastSession after setCastContext.
     */
    private SessionManagerListener<CastSession> mSessionManagerListener;
    private CastSession mCastSession;
    private CastContext mCastContext;
    /**
     * Chooses the backend for the playback methods; always change it through
     * updatePlaybackLocation so isCastConnected stays in step.
     */
    private PlaybackLocation mPlaybackLocation = PlaybackLocation.LOCAL_DEVICE;
    /**
     * Position read by seekTo just before seeking, reported as the "from" value of
     * OnPositionChanged.
     */
    private long mPlayerPositionBeforeSeek = 0;
    /**
     * Set from the manifest check in the constructor, forced true by prepare, and updated by the
     * license tasks and trialLicenseImplementation.
     */
    private boolean isLicenseValid = false;
    /**
     * Default SharedPreferences holding the license keys "session", "expiry", "frequency" and
     * "InstallDate".
     */
    private SharedPreferences prefs;

    /**
     * Snapshot taken by cacheFlagStates before a stop/prepare cycle replaces PlayerUI, then
     * applied and nulled by resetFlagStates.
     */
    IconVisibilityStates iconVisibilityStates;
    private AdsLoader mAdsLoader;

    private AdsManager mAdsManager; // assigned in callback of AdsLoader.
    private AdsListener mAdsListener;

    private StreamManager mStreamManager; // assigned in callback of AdsLoader. to handle DAI stream
    /**
     * mAdUiContainer is where IMA draws its ad UI. It starts INVISIBLE and is made visible on
     * CONTENT_PAUSE_REQUESTED. initIMA and initDIAIma each replace it with a new container.
     */
    private ViewGroup mAdUiContainer, mTempAdResumeButton;
    /**
     * Resumes on AUDIOFOCUS_GAIN and pauses on permanent or transient loss. Other changes, such as
     * a ducking loss, fall to the default branch and are ignored.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    // hasFocus() is the View's input focus, not audio focus, so regaining audio
                    // only restarts playback when this view holds focus and content is stopped.
                    if (mExoWrapper != null && !isPlaying() && hasFocus())
                        play();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    pause();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    pause();
                    break;
                default:
            }
        }
    };
    /**
     * Callbacks that IMA's stream manager registers through the VideoStreamPlayer; the wrapper
     * callback installed in initDIAIma forwards user text to each of them.
     */
    private List<VideoStreamPlayer.VideoStreamPlayerCallback> mPlayerCallbacks = new ArrayList<>();
    /**
     * Set by any content error; replay() then rebuilds the player instead of seeking. stop and
     * release clear it.
     */
    private boolean IS_ERROR_TRIGGERED = false;
    /**
     * Static: the network error code waiting for recovery. NetworkChangeReceiver acts only while
     * it is 5 and resets it to -1 after retrying.
     */
    private static int CUR_ERROR_CODE = -1;
    private static long beforeAdProgress;
    ////////////////////////// ADS RELATED VARIABLES END /////////////////////

    ////////////////////////// Cast RELATED VARIABLES  /////////////////////
    private long curCastProg = 0;
    /**
     * Mirrors mPlaybackLocation == CAST_DEVICE; updatePlaybackLocation is the only method here
     * that writes it.
     */
    public boolean isCastConnected = false;
    /**
     * Created once by initRemoteMediaClient. Each loadRemoteMedia removes and re-adds it, so
     * repeated loads never register it twice.
     */
    RemoteMediaClient.Listener remoteMediaCallback;
    private RemoteMediaClient.ProgressListener remoteProgressListener;

    // Skip intro / next episode positions
    private long skipStartPosition = 0;
    /**
     * Milliseconds, compared with the player position by runnable once a second.
     */
    private long skipEndPosition = 0;
    private long nextBtnPosition = 0;

    /**
     * Texts for the rating card; when both are empty, showRatingCard does nothing.
     */
    private String RATING_TITLE = "", RATING_SUB_TITLE = "";
    private int RATING_INCREASE_PERCENTAGE = 0;
    /**
     * Bound to the looper of the thread that constructed the view, normally the main thread, so
     * runnable can touch PlayerUI directly.
     */
    private Handler handler = new Handler();
    /**
     * Polls once a second to show or hide the skip-intro and next-episode buttons. It reposts
     * itself only while the wrapper is playing, so the loop ends once playback stops. It resumes
     * when onPlayerStateChanged calls startHandler on the next READY-and-playing transition.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Log.d("RUNNINGggggg", "run: ");
            // A null wrapper or paused playback ends the loop without reposting.
            if (mExoWrapper != null && mExoWrapper.isPlaying()) {

                // Skip Intro
                if (skipStartPosition >= 0 && skipEndPosition < mExoWrapper.getDuration()) {
                    // The skip button shows only strictly inside the window: with 30000..90000 it
                    // shows at 45000 and hides at 30000 and at 90000. The outer check disables
                    // this when skipEndPosition reaches or passes the duration.
                    if (skipStartPosition < mExoWrapper.getCurrentPosition() &&
                            skipEndPosition > mExoWrapper.getCurrentPosition()) {
                        mPlayerUI.showSkip();
                    } else {
                        mPlayerUI.hideSkip();
                    }
                }
                // Skip Intro End

                // Next Episode
                if (skipStartPosition >= 0 && nextBtnPosition < mExoWrapper.getDuration()) {
                    // Shown as soon as the position passes nextBtnPosition; e.g. with 1500000 it
                    // appears at 1500001 ms and stays until the position falls back.
                    if (nextBtnPosition < mExoWrapper.getCurrentPosition()) {
                        mPlayerUI.showNext();
                    } else {
                        mPlayerUI.hideNext();
                    }
                }
                // Next Episode End

                handler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * Whole-second mid-roll positions rebuilt on each onAdsManagerLoaded and drawn as seek-bar
     * markers.
     */
    private ArrayList<Integer> mAdsCuePoints = new ArrayList<>();
    /**
     * True between ICON_TAPPED and ICON_FALLBACK_IMAGE_CLOSED. While set, LOADED, FIRST_QUARTILE,
     * MIDPOINT and PAUSED events skip progress reporting.
     */
    private boolean isConnectedTvFallbackImageShowing = false;
    /**
     * Registered only by ExoEventListener.onError for code 5, and unregistered by stop, suspend or
     * itself once it has retried.
     */
    NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();
    // pauses playback when audio becomes noisy (e.g. headphones unplugged)
    private BroadcastReceiver mNoisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // After release has dropped the wrapper there is nothing to pause.
            if (mExoWrapper == null)
                return;

            pause();
        }
    };
    /**
     * Requested mute state, reapplied on each READY-and-playing transition; release resets it to
     * false.
     */
    private boolean isMuteSet = false;
    /**
     * Seconds set by the app, read back through getForwardByTime and getRewindByTime, which raise
     * anything below 10 to 10. forward() and rewind() below use a fixed 10000 ms step.
     */
    public long forwardByTime = 0;
    public long rewindByTime = 0;

    /**
     * Code-created view; chains to the three-argument constructor with no attributes and no
     * default style.
     */
    public InstaPlayView(Context context) {
        this(context, null);
    }

    public InstaPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters: validateSDKLicense uses both mContext and prefs, so they are assigned
     * first. No player, UI or ad object is created here; prepare() does that later.
     */
    public InstaPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The identity hash in the tag lets log lines from several player views be told apart.
        TAG = "Insta-InstaPlayView" + "@" + Integer.toHexString(hashCode());
        mContext = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

        isLicenseValid = validateSDKLicense();
        Log("Is LICENSE KEy Valid " + isLicenseValid);
        init();
    }

    /**
     * Affects only the private Log helper; Log.d and Log.e calls elsewhere in the class always
     * print.
     */
    public void enableDebugLogs(boolean debug) {
        isDebugMode = debug;
    }

    /**
     * Reflects the static flag, not this particular instance.
     */
    public static boolean isPlayerActive() {
        return isActive;
    }

    /**
     * Requests permanent focus on the music stream with audioFocusChangeListener. Callers refuse
     * to start playback when the request is not granted.
     */
    private boolean successfullyRetrievedAudioFocus() {
        boolean isFoucs = false;
        int result = audioManager.requestAudioFocus(audioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // Request was successful, playback may start.
            isFoucs = true;
        }
        return isFoucs;
    }

    /**
     * A dynamic window means the timeline can still change, as with live streams; returns false
     * before prepare creates the player.
     */
    public boolean isLiveStream() {
        if (mExoWrapper != null && mExoWrapper.getPlayer() != null)
            return mExoWrapper.getPlayer().isCurrentWindowDynamic();
        else return false;
    }

    /**
     * DVR requires a dynamic, live and seekable window longer than 65000 ms. A live window of
     * 120000 ms counts; one of 60000 ms does not. A missing player throws inside the try, and the
     * method returns false.
     */
    public boolean isDvrLiveStream() {
        boolean isDVR = false;
        try {
            if (mExoWrapper != null && mExoWrapper.getPlayer().isCurrentWindowDynamic() &&
                    mExoWrapper.getPlayer().isCurrentWindowLive() &&
                    mExoWrapper.getPlayer().isCurrentWindowSeekable() &&
                    mExoWrapper.getDuration() > 65000)
                isDVR = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return isDVR;
    }

    /***
     * restart the player with the current media item, keeping the UI flag states
     */
    public void reStartPlayer() {
        // stop() releases the player and removes the PlayerUI. The visibility flags are therefore
        // captured first and applied to the new PlayerUI that prepare() builds. Nothing happens
        // without a wrapper and a media item.
        if (mExoWrapper != null && mMediaItem != null) {
            cacheFlagStates();
            stop();
            prepare();
            resetFlagStates();
        }
    }

    /////////////////////////////  PLAYER INIT METHODS /////////////

    public void setMaxDuration() {
        // Called from the READY handler, so the seek bar range follows the duration of the media
        // now loaded.
        if (mPlayerUI != null) {
            mPlayerUI.setSeekBarMaxDuration();
        }
    }

    /**
     * Marker color and width apply to the ad cue markers that setSeekBarMarkers draws; both are
     * ignored before prepare creates the UI.
     */
    public void setMarkerColor(int color) {
        if (mPlayerUI != null) {
            mPlayerUI.setMarkerColor(color);
        }
    }

    public void setMarkerWidth(int width) {
        if (mPlayerUI != null) {
            mPlayerUI.setMarkerWidth(width);
        }
    }

    /**
     * Reads the key and token from manifest meta-data and three reference strings from the
     * android:text item of SDK styles, then asks decrypt to compare them. Stores the outcome under
     * "session". A null meta-data bundle or a null string throws NullPointerException, which is
     * caught, and the method returns false.
     */
    private boolean validateSDKLicense() {
        try {
            ApplicationInfo ai = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String licenseKEY = bundle.getString("INSTAPLAY_SDK_LICENSE_KEY");
            String authToken = bundle.getString("INSTAPLAY_SDK_AUTH_TOKEN");
            String packageName = mContext.getPackageName();

            // obtainStyledAttributes on a style resource reads that style's value for each
            // requested attribute; index 0 is android.R.attr.text.
            int[] attrs = {android.R.attr.text}; // From the framework

            TypedArray ta = mContext.obtainStyledAttributes(R.style.LicenseKey, attrs);
            String key1 = ta.getString(0);

            ta = mContext.obtainStyledAttributes(R.style.packageName, attrs);
            String key2 = ta.getString(0);

            ta = mContext.obtainStyledAttributes(R.style.LicenseToken, attrs);
            String key3 = ta.getString(0);

            // decrypt echoes the package name on success and returns "-1" otherwise, and "-1"
            // never equals a package name.
            if (decrypt(key1, key2, key3, licenseKEY, authToken, packageName).equals(packageName)) {
                prefs.edit().putBoolean("session", true).apply();

                return true;
            } else {
                prefs.edit().putBoolean("session", false).apply();
                return false;
            }

        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Failed to load meta-data, NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            Log.e(TAG, "Failed to load meta-data, NullPointer: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Compares strings rather than decoding anything. The demo package names pass at once;
     * otherwise all three pairs must match. The non-short-circuit & evaluates every equals(), so a
     * null key1, key2 or key3 throws even when an earlier pair already failed.
     */
    private String decrypt(String key1, String key2, String key3, String licenseKEY, String authToken, String packageName) {
        if (packageName.equals(DEMO_APP_PKG1)) return packageName;
        if (packageName.equals(DEMO_APP_PKG)) return packageName;
        // Each style string is the receiver of equals(), so a null manifest value simply fails the
        // match.
        if (key1.equals(licenseKEY) & key3.equals(authToken) & key2.equals(packageName)) {
            return key2;

        } else
            return "-1";
    }

    /**
     * Debug logging that honours isDebugMode, under this instance's TAG.
     */
    private void Log(String str) {
        if (isDebugMode) {
            Log.d(TAG, str);
        }
    }

    /**
     * Reads the "expiry" date and "frequency" days saved by the license tasks and reports true
     * from 3 days before the period ends. Example: frequency 15 with expiry 12 days ago gives 12
     * >= 12, so true. The defaults 01:01:2000 and 0 also give true, and so does an unparseable
     * date.
     */
    private boolean isSessionExpiring() {


        // Parsed in GMT to match how onPostExecute formats "expiry", so day counts don't shift
        // with the device time zone.
        SimpleDateFormat formate = new SimpleDateFormat("dd:MM:yyyy");
        formate.setTimeZone(TimeZone.getTimeZone("GMT"));
        String lastDate = prefs.getString("expiry", "01:01:2000");
        long frequency = prefs.getLong("frequency", 0);

        Date past = null;
        try {
            past = formate.parse(lastDate);
            long diffInMillies = System.currentTimeMillis() - past.getTime();
            long diff = TimeUnit.MILLISECONDS.toDays(diffInMillies);

            // toDays truncates, so 11 days and 23 hours counts as 11.
            if (diff >= (frequency - 3)) return true;
            else return false;

        } catch (ParseException e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Registers the session listener, then picks the location from the session setCastContext
     * found. Later connects and disconnects reach this view only through that listener.
     */
    private void getCastSession() {
        mCastContext.getSessionManager().addSessionManagerListener(mSessionManagerListener, CastSession.class);
        if (mCastSession != null && mCastSession.isConnected()) {
            updatePlaybackLocation(PlaybackLocation.CAST_DEVICE);
        } else {
            updatePlaybackLocation(PlaybackLocation.LOCAL_DEVICE);
        }
    }

    /**
     * Prepares only the listener sets and AudioManager, so listeners can be registered before
     * prepare. The player, UI and ad objects are created later.
     */
    private void init() {
        Log("|| init()");
        mPlaybackLocation = PlaybackLocation.LOCAL_DEVICE;

        mCurrentPlayingMediaType = PlaybackMediaType.CONTENT;
        mPlayerEventListeners = new CopyOnWriteArraySet<>();
        mMediaTrackListeners = new CopyOnWriteArraySet<>();
        mAdEventListeners = new CopyOnWriteArraySet<>();
        mPlayerUIListeners = new CopyOnWriteArraySet<>();
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Each prepare creates a new wrapper and view. setInstaViewRef gives the wrapper a
     * back-reference to this view, and index 0 keeps the video beneath every other child.
     */
    private void initExoPlayer() {
        Log("|| initExoPlayer()");
        mExoEventsListener = new ExoEventListener();
        mExoWrapper = new ExoPlayerWrapper(mContext);
        mExoPlayerView = mExoWrapper.createPlayerView();
        mExoWrapper.setEventListener(mExoEventsListener);
        mExoWrapper.setInstaViewRef(this);
        addView(mExoPlayerView, 0);
    }

    /**
     * Does not release the player itself; callers run releasePlayer() first.
     */
    private void deinitExoPlayer() {
        Log("|| deinitExo()");
        mExoEventsListener = null;
        removeView(mExoPlayerView);
        mExoWrapper = null;
        mExoPlayerView = null;
    }

    /**
     * Pushes the values that setters stored in fields into the new PlayerUI: icon color, quality
     * label style and filter, and the static thumbnail. Setters that only forward to mPlayerUI
     * have no effect before this runs.
     */
    private void initUI() {
        Log("|| initUI()");
        UIControlListener uiControlListener = new UIControlListener();
        FrameLayout.LayoutParams uiLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mPlayerUI = new PlayerUI(mContext);
        mPlayerUI.setLayoutParams(uiLayoutParams);
        mPlayerUI.setVisibility(View.VISIBLE);
        mPlayerUI.setUIListener(uiControlListener);
        mPlayerUI.setPlayer(this);
        mPlayerUI.setIconsColor(mIconsColor);
        mPlayerUI.setVideoQualityTextType(mVideoQualityTextType, mVideoQUalitySortOrder);
        mPlayerUI.setVideoQualitysForFiltering(videoQualitysForFiltering);
        if (mThumbnailImgDrawable != null) {
            mPlayerUI.setmThumbnailImage(mThumbnailImgDrawable);
        }
        // Index 1 puts the controls directly above the video view at index 0.
        addView(mPlayerUI, 1);
    }

    /**
     * setPlayer(null) drops the UI's reference to this view before removal, and nulling mPlayerUI
     * makes the forwarding setters no-ops until the next initUI.
     */
    private void deinitUI() {

        Log("|| initUI()");
        if (mPlayerUI != null) {
            mPlayerUI.setPlayer(null);
            removeView(mPlayerUI);
            mPlayerUI = null;
        }
    }

    /**
     * While casting, any touch shows the cast screen and is consumed. Otherwise, with controls
     * enabled and a wrapper present, only ACTION_DOWN is handled: it hides visible controls, or
     * shows them unless an ad is running. Every PlayerUIListener is then told the result. Other
     * actions return false.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mPlaybackLocation == PlaybackLocation.CAST_DEVICE) {
            if (mPlayerUI != null) {
                mPlayerUI.showCast();
            }
            return true;
        }
         if (mShowPlayerUI) {
            if (mExoWrapper != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                boolean wasShowing = (mPlayerUI != null && mPlayerUI.isVisible());
                if (mPlayerUI != null && mPlayerUI.isVisible()) {
                    mPlayerUI.hide();
                } else if (!isAdRunning) {
                    maybeShowController(true);
                }

                if (mPlayerUIListeners != null) {
                    for (PlayerUIListener listener : mPlayerUIListeners) {
                        mPlayerUI.controlVolumeBrightness();
                        // Passes !wasShowing, so true means this touch asked for the controls to
                        // appear.
                        listener.OnUiTouch(!wasShowing);
                    }
                }
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Chooses the timeout and whether to show. Idle, ended, paused, error or simply not playing
     * gives timeout 0, so the controls stay up; otherwise they hide after mPlayerUIShowTimeoutMs.
     * A non-forced call shows them only when they should, or already did, stay up indefinitely.
     */
    private void maybeShowController(boolean isForced) {
        if (mShowPlayerUI && mExoWrapper != null && mPlayerUI != null) {
            boolean shouldShowIndefinitely =
                    mExoPlayerState == PLAYBACK_STATE_IDLE
                            || mExoPlayerState == PLAYBACK_STATE_ENDED
                            || mExoPlayerState == PLAYBACK_STATE_PAUSED
                            || mExoPlayerState == PLAYBACK_STATE_ERROR
                            || !isPlaying();
            // Detects controls already pinned open (timeout <= 0), so a non-forced call keeps them
            // visible.
            boolean wasShowingIndefinitely = mPlayerUI.isVisible() && mPlayerUI.getShowTimeoutMs() <= 0;
            int showTimeoutMs = shouldShowIndefinitely ? 0 : mPlayerUIShowTimeoutMs;
            mPlayerUI.setShowTimeoutMs(showTimeoutMs);
            // Example: a tap during playback forces a show with a 5000 ms timeout; the same call
            // while paused shows with timeout 0.
            if (isForced || shouldShowIndefinitely || wasShowingIndefinitely) {
                mPlayerUI.show();
            }
        }
    }

    ////////////////////////////  VIDEO PLAYER METHODS  //////////////////////
    public void setMediaItem(InstaMediaItem item) {
        // null is ignored and the previous item kept. prepareExoplayer reads mMediaItem, so set it
        // before prepare().
        if (item != null)
            mMediaItem = item;
    }

    public InstaMediaItem getMediaItem() {
        return mMediaItem;
    }

    /**
     * Returns the focus-error text when autoplay is on and focus is refused, and "" otherwise. For
     * both locations it builds the wrapper, noisy receiver and, if enabled, the UI. Locally it
     * then runs the advisory slates or loads directly; on a cast device it loads the receiver from
     * curCastProg.
     */
    public String prepare() {
        String errormsg;
        Log("|| prepare()");
        isLicenseValid = true;
        licenseState = 1;
        // Probed again on each prepare; without the IMA library, prepareExoplayer skips seek
        // previews and every ad path.
        isImaAdsSdkPresent = isImaAdsSdkPresent();

        // Focus is demanded here only for autoplay; without autoplay, play() asks for it when the
        // user starts playback.
        if (mAutoPlayEnabled && !successfullyRetrievedAudioFocus()) {
            errormsg = getResources().getString(R.string.INSTA_FOUCS_ERROR);
            return errormsg;
        }
        updatePlaybackLocation(PlaybackLocation.CAST_DEVICE);
        if (mCastSession != null && mCastSession.isConnected()) {
            updatePlaybackLocation(PlaybackLocation.CAST_DEVICE);
        } else {
            updatePlaybackLocation(PlaybackLocation.LOCAL_DEVICE);
        }
        switch (mPlaybackLocation) {
            case LOCAL_DEVICE:
                initExoPlayer();
                initNoisyReceiver();
                if (mShowPlayerUI)
                    initUI();
                // With a first advisory slate, loading waits until the slate timers run out; the
                // slate methods then call prepareExoplayer themselves.
                if (mAdvisoryImg1Drawable != null) {
                    showAdvisorySlate1();
                } else {
                    prepareExoplayer();
                }
                break;
            case CAST_DEVICE:
                initExoPlayer();
                initNoisyReceiver();
                if (mShowPlayerUI)
                    initUI();
                // The receiver starts at curCastProg, the last known cast position, with autoplay
                // on.
                loadRemoteMedia(curCastProg, true);
                break;
        }
        return "";
    }

    /**
     * Stops anything previous, then loads mMediaItem, which must not be null. With IMA present, a
     * DAI item with an asset key goes to requestDaiAds, and the stream player's loadUrl later
     * replaces the content. Otherwise seek previews start downloading, and an ad tag URL takes
     * precedence over a custom adsObject.
     */
    private void prepareExoplayer() {
        showRatingCard();
        if (mExoWrapper != null) {
            mExoWrapper.stop();
            mExoWrapper.setMedia(mMediaItem);
            mExoWrapper.initializePlayer(mAutoPlayEnabled);
            // Without the IMA library none of the branches below run: no previews and no ads.
            if (isImaAdsSdkPresent) {
                // The DAI path skips preview thumbnails; both need an asset key, otherwise the
                // item falls through to the ad-tag and custom-ad paths.
                if (mMediaItem.isDaiAd && !TextUtils.isEmpty(mMediaItem.daiAssetKey)) {
                    requestDaiAds(mMediaItem.daiAssetKey);
                } else {
                    if (!TextUtils.isEmpty(mMediaItem.seekPreviewThumbnailUrl)) {
                        VttData vttData = new VttData();
                        vttData.setThumbnailSeekPreview(mMediaItem.seekPreviewThumbnailUrl);
                        vttData.setContent_id(mMediaItem.contentID);
                        setPreviewFeature(vttData);
                    } else
                        setPreviewFeature(null);

                    // An ad tag URL wins; adsObject is only consulted when the URL is null or
                    // empty.
                    if (mMediaItem.adURL != null && mMediaItem.adURL.length() > 0) {
                        requestAdsInternal(mMediaItem.adURL);

                    } else if (mMediaItem.adsObject != null) {
                        // The mid-roll markers need the UI, but the helper is created either way.
                        if (mPlayerUI != null) {
                            mPlayerUI.setSeekBarMarkers(mMediaItem.adsObject.getMidRoleAddIntervals());
                            mInstaAddsHelper = new CustomAdsHelper(this, mMediaItem.adsObject);
                        } else
                            mInstaAddsHelper = new CustomAdsHelper(this, mMediaItem.adsObject);
                    }
                }
            }
        }
        // Cleared last so play() is accepted again after a release or suspend that preceded this
        // load.
        this.mIsReleasecalled = false;
    }

    /**
     * Inflates the rating card showing only its non-empty texts, and removes it after
     * RATING_CARD_TIMEOUT ms. The removal is posted through a Handler on the calling thread's
     * looper.
     */
    private void showRatingCard() {
        if (!RATING_TITLE.isEmpty() || !RATING_SUB_TITLE.isEmpty()) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View ratingView = inflater.inflate(R.layout.insta_rating_layout, null);
            TextView rat_title = ratingView.findViewById(R.id.rating_txt_title);
            TextView rat_sub_title = ratingView.findViewById(R.id.rating_txt_sub_title);
            if (!RATING_TITLE.isEmpty()) {
                rat_title.setText(RATING_TITLE);
            } else {
                rat_title.setVisibility(View.GONE);
            }
            if (!RATING_SUB_TITLE.isEmpty()) {
                rat_sub_title.setText(RATING_SUB_TITLE);
            } else {
                rat_sub_title.setVisibility(View.GONE);
            }
            // Added without an index, so it sits above the video and controls.
            addView(ratingView);
            // The Handler is created per card, so each card removes only its own view.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    removeView(ratingView);
                }
            }, RATING_CARD_TIMEOUT);

        }
    }

    /**
     * Needs a thumbnail URL; DownloadImageAndVttFile fetches the image and VTT files for
     * mMediaItem and reports back. The failure callbacks disable the seek-bar preview.
     * ParsingDownloadComplete stores the parsed module and enables the preview, after posting to
     * the main looper.
     */
    public void setPreviewFeature(VttData vttData) {
        if (vttData == null)
            return;
        if (TextUtils.isEmpty(vttData.getThumbnailSeekPreview()))
            return;

        // The context is passed through a WeakReference, so the download task does not itself hold
        // the context strongly.
        new DownloadImageAndVttFile(new WeakReference<>(mContext), vttData, mMediaItem.seekPreviewThumbnailUrl, new DownloadImageAndVttFile.DownloadImageVttFileListener() {
            @Override
            public void OnDownloadFailed() {
                Log.e("PreviewNew", "Exo OnDownloadFailed");
                if (mPlayerUI != null && mPlayerUI.mSeekBar != null) {
                    mPlayerUI.mSeekBar.setPreviewEnabled(false);
                }
            }

            @Override
            public void OnDownloadSuccess(boolean isSuccess) {
                Log.e("PreviewNew", "OnDownloadSuccess - showPreviewBarshowPreviewBar");

            }

            @Override
            public void OnDownloadProgress(DownloadImageAndVttFile.STATE_OF_DOWNLOAD state_of_download) {
                Log.e("PreviewNew", "OnDownloadProgress" + state_of_download);
            }

            // Enables the preview without storing the module; only ParsingDownloadComplete calls
            // setWebVTTModule.
            @Override
            public void OnParseComplete(WebVTTModule webVTTModule, boolean isAllFilesDownloadSuccess) {
                Log.e("PreviewNew", "OnParseComplete - showPreviewBar" + isAllFilesDownloadSuccess);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("PreviewNew", "ParsingDownloadComplete");
                        if (mPlayerUI != null) {
                            if (mPlayerUI.mSeekBar != null) {
                                Log.e("Preview", "setting web vtt module");
                                mPlayerUI.mSeekBar.setPreviewEnabled(true);
                            }

                        }


                    }
                });

            }

            @Override
            public void OnParseFailed() {
                Log.e("PreviewNew", "OnParseFailed");
                if (mPlayerUI != null && mPlayerUI.mSeekBar != null)
                    mPlayerUI.mSeekBar.setPreviewEnabled(false);
            }

            // Posts to the main looper before touching the seek bar, because this callback can
            // arrive off the UI thread.
            @Override
            public void ParsingDownloadComplete(WebVTTModule webVTTModule) {

                Log.e("PreviewNew ", "ParsingDownloadComplete::");
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("PreviewNew", "ParsingDownloadComplete");
                        if (mPlayerUI != null && mPlayerUI.mSeekBar != null) {
                            Log.e("Preview", "setting web vtt module");
                            setWebVTTModule(webVTTModule);
                            mPlayerUI.mSeekBar.setPreviewEnabled(true);
                        }


                    }
                });

            }

            @Override
            public void ParsingIsAllFilesDownloadFailed(boolean isAllFilesDownloadSuccess) {
                Log.e("PreviewNew", "ParsingIsAllFilesDownloadFailed");
            }
        });


    }

    /**
     * Stores the module statically, then preloads each cue's local image into Glide. The file is
     * taken from the text before '#' and looked up under filesDir/contentID/. Cue j gets
     * GlideThumbnailTransformation(j * 10000L); the third cue (j = 2) uses 20000. mMediaItem must
     * be non-null, even when the module is null.
     */
    public void setWebVTTModule(WebVTTModule webVTTModule) {
        InstaPlayView.webVTTModule = webVTTModule;
        itempath = mMediaItem.contentID;
        if (webVTTModule == null)
            return;

        // Returns from the whole method, not just one iteration, at the first cue that fails the
        // checks, so cues after a bad one are never preloaded.
        for (int j = 0; j < webVTTModule.subtitles.size(); j++) {

            System.out.println(webVTTModule.subtitles.get(j));
            String s = webVTTModule.subtitles.get(j).getText();

            // Needs at least two parts with a non-empty first part; text with no '#' splits into
            // one part and stops the loop.
            String[] arrOfStr = new String[0];
            try {
                arrOfStr = s.split("#");


                if (arrOfStr == null || arrOfStr.length <= 1 || TextUtils.isEmpty(arrOfStr[0])){
                    return;
                }

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            String index = arrOfStr[0];

            // Same layout as the download: one folder per contentID, holding a file named by the
            // cue's text.
            File file = new File(mContext.getFilesDir() + File.separator + mMediaItem.contentID + File.separator + index);
            // preload() fills Glide's memory and disk caches with the transformed bitmap without
            // showing it.
            Glide.with(mContext)
                    .load(file)
                    .apply(new RequestOptions()
                            .priority(Priority.IMMEDIATE)
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new GlideThumbnailTransformation(j * 10000L))

                    )
                    .preload();
        }
    }

    /**
     * Takes effect on the next prepareExoplayer; the int timeout widens to long.
     */
    public void setGuidelineView(String title, String subTitle, int timeOutMs) {
        this.RATING_TITLE = title;
        this.RATING_SUB_TITLE = subTitle;
        this.RATING_CARD_TIMEOUT = timeOutMs;
    }

    /**
     * True only when a connected receiver already has media whose content id equals
     * mMediaItem.mediaPath. loadRemoteMedia then skips reloading, and seekTo is allowed to reach
     * the receiver.
     */
    private boolean checkIfSameContentIsPlayed() {
        if (!TextUtils.isEmpty(mMediaItem.mediaPath)) {
            if (mCastSession != null && mCastSession.isConnected() && mCastSession
                    .getRemoteMediaClient() != null
                    && mCastSession.getRemoteMediaClient().getMediaInfo() != null
                    && !TextUtils.isEmpty(mCastSession.getRemoteMediaClient().getMediaInfo().getContentId())
                    && mCastSession.getRemoteMediaClient().getMediaInfo().getContentId().equals(mMediaItem.mediaPath))
                return true;
        }
        return false;
    }

    /**
     * The first run stores today's date under "InstallDate". Later runs set isLicenseValid false
     * once more than 15 days have passed: 15 days after install is still valid, 16 is not. Any
     * exception leaves the flag as it was.
     */
    private void trialLicenseImplementation() {
        SimpleDateFormat formate = new SimpleDateFormat("dd:MM:yyyy");
        if (prefs != null) {

            try {
                String lastDate = prefs.getString("InstallDate", null);
                // Date formatted in the device's default zone, since this formatter has no time
                // zone set.
                if (lastDate == null) {
                    isLicenseValid = true;
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putString("InstallDate", formate.format(new Date()));
                    edit.commit();
                } else {
                    Date past = null;
                    past = formate.parse(lastDate);
                    Date now = new Date();
                    long diffInMillies = now.getTime() - past.getTime();
                    long diff = TimeUnit.MILLISECONDS.toDays(diffInMillies);
                    if (diff > 15)
                        isLicenseValid = false;
                    else
                        isLicenseValid = true;
                }

            } catch (Exception e) {
            }
        }

    }

    /**
     * Tears down the previous DAI loader and stream manager first, so each request starts with one
     * loader, one container and one set of listeners.
     */
    private void requestDaiAds(String assetKey) {
        deinitDIAIma();
        initDIAIma();
        // Asks IMA for a live stream for the asset key; the stream URL comes back through the
        // VideoStreamPlayer's loadUrl.
        mAdsLoader.requestStream(mSdkFactory.createLiveStreamRequest(assetKey, null));
    }

    /**
     * The single place that keeps mPlaybackLocation and isCastConnected in step.
     */
    private void updatePlaybackLocation(PlaybackLocation mLocation) {
        Log.d(TAG, "updatePlaybackLocation: " + mLocation);
        isCastConnected = PlaybackLocation.CAST_DEVICE == mLocation;
        mPlaybackLocation = mLocation;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for text it cannot parse, such as "#ZZZ".
     * The value is cached so a PlayerUI created later also gets it.
     */
    public void setIconsColor(String color) {
        int correct = Color.parseColor(color);
        mIconsColor = correct;
        if (mPlayerUI != null)
            mPlayerUI.setIconsColor(correct);
    }

    /**
     * Takes a color resource id, not a color value; Resources.getColor(int, Theme) needs API 23.
     */
    public void setIconsColor(int color) {

        mIconsColor = mContext.getResources().getColor(color, mContext.getTheme());
        if (mPlayerUI != null)
            mPlayerUI.setIconsColor(mIconsColor);
    }

    /**
     * Stored in fields as well, so initUI applies them to a PlayerUI created later.
     */
    public void setVideoQualitySelectionText(int videoQualityTextType, int videoQUalitySortOrder) {
        mVideoQUalitySortOrder = videoQUalitySortOrder;
        mVideoQualityTextType = videoQualityTextType;
        if (mPlayerUI != null)
            mPlayerUI.setVideoQualityTextType(videoQualityTextType, videoQUalitySortOrder);
    }

    public void setVideoQualitysForFiltering(int[] videoQualitysForFiltering) {
        if (mPlayerUI != null) {
            if (videoQualitysForFiltering.length > 0) {
                this.videoQualitysForFiltering = videoQualitysForFiltering;
                mPlayerUI.setVideoQualitysForFiltering(videoQualitysForFiltering);

            }
        }

    }

    /**
     * Forwarded only when the UI exists; before prepare the call has no effect.
     */
    public void setFullScreen(boolean isFullScreen) {
        if (mPlayerUI != null)
            mPlayerUI.setFullScreen(isFullScreen);
    }

    public void setCurrentTimeFormat(int timeFormat) {
        if (mPlayerUI != null)
            mPlayerUI.setCurrentTimeFormat(timeFormat);
    }

    /**
     * Locally it refuses to start after suspend or release, or without audio focus. During an ad
     * it resumes the AdsManager instead of content. On a cast device it plays a paused or stopped
     * receiver; if the receiver is already playing, it reloads from curCastProg.
     */
    public void play() {
        Log("|| play()");
        switch (mPlaybackLocation) {
            case LOCAL_DEVICE:
                if (mIsReleasecalled)
                    return;
                if (!successfullyRetrievedAudioFocus())
                    return;
                // Resuming an ad also removes the temporary resume overlay.
                if (mIsAdDisplayed && mAdsManager != null) {
                    mAdsManager.resume();
                    removeTempAdView();
                    return;
                }

                // For an ad-tag item, the first play or togglePlay inits the AdsManager when
                // autoplay is off. onAdsManagerLoaded inits it by itself only with autoplay or
                // after requestAds.
                if (mMediaItem != null && mMediaItem.adURL != null && mMediaItem.adURL.length() > 0 && !hasAddInitialized) {
                    if (mAdsManager != null && !mAutoPlayEnabled)
                        mAdsManager.init();
                    hasAddInitialized = true;
                }

                if (mExoWrapper != null) {
                    mExoWrapper.play();
                }
                break;

            case CAST_DEVICE:
                if (mCastSession != null && mCastSession.isConnected()) {
                    // isPlaying and isPaused report the receiver state, so this branch also covers
                    // idle; only a playing, unpaused receiver is reloaded.
                    if (!mCastSession.getRemoteMediaClient().isPlaying() || mCastSession.getRemoteMediaClient().isPaused()) {
                        mCastSession.getRemoteMediaClient().play();
                    } else {
                        loadRemoteMedia(curCastProg, true);
                    }
                }
                break;

        }

    }

    /**
     * During an ad the AdsManager is paused instead of content; on a cast device the receiver is
     * paused if the session is connected.
     */
    public void pause() {
        Log("|| pause()");
        switch (mPlaybackLocation) {
            case LOCAL_DEVICE:

                // CONTENT_PAUSE_REQUESTED calls pause() before setting mIsAdDisplayed, so that
                // call still reaches the content player.
                if (mIsAdDisplayed) {
                    mAdsManager.pause();
                    return;
                }
                if (mExoWrapper != null) {
                    mExoWrapper.pause();
                }

                break;

            case CAST_DEVICE:

                if (mCastSession != null && mCastSession.isConnected()) {
                    mCastSession.getRemoteMediaClient().pause();
                }

                break;
        }

    }

    /**
     * Steps back 10000 ms, and does nothing when that would go below 0: at 7000 the call is
     * ignored instead of seeking to 0.
     */
    public void rewind() {
        Log("|| rewind()");
        switch (mPlaybackLocation) {
            case LOCAL_DEVICE:
                if (mExoWrapper != null) {
                    long currentPosition = mExoWrapper.getCurrentPosition();
                    long seekPos = currentPosition - 10000;
                    // The same rule applies on the cast branch with the receiver's approximate
                    // position.
                    if (seekPos >= 0)
                        mExoWrapper.seekTo(seekPos);
                }
                break;

            case CAST_DEVICE:

                if (mCastSession != null && mCastSession.isConnected()) {
                    long castSeekPos = mCastSession.getRemoteMediaClient().getApproximateStreamPosition() - 10000;
                    if (castSeekPos >= 0)
                        mCastSession.getRemoteMediaClient().seek(castSeekPos);
                }

                break;
        }

    }

    /**
     * Steps forward 10000 ms, ignored past the duration: at 95000 of 100000 nothing happens.
     */
    public void forward() {
        Log("|| forward()");
        switch (mPlaybackLocation) {
            case LOCAL_DEVICE:
                if (mExoWrapper != null) {
                    long currentPosition = mExoWrapper.getCurrentPosition();
                    long seekPos = currentPosition + 10000;
                    // Reaching exactly the duration is allowed: at 90000 of 100000 it seeks to
                    // 100000.
                    if (seekPos <= mExoWrapper.getDuration())
                        mExoWrapper.seekTo(seekPos);
                }
                break;

            case CAST_DEVICE:

                if (mCastSession != null && mCastSession.isConnected()) {
                    long castSeekPos = mCastSession.getRemoteMediaClient().getApproximateStreamPosition() + 10000;
                    if (castSeekPos <= mCastSession.getRemoteMediaClient().getStreamDuration())
                        mCastSession.getRemoteMediaClient().seek(castSeekPos);
                }

                break;
        }

    }

    ///////////////  TEMPORARY AD METHODS //////////////////

    private void showTempAdResumeButton() {
        // Builds a translucent black full-size overlay with a centered 100x100 play icon; tapping
        // it resumes and removes the overlay. Returns early while one already exists.
        Log.e(TAG, "showTempAdResumeButton: ");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Any existing overlay is reused; only removeTempAdView clears the field.
        if (mTempAdResumeButton != null)
            return;
        mTempAdResumeButton = new RelativeLayout(mContext);
        mTempAdResumeButton.setLayoutParams(params);
        mTempAdResumeButton.setBackgroundColor(Color.parseColor("#80000000"));

        ImageView resumeBtn = new ImageView(mContext);
        resumeBtn.setImageResource(R.drawable.insta_ic_play);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(100, 100);
        params1.addRule(RelativeLayout.CENTER_IN_PARENT);
        resumeBtn.setLayoutParams(params1);
        resumeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
                removeTempAdView();
            }
        });
        mTempAdResumeButton.addView(resumeBtn);
    }

    /**
     * Removes the overlay and clears the field, so showTempAdResumeButton can build a new one.
     */
    private void removeTempAdView() {
        Log.e(TAG, "removeTempAdView: ");
        if (mTempAdResumeButton != null) {
            removeView(mTempAdResumeButton);
            mTempAdResumeButton = null;
        }
    }

    /**
     * Ignored during ads and without audio focus. On a cast device, a receiver that is neither
     * playing nor paused, meaning idle, is loaded from curCastProg; otherwise playback is toggled.
     */
    public void togglePlay() {

        Log("|| togglePlay()");
        switch (mPlaybackLocation) {

            case LOCAL_DEVICE:
                // Unlike play(), toggling never resumes an ad; it just returns.
                if (mIsAdDisplayed) {
                    return;
                }
                if (!successfullyRetrievedAudioFocus())
                    return;
                if (mMediaItem != null && mMediaItem.adURL != null && mMediaItem.adURL.length() > 0 && !hasAddInitialized) {
                    if (mAdsManager != null && !mAutoPlayEnabled)
                        mAdsManager.init();
                    hasAddInitialized = true;
                }

                if (mExoWrapper != null)
                    mExoWrapper.togglePlay();
                break;

            case CAST_DEVICE:
                if (mCastSession != null && mCastSession.isConnected()) {
                    if (!mCastSession.getRemoteMediaClient().isPlaying() && !mCastSession.getRemoteMediaClient().isPaused()) {
                        if (mCastContext != null && mCastContext.getSessionManager() != null) {
                            loadRemoteMedia(curCastProg, true);
                            Log.d(TAG, "togglePlay: +++++++++++ PREPARING");
                        }

                    } else {
                        mCastSession.getRemoteMediaClient().togglePlayback();
                    }
                }
                break;
        }

    }

    /**
     * Locally this asks the wrapper; on a cast device it asks the receiver, and it returns false
     * when there is no connected session.
     */
    public boolean isPlaying() {

        boolean isPlaying = false;
        switch (mPlaybackLocation) {
            case LOCAL_DEVICE:
                if (mExoWrapper != null) {
                    isPlaying = mExoWrapper.isPlaying();
                }
                break;

            case CAST_DEVICE:
                if (mCastSession != null && mCastSession.isConnected()) {
                    if (mCastSession.getRemoteMediaClient() != null) {
                        isPlaying = mCastSession
                                .getRemoteMediaClient().isPlaying();
                    }
                }
                break;
        }
        return isPlaying;
    }

    /**
     * Locally "paused" just means not playing, so idle, buffering and ended count as paused. On a
     * cast device it is the receiver's own paused flag.
     */
    public boolean isPaused() {

        Log("|| isPaused()");
        boolean isPaused = false;
        switch (mPlaybackLocation) {
            case LOCAL_DEVICE:
                if (mExoWrapper != null) {
                    isPaused = !mExoWrapper.isPlaying();
                }
                break;

            case CAST_DEVICE:
                if (mCastSession != null && mCastSession.isConnected()) {
                    if (mCastSession.getRemoteMediaClient() != null) {
                        isPaused = mCastSession
                                .getRemoteMediaClient().isPaused();
                    }
                }
                break;
        }
        return isPaused;

    }

    /**
     * Returns the PLAYBACK_STATE_* that ExoEventListener tracks; while casting it always reports
     * PLAYBACK_STATE_IDLE.
     */
    public int getPlayerState() {
        int playerState = PLAYBACK_STATE_IDLE;
        switch (mPlaybackLocation) {
            case LOCAL_DEVICE:
                playerState = mExoPlayerState;
                break;
            case CAST_DEVICE:

                break;
        }
        return playerState;
    }

    /**
     * After a content error, the whole player is rebuilt through reStartPlayer and position is not
     * used. Otherwise it only seeks to position. On a cast device it calls play on the receiver
     * and ignores position.
     */
    public void replay(long position) {
        switch (mPlaybackLocation) {
            case LOCAL_DEVICE:
                if (mExoWrapper != null) {
                    if (IS_ERROR_TRIGGERED) {
                        reStartPlayer();
                    } else {
                        seekTo(position);
                    }
                }
                break;

            case CAST_DEVICE:
                if (mCastSession != null && mCastSession.isConnected()) {
                    mCastSession.getRemoteMediaClient().play();
                }
                break;
        }

    }

    /**
     * Locally this tears down far more than it stops. releasePlayer and release() dispose of the
     * player, UI and ads, so a new prepare() is needed before playing again. The receivers and
     * audio focus are released too. On a cast device nothing is sent to the receiver.
     */
    public void stop() {
        Log("|| stop()");
        switch (mPlaybackLocation) {

            case LOCAL_DEVICE:
                if (mExoWrapper != null) {
                    // Stopping before releasePlayer matches the order used when prepareExoplayer
                    // loads new media.
                    mExoWrapper.stop();
                    mExoWrapper.releasePlayer();
                    removeTempAdView();
                    release();
                    deinitCustomAds();
                    hasAddInitialized = false;
                    externalAdRequested = false;
                    if (networkChangeReceiver != null)
                        unregisterNetworkReciever();
                    deinitAudioFocus();
                    IS_ERROR_TRIGGERED = false;
                }
                break;

            case CAST_DEVICE:

                if (mCastSession != null && mCastSession.isConnected()) {
                    Log.d("Test", "stop: ");

                }
                break;

        }

    }

    /**
     * Clears the custom helper's data without dropping the object; the next prepareExoplayer
     * replaces it only if the item has an adsObject.
     */
    private void deinitCustomAds() {
        if (mInstaAddsHelper != null)
            mInstaAddsHelper.resetData();
    }

    /**
     * Pairs with the request in successfullyRetrievedAudioFocus. A RuntimeException is caught so
     * teardown can continue.
     */
    private void deinitAudioFocus() {
        try {
            audioManager.abandonAudioFocus(audioFocusChangeListener);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocks play() through mIsReleasecalled without releasing the player, and drops the network
     * receiver and audio focus. resumeSuspend lifts the block but starts nothing.
     */
    public void suspend() {
        Log("|| suspend()");
        switch (mPlaybackLocation) {
            case LOCAL_DEVICE:
                if (mExoWrapper != null) {
                    mIsReleasecalled = true;
                }
                if (networkChangeReceiver != null)
                    unregisterNetworkReciever();
                deinitAudioFocus();
                break;
            case CAST_DEVICE:

                if (mCastSession != null && mCastSession.isConnected()) {

                }
                break;

        }

    }

    /**
     * Only clears the play() block; call play() afterwards to start again.
     */
    public void resumeSuspend() {
        Log("|| resumeSuspend()");
        switch (mPlaybackLocation) {
            case LOCAL_DEVICE:
                if (mExoWrapper != null) {
                    mIsReleasecalled = false;
                }
                break;
            case CAST_DEVICE:
                if (mCastSession != null && mCastSession.isConnected()) {

                }
                break;

        }

    }

    /**
     * Stops the receiver and ends the session with stopCasting true. Any exception is swallowed,
     * including the one thrown when setCastContext was never called and mCastContext is null.
     */
    public void castRelease() {
        Log.d(TAG, "castRelease: ");
        try {
            mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
            if (mCastSession != null && mCastSession.isConnected()) {
                mCastSession.getRemoteMediaClient().stop();
            }
            mCastContext.getSessionManager().endCurrentSession(true);
        } catch (Exception e) {
        }
    }

    /**
     * Recursively deletes files but leaves the directories themselves in place; failed deletes are
     * only logged.
     */
    private void deleteFilesInDirectory(File directory) {
        Log("|| release() : " + directory.toString());
        if (directory != null && directory.isDirectory()) {
            String[] children = directory.list();
            for (int i = 0; i < children.length; i++) {

                File file = new File(directory, children[i]);

                Log("|| release() : dir" + children.toString());
                // Recurses first, so nested files are removed before this loop moves on.
                if (file.isDirectory()) {
                    deleteFilesInDirectory(file);
                } else if (!file.delete()) {
                    Log.d("FileDelete", "Failed to delete file: " + file.getAbsolutePath());
                }
            }
        }


    }

    /**
     * Empties each subfolder and then deletes it; only the top directory itself survives. A null
     * directory, such as a missing external cache, just logs.
     */
    private void clearCacheFolder(File directory) {

        if (directory != null && directory.isDirectory()) {
            String[] children = directory.list();
            for (int i = 0; i < children.length; i++) {

                File file = new File(directory, children[i]);

                Log("|| release() : cache " + children.toString());
                if (file.isDirectory()) {
                    clearCacheFolder(file);
                }
                // The delete result is ignored here, unlike deleteFilesInDirectory.
                file.delete();
            }
        } else
            Log("|| release() : cache not cleared");
    }

    /**
     * Locally, tears down the player, its view, the ad overlay, UI, IMA, audio focus, noisy
     * receiver and custom ads, in that order. It then resets ad, mute and error flags and the
     * static per-item state, and deletes downloads and both cache folders. The cast branch skips
     * the overlay, the extra flag resets and the file cleanup. One outer try covers everything, so
     * a throwing step skips the rest, with only a log.
     */
    public void release() {
        Log("|| release()");
        try {
            switch (mPlaybackLocation) {
                case LOCAL_DEVICE:
                    if (mExoWrapper != null) {
                        isActive = false;
                        mExoWrapper.releasePlayer();
                        deinitExoPlayer();
                        removeTempAdView();
                        deinitUI();
                        deinitIMA();
                        deinitAudioFocus();
                        deInitNoisyReceiver();
                        deinitCustomAds();
                        mIsAdDisplayed = false;
                        mIsReleasecalled = true;
                        hasAddInitialized = false;
                        externalAdRequested = false;
                        isMuteSet = false;
                        isAdRunning = false;
                        IS_ERROR_TRIGGERED = false;
                        mAdvisoryImg1Drawable = null;
                        videoAdPlayerAdapter = null;
                        mVideoView = null;
                        itempath = null;
                        webVTTModule = null;
                        try {
                            // Removes files under the downloads folder inside filesDir, which
                            // includes the seek-preview images setWebVTTModule loads.
                            deleteFilesInDirectory(new File(getContext().getFilesDir(), DownloadUtil.downloadVideosStoragePath));
                            final File internalCacheDir = getContext().getCacheDir();
                            final File externalCacheDir = getContext().getExternalCacheDir();
                            clearCacheFolder(internalCacheDir);
                            clearCacheFolder(externalCacheDir);
                            Log("|| release() : Cache Cleared");
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log("|| release() : Cache not cleared");
                        }

                    }
                    break;
                // Cast teardown releases only local resources; the receiver keeps playing until
                // castRelease.
                case CAST_DEVICE:
                    Log.d(TAG, "release: CastDisconnect");
                    Log.d(TAG, "release: ");
                    if (mExoWrapper != null) {
                        isActive = false;
                        mExoWrapper.releasePlayer();
                        deinitExoPlayer();
                        deinitUI();
                        deinitIMA();
                        deinitAudioFocus();
                        deInitNoisyReceiver();
                        deinitCustomAds();
                        mIsAdDisplayed = false;
                        mIsReleasecalled = true;
                        hasAddInitialized = false;
                        externalAdRequested = false;
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "release: " + e.getLocalizedMessage());
        }
    }

    /**
     * Android throws IllegalArgumentException when the receiver is not registered, which is the
     * usual case when no network error happened; that exception is swallowed.
     */
    private void unregisterNetworkReciever() {
        if (networkChangeReceiver != null) {
            if (mContext != null) {
                try {
                    mContext.unregisterReceiver(networkChangeReceiver);
                } catch (IllegalArgumentException e) {

                }
            }
        }
    }

    /**
     * Milliseconds. On a cast device it uses the receiver's stream duration, and it stays 0
     * without a connected session.
     */
    public long getDuration() {
        long duration = 0;
        switch (mPlaybackLocation) {
            case LOCAL_DEVICE:
                if (mExoWrapper != null) {
                    duration = mExoWrapper.getDuration();
                }
                break;

            case CAST_DEVICE:
                if (mCastSession != null && mCastSession.isConnected()) {
                    if (mCastSession.getRemoteMediaClient() != null) {
                        duration = mCastSession.getRemoteMediaClient().getStreamDuration();
                    }
                }
                break;
        }
        return duration;
    }

    public long getCurrentPosition() {
        long position = 0;
        switch (mPlaybackLocation) {
            case LOCAL_DEVICE:
                if (mExoWrapper != null) {
                    position = mExoWrapper.getCurrentPosition();
                }
                break;

            case CAST_DEVICE:
                if (mCastSession != null && mCastSession.isConnected()) {
                    if (mCastSession.getRemoteMediaClient() != null) {
                        position = mCastSession
                                .getRemoteMediaClient().getApproximateStreamPosition();
                    }
                }
                break;
        }
        return position;
    }

    /**
     * Ignored during ads. Locally it records the pre-seek position for OnPositionChanged. On a
     * cast device it seeks only when the receiver is playing this same item.
     */
    public void seekTo(long position) {
        switch (mPlaybackLocation) {
            case LOCAL_DEVICE:
                if (mIsAdDisplayed) {
                    return;
                }
                if (mExoWrapper != null) {
                    // Read before the seek so OnPositionChanged can report where the jump started.
                    mPlayerPositionBeforeSeek = mExoWrapper.getCurrentPosition();
                    mExoWrapper.seekTo(position);
                }
                break;
            case CAST_DEVICE:
                // checkIfSameContentIsPlayed keeps a seek meant for this item from moving another
                // app's media on the receiver.
                if (mCastSession != null && mCastSession.isConnected() && checkIfSameContentIsPlayed()) {
                    if (mCastSession.getRemoteMediaClient() != null) {
                        mCastSession.getRemoteMediaClient().seek(position);
                    }
                }
                break;
        }
    }

    /**
     * Locally the wrapper's buffered position; on a cast device it is always 0.
     */
    public long getBufferedPosition() {
        long position = 0;
        switch (mPlaybackLocation) {
            case LOCAL_DEVICE:
                if (mExoWrapper != null) {
                    position = mExoWrapper.getBufferedPosition();
                }
                break;

            case CAST_DEVICE:
                break;
        }
        return position;
    }

    /**
     * Milliseconds, checked by runnable. The end position is also handed to PlayerUI; runnable
     * starts only when the skip-intro button is enabled.
     */
    public void setSkipPositions(long skipFrom, long skipTo) {

        skipStartPosition = skipFrom;
        skipEndPosition = skipTo;

        if (mPlayerUI != null) {
            mPlayerUI.setSkipEndPosition(skipEndPosition);
        }

    }

    /**
     * Milliseconds; read by runnable only while the next-episode button is enabled.
     */
    public void setNextPosition(long nextTime) {
        nextBtnPosition = nextTime;

    }

    /**
     * Empty while casting or before prepare; the audio and caption getters below do not check the
     * location.
     */
    public List<VideoTrack> getVideoTracks() {
        switch (mPlaybackLocation) {
            case LOCAL_DEVICE:
                if (mExoWrapper != null) {
                    return mExoWrapper.getTracks(TRACK_TYPE_VIDEO);
                }
                break;

            case CAST_DEVICE:
                break;
        }
        return Collections.emptyList();
    }

    /**
     * An empty list rather than null before prepare, so callers can iterate without checks.
     */
    public List<AudioTrack> getAudioTracks() {
        if (mExoWrapper != null)
            return mExoWrapper.getTracks(TRACK_TYPE_AUDIO);
        return Collections.emptyList();
    }

    public List<CaptionTrack> getCaptionTracks() {
        if (mExoWrapper != null)
            return mExoWrapper.getTracks(TRACK_TYPE_TEXT);
        return Collections.emptyList();
    }

    /**
     * null or empty ids are rejected with a log, and changes are refused during ads.
     */
    public void setCaptionTrack(String captionTrackID) {

        if (captionTrackID == null || captionTrackID.length() == 0) {

            Log("|| Invalid Caption TRACK ID");
            return;
        }

        if (mIsAdDisplayed) {
            return;
        }

        if (mExoWrapper != null)
            mExoWrapper.setCaptionTrack(captionTrackID);

    }

    // Speed Related
    public void setPlaybackSpeed(String speed) {

        // Speed travels as text and the wrapper interprets it; ignored before prepare.
        if (mExoWrapper != null)
            mExoWrapper.setPlaybackSpeed(speed);
    }

    /**
     * Same guards as setCaptionTrack, delegating to the wrapper's external variant.
     */
    public void setCaptionTrackExternally(String captionTrackID) {

        if (captionTrackID == null || captionTrackID.length() == 0) {

            Log("|| Invalid Caption TRACK ID");
            return;
        }

        if (mIsAdDisplayed) {
            return;
        }

        if (mExoWrapper != null)
            mExoWrapper.setCaptionTrackExternally(captionTrackID);

    }

    /**
     * Same guards as the other track setters; the id format is whatever the wrapper's AudioTrack
     * entries use.
     */
    public void setAudioTrack(String audioTrackID) {

        if (audioTrackID == null || audioTrackID.length() == 0) {

            Log("|| Invalid Audio TRACK ID");
            return;
        }

        if (mIsAdDisplayed) {
            return;
        }

        if (mExoWrapper != null)
            mExoWrapper.setAudioTrack(audioTrackID);

    }

    public void setVideoTrack(String videoTrackID) {

        if (videoTrackID == null || videoTrackID.length() == 0) {

            Log("|| Invalid Video TRACK ID");
            return;
        }

        if (mIsAdDisplayed) {
            return;
        }

        if (mExoWrapper != null)
            mExoWrapper.setVideoTrack(videoTrackID);

    }

    /**
     * Opens a MediaDrm for WIDEVINE_UUID only to read its "securityLevel" property, then releases
     * it. If the scheme is unsupported it returns L3.
     */
    public String getDrmSecurityLevel() {

        try {

            // MediaDrm holds a native session, so it is released as soon as the property has been
            // read.
            MediaDrm mediaDrm = new MediaDrm(WIDEVINE_UUID);
            String security_level = mediaDrm.getPropertyString("securityLevel");
            mediaDrm.release();

            return security_level;

        } catch (UnsupportedSchemeException e) {
            e.printStackTrace();
        }

        return DRM_SECURITY_LEVEL_L3;
    }

    /**
     * Listeners can be added before prepare, since init creates the sets in the constructor.
     */
    public void addMediaTrackEventListener(MediaTrackEventListener listener) {

        if (mMediaTrackListeners != null) {
            mMediaTrackListeners.add(listener);
        }
    }

    public void removeMediaTrackEventListener(MediaTrackEventListener listener) {

        if (mMediaTrackListeners != null) {
            mMediaTrackListeners.remove(listener);
        }
    }

    public void removeAllMediaTrackEventListeners() {

        if (mMediaTrackListeners != null) {
            // A set's removeAll on itself empties it.
            mMediaTrackListeners.removeAll(mMediaTrackListeners);
        }
    }

    public void addPlayerEventListener(PlayerEventListener listener) {

        if (mPlayerEventListeners != null) {
            mPlayerEventListeners.add(listener);
        }
    }

    public void removePlayerEventListener(PlayerEventListener listener) {

        if (mPlayerEventListeners != null) {
            mPlayerEventListeners.remove(listener);
        }
    }

    public void removeAllPlayerEventListeners() {

        if (mPlayerEventListeners != null) {
            mPlayerEventListeners.removeAll(mPlayerEventListeners);
        }
    }

    public void addAdEventListener(AdPlaybackEventListener listener) {

        if (mAdEventListeners != null) {
            mAdEventListeners.add(listener);
        }
    }

    public void removeAdEventListener(AdPlaybackEventListener listener) {

        if (mAdEventListeners != null) {
            mAdEventListeners.remove(listener);
        }
    }

    public void removeAllAdEventListeners() {

        if (mAdEventListeners != null) {
            mAdEventListeners.removeAll(mAdEventListeners);
        }
    }

    public void addPlayerUIListener(PlayerUIListener listener) {

        if (mPlayerUIListeners != null) {
            mPlayerUIListeners.add(listener);
        }
    }

    public void removePlayerUIListener(PlayerUIListener listener) {

        if (mPlayerUIListeners != null) {
            mPlayerUIListeners.remove(listener);
        }
    }

    public void removeAllPlayerUIListeners() {

        if (mPlayerUIListeners != null) {
            mPlayerUIListeners.removeAll(mPlayerUIListeners);
        }
    }

    //////////////////////////////////////////////////// ADS RELATED METHODS STARTS //////////////////////////////////////////

    private void stopHandler() {
        // Removes any pending runnable post, which ends the once-a-second polling loop.
        handler.removeCallbacks(runnable);
    }

    /**
     * The first check runs 1000 ms after the call; later ones are reposted by the runnable itself.
     */
    private void startHandler() {
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Builds the client-side ad plumbing. It creates a hidden VideoView that VideoAdPlayerAdapter
     * plays ads in, and an invisible container for IMA's ad UI that CONTENT_PAUSE_REQUESTED makes
     * visible. Then it builds the display container and a new AdsLoader with listeners attached.
     * Both views are appended above the controls.
     */
    private void initIMA() {

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;

        // Kept GONE; the adapter makes it visible when an ad plays.
        mVideoView = new VideoView(mContext);
        mVideoView.setLayoutParams(layoutParams);
        addView(mVideoView);
        mVideoView.setVisibility(GONE);

        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mAdUiContainer = new FrameLayout(mContext);
        mAdUiContainer.setLayoutParams(layoutParams2);
        addView(mAdUiContainer);
        mAdUiContainer.setVisibility(View.INVISIBLE);

        mAdsListener = new AdsListener();
        mSdkFactory = ImaSdkFactory.getInstance();

        // The adapter gets audioManager as well, so ads can use the same audio system as content.
        videoAdPlayerAdapter = new VideoAdPlayerAdapter(mVideoView, audioManager);
        AdDisplayContainer container = ImaSdkFactory.createAdDisplayContainer(mAdUiContainer, videoAdPlayerAdapter);
        ImaSdkSettings settings = mSdkFactory.createImaSdkSettings();
        // A new loader per call; requestAdsInternal rebuilds through deinitIMA and initIMA every
        // time.
        mAdsLoader = mSdkFactory.createAdsLoader(mContext, settings, container);
        AddAdsLister();
    }

    /**
     * Removes listeners and views. mAdsLoader is set to null only together with a live AdsManager,
     * so after ALL_ADS_COMPLETED has destroyed the manager, requestAds still finds a loader.
     */
    private void deinitIMA() {
        if (mAdsLoader != null) {
            mAdsLoader.removeAdErrorListener(mAdsListener);
            mAdsLoader.removeAdsLoadedListener(mAdsListener);
        }
        if (mAdsManager != null) {
            mAdsManager.destroy();
            mAdsManager = null;
            mAdsLoader = null;
        }
        mAdsListener = null;
        if (mAdUiContainer != null) {
            removeView(mAdUiContainer);
        }
        if (mVideoView != null) {
            removeView(mVideoView);
        }
    }

    /**
     * Probes for the IMA library. When the app ships without it, touching ImaSdkFactory throws
     * NoClassDefFoundError, which is caught and reported as false.
     */
    public boolean isImaAdsSdkPresent() {
        try {
            if (ImaSdkFactory.getInstance() != null)
                return true;
            else
                return false;
        } catch (NoClassDefFoundError e) {
            return false;
        }

    }

    /**
     * Server-side ad (DAI) setup. The stream display container gets the VideoStreamPlayer from
     * createVideoStreamPlayer, so IMA loads the stream through ExoPlayerWrapper. The wrapper
     * callback passes user text on to IMA and moves seeks that would jump over an unplayed ad
     * break.
     */
    private void initDIAIma() {
        // Create a SdkFactory.
        mSdkFactory = ImaSdkFactory.getInstance();
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mAdUiContainer = new FrameLayout(mContext);
        mAdUiContainer.setLayoutParams(layoutParams2);
        addView(mAdUiContainer);
        mAdUiContainer.setVisibility(View.INVISIBLE);

        // Create our ImaSdkSettings object and set the player type.
        ImaSdkSettings imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings();
        // Player type reported to IMA for this integration; same text as PLAYER_TYPE.
        imaSdkSettings.setPlayerType("DAIInstaPlayer");

        // Create a stream display container.
        StreamDisplayContainer container = mSdkFactory.createStreamDisplayContainer();

        // Create a video stream player.
        VideoStreamPlayer mVideoStreamPlayer = createVideoStreamPlayer();
        // Needs mExoWrapper, so requestDaiAds must run after initExoPlayer, as prepareExoplayer
        // ensures.
        mExoWrapper.setSampleVideoPlayerCallback(new ExoPlayerWrapper.SampleVideoPlayerCallback() {
            @Override
            public void onUserTextReceived(String userText) {
                for (VideoStreamPlayer.VideoStreamPlayerCallback callback : mPlayerCallbacks) {
                    callback.onUserTextReceived(userText);
                }
            }

            @Override
            public void onSeek(int windowIndex, long positionMs) {

                // IMA works in seconds, hence positionMs / 1000. If the cue point before the
                // target has not played, the seek lands at its start instead. Example: seeking to
                // 600000 past an unplayed break at 300 s seeks to 300000.
                if (mStreamManager != null) {
                    CuePoint adbreakcuePoint = mStreamManager
                            .getPreviousCuePointForStreamTime(positionMs / 1000);
                    if (adbreakcuePoint != null && !adbreakcuePoint.isPlayed()) {
                        positionMs = (long) (adbreakcuePoint.getStartTime() * 1000);
                    }
                }

                seekTo(positionMs);
            }
        });
        container.setVideoStreamPlayer(mVideoStreamPlayer);

        // Provide the FrameLayout from our UI for the sdk to
        // render UI elements on top of the video.
        container.setAdContainer(mAdUiContainer);
        mAdsLoader = mSdkFactory.createAdsLoader(mContext, imaSdkSettings, container);
        mAdsListener = new AdsListener();
        AddAdsLister();
    }

    private void deinitDIAIma() {
        if (mAdsLoader != null) {
            mAdsLoader.removeAdErrorListener(mAdsListener);
            mAdsLoader.removeAdsLoadedListener(mAdsListener);
        }
        if (mStreamManager != null) {
            mStreamManager.destroy();
            mStreamManager = null;
            mAdsLoader = null;
        }
        mAdsListener = null;
        if (mAdUiContainer != null) {
            removeView(mAdUiContainer);
        }
    }

    /**
     * The adapter IMA uses to drive content. loadUrl swaps the wrapper's media for the stream URL
     * and starts it. Progress comes from getCurrentPosition and getDuration, volume is fixed at
     * 100, and pause/resume do nothing.
     */
    private VideoStreamPlayer createVideoStreamPlayer() {
        return new VideoStreamPlayer() {
            @Override
            public void loadUrl(String url, List<HashMap<String, String>> subtitles) {
                Log.d(">>>>>>>>>>>>", "loadUrl: " + url);
                // Starts immediately (autoplay true), regardless of mAutoPlayEnabled.
                if (mExoWrapper != null) {
                    mExoWrapper.setMedia(new InstaMediaItem(url));
                    mExoWrapper.initializePlayer(true);
                }
            }

            @Override
            public void addCallback(VideoStreamPlayerCallback videoStreamPlayerCallback) {
                mPlayerCallbacks.add(videoStreamPlayerCallback);
            }

            @Override
            public void removeCallback(VideoStreamPlayerCallback videoStreamPlayerCallback) {
                mPlayerCallbacks.remove(videoStreamPlayerCallback);
            }

            @Override
            public void onAdBreakStarted() {
                // Ad breaks hide the controls; nothing here shows them again when the break ends.
                Log("Ad Break Started\n");
                hideControls(true);
            }

            @Override
            public void onAdBreakEnded() {
                Log("Ad Break Ended\n");
            }

            // isAdRunning keeps onTouchEvent from showing controls during the ad period.
            @Override
            public void onAdPeriodStarted() {
                Log("Ad Period Started\n");
                isAdRunning = true;
            }

            @Override
            public void onAdPeriodEnded() {
                Log("Ad Period Ended\n");
                isAdRunning = false;
            }

            @Override
            public void seek(long time) {
                seekTo(time);
                Log("DAI seek");
            }

            // Reports the view's position and duration in milliseconds, as VideoProgressUpdate
            // expects.
            @Override
            public VideoProgressUpdate getContentProgress() {
                return new VideoProgressUpdate(getCurrentPosition(), getDuration());
            }

            @Override
            public int getVolume() {
                return 100;
            }

            @Override
            public void pause() {
            }

            @Override
            public void resume() {
            }
        };
    }

    /**
     * true hides and false shows; ignored before the UI exists.
     */
    public void hideControls(boolean hide) {
        if (mPlayerUI != null) {
            if (hide)
                mPlayerUI.hide();
            else
                mPlayerUI.show();
        }
    }

    /**
     * Always rebuilds the IMA objects, then requests the tag. The progress provider reports
     * not-ready during ads, without a wrapper, or before the duration is known. The AdsManager
     * that comes back is inited right away only with autoplay.
     */
    public void requestAdsInternal(String adUrl) {
        deinitIMA();
        initIMA();
        AdsRequest request = mSdkFactory.createAdsRequest();

        if (adUrl != null && adUrl.length() > 0) {

            request.setAdTagUrl(adUrl);
            // IMA polls this provider to decide when content has reached a mid-roll cue point.
            request.setContentProgressProvider(new ContentProgressProvider() {
                @Override
                public VideoProgressUpdate getContentProgress() {
                    if (mIsAdDisplayed || mExoWrapper == null || mExoWrapper.getDuration() <= 0) {
                        return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                    }
                    return new VideoProgressUpdate(mExoWrapper.getCurrentPosition(), mExoWrapper.getDuration());
                }
            });
            mAdsLoader.requestAds(request);
        }
    }

    /**
     * Public entry point. It needs IMA (as probed by prepare) and audio focus, reuses an existing
     * loader, and sets externalAdRequested, which makes onAdsManagerLoaded init the manager even
     * without autoplay. An empty URL does nothing once the checks pass.
     */
    public void requestAds(String adUrl) {

        // isImaAdsSdkPresent is false until prepare() probes it, so calls before prepare return
        // here.
        if (!isImaAdsSdkPresent) {

            return;
        }

        if (!successfullyRetrievedAudioFocus())
            return;

        // Unlike requestAdsInternal, an existing loader is kept and only rebuilt when missing.
        if (mAdsLoader == null) {
            deinitIMA();
            initIMA();
        }

        AdsRequest request = mSdkFactory.createAdsRequest();
        if (adUrl != null && adUrl.length() > 0) {

            request.setAdTagUrl(adUrl);
            request.setContentProgressProvider(new ContentProgressProvider() {
                @Override
                public VideoProgressUpdate getContentProgress() {

                    if (mIsAdDisplayed || mExoWrapper == null || mExoWrapper.getDuration() <= 0) {

                        return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                    }
                    return new VideoProgressUpdate(mExoWrapper.getCurrentPosition(), mExoWrapper.getDuration());
                }
            });

            externalAdRequested = true;
            mAdsLoader.requestAds(request);

        }
    }

    /**
     * Both listeners are the same AdsListener object; a null loader leaves nothing registered.
     */
    private void AddAdsLister() {
        if (mAdsLoader != null) {
            mAdsLoader.addAdErrorListener(mAdsListener);
            mAdsLoader.addAdsLoadedListener(mAdsListener);
        }
    }

    /**
     * true keeps the controls; false stops prepare from creating them and touches from being
     * handled. Applies to the next prepare.
     */
    public void hideUIController(boolean isShow) {
        mShowPlayerUI = isShow;
    }

    /**
     * Read by prepare for the focus check, by prepareExoplayer's initializePlayer and by the ad
     * init decisions.
     */
    public void AutoPlayEnable(boolean value) {
        mAutoPlayEnabled = value;
    }

    /**
     * Static, so the flag is shared by every instance.
     */
    public void setIsVrVideo(boolean value) {

        IS_VR_VIDEO = value;
    }

    /**
     * Zeroing the timers means a slate set later without a new timer would show for 0 ms.
     */
    public void clearAdvisoryCardValue() {
        if (mAdvisoryImg1Drawable != null) {
            mAdvisoryImg1Drawable = null;
            mAdvisoryImg1Timer = 0;
        }
        if (mAdvisoryImg2Drawable != null) {
            mAdvisoryImg2Drawable = null;
            mAdvisoryImg2Timer = 0;
        }
    }

    /*
     *  setup chrome cast system
     */
    private void setupCastListener() {
        // Start and resume map to connected; end and failed start or resume map to disconnected;
        // the in-between callbacks only log.
        mSessionManagerListener = new SessionManagerListener<CastSession>() {
            @Override
            public void onSessionEnded(CastSession session, int error) {
                Log.d(TAG, " onSessionEnded" + error);
                onApplicationDisconnected(session);
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                Log.d(TAG, " onSessionResumed");
                onApplicationConnected(session);
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                Log.d(TAG, " onSessionResumeFailed");
                onApplicationDisconnected(session);
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                Log.d(TAG, " onSessionStarted");
                onApplicationConnected(session);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                Log.d(TAG, " onSessionStartFailed");
                onApplicationDisconnected(session);
            }

            @Override
            public void onSessionStarting(CastSession session) {
                Log.d(TAG, " onSessionStarting");
            }

            @Override
            public void onSessionEnding(CastSession session) {
                Log.d(TAG, " onSessionEnding");
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
                Log.d(TAG, " onSessionResuming");
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
                Log.d(TAG, " onSessionSuspended");
            }

            // Switches to the cast location, updates the UI and listeners, then hands over the
            // current item. Local playback is paused and the receiver loads from the local
            // position.
            private void onApplicationConnected(CastSession castSession) {
                Log.d(TAG, " onApplicationConnected");
                mCastSession = castSession;
                updatePlaybackLocation(PlaybackLocation.CAST_DEVICE);

                if (mPlayerUI != null) {
                    mPlayerUI.setCastTitle("Casting to " + mCastSession
                            .getCastDevice().getFriendlyName());
                    mPlayerUI.isCasting(true);
                }

                if (mPlayerEventListeners != null) {
                    for (PlayerEventListener listener : mPlayerEventListeners) {
                        listener.OnCastConnected();
                    }
                }

                // Without a media item the location still switches, but nothing loads.
                if (null != mMediaItem) {
                    if (mExoWrapper != null) {
                        mExoWrapper.pause();
                        // The receiver starts where local playback stood, e.g. a local position of
                        // 125000 loads there with autoplay.
                        loadRemoteMedia(mExoWrapper.getCurrentPosition(), true);
                    } else
                        updatePlaybackLocation(PlaybackLocation.CAST_DEVICE);
                }

            }

            // Returns to local playback. updatePlayButton rebuilds the local player and seeks to
            // the last cast position.
            private void onApplicationDisconnected(CastSession session) {
                updatePlaybackLocation(PlaybackLocation.LOCAL_DEVICE);
                if (mPlayerUI != null) {

                    mPlayerUI.isCasting(false);
                }
                updatePlayButton();
                if (mPlayerEventListeners != null) {
                    for (PlayerEventListener listener : mPlayerEventListeners) {
                        listener.OnCastDisconnected();
                    }
                }
            }

        };
    }

    /**
     * Restarts the local player from curCastProg, keeping the UI flags; e.g. a session that ended
     * at 300000 ms resumes locally at 300000. Does nothing while still casting or without an item.
     */
    private void updatePlayButton() {

        if (mPlaybackLocation == PlaybackLocation.LOCAL_DEVICE) {
            if (mExoWrapper != null && mMediaItem != null) {
                cacheFlagStates();
                stop();
                prepare();
                resetFlagStates();
                seekTo(curCastProg);
            }

        }
    }

    /**
     * Reads the PlayerUI visibility flags into a new snapshot; without a UI the snapshot keeps
     * IconVisibilityStates' defaults.
     */
    private void cacheFlagStates(){
        iconVisibilityStates = null;
        iconVisibilityStates = new IconVisibilityStates();
        if(mPlayerUI!=null) {
            iconVisibilityStates.IS_FULLSCREEN_TOOGLE_VISIBLE = mPlayerUI.isIS_FULLSCREEN_TOOGLE_VISIBLE();
            iconVisibilityStates.IS_BACKGROuND_STATE = mPlayerUI.isIS_SHOW_BACKGROUND_BLACK();
            iconVisibilityStates.IS_QUALITY_VISIBLE = mPlayerUI.isIS_QUALITY_VISIBLE();
            iconVisibilityStates.IS_SPEED_VISIBLE = mPlayerUI.isIS_SPEED_VISIBLE();
            iconVisibilityStates.IS_LANGUAGE_VISIBLE = mPlayerUI.isIS_LANGUAGE_VISIBLE();
            iconVisibilityStates.IS_CAPTION_VISIBLE = mPlayerUI.isIS_CAPTION_VISIBLE();
            iconVisibilityStates.IS_BUFFER_VISIBLE = mPlayerUI.isIS_BUFFER_VISIBLE();
            iconVisibilityStates.IS_ERROR_TEXT_VISIBLE = mPlayerUI.isIS_ERROR_TEXT_VISIBLE();
            iconVisibilityStates.IS_SEEKBAR_VISIBLE = mPlayerUI.isIS_SEEKBAR_VISIBLE();
            iconVisibilityStates.IS_CUR_PROG_VISIBLE = mPlayerUI.isIS_CUR_PROG_VISIBLE();
            iconVisibilityStates.IS_DUR_TIME_VISIBLE = mPlayerUI.isIS_DUR_TIME_VISIBLE();
            iconVisibilityStates.IS_REWIND_VISIBLE = mPlayerUI.isIS_REWIND_VISIBLE();
            iconVisibilityStates.IS_FORWARD_VISIBLE = mPlayerUI.isIS_FORWARD_VISIBLE();
            iconVisibilityStates.IS_HD_VISIBLE = mPlayerUI.isIS_HD_VISIBLE();
            iconVisibilityStates.IS_LIVE_TAG_VISIBLE = mPlayerUI.isIS_LIVE_TAG_VISIBLE();
            iconVisibilityStates.IS_SKIP_VISIBLE = mPlayerUI.isIS_SKIP_INTRO_VISIBLE();
            iconVisibilityStates.IS_NEXT_VISIBLE = mPlayerUI.isIS_NEXT_EPISODE_VISIBLE();
            iconVisibilityStates.IS_SWIPE_VOLUME_VISIBLE = mPlayerUI.isIS_SWIPE_VOLUME_VISIBLE();
            iconVisibilityStates.IS_SWIPE_BRIGHTNESS_VISIBLE = mPlayerUI.isIS_SWIPE_BRIGHTNESS_VISIBLE();
        }
    }

    /**
     * Applies the snapshot to the current PlayerUI, which after reStartPlayer is the new one built
     * by prepare.
     */
    private void resetFlagStates() {
        if (iconVisibilityStates != null) {
            if (mPlayerUI != null) {
                mPlayerUI.setIsFullscreenToogleVisible(iconVisibilityStates.IS_FULLSCREEN_TOOGLE_VISIBLE);
                mPlayerUI.setISBackgroundBlack(iconVisibilityStates.IS_BACKGROuND_STATE);
                mPlayerUI.setIsQualityVisible(iconVisibilityStates.IS_QUALITY_VISIBLE);
                mPlayerUI.setIsSeedVisible(iconVisibilityStates.IS_SPEED_VISIBLE);
                mPlayerUI.setIsLanguageVisible(iconVisibilityStates.IS_LANGUAGE_VISIBLE);
                mPlayerUI.setIsCaptionVisible(iconVisibilityStates.IS_CAPTION_VISIBLE);
                mPlayerUI.setIsBufferVisible(iconVisibilityStates.IS_BUFFER_VISIBLE);
                mPlayerUI.setIsErrorTextVisible(iconVisibilityStates.IS_ERROR_TEXT_VISIBLE);
                mPlayerUI.setSeekBarVisible(iconVisibilityStates.IS_SEEKBAR_VISIBLE);
                mPlayerUI.setCurrentProgVisible(iconVisibilityStates.IS_CUR_PROG_VISIBLE);
                mPlayerUI.setDurationTimeVisible(iconVisibilityStates.IS_DUR_TIME_VISIBLE);
                mPlayerUI.setRewindVisible(iconVisibilityStates.IS_REWIND_VISIBLE);
                mPlayerUI.setForwardTimeVisible(iconVisibilityStates.IS_FORWARD_VISIBLE);
                mPlayerUI.setIsHDVisible(iconVisibilityStates.IS_HD_VISIBLE);
                mPlayerUI.setLiveTagVisible(iconVisibilityStates.IS_LIVE_TAG_VISIBLE);
                mPlayerUI.setIsSwipeVolumeVisible(iconVisibilityStates.IS_SWIPE_VOLUME_VISIBLE);
                mPlayerUI.setIsSwipeBrightnessVisible(iconVisibilityStates.IS_SWIPE_BRIGHTNESS_VISIBLE);
                mPlayerUI.setThumbnailPreviewVisible(iconVisibilityStates.IS_THUMBNAIL_PREVIEW_VISIBLE);

            }
        }
        // Cleared whether or not it was applied, so each snapshot is used once.
        iconVisibilityStates = null;
    }

    /*
     *  load Remote media for chromecast
     */
    private void loadRemoteMedia(long position, boolean autoPlay) {
        // Needs a session and a remote client; without either it returns quietly and nothing
        // plays.
        if (mCastSession == null) {
            return;
        }
        if (mPlayerUI != null) {
            mPlayerUI.isCasting(true);
        }

        final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        // Removing before adding keeps the listener registered once no matter how often media is
        // loaded.
        if (remoteMediaCallback!=null) {
            remoteMediaClient.removeListener(remoteMediaCallback);
            remoteMediaClient.addListener(remoteMediaCallback);
        } else {
            initRemoteMediaClient();
            remoteMediaClient.addListener(remoteMediaCallback);
        }

        // The progress listener is created once and reused; the 1000 ms interval sets how often
        // curCastProg updates.
        if (remoteProgressListener == null) {
            remoteProgressListener = new RemoteMediaClient.ProgressListener() {
                @Override
                public void onProgressUpdated(long progress, long duration) {
                    curCastProg = progress;
                }
            };
        }
        // Removed first for the same reason as the status listener: no duplicate progress
        // callbacks.
        remoteMediaClient.removeProgressListener(remoteProgressListener);
        remoteMediaClient.addProgressListener(remoteProgressListener, 1000);

        // Loads only when the receiver isn't already playing this item; otherwise only the cast UI
        // is refreshed.
        if (!checkIfSameContentIsPlayed())
            remoteMediaClient.load(buildMediaInfo(), autoPlay, position);
        else {
            if (mPlayerUI != null) {
                mPlayerUI.isCasting(true);
                mPlayerUI.updateCastPlayPauseBtn();
            }
        }
        Log.d(TAG, "loadRemoteMedia: ");
    }

    /**
     * Status updates refresh the cast play/pause button and tell listeners OnPlay or OnPaused,
     * based on the receiver state.
     */
    private void initRemoteMediaClient() {
        remoteMediaCallback = new RemoteMediaClient.Listener() {
            @Override
            public void onStatusUpdated() {
                Log.d(TAG, "onStatusUpdated: ");
                if (mPlayerUI != null) {
                    mPlayerUI.isCasting(true);
                    mPlayerUI.updateCastPlayPauseBtn();
                }
                if (mPlayerEventListeners != null) {
                    // isPlaying() follows mPlaybackLocation; this reflects the receiver only once
                    // the location has switched to cast.
                    if (isPlaying()) {
                        for (PlayerEventListener listener : mPlayerEventListeners) {
                            listener.OnPlay();
                        }
                    } else {
                        for (PlayerEventListener listener : mPlayerEventListeners) {
                            listener.OnPaused();
                        }
                    }
                }
            }

            @Override
            public void onMetadataUpdated() {

            }

            @Override
            public void onQueueStatusUpdated() {

            }

            @Override
            public void onPreloadStatusUpdated() {

            }

            // Sets the "Casting to" title as soon as a request goes out; mCastSession is expected
            // to be non-null by then.
            @Override
            public void onSendingRemoteMediaRequest() {
                Log.d(TAG, "onSendingRemoteMediaRequest: ");
                if (mPlayerUI != null) {
                    mPlayerUI.isCasting(true);
                    mPlayerUI.setCastTitle("Casting to " + mCastSession.getCastDevice()
                            .getFriendlyName());
                }
            }

            @Override
            public void onAdBreakStatusUpdated() {
            }
        };
    }

    /**
     * Sends the cast item's title, subtitle and two images. Custom data carries licenseUrl, empty
     * when there is no DRM, plus each custom header as a top-level key. Requires mMediaItem and
     * its cast item.
     */
    private MediaInfo buildMediaInfo() {
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, mMediaItem.getInstaCastItem().castSubTitle);

        movieMetadata.putString(MediaMetadata.KEY_TITLE, mMediaItem.getInstaCastItem().castTitle);

        movieMetadata.addImage(new WebImage(Uri.parse(mMediaItem.getInstaCastItem().castImageURL1)));
        movieMetadata.addImage(new WebImage(Uri.parse(mMediaItem.getInstaCastItem().castImageURL2)));
        JSONObject jsonObj = new JSONObject();
        try {
            // An empty licenseUrl is sent rather than leaving the key out.
            if (mMediaItem.getInstaDrmContent() != null && mMediaItem.getInstaDrmContent().drmLicenseUrl != null) {
                jsonObj.put("licenseUrl", mMediaItem.getInstaDrmContent().drmLicenseUrl);
            } else
                jsonObj.put("licenseUrl", "");
            // A header named licenseUrl would overwrite the value above, since both share one JSON
            // object.
            if (mMediaItem.getmCustomHeader() != null) {
                Map<String, String> headers = mMediaItem.getmCustomHeader();
                Log.i(TAG, "ChromeCast: Custom headers added" + headers.size());
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    jsonObj.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (JSONException e) {
            Log.e("CHROME_CAST", "Failed to add description to the json object", e);
        }

        String contentType = "";
        // ExoPlayer infers the type from the path's extension: .mpd gives DASH, .m3u8 HLS, .ism
        // SmoothStreaming, anything else OTHER, sent as MP4.
        int inferredMediaType = Util.inferContentType(mMediaItem.mediaPath);
        if (inferredMediaType == C.TYPE_DASH) {
            contentType = MimeTypes.APPLICATION_MPD;
        } else if (inferredMediaType == C.TYPE_HLS) {
            contentType = MimeTypes.APPLICATION_M3U8;
        } else if (inferredMediaType == C.TYPE_SS) {
            contentType = MimeTypes.APPLICATION_SS;
        } else if (inferredMediaType == C.TYPE_OTHER) {
            contentType = MimeTypes.APPLICATION_MP4;
        }

        Log.e(TAG, "buildMediaInfo: "+contentType+" >>>>> "+jsonObj );

        // The media path doubles as the content id that checkIfSameContentIsPlayed and
        // getCastingMedia compare.
        return new MediaInfo.Builder(mMediaItem.mediaPath)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(contentType)
                .setMetadata(movieMetadata)
                .setCustomData(jsonObj)
                .build();
    }

    /**
     * Must run before any cast feature works. It builds the session listener, picks up an already
     * connected session and sets the location. Exceptions are printed and swallowed, so without
     * Cast the view stays local.
     */
    public void setCastContext(CastContext mCastContext) {
        this.mCastContext = mCastContext;
        try {
            setupCastListener();
            // The current session comes from the shared CastContext, not from the argument.
            mCastSession = CastContext.getSharedInstance(mContext).getSessionManager().getCurrentCastSession();
            getCastSession();
            Log.e("mCastSession", "  :: " + mCastSession);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     *  configure player as per developer settings
     */
    public void setFullscreenVisibility(boolean visibility) {
        // Each of these visibility setters forwards only to an existing PlayerUI and stores
        // nothing, so call them after prepare. reStartPlayer and cast switches carry the values
        // over through cacheFlagStates.
        if (mPlayerUI != null)
            mPlayerUI.setIsFullscreenToogleVisible(visibility);
    }

    public void setQualityVisibility(boolean visibility) {
        if (mPlayerUI != null)
            mPlayerUI.setIsQualityVisible(visibility);
    }

    public void setIsSeedVisible(boolean visibility) {
        if (mPlayerUI != null)
            mPlayerUI.setIsSeedVisible(visibility);
    }

    public void setLanguageVisibility(boolean visibility) {
        if (mPlayerUI != null)
            mPlayerUI.setIsLanguageVisible(visibility);
    }

    public void setCaptionVisibility(boolean visibility) {
        if (mPlayerUI != null)
            mPlayerUI.setIsCaptionVisible(visibility);
    }

    public void setBufferVisibility(boolean visibility) {
        if (mPlayerUI != null)
            mPlayerUI.setIsBufferVisible(visibility);
    }

    public void setErrorMsgVisibility(boolean visibility) {
        if (mPlayerUI != null)
            mPlayerUI.setIsErrorTextVisible(visibility);
    }

    public void setSeekBarVisibility(boolean visibility) {
        if (mPlayerUI != null)
            mPlayerUI.setSeekBarVisible(visibility);
    }

    /**
     * Thumbnail preview here means the seek-bar image preview that setPreviewFeature enables.
     */
    public void setSeekBArThumbnailVisibility(boolean visibility) {
        if (mPlayerUI != null)
            mPlayerUI.setThumbnailPreviewVisible(visibility);
    }

    public void setCurrentProgVisible(boolean visibility) {
        if (mPlayerUI != null)
            mPlayerUI.setCurrentProgVisible(visibility);
    }

    public void setDurationTimeVisible(boolean visibility) {
        if (mPlayerUI != null)
            mPlayerUI.setDurationTimeVisible(visibility);
    }

    public void setRewindVisible(boolean visibility) {
        if (mPlayerUI != null)
            mPlayerUI.setRewindVisible(visibility);
    }

    public void setForwardTimeVisible(boolean visibility) {
        if (mPlayerUI != null)
            mPlayerUI.setForwardTimeVisible(visibility);
    }

    public void setPlayPauseVisible(boolean visibility) {
        if (mPlayerUI != null)
            mPlayerUI.setPlayPauseVisible(visibility);
    }

    public void setMuteVisible(boolean visibility) {
        if (mPlayerUI != null)
            mPlayerUI.setMuteVisible(visibility);
    }

    /**
     * Despite its name it toggles PlayerUI's black background flag.
     */
    public void setBackgroundBlure(boolean visibility) {
        if (mPlayerUI != null)
            mPlayerUI.setISBackgroundBlack(visibility);
    }

    public void setLiveTagVisible(boolean visibility) {
        if (mPlayerUI != null)
            mPlayerUI.setLiveTagVisible(visibility);
    }

    public void setSwipeVolumeVisible(boolean visibility) {
        if (mPlayerUI != null)
            mPlayerUI.setIsSwipeVolumeVisible(visibility);
    }

    public void setSwipeBrightnessVisible(boolean visibility) {
        if (mPlayerUI != null)
            mPlayerUI.setIsSwipeBrightnessVisible(visibility);
    }

    /**
     * Returns the control overlay, not this view; null before prepare or after release.
     */
    public View getInstaViewRef() {
        if(mPlayerUI!=null)
            return mPlayerUI;
        return null;
    }

    /**
     * Same rules as the other visibility setters: no effect before prepare.
     */
    public void setHDVisibility(boolean visibility) {
        if (mPlayerUI != null)
            mPlayerUI.setIsHDVisible(visibility);
    }

    ////////////////////// PlAYER UI CONTROL //////////

    public void setSkipIntroVisible(boolean visibility) {
        // runnable only starts when this flag is on at the READY-and-playing transition.
        if (mPlayerUI != null)
            mPlayerUI.setSkipIntroVisible(visibility);
    }

    public void setNextEpisodeVisible(boolean visibility) {
        if (mPlayerUI != null)
            mPlayerUI.setNextEpisodeVisible(visibility);
    }

    /**
     * Android broadcasts ACTION_AUDIO_BECOMING_NOISY when audio is about to move to the speaker,
     * for example on headset unplug; mNoisyReceiver pauses then.
     */
    private void initNoisyReceiver() {
        if (isNoisyRecriver){
            IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
            mContext.registerReceiver(mNoisyReceiver, filter);
        }
    }

    /**
     * Catches the exception unregisterReceiver throws when the receiver isn't registered, for
     * example after a prepare made while the flag was off.
     */
    private void deInitNoisyReceiver() {
        try {
            if (mNoisyReceiver != null&&isNoisyRecriver)
                mContext.unregisterReceiver(mNoisyReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public wrapper, so apps can drop the receiver without releasing the player.
     */
    public void deRegisterNoisyReciever() {
        deInitNoisyReceiver();
    }

    /**
     * Static: affects receivers registered by any instance's next prepare and unregistered by its
     * next teardown.
     */
    public void setNoisyReceiver(boolean value) {
        isNoisyRecriver = value;
    }

    /**
     * Returns "" unless a connected receiver has media with a non-empty content id.
     */
    public String getCastingMedia() {
        String mediaID = "";
        if (mCastSession != null && mCastSession.isConnected())
            if (mCastSession.getRemoteMediaClient() != null) {
                if (mCastSession.getRemoteMediaClient().getMediaInfo() != null) {
                    if (!TextUtils.isEmpty(mCastSession.getRemoteMediaClient().getMediaInfo().getContentId())) {
                        mediaID = mCastSession.getRemoteMediaClient().getMediaInfo().getContentId();
                    }
                }
            }
        return mediaID;
    }

    /**
     * Sets where the next cast load or post-cast local restart begins, in milliseconds.
     */
    public void setCurCastProg(long curCastProg) {
        this.curCastProg = curCastProg;
    }


    /**
     * Stored even when the wrapper doesn't exist yet; the READY handler reapplies it once playback
     * starts.
     */
    public void setMute(boolean value) {
        isMuteSet = value;
        setAudioState(isMuteSet);
    }

    /**
     * Muting saves the current volume, e.g. 0.8, and sets 0; unmuting restores it, or 0.5 if 0 was
     * saved. A null wrapper or player throws before the listeners are told, and the exception is
     * only printed.
     */
    private void setAudioState(boolean value) {
        try {
            if (value) {
                // Saving the volume again when already muted would store 0, so a second mute
                // followed by unmute gives 0.5.
                curVol = (float) mExoWrapper.getPlayer().getVolume();
                mExoWrapper.getPlayer().setVolume(0.0F);
            } else {
                if (curVol > 0.0F) {
                    mExoWrapper.getPlayer().setVolume(curVol);
                } else {
                    mExoWrapper.getPlayer().setVolume(0.5f);
                }
            }

            // Iterates the copy-on-write set directly, so listeners may unregister from
            // OnMuteStateChanged.
            if (mPlayerEventListeners != null) {
                Iterator<PlayerEventListener> iterator = mPlayerEventListeners.iterator();

                while (iterator.hasNext()) {
                    PlayerEventListener listener = iterator.next();
                    if (listener != null) {
                        listener.OnMuteStateChanged(value);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean getMuteState() {
        return isMuteSet;
    }

    /**
     * Static on PlayerUI, so the skin applies to every player UI.
     */
    public void setPlayerSkin(int skin) {
        PlayerUI.setPlayerSkin(skin);
    }

    /**
     * A non-null drawable is kept statically for future PlayerUIs. null clears only the current
     * UI's image; the static drawable stays.
     */
    public void setThumbnailImage(Drawable bitmap) {

        if (bitmap != null) {
            mThumbnailImgDrawable = bitmap;
            if (mPlayerUI != null)
                mPlayerUI.setmThumbnailImage(bitmap);
        } else {
            // The static drawable is not cleared here, so the next initUI shows the old thumbnail
            // again.
            if (mPlayerUI != null)
                mPlayerUI.setmThumbnailImage(null);
        }

    }

    /**
     * Stored statically; the next prepare shows it before loading. The timer is stored even when
     * the drawable is null.
     */
    public void setAdvisoryCard(Drawable bitmap, int seconds) {
        if (bitmap != null) {
            mAdvisoryImg1Drawable = bitmap;
            if (mPlayerUI != null)
                mPlayerUI.setAdvisoryDrawable(bitmap);
        } else {
            if (mPlayerUI != null)
                mPlayerUI.setAdvisoryDrawable(null);
        }
        // Delay handed to the current UI as well as the static timer; the timer is the one
        // showAdvisorySlate1 uses.
        if (mPlayerUI != null)
            mPlayerUI.setAdvisoryDrawableTimer(seconds);
        mAdvisoryImg1Timer = seconds;
    }

    /**
     * Shown after the first slate, and only when a first slate exists, since prepare starts the
     * chain from the first.
     */
    public void setSecondaryAdvisoryCard(Drawable bitmap, int seconds) {
        if (bitmap != null) {
            mAdvisoryImg2Drawable = bitmap;
            if (mPlayerUI != null)
                mPlayerUI.setAdvisoryDrawable(bitmap);
        } else {
            if (mPlayerUI != null)
                mPlayerUI.setAdvisoryDrawable(null);
        }
        if (mPlayerUI != null)
            mPlayerUI.setAdvisoryDrawableTimer(seconds);
        mAdvisoryImg2Timer = seconds;
    }

    /**
     *  min and max dur for playback
     */
    public void setBufferDuration(int seconds, int millisecond) {
        // Ignored before prepare creates the wrapper.
        if (mExoWrapper != null)
            mExoWrapper.setBufferDuration(seconds, millisecond);
    }

    /**
     * Values from AspectRatio; ignored before prepare.
     */
    public void setResizeMode(int mode) {
        if (mExoWrapper != null)
            mExoWrapper.setResizeMode(mode);
    }

    // Caption customization extenstion
    public void setSubtitleBottomPadding(float padding) {
        // Padding value passed unchanged to the wrapper's subtitle view.
        if (mExoWrapper != null)
            mExoWrapper.setSubtitleBottomPadding(padding);
    }

    /**
     * null only before prepare; if the wrapper returns no SubtitleView, requireNonNull throws
     * NullPointerException.
     */
    public SubtitleView getSubtitleViewControl() {
        if (mExoWrapper != null)
            return Objects.requireNonNull(mExoWrapper.getSubtitleViewControl());
        return null;
    }

    public void enableDebugMode(boolean isDebugMode){
        L.isDebug = isDebugMode;
    }

    /**
     * Shows a full-screen image on a black background above everything. After mAdvisoryImg1Timer
     * ms it removes the image and continues with the second slate or with loading. If building the
     * view throws, loading starts at once.
     */
    private void showAdvisorySlate1() {
        try {
            InstaplayImageView advisoryImageView = new InstaplayImageView(mContext);
            advisoryImageView.setBackgroundColor(Color.parseColor("#000000"));
            advisoryImageView.setImageDrawable(mAdvisoryImg1Drawable);
            addView(advisoryImageView);

            // Posted to the current thread's looper, so content loading resumes on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    advisoryImageView.setVisibility(GONE);
                    removeView(advisoryImageView);
                    if (mAdvisoryImg2Drawable != null) {
                        showAdvisorySlate2();
                    } else {
                        prepareExoplayer();
                    }

                }
            }, mAdvisoryImg1Timer);
        } catch (Exception e) {
            prepareExoplayer();
        }
    }

    /**
     * Same pattern for the second slate; after mAdvisoryImg2Timer ms it always proceeds to
     * prepareExoplayer.
     */
    private void showAdvisorySlate2() {
        try {
            InstaplayImageView advisoryImageView2 = new InstaplayImageView(mContext);
            advisoryImageView2.setBackgroundColor(Color.parseColor("#000000"));
            advisoryImageView2.setImageDrawable(mAdvisoryImg2Drawable);
            addView(advisoryImageView2);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    advisoryImageView2.setVisibility(GONE);
                    removeView(advisoryImageView2);
                    prepareExoplayer();

                }
            }, mAdvisoryImg2Timer);
        } catch (Exception e) {
            prepareExoplayer();
        }
    }

    /**
     * Filters the audio track list shown in PlayerUI by the given codec; no effect before prepare.
     */
    public void filterAudioTracks(String audiocodec) {
        if (mPlayerUI != null) {
            mPlayerUI.filterUnSupportedAudioTracks(true, audiocodec);
        }
    }

    public void filterAudioTracks(boolean filterUnSupportedTracks){
        if (mPlayerUI != null) {
            mPlayerUI.filterUnSupportedAudioTracks(filterUnSupportedTracks);
        }
    }

    /**
     * Asks the device once per call through Utils; nothing is cached here.
     */
    public boolean isDolby51Supported() {
        return Utils.isDolby51Supported();
    }

    /**
     * Seconds. getForwardByTime reads back at least 10: 5 becomes 10, 30 stays 30.
     */
    public void setForwardByTime(long totalSeconds) {
        forwardByTime = totalSeconds;
    }

    public long getForwardByTime() {
        return forwardByTime<10? 10:forwardByTime;
    }

    public void setRewindByTime(long totalSeconds) {
        rewindByTime = totalSeconds;
    }

    public long getRewindByTime() {
        return rewindByTime<10? 10:rewindByTime;
    }

    /**
     *  get player current version
     */

    public String getVersion(){
        // Fixed version text of this player build.
        return PLAYER_VERSION;
    }

    /**
     * Where playback happens; drives every switch in the playback methods.
     */
    private enum PlaybackLocation {

        LOCAL_DEVICE, CAST_DEVICE
    }

    private enum APIState {
        INIT, PREPARE, PLAY, PAUSE, TOGGLEPLAY, STOP, RELEASE

    }

    /**
     * Only CONTENT lets ExoEventListener act.
     */
    private enum PlaybackMediaType {
        CONTENT, AD
    }


    //////////////////////// INNER CLASS /////////////////
    public interface MediaTrackEventListener {

        /**
         * Forwarded unchanged from ExoEventListener to each registered listener.
         */
        void OnVideoTracks(List<VideoTrack> videoTracks);

        void OnVideoTrackChanged(VideoTrack videoTrack);

        void OnAudioTracks(List<AudioTrack> audioTracks);

        void OnAudioTrackChanged(AudioTrack audioTrack);

        void OnCaptionTracks(List<CaptionTrack> captionTracks);

        void OnCaptionTrackChanged(CaptionTrack captionTrack);
    }

    /**
     * Events from PlayerUI relayed by UIControlListener to app listeners; OnUiTouch comes straight
     * from onTouchEvent instead.
     */
    public interface PlayerUIListener {

        void OnUIPlay();

        void OnUIPause();

        void OnUISeek();

        void OnUIReplay();

        void OnUIFullScreen();

        /**
         * true when the touch asked for the controls to appear.
         */
        void OnUiTouch(boolean shown);

        void OnUIShown();

        void OnUIHidden();

        void OnNextEpisode();
    }

    /**
     * Content events only; while ads play, ad events go to AdPlaybackEventListener instead.
     */
    public interface PlayerEventListener {

        void OnBuffering();

        void OnReady();

        void OnCompleted();

        void OnPlay();

        void OnTimeInfo(long duration);

        void OnPositionChanged(long changedFrom, long changedTo);

        void OnPaused();

        /**
         * errorCode is one of the ERROR_* constants.
         */
        void OnError(int errorCode, String errorMsg);


        void OnCastConnected();

        void OnCastDisconnected();

        void OnMuteStateChanged(boolean isMute);

        /**
         * state is a PLAYBACK_STATE_* value, sent after each content state change and after each
         * error.
         */
        void OnStateChanged(int state);
    }

    protected enum MediaTrackType {
        AUDIO, VIDEO, CAPTION
    }

    /**
     * Values for setResizeMode, passed unchanged to the wrapper; the numbering matches ExoPlayer's
     * AspectRatioFrameLayout resize modes 0 to 4.
     */
    public static final class AspectRatio {

        public static final int RESIZE_MODE_FIT = 0;
        public static final int RESIZE_MODE_FIXED_WIDTH = 1;
        public static final int RESIZE_MODE_FIXED_HEIGHT = 2;
        public static final int RESIZE_MODE_FILL = 3;
        public static final int RESIZE_MODE_ZOOM = 4;
    }

    /**
     * Registered only after a network error. When connectivity returns it clicks the UI's replay
     * button, clears CUR_ERROR_CODE and unregisters itself, so it retries once per error.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // The receiver may get a broadcast while still offline; it waits for a later one that
            // reports a connection.
            if (isNetworkAvailable(context) && CUR_ERROR_CODE == 5 && mPlayerUI != null) {
                // Clicking replay goes through PlayerUI's own replay handling, the same path as a
                // user tap.
                mPlayerUI.replayButton.performClick();
                CUR_ERROR_CODE = -1;
                unregisterNetworkReciever();
            }
            Log.e("NetworkChangeReceiver", "onReceive: " + isNetworkAvailable(context));
        }

        /**
         * No ConnectivityManager or no active network counts as offline.
         */
        public boolean isNetworkAvailable(Context context) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
    }

    /**
     * All four callbacks ignore their events.
     */
    private class VrEventListener implements VrPlayerWrapper.EventListener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        @Override
        public void onTimeInfo(long time) {
        }

        @Override
        public void onPositionChanged() {
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
        }
    }

    /**
     * Translates wrapper callbacks into PLAYBACK_STATE_* values and listener calls; every callback
     * is ignored while mCurrentPlayingMediaType is AD.
     */
    private class ExoEventListener implements ExoPlayerWrapper.EventListener {


        /**
         * IDLE becomes PLAYBACK_STATE_IDLE unless an error is already recorded, so a failed player
         * keeps ERROR. BUFFERING is always reported. READY is split on isPlaying, and ENDED
         * notifies listeners and IMA. OnStateChanged follows every case.
         */
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playrState) {

            Log("|| onPlayerStateChanged : " + playrState + " MediaType >> " + mCurrentPlayingMediaType);

            switch (mCurrentPlayingMediaType) {
                case AD:

                    break;

                case CONTENT:

                    switch (playrState) {
                        case Player.STATE_IDLE:
                            // Keeps ERROR visible through the IDLE that follows a failure, so
                            // getPlayerState still reports the error.
                            if (mExoPlayerState != PLAYBACK_STATE_ERROR) {

                                if (mExoWrapper != null && !mExoWrapper.isPlaying()) {
                                    mExoPlayerState = PLAYBACK_STATE_IDLE;
                                }
                            }
                            break;
                        case Player.STATE_BUFFERING:
                            mExoPlayerState = PLAYBACK_STATE_BUFFERING;
                            if (mPlayerEventListeners != null) {
                                for (PlayerEventListener listener : mPlayerEventListeners) {
                                    listener.OnBuffering();
                                }
                            }
                            break;
                        // READY while playing means PLAYING. READY while not playing means
                        // first-ready after idle or buffering, or a pause after PLAYING.
                        case Player.STATE_READY:
                            if (mExoWrapper != null) {
                                if (mExoWrapper.isPlaying()) {
                                    mExoPlayerState = PLAYBACK_STATE_PLAYING;
                                    if (mPlayerEventListeners != null) {
                                        for (PlayerEventListener listener : mPlayerEventListeners) {
                                            listener.OnPlay();
                                            if (isMuteSet)
                                                setMute(isMuteSet);
                                            setMaxDuration();
                                        }

                                    }
                                    // Either enabled button starts the polling runnable.
                                    if (mPlayerUI != null && mExoWrapper != null) {
                                        if (mPlayerUI.isIS_SKIP_INTRO_VISIBLE()) {
                                            startHandler();
                                        }

                                        if (mPlayerUI.isIS_NEXT_EPISODE_VISIBLE()) {
                                            startHandler();
                                        }
                                    }
                                    if (mExoPlayerState != PLAYBACK_STATE_ERROR) {

                                        if (mExoWrapper != null && !mExoWrapper.isPlaying()) {
                                            mExoPlayerState = PLAYBACK_STATE_IDLE;
                                        }
                                    }
                                } else {
                                    if (null != mExoWrapper) {
                                        // Example: prepare without autoplay goes BUFFERING and
                                        // then READY-not-playing, which gives IDLE plus OnReady.
                                        // Pausing later goes from PLAYING to PAUSED with OnPaused.
                                        if (mExoPlayerState == PLAYBACK_STATE_IDLE || mExoPlayerState == PLAYBACK_STATE_BUFFERING) {
                                            if (mExoWrapper.isPlaying()) {

                                            } else {
                                                mExoPlayerState = PLAYBACK_STATE_IDLE;
                                                if (mPlayerEventListeners != null) {
                                                    for (PlayerEventListener listener : mPlayerEventListeners) {
                                                        if (listener != null)
                                                            listener.OnReady();
                                                    }
                                                }
                                            }
                                        } else if (mExoPlayerState == PLAYBACK_STATE_PLAYING) {
                                            // PAUSED is reached only from PLAYING;
                                            // READY-not-playing after PAUSED changes nothing.
                                            mExoPlayerState = PLAYBACK_STATE_PAUSED;
                                            if (mPlayerEventListeners != null) {
                                                for (PlayerEventListener listener : mPlayerEventListeners) {
                                                    if (listener != null)
                                                        listener.OnPaused();
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            break;
                        case Player.STATE_ENDED:
                            mExoPlayerState = PLAYBACK_STATE_ENDED;
                            // contentComplete tells IMA that content has finished, so it can play
                            // post-roll ads.
                            if (isImaAdsSdkPresent) {
                                if (mAdsLoader != null) {
                                    mAdsLoader.contentComplete();
                                }
                            }
                            if (mPlayerEventListeners != null) {
                                for (PlayerEventListener listener : mPlayerEventListeners) {
                                    listener.OnCompleted();
                                }
                            }
                            break;
                    }

                    if (mPlayerEventListeners != null) {
                        for (PlayerEventListener listener : mPlayerEventListeners) {
                            listener.OnStateChanged(mExoPlayerState);
                        }
                    }
                    break;
            }
        }

        /**
         * Reports the duration once the wrapper knows it; with no wrapper no listener is called.
         */
        @Override
        public void onTimeInfo(long time) {

            Log("|| onTimeInfo MediaType >> " + mCurrentPlayingMediaType);

            switch (mCurrentPlayingMediaType) {

                case AD:

                    break;

                case CONTENT:


                    if (mPlayerEventListeners != null) {
                        long contentDuration = mExoWrapper != null ? mExoWrapper.getDuration() : 0;
                        Log("   || Media Duration : " + contentDuration);
                        for (PlayerEventListener listener : mPlayerEventListeners) {
                            if (mExoWrapper != null)
                                listener.OnTimeInfo(contentDuration);
                        }
                    }
                    break;
            }
        }

        /**
         * The "from" value is the position recorded by the last seekTo of this view.
         */
        @Override
        public void onPositionChanged() {

            Log("|| onPositionChanged MediaType >> " + mCurrentPlayingMediaType);

            switch (mCurrentPlayingMediaType) {

                case AD:

                    break;

                case CONTENT:

                    if (mPlayerEventListeners != null) {
                        for (PlayerEventListener listener : mPlayerEventListeners) {
                            if (mExoWrapper != null)
                                listener.OnPositionChanged(mPlayerPositionBeforeSeek, mExoWrapper.getCurrentPosition());
                        }
                    }
                    break;
            }
        }

        /**
         * Content errors only. Each one marks the error for replay, and code 5 also arms the
         * network retry. The state then becomes ERROR, and listeners get OnError followed by
         * OnStateChanged.
         */
        @Override
        public void onError(int errorCode, String errorMsg) {

            Log("|| onError MediaType >> " + mCurrentPlayingMediaType + ": " + errorCode + " MSG :" + errorMsg);
            switch (mCurrentPlayingMediaType) {
                case AD:

                    break;
                case CONTENT:
                    IS_ERROR_TRIGGERED = true;
                    // Code 5, ERROR_NETWORK_UNAVAILABLE, is the only error retried automatically
                    // when the network returns.
                    if (errorCode == 5) {
                        try {
                            // CONNECTIVITY_ACTION is delivered only to receivers registered at
                            // runtime on newer Android versions, which is how it is registered
                            // here; a failure is only printed.
                            mContext.registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        CUR_ERROR_CODE = errorCode;
                    }
                    mExoPlayerState = PLAYBACK_STATE_ERROR;
                    if (mPlayerEventListeners != null) {
                        for (PlayerEventListener listener : mPlayerEventListeners) {
                            listener.OnError(errorCode, errorMsg);
                        }
                    }
                    if (mPlayerEventListeners != null) {
                        for (PlayerEventListener listener : mPlayerEventListeners) {
                            listener.OnStateChanged(mExoPlayerState);
                        }
                    }
                    break;
            }
        }

        /**
         * Track events pass through regardless of mCurrentPlayingMediaType.
         */
        @Override
        public void OnVideoTracks(List<VideoTrack> videoTracks) {
            if (mMediaTrackListeners != null) {
                for (MediaTrackEventListener listener : mMediaTrackListeners) {
                    listener.OnVideoTracks(videoTracks);
                }
            }
        }

        @Override
        public void OnVideoTrackChanged(VideoTrack videoTrack) {
            if (mMediaTrackListeners != null) {
                for (MediaTrackEventListener listener : mMediaTrackListeners) {
                    listener.OnVideoTrackChanged(videoTrack);
                }
            }
        }

        @Override
        public void OnAudioTracks(List<AudioTrack> audioTracks) {
            if (mMediaTrackListeners != null) {
                for (MediaTrackEventListener listener : mMediaTrackListeners) {
                    listener.OnAudioTracks(audioTracks);
                }
            }
        }

        @Override
        public void OnAudioTrackChanged(AudioTrack audioTrack) {
            if (mMediaTrackListeners != null) {
                for (MediaTrackEventListener listener : mMediaTrackListeners) {
                    listener.OnAudioTrackChanged(audioTrack);
                }
            }
        }

        @Override
        public void OnCaptionTracks(List<CaptionTrack> captionTracks) {
            if (mMediaTrackListeners != null) {
                for (MediaTrackEventListener listener : mMediaTrackListeners) {
                    listener.OnCaptionTracks(captionTracks);
                }
            }
        }

        @Override
        public void OnCaptionTrackChanged(CaptionTrack captionTrack) {
            if (mMediaTrackListeners != null) {
                for (MediaTrackEventListener listener : mMediaTrackListeners) {
                    listener.OnCaptionTrackChanged(captionTrack);
                }
            }
        }
    }

    /**
     * Relays PlayerUI's control events to the app's PlayerUIListeners one to one.
     */
    private class UIControlListener implements PlayerUIListener {

        @Override
        public void OnUIPlay() {

            Log("|| OnUIPlay");
            if (mPlayerUIListeners != null) {
                for (PlayerUIListener listener : mPlayerUIListeners) {
                    listener.OnUIPlay();
                }
            }
        }

        @Override
        public void OnUIPause() {

            Log("|| OnUIPause");
            if (mPlayerUIListeners != null) {
                for (PlayerUIListener listener : mPlayerUIListeners) {
                    listener.OnUIPause();
                }
            }
        }

        @Override
        public void OnUISeek() {

            Log("|| OnUISeek");
            if (mPlayerUIListeners != null) {
                for (PlayerUIListener listener : mPlayerUIListeners) {
                    listener.OnUISeek();
                }
            }
        }

        @Override
        public void OnUIFullScreen() {

            Log("|| OnUIFullScreen");
            if (mPlayerUIListeners != null) {
                for (PlayerUIListener listener : mPlayerUIListeners) {
                    listener.OnUIFullScreen();
                }
            }
        }

        /**
         * Touch notifications reach app listeners directly from onTouchEvent, so this relay
         * ignores them.
         */
        @Override
        public void OnUiTouch(boolean vissible) {

        }

        @Override
        public void OnUIReplay() {

            Log("|| OnUIReplay");
            if (mPlayerUIListeners != null) {
                for (PlayerUIListener listener : mPlayerUIListeners) {
                    listener.OnUIReplay();
                }
            }
        }

        @Override
        public void OnUIShown() {
            if (mPlayerUIListeners != null) {
                for (PlayerUIListener listener : mPlayerUIListeners) {
                    listener.OnUIShown();
                }
            }
        }

        @Override
        public void OnUIHidden() {
            if (mPlayerUIListeners != null) {
                for (PlayerUIListener listener : mPlayerUIListeners) {
                    listener.OnUIHidden();
                }
            }
        }

        @Override
        public void OnNextEpisode() {
            if (mPlayerUIListeners != null) {
                for (PlayerUIListener listener : mPlayerUIListeners) {
                    listener.OnNextEpisode();
                }
            }
        }
    }

    /**
     * Defaults apply when no PlayerUI existed at snapshot time, so a restart then shows every
     * control except the thumbnail preview.
     */
    public class IconVisibilityStates {
        boolean
                IS_FULLSCREEN_TOOGLE_VISIBLE = true,
                IS_QUALITY_VISIBLE = true,
                IS_SPEED_VISIBLE = true,
                IS_LANGUAGE_VISIBLE = true,
                IS_CAPTION_VISIBLE = true,
                IS_BUFFER_VISIBLE = true,
                IS_ERROR_TEXT_VISIBLE = true,
                IS_SEEKBAR_VISIBLE = true,
                IS_CUR_PROG_VISIBLE = true,
                IS_DUR_TIME_VISIBLE = true,
                IS_REWIND_VISIBLE = true,
                IS_FORWARD_VISIBLE = true,
                IS_HD_VISIBLE = true,
                IS_LIVE_TAG_VISIBLE = true,
                IS_SKIP_VISIBLE = true,
                IS_NEXT_VISIBLE = true,
                IS_SWIPE_VOLUME_VISIBLE = true,
                IS_SWIPE_BRIGHTNESS_VISIBLE = true,
                IS_BACKGROuND_STATE = true,
                IS_THUMBNAIL_PREVIEW_VISIBLE = false;
    }

    // Fetches the license state from the license server
    private class GetRequest extends AsyncTask<String, Void, String> {

        /**
         * Nothing needs to happen before the background request.
         */
        @Override
        protected void onPreExecute() {
        }

        /**
         * Reads manifest meta-data, connects with 15 s timeouts and returns the first line of a
         * 200 response. A 500 sets licenseState to -1, other codes set INVALID_RESPONSE, and
         * meta-data errors set LICENSE_NOT_FOUND or NULL_VALUE. Every failure returns "", which
         * onPostExecute turns into INVALID_RESPONSE.
         */
        @Override
        protected String doInBackground(String... params) {
            try {
                URL url = new URL("https://license.example/sdk_license.json");
                ApplicationInfo ai = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = ai.metaData;
                String licenseKEY = bundle.getString("INSTAPLAY_SDK_LICENSE_KEY");
                String authToken = bundle.getString("INSTAPLAY_SDK_AUTH_TOKEN");
                String packageName = mContext.getPackageName();

                JSONObject appDetails = new JSONObject();
                appDetails.put("license_key", licenseKEY);
                appDetails.put("package_name", packageName);
                JSONObject postDataParams = new JSONObject();
                postDataParams.put("auth_token", authToken);
                postDataParams.put("appdetails", appDetails);

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setReadTimeout(15000);
                conn.setConnectTimeout(15000);
                conn.setRequestMethod("GET");
                conn.setRequestProperty("Content-Type", "application/json");
                conn.setRequestProperty("accept", "application/json");

                int responseCode = conn.getResponseCode();
                // Only the first line of the body is read, so a response spread over several lines
                // is cut at the first line break.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuffer sb = new StringBuffer("");
                    String line = in.readLine();
                    if (line != null) {
                        sb.append(line);
                    }
                    in.close();
                    return sb.toString();
                } else if (responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    licenseState = -1;
                    return "";
                } else {
                    licenseState = INVALID_RESPONSE;
                    return "";
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "Failed to load meta-data, NameNotFound: " + e.getMessage());
                licenseState = LICENSE_NOT_FOUND;
                return "";
            } catch (NullPointerException e) {
                Log.e(TAG, "Failed to load meta-data, NullPointer: " + e.getMessage());
                licenseState = NULL_VALUE;
                return "";
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Runs on the main thread. Expects JSON with a boolean "valid" and stores session, today's
         * GMT date as "expiry" and a frequency of 15 days, which isSessionExpiring reads.
         * Malformed JSON sets session to false.
         */
        @Override
        protected void onPostExecute(String result) {
            // An empty result always ends as INVALID_RESPONSE, overriding any state doInBackground
            // set.
            if (result.trim().isEmpty()) {
                licenseState = INVALID_RESPONSE;
            } else {
                try {
                    boolean valid = (Boolean) new JSONObject(result).get("valid");
                    isLicenseValid = valid;
                    if (valid)
                        licenseState = VALID_LICENSE;
                    else
                        licenseState = INVALID_LICENSE;
                    prefs.edit().putBoolean("session", valid).apply();
                    SimpleDateFormat formate = new SimpleDateFormat("dd:MM:yyyy");
                    formate.setTimeZone(TimeZone.getTimeZone("GMT"));
                    String today = "" + formate.format(new Date());
                    prefs.edit().putString("expiry", today).apply();
                    // 15 days here, 30 in PostRequest; isSessionExpiring starts reporting 3 days
                    // before this runs out.
                    prefs.edit().putLong("frequency", 15L).apply();
                    Log.d(TAG + " License Validity ", "" + valid);
                } catch (JSONException e) {
                    prefs.edit().putBoolean("session", false).apply();
                    e.printStackTrace();
                }
            }
        }

        /**
         * Form-encodes the top-level keys joined by '&'. A nested object is written as its JSON
         * text, encoded; e.g. {"a":"x y"} gives a=x+y, because URLEncoder turns spaces into '+'.
         */
        String getPostDataString(JSONObject params) throws Exception {
            StringBuilder result = new StringBuilder();
            Iterator<String> itr = params.keys();
            boolean first = true;
            while (itr.hasNext()) {
                String key = itr.next();
                Object value = params.get(key);
                if (first)
                    first = false;
                else
                    result.append("&");
                result.append(URLEncoder.encode(key, "UTF-8"));
                result.append("=");
                result.append(URLEncoder.encode(value.toString(), "UTF-8"));
            }
            Log.e(" ENCODED ", "+++++++++++++ " + result.toString());
            Log.e(" PARAM PARAM ", "+++++++++++++ " + params);
            return result.toString();
        }
    }

    // Posts the app details to the license server and stores the license state
    private class PostRequest extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
        }

        /**
         * Same flow as GetRequest, but writes the JSON body with POST before reading the response.
         */
        @Override
        protected String doInBackground(String... params) {
            try {
                URL url = new URL("http://api.example/appdetails");
                ApplicationInfo ai = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = ai.metaData;
                String licenseKEY = bundle.getString("INSTAPLAY_SDK_LICENSE_KEY");
                String authToken = bundle.getString("INSTAPLAY_SDK_AUTH_TOKEN");
                String packageName = mContext.getPackageName();

                JSONObject appDetails = new JSONObject();
                appDetails.put("license_key", licenseKEY);
                appDetails.put("package_name", packageName);
                JSONObject postDataParams = new JSONObject();
                postDataParams.put("auth_token", authToken);
                postDataParams.put("appdetails", appDetails);

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setReadTimeout(15000);
                conn.setConnectTimeout(15000);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/json");
                conn.setRequestProperty("accept", "application/json");
                conn.setDoInput(true);
                conn.setDoOutput(true);

                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os));
                // The body is the JSON text itself, not the form encoding of getPostDataString.
                writer.write(postDataParams.toString());
                writer.flush();
                writer.close();
                os.close();

                int responseCode = conn.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuffer sb = new StringBuffer("");
                    String line = in.readLine();
                    if (line != null) {
                        sb.append(line);
                    }
                    in.close();
                    return sb.toString();
                } else if (responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    licenseState = -1;
                    return "";
                } else {
                    licenseState = INVALID_RESPONSE;
                    return "";
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "Failed to load meta-data, NameNotFound: " + e.getMessage());
                licenseState = LICENSE_NOT_FOUND;
                return "";
            } catch (NullPointerException e) {
                Log.e(TAG, "Failed to load meta-data, NullPointer: " + e.getMessage());
                licenseState = NULL_VALUE;
                return "";
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Same handling as GetRequest.onPostExecute, except that a valid response stores a 30-day
         * frequency.
         */
        @Override
        protected void onPostExecute(String result) {
            if (result.trim().isEmpty()) {
                licenseState = INVALID_RESPONSE;
            } else {
                try {
                    boolean valid = (Boolean) new JSONObject(result).get("valid");
                    isLicenseValid = valid;
                    if (valid)
                        licenseState = VALID_LICENSE;
                    else
                        licenseState = INVALID_LICENSE;
                    prefs.edit().putBoolean("session", valid).apply();
                    SimpleDateFormat formate = new SimpleDateFormat("dd:MM:yyyy");
                    formate.setTimeZone(TimeZone.getTimeZone("GMT"));
                    String today = "" + formate.format(new Date());
                    prefs.edit().putString("expiry", today).apply();
                    prefs.edit().putLong("frequency", 30L).apply();
                    Log.d(TAG + " License Validity ", "" + valid);
                } catch (JSONException e) {
                    prefs.edit().putBoolean("session", false).apply();
                    e.printStackTrace();
                }
            }
        }

        String getPostDataString(JSONObject params) throws Exception {
            StringBuilder result = new StringBuilder();
            Iterator<String> itr = params.keys();
            boolean first = true;
            while (itr.hasNext()) {
                String key = itr.next();
                Object value = params.get(key);
                if (first)
                    first = false;
                else
                    result.append("&");
                result.append(URLEncoder.encode(key, "UTF-8"));
                result.append("=");
                result.append(URLEncoder.encode(value.toString(), "UTF-8"));
            }
            Log.e(" ENCODED ", "+++++++++++++ " + result.toString());
            Log.e(" PARAM PARAM ", "+++++++++++++ " + params);
            return result.toString();
        }
    }

    /**
     * Ad callbacks raised by AdsListener for every ad event and error.
     */
    public interface AdPlaybackEventListener {
        void OnAdError(AdPlayerErrorCode errorCode, String errorMsg);

        void OnAdEvent(AdPlaybackEvent event);

        /**
         * Seconds, as IMA's VideoProgressUpdate reports them.
         */
        void OnAdProgress(float currentTime, float duration);
    }

    /**
     * Names mirror IMA's error codes. onAdError converts by name with valueOf, and a name missing
     * here throws IllegalArgumentException, which is caught, so that listener gets no callback.
     */
    public enum AdPlayerErrorCode {
        INTERNAL_ERROR,
        VAST_MALFORMED_RESPONSE,
        UNKNOWN_AD_RESPONSE,
        VAST_LOAD_TIMEOUT,
        VAST_TOO_MANY_REDIRECTS,
        VIDEO_PLAY_ERROR,
        VAST_MEDIA_LOAD_TIMEOUT,
        VAST_LINEAR_ASSET_MISMATCH,
        OVERLAY_AD_PLAYING_FAILED,
        OVERLAY_AD_LOADING_FAILED,
        VAST_NONLINEAR_ASSET_MISMATCH,
        COMPANION_AD_LOADING_FAILED,
        UNKNOWN_ERROR,
        VAST_EMPTY_RESPONSE,
        FAILED_TO_REQUEST_ADS,
        VAST_ASSET_NOT_FOUND,
        ADS_REQUEST_NETWORK_ERROR,
        ADS_PLAYER_NOT_PROVIDED,
        INVALID_ARGUMENTS,
        AD_PLAYER_ERROR_CODE,
        PLAYLIST_NO_CONTENT_TRACKING
    }

    /**
     * onAdEvent converts IMA's event type by name with an unguarded valueOf, so each type IMA can
     * send needs a constant here.
     */
    public enum AdPlaybackEvent {
        ALL_ADS_COMPLETED,
        CLICKED,
        COMPLETED,
        CUEPOINTS_CHANGED,
        CONTENT_PAUSE_REQUESTED,
        CONTENT_RESUME_REQUESTED,
        FIRST_QUARTILE,
        LOG,
        AD_BREAK_READY,
        MIDPOINT,
        PAUSED,
        RESUMED,
        SKIPPED,
        STARTED,
        TAPPED,
        ICON_TAPPED,
        THIRD_QUARTILE,
        LOADED,
        AD_PROGRESS,
        AD_BREAK_STARTED,
        AD_BREAK_ENDED,
        AD_BUFFERING,
        AD_PERIOD_STARTED,
        AD_PERIOD_ENDED,
        AD_BREAK_FETCH_ERROR,
        SKIPPABLE_STATE_CHANGED,
        ICON_FALLBACK_IMAGE_CLOSED
    }

    /**
     * One object serves as loader callback, error listener and event listener for both the
     * client-side AdsManager and the DAI StreamManager.
     */
    private class AdsListener implements AdsLoader.AdsLoadedListener,
            AdErrorEvent.AdErrorListener, AdEvent.AdEventListener {

        /**
         * Each listener receives its own conversion attempt; events without an error or error code
         * are dropped.
         */
        @Override
        public void onAdError(AdErrorEvent event) {
            try {
                Log("|| OnAd Error: Code" + event.getError().getErrorCode().name() +
                        " Message :" + event.getError().getMessage());
            } catch (Exception e) {

            }
            for (AdPlaybackEventListener listener : mAdEventListeners) {
                if (event.getError() != null) {
                    if (event.getError().getErrorCode() != null && !event.getError().getErrorCode().name().isEmpty()) {
                        try {
                            Log.i(TAG, "onAdError:: " + event.getError().getErrorCode().name());
                            listener.OnAdError(AdPlayerErrorCode.valueOf(event.getError().getErrorCode().name())
                                    , event.getError().getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        /**
         * First fans the event out to each listener, adding progress for some types. Then it acts
         * once: LOADED starts the manager, ALL_ADS_COMPLETED destroys it, and the two CONTENT_*
         * requests pause or resume content around a break.
         */
        @Override
        public void onAdEvent(AdEvent event) {
            Log("|| OnAdEvent: " + event.getType().name());
            try {
                Log.i("onAdEventMsg:", " " + event.getAdData().toString());
            } catch (Exception e) {

            }

            if (mAdEventListeners != null) {
                for (AdPlaybackEventListener listener : mAdEventListeners) {
                    listener.OnAdEvent(AdPlaybackEvent.valueOf(event.getType().name()));
                    // This switch runs once per listener, so its state changes and resume calls
                    // repeat for each registered listener.
                    switch (event.getType()) {
                        case LOADED:
                        case FIRST_QUARTILE:
                        case MIDPOINT:
                        case PAUSED:
                            // LOADED, FIRST_QUARTILE, MIDPOINT and PAUSED skip progress while the
                            // fallback image shows; otherwise they fall through and report
                            // progress like RESUMED.
                            if (isConnectedTvFallbackImageShowing)
                                break;
                        case RESUMED:
                        case STARTED:
                        case THIRD_QUARTILE:
                            // No manager, for example on a DAI stream, means no progress is
                            // reported.
                            if (null != mAdsManager) {
                                VideoProgressUpdate mAdUpdate = mAdsManager.getAdProgress() ;
                                if (null != mAdUpdate)
                                    listener.OnAdProgress(mAdUpdate.getCurrentTime(), mAdUpdate.getDuration());
                            }
                            break;
                        case ICON_TAPPED:
                            isConnectedTvFallbackImageShowing = true;
                            break;
                        case ICON_FALLBACK_IMAGE_CLOSED:
                            isConnectedTvFallbackImageShowing = false;
                            if (mAdsManager != null) {
                                mAdsManager.resume();
                            }
                            break;
                    }
                }
            }

            switch (event.getType()) {
                // The manager is started only after it reports LOADED, which in turn needs init().
                case LOADED:
                    if (mAdsManager != null) {
                        mAdsManager.start();
                    }
                    break;
                // Destroying the manager lets the next play or togglePlay skip the ad branch,
                // since mAdsManager is null.
                case ALL_ADS_COMPLETED:
                    if (mAdsManager != null) {
                        mAdsManager.destroy();
                        mAdsManager = null;
                    }
                    break;
                case CONTENT_PAUSE_REQUESTED:
                    // pause() runs before mIsAdDisplayed is set, so it pauses content rather than
                    // the ad.
                    pause();
                    mAdUiContainer.setVisibility(View.VISIBLE);
                    mIsAdDisplayed = true;
                    hideControls(true);
                    break;
                case CONTENT_RESUME_REQUESTED:
                    // The flag is cleared before play() so play resumes content instead of the
                    // AdsManager.
                    mIsAdDisplayed = false;
                    hideControls(false);
                    play();
                    break;
                case AD_PROGRESS:
                    break;
                default:
                    Log("|| OnAdEvent: " + event.getType().name());
                    break;
            }
        }

        /**
         * For DAI it takes the StreamManager with a new AdsListener and inits it at once. For
         * client-side ads it takes the AdsManager, and inits it here only with autoplay or after
         * requestAds; otherwise play or togglePlay inits it on the first call.
         */
        @Override
        public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
            Log("||| On1AdsManagerLoaded");
            // mMediaItem must be set by now; a null item throws here.
            if (mMediaItem.isDaiAd) {
                mAdsListener = new AdsListener();
                mStreamManager = adsManagerLoadedEvent.getStreamManager();
                mStreamManager.addAdErrorListener(mAdsListener);
                mStreamManager.addAdEventListener(mAdsListener);
                mStreamManager.init();
            } else {
                ArrayList<String> mediaFormats = new ArrayList<>();
                mediaFormats.add("application/x-mpegURL");
                mediaFormats.add("application/dash+xml");
                AdsRenderingSettings adsRenderingSettings = ImaSdkFactory.getInstance().createAdsRenderingSettings();
                // 30000 ms for an ad's media to load before IMA reports a timeout; this applies
                // only when init runs here.
                adsRenderingSettings.setLoadVideoTimeout(30000);
                mAdsManager = adsManagerLoadedEvent.getAdsManager();
                mAdsManager.addAdErrorListener(mAdsListener);
                mAdsManager.addAdEventListener(mAdsListener);
                if (mAutoPlayEnabled) {
                    mAdsManager.init(adsRenderingSettings);
                } else {
                    if (externalAdRequested) {
                        mAdsManager.init(adsRenderingSettings);
                    }
                }


                // Mark the mid-roll ad positions on the seek bar

                List<Float> adCuePoints = mAdsManager.getAdCuePoints();
                // Rebuilt on each load, so markers from an earlier ad response don't linger.
                mAdsCuePoints.clear();

                for (int i = 0; i < adCuePoints.size(); i++) {
                    // IMA gives cue points in seconds. Rounding and dropping values <= 0 removes
                    // pre-rolls and post-rolls, so [0.0, 300.4, -1.0] becomes [300].
                    int time = Math.round(adCuePoints.get(i));
                    if (time > 0) {
                        mAdsCuePoints.add(time);
                    }
                }

                // Markers are drawn only if the UI exists when the manager loads.
                if (mPlayerUI != null) {
                    mPlayerUI.setSeekBarMarkers(mAdsCuePoints);
                }
            }
        }
    }

}

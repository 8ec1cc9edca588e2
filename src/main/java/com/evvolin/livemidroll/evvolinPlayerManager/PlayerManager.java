/*
 * Plays one live HLS channel inside a PlayerView. It first waits for the channel configuration
 * held in EvvolinConstants.newChannelMap, then either loads a WebView page or builds an ExoPlayer
 * whose item may carry an IMA pre-roll tag. While content plays it looks for mid-roll breaks in
 * three ways: by polling a URL, by reading SCTE-35 CUE-OUT/CUE-IN tags from the HLS playlist, or
 * through an "ad_id3" signal. On a start signal it swaps the media item for one carrying a
 * mid-roll tag, and it reloads the live URL when the configured ads are used up or an end signal
 * arrives. It also handles the switch to an audio-only player, Cast sessions, full-screen and
 * picture-in-picture layout, audio focus, network loss and retry, and periodic watch-time
 * analytics. The ExoPlayer, the cast player, the host callback and several flags are static, so
 * every instance shares them, and initCalled and initPlayerManagerCalled must be cleared before
 * the player can be built again.
 */
package com.evvolin.livemidroll.evvolinPlayerManager;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import androidx.mediarouter.media.RemotePlaybackClient;

import com.android.volley.RequestQueue;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.cast.framework.CastContext;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.callbacks.VidExoPlayerCallBack;
import com.evvolin.livemidroll.evvolinExoCast.DefaultMediaItemConverter;

import java.util.ArrayList;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.Util;
import com.evvolin.livemidroll.evvolinExoCast.CastMediaItem;
import com.evvolin.livemidroll.qualitySwitch.TrackSelectionDialog;
import com.evvolin.model.ChannelModel;
import com.evvolin.model.TokenAuthApiModel;
import com.evvolin.networkcheck.EvvolinNetworkManager;
import com.evvolin.screen_handler.UpdateServices;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.gson.Gson;
import java.util.List;
import static com.evvolin.livemidroll.analytics.EvvolinAnalytics.getEvvolinAnalytics;

/**
 * Implements Player.Listener so init and initPlayerManager can register this object on the
 * ExoPlayer and the CastPlayer. Implements SessionAvailabilityListener so castPlayer calls
 * onCastSessionAvailable and onCastSessionUnavailable when a cast session starts or ends.
 */
public class PlayerManager implements Player.Listener, SessionAvailabilityListener {
    private static final String TAG = "PlayerManagerPD--";
    /**
     * Public and static, so a cast player outlives the instance that made it. initPlayerManager
     * releases the previous one through releaseCastingPlayer before creating a new one, and
     * release() detaches this object and nulls it.
     */
    public static CastPlayer castPlayer;
    /**
     * The single ExoPlayer shared by every instance. init releases any previous one before
     * building a new one. releaseInternally, resetOnCasting and release null it, and many paths
     * test it for null to tell whether video playback exists or audio-only mode is active.
     */
    private static SimpleExoPlayer player;
    private static final String MIME_TYPE_HLS = "application/x-mpegURL";
    /**
     * mediaItem is the live item built in init, with or without the pre-roll tag.
     * mediaItemMidRollAds is rebuilt by preFetchMidroll for each mid-roll ad and pairs the live
     * URL with the ad tag.
     */
    MediaItem mediaItem, mediaItemMidRollAds;
    /**
     * pollhandler drives the mid-roll polling loop. handlerTotalLive ticks once per second for
     * watch time. audioPostHandler runs the 3-second housekeeping loop that init starts.
     */
    private Handler pollhandler, handlerLiveGA, handlerTotalLive, audioPostHandler;
    private MediaSessionCompat mediaSession;
    private DataSource.Factory dataSourceFactory;
    private HlsMediaSource.Factory mediaSourceFactory;
    private HlsMediaSource contentMediaSource;
    /**
     * Last reading, in milliseconds, taken by getPlayerDuration. It is reset to 0 whenever a new
     * live item is loaded, so the next delta is measured from the fresh stream.
     */
    private long playerDuration;
    /**
     * Watch-time counter in seconds that incrementTotalLiveWatchDuration increases. It starts at 1
     * and is only increased in this class, so the interval check spans every restart of the ticker
     * within one instance.
     */
    private int totalLiveDuration = 1;
    private CastContext mCastContext;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private DefaultTrackSelector.ParametersBuilder builder;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioRequestFocus;
    /**
     * URL handed to EvvolinAudioPlayerManager on a switch to audio. Every path that loads a live
     * or mid-roll item refreshes it from the channel's livetvTokenUrl.
     */
    String audioPlayUrl = "";
    private EvvolinAudioPlayerManager audioPlayerManager = null;
    /**
     * pollingStarted stops a second polling loop from being scheduled. isLivePlaying is false
     * while a mid-roll holds the player. isSCTEStared lets onTimelineChanged inspect playlists.
     * isAutoPlay chooses playWhenReady in init. isShowingTrackSelectionDialog stops the quality
     * dialog from opening twice.
     */
    private boolean pollingStarted = false, isLivePlaying = true, isSCTEStared = false, isCastPlayed = false, isAutoPlay = true, isShowingTrackSelectionDialog;
    /**
     * midrollStarted is set by processResponse when a break begins and cleared on the end signal
     * or on leaving picture-in-picture mid-break. prerollStarted is true from the pre-roll's start
     * event until it completes, is skipped or fails.
     */
    private boolean midrollStarted = false, prerollStarted = false;
    /**
     * noOfAds counts the ads played in the current break, and playNext compares it with
     * maxMidrollAds. midAdIndex is the next position in the mid-roll tag list and wraps to 0 after
     * the last tag.
     */
    private int noOfAds = 0, midAdIndex = 0;
    private TextView midrollLoadingTextView = null, dynamicTextView = null, dynamicCastingTextView = null;
    private boolean isPlayedFirstTime;
    /**
     * disablePreroll is set on 2G by stopAdsWhenSlowNetwork and makes init build the item without
     * a pre-roll tag. isInWebView is set by setupWebView and makes closeFullScreenMode do nothing.
     */
    private Boolean disableAds = false, disablePreroll = false, isInWebView = false;
    private boolean isSCTEShowing = false;
    private TextView dynamicAudioTextView, liveButton;
    private ImageView gifImageView, mVideoPlayerIcon, mAudioPlayerIcon, mFullScreenIcon, mStreamQualityIcon, exoPlayCast, exoPauseCast;
    private MediaRouteButton mExoCastIcon;
    private LinearLayout mPlayPauseLayout;
    private RemotePlaybackClient remotePlaybackClient;
    private FrameLayout mFullScreenButton;
    /**
     * Set by onPlayerError when the watch-time ticker existed and was stopped. The next READY
     * state restarts the ticker and clears this flag.
     */
    private Boolean isPlayerError = false;
    private MediaRouteSelector mSelector;
    private MediaRouter mediaRouter;
    /**
     * Becomes true on the first content playback after each load. That moment is when controls,
     * audio focus and the cast button are set up. Every reload resets it so the setup runs again.
     */
    private Boolean isLivePlayEventPassed = false;
    private ProgressBar progressBar;
    private String clientUrl = "", channelName;
    private String clientPreRollAdd = null;
    private ArrayList<String> clientMidRollAdd = null;
    private RequestQueue queue;
    /**
     * initPlayerManagerCalled limits initPlayerManager's heavy setup to once until
     * playVideoFromAudio or a reconnect clears it. showBufferring marks the spinner as wanted, so
     * the 3-second loop leaves it up. isAudioPlayingManually records a user switch to audio, which
     * isAudioCheck undoes.
     */
    private boolean initPlayerManagerCalled = false,playerInView = false, showBufferring = false,isAudioPlayingManually = false;
    /**
     * Client ad switches passed to the constructors. initPlayerManager writes them into the
     * channel config as an empty pre-roll tag and disabled mid-roll tags.
     */
    private boolean isDisableAdsFromClient = false, isDisablePreRollAds = false, isDisableMidRollAds = false;
    /**
     * initCalled makes init build the player only once until a release path clears it.
     * isInternetAvailable follows the network monitor; showError uses it to pick the network or
     * the player message and the retry tap uses it to decide whether to retry.
     */
    private boolean initCalled = false, isInternetAvailable = true;
    /**
     * True while the WebView shows a page's full-screen video. isPlayerInPipMode then sizes the
     * WebView to 86% of display height instead of 32% when picture-in-picture ends.
     */
    private boolean webViewInLandscape;
    /**
     * Static host callback shared by all instances and set through setExoPlayerCallBack. Every use
     * goes through getExoPlayerCallBack and a null check, so with no callback set, events are
     * simply not reported.
     */
    private static VidExoPlayerCallBack vidExoPlayerCallBack;
    /**
     * The three ad containers are supplied by the host and swapped between portrait and landscape
     * by the full-screen methods. controlView is the custom controller found in
     * initFullScreenButton, and its height sets the bottom margins of the audio overlays.
     */
    private RelativeLayout mAdViewTop = null, mAdViewBottom = null, mAdViewLandscape = null, controlView;
    private DefaultMediaItemConverter mediaItemConverter;
    /**
     * Static holder for the selected remote-playback route, written only by mediaRouterCallback.
     */
    private static MediaRouter.RouteInfo mRoute;
    private InterstitialAd mInterstitialAd;
    private AdsManager imaAdsManager;
    private ImaAdsLoader adsLoader;
    private Context context;
    private PlayerView playerView;
    /**
     * Millisecond offsets used by getPlayerPlayedDuration. preRollDuration is the position when
     * the pre-roll hands back to content. beforeMidRollDuration is added back in.
     * playerPositionFirstTime is the position at the first content playback.
     */
    private long preRollDuration = 0, beforeMidRollDuration = 0, playerPositionFirstTime = 0;
    /**
     * playerIsPaused records a pause asked for by the host or by audio focus, so reloads pause
     * again. isPause is true after the pause button or while buffering and blocks mid-roll start
     * and end signals. isPlayPassed makes the start events fire once. isInPIPMode blocks polling
     * and mid-rolls.
     */
    private boolean playerIsPaused = false, isPause = false, isPlayPassed = false, isInPIPMode = false;
    private WebView webView;
    /**
     * Full-screen state read by the full-screen button to decide whether to open or close.
     * openFullscreenDialog and closeFullScreenMode set it.
     */
    private Boolean mExoPlayerFullscreen = false;
    /**
     * Layout params of the WebView added by showWebView. Other methods change its height on
     * rotation, full screen and picture-in-picture.
     */
    private RelativeLayout.LayoutParams webViewParams;
    /**
     * Counts "Source error" failures. Below 4 the live URL is reloaded; the fourth failure shows
     * the overlay and resets the count to 0.
     */
    private int errorCount = 0;
    /**
     * Set when the user goes back from audio to video, after which init loads the live item
     * without the pre-roll tag. It is static and only ever set to true in this class.
     */
    private static boolean fromAudioToVideo = false;
    /**
     * False while the audio-only player is active. The constructors, config listeners and the
     * reconnect handler build video only while it is true. It is public and static, so other
     * classes and other instances read and change the same value.
     */
    public static boolean isVideoPlaying = true;
    /**
     * Set when a mid-roll ad is clicked. COMPLETED then restarts the watch-time ticker that the
     * click had stopped.
     */
    private boolean isMidRolAdClicked = false;
    /**
     * Set when an ad is clicked, making hasPIPModePermission answer false until either
     * resumePlayer overload clears it.
     */
    private boolean disablePip;
    /**
     * The listener installed by handlePlayerEventListener, kept so the next call can remove it
     * before adding a new one. Only one such listener is on the player at a time.
     */
    private Player.Listener playerEventListener;

    /**
     * Basic constructor. Each constructor follows the same pattern: store its arguments, reset the
     * shared flags, start the network monitor, show the spinner, then pick the WebView or the
     * player. If the config has not been read, that choice waits for EvvolinStatusInit's load
     * listener; otherwise it is made at once.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName) {
        // With a null context or view, the constructor returns and nothing is set up. Later public
        // calls that check context or playerView then do nothing.
        if (context == null || playerView == null) return;
        try {
            this.channelName = channelName;
            this.context = context;
            this.playerView = playerView;
            // isVideoPlaying is static, so this also puts any other live instance back into video
            // mode.
            isVideoPlaying = true;
            isInPIPMode = false;
            playerIsPaused = false;
            disablePip = false;
            // Cleared because resumeContent and resumeAfterPreRollFail refuse to run while it is
            // set, and an earlier release() of any instance would have set it.
            EvvolinConstants.isPlayerReleased = false;
            // The network monitor is registered before the config request, so a connection drop
            // during loading is recorded and a later reconnect can rebuild playback.
            autoPlayOnInternetConnection();
            showLoading(this.playerView, this.context);
            // The config is not read yet: ask for it now and let the listener make the
            // WebView-or-player choice when loading finishes.
            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(this.context, channelName);
                // The listener checks isVideoPlaying again because the user may have switched to
                // audio while the config was loading.
                EvvolinStatusInit.setEvvolinLoadListener(() -> {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                        // A channel with enableWebView shows a web page instead of the ExoPlayer.
                        // A channel missing from the map goes to initPlayerManager, which hides
                        // the spinner and shows a toast.
                        if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView())
                            setupWebView(this.playerView, this.context);
                        else
                            initPlayerManager(this.playerView, this.context,channelName);
                    }
                });
            } else {
                // The config is already in memory, so the choice is made at once.
                if(isVideoPlaying) {
                    Log.d(TAG + "PD", "call initPlayerManager from else.");
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView())
                        setupWebView(this.playerView, this.context);
                    else
                        initPlayerManager(this.playerView, this.context,channelName);

                }
            }

        } catch (Exception e) {
            // Any exception is sent as an analytics exception event tagged "PlayerManager" and
            // logged. The object is left partly set up, without a player.
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName,
                    "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(TAG, "" + e);
        }
    }

    /**
     * Same flow as the basic constructor. isDisableAdsFromClient later makes initPlayerManager
     * empty the pre-roll tag and disable mid-roll tags in the channel config.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName, Boolean isDisableAdsFromClient) {
        if (context == null || playerView == null) return;
        try {
            this.channelName = channelName;
            this.context = context;
            this.playerView = playerView;
            // The Boolean argument is unboxed later in initPlayerManager, so it must not be null.
            this.isDisableAdsFromClient = isDisableAdsFromClient;
            isVideoPlaying = true;
            isInPIPMode = false;
            playerIsPaused = false;
            disablePip = false;
            EvvolinConstants.isPlayerReleased = false;
            autoPlayOnInternetConnection();
            showLoading(this.playerView, this.context);
            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(this.context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                        if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView())
                            setupWebView(this.playerView, this.context);
                        else
                            initPlayerManager(this.playerView, this.context,channelName);
                    }
                });
            } else {
                if(isVideoPlaying) {
                    Log.d(TAG + "PD", "call initPlayerManager from else.");
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView())
                        setupWebView(this.playerView, this.context);
                    else
                        initPlayerManager(this.playerView, this.context,channelName);
                }
            }

        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName,
                    "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(TAG, "" + e);
        }
    }

    /**
     * Same flow, with pre-roll and mid-roll switches that initPlayerManager applies separately.
     * Both arguments are unboxed later and must not be null.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName, Boolean disablePreRollAds,Boolean disableMidRollAds) {
        if (context == null || playerView == null) return;
        try {
            this.channelName = channelName;
            this.context = context;
            this.playerView = playerView;
            this.isDisablePreRollAds = disablePreRollAds;
            this.isDisableMidRollAds = disableMidRollAds;
            isVideoPlaying = true;
            isInPIPMode = false;
            playerIsPaused = false;
            disablePip = false;
            EvvolinConstants.isPlayerReleased = false;
            autoPlayOnInternetConnection();
            showLoading(this.playerView, this.context);
            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(this.context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                        if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView())
                            setupWebView(this.playerView, this.context);
                        else
                            initPlayerManager(this.playerView, this.context,channelName);
                    }
                });
            } else {
                if(isVideoPlaying) {
                    Log.d(TAG + "PD", "call initPlayerManager from else.");
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView())
                        setupWebView(this.playerView, this.context);
                    else
                        initPlayerManager(this.playerView, this.context,channelName);
                }
            }

        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName,
                    "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(TAG, "" + e);
        }
    }

    /**
     * Keeps the static mRoute up to date with remote-playback routes. initPlayerManager registers
     * this callback with discovery requested; releaseCastingPlayer and release remove it.
     */
    private final MediaRouter.Callback mediaRouterCallback = new  MediaRouter.Callback() {
        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route) {
            Log.d(TAG, "onRouteSelected: route=" + route);
            try{
                // Only routes that support the remote-playback control category are recorded;
                // others leave mRoute as it was.
                if (route.supportsControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)){
                    mRoute = route;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
            Log.d(TAG, "onRouteUnselected: route=" + route);
            try{
                if (route.supportsControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)) {
                    // On unselect, any RemotePlaybackClient is released and dropped before mRoute
                    // is overwritten with the route that was unselected.
                    if (mRoute != null && remotePlaybackClient != null) {
                        remotePlaybackClient.release();
                        remotePlaybackClient = null;
                    }
                    mRoute = route;
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    };


    /**
     * Constructor with a client pre-roll tag, which initPlayerManager writes over the configured
     * one, and a switch that disables mid-roll tags.
     */
    public PlayerManager(Context context_, PlayerView playerView_, String channel, Boolean isDisableMidRollAdsValue, String preRolAddUrl) {
        if (context_ != null && playerView_ != null) {
            try {
                channelName = channel;
                context = context_;
                playerView = playerView_;
                isDisableMidRollAds = isDisableMidRollAdsValue;
                // A null preRolAddUrl keeps the configured pre-roll tag; an empty string leaves
                // the item without ads.
                clientPreRollAdd = preRolAddUrl;
                isVideoPlaying = true;
                isInPIPMode = false;
                playerIsPaused = false;
                disablePip = false;
                EvvolinConstants.isPlayerReleased = false;

                // region auto play on internet connection
                autoPlayOnInternetConnection();
                // endregion auto play on internet connection

                // region loading view
                showLoading(playerView, context);
                // endregion loading view

                // region config
                if (!EvvolinConstants.isConfigReadingCompleted) {

                    EvvolinStatusInit.callingConfig(context, channelName);

                    EvvolinStatusInit.setEvvolinLoadListener(() -> {
                        if (isVideoPlaying) {
                            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView())
                                setupWebView(playerView, context);
                            else
                                initPlayerManager(playerView, context, channelName);
                        }
                    });
                } else {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager from else.");
                        if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView())
                            setupWebView(playerView, context);
                        else
                            initPlayerManager(playerView, context, channelName);
                    }
                }
                // endregion config
            } catch (Exception e) {

                // in case of exception log the issue into google analytics console

                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
                Log.e(TAG, "" + e);
            }
        }
    }


    /**
     * Constructor with client mid-roll tags. initPlayerManager stores them in the config, sets
     * maxMidrollAds to their count and turns VMAP off, so each break steps through them in order.
     */
    public PlayerManager(Context context_, PlayerView playerView_, String channel, Boolean isDisablePreRollAdsValue, ArrayList<String> midRolLAddUrl) {
        if (context_ != null && playerView_ != null) {
            try {
                channelName = channel;
                context = context_;
                playerView = playerView_;
                clientMidRollAdd = midRolLAddUrl;
                isDisablePreRollAds = isDisablePreRollAdsValue;
                isVideoPlaying = true;
                isInPIPMode = false;
                playerIsPaused = false;
                disablePip = false;
                EvvolinConstants.isPlayerReleased = false;

                // region auto play on internet connection
                autoPlayOnInternetConnection();
                // endregion auto play on internet connection

                // region loading view
                showLoading(playerView, context);
                // endregion loading view

                // region config
                if (!EvvolinConstants.isConfigReadingCompleted) {

                    EvvolinStatusInit.callingConfig(context, channelName);

                    EvvolinStatusInit.setEvvolinLoadListener(() -> {
                        if (isVideoPlaying) {
                            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView())
                                setupWebView(playerView, context);
                            else
                                initPlayerManager(playerView, context, channelName);
                        }
                    });
                } else {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager from else.");
                        if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView())
                            setupWebView(playerView, context);
                        else
                            initPlayerManager(playerView, context, channelName);
                    }
                }
                // endregion config
            } catch (Exception e) {

                // in case of exception log the issue into google analytics console

                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
                Log.e(TAG, "" + e);
            }
        }
    }


    /**
     * Constructor with a client stream URL. When it is non-empty, init writes it into
     * livetvTokenUrl and plays it instead of the configured stream.
     */
    public PlayerManager(Context context_, PlayerView playerView_, String channel, String clientConfigUrl, Boolean isDisablePreRollAdsValue, Boolean isDisableMidRollAdsValue) {
        if (context_ != null && playerView_ != null) {
            try {
                channelName = channel;
                clientUrl = clientConfigUrl;
                context = context_;
                playerView = playerView_;
                isDisablePreRollAds = isDisablePreRollAdsValue;
                isDisableMidRollAds = isDisableMidRollAdsValue;
                isVideoPlaying = true;
                isInPIPMode = false;
                playerIsPaused = false;
                disablePip = false;
                EvvolinConstants.isPlayerReleased = false;

                // region auto play on internet connection
                autoPlayOnInternetConnection();
                // endregion auto play on internet connection

                // region loading view
                showLoading(playerView, context);
                // endregion loading view

                // region config
                if (!EvvolinConstants.isConfigReadingCompleted) {

                    EvvolinStatusInit.callingConfig(context, channelName);

                    EvvolinStatusInit.setEvvolinLoadListener(() -> {
                        if (isVideoPlaying) {
                            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView())
                                setupWebView(playerView, context);
                            else
                                initPlayerManager(playerView, context, channelName);
                        }
                    });
                } else {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager from else.");
                        if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView())
                            setupWebView(playerView, context);
                        else
                            initPlayerManager(playerView, context, channelName);
                    }
                }
                // endregion config
            } catch (Exception e) {

                // in case of exception log the issue into google analytics console

                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
                Log.e(TAG, "" + e);
            }
        }
    }


    /**
     * Constructor combining the client URL, a single ad switch and client pre-roll and mid-roll
     * tags; the ad switch overrides the tags because initPlayerManager applies it last.
     */
    public PlayerManager(Context context_, PlayerView playerView_, String channel, String clientConfigUrl, Boolean isDisableAdsFromClient, String clientPreRollAdd, ArrayList<String> clientMidRollAdd) {
        if (context_ != null && playerView_ != null) {
            try {
                // The empty list is replaced two lines below. A null clientMidRollAdd argument
                // therefore leaves the field null, and the configured mid-roll tags stay in place.
                this.clientMidRollAdd = new ArrayList<>();
                channelName = channel;
                clientUrl = clientConfigUrl;
                context = context_;
                playerView = playerView_;
                this.isDisableAdsFromClient = isDisableAdsFromClient;
                this.clientPreRollAdd = clientPreRollAdd;
                this.clientMidRollAdd = clientMidRollAdd;
                isVideoPlaying = true;
                isInPIPMode = false;
                playerIsPaused = false;
                disablePip = false;
                EvvolinConstants.isPlayerReleased = false;

                // region auto play on internet connection
                autoPlayOnInternetConnection();
                // endregion auto play on internet connection

                // region loading view
                showLoading(playerView, context);
                // endregion loading view

                // region config
                if (!EvvolinConstants.isConfigReadingCompleted) {

                    EvvolinStatusInit.callingConfig(context, channelName);

                    EvvolinStatusInit.setEvvolinLoadListener(() -> {
                        if (isVideoPlaying) {
                            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView())
                                setupWebView(playerView, context);
                            else
                                initPlayerManager(playerView, context, channelName);
                        }
                    });
                } else {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager from else.");
                        if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView())
                            setupWebView(playerView, context);
                        else
                            initPlayerManager(playerView, context, channelName);
                    }
                }
                // endregion config
            } catch (Exception e) {

                // in case of exception log the issue into google analytics console

                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
                Log.e(TAG, "" + e);
            }
        }
    }


    /**
     * Constructor with an auto-play switch. With autoPlay false, init prepares the stream but
     * leaves it paused until the play button or resumePlayer.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName,
                         String clientUrl, Boolean isDisableAds, boolean autoPlay) {
        if (context == null || playerView == null)
            return;

        try {
            this.channelName = channelName;
            this.clientUrl = clientUrl;

            this.context = context;
            this.playerView = playerView;

            // Unboxed later in initPlayerManager, so a null isDisableAds fails there.
            isDisableAdsFromClient = isDisableAds;
            isAutoPlay = autoPlay;
            isVideoPlaying = true;
            isInPIPMode = false;
            playerIsPaused = false;

            disablePip = false;
            EvvolinConstants.isPlayerReleased = false;

            //Start Checking Internet Connection
            autoPlayOnInternetConnection();

            showLoading(this.playerView, this.context);

            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);

                // Return Config API Reading Status
                EvvolinStatusInit.setEvvolinLoadListener(() -> {

                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                        if (getAllStreamParameters(PlayerManager.this.channelName) != null &&
                                getAllStreamParameters(PlayerManager.this.channelName).getEnableWebView()) {
                            setupWebView(this.playerView, this.context);
                        } else {
                            initPlayerManager(this.playerView, this.context, this.channelName);
                        }
                    }
                });

            } else if (isVideoPlaying) {
                Log.d(TAG + "PD", "call initPlayerManager from else.");
                if (getAllStreamParameters(PlayerManager.this.channelName) != null &&
                        getAllStreamParameters(PlayerManager.this.channelName).getEnableWebView()) {
                    setupWebView(this.playerView, this.context);
                } else {
                    initPlayerManager(this.playerView, this.context, this.channelName);
                }
            }
        } catch (Exception exception) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "PlayerManager",
                    exception.getLocalizedMessage(), 1L);
            Log.e(TAG, "" + exception);
        }
    }


    /**
     * Constructor with all client overrides plus auto-play. The ad switch still wins over the
     * client tags, because initPlayerManager applies it after copying them.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName,
                         String clientUrl, Boolean isDisableAds, boolean autoPlay, String preRollAdd, ArrayList<String> midRollAdd) {
        if (context == null || playerView == null)
            return;

        try {
            clientMidRollAdd = new ArrayList<>();
            this.channelName = channelName;
            this.clientUrl = clientUrl;

            this.context = context;
            this.playerView = playerView;

            isDisableAdsFromClient = isDisableAds;
            isAutoPlay = autoPlay;
            clientPreRollAdd = preRollAdd;
            clientMidRollAdd = midRollAdd;
            isVideoPlaying = true;
            isInPIPMode = false;
            playerIsPaused = false;

            disablePip = false;
            EvvolinConstants.isPlayerReleased = false;
            //Start Checking Internet Connection
            autoPlayOnInternetConnection();

            showLoading(this.playerView, this.context);

            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);

                // Return Config API Reading Status
                EvvolinStatusInit.setEvvolinLoadListener(() -> {

                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                        if (getAllStreamParameters(PlayerManager.this.channelName) != null &&
                                getAllStreamParameters(PlayerManager.this.channelName).getEnableWebView()) {
                            setupWebView(this.playerView, this.context);
                        } else {
                            initPlayerManager(this.playerView, this.context, this.channelName);
                        }
                    }
                });

            } else if (isVideoPlaying) {
                Log.d(TAG + "PD", "call initPlayerManager from else.");
                if (getAllStreamParameters(PlayerManager.this.channelName) != null &&
                        getAllStreamParameters(PlayerManager.this.channelName).getEnableWebView()) {
                    setupWebView(this.playerView, this.context);
                } else {
                    initPlayerManager(this.playerView, this.context, this.channelName);
                }
            }
        } catch (Exception exception) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "PlayerManager",
                    exception.getLocalizedMessage(), 1L);
            Log.e(TAG, "" + exception);
        }
    }


    /**
     * Constructor with a client URL and client ad tags but no ad switch, so the client tags play
     * unless the network type disables them.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName,
                         String clientUrl, String preRollAdd, ArrayList<String> midRollAdd) {
        if (context == null || playerView == null)
            return;

        try {
            ArrayList<String> clientMidRollAdd = new ArrayList<>();
            this.channelName = channelName;
            this.clientUrl = clientUrl;

            this.context = context;
            this.playerView = playerView;
            clientPreRollAdd = preRollAdd;
            this.clientMidRollAdd = midRollAdd;
            isVideoPlaying = true;
            isInPIPMode = false;
            playerIsPaused = false;

            disablePip = false;
            EvvolinConstants.isPlayerReleased = false;
            //Start Checking Internet Connection
            autoPlayOnInternetConnection();

            showLoading(this.playerView, this.context);

            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);

                // Return Config API Reading Status
                EvvolinStatusInit.setEvvolinLoadListener(() -> {

                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                        if (getAllStreamParameters(PlayerManager.this.channelName) != null &&
                                getAllStreamParameters(PlayerManager.this.channelName).getEnableWebView()) {
                            setupWebView(this.playerView, this.context);
                        } else {
                            initPlayerManager(this.playerView, this.context, this.channelName);
                        }
                    }
                });

            } else if (isVideoPlaying) {
                Log.d(TAG + "PD", "call initPlayerManager from else.");
                if (getAllStreamParameters(PlayerManager.this.channelName) != null &&
                        getAllStreamParameters(PlayerManager.this.channelName).getEnableWebView()) {
                    setupWebView(this.playerView, this.context);
                } else {
                    initPlayerManager(this.playerView, this.context, this.channelName);
                }
            }
        } catch (Exception exception) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "PlayerManager",
                    exception.getLocalizedMessage(), 1L);
            Log.e(TAG, "" + exception);
        }
    }


    /**
     * Constructor with client ad tags and no URL override, so the configured stream is played.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName, String preRollAdd, ArrayList<String> midRollAdd) {
        if (context == null || playerView == null)
            return;

        try {
            ArrayList<String> clientMidRollAdd = new ArrayList<>();
            this.channelName = channelName;

            this.context = context;
            this.playerView = playerView;
            clientPreRollAdd = preRollAdd;
            this.clientMidRollAdd = midRollAdd;
            isVideoPlaying = true;
            isInPIPMode = false;
            playerIsPaused = false;

            disablePip = false;
            EvvolinConstants.isPlayerReleased = false;

            //Start Checking Internet Connection
            autoPlayOnInternetConnection();

            showLoading(this.playerView, this.context);

            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);

                // Return Config API Reading Status
                EvvolinStatusInit.setEvvolinLoadListener(() -> {

                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                        if (getAllStreamParameters(PlayerManager.this.channelName) != null &&
                                getAllStreamParameters(PlayerManager.this.channelName).getEnableWebView()) {
                            setupWebView(this.playerView, this.context);
                        } else {
                            initPlayerManager(this.playerView, this.context, this.channelName);
                        }
                    }
                });

            } else if (isVideoPlaying) {
                Log.d(TAG + "PD", "call initPlayerManager from else.");
                if (getAllStreamParameters(PlayerManager.this.channelName) != null &&
                        getAllStreamParameters(PlayerManager.this.channelName).getEnableWebView()) {
                    setupWebView(this.playerView, this.context);
                } else {
                    initPlayerManager(this.playerView, this.context, this.channelName);
                }
            }
        } catch (Exception exception) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "PlayerManager",
                    exception.getLocalizedMessage(), 1L);
            Log.e(TAG, "" + exception);
        }
    }


    /**
     * Constructor with a client URL and an auto-play switch, with the configured ad tags left as
     * they are.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName, String clientUrl, boolean isAutoPlay) {
        if (context == null || playerView == null) {
            return;
        }
        try {
            this.channelName = channelName;
            this.clientUrl = clientUrl;
            this.context = context;
            this.playerView = playerView;
            this.isAutoPlay = isAutoPlay;
            isVideoPlaying = true;
            isInPIPMode = false;
            playerIsPaused = false;
            disablePip = false;
            EvvolinConstants.isPlayerReleased = false;

            autoPlayOnInternetConnection();

            showLoading(playerView, context);

            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                        if (getAllStreamParameters(this.channelName) != null && getAllStreamParameters(this.channelName).getEnableWebView())
                            setupWebView(this.playerView, this.context);
                        else
                            initPlayerManager(this.playerView, this.context, this.channelName);
                    }
                });
            } else if (isVideoPlaying) {
                Log.d(TAG + "PD", "call initPlayerManager from else.");
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView())
                    setupWebView(playerView, context);
                else
                    initPlayerManager(playerView, context, channelName);
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(TAG, "" + e);
        }
    }


    /**
     * Constructor with a client URL, auto-play and separate pre-roll and mid-roll switches, which
     * must not be null because initPlayerManager unboxes them.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName, String clientUrl, boolean isAutoPlay, Boolean disablePreRoll, Boolean disableMidRoll) {
        if (context == null || playerView == null) {
            return;
        }
        try {
            this.channelName = channelName;
            this.clientUrl = clientUrl;
            this.context = context;
            this.playerView = playerView;
            this.isAutoPlay = isAutoPlay;
            isDisablePreRollAds = disablePreRoll;
            isDisableMidRollAds = disableMidRoll;
            isVideoPlaying = true;
            isInPIPMode = false;
            playerIsPaused = false;
            disablePip = false;
            EvvolinConstants.isPlayerReleased = false;

            autoPlayOnInternetConnection();

            showLoading(playerView, context);

            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                        if (getAllStreamParameters(this.channelName) != null && getAllStreamParameters(this.channelName).getEnableWebView())
                            setupWebView(this.playerView, this.context);
                        else
                            initPlayerManager(this.playerView, this.context, this.channelName);
                    }
                });
            } else if (isVideoPlaying) {
                Log.d(TAG + "PD", "call initPlayerManager from else.");
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView())
                    setupWebView(playerView, context);
                else
                    initPlayerManager(playerView, context, channelName);
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(TAG, "" + e);
        }
    }


    /**
     * Constructor with only the auto-play switch; all ad and stream settings come from the channel
     * config.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName, boolean isAutoPlay) {
        if (context == null || playerView == null) {
            return;
        }
        try {
            this.channelName = channelName;
            this.context = context;
            this.playerView = playerView;
            this.isAutoPlay = isAutoPlay;
            isVideoPlaying = true;
            isInPIPMode = false;
            playerIsPaused = false;
            disablePip = false;
            EvvolinConstants.isPlayerReleased = false;

            autoPlayOnInternetConnection();

            showLoading(playerView, context);

            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                        if (getAllStreamParameters(this.channelName) != null && getAllStreamParameters(this.channelName).getEnableWebView())
                            setupWebView(this.playerView, this.context);
                        else
                            initPlayerManager(this.playerView, this.context, this.channelName);
                    }
                });
            } else if (isVideoPlaying) {
                Log.d(TAG + "PD", "call initPlayerManager from else.");
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView())
                    setupWebView(playerView, context);
                else
                    initPlayerManager(playerView, context, channelName);
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(TAG, "" + e);
        }
    }



    /**
     * Constructor with auto-play and the two ad switches, with the configured stream and tags
     * otherwise.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName, boolean isAutoPlay, Boolean disablePreRoll, Boolean disableMidRoll) {
        if (context == null || playerView == null) {
            return;
        }
        try {
            this.channelName = channelName;
            this.context = context;
            this.playerView = playerView;
            this.isAutoPlay = isAutoPlay;
            isDisablePreRollAds = disablePreRoll;
            isDisableMidRollAds = disableMidRoll;
            isVideoPlaying = true;
            isInPIPMode = false;
            playerIsPaused = false;
            disablePip = false;
            EvvolinConstants.isPlayerReleased = false;

            autoPlayOnInternetConnection();

            showLoading(playerView, context);

            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                        if (getAllStreamParameters(this.channelName) != null && getAllStreamParameters(this.channelName).getEnableWebView())
                            setupWebView(this.playerView, this.context);
                        else
                            initPlayerManager(this.playerView, this.context, this.channelName);
                    }
                });
            } else if (isVideoPlaying) {
                Log.d(TAG + "PD", "call initPlayerManager from else.");
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView())
                    setupWebView(playerView, context);
                else
                    initPlayerManager(playerView, context, channelName);
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(TAG, "" + e);
        }
    }


    /**
     * Handles audio focus. It is called on the first content playback, from init, from the
     * 3-second loop while playWhenReady is true, and from resumePlayer. It first pauses when the
     * audio mode is 1, 2 or 3. Then it asks for transient exclusive focus on the music stream,
     * with a listener that pauses on loss and resumes on gain.
     */
    private void AudioFocusManagerForPip(Context context) {
        if (context != null) {
            try {
                final Context applicationContext = context.getApplicationContext();
                audioManager = (AudioManager) applicationContext.getSystemService(Context.AUDIO_SERVICE);

                if (audioManager != null) {
                    int i = audioManager.getMode();
                    try {
                        // Any of these modes pauses through pausePlayer, which also sets
                        // playerIsPaused, so later reloads stay paused until resumePlayer is
                        // called.
                        if (2 == i) {
                            pausePlayer();
                        } else if (3 == i) {
                            pausePlayer();
                        } else if (1 == i) {
                            pausePlayer();
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    // The listener is created on the first call and kept in audioRequestFocus.
                    // Later calls register the same object instead of a new one each time.
                    audioManager.requestAudioFocus(audioRequestFocus != null ? audioRequestFocus : (audioRequestFocus = new AudioManager.OnAudioFocusChangeListener() {
                        public void onAudioFocusChange(int focusChange) {
                            try {
                                switch (focusChange) {
                                    // Duckable transient loss is handled like a plain transient
                                    // loss: playback pauses instead of lowering its volume.
                                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                                        audioRequestFocus = this;
                                        if (player != null) {
                                            pausePlayer();
                                        }

                                        break;
                                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                        audioRequestFocus = this;
                                        if (player != null) {
                                            pausePlayer();
                                        }
                                        break;
                                    // On a permanent loss, focus is given up before pausing, so
                                    // this request will not bring a later gain.
                                    case AudioManager.AUDIOFOCUS_LOSS:
                                        // Releasing the audio focus.
                                        if (audioManager != null) {
                                            audioManager.abandonAudioFocus(this);
                                        }
                                        audioRequestFocus = this;

                                        // Stop playback
                                        if (player != null) {
                                            pausePlayer();
                                        }
                                        break;
                                    // Gain goes through the public resumePlayer. That re-prepares
                                    // the player, seeks to the live edge and may restart polling,
                                    // so a return of focus lands on live content.
                                    case AudioManager.AUDIOFOCUS_GAIN:
                                        // Resume playback
                                        if (player != null && audioManager != null) {
                                            resumePlayer();
                                        }

                                        audioRequestFocus = this;
                                        break;
                                    default:
                                        audioRequestFocus = this;

                                }

                            } catch (Exception e) {

                                e.printStackTrace();
                            }

                        }
                    }), AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);
                }

            } catch (Exception e) {
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "AudioFocusManagerForPip", e.getLocalizedMessage(), 1L);
                e.printStackTrace();
            }
        }
    }


    /**
     * Registers a network monitor callback. On a change from disconnected to connected it rebuilds
     * playback: through readConfig and initPlayerManager if the config was never read, otherwise
     * by resolving the stream URL and calling init without a pre-roll. On disconnect it releases
     * the player and shows the network error overlay.
     */
    private void autoPlayOnInternetConnection() {
        EvvolinNetworkManager.from(context).monitor((status, isConnected, isFastInternetConnection) -> {
            try {
                if (context != null && playerView != null) {

                    // Any error overlay is hidden on every connected report, even if nothing is
                    // rebuilt.
                    if (isConnected) {
                        if (dynamicTextView != null) {
                            dynamicTextView.setVisibility(View.GONE);
                        }


                        // Rebuilding happens only on the change from disconnected to connected;
                        // repeated connected reports do nothing more.
                        if (!isInternetAvailable) {
                            isInternetAvailable = true;

                            //Read Config if wasn't done yet
                            if (!EvvolinConstants.isConfigReadingCompleted) {
                                EvvolinStatusInit.readConfig(context, channelName);
                                EvvolinStatusInit.setEvvolinLoadListener(() -> {
                                    Log.d(TAG + "PD", "call initPlayerManager -> EvvolinNetworkManager");
                                    // Only video channels are rebuilt. The spinner is shown and
                                    // showBufferring set so the 3-second loop does not hide it
                                    // while the new player loads.
                                    if (isVideoPlaying && !getAllStreamParameters(channelName).getEnableWebView()) {
                                        if (progressBar != null) {
                                            progressBar.setVisibility(View.VISIBLE);
                                            showBufferring = true;
                                        }
                                        //Release any resources in use for EvvolinPlayerManager.
                                        releaseInternally();
                                        //Set this else it won't initialize the player again
                                        initPlayerManagerCalled = false;
                                        // Skipped after release(), so a reconnect never brings
                                        // back a player the host has released.
                                        if (!EvvolinConstants.isPlayerReleased) {
                                            initPlayerManager(playerView, context, channelName);
                                        }
                                        hideMidrollLoading();
                                    }
                                    // In audio mode the cast button is hidden, because casting is
                                    // only set up for video.
                                    if (!isVideoPlaying) {
                                        if (mExoCastIcon != null) {
                                            mExoCastIcon.setVisibility(View.GONE);
                                        }

                                    }


                                });


                            } else {
                                try {

                                    // The config is already read, so the stream URL is resolved
                                    // again and init is called directly.
                                    if (isVideoPlaying && getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getEnableWebView()) {
                                        Log.d(TAG + "PD", "call initPlayerManager from else.");
                                        if (progressBar != null) {
                                            progressBar.setVisibility(View.VISIBLE);
                                            showBufferring = true;
                                        }
                                        //Release any resources in use for EvvolinPlayerManager.
                                        releaseInternally();
                                        //Set this else it won't initialize the player again
                                        initCalled = false;
                                        if (getAllStreamParameters(channelName) != null && !EvvolinConstants.isPlayerReleased) {
                                            if (getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                                                /*
                                                 Supports:
                                                 1.Live Token Auth
                                                 else.Plain LiveTv Url
                                                */
                                                getLiveTvUrlUsingToken(context, playerView, channelName, false, false);

                                            } else {
                                                //Directly set plain url and pass it.
                                                getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                                                // enablePreroll is false, so a reconnect never plays
                                                // the pre-roll again.
                                                init(context, playerView, channelName, false);
                                            }
                                        }
                                        hideMidrollLoading();
                                    }
                                    if (!isVideoPlaying) {
                                        if (mExoCastIcon != null) {
                                            mExoCastIcon.setVisibility(View.GONE);
                                        }
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    } else {
                        // Marked before showError, which reads isInternetAvailable to show the
                        // network message instead of the player message.
                        isInternetAvailable = false;
                        // Not connected to the internet
                        releaseInternally();
                        showError(context, playerView, channelName, "");
                    }


                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        });
    }


    /**
     * One polling tick. If the channel's enableMidrollVia contains "polling", it GETs pollingUrl
     * and passes the body to processResponse. If it contains "scte35", it only sets isSCTEStared
     * so onTimelineChanged starts reading playlists. "polling" wins when both are present, and
     * request errors are only logged while the loop goes on.
     */
    private void doHttpCallToPollingUrl(final SimpleExoPlayer player, final String channelName, RequestQueue queue) {
        try {
            if (getAllStreamParameters(channelName).getEnableMidrollVia().contains("polling")) {
                isSCTEStared = false;
                StringRequest stringRequest = new StringRequest(Request.Method.GET, getAllStreamParameters(channelName).getPollingUrl(),
                        response -> processResponse(response, player, channelName), error -> Log.e(TAG, "Error while reading Polling API url."));
                queue.add(stringRequest);
            } else if (getAllStreamParameters(channelName).getEnableMidrollVia().contains("scte35")) {
                isSCTEStared = true;
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "doHttpCallToPollingUrl", e.getLocalizedMessage(), 1L);
            Log.d(TAG, "doHttpCallToPollingUrl: " + e);
        }
    }


    /**
     * Looks up the channel config in the static map and returns null for an unknown channel. Many
     * callers call it again for each property instead of keeping the result.
     */
    private ChannelModel getAllStreamParameters(String channelName) {
        try {
            return EvvolinConstants.newChannelMap.get(channelName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Splits the text form of the playlist tag list on "#EXTINF" and returns the index of the
     * first chunk containing "CUE-IN", or -1. Example: text "[#EXT-X-CUE-OUT, #EXTINF:6,
     * #EXT-X-CUE-IN]" gives chunk 0 "[#EXT-X-CUE-OUT, " and chunk 1 ":6, #EXT-X-CUE-IN]", so the
     * result is 1. onTimelineChanged uses the result as a segment index.
     */
    private int getCueInPos(HlsMediaPlaylist mediaPlaylist) {
        String[] tags = mediaPlaylist.tags.toString().split("#EXTINF");
        int postion = -1;
        for (int i = 0; i < tags.length; i++) {
            if (tags[i].contains("CUE-IN")) {
                postion = i;
                break;
            }
        }
        return postion;
    }


    /**
     * Same chunking as getCueInPos, but for "CUE-OUT". A CUE-OUT before the first "#EXTINF" is in
     * chunk 0 and yields 0; with no CUE-OUT the result is -1.
     */
    private int getCueOutPos(HlsMediaPlaylist mediaPlaylist) {
        String[] tags = mediaPlaylist.tags.toString().split("#EXTINF");
        int postion = -1;
        for (int i = 0; i < tags.length; i++) {
            if (tags[i].contains("CUE-OUT")) {
                postion = i;
                break;
            }
        }
        return postion;
    }


    /**
     * Ignores its argument and returns the full display height in pixels from the system
     * resources. Callers scale it by 0.32, 0.86 or 1 for layout heights.
     */
    private int getDeviceHeight(Activity context) {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }


    /**
     * Synchronized static access to the shared host callback; callers still check its result for
     * null.
     */
    private static synchronized VidExoPlayerCallBack getExoPlayerCallBack() {
        return vidExoPlayerCallBack;
    }



    /**
     * Resolves the tokenised stream URL, then starts playback. It GETs tokenAuthApi and, by
     * tokenKey: "hls" uses the JSON hls value as the whole URL, "video_token" appends videoToken
     * to livetvUrl, and anything else keeps livetvUrl. Example: livetvUrl "base?t=" and videoToken
     * "abc" give "base?t=abc". A failed request shows the error overlay.
     */
    private void getLiveTvUrlUsingToken(Context context, PlayerView playerView, String channelName, boolean playerResumeForInternetFailed, boolean isFromPrerollResume) {
        try {
            // The Volley queue is created on first use and shared with the polling loop.
            if (queue == null) {
                queue = Volley.newRequestQueue(context);
            }
            if (getAllStreamParameters(channelName) != null) {
                StringRequest stringRequest = new StringRequest(Request.Method.GET, getAllStreamParameters(channelName).getTokenAuthApi(),
                        response -> {
                            try {
                                if (getAllStreamParameters(channelName) != null) {
                                    // tokenKey is compared ignoring case, so "HLS" and "hls" take
                                    // the same branch.
                                    if (getAllStreamParameters(channelName).getTokenKey().equalsIgnoreCase("hls")) {
                                        getAllStreamParameters(channelName).setLivetvTokenUrl(new Gson().fromJson(response, TokenAuthApiModel.class).getHls());
                                    } else if (getAllStreamParameters(channelName).getTokenKey().equalsIgnoreCase("video_token")) {
                                        getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl() + new Gson().fromJson(response, TokenAuthApiModel.class).getVideoToken());
                                    } else {
                                        getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                                    }
                                    // The error overlay's retry passes true here and reuses
                                    // resumeAfterPreRollFail instead of running init.
                                    if (isFromPrerollResume) {
                                        resumeAfterPreRollFail(context, channelName);
                                    } else {
                                        // playerResumeForInternetFailed becomes init's
                                        // enablePreroll. initPlayerManager and startWithNewChannel
                                        // pass true and get the pre-roll; the reconnect handler
                                        // and cast end pass false and do not.
                                        init(context, playerView, channelName, playerResumeForInternetFailed);

                                    }


                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }, error -> {
                    showError(context, playerView, channelName, "Error while loading LiveTV");
                    Log.e(TAG, "Error while getting LiveTv url.");
                });

                queue.add(stringRequest);


            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "doHttpCallToPollingUrl", e.getLocalizedMessage(), 1L);
            Log.d(TAG, "doHttpCallToPollingUrl: " + e);
        }
    }


    /**
     * Estimates milliseconds of live content watched. Example: position 90000,
     * beforeMidRollDuration 0, playerPositionFirstTime 30000 and preRollDuration 15000 give 90000
     * + 0 - 30000 - 15000 = 45000. A negative result drops the start offset. If it is still
     * negative, the position clamped at 0 plus beforeMidRollDuration is returned. Any exception
     * returns 0.
     */
    private long getPlayerPlayedDuration(SimpleExoPlayer player) {
        try {
            long contentPosition = 0, finalPlayDuration = 0;
            final Timeline.Period period = new Timeline.Period();
            Timeline timeline;
            contentPosition = player.getCurrentPosition();
            timeline = player.getCurrentTimeline();
            // Subtracts the period's start offset within the window to get a period-relative
            // position; an empty timeline leaves the raw window position.
            if (!timeline.isEmpty())
                contentPosition -= timeline.getPeriod(player.getCurrentPeriodIndex(), period).getPositionInWindowMs();
            // If the first content play has not been recorded, the current position is used as the
            // start.
            if (playerPositionFirstTime == 0) {
                playerPositionFirstTime = player.getCurrentPosition();
            }

            finalPlayDuration = (contentPosition + beforeMidRollDuration - playerPositionFirstTime) - preRollDuration;
            if (finalPlayDuration >= 0) {
                return finalPlayDuration;
            } else {
                finalPlayDuration = (contentPosition + beforeMidRollDuration) - preRollDuration;
                Log.d(TAG, "finalPlayDuration " + finalPlayDuration);
                if (finalPlayDuration >= 0) {
                    return finalPlayDuration;
                }
            }
            Log.d(TAG, "finalPlayDuration " + (contentPosition + beforeMidRollDuration));
            if (contentPosition < 0) {
                contentPosition = 0;
            }

            return contentPosition + beforeMidRollDuration;
        } catch (Exception e) {

            e.printStackTrace();
            return 0;
        }
    }


    /**
     * Replaces the per-player event listener by removing the previous one and adding a new one.
     * The new listener reports states to the host, manages the spinner, does first-play setup,
     * starts polling, retries errors and reads SCTE-35 tags. It is called after every reload so
     * that its captured view, player and channel are current.
     */
    private void handlePlayerEventListener(Context context,
                                           PlayerView exoPlayerView,
                                           SimpleExoPlayer exoPlayerClass,
                                           String channelId) {
        Log.d(TAG, "inside handlePlayerEventListener");
        if (playerEventListener != null) {
            exoPlayerClass.removeListener(playerEventListener);
        }
        exoPlayerClass.addListener(playerEventListener = new Player.Listener() {
            @Override
            public void onCues(List<Cue> cues) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                Player.Listener.super.onIsLoadingChanged(isLoading);
            }

            // Runs in three stages. The first reports the state to the host and handles the
            // spinner, and only runs when a callback is set. The second does first-play setup and
            // starts polling. The third handles the live badge, start analytics and the isPause
            // flag, whatever the callback.
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Log.d(TAG, "onPlayerStateChanged");
                try {
                    if (null != getExoPlayerCallBack()) {
                        try {
                            String state = "";
                            if (playbackState == Player.STATE_IDLE) {
                                state = "STATE_IDLE";
                                // Going idle during a mid-roll clears the mid-roll message and the
                                // spinner, so neither stays over the player.
                                if (midrollStarted) {
                                    hideMidrollLoading();
                                    hideLoader();
                                    showBufferring = false;
                                }
                            } else if (playbackState == Player.STATE_BUFFERING) {
                                state = "STATE_BUFFERING";
                                // Every entry into buffering is sent as a "buffer" analytics event
                                // for the live channel.
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelId + " - LIVE", "buffer", "", 1);
                                // During a VMAP mid-roll the spinner is hidden while buffering.
                                // Otherwise it is shown and flagged as wanted, so the 3-second
                                // loop leaves it.
                                if (midrollStarted && (getAllStreamParameters(channelId) != null && getAllStreamParameters(channelId).getIsVmap())) {
                                    hideLoader();
                                    showBufferring = false;
                                } else if (progressBar != null) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    showBufferring = true;
                                }
                            } else if (playbackState == Player.STATE_READY) {
                                hideLoader();
                                showBufferring = false;
                                if (getAllStreamParameters(channelId) != null && getAllStreamParameters(channelId).getEnableSettings()) {
                                    mStreamQualityIcon.setVisibility(View.VISIBLE);
                                }
                                state = "STATE_READY";
                            } else if (playbackState == Player.STATE_ENDED) {
                                state = "STATE_ENDED";
                            }
                            if (getExoPlayerCallBack() != null)
                                getExoPlayerCallBack().onPlayerStateChanged(playbackState == Player.STATE_READY, state);

                            // Content that is ready and actually playing is reported as play.
                            // Every other content state, including buffering and idle, is reported
                            // as pause.
                            if (playbackState == Player.STATE_READY && exoPlayerClass != null &&
                                    exoPlayerClass.isPlaying() && !exoPlayerClass.isPlayingAd() && playbackState == Player.STATE_READY) {
                                playerIsPaused = false;
                                if (getExoPlayerCallBack() != null)
                                    getExoPlayerCallBack().onPlayerPlay();
                            } else if (exoPlayerClass != null && !exoPlayerClass.isPlayingAd() && getExoPlayerCallBack() != null)
                                getExoPlayerCallBack().onPlayerPause();

                            // Ads get their own play and pause callbacks by the same rule, so the
                            // host can tell ad time from content time.
                            if (exoPlayerClass != null && playbackState == Player.STATE_READY && exoPlayerClass.isPlaying()
                                    && exoPlayerClass.isPlayingAd() && playbackState == Player.STATE_READY) {
                                playerIsPaused = false;
                                if (getExoPlayerCallBack() != null)
                                    getExoPlayerCallBack().onPlayerAdPlay();
                            } else if (exoPlayerClass != null && exoPlayerClass.isPlayingAd() && getExoPlayerCallBack() != null)
                                getExoPlayerCallBack().onPlayerAdPause();
                        } catch (Exception e) {
                            EvvolinAnalytics.getEvvolinAnalytics()
                                    .sendExceptionGAEvent(channelId, "onPlayerStateChanged", e.getLocalizedMessage(), 1);
                            Log.d(TAG, "onPlayerStateChanged: " + e);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (exoPlayerClass != null) {
                        try {
                            // First content playback after each load: hide the spinner, turn
                            // controls on, record the start position for played-duration, take
                            // audio focus and set up the cast button.
                            if (!exoPlayerClass.isPlayingAd() && exoPlayerClass.isPlaying() &&
                                    !isLivePlayEventPassed && playbackState == Player.STATE_READY) {
                                hideLoader();
                                showBufferring = false;
                                exoPlayerView.showController();
                                Log.d(TAG, "LiveTV Play");
                                isLivePlayEventPassed = true;
                                exoPlayerView.setUseController(true);
                                playerPositionFirstTime = exoPlayerClass.getCurrentPosition();
                                AudioFocusManagerForPip(context);
                                if (mExoCastIcon != null) {
                                    Log.d(TAG, "LiveTV Play mExoCastIcon");
                                    CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                                    // The cast button appears at once only when devices are found.
                                    // The state listener added next shows it when a device appears
                                    // later.
                                    if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                                        mExoCastIcon.setVisibility(View.VISIBLE);
                                        Log.d(TAG, "LiveTV Play mExoCastIcon" + mCastContext.getCastState());
                                    }
                                    mCastContext.addCastStateListener(newState -> {
                                        if (newState != CastState.NO_DEVICES_AVAILABLE) {
                                            if (mExoCastIcon != null)
                                                mExoCastIcon.setVisibility(View.VISIBLE);
                                        }
                                    });
                                }
                            }

                            // Polling starts when content is playing with ads allowed, mid-roll
                            // tags enabled, no break running, no loop already scheduled and no
                            // pause from the host. The first tick comes 15 seconds later.
                            if (!exoPlayerClass.isPlayingAd() && exoPlayerClass.isPlaying() && playbackState == Player.STATE_READY && !disablePreroll && !disableAds && !midrollStarted && getAllStreamParameters(channelId) != null && !getAllStreamParameters(channelId).getDisableMidrollAdtags() && !pollingStarted && !playerIsPaused) {
                                startPollingForMidroll(exoPlayerClass, channelId, (15 * 1000));
                            }

                        } catch (Exception e) {
                            EvvolinAnalytics.getEvvolinAnalytics()
                                    .sendExceptionGAEvent(channelId, "onPlayerStateChanged", e.getLocalizedMessage(), 1);
                            Log.e(TAG, "onPlayerStateChanged: " + e);
                        }
                    } else {
                        // With no player captured, the fallback builds one and loads the plain
                        // live URL.
                        resumeAfterPreRollFail(context, channelId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateButtonVisibility();

                try {
                    if (liveButton != null) {
                        // Red dot and white text within 30 seconds of the live edge, grey
                        // otherwise. The rule is in isPlayerLive.
                        if (isPlayerLive(exoPlayerClass)) {
                            liveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.evvolin_red_circle, 0, 0, 0);
                            liveButton.setTextColor(Color.parseColor("#FFFFFF"));
                        } else {
                            liveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.evvolin_grey_circle, 0, 0, 0);
                            liveButton.setTextColor(Color.parseColor("#B6B6B6"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (playbackState == Player.STATE_READY) {
                    hideLoader();
                    if (progressBar != null) {
                        if (progressBar.isShown())
                            hideLoader();
                    }
                    if (isPause) {
                        isPause = false;
                    }
                    // contentStart and play are sent once per instance, on the first READY that is
                    // not an ad.
                    if (!isPlayPassed) {
                        if (!exoPlayerClass.isPlayingAd()) {
                            isPlayPassed = true;
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelId + " - LIVE", "contentStart", "", 1);
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelId + " - LIVE", "play", channelId, 1);
                        }
                    }
                    // Restarts the watch-time ticker that onPlayerError stopped, once playback is
                    // ready again.
                    if (isPlayerError) {
                        isPlayerError = false;
                        incrementTotalLiveWatchDuration(channelId);
                    }
                }

                // isPause during buffering makes processResponse ignore start and end signals
                // until READY or ENDED clears it.
                if (playbackState == Player.STATE_BUFFERING) {
                    isPause = true;
                }

                if (playbackState == Player.STATE_ENDED) {
                    isPause = false;
                }
            }

            // Stops the watch-time ticker and reports the error to the host and to analytics with
            // its code. Then it either retries the live URL or shows the error overlay.
            @Override
            public void onPlayerError(PlaybackException error) {
                try {
                    if (handlerTotalLive != null) {
                        isPlayerError = true;
                        handlerTotalLive.removeCallbacksAndMessages(null);
                    }

                    Log.e("Player Error", error.toString());
                    Log.d(TAG, "error.type: " + error.getErrorCodeName() + " with message: " + error.getMessage());
                    if (getExoPlayerCallBack() != null)
                        getExoPlayerCallBack().onPlayerError(error);
                    EvvolinAnalytics.getEvvolinAnalytics()
                            .sendGAEvent(channelId + " - LIVE", "playerError", error.getMessage(), error.errorCode);
                    // Errors whose message equals "Source error", ignoring case, reload the live
                    // URL. Example: errors 1, 2 and 3 reload; error 4 resets errorCount to 0 and
                    // shows the configured message with "(TYPE_SOURCE)". The count is not reset by
                    // a successful play.
                    if (error.getMessage().equalsIgnoreCase("Source error")) {
                        errorCount += 1;
                        if (errorCount < 4) {
                            resumeContent(channelId);
                            incrementTotalLiveWatchDuration(channelId);
                        } else {
                            errorCount = 0;
                            if (getAllStreamParameters(channelId) != null &&
                                    getAllStreamParameters(channelId).getPlayerErrorMessage() != null &&
                                    !getAllStreamParameters(channelId).getPlayerErrorMessage().isEmpty())
                                showError(context, exoPlayerView, channelId,
                                        getAllStreamParameters(channelId).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                            else
                                showError(context, exoPlayerView, channelId, "");
                        }
                    } else {
                        // Each listed code shows the configured player message with
                        // "(TYPE_SOURCE)" appended, or showError's own message when none is
                        // configured. Any other code goes to showError with an empty message.
                        switch (error.errorCode) {
                            case PlaybackException.ERROR_CODE_UNSPECIFIED:
                                Log.d(TAG, "TYPE_UNSPECIFIED: " + error.getLocalizedMessage());
                                if (getAllStreamParameters(channelId) != null &&
                                        getAllStreamParameters(channelId).getPlayerErrorMessage() != null &&
                                        !getAllStreamParameters(channelId).getPlayerErrorMessage().isEmpty())
                                    showError(context, exoPlayerView, channelId,
                                            getAllStreamParameters(channelId).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                                else
                                    showError(context, exoPlayerView, channelId, "");
                                break;

                            case PlaybackException.ERROR_CODE_REMOTE_ERROR:
                                Log.d(TAG, "TYPE_REMOTE: " + error.getLocalizedMessage());
                                if (getAllStreamParameters(channelId) != null &&
                                        getAllStreamParameters(channelId).getPlayerErrorMessage() != null &&
                                        !getAllStreamParameters(channelId).getPlayerErrorMessage().isEmpty())
                                    showError(context, exoPlayerView, channelId,
                                            getAllStreamParameters(channelId).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                                else
                                    showError(context, exoPlayerView, channelId, "");
                                break;

                            case PlaybackException.ERROR_CODE_TIMEOUT:
                                Log.d(TAG, "TYPE_TIMEOUT: " + error.getLocalizedMessage());
                                if (getAllStreamParameters(channelId) != null &&
                                        getAllStreamParameters(channelId).getPlayerErrorMessage() != null &&
                                        !getAllStreamParameters(channelId).getPlayerErrorMessage().isEmpty())
                                    showError(context, exoPlayerView, channelId,
                                            getAllStreamParameters(channelId).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                                else
                                    showError(context, exoPlayerView, channelId, "");
                                break;

                            case PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE:
                                Log.d(TAG, "TYPE_SOURCE: " + error.getLocalizedMessage());
                                if (getAllStreamParameters(channelId) != null &&
                                        getAllStreamParameters(channelId).getPlayerErrorMessage() != null &&
                                        !getAllStreamParameters(channelId).getPlayerErrorMessage().isEmpty())
                                    showError(context, exoPlayerView, channelId,
                                            getAllStreamParameters(channelId).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                                else
                                    showError(context, exoPlayerView, channelId, "");
                                break;

                            case PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS:
                                Log.d(TAG, "TYPE_BAD_HTTP_STATUS: " + error.getLocalizedMessage());
                                if (getAllStreamParameters(channelId) != null &&
                                        getAllStreamParameters(channelId).getPlayerErrorMessage() != null &&
                                        !getAllStreamParameters(channelId).getPlayerErrorMessage().isEmpty())
                                    showError(context, exoPlayerView, channelId,
                                            getAllStreamParameters(channelId).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                                else
                                    showError(context, exoPlayerView, channelId, "");
                                break;

                            default:
                                Log.d(TAG, "Some Error with Player " + error.getMessage());
                                showError(context, exoPlayerView, channelId, "");
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Repeats the first-play setup when content starts through a position jump, such as
            // returning from an ad. Its cast-state listener also hides the button when devices
            // disappear, and it does not record playerPositionFirstTime.
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {
                Log.d(TAG, "inside onPositionDiscontinuity and isLivePlaying: " + isLivePlaying);
                try {
                    if (exoPlayerClass != null) {
                        if (!exoPlayerClass.isPlayingAd() && exoPlayerClass.isPlaying() &&
                                !isLivePlayEventPassed) {
                            hideLoader();
                            showBufferring = false;
                            Log.d(TAG, "LiveTV Play");
                            isLivePlayEventPassed = true;
                            exoPlayerView.setUseController(true);
                            AudioFocusManagerForPip(context);
                            exoPlayerView.showController();
                            if (mExoCastIcon != null) {
                                CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                                if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE)
                                    mExoCastIcon.setVisibility(View.VISIBLE);
                                mCastContext.addCastStateListener(newState -> {
                                    if (newState != CastState.NO_DEVICES_AVAILABLE) {
                                        if (mExoCastIcon != null) {
                                            mExoCastIcon.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        if (mExoCastIcon != null) {
                                            mExoCastIcon.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        resumeAfterPreRollFail(context, channelId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Checks the HLS playlist for SCTE-35 CUE-OUT / CUE-IN tags to start or end a midroll
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                try {
                    Log.i("isSCTEStared", isSCTEStared + "");
                    // Inactive until a polling tick found "scte35" in the channel's mode and set
                    // isSCTEStared.
                    if (!isSCTEStared) {
                        return;
                    }
                    // Reads the manifest of the static player, not the captured one, and casts it
                    // to HlsManifest. A source that is not HLS throws into the outer catch.
                    Object lastContent = player.getCurrentManifest();
                    if (lastContent != null && getAllStreamParameters(channelId) != null && getAllStreamParameters(channelId).getEnableMidrollVia().contains("scte35")) {
                        HlsManifest manifest = (HlsManifest) lastContent;
                        // Walks the segments up to the first one starting after the playback
                        // position. The position is multiplied by 1000 to compare microseconds.
                        // Earlier segments only reach the else branch, and the first later segment
                        // decides and returns.
                        for (int i = 0; i < manifest.mediaPlaylist.segments.size(); i++) {
                            try {
                                if (manifest.mediaPlaylist.segments.get(i).relativeStartTimeUs > (player.getCurrentPosition() * 1000)) {
                                    boolean containsStr = manifest.mediaPlaylist.tags.toString().contains("CUE-OUT");
                                    boolean containsStr1 = manifest.mediaPlaylist.tags.toString().contains("CUE-IN");
                                    Log.i("isCueOut", containsStr + "");
                                    Log.i("isCueIn", containsStr1 + "");
                                    // CUE-OUT without CUE-IN: a break is open. It starts if the
                                    // segment before the first later one is at or past the CUE-OUT
                                    // segment and before any CUE-IN. Example: position 30 s,
                                    // segments at 0, 10, 20, 30, 40 s and CUE-OUT index 2: the
                                    // first later segment is index 4, and segment 3 at 30 s is at
                                    // or past 20 s with no CUE-IN, so the break starts.
                                    if (containsStr && !containsStr1) {
                                        int cueOutPos = getCueOutPos(manifest.mediaPlaylist);
                                        int cueInPos = getCueInPos(manifest.mediaPlaylist);
                                        Log.i("cueOutPos1", cueOutPos + "");
                                        Log.i("cueInPos1", cueInPos + "");
                                        if (manifest.mediaPlaylist.segments.get(i - 1).relativeStartTimeUs >= manifest.mediaPlaylist.segments.get(cueOutPos).relativeStartTimeUs && (cueInPos <= 0 || manifest.mediaPlaylist.segments.get(i - 1).relativeStartTimeUs < manifest.mediaPlaylist.segments.get(cueInPos).relativeStartTimeUs)) {
                                            if (null != getExoPlayerCallBack())
                                                getExoPlayerCallBack().onGettingCUEOUT(true);

                                            // processResponse ignores "ad_scte" while a break is
                                            // running, so later timeline changes in the same break
                                            // do not start it again.
                                            processResponse("ad_scte", player, channelId);
                                        }
                                        return;
                                    } else if (!containsStr && containsStr1) {
                                        processResponse("s=ad_e", player, channelId);
                                        if (null != getExoPlayerCallBack())
                                            getExoPlayerCallBack().onGettingCUEOUT(false);

                                        return;
                                    } else if (containsStr1) {
                                        processResponse("s=ad_e", player, channelId);
                                        if (null != getExoPlayerCallBack())
                                            getExoPlayerCallBack().onGettingCUEOUT(false);
                                        return;
                                    }
                                    return;
                                } else {
                                    // For segments before the position, an SCTE break that is
                                    // showing ends as soon as the playlist contains CUE-IN.
                                    if (isSCTEShowing && manifest.mediaPlaylist.tags.toString().contains("CUE-IN")) {
                                        processResponse("s=ad_e", player, channelId);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any exception while checking a segment sends the end signal, so
                                // a bad index ends the break instead of leaving it running.
                                processResponse("s=ad_e", player, channelId);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Sticky immersive full screen with the layout kept stable. It is used when picture-in-picture
     * ends while the WebView is in landscape, and the context must be an Activity.
     */
    private void hideSystemUI() {
        ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }


    /**
     * Builds the ExoPlayer for the channel's livetvTokenUrl. It returns early for an unknown
     * channel, while initCalled is set, or before the config is read; the last check comes after
     * initCalled is set, so later calls also return until a release path clears it. It then builds
     * the track selector, player, pre-roll loader, item, media session, listener, controls, the
     * 3-second loop and the watch-time ticker.
     */
    private void init(Context context, PlayerView playerView, String channelName, boolean enablePreroll) {
        try {
            if (getAllStreamParameters(channelName) == null) {
                return;
            }

            this.channelName = channelName;
            // Audio focus is requested even when the initCalled check below skips the rebuild.
            AudioFocusManagerForPip(context);
            if (initCalled) {
                Log.d(TAG + "PD", "returning from initCalled since initCalled is " + initCalled);
                return;
            }

            playerDuration = 0L;

            initCalled = true;
            isPlayedFirstTime = false;
            Log.d(TAG + "PD", "inside init");
            playerInView = true;
            if (!EvvolinConstants.isConfigReadingCompleted) {
                Log.d(TAG + "PD", "returning from init since player is not ready.");
                return;
            }
            // A new track selector with default parameters; the quality dialog and the button
            // state read it later.
            builder = new DefaultTrackSelector.ParametersBuilder(context);
            trackSelectorParameters = builder.build();
            trackSelector = new DefaultTrackSelector(context);
            trackSelector.setParameters(trackSelectorParameters);
            // The provider returns whatever adsLoader holds when an ad item is prepared, so
            // prerollAdsListener must replace it before setMediaItem. dataSourceFactory must
            // already exist; initPlayerManager creates it.
            DefaultMediaSourceFactory mediaSourceFactory =
                    new DefaultMediaSourceFactory(dataSourceFactory)
                            .setAdsLoaderProvider(unusedAdTagUri -> adsLoader)
                            .setAdViewProvider(playerView);


            // The context must be an Activity. The "prefer_extension_decoders" intent extra
            // chooses extension decoders through Util.buildRenderersFactory.
            RenderersFactory renderersFactory = Util.buildRenderersFactory(context, ((Activity) context).getIntent().getBooleanExtra("prefer_extension_decoders", false));
            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "playerLoad", "", 1L);

            // There is only one static player, so a previous one, possibly from another instance,
            // is released before it is replaced.
            if (player != null) {
                player.release();
            }
            // Instantiate a `SimpleExoPlayer`.
            player = new SimpleExoPlayer.Builder(context, renderersFactory)
                    .setMediaSourceFactory(mediaSourceFactory)
                    .setTrackSelector(trackSelector)
                    .build();


            playerView.setPlayer(player);

            // Creates the pre-roll adsLoader that the media source factory hands out, before the
            // item is set.
            prerollAdsListener(player, context, channelName);

            // Set the player on the AdsLoader.
            adsLoader.setPlayer(player);

            // A non-empty client URL is written into the config's livetvTokenUrl, so later reloads
            // that read the config also play it.
            if (clientUrl != null && !clientUrl.isEmpty()) {
                getAllStreamParameters(channelName).setLivetvTokenUrl(clientUrl);
            }
            Log.i("Url Live", getAllStreamParameters(channelName).getLivetvTokenUrl());
            Log.i("preRollAdd Live", getAllStreamParameters(channelName).getPrerollAdtag());
            Log.i("midRollAdd Live", getAllStreamParameters(channelName).getMidrollAdtag().toString());
            audioPlayUrl = getAllStreamParameters(channelName).getLivetvTokenUrl();

            // Play with no preroll when any of these holds: the preroll tag is empty, we are
            // returning from audio, the caller disabled preroll, or disableAds or
            // disablePreroll is set. disableAds and disablePreroll are unboxed only when all
            // earlier clauses are false.
            if ((getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getPrerollAdtag().isEmpty()) ||
                    fromAudioToVideo || !enablePreroll || (disableAds || disablePreroll)) {
                // The plain live item: no ads, the stream plays at once.
                mediaItem = new MediaItem.Builder()
                        .setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl())).build();
            } else {
                // The live item with the pre-roll tag; IMA plays the ad before content and reports
                // through prerollAdsListener.
                mediaItem = new MediaItem.Builder()
                        .setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl()))
                        .setAdTagUri(Uri.parse(getAllStreamParameters(channelName).getPrerollAdtag())).build();
            }

            // Set the media item to be played.
            player.setMediaItem(mediaItem);
            // Prepare the player.
            player.prepare();

            // isAutoPlay false leaves the stream prepared but paused until the play button or
            // resumePlayer.
            if (isAutoPlay) {
                player.setPlayWhenReady(true); // start playing when the player is ready
            } else {
                player.setPlayWhenReady(false);
            }

            player.addListener(this);

            if (playerIsPaused) { // pause() was already requested, so pause immediately
                pausePlayer();
            }
            // Reset so the next content playback runs the first-play setup again.
            isLivePlayEventPassed = false;
            isLivePlaying = true;
            // Each init creates a new media session, connects it to the player for media-button
            // and system controls, and marks it active.
            mediaSession = new MediaSessionCompat(context, "com.evvolin.livemidroll");

            final MediaSessionConnector mediaSessionConnector = new MediaSessionConnector(mediaSession);
            mediaSessionConnector.setPlayer(player);
            mediaSession.setActive(true);

            handlePlayerEventListener(context, playerView, player, channelName);

            Log.d(TAG, "playerView: " + this.playerView);

            // Control wiring happens after the player exists, because the button handlers capture
            // this player.
            initFullScreenButton(context, playerView, playerView.getOverlayFrameLayout(), player);
            initFullScreenDialog(context);

            // Every 3 seconds: hide a stale loader, refresh audio focus and the audio gif
            if (audioPostHandler != null) {
                // Cancels the loop of an earlier init so only one 3-second loop runs.
                audioPostHandler.removeCallbacksAndMessages(null);
            }
            audioPostHandler = new Handler();
            audioPostHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (progressBar != null) {
                            // Hides a leftover spinner: it is visible but not flagged as wanted,
                            // playback is requested, content is live and the network is up.
                            if (progressBar.getVisibility() == View.VISIBLE && player != null && player.getPlayWhenReady()
                                    && isLivePlaying && isInternetAvailable && !showBufferring) {
                                hideLoader();
                                showBufferring = false;
                            }
                        }

                        if (player != null) {
                            if (player.getPlayWhenReady() && audioManager != null) {
                                // Audio focus is requested again every 3 seconds while playback is
                                // requested.
                                AudioFocusManagerForPip(context);
                            }
                        }
                        if (audioPlayerManager != null) {
                            if (audioPlayerManager.isAudioPlaying()) {
                                showGif(context, true);
                            } else {
                                showGif(context, false);
                            }
                        }
                        // The loop schedules itself again while a video or audio player exists and
                        // stops once both are gone.
                        if (player != null || audioPlayerManager != null) {
                            audioPostHandler.postDelayed(this, 3000L);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            }, 3000L);
            // Starts the per-second watch-time ticker for this channel.
            incrementTotalLiveWatchDuration(channelName);
        } catch (Exception ex) {
            Log.e(TAG, "exception from init with message: " + ex.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "init", ex.getLocalizedMessage(), 1L);
            // Besides the analytics event, the exception goes to the host through onError when a
            // callback is set.
            setErrorCallBack(ex);
            ex.printStackTrace();
        }
    }



    private void initFullScreenDialog(Context context) {

        Log.d(TAG, "inside initFullScreenDialog");
        final FrameLayout fullScreen = new FrameLayout(context);
        FrameLayout.LayoutParams fullScreenLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP);
        fullScreen.setLayoutParams(fullScreenLayoutParams);

    }


    /**
     * Finds the custom controller inside playerView and wires play, pause, live, cast, quality,
     * audio, video and full-screen buttons. Every looked-up id must exist in the layout; a missing
     * one throws, and the exception is reported through onError.
     */
    private void initFullScreenButton(Context context, PlayerView playerView, FrameLayout frameLayout, SimpleExoPlayer exoPlayer) {

        try {
            Log.d(TAG, "inside initFullScreenButton: " + this.playerView);

            this.playerView = playerView;
            controlView = playerView.findViewById(R.id.custom_controller);
            Log.d(TAG, "inside initFullScreenButton - 1 controlView: " + controlView);
            mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon);
            mPlayPauseLayout = controlView.findViewById(R.id.playPause);
            ImageButton exo_play = controlView.findViewById(R.id.exo_play);
            ImageButton exo_pause = controlView.findViewById(R.id.exo_pause);
            liveButton = controlView.findViewById(R.id.live_button);
            liveButton.setVisibility(View.VISIBLE);
            controlView.setBackgroundColor(Color.parseColor("#66000000"));
            playerView.setControllerHideDuringAds(false);
            // Controls hide 3 seconds after a touch and stay visible during ads.
            playerView.setControllerShowTimeoutMs(3000);
            playerView.setControllerHideOnTouch(true);

            exoPlayCast = controlView.findViewById(R.id.play_cast);
            // The cast play and pause buttons stay hidden until a cast session starts.
            exoPlayCast.setVisibility(View.GONE);
            exoPauseCast = controlView.findViewById(R.id.pause_cast);
            exoPauseCast.setVisibility(View.GONE);

            exo_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (player == null) {
                        // Audio only: the controller's player is the audio player.
                        if (playerView.getPlayer() != null) {
                            playerView.getPlayer().setPlayWhenReady(true);
                        }
                        return;
                    }
                    // Content not playing: treat it as a resume. resumeContent reloads the live
                    // URL at the live edge, and then the watch-time ticker and polling restart.
                    if (!player.isPlayingAd() && !player.isPlaying()) {
                        isPause = false;
                        playerIsPaused = false;
                        resumeContent(channelName);
                        isLivePlaying = true;
                        incrementTotalLiveWatchDuration(channelName);
                        if (getAllStreamParameters(channelName) != null) {
                            if (!getAllStreamParameters(channelName).getDisableMidrollAdtags()) {
                                if (!pollingStarted) {
                                    if (!playerIsPaused) { // Fire the polling only if pause() function is not called recently.
                                        startPollingForMidroll(exoPlayer, channelName, 15000L); // check every X seconds if midroll has started. Once started, stop polling
                                    }
                                }
                            }
                        }
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "resume", "", 1L);
                    } else if (playerIsPaused && prerollStarted) {
                        initPlayerManager(PlayerManager.this.playerView, context, channelName);
                    } else if (playerIsPaused && midrollStarted) {
                        isPause = false;
                        playerIsPaused = false;
                        resumeContent(channelName);
                        isLivePlaying = true;
                        incrementTotalLiveWatchDuration(channelName);
                        if (getAllStreamParameters(channelName) != null) {
                            if (!getAllStreamParameters(channelName).getDisableMidrollAdtags()) {
                                if (!pollingStarted) {
                                    if (!playerIsPaused) { // Fire the polling only if pause() function is not called recently.
                                        startPollingForMidroll(exoPlayer, channelName, 15000L); // check every X seconds if midroll has started. Once started, stop polling
                                    }
                                }
                            }
                        }
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "resume", "", 1L);
                    } else if (playerIsPaused) {
                        isPause = false;
                        playerIsPaused = false;
                        resumeContent(channelName);
                        isLivePlaying = true;
                        incrementTotalLiveWatchDuration(channelName);
                        if (getAllStreamParameters(channelName) != null) {
                            if (!getAllStreamParameters(channelName).getDisableMidrollAdtags()) {
                                if (!pollingStarted) {
                                    if (!playerIsPaused) { // Fire the polling only if pause() function is not called recently.
                                        startPollingForMidroll(exoPlayer, channelName, 15000L); // check every X seconds if midroll has started. Once started, stop polling
                                    }
                                }
                            }
                        }
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "resume", "", 1L);
                    }
                }
            });

            exo_pause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (player == null) {
                        // Audio only: the controller's player is the audio player.
                        if (playerView.getPlayer() != null) {
                            playerView.getPlayer().setPlayWhenReady(false);
                        }
                        return;
                    }
                    // Only content that is playing is paused here; ad pausing is left to the ad
                    // UI. Polling and the watch-time ticker stop, but playerIsPaused is not set,
                    // so a reload does not pause itself again.
                    if (!player.isPlayingAd() && player.isPlaying()) {
                        isPause = true;
                        player.setPlayWhenReady(false);
                        stopPolling();
                        handlerTotalLive.removeCallbacksAndMessages(null);
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "pause", "", 1L);
                    }
                }
            });
            controlView.setElevation((float) 48.0);


            // With casting enabled, the cast button uses the remote-playback selector built in
            // initPlayerManager.
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableCastPlayer()) {
                mExoCastIcon = controlView.findViewById(R.id.exo_cast_icon);
                mExoCastIcon.setVisibility(View.VISIBLE);
                mExoCastIcon.setRouteSelector(mSelector);
            } else {
                mExoCastIcon = controlView.findViewById(R.id.exo_cast_icon);
                mExoCastIcon.setVisibility(View.GONE);
                // When casting is disabled the reference is dropped, so later cast code that
                // checks mExoCastIcon for null skips it.
                mExoCastIcon = null;
            }

            mStreamQualityIcon = controlView.findViewById(R.id.stream_quality_icon);

            // The quality icon is shown only when the config enables settings;
            // updateButtonVisibility enables it once tracks exist.
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableSettings()) {
                mStreamQualityIcon.setVisibility(View.VISIBLE);
            } else {
                mStreamQualityIcon.setVisibility(View.GONE);
            }

            mAudioPlayerIcon = controlView.findViewById(R.id.audio_player_icon);
            mVideoPlayerIcon = controlView.findViewById(R.id.video_player_icon);
            TextView durationView = controlView.findViewById(R.id.exo_duration);
            DefaultTimeBar timeBar = controlView.findViewById(R.id.exo_progress);
            TextView positionView = controlView.findViewById(R.id.exo_position);
            mFullScreenButton = controlView.findViewById(R.id.exo_fullscreen_frameLayout);


            // Jumps to the live edge only when the player is more than 30 seconds behind, then
            // marks the badge live.
            liveButton.setOnClickListener(v -> {
                if (exoPlayer != null && !isPlayerLive(exoPlayer)) {
                    exoPlayer.seekToDefaultPosition();
                    liveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.evvolin_red_circle, 0, 0, 0);
                    liveButton.setTextColor(Color.parseColor("#FFFFFF"));
                }
            });
            // Position, duration and time bar are hidden for live play. The time bar is INVISIBLE,
            // not GONE, so it keeps its space in the layout.
            durationView.setVisibility(View.GONE);
            timeBar.setVisibility(View.INVISIBLE);
            positionView.setVisibility(View.GONE);
            updateButtonVisibility();
            mStreamQualityIcon.setOnClickListener(v -> {
                setVideoQualitySelector();
            });

            // The audio button appears only when the channel config enables audio on the player.
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getAudioOnPlayer()) {
                mAudioPlayerIcon.setVisibility(View.VISIBLE);
            } else {
                mAudioPlayerIcon.setVisibility(View.GONE);
            }
            mAudioPlayerIcon.setOnClickListener(v -> {
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "videoToAudioPlay", "", 1L);
                playAudioFromVideo(context, false);
            });
            mVideoPlayerIcon.setOnClickListener(v -> {
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "audioToVideoPlay", "", 1L);

                playVideoFromAudio(context);
            });
            // Toggles by mExoPlayerFullscreen, which openFullscreenDialog and closeFullScreenMode
            // set.
            mFullScreenButton.setOnClickListener(v -> {

                if (!mExoPlayerFullscreen) {
                    if (exoPlayer != null) {
                        openFullscreenDialog(context, frameLayout);
                    }
                } else {
                    closeFullScreenMode(context, this.playerView, frameLayout);
                }
            });
        } catch (Exception ex) {
            Log.e(TAG, "Exception in initFullScreenButton with message: " + ex.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "initFullScreenButton", ex.getLocalizedMessage(), 1L);
            setErrorCallBack(ex);
            ex.printStackTrace();
        }
    }


    /**
     * Hides the spinner without changing showBufferring, so callers reset that flag themselves.
     */
    private void hideLoader() {

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }



    /**
     * Removes the mid-roll message view and drops the reference, so the next
     * showMidrollLoadingMessage creates a new view.
     */
    private void hideMidrollLoading() {
        try {
            Log.d(TAG, "inside hideMidrollLoading");

            if(midrollLoadingTextView != null) {
                playerView.removeView(midrollLoadingTextView);
                midrollLoadingTextView = null;
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Full setup for a channel. On every call it applies controller settings and client ad
     * overrides, starts UpdateServices, sets up cast and routes, registers the network monitor and
     * starts Mobile Ads. Only while initPlayerManagerCalled is clear does it apply slow-network
     * rules, create the data source, load an interstitial and resolve the stream URL into init. An
     * unknown channel shows a toast.
     */
    private void initPlayerManager(PlayerView view, Context context1, String chName) {
        Log.i("channelName", chName);
        try {
            if (getAllStreamParameters(chName) != null && context1 != null && view != null) {
                // The controller calls use the playerView field, not the view argument.
                playerView.setControllerHideDuringAds(false);
                playerView.setControllerShowTimeoutMs(1000);
                playerView.setControllerHideOnTouch(true);
                isVideoPlaying = true;
                isInternetAvailable = true;
                EvvolinConstants.isPlayerReleased = false;
                playerDuration = 0;
                logPrint();

                // client supplied ad tags override the configured ones
                if (clientPreRollAdd != null)
                    getAllStreamParameters(chName).setPrerollAdtag(clientPreRollAdd);

                // Client mid-roll tags replace the configured list and turn VMAP off, and
                // maxMidrollAds becomes the list size. Example: 3 tags allow up to 3 ads per
                // break, one per tag.
                if (clientMidRollAdd != null) {
                    getAllStreamParameters(chName).setMidrollAdtag(clientMidRollAdd);
                    getAllStreamParameters(chName).setMaxMidrollAds(clientMidRollAdd.size());
                    getAllStreamParameters(chName).setIsVmap(false);
                    getAllStreamParameters(chName).setVmapAdtag("");
                }

                // The switches are applied after the client tags, so they override them: an empty
                // pre-roll tag makes init build an item without ads.
                if (isDisablePreRollAds)
                    getAllStreamParameters(chName).setPrerollAdtag("");

                if (isDisableMidRollAds)
                    getAllStreamParameters(chName).setDisableMidrollAdtags(true);

                if (isDisableAdsFromClient) {
                    getAllStreamParameters(chName).setPrerollAdtag("");
                    getAllStreamParameters(chName).setDisableMidrollAdtags(true);
                }

                try {
                    // Starts UpdateServices; any failure is printed and setup goes on.
                    context.startService(new Intent(context, UpdateServices.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Releases VODPlayerManager's static cast player, if any, before this class
                // creates its own.
                if (VODPlayerManager.vodCastPlayer != null)
                    VODPlayerManager.vodCastPlayer.release();

                // Any earlier cast player, route callback and cast session are torn down before a
                // new CastPlayer is created.
                releaseCastingPlayer();
                getEvvolinAnalytics().initAnalytics(context1, chName);

                // An exception from here on goes to the catch and skips the rest of the method,
                // including player creation.
                mCastContext = CastContext.getSharedInstance(context);
                castPlayer = new CastPlayer(mCastContext);
                castPlayer.addListener(this);
                // This object receives the cast session callbacks.
                castPlayer.setSessionAvailabilityListener(this);
                mediaRouter = MediaRouter.getInstance(context);
                // The literal is the value of MediaControlIntent.CATEGORY_REMOTE_PLAYBACK, the
                // same category the route callback checks.
                mSelector = new MediaRouteSelector.Builder()
                        .addControlCategory("android.media.intent.category.REMOTE_PLAYBACK")
                        .build();
                mediaItemConverter = new DefaultMediaItemConverter();
                Log.d(TAG, "isConfigReadingCompleted: " + EvvolinConstants.isConfigReadingCompleted);
                autoPlayOnInternetConnection();
                mediaRouter.addCallback(mSelector, mediaRouterCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
                MobileAds.initialize(context1);

                // Everything above runs on every call. What follows runs only while
                // initPlayerManagerCalled is clear; playVideoFromAudio and the reconnect handler
                // clear it.
                if (initPlayerManagerCalled) {
                    Log.d(TAG + "PD", "returning from initPlayerManager since initPlayerManagerCalled is true");
                    return;
                }

                // the config has to be read before the player can be set up
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    // Reading is started, but init is not called here; the load listener
                    // registered by the constructor or by the reconnect handler continues the
                    // setup.
                    EvvolinStatusInit.readConfig(context1, channelName);
                    return;
                }

                initPlayerManagerCalled = true;
                // Must run before init. On 2G it sets disablePreroll and disables mid-roll tags;
                // on 3G it only disables mid-roll tags.
                stopAdsWhenSlowNetwork(chName);
                // The user agent includes the host package name.
                dataSourceFactory = new DefaultDataSourceFactory(context1,
                        com.google.android.exoplayer2.util.Util.getUserAgent(context1, "Evvolin Library " + context1.getPackageName()));

                // An interstitial is loaded only when the config enables it and gives a non-empty
                // AdMob id. release() decides whether to show it.
                if (getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getLivetvInterstitialBack()
                        && getAllStreamParameters(chName).getLivetvInterstitialIdAdmob() != null
                        && !getAllStreamParameters(chName).getLivetvInterstitialIdAdmob().isEmpty()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(context1, getAllStreamParameters(chName).getLivetvInterstitialIdAdmob(), adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    Log.i(TAG, loadAdError.getMessage());
                                    mInterstitialAd = null;
                                }

                                @Override
                                public void onAdLoaded(InterstitialAd interstitialAd) {
                                    mInterstitialAd = interstitialAd;
                                    Log.i(TAG, "onAdLoaded");
                                }
                            });
                }

                // Token channels resolve the URL asynchronously and then call init with the
                // pre-roll. Other channels copy livetvUrl into livetvTokenUrl and call init at
                // once.
                if (getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getTokenAuthEnabled()) {
                    getLiveTvUrlUsingToken(context1, view, chName, true, false);
                } else {
                    getAllStreamParameters(chName).setLivetvTokenUrl(getAllStreamParameters(chName).getLivetvUrl());
                    init(context1, view, chName, true);
                }
            } else {
                // Unknown channel or missing arguments: the spinner is hidden and a toast names
                // the channel as the problem.
                hideLoader();
                Toast.makeText(context1, "Channel issue -> Please check channelName", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            getEvvolinAnalytics().sendExceptionGAEvent(channelName, "initPlayerManager", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }


    /**
     * Logs the client URL, the optional ad overrides, the SDK implementation date and the client
     * switches at the start of initPlayerManager.
     */
    private void logPrint() {
        Log.i("Client Url Live", clientUrl);


        if (clientPreRollAdd!=null)
            Log.i("Client preRollAdd Live", clientPreRollAdd);


        if (clientMidRollAdd!=null)
            Log.i("Client midRollAdd Live", clientMidRollAdd.toString());


        Log.i("ImplementationDate Live", EvvolinConstants.sdkImplementationDate);
        Log.i("Client disable add Live", isDisableAdsFromClient+"");
        Log.i("Client Auto Play Live", isAutoPlay+"");
    }


    /**
     * Plays one mid-roll ad. tagIndex is read before preFetchMidroll advances midAdIndex, so the
     * empty-tag check looks at the tag just loaded. Example: tags [a, "", c] with index 1: tag 1
     * is empty, the index moves to 2, and content resumes with the resuming message.
     */
    private void playMidroll(SimpleExoPlayer player, String chName) {
        Log.d(TAG, "inside playMidroll");
        try {
            int tagIndex = midAdIndex;
            preFetchMidroll(player, chName);
            if (getAllStreamParameters(chName) != null && !getAllStreamParameters(chName).getIsVmap() && getAllStreamParameters(chName).getMidrollAdtag().get(tagIndex).isEmpty()) {
                if (getAllStreamParameters(chName) != null)
                    showMidrollLoadingMessage(playerView, context, getAllStreamParameters(chName).getMidrollResumingMessage());

                resumeContent(chName);
            } else {
                // If prefetching left no ad item or player, the loading message is removed and no
                // ad is played.
                if (playerView!=null && mediaItemMidRollAds!=null && player!=null){
                    if (progressBar !=null)
                    {
                        progressBar.setVisibility(View.VISIBLE);
                        showBufferring = true;
                    }
                    // A transparent shutter keeps the ad surface from being covered by the default
                    // shutter colour.
                    playerView.setShutterBackgroundColor(Color.TRANSPARENT);
                    playerView.setControllerHideDuringAds(false);
                    playerView.setControllerShowTimeoutMs(2000);
                    playerView.setControllerHideOnTouch(true);
                    // The ad item's content URI is the live stream, so IMA plays the tag ahead of
                    // live content; ALL_ADS_COMPLETED then hands over to playNext.
                    player.setMediaItem(mediaItemMidRollAds);
                    player.prepare();
                    player.setPlayWhenReady(true);
                }else {
                    hideMidrollLoading();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Goes back from audio to video. It resets the players, sets fromAudioToVideo so init skips
     * the pre-roll, restores the video buttons, and clears initPlayerManagerCalled so
     * initPlayerManager builds the player again. Then it removes the audio overlays and shows the
     * controls.
     */
    private void playVideoFromAudio(Context context1) {
        Log.d(TAG, "inside playVideoFromAudio");
        // resetOnCasting releases the audio player and any video player and clears initCalled, so
        // init can run.
        resetOnCasting();
        fromAudioToVideo = true;
        mAudioPlayerIcon.setVisibility(View.VISIBLE);

        mFullScreenIcon.setVisibility(View.VISIBLE);

        mVideoPlayerIcon.setVisibility(View.GONE);
        liveButton.setVisibility(View.VISIBLE);
        isVideoPlaying = true;
        initPlayerManagerCalled = false;
        isAudioPlayingManually = false;
        initPlayerManager(playerView, context1, channelName);
        hideLoader();
        showBufferring = false;

        try {
            playerView.removeView(gifImageView);
            gifImageView = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            playerView.removeView(dynamicAudioTextView);
            dynamicAudioTextView = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        playerView.setControllerShowTimeoutMs(3000);
        playerView.showController();

        isPlayedFirstTime=false;

        if (mStreamQualityIcon != null && getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableSettings()) {
            mStreamQualityIcon.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Switches to audio only. It stops and empties the video player, shows the hidden gif and the
     * "Live Audio" label, leaves full screen and swaps the buttons. resetOnCasting then releases
     * the player, and a new EvvolinAudioPlayerManager plays audioPlayUrl, the last live URL
     * loaded.
     */
    private void playAudioFromVideo(Context context1, boolean onAudioPlayButton) {

        Log.d(TAG, "inside playAudioFromVideo");
        if (progressBar!=null) {
            hideLoader();
            showBufferring=false;
        }
        hideMidrollLoading();
        if (dynamicTextView != null)
            dynamicTextView.setVisibility(View.GONE);
        if (player!=null) {
            player.stop();
            player.clearMediaItems();
        }

        // The gif is created hidden; the 3-second loop shows it while the audio player reports
        // playing.
        showGif(context1, false);

        setDynamicAudioTextView(context1);

        closeFullScreenMode(context, playerView, playerView.getOverlayFrameLayout());
        liveButton.setVisibility(View.GONE);
        mVideoPlayerIcon.setVisibility(View.VISIBLE);
        mAudioPlayerIcon.setVisibility(View.GONE);
        if (mExoCastIcon != null)
            mExoCastIcon.setVisibility(View.GONE);
        if (mStreamQualityIcon != null)
            mStreamQualityIcon.setVisibility(View.GONE);
        resetOnCasting();
        // With isVideoPlaying false, constructors, config listeners and reconnects no longer build
        // video.
        isVideoPlaying = false;
        isAudioPlayingManually = true;

        audioPlayerManager = new EvvolinAudioPlayerManager(context1, playerView, channelName,onAudioPlayButton,audioPlayUrl);
    }


    /**
     * This method gives the live status of player,<br>
     * false -> if player current position is not much closer to live.<br>
     * true -> indicates player's current position is much closer to live(30 sec advance)
     */
    private boolean isPlayerLive(SimpleExoPlayer player) {
        // Compares whole seconds. Example: duration 600500 ms and position 570900 ms give 600 -
        // 570 = 30, which counts as live; position 569000 gives 31, which does not.
        return (player.getDuration() / 1000) - (player.getCurrentPosition() / 1000) <= 30;
    }




    /**
     * Builds the next mid-roll item. It picks the VMAP tag or the list tag at midAdIndex, moving
     * the index on with wrap-around. It replaces adsLoader with one whose listeners drive the
     * break, and builds mediaItemMidRollAds from the live URL and that tag. Without a context it
     * does nothing.
     */
    private void preFetchMidroll(SimpleExoPlayer player, String chName) {
        Log.d(TAG, "inside preFetchMidroll");
        try {
            if (context != null) {
                String url = "";
                if (getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getIsVmap()) {
                    url = getAllStreamParameters(chName).getVmapAdtag();
                } else if (getAllStreamParameters(chName) != null) {
                    url = getAllStreamParameters(chName).getMidrollAdtag().get(midAdIndex);
                    // Example: with three tags and midAdIndex 2, tag 2 is loaded and the index
                    // wraps to 0. An empty list throws on the get above, and the catch sends an
                    // analytics exception.
                    midAdIndex = (++midAdIndex) % getAllStreamParameters(chName).getMidrollAdtag().size();
                }
                // The old loader is released before it is replaced.
                if (adsLoader != null) {
                    adsLoader.release();
                }

                adsLoader =
                        new ImaAdsLoader.Builder(context)
                                .setAdErrorListener((AdErrorEvent event) -> {
                                    isMidRolAdClicked = false;
                                    getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "adError", "", 1L);
                                    Log.d(TAG, "Midroll Ad Error Event: " + event.getError().getErrorCode());
                                    playNext(player, chName);
                                })
                                .setAdEventListener((AdEvent event) -> {

                                    if (!event.getType().toString().contains("AD_PROGRESS"))
                                        Log.d(TAG, "Midroll AdEvent: " + event.getType().toString());

                                    switch (event.getType()) {

                                        // A LOG event pauses the player and moves on to the next
                                        // ad, like an error.
                                        case LOG:
                                            stopPlayer(player);
                                            Log.d(TAG, "Midroll log error msg:" + event.getAdData().toString());
                                            playNext(player, chName);
                                            break;

                                        // Shows the spinner while IMA takes over the player for
                                        // the ad.
                                        case CONTENT_PAUSE_REQUESTED:

                                            if (progressBar != null) {
                                                progressBar.setVisibility(View.VISIBLE);
                                                showBufferring = true;
                                            }
                                            break;

                                        // The ad is on screen: remove the loading message and
                                        // spinner, and report the impression to the host and to
                                        // analytics.
                                        case STARTED:

                                            try {
                                                Log.d(TAG, "MIDROLL ADSTARTED");
                                                hideMidrollLoading();
                                                playerInView = true;
                                                showBufferring = false;
                                                hideLoader();

                                                if (getAllStreamParameters(chName) != null && !getAllStreamParameters(chName).getMidrollLoadingMessage().isEmpty())
                                                    playerView.removeView(midrollLoadingTextView);

                                                if (getExoPlayerCallBack() != null)
                                                {
                                                    getExoPlayerCallBack().onMidRollAdStarted(event.getAd());
                                                }

                                                getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "adImpression", "", 1L);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            break;

                                        case PAUSED:
                                            getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "adPaused", "", 1L);
                                            break;

                                        case RESUMED:
                                            getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "adResumed", "", 1L);
                                            break;

                                        // For list tags the player is paused on skip, as on
                                        // completion; the next ad starts from ALL_ADS_COMPLETED.
                                        case SKIPPED:
                                            try {
                                                if (!getAllStreamParameters(chName).getIsVmap()) {
                                                    stopPlayer(player);
                                                }
                                                if (getExoPlayerCallBack() != null)
                                                {
                                                    getExoPlayerCallBack().onMidRollAdSkipped();
                                                }
                                                getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "adSkip", "", 1L);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            break;

                                        case COMPLETED:

                                            try {
                                                // A click stopped the watch-time ticker, so the ad's
                                                // completion restarts it.
                                                if (isMidRolAdClicked) {
                                                    isMidRolAdClicked = false;
                                                    incrementTotalLiveWatchDuration(channelName);
                                                }

                                                if (!getAllStreamParameters(chName).getIsVmap()) {
                                                    stopPlayer(player);
                                                }


                                                if (progressBar != null) {

                                                    if (getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getIsVmap()) {
                                                        hideLoader();
                                                        showBufferring = false;
                                                    }
                                                }
                                                // For list tags the loading message is shown while
                                                // the next tag is prepared.
                                                if (getAllStreamParameters(chName) != null && !getAllStreamParameters(chName).getIsVmap()) {
                                                    showMidrollLoadingMessage(playerView,context, getAllStreamParameters(chName).getMidrollLoadingMessage());
                                                }
                                                getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "adComplete", "", 1L);
                                                if (getExoPlayerCallBack() != null)
                                                {
                                                    getExoPlayerCallBack().onMidRollAdCompleted();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            break;



                                        case CONTENT_RESUME_REQUESTED:
                                            Log.d(TAG, "After midroll CONTENT_RESUME_REQUESTED");
                                            break;

                                        // This tag is done: playNext decides whether another tag
                                        // plays or live content resumes.
                                        case ALL_ADS_COMPLETED:
                                            try {

                                                playNext(player, chName);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            break;


                                        // A click stops the watch-time ticker, pauses playback and
                                        // blocks picture-in-picture until a resume clears
                                        // disablePip.
                                        case CLICKED:
                                            try {
                                                isMidRolAdClicked = true;
                                                handlerTotalLive.removeCallbacksAndMessages(null);
                                                Log.d(TAG, "CLICKED");

                                                if(player!=null){
                                                    player.setPlayWhenReady(false);
                                                }
                                                disablePip=true;
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }

                                            break;
                                    }
                                })
                                .build();

                // The new loader is bound to the same player, and the view is bound to it again,
                // before the ad item is built.
                adsLoader.setPlayer(player);

                playerView.setPlayer(player);

                audioPlayUrl=getAllStreamParameters(chName).getLivetvTokenUrl();

                mediaItemMidRollAds = new MediaItem.Builder()
                        .setUri(getAllStreamParameters(chName).getLivetvTokenUrl())
                        .setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(Uri.parse(url)).build())
                        .build();

            }
        }
        catch (Exception e)
        {
            getEvvolinAnalytics().sendExceptionGAEvent(channelName, "preFetchMidroll", e.getLocalizedMessage(), 1L);
            Log.e(TAG, e.getMessage() + "");
        }
    }


    /**
     * Counts a finished or failed ad and chooses what comes next. With list tags, another tag
     * plays while noOfAds is below maxMidrollAds; otherwise the loader is released and live
     * content resumes. With VMAP, the loader is released, the ad break discarded, the listener
     * reattached and live content resumed. Example: with maxMidrollAds 2, the first ad brings
     * noOfAds to 1 and plays again, and the second brings it to 2 and resumes.
     */
    private void playNext(SimpleExoPlayer playerInstance, String chName) {

        try{

            noOfAds++;

            if (getAllStreamParameters(chName) != null && !getAllStreamParameters(chName).getIsVmap()) {

                if (noOfAds < getAllStreamParameters(chName).getMaxMidrollAds()) {
                    playMidroll(playerInstance, chName);
                } else {
                    showMidrollLoadingMessage(playerView,context, getAllStreamParameters(chName).getMidrollResumingMessage());
                    // releasing adsLoader
                    if (adsLoader != null) {
                        adsLoader.release();
                        adsLoader = null;
                    }
                    resumeContent(chName);
                }
            } else {
                //releasing adsLoader
                if (adsLoader != null) {
                    adsLoader.release();
                    adsLoader = null;
                }


                // stop playing midroll if it is vmap
                if (imaAdsManager != null)
                    imaAdsManager.discardAdBreak();

                hideMidrollLoading();
                if (playerInstance != null) {
                    isLivePlayEventPassed = false;
                    handlePlayerEventListener(context, playerView, playerInstance, chName);
                }

                resumeContent(chName);
            }

        }
        catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Creates the adsLoader for init's item that carries the pre-roll tag, with a 50-second
     * preload timeout. The adtag parameter receives the channel name from init and serves as both
     * the analytics label and the config key. Ad errors fall back to plain live playback through
     * resumeAfterPreRollFail.
     */
    private void prerollAdsListener(SimpleExoPlayer player, final Context adContext, final String adtag) {
        try {
            prerollStarted = false;
            Log.d(TAG,"inside prerollAdsListener");
            adsLoader = new ImaAdsLoader.Builder(adContext)
                    .setAdPreloadTimeoutMs(50000)
                    .setAdErrorListener(event -> {
                        prerollStarted = false;
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(adtag+" - LIVE","adError","",1);
                        try {
                            Log.e(TAG, "Pre-roll Ad Error Event:" + event.getError().getMessage());
                            resumeAfterPreRollFail(adContext,adtag);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    })
                    .setAdEventListener(adEvent -> {
                        try {
                            // AD_PROGRESS is dropped before the switch.
                            if (adEvent.getType() == AdEvent.AdEventType.AD_PROGRESS) {
                                return;
                            }
                            // cases are ordinals of AdEvent.AdEventType
                            switch (adEvent.getType().ordinal()) {
                                case 0:
                                    prerollStarted = false;
                                    showBufferring = false;
                                    break;
                                // Pauses content and blocks picture-in-picture, the same steps the
                                // mid-roll CLICKED branch takes.
                                case 2:
                                    if (player != null) {
                                        player.setPlayWhenReady(false);
                                    }
                                    disablePip = true;
                                    break;
                                case 3:
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(adtag+" - LIVE","adComplete","",1);
                                    prerollStarted = false;
                                    if(getExoPlayerCallBack()!= null) {
                                        getExoPlayerCallBack().onPreRollAdCompleted();
                                    }
                                    break;
                                // Stores the current played duration in preRollDuration so later
                                // readings subtract the pre-roll. It resets the first-play setup
                                // and shows the spinner until content plays.
                                case 6:
                                    isLivePlayEventPassed = false;
                                    prerollStarted = false;
                                    if(player!= null){
                                        preRollDuration = getPlayerPlayedDuration(player);
                                    }
                                    if(progressBar != null) {
                                        progressBar.setVisibility(View.VISIBLE);
                                        showBufferring = true;
                                    }
                                    break;
                                // Releases the loader but keeps the reference in adsLoader.
                                case 8:
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(adtag+" - LIVE","adLog","",1);
                                    if (adsLoader != null) {
                                        adsLoader.release();
                                    }
                                    break;
                                case 11:
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(adtag+" - LIVE","adPaused","",1);
                                    break;
                                case 12:
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(adtag+" - LIVE","adResumed","",1);
                                    break;
                                case 14:
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(adtag+" - LIVE","adSkip","",1);
                                    prerollStarted = false;
                                    if(getExoPlayerCallBack()!= null) {
                                        getExoPlayerCallBack().onPreRollAdSkipped();
                                    }
                                    break;
                                // Marks the pre-roll running, which exo_play and resumePlayer
                                // check, and resets preRollDuration to 0.
                                case 15:
                                    prerollStarted = true;
                                    if(getExoPlayerCallBack()!= null) {
                                        getExoPlayerCallBack().onPreRollAdStarted(adEvent.getAd());
                                    }
                                    preRollDuration = 0;
                                    Log.d(TAG, "PREROLL ADSTARTED");
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(adtag+" - LIVE","adImpression","",1);
                                    break;
                                // Restarts playback if it was left paused.
                                case 16:
                                    if (player != null && !player.getPlayWhenReady()) {
                                        player.setPlayWhenReady(true);
                                    }
                                    break;
                                case 20:
                                    if (progressBar != null) {
                                        hideLoader();
                                        showBufferring = false;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }).build();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Single entry point for mid-roll signals: "s=ad_s" from polling, "ad_scte" from SCTE-35,
     * "ad_id3" and the end signal "s=ad_e". The response is trimmed, so "s=ad_s\n" counts as a
     * start. A start is accepted only with no break running, the matching word in
     * enableMidrollVia, no pause or buffering, and no picture-in-picture; it then resets the
     * counters and calls startMidroll.
     */
    private void processResponse(String response, SimpleExoPlayer player, final String adtag) {
        Log.i("processResponse",""+response);
        Log.i("getEnableMidRollVia",""+getAllStreamParameters(adtag).getEnableMidrollVia());
        if (!midrollStarted && getAllStreamParameters(adtag).getEnableMidrollVia().contains("polling") && response.trim().equals("s=ad_s") && !isPause && !isInPIPMode) {
            Log.e(TAG, "Start midroll ads" + response);
            midrollStarted = true;
            isLivePlaying = false;
            midAdIndex = 0;
            noOfAds = 0;
            startMidroll(player, adtag);
        } else if (!midrollStarted && getAllStreamParameters(adtag).getEnableMidrollVia().contains("scte35") && response.trim().equals("ad_scte") && !isPause && !isInPIPMode) {
            Log.e(TAG, "Start midroll ads" + response);
            midrollStarted = true;
            isSCTEShowing = true;
            isLivePlaying = false;
            midAdIndex = 0;
            noOfAds = 0;
            startMidroll(player, adtag);
        } else if (!midrollStarted && getAllStreamParameters(adtag).getEnableMidrollVia().contains("id3") && response.trim().equals("ad_id3") && !isPause && !isInPIPMode) {
            Log.e(TAG, "Start midroll ads" + response);
            midrollStarted = true;
            isLivePlaying = false;
            midAdIndex = 0;
            noOfAds = 0;
            startMidroll(player, adtag);
        } else if (response.trim().equals("s=ad_e") && !isPause) {
            midrollStarted = false;
            isSCTEShowing = false;
            if (!isLivePlaying) {
                player.pause();
                player.setPlayWhenReady(false);
                if(getAllStreamParameters(adtag)!=null) {
                    showMidrollLoadingMessage(playerView, context, getAllStreamParameters(adtag).getMidrollResumingMessage());
                    // Setting noOfAds to the maximum makes any pending playNext resume content
                    // instead of playing another tag.
                    noOfAds = getAllStreamParameters(adtag).getMaxMidrollAds();
                }
                if (adsLoader != null) {
                    adsLoader.release();
                    adsLoader = null;
                }
                Log.d(TAG, "Resuming content");
                hideMidrollLoading();
                isLivePlaying = true;
                player.play();
                player.setPlayWhenReady(true);
                // VMAP breaks discard the break and reattach the listener; list breaks reload the
                // plain live URL.
                if(getAllStreamParameters(adtag)!= null && getAllStreamParameters(adtag).getIsVmap()) {
                    if (imaAdsManager != null) {
                        imaAdsManager.discardAdBreak();
                    }
                    if (player != null) {
                        isLivePlayEventPassed = false;
                        handlePlayerEventListener(context, playerView, player, adtag);
                    }
                }else {
                    resumeContent(adtag);
                    isLivePlaying = true;
                }

            }
        }
    }


    /**
     * Tears down casting: removes the route callback, releases castPlayer, ends the current cast
     * session with casting stopped, and nulls castPlayer and mCastContext. With no cast player it
     * does nothing.
     */
    private void releaseCastingPlayer(){
        try{
            if(castPlayer!= null){
                if(mediaRouter!=null){
                    mediaRouter.removeCallback(mediaRouterCallback);
                }
                castPlayer.release();
                if(mCastContext!=null) {
                    mCastContext.getSessionManager().endCurrentSession(true);
                }
                castPlayer = null;
                mCastContext = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Releases the video player, media session, audio player and ads loader and stops polling. It
     * clears initCalled so init can run again but leaves initPlayerManagerCalled as it is. The
     * adsLoader reference is kept after release.
     */
    private void releaseInternally() {
        try {
            Log.d(TAG, "inside releaseInternally");
            stopPolling();
            playerInView = false;
            initCalled = false;
            if (player != null) {
                player.release();
                player = null;
            }
            if (mediaSession != null)
                mediaSession.release();
            if (audioPlayerManager != null) {
                audioPlayerManager.release();
                audioPlayerManager = null;
            }
            hideMidrollLoading();
            // During a mid-roll the loader is released and midrollStarted is cleared, so a later
            // start signal can open a new break.
            if (midrollStarted) {
                if (adsLoader != null) {
                    adsLoader.release();
                    midrollStarted = false;
                }
            }
            if (adsLoader != null) {
                adsLoader.setPlayer(null);
                adsLoader.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Creates the data source factory only when none exists and a context is available; an
     * existing factory is kept.
     */
    private void resetDataSourceFactory() {
        try {
            if (context != null){
                if (dataSourceFactory == null) {
                    dataSourceFactory = new DefaultDataSourceFactory(context,
                            com.google.android.exoplayer2.util.Util.getUserAgent(context, "Evvolin Library " + context.getPackageName()));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Same teardown as releaseInternally, except that the player is stopped and emptied before
     * release. It runs before casting, on audio and video switches, and on a channel change.
     */
    private void resetOnCasting() {
        try {
            playerInView = false;
            initCalled = false;
            stopPolling();
            Log.d(TAG, "inside reset");
            if (player != null) {
                player.stop();
                player.clearMediaItems();
                player.release();
                player = null;
            }
            if (mediaSession != null)
                mediaSession.release();
            hideMidrollLoading();
            if (midrollStarted) {
                if (adsLoader != null) {
                    adsLoader.release();
                    midrollStarted = false;
                }
            }
            if (audioPlayerManager != null) {
                audioPlayerManager.release();
                audioPlayerManager = null;
            }
            if (adsLoader != null) {
                adsLoader.setPlayer(null);
                adsLoader.release();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Replaces the track selector with one using default parameters. Players built afterwards use
     * it, and the quality dialog reads it.
     */
    private void resetTrackSelector() {
        try {
            if (context != null) {
                builder = new DefaultTrackSelector.ParametersBuilder(context);
                trackSelectorParameters = builder.build();
                trackSelector = new DefaultTrackSelector(context);
                trackSelector.setParameters(trackSelectorParameters);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Fallback after a pre-roll error. It shows the loader, builds a player only if none exists,
     * reloads the live URL and starts midroll polling. It does nothing when the stream parameters
     * or context are missing, or when EvvolinConstants.isPlayerReleased is set.
     */
    private void resumeAfterPreRollFail(final Context context, final String adtag) {
        Log.d(TAG, "inside resumeAfterPreRollFail");
        try {
            if(progressBar != null) {
                Log.d(TAG, "inside resumeAfterPreRollFail progressBar");
                progressBar.setVisibility(View.VISIBLE);
                showBufferring = true;
            }
            if (getAllStreamParameters(adtag) != null && context != null && !EvvolinConstants.isPlayerReleased) {
                prerollStarted = false;

                // An existing player is reused with a new item; only a missing player is rebuilt,
                // without the renderers factory that init uses.
                if (player == null) {

                    resetTrackSelector();

                    resetDataSourceFactory();

                    DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                            .setAdsLoaderProvider(configuration -> adsLoader)
                            .setAdViewProvider(playerView);
                    if (player != null) {
                        player.release();
                    }
                    player = new SimpleExoPlayer.Builder(context)
                            .setMediaSourceFactory(mediaSourceFactory)
                            .setTrackSelector(trackSelector)
                            .build();
                    // The view is pointed at the new player so the controls drive it.
                    resetDataSourceFactory();
                    playerView.setPlayer(player);
                }
                audioPlayUrl = getAllStreamParameters(adtag).getLivetvTokenUrl();
                MediaItem mediaItem = new MediaItem.Builder()
                        .setUri(Uri.parse(getAllStreamParameters(adtag).getLivetvTokenUrl()))
                        .build();
                try {
                    player.setMediaItem(mediaItem);
                    player.prepare();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Playback starts at once, whatever isAutoPlay is.
                player.setPlayWhenReady(true);

                playerDuration = 0;

                // Polling restarts after 15 seconds unless mid-roll tags are disabled, a loop
                // already exists or the host has paused.
                if(!getAllStreamParameters(adtag).getDisableMidrollAdtags()) {
                    if (!pollingStarted && !playerIsPaused) {
                        startPollingForMidroll(player, adtag, 15000L);
                    }
                }
                isLivePlaying = true;
                isLivePlayEventPassed = false;
                handlePlayerEventListener(context, playerView, player, adtag);
                // A pause asked for earlier wins over the play request above.
                if (playerIsPaused) {
                    pausePlayer();
                }
            }
            hideMidrollLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Returns to live content. It reuses or rebuilds the player, loads a fresh live item without
     * ad configuration, shows the controls, plays and reattaches the event listener. It is skipped
     * for an unknown channel, a null context or after release(). Unlike resumeAfterPreRollFail it
     * hides the spinner and does not restart polling.
     */
    private void resumeContent(final String adtag) {
        Log.i(TAG, "inside resumeContent");
        try {
            if (getAllStreamParameters(adtag) != null && context != null && !EvvolinConstants.isPlayerReleased) {
                prerollStarted = false;

                if (player == null) {

                    resetTrackSelector();

                    resetDataSourceFactory();

                    DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                            .setAdsLoaderProvider(configuration -> adsLoader)
                            .setAdViewProvider(playerView);
                    if (player != null) {
                        player.release();
                        player = null;
                    }
                    player = new SimpleExoPlayer.Builder(context)
                            .setMediaSourceFactory(mediaSourceFactory)
                            .setTrackSelector(trackSelector)
                            .build();
                    playerView.setPlayer(player);
                }
                Log.d(TAG, "inside resumeContent");
                audioPlayUrl = getAllStreamParameters(adtag).getLivetvTokenUrl();
                MediaItem mediaItem = new MediaItem.Builder()
                        .setUri(Uri.parse(getAllStreamParameters(adtag).getLivetvTokenUrl()))
                        .build();
                try {
                    player.setMediaItem(mediaItem);
                    player.prepare();
                }catch (Exception e){
                    e.printStackTrace();
                }
                playerView.setPlayer(player);
                playerView.setControllerAutoShow(true);
                playerView.setControllerHideDuringAds(false);
                playerView.setControllerHideOnTouch(true);

                playerDuration = 0;

                playerView.setUseController(true);
                playerView.showController();

                player.setPlayWhenReady(true);

                isLivePlaying = true;
                isLivePlayEventPassed = false;
                handlePlayerEventListener(context, playerView, player, adtag);
                hideLoader();
                showBufferring = false;
                if (playerIsPaused) {
                    pausePlayer();
                }

            }
            hideMidrollLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void resumePlayer(ExoPlayer player) {
        if (playerView != null) {
            playerView.onPause();
        }
        if (PlayerManager.player != null) {
            PlayerManager.player.pause();
            PlayerManager.player.setPlayWhenReady(false);
        }

    }


    /**
     * Adds a black "Live Audio" label covering the player, or shows the existing one. A controller
     * timeout of 0 keeps the controls from hiding by themselves.
     */
    private void setDynamicAudioTextView(Context adContext) {
        try {
            if (dynamicAudioTextView == null) {
                dynamicAudioTextView = new TextView(adContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dynamicAudioTextView.setLayoutParams(params);

                params.setMargins(0, 0, 0, controlView.getHeight() - 16);

                dynamicAudioTextView.setPadding(4, 4, 4, 4);
                dynamicAudioTextView.setBackgroundColor(Color.BLACK);
                dynamicAudioTextView.setTextColor(Color.WHITE);
                dynamicAudioTextView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                dynamicAudioTextView.setText("Live Audio");
                playerView.addView(dynamicAudioTextView);
            } else {
                dynamicAudioTextView.setVisibility(View.VISIBLE);
            }
            playerView.setControllerShowTimeoutMs(0);
            playerView.showController();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes the exception to the host's onError when a callback is set; otherwise it only prints
     * it.
     */
    private void setErrorCallBack(Exception error) {
        if (PlayerManager.getExoPlayerCallBack() != null) {
            PlayerManager.getExoPlayerCallBack().onError(error);
        } else {
            error.printStackTrace();
        }
    }


    /**
     * Sets FLAG_FULLSCREEN with a bitwise or, or clears it with and-not, on the activity window's
     * attributes, then writes the attributes back.
     */
    private void setFullscreen(boolean fullscreen, Activity activity) {
        Log.d(TAG, "inside setFullscreen");
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        if (fullscreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        activity.getWindow().setAttributes(attrs);
    }


    /**
     * Opens the track selection dialog for trackSelector when there is something to choose and no
     * dialog is open; dismissing it clears the flag. The context must be a FragmentActivity.
     */
    private void setVideoQualitySelector() {
        Log.d(TAG, "inside setVideoQualitySelector");
        try {
            if (!isShowingTrackSelectionDialog
                    && TrackSelectionDialog.willHaveContent(trackSelector)) {
                isShowingTrackSelectionDialog = true;
                TrackSelectionDialog trackSelectionDialog =
                        TrackSelectionDialog.createForTrackSelector(
                                trackSelector,
                                /* onDismissListener= */ dismissedDialog -> isShowingTrackSelectionDialog = false);
                trackSelectionDialog.show(((FragmentActivity) context).getSupportFragmentManager(), /* tag= */ null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets only the WebView height: 0 means 32% of display height, 1 means 86%, anything else full
     * height. Example: on a 2400 px display, 0 gives 768 and 1 gives 2064.
     */
    private void setWViewHeight(int wHeight) {
        try {
            if (webViewParams != null) {
                if (wHeight == 0) {
                    webViewParams.height = (int) (0.32 * getDeviceHeight((Activity) context));
                } else if (wHeight == 1) {
                    webViewParams.height = (int) (0.86 * getDeviceHeight((Activity) context));
                } else {
                    webViewParams.height = getDeviceHeight((Activity) context);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * WebView mode. It starts analytics and Mobile Ads, loads an optional interstitial, adds a
     * WebView at 32% of display height over the player, and loads webViewUrl with JavaScript and
     * file access on. isInWebView then makes closeFullScreenMode do nothing.
     */
    private void setupWebView(PlayerView playerView, Context context) {
        try {
            if (getAllStreamParameters(channelName) != null) {
                EvvolinAnalytics.getEvvolinAnalytics().initAnalytics(context, channelName);

                MobileAds.initialize(context);

                if (getAllStreamParameters(channelName).getLivetvInterstitialBack()
                        && getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob() != null
                        && !getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob().isEmpty()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(context, getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob(), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.i(TAG, loadAdError.getMessage());
                            mInterstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            mInterstitialAd = interstitialAd;
                            Log.i(TAG, "onAdLoaded");
                        }
                    });
                }

                Log.d(TAG, "inside setupWebView " + channelName);
                if (context != null) {
                    webView = showWebView(playerView, context);
                }
                // The URL is loaded before the clients are attached; myWebClient hides the spinner
                // shown next when the page finishes.
                webView.loadUrl(getAllStreamParameters(channelName).getWebViewUrl());
                showLoading(playerView, context);
                webView.setWebViewClient(new myWebClient(playerView, context));
                webView.setWebChromeClient(new ChromeClient());
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setAllowFileAccess(true);
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                isInWebView = true;
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "setupWebView", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }


    /**
     * Shows a black full-size text overlay and stops polling. An empty message is replaced by the
     * config's network or player message, or by built-in text for an unknown channel. A tap while
     * online releases playback and retries through the token fetch or resumeContent; a tap while
     * offline shows a toast.
     */
    private void showError(Context context, final PlayerView playerView, final String channelName, String error) {
        Log.d(TAG, "inside showError");
        try {
            hideLoader();
            showBufferring = false;
            if (context != null) {
                try {
                    // The overlay view is created once and reused, and the text and click listener
                    // are set again on every call.
                    if (dynamicTextView != null) {
                        dynamicTextView.setVisibility(View.VISIBLE);
                    } else {
                        dynamicTextView = new TextView(context);
                        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                        );
                        dynamicTextView.setLayoutParams(textParams);
                        dynamicTextView.setPadding(4, 4, 4, 4);
                        dynamicTextView.setBackgroundColor(Color.BLACK);
                        dynamicTextView.setTextColor(Color.WHITE);
                        dynamicTextView.setGravity(Gravity.CENTER);
                        dynamicTextView.setVisibility(View.VISIBLE);
                        playerView.addView(dynamicTextView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (dynamicTextView != null) {
                if (error.isEmpty()) {
                    if (getAllStreamParameters(channelName) != null) {
                        if (!isInternetAvailable) {
                            dynamicTextView.setText(getAllStreamParameters(channelName).getNetworkErrorMessage());
                        } else {
                            dynamicTextView.setText(getAllStreamParameters(channelName).getPlayerErrorMessage());
                        }
                    } else {
                        if (!isInternetAvailable) {
                            dynamicTextView.setText("Check Internet Connection!!");
                        } else {
                            dynamicTextView.setText("Some issue occurs!!");
                        }
                    }
                } else {
                    dynamicTextView.setText(error);
                }
                dynamicTextView.setOnClickListener(view1 -> {
                    try {
                        if (isInternetAvailable) {
                            if (getAllStreamParameters(channelName) != null && context != null) {
                                dynamicTextView.setVisibility(View.GONE);
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    showBufferring = true;
                                }
                                hideMidrollLoading();
                                releaseInternally();
                                // WebView channels get no retry from the overlay.
                                if (!getAllStreamParameters(channelName).getEnableWebView()) {
                                    if (getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                                        getLiveTvUrlUsingToken(context, playerView, channelName, false, true);
                                    } else {
                                        resumeContent(PlayerManager.this.channelName);
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(context, "Check Network Connection!!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
            stopPolling();
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "showError", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }


    /**
     * Adds a new black text overlay with the message on every call, hides the spinner and stops
     * polling.
     */
    private void showErrorInPip(Context context, final PlayerView playerView, String error) {
        Log.d(TAG, "inside showErrorInPip");
        hideLoader();
        showBufferring = false;
        TextView tv = new TextView(context);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        tv.setLayoutParams(textParams);
        tv.setPadding(4, 4, 4, 4);
        tv.setBackgroundColor(Color.BLACK);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        tv.setText(error);
        stopPolling();
        playerView.addView(tv);
    }


    /**
     * Creates, once, a black ImageView over the player that shows the ic_evvolin_audio_only
     * drawable through Glide, found by name in the host package. Each call then sets its
     * visibility from the flag.
     */
    private void showGif(Context context, boolean showVideoPlayer) {
        try {
            if (gifImageView != null) {
                gifImageView.setVisibility(View.VISIBLE);
            } else {
                gifImageView = new ImageView(context);

                getDeviceHeight((Activity) context);
                playerView.getHeight();

                LinearLayout.LayoutParams gifLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                );

                gifImageView.setLayoutParams(gifLayoutParams);
                gifImageView.setElevation(48.0f);
                gifLayoutParams.gravity = Gravity.CENTER;
                // The top margin is 72 px and the bottom margin is the controller height minus 16
                // px.
                gifLayoutParams.setMargins(0, 72, 0, controlView.getHeight() - 16);
                gifImageView.setPadding(0, 0, 0, 16);

                gifImageView.setBackgroundColor(Color.BLACK);
                gifImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                gifImageView.setBackgroundColor(Color.BLACK);
                playerView.addView(gifImageView);

                Glide.with(context)
                        .load(context.getResources()
                                .getIdentifier("ic_evvolin_audio_only", "drawable", context.getPackageName()))
                        .into(gifImageView);
            }
            if (!showVideoPlayer) {
                gifImageView.setVisibility(View.GONE);
            } else {
                gifImageView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates, once, a large grey indeterminate spinner, 144 px square (48 × 3), centred in a
     * RelativeLayout added to the player. Later calls only make it visible. Every call sets
     * showBufferring.
     */
    private void showLoading(PlayerView playerView, Context context) {
        Log.d(TAG, "inside showLoading");
        try {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                RelativeLayout relativeLayout = new RelativeLayout(context);
                progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
                progressBar.setIndeterminate(true);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setElevation(32.0f);
                progressBar.getIndeterminateDrawable().setColorFilter(0xFF808080, android.graphics.PorterDuff.Mode.MULTIPLY);
                progressBar.setPadding(4, 4, 4, 4);
                RelativeLayout.LayoutParams paramsPb =
                        new RelativeLayout.LayoutParams(48 * 3, 48 * 3);
                paramsPb.addRule(RelativeLayout.CENTER_IN_PARENT);
                relativeLayout.addView(progressBar, paramsPb);
                playerView.addView(relativeLayout);
            }
            showBufferring = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Null or empty messages are ignored. An existing view is detached from its parent and added
     * to playerView again with the new text, so this view appears only once.
     */
    private void showMidrollLoadingMessage(PlayerView playerView, Context context, String msg) {
        try {
            Log.d(TAG, "inside showMidrollLoading.");
            if (msg != null && !msg.isEmpty()) {
                if (midrollLoadingTextView != null) {
                    if (midrollLoadingTextView.getParent() != null) {
                        ((ViewGroup) midrollLoadingTextView.getParent()).removeView(midrollLoadingTextView);
                    }
                    midrollLoadingTextView.setText(msg);
                    playerView.addView(midrollLoadingTextView);
                    midrollLoadingTextView.setVisibility(View.VISIBLE);
                } else {
                    midrollLoadingTextView = new TextView(context);
                    LinearLayout.LayoutParams midrollLoadingTextParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    midrollLoadingTextView.setLayoutParams(midrollLoadingTextParams);
                    midrollLoadingTextView.setTextColor(Color.WHITE);
                    midrollLoadingTextView.setBackgroundColor(Color.BLACK);
                    midrollLoadingTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    midrollLoadingTextView.setPadding(4, 4, 16, 4);
                    midrollLoadingTextView.setGravity(Gravity.CENTER);
                    midrollLoadingTextView.setText(msg);
                    playerView.addView(midrollLoadingTextView);
                    midrollLoadingTextView.setTextSize(16);
                    midrollLoadingTextView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds a centred WebView, 32% of display height, inside a new RelativeLayout over the player,
     * and resets the landscape flag.
     */
    private WebView showWebView(PlayerView playerView, Context context) {
        Log.d(TAG, "inside showWebView");
        RelativeLayout relativeLayout = new RelativeLayout(context);
        WebView webView = new WebView(context);
        webView.setVisibility(View.VISIBLE);
        webViewInLandscape = false;
        webViewParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, (int) (0.32 * getDeviceHeight((Activity) this.context)));
        webViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout.addView(webView, webViewParams);
        playerView.addView(relativeLayout);
        return webView;
    }


    /**
     * Pauses and stops the content player, shows the configured loading message, reattaches the
     * event listener and hands over to playMidroll.
     */
    private void startMidroll(SimpleExoPlayer exoPlayer, String channelName) {
        try {
            playerView.onPause();
            exoPlayer.pause();
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.stop();

            if (getAllStreamParameters(channelName) != null) {
                showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollLoadingMessage());
            }
            if (exoPlayer != null) {
                handlePlayerEventListener(context, playerView, exoPlayer, channelName);
                playMidroll(exoPlayer, channelName);
            }
        } catch (Exception ex) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "startMidroll", ex.getLocalizedMessage(), 1L);
            Log.e(TAG, " " + ex.getMessage());
        }
    }


    /**
     * Schedules doHttpCallToPollingUrl after duration milliseconds and then every 3 seconds until
     * stopPolling. Example: a duration of 15000 gives ticks at 15, 18 and 21 seconds. In
     * picture-in-picture or without a context it stops polling instead.
     */
    private void startPollingForMidroll(final SimpleExoPlayer exoPlayer, final String channelName, long duration) {
        try {
            if (!isInPIPMode && context != null) {
                Log.d(TAG, "Inside startPollingForMidroll");
                pollingStarted = true;
                // Instantiate the RequestQueue.
                if (queue == null) {
                    queue = Volley.newRequestQueue(context);
                }
                final int delay = 3000; // polling interval in milliseconds
                pollhandler = new Handler();
                pollhandler.postDelayed(new Runnable() {
                    public void run() {
                        doHttpCallToPollingUrl(exoPlayer, channelName, queue);
                        pollhandler.postDelayed(this, delay);
                    }
                }, duration);
            } else {
                stopPolling();
            }
        } catch (Exception ex) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "startPollingForMidroll", ex.getLocalizedMessage(), 1L);
            Log.e(TAG, " " + ex.getMessage());
        }
    }


    /**
     * 2G turns pre-roll and mid-roll off; 3G turns only mid-roll off; other network types change
     * nothing. The mid-roll change is written into the channel config and stays there.
     */
    private void stopAdsWhenSlowNetwork(String channelName) {
        try {
            String networkType = EvvolinStatusInit.getNetworkType();
            Log.d(TAG, "networkType: " + networkType);
            if (getAllStreamParameters(channelName) != null) {
                if (networkType.equalsIgnoreCase("2G")) {
                    disablePreroll = true;
                    getAllStreamParameters(channelName).setDisableMidrollAdtags(true);
                } else if (networkType.equalsIgnoreCase("3G")) {
                    getAllStreamParameters(channelName).setDisableMidrollAdtags(true);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Pauses without stopping, so the item stays loaded and playback can continue from the same
     * place.
     */
    private void stopPlayer(ExoPlayer exoPlayer) {
        if (playerView != null) {
            playerView.onPause();
        }
        if (exoPlayer != null) {
            exoPlayer.pause();
            exoPlayer.setPlayWhenReady(false);
        }
    }


    /**
     * Only acts while pollingStarted is true. It removes every pending callback on pollhandler and
     * clears the flag so polling can start again.
     */
    private void stopPolling() {
        try {
            Log.d(TAG, "inside stopPolling");
            if (pollingStarted && pollhandler != null) {
                pollhandler.removeCallbacksAndMessages(null);
                pollingStarted = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Enables the quality icon only when a player exists and the dialog would have tracks to show.
     */
    private void updateButtonVisibility() {
        try {
            if (mStreamQualityIcon != null) {
                mStreamQualityIcon.setEnabled(player != null && TrackSelectionDialog.willHaveContent(trackSelector));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void updateTrackSelectorParameters() {
        try {
            if (trackSelector != null) {
                trackSelectorParameters = trackSelector.getParameters();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Releases the audio player, then tells it that live audio paused, and only after both drops
     * the reference.
     */
    public void audioPlayerPause() {
        if (audioPlayerManager != null) {
            audioPlayerManager.release();
            audioPlayerManager.onLiveTVAudioPause();
            audioPlayerManager = null;
        }
    }


    /**
     * Does nothing in WebView mode or before the controls exist. In landscape it asks for portrait
     * and, with a host callback, swaps the ad views back. It then sets the player and overlay to
     * full-width 16:9, restores the system UI and action bar, sets the enter icon and clears
     * FLAG_FULLSCREEN.
     */
    public void closeFullScreenMode(Context context, final PlayerView playerView, FrameLayout videoFrame) {
        try {
            if (!isInWebView) {
                if (mFullScreenIcon != null) {
                    Log.d(TAG, "inside closeFullscreenDialog");
                    if (((Activity) context).getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        if (mAudioPlayerIcon != null) {
                            mAudioPlayerIcon.setVisibility(View.GONE);
                        }
                        if (PlayerManager.getExoPlayerCallBack() != null) {
                            PlayerManager.getExoPlayerCallBack().onPortrait();
                            if (this.playerView == null) {
                                this.playerView = playerView;
                            }
                            if (mAdViewLandscape != null) {
                                this.playerView.setPadding(0, 0, 0, 0);
                                mAdViewLandscape.setVisibility(View.GONE);
                            }
                            if (mAdViewBottom != null) {
                                mAdViewBottom.setVisibility(View.VISIBLE);
                            }
                            if (mAdViewTop != null) {
                                mAdViewTop.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    if (this.playerView == null) {
                        this.playerView = playerView;
                    }
                    Util.setPlayerHeightWidth169RatioFullWidth(this.playerView);
                    Util.setPlayerHeightWidth169RatioFullWidth(videoFrame);
                    ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    if (((Activity) context).getActionBar() != null) {
                        ((Activity) context).getActionBar().show();
                    }
                    mExoPlayerFullscreen = false;
                    mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(((Activity) context), R.drawable.ic_evvolin_fullscreen));
                    setFullscreen(false, ((Activity) context));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception in closeFullscreenDialog with message: " + e.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "closeFullscreenDialog", e.getLocalizedMessage(), 1L);
            setErrorCallBack(e);
            e.printStackTrace();
        }
    }


    /**
     * Stores the bottom ad container, shown in portrait and hidden in landscape.
     */
    public void getBottomAdView(RelativeLayout adViewBottom) {
        mAdViewBottom = adViewBottom;
    }


    /**
     * Stores the landscape ad container. When it is set, full screen uses 86% of display height,
     * and playerView padding is reset on return to portrait.
     */
    public void getLandscapeAdView(RelativeLayout adViewLandscape) {
        mAdViewLandscape = adViewLandscape;
    }


    /**
     * Stores the top ad container, shown in portrait and hidden in landscape.
     */
    public void getTopAdView(RelativeLayout mAdViewTop) {
        this.mAdViewTop = mAdViewTop;

    }


    //Check PIPMode Permission
    public Boolean hasPIPModePermission(Context context, String packageName) {
        try {
            // A recent ad click blocks picture-in-picture. Below Android N the answer is false; N
            // up to O returns true without asking; O and later ask AppOpsManager whether
            // picture-in-picture is allowed for this uid and package.
            if (disablePip) {
                return false;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                            android.os.Process.myUid(), packageName) == AppOpsManager.MODE_ALLOWED;
                }
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {

            e.printStackTrace();
            return false;
        }
    }


    /**
     * Restarts a one-second ticker. Each tick adds 1 to totalLiveDuration and sends an event
     * whenever the total is a multiple of the configured interval. Example: with interval 60 and
     * the counter at 1, the 59th tick reaches 60 and sends the first event. The interval is used
     * as a divisor, so it must not be 0.
     */
    public void incrementTotalLiveWatchDuration(final String chName) {
        Log.e("chName", "" + chName);
        if (handlerTotalLive != null) {
            handlerTotalLive.removeCallbacksAndMessages(null);
        }
        handlerTotalLive = new Handler();
        handlerTotalLive.postDelayed(new Runnable() {
            @Override
            public void run() {

                totalLiveDuration = totalLiveDuration + 1;
                if (totalLiveDuration % getAllStreamParameters(chName).getTotal_live_watch_duration_in_secs().intValue() == 0) {
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "totalLiveWatchDurationSecs", chName, getAllStreamParameters(chName).getTotal_live_watch_duration_in_secs().intValue());
                }
                handlerTotalLive.postDelayed(this, 1000);
            }
        }, 1000);
    }


    /**
     * Goes back to video only when audio was chosen by the user.
     */
    public void isAudioCheck(Context context) {
        if (isAudioPlayingManually) {
            playVideoFromAudio(context);
        }
    }


    /**
     * Opens full screen and sets the WebView to full display height, or closes full screen and
     * sets it to 32%.
     */
    public void isInLandscape(boolean isFullScreen, boolean scaleToFit) {
        try {

            if (playerView != null && context != null) {
                if (scaleToFit) {
                    if (isFullScreen) {
                        openFullscreenDialog(context, playerView.getOverlayFrameLayout());
                        setWViewHeight(2);

                    } else {

                        closeFullScreenMode(context, playerView, playerView.getOverlayFrameLayout());
                        setWViewHeight(0);
                    }

                } else {
                    if (isFullScreen) {
                        openFullscreenDialog(context, playerView.getOverlayFrameLayout());
                        setWViewHeight(2);

                    } else {

                        closeFullScreenMode(context, playerView, playerView.getOverlayFrameLayout());
                        setWViewHeight(0);
                    }
                }

            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    //Check Player In PIPMode
    public void isPlayerInPipMode(final Boolean isPIPMode) {
        try {
            // Entering picture-in-picture with a video player hides the controls, drops the
            // mid-roll loader, ends a running list break by reloading live content, and stops
            // polling. Leaving it restarts polling after 15 seconds and shows the controls. The
            // WebView fills the window in picture-in-picture and returns to 86% or 32% afterwards.
            isInPIPMode = isPIPMode;
            if (context != null && playerView != null) {
                if (player != null) {
                    if (isInPIPMode && getAllStreamParameters(channelName) != null) {

                        if (isVideoPlaying)
                            playerView.setUseController(false);
                        hideMidrollLoading();
                        if (adsLoader != null) {
                            adsLoader.release();
                            adsLoader = null;
                        }

                        if (midrollStarted && !isLivePlaying) {
                            showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());
                            noOfAds = getAllStreamParameters(channelName).getMaxMidrollAds();

                            if (adsLoader != null) {
                                adsLoader.release();
                                adsLoader = null;
                            }
                            Log.d(TAG, "Resuming content");
                            if (getAllStreamParameters(channelName).getIsVmap()) {
                                if (imaAdsManager != null) {
                                    imaAdsManager.discardAdBreak();
                                }
                            } else {
                                resumeContent(channelName);
                            }
                            midrollStarted = false;
                        }
                        stopPolling();
                    } else if (!isInPIPMode) {
                        if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getDisableMidrollAdtags()) {
                            if (!pollingStarted && !playerIsPaused) {
                                startPollingForMidroll(player, channelName, 15000);
                            }
                        }
                        if (isVideoPlaying)
                            playerView.setUseController(true);
                    }
                }
                if (audioPlayerManager != null) {
                    if (mExoCastIcon != null && !isVideoPlaying) {
                        mExoCastIcon.setVisibility(View.GONE);
                    }
                }

                if (isInPIPMode) {
                    if (webViewParams != null) {
                        webViewParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                        webViewParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    }
                } else {
                    if (webViewParams != null) {
                        if (webViewInLandscape) {
                            webViewParams.height = (int) ((getDeviceHeight((Activity) context)) * 0.86);
                            hideSystemUI();
                        } else {
                            webViewParams.height = (int) ((getDeviceHeight((Activity) context)) * 0.32);
                        }
                        webViewParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    }
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "isPlayerInPipMode", e.getLocalizedMessage(), 1);
            e.printStackTrace();
        }


    }


    //Available Cast Session
    @Override
    public void onCastSessionAvailable() {
        try {

            // Only video mode starts casting. It sets up the cast button, hands the configured
            // livetvUrl to castPlayer, swaps play and pause for the cast buttons, and shows a
            // "Playing on" label with the device name. Local playback is then torn down with
            // resetOnCasting.
            if (isVideoPlaying && getAllStreamParameters(channelName) != null) {
                playerView.setUseController(true);
                playerView.showController();
                final boolean[] castClickedVal = {false};
                if (mExoCastIcon != null) {
                    mExoCastIcon.setOnClickListener(view -> {
                        castClickedVal[0] = true;
                    });
                    CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                    if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                        mExoCastIcon.setVisibility(View.VISIBLE);
                    }
                    mCastContext.addCastStateListener(new CastStateListener() {
                        @Override
                        public void onCastStateChanged(int newState) {
                            if (newState != CastState.NO_DEVICES_AVAILABLE) {
                                if (mExoCastIcon != null) {
                                    mExoCastIcon.setVisibility(View.VISIBLE);

                                }
                            }
                        }
                    });
                }
                CastMediaItem castMediaItem = new CastMediaItem.Builder()
                        .setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl()))
                        .setTitle(getAllStreamParameters(channelName).getChromecastTitle())
                        .setMimeType(MimeTypes.APPLICATION_M3U8)
                        .build();
                MediaQueueItem item = new com.google.android.gms.cast.MediaQueueItem.Builder(mediaItemConverter.toMediaQueueItem(castMediaItem)).build();
                long castPosition = 0;
                if (player != null) {
                    castPosition = player.getCurrentPosition();
                }
                try {
                    // TIME_UNSET starts the cast item at its default position.
                    castPlayer.setMediaItem(new MediaItem.Builder()
                            .setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvUrl()))
                            .setMimeType(MimeTypes.APPLICATION_M3U8)
                            .build(), com.google.android.exoplayer2.C.TIME_UNSET);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                mPlayPauseLayout.setVisibility(View.GONE);
                exoPauseCast.setVisibility(View.VISIBLE);
                exoPlayCast.setVisibility(View.GONE);

                exoPlayCast.setOnClickListener(view -> {
                    exoPauseCast.setVisibility(View.VISIBLE);
                    exoPlayCast.setVisibility(View.GONE);
                    castPlayer.setPlayWhenReady(true);
                });

                exoPauseCast.setOnClickListener(view -> {
                    exoPauseCast.setVisibility(View.GONE);
                    exoPlayCast.setVisibility(View.VISIBLE);
                    castPlayer.setPlayWhenReady(false);
                });

                hideLoader();
                showBufferring = false;
                dynamicCastingTextView = new TextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 72);
                dynamicCastingTextView.setLayoutParams(params);
                dynamicCastingTextView.setPadding(4, 4, 4, 4);

                dynamicCastingTextView.setBackgroundColor(Color.BLACK);
                dynamicCastingTextView.setTextColor(Color.WHITE);
                dynamicCastingTextView.setGravity(Gravity.CENTER);
                CastSession session = mCastContext.getSessionManager().getCurrentCastSession();
                // Needs a current cast session; without one this throws into the catch before
                // resetOnCasting runs, so local playback keeps running.
                dynamicCastingTextView.setText("Playing on " + session.getCastDevice().getFriendlyName());

                hideMidrollLoading();
                resetOnCasting();


                playerView.addView(dynamicCastingTextView);
                if (playerView.isControllerVisible()) {
                    playerView.showController();
                }
                dynamicCastingTextView.setOnClickListener(view -> playerView.showController());
                mFullScreenButton.setVisibility(View.GONE);
                mAudioPlayerIcon.setVisibility(View.GONE);
                mStreamQualityIcon.setVisibility(View.GONE);

                if (getExoPlayerCallBack() != null)
                    getExoPlayerCallBack().onCastingStarted();
                if (castClickedVal[0]) {
                    castClickedVal[0] = false;
                    isCastPlayed = true;
                }


            } else {
                if (mExoCastIcon != null) {
                    mExoCastIcon.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "onCastSessionAvailable", e.getLocalizedMessage(), 1);
            e.printStackTrace();
        }
    }


    //UnAvailable Cast Session
    @Override
    public void onCastSessionUnavailable() {

        try {
            // Restores the local controls and rebuilds video playback from the token or plain URL
            // without a pre-roll, pausing again if the host had paused. Then it tells the host
            // casting ended. Without a context it only releases the cast player.
            if (context != null) {
                if (isCastPlayed) {
                    isCastPlayed = false;

                }
                mPlayPauseLayout.setVisibility(View.VISIBLE);

                mFullScreenButton.setVisibility(View.VISIBLE);
                if (getAllStreamParameters(channelName) != null) {
                    if (getAllStreamParameters(channelName).getAudioOnPlayer()) {
                        mAudioPlayerIcon.setVisibility(View.VISIBLE);
                    }

                }
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableSettings()) {
                    mStreamQualityIcon.setVisibility(View.VISIBLE);
                } else {
                    mStreamQualityIcon.setVisibility(View.GONE);
                }
                showBufferring = true;
                if (progressBar != null && showBufferring) {
                    progressBar.setVisibility(View.VISIBLE);
                    showBufferring = true;
                }
                initCalled = false;
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                    getLiveTvUrlUsingToken(context, playerView, channelName, false, false);
                } else {
                    getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                    init(context, playerView, channelName, false);
                }
                if (playerIsPaused) {
                    pausePlayer();
                }
                if (getExoPlayerCallBack() != null)
                    getExoPlayerCallBack().onCastingEnded();
                if (dynamicCastingTextView != null) {
                    dynamicCastingTextView.setVisibility(View.GONE);
                }
            } else {
                releaseCastingPlayer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //Open Full Screen Layout
    public void openFullscreenDialog(Context mContext, FrameLayout overlayFrameLayout) {
        try {
            Log.d(TAG, "inside openFullscreenDialog");
            // mContext must be an Activity. From portrait it asks for landscape and, with a host
            // callback, swaps the ad views. In either orientation it sizes the player and overlay
            // to full width and 86% of display height when a landscape ad view exists, full height
            // otherwise. Example: a 1080 px display gives 928 px.
            Activity activity = (Activity) mContext;
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "fullScreen", "", 1);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                if (getExoPlayerCallBack() != null) {
                    getExoPlayerCallBack().onLandScape();
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getAudioOnPlayer()) {
                        mAudioPlayerIcon.setVisibility(View.VISIBLE);
                    } else {
                        mAudioPlayerIcon.setVisibility(View.GONE);
                    }
                    if (mAdViewLandscape != null) {
                        mAdViewLandscape.setVisibility(View.VISIBLE);
                    }
                    if (mAdViewBottom != null) {
                        mAdViewBottom.setVisibility(View.GONE);
                    }
                    if (mAdViewTop != null) {
                        mAdViewTop.setVisibility(View.GONE);
                    }
                }
            }

            if (playerView != null) {
                // The cast assumes playerView sits in a FrameLayout; another parent gives another
                // LayoutParams type and throws into the catch.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playerView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                if (mAdViewLandscape != null) {
                    params.height = (int) ((getDeviceHeight(activity)) * 0.86);
                } else {
                    params.height = getDeviceHeight(activity);
                }
                playerView.setLayoutParams(params);
            }

            if (overlayFrameLayout != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) overlayFrameLayout.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                if (mAdViewLandscape != null) {
                    params.height = (int) ((getDeviceHeight(activity)) * 0.86);
                } else {
                    params.height = getDeviceHeight(activity);
                }
                overlayFrameLayout.setLayoutParams(params);
                overlayFrameLayout.setVisibility(View.VISIBLE);
            }

            int newUiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE;
            activity.getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
            if (activity.getActionBar() != null) {
                activity.getActionBar().hide();
            }
            Log.d(TAG, "mFullScreenIcon: " + mFullScreenIcon);
            if (mFullScreenIcon != null) {
                mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_evvolin_fullscreen_exit));
            }
            mExoPlayerFullscreen = true;
            setFullscreen(true, activity);
        } catch (Exception e) {
            Log.e(TAG, "Exception in openFullscreenDialog with message: " + e.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "openFullscreenDialog", e.getLocalizedMessage(), 1);
            setErrorCallBack(e);
            e.printStackTrace();
        }
    }


    //Pause Player
    public void pausePlayer() {
        try {
            // playerIsPaused is set even with no player, so a player built later by init,
            // resumeContent or the cast end pauses itself. With a player it pauses, stops the
            // network monitor and polling, and outside picture-in-picture gives up audio focus and
            // drops audioManager.
            playerIsPaused = true;
            if (player != null && context != null) {
                if (playerView != null) {
                    playerView.onPause();
                    player.setPlayWhenReady(false);
                    EvvolinNetworkManager.from(context).stop();
                    stopPolling();
                    if (audioManager != null && !isInPIPMode) {
                        audioManager.abandonAudioFocus(audioRequestFocus);
                        audioManager = null;
                    }


                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "pausePlayer", e.getLocalizedMessage(), 1);
            e.printStackTrace();
        }
    }


    /**
     * Reports the seconds watched since the last call through the host callback. The delta is
     * capped at 10 s, and a negative delta uses the whole current value. Example: 20000 before and
     * 45000 now give 25000, capped to 10000, so 10 is reported.
     */
    public void getPlayerDuration() {
        try {
            if (player != null) {
                long currentTime = getPlayerPlayedDuration(player);
                long difference = currentTime - playerDuration;
                long updateDifference;

                if (difference < 0) {
                    updateDifference = currentTime;
                } else if (difference > 10000) {
                    updateDifference = 10000;
                } else {
                    updateDifference = difference;
                }

                playerDuration = currentTime;

                if (getExoPlayerCallBack() != null) {
                    getExoPlayerCallBack().getPlayerPlayedDuration(updateDifference / 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles the WebView's full-screen video. onShowCustomView puts the page's view over the
     * window decor, saves the UI flags and orientation, and enters full screen. onHideCustomView
     * restores them and leaves full screen.
     */
    private class ChromeClient extends WebChromeClient {

        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        ChromeClient() {
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // No poster while no custom view is shown; otherwise it returns a bitmap decoded from
            // a fixed resource id.
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(context.getApplicationContext().getResources(), 2130837573);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout) ((Activity) context).getWindow().getDecorView()).removeView(mCustomView);
            mCustomView = null;
            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
            ((Activity) context).setRequestedOrientation(mOriginalOrientation);
            mCustomViewCallback.onCustomViewHidden();
            mCustomViewCallback = null;
            showSystemUI();
            closeFullScreenMode(context, playerView, playerView.getOverlayFrameLayout());
            webViewParams.height = (int) (getDeviceHeight((Activity) context) * 0.86);

            webViewInLandscape = false;

        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show request while a view is up hides the current one instead of showing
            // another.
            if (mCustomView != null) {
                onHideCustomView();
                return;
            }
            mCustomView = view;
            mOriginalSystemUiVisibility = ((Activity) context).getWindow().getDecorView().getSystemUiVisibility();
            mOriginalOrientation = ((Activity) context).getRequestedOrientation();
            mCustomViewCallback = callback;
            ((FrameLayout) ((Activity) context).getWindow().getDecorView()).addView(mCustomView, new FrameLayout.LayoutParams(-1, -1));
            hideSystemUI();
            openFullscreenDialog(context, playerView.getOverlayFrameLayout());
            webViewParams.height = (int) (getDeviceHeight((Activity) context) * 0.32);
            webViewInLandscape = true;
        }

        void hideSystemUI() {
            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
            );
        }

        private void showSystemUI() {
            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }


    /**
     * Keeps its own context and playerView, which hide the outer fields of the same names inside
     * this class.
     */
    class myWebClient extends WebViewClient {

        Context context;
        PlayerView playerView;


        private myWebClient(PlayerView playerView1, Context context1) {
            context = context1;
            playerView = playerView1;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideLoader();
            showBufferring = false;
            Log.d(TAG, "inside onPageFinished");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try {

                hideLoader();
                showBufferring = false;
                // Web links open in an external app; anything else loads in place
                if (request.getUrl().getPath() == null || !(request.getUrl().toString().startsWith("http://") || request.getUrl().toString().startsWith("https://"))) {
                    view.loadUrl(request.getUrl().toString());
                } else {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString())));
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            // Returns true in both cases, so the WebView never loads the request itself after this
            // method.
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
        }


    }


    /**
     * Switches to another channel. With no video player and no cast playing, it recreates the
     * audio player in audio mode or reloads the page in WebView mode, then returns. Otherwise it
     * ends the cast session, resets the players, and either starts the new channel with its
     * pre-roll or loads its WebView.
     */
    public void startWithNewChannel(String channelName) {
        try {
            Log.d(TAG, "startWithNewChannel " + this.playerView);
            if (this.context == null || this.playerView == null) {
                return;
            }
            this.channelName = channelName;

            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
                showBufferring = true;
            }
            hideMidrollLoading();


            if (dynamicCastingTextView != null) {
                dynamicCastingTextView.setVisibility(View.GONE);
            }
            if (dynamicTextView != null) {
                dynamicTextView.setVisibility(View.GONE);
            }
            if (player == null && (castPlayer == null || !castPlayer.getPlayWhenReady())) {
                if (audioPlayerManager != null) {
                    releaseInternally();
                    // The new audio player gets audioPlayUrl as last set for the previous channel.
                    audioPlayerManager = new EvvolinAudioPlayerManager(context, playerView, channelName, false, audioPlayUrl);
                } else {
                    if (getAllStreamParameters(this.channelName) != null && getAllStreamParameters(this.channelName).getEnableWebView()) {
                        if (webView != null)
                            webView.destroy();
                        setupWebView(playerView, context);
                    }
                }
                return;
            } else {
                Log.d(TAG, "startWithNewChannel player != null");
            }

            if (mCastContext != null) {
                mCastContext.getSessionManager().endCurrentSession(true);
            }
            resetOnCasting();
            if (getAllStreamParameters(this.channelName) != null && !getAllStreamParameters(this.channelName).getEnableWebView()) {
                if (getAllStreamParameters(this.channelName).getTokenAuthEnabled()) {
                    getLiveTvUrlUsingToken(context, playerView, this.channelName, true, false);
                } else {
                    getAllStreamParameters(this.channelName).setLivetvTokenUrl(getAllStreamParameters(this.channelName).getLivetvUrl());
                    init(context, playerView, this.channelName, true);
                }
            } else {
                releaseInternally();
                if (getAllStreamParameters(this.channelName) != null && getAllStreamParameters(this.channelName).getEnableWebView()) {
                    if (webView != null) {
                        webView.destroy();
                    }
                    setupWebView(playerView, context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Host resume. It clears the pause and the picture-in-picture block and, with a video player,
     * re-registers the network monitor, prepares, resumes the view, plays and takes audio focus.
     * If a mid-roll was running with polling stopped, polling restarts after 100 ms; otherwise,
     * outside a pre-roll, it seeks to the live edge.
     */
    public void resumePlayer() {
        try {
            playerIsPaused = false;
            disablePip = false;
            Log.e("isAudioPlayingManually", isAudioPlayingManually +"");
            if (player != null && context != null && playerView != null) {
                autoPlayOnInternetConnection();
                player.prepare();
                playerView.onResume();
                player.setPlayWhenReady(true);
                AudioFocusManagerForPip(context);
                if (midrollStarted && getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted) {
                    startPollingForMidroll(player, channelName, 100L);
                } else {
                    if (!prerollStarted)
                        player.seekToDefaultPosition();
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "resumePlayer", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }


    /**
     * Same as resumePlayer(), except that isAutoPlay decides whether playback starts.
     */
    public void resumePlayer(boolean isAutoPlay) {
        try {
            playerIsPaused = false;
            disablePip = false;
            Log.e("isAudioPlayingManually", isAudioPlayingManually +"");
            if (player != null && context != null && playerView != null) {
                autoPlayOnInternetConnection();
                player.prepare();
                playerView.onResume();
                player.setPlayWhenReady(isAutoPlay);
                AudioFocusManagerForPip(context);
                if (midrollStarted && getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted) {
                    startPollingForMidroll(player, channelName, 100L);
                } else {
                    if (!prerollStarted)
                        player.seekToDefaultPosition();
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "resumePlayer", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }


    /**
     * The callback is static: the last instance to set it receives events from all instances.
     */
    public void setExoPlayerCallBack(VidExoPlayerCallBack callBack) {
        vidExoPlayerCallBack = callBack;
    }


    /**
     * Stops and empties the player but keeps it, clears initCalled and shows a new overlay with
     * the message.
     */
    public void showErrorAndReleaseInPIP(String errorMsg) {
        Log.d(TAG, "inside releaseInternally");
        initCalled = false;
        if (player != null) {
            player.stop();
            player.clearMediaItems();
            stopPolling();
        }
        showErrorInPip(context, playerView, errorMsg);
        stopPolling();
    }


    /**
     * Full shutdown. It sets isPlayerReleased, which blocks resumeContent and
     * resumeAfterPreRollFail for every instance, gives up focus and may show the interstitial. It
     * releases the players, cast, route callback, media session, audio player and ads loader, then
     * nulls context so later calls do nothing. The watch-time ticker is stopped even when context
     * was already null.
     */
    public void release() {
        Log.d(TAG, "inside release");
        try {
            if (context != null) {

                EvvolinConstants.isPlayerReleased = true;
                initCalled = false;
                if (audioManager != null) {
                    audioManager.abandonAudioFocus(audioRequestFocus);
                }
                hideLoader();
                showBufferring = false;

                try {
                    if (mInterstitialAd != null) {
                        if (getAllStreamParameters(channelName) != null) {
                            // In WebView mode the interstitial is shown on release, outside
                            // picture-in-picture.
                            if (getAllStreamParameters(channelName).getEnableWebView() && !isInPIPMode) {
                                Log.d(TAG, "mInterstitialAd");
                                mInterstitialAd.show((Activity) context);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (player != null) {
                    try {
                        // In video mode the interstitial is shown only after the configured
                        // seconds of played content. Example: a setting of 30 needs at least 30000
                        // ms from getPlayerPlayedDuration.
                        if (mInterstitialAd != null && !isInPIPMode) {
                            if (getAllStreamParameters(channelName) != null)
                                if (getPlayerPlayedDuration(player) >= getAllStreamParameters(channelName).getVideoplayDurationForInterstitalInSecs() * 1000) {
                                    Log.d(TAG, "inside release getTimePlayerPlayed" + getPlayerPlayedDuration(player));
                                    mInterstitialAd.show((Activity) context);
                                }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (adsLoader != null) {
                        adsLoader.release();
                    }
                    player.release();
                    player = null;
                    trackSelector = null;
                }
                stopPolling();
                if (mediaRouter != null) mediaRouter.removeCallback(mediaRouterCallback);
                if (castPlayer != null) {
                    castPlayer.removeListener(this);
                    castPlayer.setSessionAvailabilityListener(null);
                    castPlayer.release();
                    castPlayer = null;
                }
                if (mediaSession != null) mediaSession.release();
                if (audioPlayerManager != null) {
                    audioPlayerManager.release();
                    audioPlayerManager = null;
                }
                if (adsLoader != null) {
                    adsLoader.setPlayer(null);
                    adsLoader.release();
                }
                if (context != null) {

                    context = null;
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "release", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
        if (handlerTotalLive != null) {
            handlerTotalLive.removeCallbacksAndMessages(null);
        }

    }



    /**
     * Releases the audio player but keeps the reference.
     */
    public void releaseAudioPlayer() {
        if (audioPlayerManager != null)
            audioPlayerManager.release();
    }
}

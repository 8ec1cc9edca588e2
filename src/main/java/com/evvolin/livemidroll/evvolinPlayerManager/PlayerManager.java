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

/**
 * One instance drives both local ExoPlayer playback and cast sessions. The player, cast player,
 * callback, selected route and the two playing flags are static, so a new instance shares them
 * with any earlier one instead of owning its own.
 */
public class PlayerManager implements Player.Listener, SessionAvailabilityListener {
    private static final String TAG = "PlayerManagerPD--";
    public static CastPlayer castPlayer;
    private static SimpleExoPlayer player;
    /**
     * This is the standard MIME type for HLS playlists.
     */
    private static final String MIME_TYPE_HLS = "application/x-mpegURL";
    MediaItem mediaItem, mediaItemMidRollAds;
    private Handler pollhandler, handlerLiveGA, handlerTotalLive;
    private MediaSessionCompat mediaSession;
    private DataSource.Factory dataSourceFactory;
    private HlsMediaSource.Factory mediaSourceFactory;
    private HlsMediaSource contentMediaSource;
    private long playerDuration;
    /**
     * The counter starts at 1, not 0.
     */
    private int totalLiveDuration = 1;
    private CastContext mCastContext;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private DefaultTrackSelector.ParametersBuilder builder;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioRequestFocus;
    String audioPlayUrl = "";
    private EvvolinAudioPlayerManager audioPlayerManager = null;
    private boolean pollingStarted = false, isLivePlaying = true, isSCTEStared = false, isCastPlayed = false, isAutoPlay = true, isShowingTrackSelectionDialog;
    private boolean midrollStarted = false, prerollStarted = false;
    private int noOfAds = 0, midAdIndex = 0;
    private TextView midrollLoadingTextView = null, dynamicTextView = null, dynamicCastingTextView = null;
    private boolean isPlayedFirstTime;
    private Boolean disableAds = false, disablePreroll = false, isInWebView = false;
    private boolean isSCTEShowing = false;
    private TextView dynamicAudioTextView, liveButton;
    private ImageView gifImageView, mVideoPlayerIcon, mAudioPlayerIcon, mFullScreenIcon, mStreamQualityIcon, exoPlayCast, exoPauseCast;
    private MediaRouteButton mExoCastIcon;
    private LinearLayout mPlayPauseLayout;
    private RemotePlaybackClient remotePlaybackClient;
    private FrameLayout mFullScreenButton;
    private Boolean isPlayerError = false;
    private MediaRouteSelector mSelector;
    private MediaRouter mediaRouter;
    private Boolean isLivePlayEventPassed = false;
    private ProgressBar progressBar;
    private String clientUrl = "", channelName;
    private String clientPreRollAdd = null;
    private ArrayList<String> clientMidRollAdd = null;
    private RequestQueue queue;
    private boolean initPlayerManagerCalled = false,playerInView = false, showBufferring = false,isAudioPlayingManually = false;
    private boolean isDisableAdsFromClient = false, isDisablePreRollAds = false, isDisableMidRollAds = false;
    private boolean initCalled = false, isInternetAvailable = true;
    private boolean webViewInLandscape;
    private static VidExoPlayerCallBack vidExoPlayerCallBack;
    private RelativeLayout mAdViewTop = null, mAdViewBottom = null, mAdViewLandscape = null, controlView;
    private DefaultMediaItemConverter mediaItemConverter;
    private static MediaRouter.RouteInfo mRoute;
    private InterstitialAd mInterstitialAd;
    private AdsManager imaAdsManager;
    private ImaAdsLoader adsLoader;
    private Context context;
    private PlayerView playerView;
    private long preRollDuration = 0, beforeMidRollDuration = 0, playerPositionFirstTime = 0;
    private boolean playerIsPaused = false, isPause = false, isPlayPassed = false, isInPIPMode = false;
    private WebView webView;
    private Boolean mExoPlayerFullscreen = false;
    private RelativeLayout.LayoutParams webViewParams;
    private int errorCount = 0;
    private static boolean fromAudioToVideo = false;
    public static boolean isVideoPlaying = true;
    private boolean isMidRolAdClicked = false;
    private boolean disablePip;

    public PlayerManager(Context context, PlayerView playerView, String channelName) {
        // A null context or view returns before any field is set. The object then exists with
        // channelName, context and every flag left at their defaults, and no player is built.
        if (context == null || playerView == null) return;
        try {
            this.channelName = channelName;
            this.context = context;
            this.playerView = playerView;
            // The flag is static; setting it here also affects any other instance still holding a
            // pending config listener.
            isVideoPlaying = true;
            isInPIPMode = false;
            playerIsPaused = false;
            disablePip = false;
            // This is a shared flag outside this class, cleared so a newly built manager is not
            // treated as released.
            EvvolinConstants.isPlayerReleased = false;
            autoPlayOnInternetConnection();
            showLoading(this.playerView, this.context);
            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(this.context, channelName);
                // Setup waits until the channel config has loaded. The check runs when the
                // listener fires, not now, so clearing the shared isVideoPlaying flag in between
                // means no player is set up.
                EvvolinStatusInit.setEvvolinLoadListener(() -> {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                        // The WebView path is taken only when stream parameters exist for this
                        // channel and enable it. With no parameters found, the native player is
                        // set up instead.
                        if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView())
                            setupWebView(this.playerView, this.context);
                        else
                            initPlayerManager(this.playerView, this.context,channelName);
                    }
                });
            } else {
                // The config is already available, so the WebView or player is set up at once.
                if(isVideoPlaying) {
                    Log.d(TAG + "PD", "call initPlayerManager from else.");
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView())
                        setupWebView(this.playerView, this.context);
                    else
                        initPlayerManager(this.playerView, this.context,channelName);

                }
            }

        } catch (Exception e) {
            // Failures are reported and logged but not rethrown, so the caller always gets an
            // instance, possibly only partly set up.
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName,
                    "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(TAG, "" + e);
        }
    }

    /**
     * This constructor does the same as the one above but also records whether the client disabled
     * ads.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName, Boolean isDisableAdsFromClient) {
        if (context == null || playerView == null) return;
        try {
            this.channelName = channelName;
            this.context = context;
            this.playerView = playerView;
            // Assigning the Boolean argument to a primitive field unboxes it, so a null here
            // throws. The catch below reports that, and neither the WebView nor the player is set
            // up.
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
     * This constructor does the same as the first one but records separate pre-roll and mid-roll
     * ad switches.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName, Boolean disablePreRollAds,Boolean disableMidRollAds) {
        if (context == null || playerView == null) return;
        try {
            this.channelName = channelName;
            this.context = context;
            this.playerView = playerView;
            // Both ad flags unbox into primitive fields. A null for either throws here, and the
            // constructor ends in the catch with no player set up.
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

    private final MediaRouter.Callback mediaRouterCallback = new  MediaRouter.Callback() {
        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route) {
            Log.d(TAG, "onRouteSelected: route=" + route);
            try{
                // Only routes that can take remote playback requests are kept. Other selected
                // routes leave the stored route as it was.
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
                    // The remote client is released and nulled together, so it is never used after
                    // release. The route reference is updated either way.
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
}

package com.evvolin.livemidroll.evvolinPlayerManager;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import androidx.mediarouter.media.RemotePlaybackClient;

import com.android.volley.RequestQueue;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.cast.framework.CastContext;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.callbacks.VidExoPlayerCallBack;
import com.evvolin.livemidroll.evvolinExoCast.DefaultMediaItemConverter;

import java.util.ArrayList;

/**
 * Manages playback of a channel's live stream in a StyledPlayerView, or in a web view
 * when the channel's configuration asks for one.
 */
public class PlayerManagerStyledPlayer implements Player.Listener, SessionAvailabilityListener {
    String audioPlayUrl = "";
    private EvvolinStyledAudioPlayerManager audioPlayerManager = null;
    private ImaAdsLoader adsLoader;
    private String channelName;
    private Context context;
    /**
     * The player field is static, so one reference is shared by every instance of this class.
     * Creating another manager can replace the reference the first one uses.
     */
    private static ExoPlayer player;
    private StyledPlayerView playerView;

    private DataSource.Factory dataSourceFactory;
    private HlsMediaSource.Factory mediaSourceFactory;

    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.ParametersBuilder builder;
    private boolean initCalled;

    private AdsManager imaAdsManager;
    /**
     * This field is public and static, so other classes can reach the cast player without an
     * instance.
     */
    public static CastPlayer castPlayer;
    private static VidExoPlayerCallBack vidExoPlayerCallBack;
    private final static String TAG = "PlayerManagerStyledPlayerPD--";
    /**
     * This is the MIME type string for HLS streams.
     */
    private static final String MIME_TYPE_HLS = "application/x-mpegURL";

    //Cast parameters
    private DefaultMediaItemConverter mediaItemConverter;
    private ConstraintLayout controlView;
    private MediaRouter mediaRouter;
    private MediaRouteSelector mSelector;
    /**
     * The route is static, so it is shared across instances. It is written by the route callback
     * below.
     */
    private static MediaRouter.RouteInfo mRoute;

    private HlsMediaSource contentMediaSource;

    /**
     * This flag is static and public, so it is shared by all instances. Every constructor resets
     * it to true, and the config listener checks it before starting playback. Clearing it before
     * the config finishes therefore cancels the deferred start.
     */
    public static boolean isVideoPlaying = true;
    private ConstraintLayout mPlayPauseLayout;
    private ImageView gifImageView;
    private ProgressBar progressBar;

    //timer parameters
    private boolean pollingStarted = false;
    private Handler pollhandler;
    private boolean isLivePlaying = true;
    private boolean isSCTEStared = false;
    private boolean isCastPlayed = false;
    private boolean midrollStarted = false, prerollStarted = false;
    private int noOfAds = 0, midAdIndex = 0;
    private TextView midrollLoadingTextView = null;

    private TextView liveButton;
    private ImageView exoPlayCast, exoPauseCast, mAudioPlayerIcon, mVideoPlayerIcon, mFullScreenIcon, mStreamQualityIcon;
    private TextView dynamicTextView = null, dynamicAudioTextView, dynamicCastingTextView = null;
    MediaItem mediaItemMidRollAds;
    private InterstitialAd mInterstitialAd;

    private boolean isPlayedFirstTime;
    private long playerDuration;
    private MediaRouteButton mExoCastIcon;
    /**
     * These boxed flags start as false rather than null, so reading them as booleans is safe until
     * they are reassigned.
     */
    private Boolean disableAds = false;
    private Boolean disablePreroll = false;
    private Boolean isLivePlayEventPassed = false;
    private Boolean isInWebView = false;
    private Boolean isAutoPlay = true;

    private boolean webViewInLandscape;
    private RelativeLayout.LayoutParams webViewParams;
    private String clientUrl = "";
    private String clientPreRollAdd = "";
    MediaItem mediaItem;
    private ArrayList<String> clientMidRollAdd = new ArrayList<>();
    private RequestQueue queue;
    private WebView webView;
    private boolean initPlayerManagerCalled = false;
    private boolean isShowingTrackSelectionDialog;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private boolean isDisableAdsFromClient = false;

    private RemotePlaybackClient remotePlaybackClient;
    private CastContext mCastContext;
    private MediaSessionCompat mediaSession;

    private boolean isInternetAvailable = true;
    private boolean playerInView = false;
    private long preRollDuration = 0;
    private long beforeMidRollDuration = 0;
    private boolean isAudioPlayingManually = false;
    private RelativeLayout mAdViewTop = null;
    private RelativeLayout mAdViewBottom = null;
    private RelativeLayout mAdViewLandscape = null;
    private boolean showBufferring = false;
    private Boolean mExoPlayerFullscreen = false;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioRequestFocus;
    private long playerPositionFirstTime = 0;
    private boolean playerIsPaused = false;
    private boolean isPause = false;
    private boolean isInPIPMode = false;
    private boolean disablePip;
    /**
     * This flag is static, so its value survives from one instance to the next.
     */
    private static boolean fromAudioToVideo = false;

    // Keeps track of the selected remote playback route
    private final MediaRouter.Callback mediaRouterCallback = new MediaRouter.Callback() {
        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo info) {
            Log.d(TAG, "onRouteSelected: route=" + info);
            try {
                // Only routes that support the remote-playback control category are recorded. Any
                // other selection leaves mRoute unchanged.
                if (info.supportsControlCategory("android.media.intent.category.REMOTE_PLAYBACK")) {
                    mRoute = info;
                }
            } catch (Exception e) {
                // Failures while inspecting the route are printed and swallowed, so this router
                // callback never throws.
                e.printStackTrace();
            }
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo info, int reason) {
            Log.d(TAG, "onRouteUnselected: route=" + info);
            try {
                if (info.supportsControlCategory("android.media.intent.category.REMOTE_PLAYBACK")) {
                    // The client is released only when a route had been recorded and a client
                    // exists. Setting it to null keeps a later unselect from releasing it twice.
                    if (mRoute != null && remotePlaybackClient != null) {
                        remotePlaybackClient.release();
                        remotePlaybackClient = null;
                    }
                    mRoute = info;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName) {
        // A null context or player view leaves the instance unconfigured. No fields are set, no
        // playback starts and no exception is thrown.
        if (context != null && playerView != null) {
            try {
                this.channelName = channelName;
                this.context = context;
                this.playerView = playerView;
                // These flags, including the static ones, are reset on every construction. Values
                // left by an earlier manager then cannot block this one.
                isVideoPlaying = true;

                isInPIPMode = false;
                playerIsPaused = false;
                disablePip = false;
                EvvolinConstants.isPlayerReleased = false;

                autoPlayOnInternetConnection();

                showLoading(playerView, context);

                //Config reading method
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    // Until the config has been read, starting playback is deferred to the load
                    // listener. Otherwise it starts at once in the else branch.
                    EvvolinStatusInit.callingConfig(context, channelName);
                    EvvolinStatusInit.setEvvolinLoadListener(() -> {
                        // The flag is checked again when the listener fires because it is static
                        // and may have been cleared since construction.
                        if (isVideoPlaying) {
                            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                            // If the channel has no stream parameters (null), playback falls back
                            // to the native player instead of the web view.
                            if(getAllStreamParameters(this.channelName) != null && getAllStreamParameters(this.channelName).getEnableWebView()) {
                                setupWebView(this.playerView, this.context);
                            } else {
                                initPlayerManager(this.playerView, this.context, this.channelName);
                            }
                        }
                    });
                } else {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager from else.");
                        if(getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                            setupWebView(playerView, context);
                        } else {
                            initPlayerManager(playerView, context, channelName);
                        }
                    }
                }
            }
            catch (Exception e) {
                // Any failure during set-up is sent to analytics with a count of 1 and logged. It
                // is not rethrown, so the caller can hold an object that is only partly set up.
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
                Log.e("" + TAG, "" + e);
            }
        }
    }

    /**
     * This works like the three-argument constructor but also stores the client's request to
     * disable ads.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, Boolean disableAdsFromClient) {
        if (context != null && playerView != null) {
            try {
                this.channelName = channelName;
                this.context = context;
                this.playerView = playerView;
                // Unboxing a null Boolean throws NullPointerException here. The catch below
                // reports it, and the rest of the set-up, including the start of playback, is
                // skipped.
                isDisableAdsFromClient = disableAdsFromClient;
                isVideoPlaying = true;

                isInPIPMode = false;
                playerIsPaused = false;
                disablePip = false;
                EvvolinConstants.isPlayerReleased = false;

                autoPlayOnInternetConnection();

                showLoading(playerView, context);


                //Config reading method
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    EvvolinStatusInit.callingConfig(context, channelName);
                    EvvolinStatusInit.setEvvolinLoadListener(() -> {
                        if (isVideoPlaying) {
                            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                            if(getAllStreamParameters(this.channelName) != null && getAllStreamParameters(this.channelName).getEnableWebView()) {
                                setupWebView(this.playerView, this.context);
                            } else {
                                initPlayerManager(this.playerView, this.context, this.channelName);
                            }
                        }
                    });
                } else {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager from else.");
                        if(getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                            setupWebView(playerView, context);
                        } else {
                            initPlayerManager(playerView, context, channelName);
                        }
                    }
                }
            }
            catch (Exception e) {
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
                Log.e("" + TAG, "" + e);
            }
        }
    }

    /**
     * This works like the three-argument constructor but also stores a client-supplied URL before
     * the config check.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, String clientUrl) {
        if (context != null && playerView != null) {
            try {
                this.channelName = channelName;
                this.clientUrl = clientUrl;
                this.context = context;
                this.playerView = playerView;

                isVideoPlaying = true;
                isInPIPMode = false;
                playerIsPaused = false;
                disablePip = false;
                EvvolinConstants.isPlayerReleased = false;

                autoPlayOnInternetConnection();
                showLoading(playerView, context);

                //Config reading method
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    EvvolinStatusInit.callingConfig(context, channelName);
                    EvvolinStatusInit.setEvvolinLoadListener(() -> {
                        if (isVideoPlaying) {
                            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                            if(getAllStreamParameters(this.channelName) != null && getAllStreamParameters(this.channelName).getEnableWebView()) {
                                setupWebView(this.playerView, this.context);
                            } else {
                                initPlayerManager(this.playerView, this.context, this.channelName);
                            }
                        }
                    });
                } else {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager from else.");
                        if(getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                            setupWebView(playerView, context);
                        } else {
                            initPlayerManager(playerView, context, channelName);
                        }
                    }
                }
            }
            catch (Exception e) {
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
                Log.e("" + TAG, "" + e);
            }
        }
    }

    /**
     * This combines the client URL and the client's ads flag. The flow is otherwise the same as
     * the other constructors.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, String clientUrl, Boolean disableAdsFromClient) {
        if (context != null && playerView != null) {
            try {
                this.channelName = channelName;
                this.clientUrl = clientUrl;
                this.context = context;
                this.playerView = playerView;
                // A null disableAdsFromClient throws NullPointerException on unboxing here. The
                // catch reports it, and neither the player nor the web view is started.
                isDisableAdsFromClient = disableAdsFromClient;
                isVideoPlaying = true;

                isInPIPMode = false;
                playerIsPaused = false;
                disablePip = false;
                EvvolinConstants.isPlayerReleased = false;

                autoPlayOnInternetConnection();
                showLoading(playerView, context);

                //Config reading method
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    EvvolinStatusInit.callingConfig(context, channelName);
                    EvvolinStatusInit.setEvvolinLoadListener(() -> {
                        if (isVideoPlaying) {
                            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                            if(getAllStreamParameters(this.channelName) != null && getAllStreamParameters(this.channelName).getEnableWebView()) {
                                setupWebView(this.playerView, this.context);
                            } else {
                                initPlayerManager(this.playerView, this.context, this.channelName);
                            }
                        }
                    });
                } else {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager from else.");
                        if(getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                            setupWebView(playerView, context);
                        } else {
                            initPlayerManager(playerView, context, channelName);
                        }
                    }
                }
            }
            catch (Exception e) {
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
                Log.e("" + TAG, "" + e);
            }
        }
    }

}

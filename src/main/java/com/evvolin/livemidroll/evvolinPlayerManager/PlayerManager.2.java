package com.evvolin.livemidroll.evvolinPlayerManager;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.mediarouter.media.MediaRouter;
import androidx.mediarouter.media.RemotePlaybackClient;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ui.PlayerView;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;

import java.util.ArrayList;

/**
 * Player manager for one channel. It handles ExoPlayer events and cast session availability. Each
 * constructor takes a different mix of ad settings, then starts playback through either a WebView
 * or the native player.
 */
public class PlayerManager
        implements Player.Listener, SessionAvailabilityListener {

    private static final String TAG;
    /**
     * Static, so all instances share it. Every constructor sets it to true. Both init paths check
     * it again, so clearing it before the config finishes loading stops initialization.
     */
    public static boolean isVideoPlaying;
    /**
     * Static, so the selected remote route is shared by all instances and outlives any single
     * manager.
     */
    private static MediaRouter.RouteInfo mRoute;
    private RemotePlaybackClient remotePlaybackClient;
    private boolean pollingStarted = false;
    private boolean isLivePlaying = true;
    private boolean isSCTEStared = false;
    private boolean isCastPlayed = false;
    private boolean isAutoPlay = true;
    private boolean midrollStarted = false;
    private boolean prerollStarted = false;
    private int noOfAds = 0;
    private int midAdIndex = 0;
    private TextView midrollLoadingTextView = null, dynamicTextView = null, dynamicCastingTextView = null;
    private Boolean disableAds = false;
    private boolean isSCTEShowing = false;
    private Boolean disablePreroll = false;
    private Boolean isLivePlayEventPassed = false;
    private Boolean isInWebView = false;
    private String clientUrl = "";
    private String clientPreRollAdd = null;
    private ArrayList<String> clientMidRollAdd = null;
    private boolean initPlayerManagerCalled = false;
    private boolean isDisableAdsFromClient = false;
    private boolean isDisablePreRollAds = false;
    private boolean isDisableMidRollAds = false;
    private boolean initCalled = false;
    private boolean isInternetAvailable = true;
    private boolean playerInView = false;
    private long preRollDuration = 0, beforeMidRollDuration = 0;

    private RelativeLayout mAdViewTop = null, mAdViewBottom = null, mAdViewLandscape = null;
    private Boolean mExoPlayerFullscreen = false;
    private Boolean isPlayerError = false;
    private int errorCount = 0;
    private long playerPositionFirstTime = 0;
    private boolean playerIsPaused = false;
    private boolean isPause = false;
    private boolean isPlayPassed = false;
    private boolean isInPIPMode = false;
    private boolean showBufferring = false;
    private boolean isAudioPlayingManually = false;

    // Tracks the selected remote playback route and releases the remote client when it is unselected
    private final MediaRouter.Callback mediaRouterCallback = new MediaRouter.Callback() {
        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo info) {
            Log.d(PlayerManager.TAG, "onRouteSelected: route=" + info);
            try {
                // Only routes that support remote playback are tracked. Selecting any other route
                // leaves the stored route unchanged.
                if (info.supportsControlCategory("android.media.intent.category.REMOTE_PLAYBACK")) {
                    PlayerManager.mRoute = info;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo info, int reason) {
            Log.d(PlayerManager.TAG, "onRouteUnselected: route=" + info);
            try {
                if (info.supportsControlCategory("android.media.intent.category.REMOTE_PLAYBACK")) {
                    // The client is released only when both a route and a client exist. It is then
                    // nulled so later code cannot use a released client.
                    if (PlayerManager.mRoute != null && PlayerManager.this.remotePlaybackClient != null) {
                        PlayerManager.this.remotePlaybackClient.release();
                        PlayerManager.this.remotePlaybackClient = null;
                    }
                    PlayerManager.mRoute = info;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private boolean isMidRolAdClicked = false;
    private String channelName;
    private Context context;
    private PlayerView playerView;
    private boolean disablePip;

    /**
     * If the context or player view is null, nothing is set up and no exception is thrown. This
     * overload and the next differ only in the type of the last argument. Passing a literal null
     * there does not compile, because neither overload is more specific.
     */
    public PlayerManager(Context context_, PlayerView playerView_, String channel, Boolean isDisableMidRollAdsValue, String preRolAddUrl) {
        if (context_ != null && playerView_ != null) {
            try {
                channelName = channel;
                context = context_;
                playerView = playerView_;
                // Unboxing a null Boolean throws here. The catch below then skips all remaining
                // setup, including playback.
                isDisableMidRollAds = isDisableMidRollAdsValue;
                clientPreRollAdd = preRolAddUrl;
                // This must be set before the config branch, because both init paths do nothing
                // while it is false.
                isVideoPlaying = true;
                isInPIPMode = false;
                playerIsPaused = false;
                disablePip = false;
                // Global flag, reset by every new instance.
                EvvolinConstants.isPlayerReleased = false;

                // region auto play on internet connection
                autoPlayOnInternetConnection();
                // endregion auto play on internet connection

                // region loading view
                showLoading(playerView, context);
                // endregion loading view

                // region config
                if (!EvvolinConstants.isConfigReadingCompleted) {

                    // The config is fetched only until the shared completion flag is set. Managers
                    // created after that take the else branch and initialize at once.
                    EvvolinStatusInit.callingConfig(context, channelName);

                    // Init is deferred until the config has loaded. By the time the listener
                    // fires, isVideoPlaying may have been cleared.
                    EvvolinStatusInit.setEvvolinLoadListener(() -> {
                        if (isVideoPlaying) {
                            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                            // With no stream parameters for the channel, this falls back to the
                            // native player. The WebView is used only when parameters exist and
                            // enable it.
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
                // Concatenating the exception logs its toString, which includes the class name
                // even when the message is null.
                Log.e(TAG, "" + e);
            }
        }
    }

    /**
     * Takes a preroll switch and client midroll URLs. There is no midroll switch and no preroll
     * URL.
     */
    public PlayerManager(Context context_, PlayerView playerView_, String channel, Boolean isDisablePreRollAdsValue, ArrayList<String> midRolLAddUrl) {
        if (context_ != null && playerView_ != null) {
            try {
                channelName = channel;
                context = context_;
                playerView = playerView_;
                clientMidRollAdd = midRolLAddUrl;
                // A null Boolean here throws on unboxing. The catch skips the rest of setup.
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
     * Uses a client config URL and separate preroll and midroll switches. No client ad URLs are
     * given.
     */
    public PlayerManager(Context context_, PlayerView playerView_, String channel, String clientConfigUrl, Boolean isDisablePreRollAdsValue, Boolean isDisableMidRollAdsValue) {
        if (context_ != null && playerView_ != null) {
            try {
                channelName = channel;
                clientUrl = clientConfigUrl;
                context = context_;
                playerView = playerView_;
                // Either Boolean being null throws on unboxing before playback starts. The catch
                // then skips the rest of setup.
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
     * Takes a client config URL, one switch for all client ads, and client preroll and midroll
     * URLs.
     */
    public PlayerManager(Context context_, PlayerView playerView_, String channel, String clientConfigUrl, Boolean isDisableAdsFromClient, String clientPreRollAdd, ArrayList<String> clientMidRollAdd) {
        if (context_ != null && playerView_ != null) {
            try {
                this.clientMidRollAdd = new ArrayList<>();
                channelName = channel;
                clientUrl = clientConfigUrl;
                context = context_;
                playerView = playerView_;
                // A null Boolean throws on unboxing. The catch skips the rest of setup.
                this.isDisableAdsFromClient = isDisableAdsFromClient;
                this.clientPreRollAdd = clientPreRollAdd;
                // Stores the caller's list reference, so later changes the caller makes to that
                // list are seen here.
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

}

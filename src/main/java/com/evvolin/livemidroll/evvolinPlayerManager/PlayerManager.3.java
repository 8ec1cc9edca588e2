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
 * Receives ExoPlayer events and cast session availability changes. It also chooses between WebView
 * and native playback once the channel config is available.
 */
public class PlayerManager implements Player.Listener, SessionAvailabilityListener {
    private static final String TAG;

    private Context context;
    private PlayerView playerView;
    /**
     * Static and public, so every PlayerManager shares this flag. Each constructor sets it to
     * true, which also affects instances created earlier.
     */
    public static boolean isVideoPlaying;

    private String channelName;
    private boolean disablePip;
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
    private TextView midrollLoadingTextView = null;
    private TextView dynamicTextView = null;
    private TextView dynamicCastingTextView = null;
    private Boolean disableAds = false;
    private boolean isSCTEShowing = false;
    private Boolean disablePreroll = false;
    private int midAdIndex = 0;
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

    private long preRollDuration = 0;
    private long beforeMidRollDuration = 0;

    private RelativeLayout mAdViewTop, mAdViewBottom = null;
    private RelativeLayout mAdViewLandscape = null;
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

    /**
     * Client-supplied ad URLs stay at their defaults here: no preroll and no midroll list.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName,
                         String clientUrl, Boolean isDisableAds, boolean autoPlay) {
        // With a null context or view, the constructor returns before any field is set. It does
        // not start config loading, does not show loading, and does not reset the shared flags.
        if (context == null || playerView == null)
            return;

        try {
            this.channelName = channelName;
            this.clientUrl = clientUrl;

            this.context = context;
            this.playerView = playerView;

            // isDisableAds is a Boolean unboxed into a boolean. A null argument throws
            // NullPointerException here, which the catch below absorbs, and the rest of the setup
            // is skipped.
            isDisableAdsFromClient = isDisableAds;
            isAutoPlay = autoPlay;
            isVideoPlaying = true;
            isInPIPMode = false;
            playerIsPaused = false;

            disablePip = false;
            // Clears the global released flag so a manager built after a release is treated as
            // live again.
            EvvolinConstants.isPlayerReleased = false;

            //Start Checking Internet Connection
            autoPlayOnInternetConnection();

            // Loading UI is shown before the config check, so it is visible whether setup happens
            // now or in the listener.
            showLoading(this.playerView, this.context);

            // When the config has not been read yet, setup waits for the load listener. Otherwise
            // it runs right away on the constructor's thread.
            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);

                // Return Config API Reading Status
                EvvolinStatusInit.setEvvolinLoadListener(() -> {

                    // isVideoPlaying is static, so this check sees the latest value from any
                    // instance. If playback was stopped before the config arrived, neither the
                    // WebView nor the native player is set up.
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                        // A null stream-parameter lookup counts as "no WebView", so an unknown
                        // channel falls through to the native player.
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
            // Failures are reported to analytics and logged but not rethrown. The caller still
            // gets an instance, possibly with only some fields set.
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "PlayerManager",
                    exception.getLocalizedMessage(), 1L);
            Log.e(TAG, "" + exception);
        }
    }

    /**
     * Same setup as the first constructor, plus client preroll and midroll ad URLs.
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
            // Replaces the empty list created above with the caller's list, which may be null.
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
     * Ad disabling and autoplay are not passed in, so they keep their defaults: client ads enabled
     * and autoplay on.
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
     * clientUrl keeps its default of "", and ad disabling and autoplay keep their defaults.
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
     * Only routes that support the remote playback control category are tracked. Other route
     * changes are logged and ignored.
     */
    private final androidx.mediarouter.media.MediaRouter.Callback mediaRouterCallback =
            new MediaRouter.Callback() {
                @Override
                public void onRouteSelected(
                        MediaRouter router, MediaRouter.RouteInfo info) {

                    Log.d(TAG, "onRouteSelected: route=" + info);
                    try {
                        // Records the route only when it can accept remote playback requests.
                        if (info.supportsControlCategory("android.media.intent.category.REMOTE_PLAYBACK")) {
                            mRoute = info;
                        }
                    } catch (Exception e) {
                        // Errors are printed and swallowed, so a failing route check never
                        // propagates out of the MediaRouter callback.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRouteUnselected(
                        MediaRouter router, MediaRouter.RouteInfo info, int reason) {
                    Log.d(TAG, "onRouteUnselected: route=" + info);
                    try {
                        if (info.supportsControlCategory("android.media.intent.category.REMOTE_PLAYBACK")) {
                            // The remote playback client is released only if a route was
                            // previously recorded. It is set to null so a later selection starts
                            // without a stale client.
                            if (mRoute != null) {
                                if (remotePlaybackClient != null) {
                                    remotePlaybackClient.release();
                                    remotePlaybackClient = null;
                                }
                            }
                            mRoute = info;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

    private boolean isMidRolAdClicked = false;
}

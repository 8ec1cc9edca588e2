package com.evvolin.livemidroll.evvolinPlayerManager;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouter;
import androidx.mediarouter.media.RemotePlaybackClient;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ui.PlayerView;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;

import java.util.ArrayList;

/**
 * Binds a PlayerView to one channel and listens to both the player and cast session availability.
 * All four constructors run the same setup and differ only in whether clientUrl and the
 * pre/mid-roll disable flags are supplied.
 */
public class PlayerManager implements Player.Listener, SessionAvailabilityListener {
    private static final String TAG;

    /**
     * Static, so a route selected through any PlayerManager instance is seen by every other
     * instance.
     */
    private static MediaRouter.RouteInfo mRoute;
    /**
     * Static and set true by every constructor. The deferred config listener reads it when it
     * fires, so clearing it before config finishes loading stops initialisation.
     */
    public static boolean isVideoPlaying;

    private boolean isCastPlayed = false;

    private String channelName;
    private PlayerView playerView;
    private Context context;
    private boolean isAutoPlay = true;


    // Tracks the selected remote playback route and releases the remote client when it is unselected
    private final MediaRouter.Callback mediaRouterCallback =
            new MediaRouter.Callback() {

                // Only routes that support remote playback are recorded. Any other route leaves
                // mRoute as it was. Exceptions are printed, never rethrown.
                @Override
                public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo info) {
                    Log.d(TAG, "onRouteSelected: route=" + info);
                    try {
                        if (info.supportsControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)) {
                            mRoute = info;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo info, int reason) {
                    Log.d(TAG, "onRouteUnselected: route=" + info);
                    try {
                        if (info.supportsControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)) {
                            // Releases the client only when a route was held and a client exists.
                            // Nulling it afterwards keeps a second unselect from releasing it
                            // again.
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

    /**
     * Declared after the callback field but still usable inside it, because the anonymous class
     * reads the outer instance's field when a route event arrives, not when the field is
     * initialised.
     */
    private RemotePlaybackClient remotePlaybackClient;
    private boolean pollingStarted = false;
    private boolean isLivePlaying = true;
    private boolean isSCTEStared = false;

    private boolean midrollStarted = false;
    private boolean prerollStarted = false;

    private int noOfAds = 0;
    private int midAdIndex = 0;

    private TextView midrollLoadingTextView = null;
    private TextView dynamicTextView = null;
    private TextView dynamicCastingTextView = null;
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

    private long preRollDuration = 0L;
    private long beforeMidRollDuration = 0L;

    private RelativeLayout mAdViewTop = null;
    private RelativeLayout mAdViewBottom = null;
    private RelativeLayout mAdViewLandscape = null;
    private Boolean mExoPlayerFullscreen = false;
    private Boolean isPlayerError = false;
    private int errorCount = 0;
    private long playerPositionFirstTime = 0L;
    private boolean playerIsPaused = false;
    private boolean isPause = false;
    private boolean isPlayPassed = false;
    private boolean isInPIPMode = false;
    private boolean showBufferring = false;
    private boolean isAudioPlayingManually = false;
    private boolean isMidRolAdClicked = false;
    private boolean disablePip;

    /**
     * A null context or playerView returns before any field is set. The object is then left with
     * its defaults, and isVideoPlaying and the released flag are untouched.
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
            // Cleared on every new manager, so a release by an earlier instance does not block
            // this one.
            EvvolinConstants.isPlayerReleased = false;

            autoPlayOnInternetConnection();

            showLoading(playerView, context);

            // Config not read yet: start loading it and defer initialisation to the load listener.
            // Otherwise initialise right away, in this call.
            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> {
                    // Checked when the listener fires, not when it is registered, so a stop that
                    // happens while config loads prevents initialisation.
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                        // WebView playback only when this channel has stream parameters with
                        // WebView enabled. Missing parameters fall back to the native player.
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
            // The constructor never throws. Any failure is sent to analytics with a count of 1 and
            // logged, and setup stops at the failing step.
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(TAG, "" + e);
        }
    }

    /**
     * The flags are Boolean but stored in boolean fields. A null argument throws
     * NullPointerException on unboxing, so the catch reports it and no player setup runs.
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
     * clientUrl is not supplied here and keeps its default empty string. Both ad-disable flags
     * stay false.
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
     * Same null-unboxing rule for the ad flags as the clientUrl variant. clientUrl keeps its
     * default empty string.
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


}

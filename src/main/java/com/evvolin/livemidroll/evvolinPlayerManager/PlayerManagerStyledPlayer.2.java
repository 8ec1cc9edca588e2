package com.evvolin.livemidroll.evvolinPlayerManager;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.mediarouter.media.MediaRouter;
import androidx.mediarouter.media.RemotePlaybackClient;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;

import java.util.ArrayList;

/**
 * Drives one channel's StyledPlayerView and listens to both player and cast-session events. Every
 * constructor follows the same order: store arguments, mark video as playing, hook auto-play on
 * reconnect, show the loading view, then set up playback now or once the config has been read.
 */
public class PlayerManagerStyledPlayer implements Player.Listener, SessionAvailabilityListener {

    private static final String TAG;
    private TextView midrollLoadingTextView = null;
    private TextView dynamicTextView = null;
    private TextView dynamicCastingTextView = null;
    private boolean midrollStarted = false, prerollStarted = false;
    private boolean pollingStarted = false;
    private boolean isSCTEStared = false;
    private boolean isCastPlayed = false;
    private int noOfAds = 0;
    private int midAdIndex = 0;
    private StyledPlayerView playerView;
    private Context context;
    private String channelName;
    /**
     * Public and static, so it is shared across instances. The deferred config callback checks it,
     * so if it is false by the time the config arrives, no player or web view is set up.
     */
    public static boolean isVideoPlaying = false;
    private boolean isInPIPMode = false;
    private boolean isAudioPlayingManually = false;
    private boolean showBufferring = false;

    /**
     * Static, so the selected remote route is shared by every instance rather than kept per
     * player.
     */
    private static MediaRouter.RouteInfo mRoute;
    private RemotePlaybackClient remotePlaybackClient;
    private long preRollDuration = 0;
    private long beforeMidRollDuration = 0;
    private String clientUrl = "";
    private String clientPreRollAdd = "";
    private ArrayList<String> clientMidRollAdd = new ArrayList<>();
    private Boolean isAutoPlay = true;
    private Boolean disableAds = false;
    private Boolean disablePreroll = false;
    private Boolean isLivePlayEventPassed = false;
    private boolean isDisableAdsFromClient = false;
    private boolean initCalled = false;

    private RelativeLayout mAdViewTop = null;
    private RelativeLayout mAdViewBottom = null;
    private RelativeLayout mAdViewLandscape = null;
    private Boolean mExoPlayerFullscreen = false;

    private Boolean isInWebView = false;
    private boolean playerIsPaused = false;
    private boolean isLivePlaying = true;
    private boolean isInternetAvailable = true;

    //To store the current playing player's current position.
    private long playerPositionFirstTime = 0;
    private boolean playerInView = false;
    private boolean initPlayerManagerCalled = false;

    private boolean isPause = false;
    private boolean disablePip;

    // Keeps track of the selected remote playback route and releases the remote client when it is unselected.
    private final MediaRouter.Callback mediaRouterCallback = new MediaRouter.Callback() {
        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo info) {
            Log.d(PlayerManagerStyledPlayer.TAG, "onRouteSelected: route=" + info);
            try {
                // Only routes that support remote playback are tracked; any other route is ignored
                // here and in onRouteUnselected.
                if (info.supportsControlCategory("android.media.intent.category.REMOTE_PLAYBACK")) {
                    PlayerManagerStyledPlayer.mRoute = info;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo info, int i) {
            Log.d(PlayerManagerStyledPlayer.TAG, "onRouteUnselected: route=" + info);
            try {
                if (info.supportsControlCategory("android.media.intent.category.REMOTE_PLAYBACK")) {
                    // The client is released only when both a route and a client exist, and is
                    // then nulled so a second unselect cannot release it again.
                    if (PlayerManagerStyledPlayer.mRoute != null
                            && PlayerManagerStyledPlayer.this.remotePlaybackClient != null) {
                        PlayerManagerStyledPlayer.this.remotePlaybackClient.release();
                        PlayerManagerStyledPlayer.this.remotePlaybackClient = null;
                    }
                    // The field keeps pointing at the route just unselected; it is not cleared, so
                    // a later null check on it still passes.
                    PlayerManagerStyledPlayer.mRoute = info;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Has no auto-play argument, so isAutoPlay keeps its default of true.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, String channelUrl, Boolean disableAds, String clientPreRollAdd, ArrayList<String> clientMidRollAdd) {

        // With a null context or view the object is returned with default fields only, and no
        // loading view or player is created.
        if (context == null || playerView == null) {
            return;
        }
        try {
            this.channelName = channelName;
            this.clientUrl = channelUrl;
            this.context = context;
            this.playerView = playerView;
            // The Boolean argument is unboxed here; a null value throws NullPointerException,
            // which the catch below absorbs, so none of the later setup steps run.
            this.isDisableAdsFromClient = disableAds;
            this.clientPreRollAdd = clientPreRollAdd;
            // This replaces the default empty list, so a null argument leaves the field null.
            this.clientMidRollAdd = clientMidRollAdd;

            // Set before the config check so that both the immediate branch and the deferred
            // callback go on to set up playback.
            isVideoPlaying = true;

            /*
                Pip mode variables assignment.
             */
            this.isInPIPMode = false;
            this.playerIsPaused = false;
            this.disablePip = false;
            // Cleared here so the shared released flag does not carry over from an earlier player.
            EvvolinConstants.isPlayerReleased = false;
            /*
            to call method that help to do auto player video when internet switch on.
         */
            autoPlayOnInternetConnection();

            /*
                method call to dynamically show the loading view to show buffering state.
             */
            showLoading(this.playerView, this.context);

            // If the config has not been read yet, it is requested and setup waits for the load
            // callback; otherwise setup runs at once in the else branch.
            if (!EvvolinConstants.isConfigReadingCompleted) {
                //init Helper method to call config API
                EvvolinStatusInit.callingConfig(context, channelName);
                // The callback reads the instance fields at the time it fires, not the constructor
                // arguments.
                EvvolinStatusInit.setEvvolinLoadListener(() -> {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                        // A null stream-parameter result falls through to the native player; only
                        // an explicit web-view flag switches to setupWebView.
                        if (getAllStreamParameters(this.channelName) != null && getAllStreamParameters(this.channelName).getEnableWebView()) {
                            setupWebView(this.playerView, this.context);
                        } else {
                            initPlayerManager(this.playerView, this.context, this.channelName);
                        }
                    }
                });
            } else {
                if (isVideoPlaying) {
                    Log.d(TAG + "PD", "call initPlayerManager from else.");
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                        setupWebView(playerView, context);
                    } else {
                        initPlayerManager(playerView, context, channelName);
                    }
                }
            }
        } catch (Exception e) {
            // Failures are reported and logged but not rethrown, so the caller gets back an object
            // whose setup may have stopped partway.
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(TAG, "" + e);
        }
    }

    /**
     * Has no client ad arguments, so the preroll tag stays "" and the midroll list stays empty.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, String channelUrl, Boolean disableAds, boolean isAutoPlay) {

        if (context == null || playerView == null) {
            return;
        }
        try {
            this.channelName = channelName;
            this.clientUrl = channelUrl;
            this.context = context;
            this.playerView = playerView;
            this.isDisableAdsFromClient = disableAds;
            this.isAutoPlay = isAutoPlay;

            isVideoPlaying = true;

            /*
                Pip mode variables assignment.
             */
            this.isInPIPMode = false;
            this.playerIsPaused = false;
            this.disablePip = false;
            EvvolinConstants.isPlayerReleased = false;
            /*
            to call method that help to do auto player video when internet switch on.
         */
            autoPlayOnInternetConnection();
            /*
                method call to dynamically show the loading view to show buffering state.
             */
            showLoading(this.playerView, this.context);

            if (!EvvolinConstants.isConfigReadingCompleted) {
                //init Helper method to call config API
                EvvolinStatusInit.callingConfig(context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                        if (getAllStreamParameters(this.channelName) != null && getAllStreamParameters(this.channelName).getEnableWebView()) {
                            setupWebView(this.playerView, this.context);
                        } else {
                            initPlayerManager(this.playerView, this.context, this.channelName);
                        }
                    }
                });
            } else {
                if (isVideoPlaying) {
                    Log.d(TAG + "PD", "call initPlayerManager from else.");
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                        setupWebView(playerView, context);
                    } else {
                        initPlayerManager(playerView, context, channelName);
                    }
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(TAG, "" + e);
        }
    }

    /**
     * The only constructor that sets every client option: ad flag, auto-play, preroll tag and
     * midroll list.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, String channelUrl, Boolean disableAds, boolean isAutoPlay, String clientPreRollAdd, ArrayList<String> clientMidRollAdd) {

        if (context == null || playerView == null) {
            return;
        }
        try {
            this.channelName = channelName;
            this.clientUrl = channelUrl;
            this.context = context;
            this.playerView = playerView;
            this.isDisableAdsFromClient = disableAds;
            this.isAutoPlay = isAutoPlay;
            this.clientPreRollAdd = clientPreRollAdd;
            this.clientMidRollAdd = clientMidRollAdd;

            isVideoPlaying = true;

            /*
                Pip mode variables assignment.
             */
            this.isInPIPMode = false;
            this.playerIsPaused = false;
            this.disablePip = false;
            EvvolinConstants.isPlayerReleased = false;
            /*
            to call method that help to do auto player video when internet switch on.
         */
            autoPlayOnInternetConnection();
            /*
                method call to dynamically show the loading view to show buffering state.
             */
            showLoading(this.playerView, this.context);

            if (!EvvolinConstants.isConfigReadingCompleted) {
                //init Helper method to call config API
                EvvolinStatusInit.callingConfig(context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                        if (getAllStreamParameters(this.channelName) != null && getAllStreamParameters(this.channelName).getEnableWebView()) {
                            setupWebView(this.playerView, this.context);
                        } else {
                            initPlayerManager(this.playerView, this.context, this.channelName);
                        }
                    }
                });
            } else {
                if (isVideoPlaying) {
                    Log.d(TAG + "PD", "call initPlayerManager from else.");
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                        setupWebView(playerView, context);
                    } else {
                        initPlayerManager(playerView, context, channelName);
                    }
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(TAG, "" + e);
        }
    }

    /**
     * Has no ad flag, so isDisableAdsFromClient stays false, and isAutoPlay keeps its default of
     * true.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, String channelUrl, String clientPreRollAdd, ArrayList<String> clientMidRollAdd) {

        if (context == null || playerView == null) {
            return;
        }
        try {
            this.channelName = channelName;
            this.clientUrl = channelUrl;
            this.context = context;
            this.playerView = playerView;
            this.clientPreRollAdd = clientPreRollAdd;
            this.clientMidRollAdd = clientMidRollAdd;

            isVideoPlaying = true;

            /*
                Pip mode variables assignment.
             */
            this.isInPIPMode = false;
            this.playerIsPaused = false;
            this.disablePip = false;
            EvvolinConstants.isPlayerReleased = false;
            /*
               to call method that help to do auto player video when internet switch on.
             */
            autoPlayOnInternetConnection();

            /*
                method call to dynamically show the loading view to show buffering state.
             */
            showLoading(this.playerView, this.context);

            if (!EvvolinConstants.isConfigReadingCompleted) {
                //init Helper method to call config API
                EvvolinStatusInit.callingConfig(context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                        if (getAllStreamParameters(this.channelName) != null && getAllStreamParameters(this.channelName).getEnableWebView()) {
                            setupWebView(this.playerView, this.context);
                        } else {
                            initPlayerManager(this.playerView, this.context, this.channelName);
                        }
                    }
                });
            } else {
                if (isVideoPlaying) {
                    Log.d(TAG + "PD", "call initPlayerManager from else.");
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                        setupWebView(playerView, context);
                    } else {
                        initPlayerManager(playerView, context, channelName);
                    }
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(TAG, "" + e);
        }
    }

}

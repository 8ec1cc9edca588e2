package com.evvolin.livemidroll.evvolinPlayerManager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouter;
import androidx.mediarouter.media.RemotePlaybackClient;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.Gson;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.callbacks.VidExoPlayerCallBack;
import com.evvolin.model.ChannelModel;
import com.evvolin.model.TokenAuthApiModel;
import com.evvolin.networkcheck.EvvolinNetworkManager;

import java.util.ArrayList;

/**
 * Drives playback for one channel and listens for cast availability and player events. The player,
 * callback, selected route and isVideoPlaying are static, so a new instance shares them with any
 * earlier one.
 */
public class PlayerManagerStyledPlayer implements SessionAvailabilityListener, Player.Listener {
    public static boolean isVideoPlaying;
    private static ExoPlayer player;
    private static VidExoPlayerCallBack vidExoPlayerCallBack;
    private static MediaRouter.RouteInfo mRoute;
    private static final String TAG = PlayerManagerStyledPlayer.class.getSimpleName();
    /**
     * Only routes that support remote playback are tracked; other routes leave mRoute unchanged.
     * Exceptions from a route are printed and ignored.
     */
    private final MediaRouter.Callback mediaRouterCallback = new MediaRouter.Callback() {
        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route) {
            android.util.Log.d(TAG, "onRouteSelected: route=" + route);
            try {
                if (route.supportsControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)) {
                    mRoute = route;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
            android.util.Log.d(TAG, "onRouteUnselected: route=" + route);
            try {
                if (route.supportsControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)) {
                    if (mRoute != null) {
                        // The remote client belongs to the route that was active, so it is
                        // released and cleared when a remote route is unselected.
                        if (remotePlaybackClient != null) {
                            remotePlaybackClient.release();
                            remotePlaybackClient = null;
                        }
                    }
                    mRoute = route;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private Context context;
    private StyledPlayerView playerView;
    private ProgressBar progressBar;
    private boolean pollingStarted = false;
    private MediaRouteButton mExoCastIcon;
    private boolean isLivePlaying = true;
    private boolean isSCTEStared = false;
    private boolean isCastPlayed = false;
    private boolean midrollStarted = false;
    private boolean prerollStarted = false;
    private RequestQueue queue;
    private int noOfAds = 0;
    private int midAdIndex = 0;
    private RemotePlaybackClient remotePlaybackClient;
    private String channelName;
    private TextView midrollLoadingTextView = null;
    private TextView dynamicTextView = null;
    private TextView dynamicCastingTextView = null;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioRequestFocus;
    private Boolean disableAds = false;
    private Boolean disablePreroll = false;
    private Boolean isLivePlayEventPassed = false;
    private Boolean isInWebView = false;
    private Boolean isAutoPlay = true;
    private boolean disablePip;
    private String clientUrl = "";
    private String clientPreRollAdd = "";
    private ArrayList<String> clientMidRollAdd = new ArrayList<>();
    private boolean initPlayerManagerCalled = false;
    private boolean isDisableAdsFromClient = false;
    private boolean initCalled = false;
    private boolean isInternetAvailable = true;
    private boolean playerInView = false;
    private long preRollDuration = 0L;
    private long beforeMidRollDuration = 0L;
    private RelativeLayout mAdViewTop = null;
    private RelativeLayout mAdViewBottom = null;
    private RelativeLayout mAdViewLandscape = null;
    private Boolean mExoPlayerFullscreen = false;
    private long playerPositionFirstTime = 0L;
    private boolean playerIsPaused = false;
    private boolean isPause = false;
    private boolean isInPIPMode = false;
    private boolean showBufferring = false;
    private boolean isAudioPlayingManually = false;

    /**
     * Does nothing when context or playerView is null. Any exception during setup is reported to
     * analytics and swallowed, leaving the instance partly set up.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, boolean isAutoPlay) {
        if (context != null && playerView != null) {
            try {
                this.channelName = channelName;
                this.context = context;
                this.playerView = playerView;
                this.isAutoPlay = isAutoPlay;
                // Set before loading starts because the deferred start below checks it. Clearing
                // it before the config arrives cancels that start.
                isVideoPlaying = true;
                isInPIPMode = false;
                playerIsPaused = false;
                disablePip = false;
                EvvolinConstants.isPlayerReleased=false;
                // Registered before loading so that a later connection change can rebuild or tear
                // down this player.
                autoPlayOnInternetConnection();
                showLoading(this.playerView, this.context);
                // Until the channel config has been read, the start waits for the load listener.
                // Otherwise it happens at once.
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    EvvolinStatusInit.callingConfig(context, channelName);
                    EvvolinStatusInit.setEvvolinLoadListener(() -> {
                        if (isVideoPlaying) {
                            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                            // Channels with the web view flag use the web view. A channel missing
                            // from the map falls through to the native player.
                            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                                setupWebView(this.playerView, this.context);
                            } else {
                                initPlayerManager(this.playerView, this.context, channelName);
                            }
                        }
                    });
                } else {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager from else.");
                        if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                            setupWebView(this.playerView, this.context);
                        } else {
                            initPlayerManager(this.playerView, this.context, channelName);
                        }
                    }
                }
            } catch (Exception e) {
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
                Log.e(TAG, "" + e);
            }
        }
    }

    /**
     * Same as the other constructor, but also keeps clientUrl.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, String clientUrl, boolean isAutoPlay) {
        if (context != null && playerView != null) {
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
                EvvolinConstants.isPlayerReleased=false;
                autoPlayOnInternetConnection();
                showLoading(this.playerView, this.context);
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    EvvolinStatusInit.callingConfig(context, channelName);
                    EvvolinStatusInit.setEvvolinLoadListener(() -> {
                        if (isVideoPlaying) {
                            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                                setupWebView(this.playerView, this.context);
                            } else {
                                initPlayerManager(this.playerView, this.context, channelName);
                            }
                        }
                    });
                } else {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager from else.");
                        if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                            setupWebView(this.playerView, this.context);
                        } else {
                            initPlayerManager(this.playerView, this.context, channelName);
                        }
                    }
                }
            } catch (Exception e) {
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
                Log.e(TAG, "" + e);
            }
        }
    }

    /**
     * Checks the current audio mode first, then requests exclusive transient focus on the music
     * stream. Does nothing for a null context.
     */
    private void AudioFocusManagerForPip(Context context) {
        if (context != null) {
            try {
                audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    int mode = audioManager.getMode();
                    try {
                        // Pause while a call or ringtone holds the audio
                        if (mode == AudioManager.MODE_IN_CALL) {
                            pausePlayer();
                        } else if (mode == AudioManager.MODE_IN_COMMUNICATION) {
                            pausePlayer();
                        } else if (mode == AudioManager.MODE_RINGTONE) {
                            pausePlayer();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A duck request also pauses instead of lowering the volume, and regaining
                    // focus resumes. Every callback stores this listener in audioRequestFocus.
                    audioManager.requestAudioFocus(new AudioManager.OnAudioFocusChangeListener() {
                        @Override
                        public void onAudioFocusChange(int focusChange) {
                            try {
                                switch (focusChange) {
                                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                                        audioRequestFocus = this;
                                        if (player != null) {
                                            pausePlayer();
                                        }
                                        break;
                                    case AudioManager.AUDIOFOCUS_LOSS:
                                        // Focus is given up on a permanent loss, so this listener
                                        // gets no later gain to resume from.
                                        if (audioManager != null) {
                                            audioManager.abandonAudioFocus(this);
                                        }
                                        audioRequestFocus = this;
                                        if (player != null) {
                                            pausePlayer();
                                        }
                                        break;
                                    case AudioManager.AUDIOFOCUS_GAIN:
                                        if (player != null && audioManager != null) {
                                            resumePlayer();
                                        }
                                        audioRequestFocus = this;
                                        break;
                                    default:
                                        audioRequestFocus = this;
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);
                }
            } catch (Exception e) {
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "AudioFocusManagerForPip", e.getLocalizedMessage(), 1L);
                e.printStackTrace();
            }
        }
    }

    /**
     * isInternetAvailable starts true, so a connected report before any loss only hides the
     * message. A rebuild follows only after a lost-connection report.
     */
    private void autoPlayOnInternetConnection() {
        EvvolinNetworkManager.from(context).monitor((type, isConnected, isMetered) -> {
            try {
                if (context != null && playerView != null) {
                    if (isConnected) {
                        if (dynamicTextView != null) {
                            dynamicTextView.setVisibility(View.GONE);
                        }

                        // On reconnect the old player is released and started again. The config is
                        // read first if it is still missing. Web view channels are not rebuilt
                        // here.
                        if (!isInternetAvailable) {
                            isInternetAvailable = true;
                            if (!EvvolinConstants.isConfigReadingCompleted) {
                                EvvolinStatusInit.readConfig(context, channelName);
                                EvvolinStatusInit.setEvvolinLoadListener(() -> {
                                    Log.d(TAG + "PD", "call initPlayerManager -> EvvolinNetworkManager");
                                    if (isVideoPlaying) {
                                        if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getEnableWebView()) {
                                            if (progressBar != null) {
                                                progressBar.setVisibility(View.VISIBLE);
                                                showBufferring = true;
                                            }
                                            releaseInternally();

                                            initPlayerManagerCalled = false;
                                            // No rebuild once EvvolinConstants.isPlayerReleased is
                                            // set.
                                            if (!EvvolinConstants.isPlayerReleased) {
                                                initPlayerManager(playerView, context, channelName);
                                            }

                                            hideMidrollLoading();
                                        }
                                    }

                                    if (!isVideoPlaying) {
                                        if (mExoCastIcon != null) {
                                            mExoCastIcon.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            } else {
                                try {
                                    if (isVideoPlaying) {
                                        if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getEnableWebView()) {
                                            Log.d(TAG + "PD", "call initPlayerManager from else.");
                                            if (progressBar != null) {
                                                progressBar.setVisibility(View.VISIBLE);
                                                showBufferring = true;
                                            }
                                            releaseInternally();

                                            initCalled = false;
                                            if (getAllStreamParameters(channelName) != null && !EvvolinConstants.isPlayerReleased) {
                                                // Token channels fetch a fresh playback URL before
                                                // init. Otherwise the plain live URL is copied into
                                                // the token URL first.
                                                if (getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                                                    getLiveTvUrlUsingToken(context, playerView, channelName, false, false);
                                                } else {
                                                    getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                                                    init(context, playerView, channelName, false);
                                                }
                                            }

                                            hideMidrollLoading();
                                        }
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
                        // On loss the player is released at once and an error is shown. The flag
                        // makes the next connected report rebuild.
                        isInternetAvailable = false;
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
     * A mode containing "polling" wins over one that also contains "scte35". Any other mode leaves
     * isSCTEStared unchanged. A channel missing from the map throws inside the try and is reported
     * to analytics. Polling errors are only logged.
     */
    private void doHttpCallToPollingUrl(ExoPlayer player, String channelName, RequestQueue queue) {
        try {
            if (getAllStreamParameters(channelName).getEnableMidrollVia().contains("polling")) {
                isSCTEStared = false;
                StringRequest stringRequestleft = new StringRequest(Request.Method.GET,
                        getAllStreamParameters(channelName).getPollingUrl(),
                        response -> processResponse(response, player, channelName),
                        error -> {
                            Log.e(TAG, "Error while reading Polling API url.");
                        });
                queue.add(stringRequestleft);
            } else if (getAllStreamParameters(channelName).getEnableMidrollVia().contains("scte35")) {
                isSCTEStared = true;
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "doHttpCallToPollingUrl", e.getLocalizedMessage(), 1L);
            Log.d(TAG, "doHttpCallToPollingUrl: " + e);
        }
    }

    /**
     * Returns null for an unknown channel or a failed lookup, so callers must check before use.
     */
    private ChannelModel getAllStreamParameters(String channelId) {
        ChannelModel channelModel = null;
        try {
            channelModel = EvvolinConstants.newChannelMap.get(channelId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelModel;
    }

    /**
     * Returns how many EXTINF tags come before the first tag containing CUE-IN, or -1 if there is
     * none. The count is taken from the list's string form. For "[#EXTM3U, #EXTINF:6,
     * #EXT-X-CUE-IN, #EXTINF:6]" the split gives three parts and the match is in part 1.
     */
    private int getCueInPos(HlsMediaPlaylist playlist) {
        String tagListVal = playlist.tags.toString();
        String[] subTagListVal = tagListVal.split("#EXTINF");
        for (int i = 0; i < subTagListVal.length; i++) {
            String val = subTagListVal[i];
            if (val.contains("CUE-IN")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Counts the same way as getCueInPos, for CUE-OUT. It is a substring match, so any tag whose
     * text contains CUE-OUT also counts.
     */
    private int getCueOutPos(HlsMediaPlaylist playlist) {
        String tagListVal = playlist.tags.toString();
        String[] subTagListVal = tagListVal.split("#EXTINF");
        for (int i = 0; i < subTagListVal.length; i++) {
            String val = subTagListVal[i];
            if (val.contains("CUE-OUT")) return i;
        }
        return -1;
    }

    /**
     * The argument is unused. The height comes from system display metrics, not from the
     * activity's window.
     */
    private int getDeviceHeight(Activity context) {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Synchronised on the class because the callback is static and shared by all instances.
     */
    private synchronized static VidExoPlayerCallBack getExoPlayerCallBack() {
        return vidExoPlayerCallBack;
    }

    /**
     * The request queue is created once and reused for later calls.
     */
    private void getLiveTvUrlUsingToken(Context context, StyledPlayerView playerView, String channelName, boolean isAutoPlay, boolean isComingPreRoll) {
        try {
            if (queue == null) {
                queue = Volley.newRequestQueue(context);
            }

            if (getAllStreamParameters(channelName) != null) {
                StringRequest stringRequestleft = new StringRequest(Request.Method.GET,
                        getAllStreamParameters(channelName).getTokenAuthApi(),
                        response -> {
                            try {
                                if (getAllStreamParameters(channelName) != null) {
                                    // Keys compare case-insensitively. "hls" takes the whole URL
                                    // from the response. "video_token" appends the token to the
                                    // live URL. Any other key uses the live URL unchanged.
                                    if (getAllStreamParameters(channelName).getTokenKey().equalsIgnoreCase("hls")) {
                                        TokenAuthApiModel tokenAuthApiModel = new Gson().fromJson(response, TokenAuthApiModel.class);
                                        getAllStreamParameters(channelName).setLivetvTokenUrl(tokenAuthApiModel.getHls());
                                    } else if (getAllStreamParameters(channelName).getTokenKey().equalsIgnoreCase("video_token")) {
                                        TokenAuthApiModel tokenAuthApiModel = new Gson().fromJson(response, TokenAuthApiModel.class);
                                        getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl() + tokenAuthApiModel.getVideoToken());
                                    } else {
                                        getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                                    }

                                    // After a failed preroll, the stream resumes through
                                    // resumeAfterPreRollFail instead of a fresh init.
                                    if (isComingPreRoll) {
                                        resumeAfterPreRollFail(context, channelName);
                                    } else {
                                        init(context, playerView, channelName, isAutoPlay);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        },
                        error -> {
                            // A failed token request only shows an error. Nothing here retries it.
                            showError(context, playerView, channelName, "Error while loading LiveTV");
                            Log.e(TAG, "Error while getting LiveTv url.");
                        });
                queue.add(stringRequestleft);
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "doHttpCallToPollingUrl", e.getLocalizedMessage(), 1L);
            Log.d(TAG, "doHttpCallToPollingUrl: " + e);
        }
    }

    /**
     * Returns the content watched in milliseconds, counting time from before the last midroll and
     * leaving out preroll time.
     */
    private long getPlayerPlayedDuration(ExoPlayer player) {
        try {
            final Timeline.Period period = new Timeline.Period();
            long position = player.getCurrentPosition();
            Timeline timeline = player.getCurrentTimeline();
            if (!timeline.isEmpty()) {
                // Turns the window position into a position within the current period; with an
                // empty timeline the raw position is kept.
                position -= timeline.getPeriod(player.getCurrentPeriodIndex(), period).getPositionInWindowMs();
            }

            // Zero means "not captured yet", so a first reading of 0 is taken again on the next
            // call. This baseline is the raw window position, not the period-adjusted one.
            if (playerPositionFirstTime == 0) {
                playerPositionFirstTime = player.getCurrentPosition();
            }

            // With position 50000, beforeMidRollDuration 10000, baseline 20000 and preroll 5000,
            // this gives 40000 and then 35000.
            long totalDuration = position + beforeMidRollDuration - playerPositionFirstTime;
            long finalPlayDuration = totalDuration - preRollDuration;

            // A negative result first drops the baseline. If it is still negative, preroll is not
            // subtracted and position is clamped at 0. With position 2000, baseline 1000,
            // before-midroll 0 and preroll 5000: -4000, then -3000, so 2000 is returned.
            if (finalPlayDuration < 0) {
                finalPlayDuration = position + beforeMidRollDuration - preRollDuration;
                Log.d(TAG, "finalPlayDuration " + finalPlayDuration);
                if (finalPlayDuration < 0) {
                    Log.d(TAG, "finalPlayDuration " + position + beforeMidRollDuration);
                    if (position < 0) position = 0;
                    return position + beforeMidRollDuration;
                } else {
                    return finalPlayDuration;
                }
            } else {
                return finalPlayDuration;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}

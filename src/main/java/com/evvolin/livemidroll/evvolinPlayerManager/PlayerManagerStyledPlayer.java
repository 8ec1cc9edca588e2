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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.mediarouter.media.MediaControlIntent;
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
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.C;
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
import java.util.concurrent.TimeUnit;

/**
 * Manages playback of a channel's live stream in a StyledPlayerView, or in a web view
 * when the channel's configuration asks for one.
 */
public class PlayerManagerStyledPlayer implements Player.Listener, SessionAvailabilityListener {
    /**
     * Live URL most recently set as content by init, preFetchMidroll, resumeAfterPreRollFail or
     * resumeContent; playAudioFromVideo passes this value to the audio player manager, so audio
     * mode plays whatever URL video last used.
     */
    String audioPlayUrl = "";
    /**
     * Non-null only while audio-only playback runs; the 3 s housekeeping loop in init asks it
     * whether audio is playing to toggle the gif, and releaseInternally, resetOnCasting, release
     * and audioPlayerPause release and null it.
     */
    private EvvolinStyledAudioPlayerManager audioPlayerManager = null;
    /**
     * IMA loader used by the media source factory through a lambda that reads this field each time
     * an ad media item is prepared, so whichever loader preFetchMidroll or prerollAdsListener
     * stored last is the one the next item gets.
     */
    private ImaAdsLoader adsLoader;
    private String channelName;
    private Context context;
    /**
     * Static, so one player is shared by every instance of this class; init releases whatever
     * player is already stored here before building a new one, and releaseInternally,
     * resetOnCasting and release null it.
     */
    private static ExoPlayer player;
    private StyledPlayerView playerView;

    private DataSource.Factory dataSourceFactory;
    private HlsMediaSource.Factory mediaSourceFactory;

    /**
     * Rebuilt with default parameters by init and resetTrackSelector; the quality dialog and
     * updateButtonVisibility both read this selector, so the dialog edits the tracks of the
     * current player.
     */
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.ParametersBuilder builder;
    /**
     * Keeps init from building twice; init sets it, and releaseInternally, resetOnCasting,
     * release, showErrorAndReleaseInPIP, onCastSessionUnavailable and the network-restore path
     * clear it to allow another build.
     */
    private boolean initCalled;

    private AdsManager imaAdsManager;
    /**
     * Public and static; initPlayerManager creates a fresh one each time with this instance as
     * player listener and session-availability listener, and releaseCastingPlayer releases and
     * nulls it.
     */
    public static CastPlayer castPlayer;
    /**
     * Static, so the most recent setExoPlayerCallBack call on any instance decides which caller
     * receives events; reads go through the synchronized getExoPlayerCallBack.
     */
    private static VidExoPlayerCallBack vidExoPlayerCallBack;
    private final static String TAG = "PlayerManagerStyledPlayerPD--";
    private static final String MIME_TYPE_HLS = "application/x-mpegURL";

    //Cast parameters
    private DefaultMediaItemConverter mediaItemConverter;
    /**
     * Root of the custom controller layout found in initFullScreenButton; its height also sets the
     * bottom margin of the audio-mode label and gif so they stop above the controls.
     */
    private ConstraintLayout controlView;
    private MediaRouter mediaRouter;
    private MediaRouteSelector mSelector;
    /**
     * Static route last reported by mediaRouterCallback for a route that supports remote playback.
     */
    private static MediaRouter.RouteInfo mRoute;

    private HlsMediaSource contentMediaSource;

    /**
     * Static flag shared by every instance: true while video mode is wanted, false after
     * playAudioFromVideo; the config listeners and the network restore skip building the video
     * player while it is false.
     */
    public static boolean isVideoPlaying = true;
    private ConstraintLayout mPlayPauseLayout;
    private ImageView gifImageView;
    private ProgressBar progressBar;

    //timer parameters
    private boolean pollingStarted = false;
    /**
     * pollhandler runs the midroll poll ticks; audioPostHandler runs the 3 s housekeeping loop
     * posted at the end of init.
     */
    private Handler pollhandler, audioPostHandler;
    /**
     * False while a midroll break started by processResponse is active; an s=ad_e end signal only
     * resumes content when it is false.
     */
    private boolean isLivePlaying = true;
    /**
     * Set by doHttpCallToPollingUrl when the channel takes midrolls through scte35;
     * onTimelineChanged returns at once while it is false.
     */
    private boolean isSCTEStared = false;
    private boolean isCastPlayed = false;
    /**
     * midrollStarted runs from a start signal in processResponse until s=ad_e, PiP entry or a
     * release path, blocking a second start and the poll start in the state listener;
     * prerollStarted runs from preroll STARTED to completion, skip or resume, and stops
     * resumePlayer from seeking to the live edge.
     */
    private boolean midrollStarted = false, prerollStarted = false;
    /**
     * noOfAds counts tags played in the current break and is compared with getMaxMidrollAds in
     * playNext; midAdIndex is the next position in the non-VMAP tag list, wrapped by
     * preFetchMidroll.
     */
    private int noOfAds = 0, midAdIndex = 0;
    /**
     * Overlay text shown while a midroll loads or content resumes; hideMidrollLoading removes and
     * nulls it, so it is null whenever no overlay is attached.
     */
    private TextView midrollLoadingTextView = null;

    private TextView liveButton;
    private ImageView exoPlayCast, exoPauseCast, mAudioPlayerIcon, mVideoPlayerIcon, mFullScreenIcon, mStreamQualityIcon;
    /**
     * dynamicTextView is the error overlay built once by showError, dynamicAudioTextView the label
     * shown in audio mode, and dynamicCastingTextView the device label shown while casting.
     */
    private TextView dynamicTextView = null, dynamicAudioTextView, dynamicCastingTextView = null;
    /**
     * Live content item carrying one midroll ad tag, built by preFetchMidroll and placed on the
     * player by playMidroll.
     */
    MediaItem mediaItemMidRollAds;
    private InterstitialAd mInterstitialAd;

    /**
     * Decides whether the first-play event of a build is sent as play_<channel> or as resume; init
     * and playVideoFromAudio clear it.
     */
    private boolean isPlayedFirstTime;
    /**
     * Played time in milliseconds already reported by getPlayerDuration; every rebuild resets it
     * to 0 so the next report starts over.
     */
    private long playerDuration;
    private MediaRouteButton mExoCastIcon;
    /**
     * Either this or disablePreroll keeps the preroll tag off the media item in init and blocks
     * the midroll poll start in the state listener.
     */
    private Boolean disableAds = false;
    /**
     * Set by stopAdsWhenSlowNetwork on a 2G connection.
     */
    private Boolean disablePreroll = false;
    /**
     * False until the first content play after each build or midroll return; the state and
     * discontinuity listeners run their first-play steps once and then set it.
     */
    private Boolean isLivePlayEventPassed = false;
    /**
     * Set by setupWebView; closeFullScreenMode does nothing while it is true.
     */
    private Boolean isInWebView = false;
    /**
     * Passed to setPlayWhenReady in init and resumeAfterPreRollFail, so false prepares without
     * starting; resumeContent ignores it and always plays.
     */
    private Boolean isAutoPlay = true;

    /**
     * Chooses 86% or 32% of the device height for the web view when PiP ends; the chrome client
     * sets it when page video enters or leaves its custom view.
     */
    private boolean webViewInLandscape;
    private RelativeLayout.LayoutParams webViewParams;
    /**
     * clientUrl, clientPreRollAdd and clientMidRollAdd hold caller overrides; initPlayerManager
     * copies each non-empty one into the channel model.
     */
    private String clientUrl = "";
    private String clientPreRollAdd = "";
    MediaItem mediaItem;
    private ArrayList<String> clientMidRollAdd = new ArrayList<>();
    private RequestQueue queue;
    private WebView webView;
    /**
     * Set once initPlayerManager passes its config check and builds the player; playVideoFromAudio
     * and the network restore clear it so the next call builds again.
     */
    private boolean initPlayerManagerCalled = false;
    private boolean isShowingTrackSelectionDialog;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    /**
     * When true, initPlayerManager empties the model's preroll tag and disables its midroll tags.
     */
    private boolean isDisableAdsFromClient = false;

    private RemotePlaybackClient remotePlaybackClient;
    private CastContext mCastContext;
    private MediaSessionCompat mediaSession;

    /**
     * Starts true, so the first connected callback only hides the error overlay; a disconnect sets
     * it false, which makes the next connected callback rebuild playback.
     */
    private boolean isInternetAvailable = true;
    /**
     * Midroll ALL_ADS_COMPLETED moves to the next tag only while this is true; init and a midroll
     * STARTED set it, releaseInternally and resetOnCasting clear it.
     */
    private boolean playerInView = false;
    /**
     * Content time the preroll took, in milliseconds, subtracted in getPlayerPlayedDuration;
     * preroll STARTED zeroes it and CONTENT_RESUME_REQUESTED records it.
     */
    private long preRollDuration = 0;
    /**
     * Added to the position in getPlayerPlayedDuration.
     */
    private long beforeMidRollDuration = 0;
    /**
     * True after the user moved to audio through the audio icon; isAudioCheck uses it to move back
     * to video.
     */
    private boolean isAudioPlayingManually = false;
    /**
     * The three ad containers are set by the caller through getTopAdView, getBottomAdView and
     * getLandscapeAdView and shown or hidden on orientation changes.
     */
    private RelativeLayout mAdViewTop = null;
    private RelativeLayout mAdViewBottom = null;
    private RelativeLayout mAdViewLandscape = null;
    /**
     * True while the spinner is meant to show for loading or buffering; the 3 s loop in init hides
     * a visible spinner only when this is false.
     */
    private boolean showBufferring = false;
    private Boolean mExoPlayerFullscreen = false;
    private AudioManager audioManager;
    /**
     * Focus listener built on the first AudioFocusManagerForPip call and reused afterwards, so
     * each request and each abandonAudioFocus call refer to the same object.
     */
    private AudioManager.OnAudioFocusChangeListener audioRequestFocus;
    /**
     * Content position at the first play of a build, subtracted in getPlayerPlayedDuration; 0
     * means no start has been recorded yet.
     */
    private long playerPositionFirstTime = 0;
    /**
     * Set by pausePlayer and cleared by resumePlayer or by a ready content play; init, the resume
     * paths and onCastSessionUnavailable pause again while it is set, and polling does not start.
     */
    private boolean playerIsPaused = false;
    /**
     * Set on BUFFERING so the next READY sends a resume event rather than play_<channel>.
     */
    private boolean isPause = false;
    /**
     * While true, processResponse ignores every start signal and startPollingForMidroll stops
     * polling instead of starting it.
     */
    private boolean isInPIPMode = false;
    /**
     * Set when an ad is clicked; hasPIPModePermission returns false while it is set, and
     * resumePlayer clears it.
     */
    private boolean disablePip;
    /**
     * The listener added by handlePlayerEventListener, kept so the next call can remove it before
     * adding a new one.
     */
    private Player.Listener playerEventListener;
    /**
     * Static; playVideoFromAudio sets it so init builds the media item without the preroll tag on
     * the way back from audio.
     */
    private static boolean fromAudioToVideo = false;

    // Keeps track of the selected remote playback route
    private final MediaRouter.Callback mediaRouterCallback = new MediaRouter.Callback() {
        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo info) {
            Log.d(TAG, "onRouteSelected: route=" + info);
            try {
                // Only routes that support the remote-playback control category are recorded;
                // selections of other routes leave mRoute as it is.
                if (info.supportsControlCategory("android.media.intent.category.REMOTE_PLAYBACK")) {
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
                if (info.supportsControlCategory("android.media.intent.category.REMOTE_PLAYBACK")) {
                    // Before a remote-playback route is recorded on unselect, any open remote
                    // playback client is released and nulled.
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
     * Each constructor follows the same order: store the arguments, reset the PiP and pause flags
     * and the global release flag, start network monitoring, show the spinner, then choose web
     * view or player. A null context or view leaves the instance unset, and an exception is
     * reported to analytics and logged rather than thrown.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName) {
        if (context != null && playerView != null) {
            try {
                this.channelName = channelName;
                this.context = context;
                this.playerView = playerView;
                // isVideoPlaying is static, so this also switches any other instance back to video
                // mode.
                isVideoPlaying = true;

                isInPIPMode = false;
                playerIsPaused = false;
                disablePip = false;
                // Clearing the global release flag re-enables the rebuild paths that release
                // blocked.
                EvvolinConstants.isPlayerReleased = false;

                // Registered before any player exists; the monitor callback itself checks context
                // and playerView before acting.
                autoPlayOnInternetConnection();

                showLoading(playerView, context);

                //Config reading method
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    // callingConfig starts the config read, and the listener below chooses web
                    // view or player once it finishes; the isVideoPlaying check skips the build if
                    // the user moved to audio meanwhile.
                    EvvolinStatusInit.callingConfig(context, channelName);
                    EvvolinStatusInit.setEvvolinLoadListener(() -> {
                        if (isVideoPlaying) {
                            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                            // A channel configured for a web view gets setupWebView; any other
                            // case, including a model missing from the map, goes to
                            // initPlayerManager, which shows a channel-name toast when the model
                            // is absent.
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
     * Same steps as the base constructor, plus isDisableAdsFromClient, which initPlayerManager
     * turns into an empty preroll tag and disabled midrolls on the channel model.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, Boolean disableAdsFromClient) {
        if (context != null && playerView != null) {
            try {
                this.channelName = channelName;
                this.context = context;
                this.playerView = playerView;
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
     * Adds clientUrl, which initPlayerManager writes into the model as the playback URL and
     * onCastSessionAvailable sends to the cast device when it is non-empty.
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
     * Combines the client URL with the ad-disabling flag; the ad flag is applied after the URL
     * override in initPlayerManager.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, String clientUrl, Boolean disableAdsFromClient) {
        if (context != null && playerView != null) {
            try {
                this.channelName = channelName;
                this.clientUrl = clientUrl;
                this.context = context;
                this.playerView = playerView;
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
     * Takes the full set of overrides: URL, ad disabling, preroll tag and midroll tag list. A
     * non-empty midroll list also sets the channel's maximum midroll count to the list size.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, String channelUrl, Boolean disableAds, String clientPreRollAdd, ArrayList<String> clientMidRollAdd) {

        if (context == null || playerView == null) {
            return;
        }
        try {
            this.channelName = channelName;
            this.clientUrl = channelUrl;
            this.context = context;
            this.playerView = playerView;
            this.isDisableAdsFromClient = disableAds;
            this.clientPreRollAdd = clientPreRollAdd;
            // The list is stored as passed; initPlayerManager checks it for null and emptiness
            // before using it as an override.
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
     * Adds isAutoPlay; false makes init prepare the stream without starting it, while
     * resumeContent still starts after a midroll.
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
     * Takes every override together with the auto-play flag.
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
     * Client URL and ad tags without the ad-disabling flag, which stays false.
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


    /**
     * Only the auto-play flag is added; the config listener uses the channelName argument, which
     * holds the same value stored in this.channelName.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, boolean isAutoPlay) {
        if (context != null && playerView != null) {
            try {
                this.channelName = channelName;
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
     * Client URL plus the auto-play flag.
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
     * Called from init, each first play, resumePlayer and the 3 s loop. It first pauses when the
     * phone is in a call, in communication mode or ringing, then requests transient exclusive
     * focus on the music stream with one shared listener.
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
                    // The listener is built only while audioRequestFocus is null, so repeated
                    // requests pass the same object that pausePlayer and release later abandon.
                    audioManager.requestAudioFocus(audioRequestFocus != null ? audioRequestFocus : (audioRequestFocus = new AudioManager.OnAudioFocusChangeListener() {
                        @Override
                        public void onAudioFocusChange(int focusChange) {
                            try {
                                switch (focusChange) {
                                    // Transient loss, with or without ducking, pauses; pausePlayer
                                    // stops the player, so playback needs resumePlayer's prepare
                                    // to start again.
                                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                                        audioRequestFocus = this;
                                        if (player != null) {
                                            pausePlayer();
                                        }
                                        break;
                                    // Permanent loss also abandons focus before pausing.
                                    case AudioManager.AUDIOFOCUS_LOSS:
                                        if (audioManager != null) {
                                            audioManager.abandonAudioFocus(this);
                                        }
                                        audioRequestFocus = this;
                                        if (player != null) {
                                            pausePlayer();
                                        }
                                        break;
                                    // Gain resumes only while audioManager is still set;
                                    // pausePlayer nulls it when not in PiP, so a pause taken there
                                    // is not undone by this branch.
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
                    }), AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);
                }
            } catch (Exception e) {
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "AudioFocusManagerForPip", e.getLocalizedMessage(), 1L);
                e.printStackTrace();
            }
        }
    }


    /**
     * Registers a network monitor that rebuilds playback when the connection comes back after a
     * loss and tears it down with the network message when it drops. Rebuilds apply only to video
     * channels not shown in a web view and not while audio mode is active.
     */
    private void autoPlayOnInternetConnection() {
        EvvolinNetworkManager.from(context).monitor((type, isConnected, isMetered) -> {
            try {
                if (context != null && playerView != null) {
                    if (isConnected) {
                        if (dynamicTextView != null) {
                            dynamicTextView.setVisibility(View.GONE);
                        }

                        // Only a change from offline to online rebuilds; because
                        // isInternetAvailable starts true, the first connected callback just hides
                        // the error overlay.
                        if (!isInternetAvailable) {
                            isInternetAvailable = true;
                            if (!EvvolinConstants.isConfigReadingCompleted) {
                                // Config not read yet: readConfig runs and the listener below
                                // rebuilds through initPlayerManager once it completes.
                                EvvolinStatusInit.readConfig(context, channelName);
                                EvvolinStatusInit.setEvvolinLoadListener(() -> {
                                    Log.d(TAG + "PD", "call initPlayerManager -> EvvolinNetworkManager");
                                    if (isVideoPlaying) {
                                        if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getEnableWebView()) {
                                            if (progressBar != null) {
                                                progressBar.setVisibility(View.VISIBLE);
                                                showBufferring = true;
                                            }
                                            // The old player, polling, media session, audio
                                            // manager and ads loader are released before the
                                            // rebuild so two players never play at once.
                                            releaseInternally();

                                            // Clearing initPlayerManagerCalled lets
                                            // initPlayerManager pass its guard and build the
                                            // player again.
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
                                // Config already read: initPlayerManager is skipped and playback
                                // goes straight to the token fetch or init, with preroll
                                // disallowed.
                                try {
                                    if (isVideoPlaying) {
                                        if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getEnableWebView()) {
                                            Log.d(TAG + "PD", "call initPlayerManager from else.");
                                            if (progressBar != null) {
                                                progressBar.setVisibility(View.VISIBLE);
                                                showBufferring = true;
                                            }
                                            releaseInternally();

                                            // init returns early while initCalled is true, so it
                                            // is cleared before the call below.
                                            initCalled = false;
                                            if (getAllStreamParameters(channelName) != null && !EvvolinConstants.isPlayerReleased) {
                                                if (getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                                                    getLiveTvUrlUsingToken(context, playerView, channelName, false, false);
                                                } else {
                                                    // Without token auth the plain live URL becomes the
                                                    // playback URL.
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
                        // A drop tears down playback; showError with an empty message then picks
                        // the configured network message because isInternetAvailable is now false.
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
     * Runs on each poll tick. The midroll source string is tested with contains, so a value naming
     * both polling and scte35 takes the polling branch only.
     */
    private void doHttpCallToPollingUrl(ExoPlayer player, String channelName, RequestQueue queue) {
        try {
            if (getAllStreamParameters(channelName).getEnableMidrollVia().contains("polling")) {
                isSCTEStared = false;
                // The response body goes straight to processResponse as the signal text; a request
                // error is only logged, and the next tick tries again.
                StringRequest stringRequestleft = new StringRequest(Request.Method.GET,
                        getAllStreamParameters(channelName).getPollingUrl(),
                        response -> processResponse(response, player, channelName),
                        error -> {
                            Log.e(TAG, "Error while reading Polling API url.");
                        });
                queue.add(stringRequestleft);
            } else if (getAllStreamParameters(channelName).getEnableMidrollVia().contains("scte35")) {
                // For scte35 no request is made; the flag lets onTimelineChanged act on the cue
                // tags in the playlist.
                isSCTEStared = true;
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "doHttpCallToPollingUrl", e.getLocalizedMessage(), 1L);
            Log.d(TAG, "doHttpCallToPollingUrl: " + e);
        }
    }


    /**
     * Returns the channel's model from the static map, or null when the channel is unknown or the
     * lookup throws. Callers fetch it again on each use, so changes made to the model elsewhere
     * are seen at once.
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
     * Turns the playlist's tag list into text, splits it on "#EXTINF" and returns the index of the
     * first piece holding CUE-IN, or -1. Piece 0 is the text before the first #EXTINF:
     * "[#EXTINF:6, #EXT-X-CUE-IN, #EXTINF:6]" splits into "[", ":6, #EXT-X-CUE-IN, " and ":6]",
     * giving 1.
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
     * Same split as getCueInPos, searching for CUE-OUT instead; onTimelineChanged uses the
     * returned piece index directly as a segment index.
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
     * Reads the whole screen height in pixels from the system display metrics, so the result does
     * not depend on the activity passed in.
     */
    private int getDeviceHeight(Activity context) {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }


    /**
     * Returns null until setExoPlayerCallBack has been called on some instance.
     */
    private synchronized static VidExoPlayerCallBack getExoPlayerCallBack() {
        return vidExoPlayerCallBack;
    }


    /**
     * Fetches the token API and sets the playback URL by the channel's token key: "hls" takes the
     * JSON hls field as the whole URL, "video_token" appends the token to the live URL, and any
     * other key keeps the live URL. isComingPreRoll then chooses resumeAfterPreRollFail, which
     * plays without a preroll, over init with isAutoPlay passed as allowPreRoll. A failed request
     * shows the error overlay.
     */
    private void getLiveTvUrlUsingToken(Context context, StyledPlayerView playerView, String channelName, boolean isAutoPlay, boolean isComingPreRoll) {
        try {
            // Created once and reused by the midroll poll.
            if (queue == null) {
                queue = Volley.newRequestQueue(context);
            }

            if (getAllStreamParameters(channelName) != null) {
                StringRequest stringRequestleft = new StringRequest(Request.Method.GET,
                        getAllStreamParameters(channelName).getTokenAuthApi(),
                        response -> {
                            try {
                                if (getAllStreamParameters(channelName) != null) {
                                    if (getAllStreamParameters(channelName).getTokenKey().equalsIgnoreCase("hls")) {
                                        TokenAuthApiModel tokenAuthApiModel = new Gson().fromJson(response, TokenAuthApiModel.class);
                                        getAllStreamParameters(channelName).setLivetvTokenUrl(tokenAuthApiModel.getHls());
                                    } else if (getAllStreamParameters(channelName).getTokenKey().equalsIgnoreCase("video_token")) {
                                        TokenAuthApiModel tokenAuthApiModel = new Gson().fromJson(response, TokenAuthApiModel.class);
                                        // The token is appended as plain text, so a live URL
                                        // ending in "?t=" and a token "abc" give a URL ending in
                                        // "?t=abc".
                                        getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl() + tokenAuthApiModel.getVideoToken());
                                    } else {
                                        getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                                    }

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
     * Watch time in milliseconds, excluding the preroll. With position 50000, recorded start
     * 10000, beforeMidRollDuration 0 and preRollDuration 15000, total is 40000 and the result
     * 25000. With start 40000 instead, the result would be -5000, so the fallback gives 50000 -
     * 15000 = 35000; if that is negative too, the clamped position plus beforeMidRollDuration is
     * returned. An exception returns 0.
     */
    private long getPlayerPlayedDuration(ExoPlayer player) {
        try {
            final Timeline.Period period = new Timeline.Period();
            long position = player.getCurrentPosition();
            Timeline timeline = player.getCurrentTimeline();
            if (!timeline.isEmpty()) {
                // Subtracts the period's start offset within the window, turning the window
                // position into a position within the current period.
                position -= timeline.getPeriod(player.getCurrentPeriodIndex(), period).getPositionInWindowMs();
            }

            // With no start recorded, the first call takes the raw current position as the start.
            if (playerPositionFirstTime == 0) {
                playerPositionFirstTime = player.getCurrentPosition();
            }

            long totalDuration = position + beforeMidRollDuration - playerPositionFirstTime;
            long finalPlayDuration = totalDuration - preRollDuration;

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


    /**
     * Replaces this class's one state listener on the given player. It is called again whenever a
     * midroll starts or content restarts, so the listener's captured player, context and channel
     * always match the current playback.
     */
    private void handlePlayerEventListener(Context context, StyledPlayerView playerView, ExoPlayer exoPlayer, String channelName) {
        Log.d(TAG, "inside handlePlayerEventListener");
        // The listener of an earlier call is removed first, so each event below runs once.
        if (playerEventListener != null) {
            exoPlayer.removeListener(playerEventListener);
        }
        exoPlayer.addListener(playerEventListener = new Player.Listener() {
            @Override
            public void onIsLoadingChanged(boolean isLoading) {
               // Sent on every loading change, including when loading stops.
               EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                        "playerLoad", "", 1);

                Player.Listener.super.onIsLoadingChanged(isLoading);
            }

            @Override
            public void onCues(List<Cue> cues) {
            }

            @Override
            public void onMetadata(Metadata metadata) {
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Log.d(TAG, "onPlayerStateChanged");

                try {
                    // With no callback registered, the spinner and quality-icon updates in this
                    // first pass are skipped as well.
                    if (getExoPlayerCallBack() != null) {
                        try {
                            String playbackStateString = "";
                            if (playbackState == Player.STATE_IDLE) {
                                playbackStateString = "STATE_IDLE";
                                // IDLE during a midroll clears the loading overlay and spinner.
                                if (midrollStarted) {
                                    hideMidrollLoading();
                                    hideLoader();
                                    showBufferring = false;
                                }
                            } else if (playbackState == Player.STATE_BUFFERING) {
                                playbackStateString = "STATE_BUFFERING";
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                                        "buffer", "", 1);
                                // During a VMAP midroll buffering keeps the spinner hidden; in
                                // every other case buffering shows it.
                                if(midrollStarted) {
                                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getIsVmap()) {
                                        hideLoader();
                                        showBufferring = false;
                                    } else {
                                        if (progressBar != null) {
                                            progressBar.setVisibility(View.VISIBLE);
                                            showBufferring = true;
                                        }

                                    }
                                } else {
                                    if (progressBar != null) {
                                        progressBar.setVisibility(View.VISIBLE);
                                        showBufferring = true;
                                    }

                                }


                            } else if (playbackState == Player.STATE_READY) {
                                hideLoader();
                                showBufferring = false;
                                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableSettings())
                                    mStreamQualityIcon.setVisibility(View.VISIBLE);

                                playbackStateString = "STATE_READY";
                            } else if (playbackState == Player.STATE_ENDED) {
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                                        "end", "", 1);
                                playbackStateString = "STATE_ENDED";
                            }

                            // The first argument is true only for READY.
                            getExoPlayerCallBack().onPlayerStateChanged(playbackState == Player.STATE_READY, playbackStateString);

                            // Content actually playing reports onPlayerPlay; any other state while
                            // no ad plays, including READY while paused, reports onPlayerPause.
                            if ((playbackState == Player.STATE_READY) && exoPlayer != null && exoPlayer.isPlaying() && !exoPlayer.isPlayingAd() && playbackState == Player.STATE_READY) {
                                playerIsPaused = false;
                                if (getExoPlayerCallBack() != null)
                                    getExoPlayerCallBack().onPlayerPlay();
                            } else {
                                if (exoPlayer != null && !exoPlayer.isPlayingAd() && getExoPlayerCallBack() != null)
                                    getExoPlayerCallBack().onPlayerPause();

                            }

                            // An ad that is playing reports onPlayerAdPlay; an ad that is loaded
                            // but not playing reports onPlayerAdPause.
                            if(exoPlayer != null && (playbackState == Player.STATE_READY) && exoPlayer.isPlaying() && exoPlayer.isPlayingAd() && playbackState == Player.STATE_READY) {
                                playerIsPaused = false;
                                if (getExoPlayerCallBack() != null)
                                    getExoPlayerCallBack().onPlayerAdPlay();
                            } else if(exoPlayer != null && exoPlayer.isPlayingAd() && getExoPlayerCallBack() != null) {
                                getExoPlayerCallBack().onPlayerAdPause();
                            }



                        } catch (Exception e) {
                            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "onPlayerStateChanged", e.getLocalizedMessage(), 1);
                            Log.d(TAG, "onPlayerStateChanged: " + e);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (exoPlayer != null) {
                        try {

                            // First-play block: runs once per reset of isLivePlayEventPassed, and
                            // only for content that is playing, not for an ad.
                            if (!exoPlayer.isPlayingAd() && exoPlayer.isPlaying() && !isLivePlayEventPassed && playbackState == Player.STATE_READY) {
                                hideLoader();
                                showBufferring = false;
                                playerView.showController();

                                long duration = PlayerManagerStyledPlayer.player.getDuration();
                                long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
                                // The whole duration is converted to seconds, so 7200000 ms gives
                                // 7200 for the watch-duration event.
                                long seconds = TimeUnit.MILLISECONDS.toSeconds(duration);

                                String key = "totalLiveWatchDurationSecs_" + channelName;
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                                        key, channelName, seconds);

                                if (!isPlayedFirstTime) {
                                    key = "play_" + channelName;
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                                            key, channelName, 1);
                                    isPlayedFirstTime = true;
                                } else {
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                                            "resume", "", 1);
                                }

                                Log.d(TAG, "LiveTV Play");
                                isLivePlayEventPassed = true;
                                playerView.setUseController(true);
                                // Records the start position that getPlayerPlayedDuration
                                // subtracts.
                                playerPositionFirstTime = exoPlayer.getCurrentPosition();
                                AudioFocusManagerForPip(context);

                                if (mExoCastIcon != null) {
                                    Log.d(TAG, "LiveTV Play mExoCastIcon");
                                    CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                                    // The cast button shows only when at least one cast device is
                                    // known; the state listener shows it later when a device
                                    // appears.
                                    if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                                        mExoCastIcon.setVisibility(View.VISIBLE);
                                        Log.d(TAG, "LiveTV Play mExoCastIcon" + mCastContext.getCastState());
                                    }

                                    mCastContext.addCastStateListener(newState -> {
                                        if (newState != CastState.NO_DEVICES_AVAILABLE && mExoCastIcon != null) {
                                            mExoCastIcon.setVisibility(View.VISIBLE);
                                        }

                                    });
                                }
                            }

                            // Starts the poll only for content playing with no ad flags set, no
                            // midroll running, midrolls enabled, no poll running and no user
                            // pause; the first request goes out after 15 s.
                            if (!exoPlayer.isPlayingAd() && exoPlayer.isPlaying() && playbackState == Player.STATE_READY && !disablePreroll && !disableAds && !midrollStarted && getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted && !playerIsPaused) {
                                startPollingForMidroll(exoPlayer, channelName, 15000);
                            }

                        } catch (Exception e) {
                            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "onPlayerStateChanged", e.getLocalizedMessage(), 1);
                            Log.e(TAG, "onPlayerStateChanged: " + e);
                        }


                    } else {
                        // With no player reference the plain content is rebuilt without ads.
                        resumeAfterPreRollFail(context, channelName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                updateButtonVisibility();

                try {
                    if (liveButton != null) {
                        // The button turns red within 30 s of the window end and grey when further
                        // behind, using isPlayerLive.
                        if (isPlayerLive(exoPlayer)) {
                            liveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.evvolin_red_circle, 0, 0, 0);
                            liveButton.setTextColor(Color.parseColor("#FFFFFF"));
                        } else {
                            liveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.evvolin_grey_circle, 0, 0, 0);
                            liveButton.setTextColor(Color.parseColor("#B6B6B6"));
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

                // This pass runs on every READY, besides the first-play block above, and sends
                // play_<channel> unless an earlier BUFFERING set isPause, in which case it sends
                // resume.
                if (playbackState == Player.STATE_READY) {

                    long duration = PlayerManagerStyledPlayer.player.getDuration();
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(duration);

                    String key = "totalLiveWatchDurationSecs_" + channelName;
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                            key, channelName, seconds);

                    if(isPause) {
                        isPause = false;
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                                "resume", "", 1);
                    } else {
                        key = "play_" + channelName;
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                                key, channelName, 1);
                    }
                }

                // BUFFERING is logged as pause and marks the next READY as a resume.
                if (playbackState == Player.STATE_BUFFERING) {
                    isPause = true;
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                            "pause", "", 1);
                }

                if (playbackState == Player.STATE_ENDED)  {
                    isPause = false;
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                            "end", "", 1);
                }

            }

            @Override
            public void onPlayerError(PlaybackException error) {
                try {
                    Log.e("Player Error", error.toString());
                    Log.d(TAG, "error.type: " + error.getErrorCodeName() + " with message: " + error.getMessage());
                    if (getExoPlayerCallBack() != null)
                        getExoPlayerCallBack().onPlayerError(error);
                    error.getMessage();
                    // The analytics value is the numeric error code.
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                            "playerError_", error.getMessage(), error.errorCode);

                    switch (error.errorCode) {
                        case PlaybackException.ERROR_CODE_REMOTE_ERROR:
                            Log.d(TAG, "TYPE_REMOTE: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getPlayerErrorMessage() != null && !getAllStreamParameters(channelName).getPlayerErrorMessage().isEmpty())
                                showError(context, playerView, channelName, getAllStreamParameters(channelName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                            else
                                showError(context, playerView, channelName, "");
                            break;
                        case PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS:
                            Log.d(TAG, "TYPE_BAD_HTTP_STATUS: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getPlayerErrorMessage() != null && !getAllStreamParameters(channelName).getPlayerErrorMessage().isEmpty())
                                showError(context, playerView, channelName, getAllStreamParameters(channelName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                            else
                                showError(context, playerView, channelName, "");
                            break;
                        case PlaybackException.ERROR_CODE_UNSPECIFIED:
                            Log.d(TAG, "TYPE_UNSPECIFIED: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getPlayerErrorMessage() != null && !getAllStreamParameters(channelName).getPlayerErrorMessage().isEmpty())
                                showError(context, playerView, channelName, getAllStreamParameters(channelName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                            else
                                showError(context, playerView, channelName, "");
                            break;
                        case PlaybackException.ERROR_CODE_TIMEOUT:
                            Log.d(TAG, "TYPE_TIMEOUT: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getPlayerErrorMessage() != null && !getAllStreamParameters(channelName).getPlayerErrorMessage().isEmpty())
                                showError(context, playerView, channelName, getAllStreamParameters(channelName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                            else
                                showError(context, playerView, channelName, "");
                            break;
                        case PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE:
                            Log.d(TAG, "TYPE_SOURCE: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getPlayerErrorMessage() != null && !getAllStreamParameters(channelName).getPlayerErrorMessage().isEmpty())
                                showError(context, playerView, channelName, getAllStreamParameters(channelName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                            else
                                showError(context, playerView, channelName, "");
                            break;
                        default:
                            Log.d(TAG, "Some Error with Player " + error.getMessage());
                            showError(context, playerView, channelName, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                Log.d(TAG,"inside onPositionDiscontinuity and isLivePlaying: " + isLivePlaying);
                try {
                    if (exoPlayer != null) {
                        if (!exoPlayer.isPlayingAd() && exoPlayer.isPlaying() && !isLivePlayEventPassed) {
                            hideLoader();
                            showBufferring = false;
                            long duration = PlayerManagerStyledPlayer.player.getDuration();
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(duration);

                            String key = "totalLiveWatchDurationSecs_" + channelName;
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                                    key, channelName, seconds);

                            if (!isPlayedFirstTime) {
                                key = "play_" + channelName;
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                                        key, channelName, 1);
                                isPlayedFirstTime = true;
                            } else {
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                                        "resume", "", 1);
                            }
                            Log.d(TAG, "LiveTV Play");
                            isLivePlayEventPassed = true;
                            playerView.setUseController(true);
                            AudioFocusManagerForPip(context);
                            playerView.showController();
                            if (mExoCastIcon != null) {
                                CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                                if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE)
                                    mExoCastIcon.setVisibility(View.VISIBLE);


                                mCastContext.addCastStateListener(newState -> {
                                    if (newState == CastState.NO_DEVICES_AVAILABLE) {
                                        if (mExoCastIcon != null) {
                                            mExoCastIcon.setVisibility(View.GONE);
                                        }
                                    } else {
                                        if (mExoCastIcon != null) {
                                            mExoCastIcon.setVisibility(View.VISIBLE);
                                        }
                                    }

                                });
                            }

                        }

                    } else {
                        resumeAfterPreRollFail(context, channelName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

                try {

                    if(!isSCTEStared)
                        return;

                    HlsManifest hlsManifestSCTE = null;

                    Object currentManifest = player.getCurrentManifest();
                    if (currentManifest != null) {
                        // The cast assumes HLS; any other manifest type throws and is caught by
                        // the outer handler.
                        hlsManifestSCTE = (HlsManifest) currentManifest;
                    } else {
                        return;
                    }

                    if (getAllStreamParameters(channelName) == null || !getAllStreamParameters(channelName).getEnableMidrollVia().contains("scte35"))
                        return;

                    // Find the first segment after the current position and act on the CUE-OUT / CUE-IN tags;
                    // a failure for one segment moves on to the next one.
                    for (int j = 0; j < hlsManifestSCTE.mediaPlaylist.segments.size(); j++) {
                        try {
                            // Segment starts are in microseconds and the player position in
                            // milliseconds, so the position is scaled: 12000 ms compares against
                            // 12000000 µs. Segments starting at or before the position are
                            // skipped.
                            if (hlsManifestSCTE.mediaPlaylist.segments.get(j).relativeStartTimeUs <= player.getCurrentPosition() * 1000)
                                continue;


                            // Both tests look at the tags of the whole playlist, not only at
                            // segment j.
                            boolean isCueOut = hlsManifestSCTE.mediaPlaylist.tags.toString().contains("CUE-OUT");
                            boolean isCueIn = hlsManifestSCTE.mediaPlaylist.tags.toString().contains("CUE-IN");

                            // ad start
                            if (isCueOut && !isCueIn) {

                                // In this branch the tags hold no CUE-IN, so CUEINPOS is -1 and
                                // only the test that segment j-1 starts at or after the CUE-OUT
                                // segment decides. For j = 0, get(-1) throws and the catch moves
                                // the loop to j = 1.
                                int CUECOUTPOS = getCueOutPos(hlsManifestSCTE.mediaPlaylist);
                                int CUEINPOS = getCueInPos(hlsManifestSCTE.mediaPlaylist);

                                if (hlsManifestSCTE.mediaPlaylist.segments.get(j - 1).relativeStartTimeUs >= hlsManifestSCTE.mediaPlaylist.segments.get(CUECOUTPOS).relativeStartTimeUs && (CUEINPOS <= 0 || hlsManifestSCTE.mediaPlaylist.segments.get(j - 1).relativeStartTimeUs < hlsManifestSCTE.mediaPlaylist.segments.get(CUEINPOS).relativeStartTimeUs)) {
                                    // The callback learns of the break before processResponse
                                    // starts the midroll.
                                    getExoPlayerCallBack().onGettingCUEOUT(true);
                                    processResponse("ad_scte", player, channelName);
                                }

                                break;
                            } else if (!isCueOut && isCueIn) {
                                // CUE-IN alone, or both tags together, end the break with s=ad_e,
                                // which processResponse only acts on while a midroll runs and
                                // isLivePlaying is false.
                                processResponse("s=ad_e", player, channelName);
                                getExoPlayerCallBack().onGettingCUEOUT(false);
                                break;

                            } else if (isCueIn) {
                                processResponse("s=ad_e", player, channelName);
                                getExoPlayerCallBack().onGettingCUEOUT(false);
                                break;
                            }

                            // A segment with neither tag also ends the loop, so only the first
                            // segment after the current position is examined.
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Leaves showBufferring unchanged; callers reset it themselves when the spinner should stay
     * off.
     */
    private void hideLoader() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }


    /**
     * Removes and nulls the overlay, so the next showMidrollLoadingMessage builds a fresh view.
     */
    private void hideMidrollLoading(){
        try {
            Log.d(TAG, "inside hideMidrollLoading");

            if (this.midrollLoadingTextView != null) {
                this.playerView.removeView(this.midrollLoadingTextView);
                this.midrollLoadingTextView = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Sticky immersive fullscreen; used when PiP ends with the web view in landscape.
     */
    private void hideSystemUI() {
        ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }


    /**
     * Builds and starts the ExoPlayer for the channel: track selector, ad-aware media source
     * factory, preroll ads loader, media item, media session, state listener, fullscreen controls
     * and the 3 s housekeeping loop. It needs the token URL already set in the model and
     * dataSourceFactory built by initPlayerManager or resetDataSourceFactory. allowPreRoll false
     * leaves the preroll tag off the item.
     */
    private void init(Context context, StyledPlayerView playerView, String channelName, boolean allowPreRoll) {
        try {
            if(getAllStreamParameters(channelName) == null)
                return;
            this.channelName = channelName;
            // Audio focus is requested even when the guard below returns.
            AudioFocusManagerForPip(context);
            if (initCalled) {
                Log.d(TAG+"PD", "returning from initCalled since initCalled is " + initCalled);
                return;
            }
            playerDuration = 0;
            // Set before the config check, so a return there still blocks later calls until one of
            // the reset paths clears it.
            initCalled = true;
            isPlayedFirstTime = false;
            Log.d(TAG+"PD", "inside init");
            playerInView = true;

            // check config reading finished or not.
            if (!EvvolinConstants.isConfigReadingCompleted) {
                Log.d(TAG+"PD", "returning from init since player is not ready.");
                return;
            }

            builder = new DefaultTrackSelector.ParametersBuilder(context);
            trackSelectorParameters = builder.build();
            trackSelector = new DefaultTrackSelector(context);
            trackSelector.setParameters(trackSelectorParameters);
            // The provider lambda reads adsLoader each time an ad item is prepared, so later
            // loaders replaced by preFetchMidroll are picked up without rebuilding the player.
            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                    .setAdsLoaderProvider(adTagUri -> adsLoader)
                    .setAdViewProvider(playerView);
            // context must be an Activity; its intent extra prefer_extension_decoders is passed to
            // the renderers factory helper, defaulting to false.
            RenderersFactory renderersFactory = Util.buildRenderersFactory(context, ((Activity) context).getIntent().getBooleanExtra("prefer_extension_decoders", false));

            if (player != null) {
                // The static player is shared, so any player left by this or another instance is
                // released before a new one replaces it.
                player.release();
            }
            // Initialise the ExoPlayer Instance with the most basic configuration
            player = new ExoPlayer.Builder(context, renderersFactory).setMediaSourceFactory(mediaSourceFactory)
                    .setTrackSelector(trackSelector)
                    .build();
            playerView.setPlayer(player);
            // prerollAdsListener creates the loader, so it must run before adsLoader.setPlayer
            // below.
            prerollAdsListener(player, context, channelName);

            // Set Player Reference
            adsLoader.setPlayer(player);
            // Logging reads the model's URL and tags; a missing value throws here and lands in the
            // catch, which reports it through setErrorCallBack.
            Log.i("Url Live", getAllStreamParameters(channelName).getLivetvTokenUrl());
            Log.i("preRollAdd Live", getAllStreamParameters(channelName).getPrerollAdtag());
            Log.i("midRollAdd Live", getAllStreamParameters(channelName).getMidrollAdtag().toString());

            // Build a media item
            audioPlayUrl = getAllStreamParameters(channelName).getLivetvTokenUrl();
            // The preroll tag is left off when the config tag is empty, when switching back from
            // audio, when the caller disallows preroll, or when disableAds or disablePreroll is
            // set; otherwise the preroll tag is attached as the item's ads configuration.
            if(getAllStreamParameters(channelName) != null &&
                    getAllStreamParameters(channelName).getPrerollAdtag().isEmpty() ||
                    fromAudioToVideo ||
                    !allowPreRoll ||
                    (disableAds || disablePreroll) ){
                mediaItem = new MediaItem.Builder().setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl())).build();
            }else {
                mediaItem = new MediaItem.Builder().setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl()))
                    .setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(Uri.parse(getAllStreamParameters(channelName).getPrerollAdtag())).build())
                    .build();
            }


            player.setMediaItem(mediaItem);
            player.prepare();
            player.setPlayWhenReady(isAutoPlay);
            // This class is added as a listener too, besides the one from
            // handlePlayerEventListener.
            player.addListener(this);
            // A pause taken before this build is applied again to the new player.
            if(playerIsPaused){
                pausePlayer();
            }
            isLivePlayEventPassed = false;
            isLivePlaying = true;

            // A new media session is created on each build; releaseInternally, resetOnCasting and
            // release release it.
            mediaSession = new MediaSessionCompat(context, "com.evvolin.livemidroll");
            // MediaSessionConnector wires the Media session.
            MediaSessionConnector mediaSessionConnector = new MediaSessionConnector(mediaSession);
            mediaSessionConnector.setPlayer(player);
            mediaSession.setActive(true);

            // Set listener for listening player events
            handlePlayerEventListener(context, playerView, player, channelName);

            // Fullscreen controls
            Log.d(TAG, "playerView: " + this.playerView);
            initFullScreenButton(context, playerView, playerView.getOverlayFrameLayout(), player);
            initFullScreenDialog(context);

            // Below loop handles Runnable events which we want to execute after every 3 second
            if (audioPostHandler != null) {
                // The earlier loop is cancelled first, so only one 3 s loop runs at a time.
                audioPostHandler.removeCallbacksAndMessages(null);
            }
            audioPostHandler = new Handler();
            audioPostHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Clears a spinner still visible while the stream plays live with internet
                        // and no buffering flag.
                        if(progressBar != null && progressBar.getVisibility() == View.VISIBLE &&
                                player != null && player.getPlayWhenReady() && isLivePlaying && isInternetAvailable &&
                                !showBufferring) {
                            hideLoader();
                            showBufferring = false;
                        }
                        // Focus is requested again only while audioManager survives; pausePlayer
                        // clears it when not in PiP.
                        if(player != null && player.getPlayWhenReady()) {
                            if (audioManager != null) {
                                AudioFocusManagerForPip(context);
                            }
                        }

                        if(audioPlayerManager != null){
                            if(audioPlayerManager.isAudioPlaying()){
                                showGif(context, true);
                            }else{
                                showGif(context, false);
                            }
                        }

                        // The loop keeps rescheduling itself every 3 s while either a player or an
                        // audio manager exists, and ends once both are null.
                        if(player != null || audioPlayerManager != null){
                            audioPostHandler.postDelayed(this, 3000);
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }, 3000);
        }catch (Exception e) {
            Log.e(TAG, "exception from init with message: " + e.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName,"init", e.getLocalizedMessage(), 1);
            setErrorCallBack(e);
            e.printStackTrace();
        }
    }


    /**
     * Binds the controller views by id inside the custom_controller layout, hides rewind, forward,
     * duration, progress and position so live playback has no seek UI, and wires the live,
     * quality, audio, video and fullscreen clicks. A missing view throws; the catch reports it
     * through setErrorCallBack.
     */
    private void initFullScreenButton(Context context, StyledPlayerView playerView, FrameLayout mFullScreenFrameLayout, ExoPlayer player) {
        try {

            this.playerView = playerView;
            controlView = this.playerView.findViewById(R.id.custom_controller);
            mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon);
            mPlayPauseLayout = controlView.findViewById(R.id.playPause);
            liveButton = controlView.findViewById(R.id.live_button);
            liveButton.setVisibility(View.VISIBLE);
            //Show player bar with opacity
            controlView.setBackgroundColor(Color.parseColor("#66000000"));
            playerView.setControllerShowTimeoutMs(3000); //Show controls for 3 sec only.
            playerView.setControllerHideOnTouch(true);

            exoPlayCast = controlView.findViewById(R.id.play_cast);
            exoPlayCast.setVisibility(View.GONE);
            exoPauseCast = controlView.findViewById(R.id.pause_cast);
            exoPauseCast.setVisibility(View.GONE);

            controlView.setElevation(48);
            // With casting disabled the field ends up null, and every later use in this class
            // checks it before touching the button.
            if(getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableCastPlayer()) {
                mExoCastIcon = controlView.findViewById(R.id.exo_cast_icon);
                mExoCastIcon.setVisibility(View.VISIBLE);
                mExoCastIcon.setRouteSelector(mSelector);
            }else{
                mExoCastIcon = controlView.findViewById(R.id.exo_cast_icon);
                mExoCastIcon.setVisibility(View.GONE);
                mExoCastIcon = null;
            }

            mStreamQualityIcon = controlView.findViewById(R.id.stream_quality_icon);

            if(getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableSettings()) {
                mStreamQualityIcon.setVisibility(View.VISIBLE);
            }else{
                mStreamQualityIcon.setVisibility(View.GONE);
            }

            mAudioPlayerIcon = controlView.findViewById(R.id.audio_player_icon);
            mVideoPlayerIcon = controlView.findViewById(R.id.video_player_icon);
            TextView liveDuration = controlView.findViewById(R.id.exo_duration);
            DefaultTimeBar liveProgress = controlView.findViewById(R.id.exo_progress);
            TextView livePosition = controlView.findViewById(R.id.exo_position);
            ImageButton rewindButton = controlView.findViewById(R.id.exo_rew);
            ImageButton forwardButton = controlView.findViewById(R.id.exo_ffwd);

            rewindButton.setVisibility(View.GONE);
            forwardButton.setVisibility(View.GONE);

            liveButton.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // Tapping live only seeks when the player is behind; seekToDefaultPosition
                    // moves a live stream to its default live position.
                    if (player != null && !isPlayerLive(player)) {
                        player.seekToDefaultPosition();
                        liveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.evvolin_red_circle, 0, 0, 0);
                        liveButton.setTextColor(Color.parseColor("#FFFFFF"));

                    }
                }
            });
            liveDuration.setVisibility(View.GONE);
            liveProgress.setVisibility(View.GONE);
            livePosition.setVisibility(View.GONE);
            updateButtonVisibility();

            mStreamQualityIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setVideoQualitySelector();
                }
            });

            if(getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getAudioOnPlayer()) {
                mAudioPlayerIcon.setVisibility(View.VISIBLE);
            }else{
                mAudioPlayerIcon.setVisibility(View.GONE);
            }
            mAudioPlayerIcon.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "videoToAudioPlay", "",1);
                    // false is passed as the audio flag to the audio player manager.
                    playAudioFromVideo(context, false);
                }
            });

            mVideoPlayerIcon.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "audioToVideoPlay", "", 1);
                    playVideoFromAudio(context);
                }
            });

            mFullScreenIcon.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // Fullscreen opens only when a player exists; closing works without one.
                    if (!mExoPlayerFullscreen) {
                        if(player != null) {
                            openFullscreenDialog(context, mFullScreenFrameLayout);
                        }
                    } else {
                        closeFullScreenMode(context, PlayerManagerStyledPlayer.this.playerView, mFullScreenFrameLayout);
                    }
                }
            });
        }catch (Exception e){
            Log.e(TAG, "Exception in initFullScreenButton with message: " + e.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName,"initFullScreenButton", e.getLocalizedMessage(), 1);
            setErrorCallBack(e);
            e.printStackTrace();
        }
    }


    /**
     * Compares whole seconds: duration 3600000 ms and position 3575500 ms give 3600 - 3575 = 25,
     * which is within 30, so the player counts as live.
     */
    private boolean isPlayerLive(ExoPlayer player){
        long delta = (player.getDuration()/1000) - (player.getCurrentPosition()/1000);

        if(delta <= 30){
            return true;
        }
        return false;
    }


    private void initFullScreenDialog(Context context) {
        Log.d(TAG, "inside initFullScreenDialog");

        FrameLayout mFullScreenFrameLayout = new FrameLayout(context);
        mFullScreenFrameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.TOP));

    }


    /**
     * Applies caller overrides to the channel model, releases older cast players, sets up cast,
     * analytics and ads, then builds the player once per guard. A missing model, context or view
     * hides the spinner and shows a toast instead.
     */
    private void initPlayerManager(StyledPlayerView view, Context context, String channel) {
        Log.e("channelName", channel);
        try {
            if (getAllStreamParameters(channel) != null && context != null && view != null) {
                isVideoPlaying = true;
                isInternetAvailable = true;
                EvvolinConstants.isPlayerReleased = false;
                playerDuration = 0;
                logPrint();

                // Values passed by the client override the ones from the config
                if (clientPreRollAdd != null && !clientPreRollAdd.isEmpty()) {
                    getAllStreamParameters(channel).setPrerollAdtag(clientPreRollAdd);
                }
                if (clientMidRollAdd != null && !clientMidRollAdd.isEmpty()) {
                    getAllStreamParameters(channel).setMidrollAdtag(clientMidRollAdd);
                    // The maximum midroll count follows the list, so three client tags allow up to
                    // three midrolls per break.
                    getAllStreamParameters(channel).setMaxMidrollAds(clientMidRollAdd.size());
                }
                if (clientUrl != null && !clientUrl.isEmpty()) {
                    getAllStreamParameters(channel).setLivetvTokenUrl(clientUrl);
                }
                // Applied after the overrides, so disabling ads wins over a client preroll tag.
                if (isDisableAdsFromClient) {
                    getAllStreamParameters(channel).setPrerollAdtag("");
                    getAllStreamParameters(channel).setDisableMidrollAdtags(true);
                }

                try {
                    this.context.startService(new Intent(this.context, UpdateServices.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Any VOD cast player and this class's previous cast player are released before a
                // new CastPlayer is made below.
                if (VODPlayerManager.vodCastPlayer != null) {
                    VODPlayerManager.vodCastPlayer.release();
                }
                releaseCastingPlayer();

                EvvolinAnalytics.getEvvolinAnalytics().initAnalytics(context, channel);
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", "contentStart", "", 1);

                mCastContext = CastContext.getSharedInstance(this.context);
                castPlayer = new CastPlayer(mCastContext);
                castPlayer.addListener(this);
                castPlayer.setSessionAvailabilityListener(this);
                mediaRouter = MediaRouter.getInstance(this.context);
                mSelector = new MediaRouteSelector.Builder()
                        .addControlCategory("android.media.intent.category.REMOTE_PLAYBACK")
                        .build();
                mediaItemConverter = new DefaultMediaItemConverter();

                Log.d(TAG, "isConfigReadingCompleted: " + EvvolinConstants.isConfigReadingCompleted);
                autoPlayOnInternetConnection();
                // Requests route discovery for remote-playback routes while the callback is
                // registered.
                mediaRouter.addCallback(mSelector, mediaRouterCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
                MobileAds.initialize(context);

                // Everything above runs on every call; this guard only prevents building the
                // player a second time.
                if (initPlayerManagerCalled) {
                    Log.d(TAG + "PD", "returning from initPlayerManager since initPlayerManagerCalled is true");
                    return;
                }
                // Wait for the config before building the player
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    // Returns without setting initPlayerManagerCalled, so a later call after the
                    // read can still build.
                    EvvolinStatusInit.readConfig(context, channelName);
                    return;
                }
                initPlayerManagerCalled = true;
                // Can disable preroll and midrolls in the model before the player is built.
                stopAdsWhenSlowNetwork(channel);
                dataSourceFactory = new DefaultDataSourceFactory(context,
                        com.google.android.exoplayer2.util.Util.getUserAgent(context, "Evvolin Library " + context.getPackageName()));

                // An interstitial is loaded only when the channel enables it with a non-empty id;
                // release may show it on exit.
                if (getAllStreamParameters(channel) != null && getAllStreamParameters(channel).getLivetvInterstitialBack()
                        && getAllStreamParameters(channel).getLivetvInterstitialIdAdmob() != null
                        && !getAllStreamParameters(channel).getLivetvInterstitialIdAdmob().isEmpty()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(context, getAllStreamParameters(channel).getLivetvInterstitialIdAdmob(), adRequest,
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

                // Token auth fetches the URL first; otherwise the plain live URL is used. Both
                // paths allow the preroll.
                if (getAllStreamParameters(channel) != null && getAllStreamParameters(channel).getTokenAuthEnabled()) {
                    getLiveTvUrlUsingToken(context, view, channel, true, false);
                } else {
                    getAllStreamParameters(channel).setLivetvTokenUrl(getAllStreamParameters(channel).getLivetvUrl());
                    init(context, view, channel, true);
                }
            } else {
                hideLoader();
                Toast.makeText(context, "Channel issue -> Please check channelName", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void logPrint() {
        Log.i("Client Url Live", clientUrl);
        Log.i("Client preRollAdd Live", clientPreRollAdd);
        Log.i("Client midRollAdd Live", clientMidRollAdd.toString());
        Log.i("ImplementationDate Live", EvvolinConstants.sdkImplementationDate);
        Log.i("Client disable add Live", "" + isDisableAdsFromClient);
        Log.i("Client Auto Play Live", "" + isAutoPlay);
    }


    /**
     * Stops and clears the video player, switches the controls to audio mode, releases the player
     * through resetOnCasting and starts an audio manager on audioPlayUrl. isVideoPlaying turns
     * false, which also stops the network restore from rebuilding video.
     */
    private void playAudioFromVideo(Context context, boolean isAudio) {
        Log.d(TAG,"inside playAudioFromVideo");
        if (progressBar != null) {
            hideLoader();
            showBufferring = false;
        }
        hideMidrollLoading();
        if (dynamicTextView != null)
            dynamicTextView.setVisibility(View.GONE);
        if (player != null) {
            player.stop();
            player.clearMediaItems();
        }
        showGif(context, false);
        setDynamicAudioTextView(context);
        // Fullscreen is left first so the audio layout is shown at normal size.
        closeFullScreenMode(this.context, playerView, playerView.getOverlayFrameLayout());
        liveButton.setVisibility(View.GONE);
        mVideoPlayerIcon.setVisibility(View.VISIBLE);
        mAudioPlayerIcon.setVisibility(View.GONE);
        if(mExoCastIcon!=null)
            mExoCastIcon.setVisibility(View.GONE);
        if (mStreamQualityIcon != null)
            mStreamQualityIcon.setVisibility(View.GONE);
        resetOnCasting();
        isVideoPlaying = false;
        isAudioPlayingManually = true;
        audioPlayerManager = new EvvolinStyledAudioPlayerManager(context, playerView, channelName, isAudio, audioPlayUrl);
    }


    /**
     * Prepares the next tag with preFetchMidroll, then either plays it or resumes content when the
     * non-VMAP tag list holds an empty entry at the index it was about to play.
     */
    private void playMidroll(ExoPlayer player1, String channelName) {
        Log.d(TAG,"inside playMidroll");
        try {
            // The index is captured before preFetchMidroll advances midAdIndex, so the empty check
            // looks at the tag being played: with three tags and midAdIndex 2, tag 2 is checked
            // and midAdIndex becomes 0.
            int tagIndex = midAdIndex;
            preFetchMidroll(player1, channelName);
            if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getIsVmap() &&
                    getAllStreamParameters(channelName).getMidrollAdtag().get(tagIndex).isEmpty()) {
                if (getAllStreamParameters(channelName) != null)
                    showMidrollLoadingMessage(this.playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());
                resumeContent(channelName);
            } else if (playerView != null && mediaItemMidRollAds != null && player1 != null) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    showBufferring = true;
                }
                playerView.setShutterBackgroundColor(Color.TRANSPARENT);
                player1.setMediaItem(mediaItemMidRollAds);
                player1.prepare();
                player1.setPlayWhenReady(true);
                if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getIsVmap()) {
                    playerView.hideController();
                }
            } else {
                // Without a view, item or player nothing is played and only the overlay is
                // removed.
                hideMidrollLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Called when a midroll tag ends, by error, LOG or ALL_ADS_COMPLETED. For non-VMAP breaks,
     * noOfAds is 0 after the start signal, so with a maximum of 3 the calls raise it to 1 and 2,
     * each playing another tag, and the third call reaches 3 and resumes content.
     */
    private void playNext(ExoPlayer player1, String channelName) {
        try {
            Log.d(TAG,"inside PlayNext");
            noOfAds++;
            if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getIsVmap()) {
                if (noOfAds < getAllStreamParameters(channelName).getMaxMidrollAds()) {
                    playMidroll(player1, channelName);
                } else {
                    // Reaching the maximum releases the loader so the resumed content item carries
                    // no ads.
                    if (adsLoader != null) {
                        adsLoader.release();
                        adsLoader = null;
                    }
                    showMidrollLoadingMessage(this.playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());
                    resumeContent(channelName);
                }
            } else {
                // A VMAP tag covers the whole break, so one call ends it: the loader is released,
                // and the listener is re-attached with the first-play flag cleared, so the next
                // content play sends its play event again.
                if (adsLoader != null) {
                    adsLoader.release();
                    adsLoader = null;
                }
                if (imaAdsManager != null)
                    imaAdsManager.discardAdBreak();
                hideMidrollLoading();
                if (player1 != null) {
                    isLivePlayEventPassed = false;
                    handlePlayerEventListener(context, playerView, player1, channelName);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Leaves audio mode: fromAudioToVideo makes init skip the preroll, and clearing
     * initPlayerManagerCalled lets initPlayerManager build a new player. The audio views are then
     * removed and the quality icon restored when settings are enabled.
     */
    private void playVideoFromAudio(Context context) {
        Log.d(TAG,"inside playVideoFromAudio");
        resetOnCasting();
        fromAudioToVideo = true;
        mAudioPlayerIcon.setVisibility(View.VISIBLE);
        mFullScreenIcon.setVisibility(View.VISIBLE);
        mVideoPlayerIcon.setVisibility(View.GONE);
        liveButton.setVisibility(View.VISIBLE);
        isVideoPlaying = true;
        initPlayerManagerCalled = false;
        isAudioPlayingManually = false;
        initPlayerManager(playerView, context, channelName);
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
        isPlayedFirstTime = false;
        if (mStreamQualityIcon != null && getAllStreamParameters(channelName) != null)
            if (getAllStreamParameters(channelName).getEnableSettings()) {
                mStreamQualityIcon.setVisibility(View.VISIBLE);
            }
    }


    /**
     * Builds a fresh midroll ads loader and a content item that carries one ad tag. VMAP channels
     * always use the single VMAP tag; other channels take the tag at midAdIndex and advance it
     * with wrap-around, so with two tags the index goes 0, 1, 0.
     */
    private void preFetchMidroll(ExoPlayer player1, String channelName) {
        Log.d(TAG,"inside preFetchMidroll");
        String adUrl = "";
        try {
            if (context != null) {
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getIsVmap()) {
                    adUrl = getAllStreamParameters(channelName).getVmapAdtag();
                } else if (getAllStreamParameters(channelName) != null) {
                    adUrl = getAllStreamParameters(channelName).getMidrollAdtag().get(midAdIndex);
                    midAdIndex = (midAdIndex + 1) % getAllStreamParameters(channelName).getMidrollAdtag().size();
                }
                if (adsLoader != null) {
                    // The previous loader is released before it is replaced.
                    adsLoader.release();
                }
                adsLoader = new ImaAdsLoader.Builder(context)
                        .setAdErrorListener(error -> {
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adError", "", 1);
                            Log.d(TAG, "Midroll Ad Error Event: " + error.getError().getErrorCode());
                            playNext(player1, channelName);
                        })
                        .setAdEventListener(adEvent -> {
                            // AD_PROGRESS is not logged because it fires continuously during an
                            // ad.
                            if (!adEvent.getType().toString().contains("AD_PROGRESS"))
                                Log.d(TAG, "Midroll AdEvent: " + adEvent.getType().toString());
                            switch (adEvent.getType()) {
                                case LOG:
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adLog", "", 1);
                                    Log.d(TAG, "Midroll log error msg:" + adEvent.getAdData().toString());
                                    // LOG events also move on to the next tag.
                                    playNext(player1, channelName);
                                    break;
                                case CONTENT_PAUSE_REQUESTED:
                                    if (progressBar != null) {
                                        progressBar.setVisibility(View.VISIBLE);
                                        showBufferring = true;
                                    }
                                    break;
                                case STARTED:
                                    try {
                                        Log.d(TAG, "MIDROLL ADSTARTED");
                                        hideMidrollLoading();
                                        playerInView = true;
                                        showBufferring = false;
                                        hideLoader();
                                        // The overlay is removed only when a loading message is
                                        // configured.
                                        if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getMidrollLoadingMessage().isEmpty()) {
                                            this.playerView.removeView(midrollLoadingTextView);
                                        }
                                        if (getExoPlayerCallBack() != null)
                                            getExoPlayerCallBack().onMidRollAdStarted(adEvent.getAd());
                                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adImpression", "", 1);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case COMPLETED:
                                    try {
                                        // VMAP hides the spinner on completion; non-VMAP shows the
                                        // loading message while the next tag loads.
                                        if (progressBar != null && getAllStreamParameters(channelName) != null
                                                && getAllStreamParameters(channelName).getIsVmap()) {
                                            hideLoader();
                                            showBufferring = false;
                                        }
                                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adComplete", "", 1);
                                        Log.d(TAG, "Midroll Complete");
                                        if (getExoPlayerCallBack() != null)
                                            getExoPlayerCallBack().onMidRollAdCompleted();
                                        if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getIsVmap())
                                            showMidrollLoadingMessage(this.playerView, context, getAllStreamParameters(channelName).getMidrollLoadingMessage());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case CONTENT_RESUME_REQUESTED:
                                    Log.d(TAG, "After midroll CONTENT_RESUME_REQUESTED");
                                    break;
                                case ALL_ADS_COMPLETED:
                                    try {
                                        Log.d(TAG, "Midroll All ads completed");
                                        // Moves on only while playerInView is set, so a torn-down
                                        // player does not chain another ad.
                                        if (playerInView)
                                            playNext(player1, channelName);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case CLICKED:
                                    try {
                                        Log.d(TAG, "CLICKED");
                                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adClick", "", 1);
                                        if (player1 != null)
                                            player1.setPlayWhenReady(false);
                                        disablePip = true;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case SKIPPED:
                                    try {
                                        Log.d(TAG, "MIDROLL SKIPPED");
                                        if (getExoPlayerCallBack() != null)
                                            getExoPlayerCallBack().onMidRollAdSkipped();
                                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adSkip", "", 1);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case PAUSED:
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adPaused", "", 1);
                                    break;
                                case RESUMED:
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adResumed", "", 1);
                                    break;
                                case TAPPED:
                                    try {
                                        // A tap after a click-pause resumes playback.
                                        if (player1 != null && !player1.getPlayWhenReady()) {
                                            player1.setPlayWhenReady(true);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;

                            }
                        }).build();
                // The new loader is attached to the player, and the view is bound to it again.
                adsLoader.setPlayer(player1);
                playerView.setPlayer(player1);
                audioPlayUrl = getAllStreamParameters(channelName).getLivetvTokenUrl();
                Uri mediaUri = Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl());
                // The item keeps the live content URI and adds the chosen ad tag, so the IMA
                // loader plays the ad before returning to the stream.
                mediaItemMidRollAds = new MediaItem.Builder()
                        .setUri(mediaUri)
                        .setAdTagUri(Uri.parse(adUrl))
                        .build();
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "preFetchMidroll", e.getLocalizedMessage(), 1);
            Log.e(TAG, "" + e.getMessage());
        }
    }


    /**
     * Builds the loader used for the preroll; the preroll tag itself is set on the media item in
     * init. The ad preload timeout is 50000 ms.
     */
    private void prerollAdsListener(ExoPlayer player1, Context context1, String channelName) {
        try {
            prerollStarted = false;
            Log.d(TAG,"inside prerollAdsListener");
            adsLoader = new ImaAdsLoader.Builder(context1).setAdPreloadTimeoutMs(50000).setAdErrorListener(adErrorEvent -> {
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adError", "", 1);
                try {
                    Log.e(TAG, "Pre-roll Ad Error Event:" + adErrorEvent.getError().getMessage());
                    // Any preroll error falls back to plain content without ads.
                    resumeAfterPreRollFail(context1, channelName);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }).setAdEventListener(adEventSet -> {
                try {
                    if (adEventSet.getType() == AdEvent.AdEventType.AD_PROGRESS)
                        return;
                    switch (adEventSet.getType()) {
                        // Records how much content time the preroll used, for the watch-time
                        // figure.
                        case CONTENT_RESUME_REQUESTED:
                            isLivePlayEventPassed = false;
                            prerollStarted = false;
                            if (player1 != null)
                                preRollDuration = getPlayerPlayedDuration(player1);
                            if (progressBar != null) {
                                progressBar.setVisibility(View.VISIBLE);
                                showBufferring = true;
                            }
                            break;
                        case CLICKED:
                            try {
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adClick", "", 1);
                                if (player1 != null)
                                    player1.setPlayWhenReady(false);
                                disablePip = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case COMPLETED:
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adComplete", "", 1);
                            prerollStarted = false;
                            if (getExoPlayerCallBack() != null)
                                getExoPlayerCallBack().onPreRollAdCompleted();
                            break;
                        case STARTED:
                            try {
                                prerollStarted = true;
                                if (getExoPlayerCallBack() != null)
                                    getExoPlayerCallBack().onPreRollAdStarted(adEventSet.getAd());
                                // Zeroed at the start so the value measured on content resume
                                // belongs to this preroll.
                                preRollDuration = 0;
                                Log.d(TAG, "PREROLL ADSTARTED");
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adImpression", "", 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case LOADED:
                            if (progressBar != null) {
                                hideLoader();
                                showBufferring = false;
                            }
                            break;
                        case LOG:
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adLog", "", 1);
                            // A LOG event releases the preroll loader.
                            if (adsLoader != null) {
                                adsLoader.release();
                            }
                            break;
                        case PAUSED:
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adPaused", "", 1);
                            break;
                        case RESUMED:
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adResumed", "", 1);
                            break;
                        case AD_BUFFERING:
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adBuffering", "", 1);
                            break;
                        case TAPPED:
                            try {
                                if (player1 != null && !player1.getPlayWhenReady()) {
                                    player1.setPlayWhenReady(true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case SKIPPED:
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adSkip", "", 1);
                            prerollStarted = false;
                            if (getExoPlayerCallBack() != null)
                                getExoPlayerCallBack().onPreRollAdSkipped();
                            break;
                        case ALL_ADS_COMPLETED:
                            prerollStarted = false;
                            showBufferring = false;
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
     * Interprets a signal: "s=ad_s" from the poll, "ad_scte" from the cue handler or "ad_id3" each
     * start a break only when the channel's source names that method, no break runs and PiP is
     * off; surrounding whitespace is trimmed, so " s=ad_s\n" still starts one. "s=ad_e" ends a
     * break from any source.
     */
    private void processResponse(String response, ExoPlayer player, String channelName) {
        if (!midrollStarted && getAllStreamParameters(channelName).getEnableMidrollVia().contains("polling") &&
                response.trim().equals("s=ad_s") && !isInPIPMode) {
            Log.e(TAG, "Start midroll ads" + response);
            midrollStarted = true;
            isLivePlaying = false;
            midAdIndex = 0;
            noOfAds = 0;
            startMidroll(player, channelName);
        } else if (!midrollStarted && getAllStreamParameters(channelName).getEnableMidrollVia().contains("scte35") &&
                response.trim().equals("ad_scte") && !isInPIPMode) {
            Log.e(TAG, "Start midroll ads" + response);
            midrollStarted = true;
            isLivePlaying = false;
            midAdIndex = 0;
            noOfAds = 0;
            startMidroll(player, channelName);
        } else if (!midrollStarted && getAllStreamParameters(channelName).getEnableMidrollVia().contains("id3") &&
                response.trim().equals("ad_id3") && !isInPIPMode) {
            Log.e(TAG, "Start midroll ads" + response);
            midrollStarted = true;
            isLivePlaying = false;
            midAdIndex = 0;
            noOfAds = 0;
            startMidroll(player, channelName);
        } else if (response.trim().equals("s=ad_e")) {
            // The end signal clears midrollStarted always but only resumes when a break actually
            // interrupted live playback.
            midrollStarted = false;
            if (!isLivePlaying) {
                if (getAllStreamParameters(channelName) != null) {
                    showMidrollLoadingMessage(this.playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());
                    // noOfAds is set to the maximum so any pending playNext call resumes content
                    // instead of playing another tag.
                    noOfAds = getAllStreamParameters(channelName).getMaxMidrollAds();
                }
                if (adsLoader != null) {
                    adsLoader.release();
                    adsLoader = null;
                }
                Log.d(TAG, "Resuming content");
                hideMidrollLoading();
                // VMAP breaks discard the ad break and re-attach the listener; other breaks
                // rebuild the plain content item.
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getIsVmap()) {
                    if (imaAdsManager != null)
                        imaAdsManager.discardAdBreak();
                    if (player != null) {
                        isLivePlayEventPassed = false;
                        handlePlayerEventListener(context, playerView, player, channelName);
                    }

                } else
                    resumeContent(channelName);

                // Marks live playback again, so a repeated end signal does nothing.
                isLivePlaying = true;
            }
        }
    }


    /**
     * Removes the route callback, releases the static cast player, ends the current cast session
     * with casting stopped and nulls both references.
     */
    private void releaseCastingPlayer() {
        try {
            if (castPlayer != null) {
                if (mediaRouter != null) {
                    mediaRouter.removeCallback(mediaRouterCallback);
                }
                castPlayer.release();
                if (mCastContext != null) {
                    mCastContext.getSessionManager().
                            endCurrentSession(true);
                }
                castPlayer = null;
                mCastContext = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Tears down local playback while keeping context and the global release flag, so the caller
     * can rebuild straight away; used before network and error-tap rebuilds and when switching
     * channels.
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
            if (mediaSession != null) {
                mediaSession.release();
            }
            if (audioPlayerManager != null) {
                audioPlayerManager.release();
                audioPlayerManager = null;
            }
            hideMidrollLoading();
            if (midrollStarted) {
                // midrollStarted is cleared only when a loader existed to release.
                if (adsLoader != null) {
                    adsLoader.release();
                    midrollStarted = false;
                }
            }
            if (adsLoader != null) {
                // The loader is detached from the player before release.
                adsLoader.setPlayer(null);
                adsLoader.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Despite the name, an existing factory is kept; one is created only when none exists yet. The
     * app part of the user agent is "Evvolin Library " plus the package name, e.g. "Evvolin
     * Library com.example.app".
     */
    private void resetDataSourceFactory() {
        try {
            if (context != null) {
                if (dataSourceFactory == null) {
                    dataSourceFactory = new DefaultDataSourceFactory(context,
                            com.google.android.exoplayer2.util.Util.getUserAgent(context, "Evvolin Library " + context.getPackageName()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Like releaseInternally, but stops and clears the items before releasing the player; used
     * before casting, on audio and video switches and when changing channel.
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

            if (mediaSession != null) {
                mediaSession.release();
            }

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
     * Replaces the selector with one holding default parameters, dropping any quality choice made
     * in the dialog.
     */
    private void resetTrackSelector() {
        try {
            if (context != null) {
                builder = new DefaultTrackSelector.ParametersBuilder(context);
                trackSelectorParameters = builder.build();
                trackSelector = new DefaultTrackSelector(context);
                trackSelector.setParameters(trackSelectorParameters);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Plays the plain live URL without ads, used after a preroll error, a token fetch for the
     * error retry, or a null player in the listener. An existing player is reused; a missing one
     * is built with default renderers. isAutoPlay is respected, the spinner shows until READY, and
     * nothing happens after release.
     */
    private void resumeAfterPreRollFail(Context context, String channelName) {
        Log.d(TAG, "inside resumeAfterPreRollFail");
        try {
            if (progressBar != null) {
                Log.d(TAG, "inside resumeAfterPreRollFail progressBar");
                progressBar.setVisibility(View.VISIBLE);
                showBufferring = true;
            }

            if ((getAllStreamParameters(channelName) != null) && (context != null) && (!EvvolinConstants.isPlayerReleased)) {
                prerollStarted = false;

                if (player == null) {
                    resetTrackSelector();
                    resetDataSourceFactory();
                    DefaultMediaSourceFactory mediaSourceFactory =
                            new DefaultMediaSourceFactory(dataSourceFactory)
                                    .setAdsLoaderProvider(unusedAdTagUri -> adsLoader)
                                    .setAdViewProvider(playerView);
                    if (player != null) {
                        player.release();
                    }

                    player = new ExoPlayer.Builder(context)
                            .setMediaSourceFactory(mediaSourceFactory)
                            .setTrackSelector(trackSelector)
                            .build();
                    resetDataSourceFactory();
                    playerView.setPlayer(player);
                }

                audioPlayUrl = getAllStreamParameters(channelName).getLivetvTokenUrl();

                MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl())).build();
                try {
                    player.setMediaItem(mediaItem);
                    player.prepare();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                player.setPlayWhenReady(isAutoPlay);
                playerDuration = 0L;


                // Midroll polling starts with a 15 s delay unless midrolls are disabled, a poll
                // already runs or the user paused.
                if (!(getAllStreamParameters(channelName).getDisableMidrollAdtags())) {
                    if (!pollingStarted && !playerIsPaused) {
                        startPollingForMidroll(player, channelName, 15 * 1000);
                    }
                }

                isLivePlaying = true;
                isLivePlayEventPassed = false;
                handlePlayerEventListener(context, playerView, player, channelName);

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
     * Restores the plain live item after a midroll break, reusing or building a player, showing
     * the controller and always starting playback. The listener is re-attached with the first-play
     * flag cleared, and a user pause is applied again.
     */
    private void resumeContent(String channelName) {
        try {

            if ((getAllStreamParameters(channelName) != null) && (context != null) && (!EvvolinConstants.isPlayerReleased)) {
                prerollStarted = false;

                if (player == null) {
                    resetTrackSelector();
                    resetDataSourceFactory();

                    DefaultMediaSourceFactory mediaSourceFactory =
                            new DefaultMediaSourceFactory(dataSourceFactory)
                                    .setAdsLoaderProvider(unusedAdTagUri -> adsLoader)
                                    .setAdViewProvider(playerView);
                    if (player != null) {
                        player.release();
                        player = null;
                    }
                    player = new ExoPlayer.Builder(context)
                            .setMediaSourceFactory(mediaSourceFactory)
                            .setTrackSelector(trackSelector)
                            .build();

                    playerView.setPlayer(player);
                }

                Log.d(TAG, "inside resumeContent");
                audioPlayUrl = getAllStreamParameters(channelName).getLivetvTokenUrl();
                MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl())).build();
                try {
                    player.setMediaItem(mediaItem);
                    player.prepare();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                playerView.setPlayer(player);
                playerView.setControllerAutoShow(true);
                playerDuration = 0L;
                playerView.setUseController(true);
                playerView.showController();

                player.setPlayWhenReady(true);

                isLivePlaying = true;
                isLivePlayEventPassed = false;
                handlePlayerEventListener(context, playerView, player, channelName);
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


    private void setDynamicAudioTextView(Context context) {

        try {
            // Built once and shown again on later calls.
            if (dynamicAudioTextView == null) {
                dynamicAudioTextView = new TextView(context);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                dynamicAudioTextView.setLayoutParams(layoutParams1);
                // The bottom margin is the controller height minus 16, so the label stops just
                // above the controls.
                layoutParams1.setMargins(0, 0, 0, controlView.getHeight() - 16);
                dynamicAudioTextView.setPadding(4, 4, 4, 4);
                dynamicAudioTextView.setBackgroundColor(android.graphics.Color.BLACK);
                dynamicAudioTextView.setTextColor(android.graphics.Color.WHITE);
                dynamicAudioTextView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                dynamicAudioTextView.setText("Live Audio");
                playerView.addView(dynamicAudioTextView);
            } else {
                dynamicAudioTextView.setVisibility(View.VISIBLE);
            }

            // A timeout of 0 keeps the controller on screen in audio mode instead of hiding it.
            playerView.setControllerShowTimeoutMs(0);
            playerView.showController();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes the exception to the callback when one is registered, otherwise prints it.
     */
    private void setErrorCallBack(Exception e) {
        if (getExoPlayerCallBack() != null) {
            getExoPlayerCallBack().onError(e);
        } else {
            e.printStackTrace();
        }
    }


    /**
     * Sets or clears only the window's fullscreen flag bit, leaving other flags unchanged.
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


    private void setVideoQualitySelector() {
        Log.d(TAG, "inside setVideoQualitySelector");
        try {
            // Opens only when no dialog is showing and the selector has tracks to offer; the
            // dismiss listener clears the flag, and context must be a FragmentActivity.
            if (!isShowingTrackSelectionDialog && TrackSelectionDialog.willHaveContent(trackSelector)) {
                isShowingTrackSelectionDialog = true;
                TrackSelectionDialog trackSelectionDialog = TrackSelectionDialog.createForTrackSelector(trackSelector
                        /* onDismissListener= */
                        , dismissedDialog -> isShowingTrackSelectionDialog = false);
                trackSelectionDialog.show(((FragmentActivity) context).getSupportFragmentManager(), /* tag= */null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 0: about a third of the device height, 1: most of it, otherwise the full device height
    private void setWViewHeight(int type) {
        // With a device height of 2400 px, type 0 gives 768, type 1 gives 2064 and any other value
        // 2400.
        try {
            if (webViewParams != null) {
                if (type == 0) {
                    webViewParams.height = (int) (getDeviceHeight((Activity) context) * 0.32);
                } else if (type == 1) {
                    webViewParams.height = (int) (getDeviceHeight((Activity) context) * 0.86);
                } else {
                    webViewParams.height = getDeviceHeight((Activity) context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads the channel's page in a WebView added over the player view instead of building a
     * player. An interstitial is loaded when enabled, JavaScript and file access are turned on,
     * and page links are handled by myWebClient.
     */
    private void setupWebView(StyledPlayerView styledPlayerView, Context context) {
        try {
            if (getAllStreamParameters(channelName) != null) {
                EvvolinAnalytics.getEvvolinAnalytics().initAnalytics(context, channelName);
                MobileAds.initialize(context);
                if (getAllStreamParameters(channelName).getLivetvInterstitialBack()) {
                    if ((getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob() != null) && (!getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob().isEmpty())) {
                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(context, getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob(), adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                                        // The mInterstitialAd reference will be null until
                                        // an ad is loaded.
                                        mInterstitialAd = ad;
                                        Log.i(TAG, "onAdLoaded");
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        Log.i(TAG, loadAdError.getMessage());
                                        mInterstitialAd = null;
                                    }
                                });
                    }

                }

                Log.d(TAG, "inside setupWebView " + channelName);
                if (context != null) {
                    webView = showWebView(styledPlayerView, context);
                }

                // webView is created only when context is non-null; otherwise this call throws and
                // the catch reports it.
                webView.loadUrl(getAllStreamParameters(channelName).getWebViewUrl());
                showLoading(styledPlayerView, context);
                webView.setWebViewClient(new myWebClient(styledPlayerView, context));
                webView.setWebChromeClient(new ChromeClient());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setAllowFileAccess(true);
                webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                isInWebView = true;
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "setupWebView", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }


    /**
     * Shows a black full-size error overlay, reused across calls, and stops polling. An empty
     * message selects the configured network or player message, or built-in text when the model is
     * missing; a tap retries.
     */
    private void showError(Context context, StyledPlayerView styledPlayerView, String channelName, String message) {
        Log.d(TAG, "inside showError");
        try {

            hideLoader();
            showBufferring = false;
            if (context != null) {
                try {
                    if (dynamicTextView == null) {
                        dynamicTextView = new TextView(context);
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        dynamicTextView.setLayoutParams(layoutParams1);
                        dynamicTextView.setPadding(4, 4, 4, 4);
                        dynamicTextView.setBackgroundColor(android.graphics.Color.BLACK);
                        dynamicTextView.setTextColor(android.graphics.Color.WHITE);
                        dynamicTextView.setGravity(Gravity.CENTER);

                        dynamicTextView.setVisibility(View.VISIBLE);
                        styledPlayerView.addView(dynamicTextView);
                    } else {
                        dynamicTextView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (dynamicTextView != null) {
                // Empty message: network message when offline, player message otherwise.
                if (message.isEmpty()) {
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
                    dynamicTextView.setText(message);
                }

                dynamicTextView.setOnClickListener(view -> {
                    try {
                        // A retry runs only while online: it releases playback and restarts
                        // through the token fetch or resumeAfterPreRollFail, both without a
                        // preroll. Web view channels only hide the overlay and release.
                        if (isInternetAvailable) {
                            if ((getAllStreamParameters(channelName) != null) && (context != null)) {
                                // Retry: hide the error and restart playback
                                dynamicTextView.setVisibility(View.GONE);
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    showBufferring = true;
                                }
                                hideMidrollLoading();
                                releaseInternally();
                                if (!getAllStreamParameters(channelName).getEnableWebView()) {
                                    if (getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                                        getLiveTvUrlUsingToken(context, styledPlayerView, channelName, false, true);
                                    } else {
                                        resumeAfterPreRollFail(context, channelName);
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
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "showError", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }


    /**
     * Builds a new overlay on every call and keeps no reference to it, so neither showError nor
     * hideMidrollLoading removes it later.
     */
    private void showErrorInPip(Context context, StyledPlayerView styledPlayerView, String message) {
        Log.d(TAG, "inside showErrorInPip");
        hideLoader();
        showBufferring = false;
        TextView dynamicTextView = new TextView(context);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dynamicTextView.setLayoutParams(layoutParams1);
        dynamicTextView.setPadding(4, 4, 4, 4);
        dynamicTextView.setBackgroundColor(android.graphics.Color.BLACK);
        dynamicTextView.setTextColor(android.graphics.Color.WHITE);
        dynamicTextView.setGravity(Gravity.CENTER);
        dynamicTextView.setText(message);
        stopPolling();
        styledPlayerView.addView(dynamicTextView);
    }


    /**
     * Builds the audio-mode image once, loading the drawable named ic_evvolin_audio_only through
     * Glide, then sets its visibility from show.
     */
    private void showGif(Context context, boolean show) {
        try {
            if (gifImageView == null) {
                gifImageView = new ImageView(context);
                getDeviceHeight((Activity) context);
                playerView.getHeight();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                gifImageView.setLayoutParams(layoutParams);
                gifImageView.setElevation(48);
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.setMargins(0, 72, 0, controlView.getHeight() - 16);
                gifImageView.setPadding(0, 0, 0, 16);
                gifImageView.setBackgroundColor(android.graphics.Color.BLACK);
                gifImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                gifImageView.setBackgroundColor(Color.BLACK);
                playerView.addView(gifImageView);
                Glide.with(context)
                        .load(context.getResources().getIdentifier("ic_evvolin_audio_only", "drawable", context.getPackageName()))
                        .into(gifImageView);
            } else {
                gifImageView.setVisibility(View.VISIBLE);
            }

            if (!show) {
                gifImageView.setVisibility(View.GONE);
            } else {
                gifImageView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the spinner once, 144 by 144 px, centred in a RelativeLayout added to the view; later
     * calls only show it. Either way it sets the buffering flag.
     */
    private void showLoading(StyledPlayerView styledPlayerView, Context context) {
        Log.d(TAG, "inside showLoading");
        try {
            if (progressBar == null) {
                RelativeLayout relativeLayout = new RelativeLayout(context);
                progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
                progressBar.setIndeterminate(true);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setElevation(32);
                progressBar.getIndeterminateDrawable().setColorFilter(0xFF808080, PorterDuff.Mode.MULTIPLY);
                progressBar.setPadding(4, 4, 4, 4);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(144, 144);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                relativeLayout.addView(progressBar, layoutParams);
                styledPlayerView.addView(relativeLayout);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
            showBufferring = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // to show Midroll Loading message
    private void showMidrollLoadingMessage(StyledPlayerView playerView, Context context, String message) {
        // A null or empty message shows nothing; a shown view stays in place until
        // hideMidrollLoading removes it.
        try {
            Log.d(TAG, "inside showMidrollLoading.");
            if (message != null && !message.isEmpty()) {
                if (midrollLoadingTextView == null) {
                    midrollLoadingTextView = new TextView(context);
                    LinearLayout.LayoutParams layParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    midrollLoadingTextView.setLayoutParams(layParams);
                    midrollLoadingTextView.setTextColor(Color.WHITE);
                    midrollLoadingTextView.setBackgroundColor(Color.BLACK);
                    midrollLoadingTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    midrollLoadingTextView.setPadding(4, 4, 16, 4);
                    midrollLoadingTextView.setGravity(Gravity.CENTER);
                    midrollLoadingTextView.setText(message);
                    midrollLoadingTextView.setTextSize(16);
                    midrollLoadingTextView.setVisibility(View.VISIBLE);
                } else {
                    midrollLoadingTextView.setVisibility(View.VISIBLE);
                    midrollLoadingTextView.setText(message);
                }
                playerView.addView(midrollLoadingTextView);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private WebView showWebView(StyledPlayerView playerView, Context context) {
        Log.d(TAG, "inside showWebView");
        // The web view is wrapped in a RelativeLayout and centred.
        RelativeLayout wrapLayout = new RelativeLayout(context);
        WebView webView = new WebView(context);
        webView.setVisibility(View.VISIBLE);
        webViewInLandscape = false;
        // WebView height is 32% of the device height
        webViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (getDeviceHeight((Activity) this.context) * 0.32));
        webViewParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        wrapLayout.addView(webView, webViewParams);
        playerView.addView(wrapLayout);
        return webView;
    }


    /**
     * Shows the loading message, re-attaches the state listener so the first-play logic runs again
     * after the break, then plays the first tag.
     */
    private void startMidroll(ExoPlayer player, String channelName) {
        try {
            Log.d(TAG, "inside startMidroll");
            if(getAllStreamParameters(channelName) != null)
            showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollLoadingMessage());
            if (player != null) {
                handlePlayerEventListener(context, playerView, player, channelName);
                playMidroll(player, channelName);
            }
        } catch (Exception ex) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "startMidroll", ex.getLocalizedMessage(), 1);
            Log.e(TAG, " " + ex.getMessage());
        }
    }


    /**
     * Runs doHttpCallToPollingUrl after the start delay and then every 3000 ms until stopPolling;
     * with a 15000 ms delay, requests go out at 15 s, 18 s, 21 s and so on. PiP or a null context
     * stops polling instead.
     */
    private void startPollingForMidroll(final ExoPlayer player, final String channelName, long timeIntervalStart) {
        try {
            if (!isInPIPMode && context != null) {
                Log.d(TAG, "Inside startPollingForMidroll");
                pollingStarted = true;
                if (queue == null)
                    queue = Volley.newRequestQueue(context);
                // A new handler replaces the old reference; callers check pollingStarted first so
                // no earlier loop is still posted.
                pollhandler = new Handler();
                pollhandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doHttpCallToPollingUrl(player, channelName, queue);
                        pollhandler.postDelayed(this, 3000);
                    }
                }, timeIntervalStart);
            } else {
                stopPolling();
            }

        } catch (Exception ex) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "startPollingForMidroll", ex.getLocalizedMessage(), 1);
            Log.e(TAG, " " + ex.getMessage());
        }
    }


    /**
     * On 2G both preroll and midrolls are turned off, on 3G only midrolls; the midroll setting is
     * written into the shared model.
     */
    private void stopAdsWhenSlowNetwork(String channelName) {
        try {
            final String networkType = EvvolinStatusInit.getNetworkType();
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
     * Removes every pending poll tick; nothing happens unless a poll was started.
     */
    private void stopPolling() {
        try {
            Log.d(TAG, "inside stopPolling");
            if (pollingStarted)
                if (pollhandler != null) {
                    pollhandler.removeCallbacksAndMessages(null);
                    pollingStarted = false;
                }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Method to update the button'enabled' states when the user select new track
     */
    private void updateButtonVisibility() {
        try {
            if (mStreamQualityIcon != null) {
                // Enabled only with a player and a selector offering tracks.
                mStreamQualityIcon.setEnabled(player != null && TrackSelectionDialog.willHaveContent(trackSelector));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Method to update the Track Selector Parameters
     */
    private void updateTrackSelectorParameters() {
        try {
            if (trackSelector != null) {
                trackSelectorParameters = trackSelector.getParameters();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Releases the audio manager, tells it live audio paused, and drops it.
     */
    public void audioPlayerPause() {
        if (audioPlayerManager != null) {
            audioPlayerManager.release();
            audioPlayerManager.onLiveTVAudioPause();
            audioPlayerManager = null;
        }
    }


    /**
     * Leaves fullscreen: rotates to portrait and swaps the ad containers back when landscape,
     * restores the view and container size through the Util helper, shows system UI and the action
     * bar and resets the icon. Does nothing in web view mode or before the controls are bound.
     */
    public void closeFullScreenMode(Context context, StyledPlayerView playerView, FrameLayout container) {
        try {
            if (!isInWebView && mFullScreenIcon != null) {
                Log.d(TAG, "inside closeFullscreenDialog");
                Activity activity = (Activity) context;
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    if (mAudioPlayerIcon != null)
                        mAudioPlayerIcon.setVisibility(View.GONE);
                    // The ad containers and portrait callback are handled only when a callback is
                    // registered.
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onPortrait();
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
                Util.setPlayerHeightWidth169RatioFullWidth(container);
                ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                if (activity.getActionBar() != null) {
                    activity.getActionBar().show();
                }
                mExoPlayerFullscreen = false;
                mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.player_expand_white));
                setFullscreen(false, (Activity) context);
            }
        } catch (Exception ex) {
            Log.e(TAG, "Exception in closeFullscreenDialog with message: " + ex.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "closeFullscreenDialog", ex.getLocalizedMessage(), 1);
            setErrorCallBack(ex);
            ex.printStackTrace();

        }

    }


    /**
     * Stores the caller's bottom ad container; despite the name it sets rather than returns.
     */
    public void getBottomAdView(RelativeLayout mAdViewBottom) {
        this.mAdViewBottom = mAdViewBottom;
    }


    public void getLandscapeAdView(RelativeLayout mAdViewLandscape) {
        this.mAdViewLandscape = mAdViewLandscape;
    }



    /**
     * Reports new watch time since the last call, capped at 10 s per call. Played 95000 ms after
     * 80000 gives 15000, capped to 10000, so 10 seconds are reported; played 5000 after a rebuild
     * left 80000 gives a negative delta, so 5000 (5 seconds) is reported instead.
     */
    public void getPlayerDuration() {
        try {
            if (player != null) {
                long playedDuration = getPlayerPlayedDuration(player);
                long durationValue = playedDuration - playerDuration;
                if (durationValue < 0) {
                    durationValue = playedDuration;
                } else if (durationValue > 10000) {
                    durationValue = 10000;
                }
                playerDuration = playedDuration;
                if (getExoPlayerCallBack() != null)
                    getExoPlayerCallBack().getPlayerPlayedDuration(durationValue / 1000);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void getTopAdView(RelativeLayout mAdViewTop) {
        this.mAdViewTop = mAdViewTop;
    }


    /**
     * False after an ad click, and below Android N. From Android O it follows the
     * picture-in-picture app op for the given package; on Android N and N_MR1 it is true.
     */
    public Boolean hasPIPModePermission(Context context, String packageName) {
        try {
            if (disablePip) {
                return false;
            } else {
                // Returns Android PIP status mode as Boolean
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, android.os.Process.myUid(), packageName);
                        return mode == AppOpsManager.MODE_ALLOWED;
                    }
                    return true;
                }
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }


    /**
     * Switches back to video only when the user had moved to audio by hand.
     */
    public void isAudioCheck(Context context) {
        // Code to check if Audio is playing manually or not
        if (isAudioPlayingManually) {
            playVideoFromAudio(context);
        }
    }


    /**
     * Only isFullScreen changes the outcome; both values of isFullScreenLayout take the same
     * steps. Fullscreen also sets the web view to the full device height, and leaving it sets 32%.
     */
    public void isInLandscape(boolean isFullScreen, boolean isFullScreenLayout) {
        try {
            if (this.playerView != null && this.context != null) {
                if (isFullScreenLayout) {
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    // Updates the player state when entering or leaving PIP mode
    public void isPlayerInPipMode(Boolean isPipMode) {
        try {
            // Stored before anything else, so the polling and start-signal checks see the new mode
            // at once.
            isInPIPMode = isPipMode;
            if (context != null && playerView != null) {
                if (player != null) {
                    // Entering PiP hides the controller, drops the ads loader, ends any running
                    // midroll (non-VMAP breaks return to content) and stops polling.
                    if (isPipMode && getAllStreamParameters(channelName) != null) {
                        if (isVideoPlaying) {
                            playerView.setUseController(false);
                        }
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
                                if (imaAdsManager != null)
                                    imaAdsManager.discardAdBreak();
                            } else {
                                resumeContent(channelName);
                            }
                            midrollStarted = false;
                        }
                        stopPolling();
                    } else {
                        // Leaving PiP restarts polling with a 15 s delay when midrolls are enabled
                        // and nothing blocks it, and brings the controller back in video mode.
                        if (!isInPIPMode) {
                            if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted && !playerIsPaused) {
                                startPollingForMidroll(player, channelName, 15000);
                            }
                            if (isVideoPlaying) {
                                playerView.setUseController(true);
                            }
                        }
                    }
                }

                if (audioPlayerManager != null) {
                    if (mExoCastIcon != null) {
                        if (!isVideoPlaying)
                            mExoCastIcon.setVisibility(View.GONE);
                    }
                }

                // In PiP the web view fills the window; afterwards it returns to 86% height in
                // landscape or 32% otherwise.
                if (isInPIPMode) {
                    if (webViewParams != null) {
                        webViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        webViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                } else {
                    if (webViewParams != null) {
                        if (webViewInLandscape) {
                            webViewParams.height = (int) (getDeviceHeight((Activity) context) * 0.86);
                            hideSystemUI();
                        } else {
                            webViewParams.height = (int) (getDeviceHeight((Activity) context) * 0.32);
                        }
                        webViewParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                }

            }
        } catch (Exception ex) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "isPlayerInPipMode", ex.getLocalizedMessage(), 1);
            ex.printStackTrace();
        }
    }


    /**
     * Method called when CastSession and CastPlayer is available; switches playback to the cast device
     */
    @Override
    public void onCastSessionAvailable() {
        try {
            if (isVideoPlaying && getAllStreamParameters(channelName) != null) {
                playerView.setUseController(true);
                playerView.showController();
                final boolean[] isCastClicked = {false};
                if (mExoCastIcon != null) {
                    mExoCastIcon.setOnClickListener(v -> {
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "castClicked", "", 1);
                        isCastClicked[0] = true;
                    });
                    CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                    if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                        mExoCastIcon.setVisibility(View.VISIBLE);
                    }
                    mCastContext.addCastStateListener(new CastStateListener() {
                        @Override
                        public void onCastStateChanged(int state) {
                            if (state != CastState.NO_DEVICES_AVAILABLE && mExoCastIcon != null) {
                                mExoCastIcon.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
                CastMediaItem mediaItem = new CastMediaItem.Builder()
                        .setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl()))
                        .setTitle(getAllStreamParameters(channelName).getChromecastTitle())
                        .setMimeType(MimeTypes.APPLICATION_M3U8).build();
                new MediaQueueItem.Builder(mediaItemConverter.toMediaQueueItem(mediaItem)).build();
                if (player != null) {
                    player.getCurrentPosition();
                }
                try {
                    // A non-empty client URL is cast; otherwise the model's plain live URL is cast
                    // rather than the token URL, with an unset start position.
                    if (!clientUrl.isEmpty()) {
                        castPlayer.setMediaItem(new MediaItem.Builder().setUri(Uri.parse(clientUrl)).setMimeType(MimeTypes.APPLICATION_M3U8).build(), C.TIME_UNSET);
                    } else {
                        castPlayer.setMediaItem(new MediaItem.Builder().setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvUrl())).setMimeType(MimeTypes.APPLICATION_M3U8).build(), C.TIME_UNSET);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                mPlayPauseLayout.setVisibility(View.GONE);
                exoPauseCast.setVisibility(View.VISIBLE);
                exoPlayCast.setVisibility(View.GONE);
                exoPlayCast.setOnClickListener(v -> {
                    exoPauseCast.setVisibility(View.VISIBLE);
                    exoPlayCast.setVisibility(View.GONE);
                    castPlayer.setPlayWhenReady(true);
                });
                exoPauseCast.setOnClickListener(v -> {
                    exoPauseCast.setVisibility(View.GONE);
                    exoPlayCast.setVisibility(View.VISIBLE);
                    castPlayer.setPlayWhenReady(false);
                });
                hideLoader();
                showBufferring = false;

                dynamicCastingTextView = new TextView(context);
                LinearLayout.LayoutParams layParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 72);
                dynamicCastingTextView.setLayoutParams(layParams);
                dynamicCastingTextView.setPadding(4, 4, 4, 4);
                dynamicCastingTextView.setBackgroundColor(Color.BLACK);
                dynamicCastingTextView.setTextColor(Color.WHITE);
                dynamicCastingTextView.setGravity(Gravity.CENTER);
                // The label names the current cast device, so a session must be active here.
                CastSession castSession = mCastContext.getSessionManager().getCurrentCastSession();
                dynamicCastingTextView.setText("Playing on " + castSession.getCastDevice().getFriendlyName());
                hideMidrollLoading();
                // The local player is released only after the cast item has been set.
                resetOnCasting();
                playerView.addView(dynamicCastingTextView);
                playerView.showController();
                dynamicCastingTextView.setOnClickListener(v -> playerView.showController());
                mFullScreenIcon.setVisibility(View.GONE);
                mAudioPlayerIcon.setVisibility(View.GONE);
                mStreamQualityIcon.setVisibility(View.GONE);
                if (getExoPlayerCallBack() != null)
                    getExoPlayerCallBack().onCastingStarted();
                if (isCastClicked[0]) {
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "castPlay", "", 1);
                    isCastClicked[0] = false;
                    isCastPlayed = true;
                }
            } else {
                if (mExoCastIcon != null) {
                    mExoCastIcon.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "onCastSessionAvailable", ex.getLocalizedMessage(), 1);
            ex.printStackTrace();
        }
    }



    /**
     * Shows page video in a fullscreen custom view on the activity's decor view and restores the
     * previous system UI and orientation when it closes.
     */
    private class ChromeClient extends WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        ChromeClient() {
        }

        private void showSystemUI() {
            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            if (mCustomView == null) {
                return null;
            }
            // Returns a poster only while a custom view is showing, decoded from the app resources
            // by a fixed numeric resource id.
            return BitmapFactory.decodeResource(context.getApplicationContext().getResources(), 2130837573);
        }

        void hideSystemUI() {
            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout) ((Activity) context).getWindow().getDecorView()).removeView(mCustomView);
            mCustomView = null;
            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
            ((Activity) context).setRequestedOrientation(mOriginalOrientation);
            // The web view's callback must be told the custom view is gone before the reference is
            // dropped.
            mCustomViewCallback.onCustomViewHidden();
            mCustomViewCallback = null;
            showSystemUI();
            closeFullScreenMode(context, playerView, playerView.getOverlayFrameLayout());
            webViewParams.height = (int) (getDeviceHeight((Activity) context) * 0.86);
            webViewInLandscape = false;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show request while one view is up hides the current view instead of
            // stacking another.
            if (mCustomView != null) {
                onHideCustomView();
            } else {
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
        }
    }


    /**
     * Returns to local playback when the cast session ends: restores the controls, then rebuilds
     * through the token fetch or init with preroll disallowed. Without a context it only releases
     * casting.
     */
    @Override
    public void onCastSessionUnavailable() {
        try {
            if (context != null) {
                if (isCastPlayed) {
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "castPlayEnd", "", 1L);
                    isCastPlayed = false;
                }
                mPlayPauseLayout.setVisibility(View.VISIBLE);
                mFullScreenIcon.setVisibility(View.VISIBLE);
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getAudioOnPlayer()) {
                    mAudioPlayerIcon.setVisibility(View.VISIBLE);
                }
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableSettings()) {
                    mStreamQualityIcon.setVisibility(View.VISIBLE);
                } else {
                    mStreamQualityIcon.setVisibility(View.GONE);
                }
                showBufferring = true;
                if (progressBar != null) {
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
                if (getExoPlayerCallBack() != null) {
                    getExoPlayerCallBack().onCastingEnded();
                }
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


    /**
     * Enters fullscreen: rotates to landscape when in portrait and swaps ad containers when a
     * callback is set, then sizes the player view and overlay to 86% of the device height when a
     * landscape ad container exists, otherwise the full height; on a 1080 px screen that is 928 or
     * 1080.
     */
    public void openFullscreenDialog(Context context, FrameLayout overlayFrameLayout) {
        try {
            Log.d(TAG, "inside openFullscreenDialog");
            Activity activity = (Activity) context;
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "fullScreen", "", 1L);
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
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playerView.getLayoutParams();
                params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                if (mAdViewLandscape != null) {
                    params.height = (int) (getDeviceHeight(activity) * 0.86);
                } else {
                    params.height = getDeviceHeight(activity);
                }
                playerView.setLayoutParams(params);
            }
            if (overlayFrameLayout != null) {

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) overlayFrameLayout.getLayoutParams();
                params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                if (mAdViewLandscape != null) {
                    params.height = (int) (getDeviceHeight(activity) * 0.86);
                } else {
                    params.height = getDeviceHeight(activity);
                }
                overlayFrameLayout.setLayoutParams(params);
                overlayFrameLayout.setVisibility(View.VISIBLE);
            }
            // Hides navigation and status bars in immersive mode.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
            if (activity.getActionBar() != null) {
                activity.getActionBar().hide();
            }
            Log.d(TAG, "mFullScreenIcon: " + mFullScreenIcon);
            if (mFullScreenIcon != null)
                mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.player_contract_white));
            mExoPlayerFullscreen = true;
            setFullscreen(true, activity);
        } catch (Exception e) {
            Log.e(TAG, "Exception in openFullscreenDialog with message: " + e.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "openFullscreenDialog", e.getLocalizedMessage(), 1L);
            setErrorCallBack(e);
            e.printStackTrace();
        }
    }


    /**
     * Records the pause even without a player, so a later build pauses again. The player is
     * stopped, not only paused, so resumePlayer must prepare it again; network monitoring and
     * polling stop, and focus is abandoned when not in PiP.
     */
    public void pausePlayer() {
        try {
            playerIsPaused = true;
            if (player != null && context != null) {
                if (playerView != null) {
                    playerView.onPause();
                    player.setPlayWhenReady(false);
                    player.stop();
                    EvvolinNetworkManager.from(context).stop();
                    stopPolling();
                    if (audioManager != null && !isInPIPMode) {
                        audioManager.abandonAudioFocus(audioRequestFocus);
                        audioManager = null;
                    }
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "pausePlayer", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }



    /**
     * Final teardown: sets the global release flag that blocks rebuilds, may show the loaded
     * interstitial, releases player, ads loader, media session and audio manager, and nulls
     * context, after which methods that check context do nothing.
     */
    public void release() {
        Log.d(TAG, "inside release");
        try {
            if (context != null) {
                EvvolinConstants.isPlayerReleased = true;
                initCalled = false;
                if (audioManager != null) audioManager.abandonAudioFocus(audioRequestFocus);
                hideLoader();
                showBufferring = false;
                try {
                    // Web view channels show the interstitial whenever one is loaded and PiP is
                    // off.
                    if (mInterstitialAd != null && getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView() && !isInPIPMode) {
                        Log.d(TAG, "mInterstitialAd");
                        mInterstitialAd.show((Activity) context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (player != null) {
                    try {
                        if (mInterstitialAd != null && !isInPIPMode && getAllStreamParameters(channelName) != null) {
                            // Player channels show it only after enough watch time: a configured
                            // 30 s requires at least 30000 ms from getPlayerPlayedDuration.
                            if (!(getPlayerPlayedDuration(player) < (getAllStreamParameters(channelName).getVideoplayDurationForInterstitalInSecs() * 1000))) {
                                Log.d(TAG, "inside release getTimePlayerPlayed" + getPlayerPlayedDuration(player));
                                mInterstitialAd.show((Activity) context);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (adsLoader != null) adsLoader.release();
                    player.release();
                    player = null;
                    trackSelector = null;
                }
                stopPolling();
                if (mediaRouter != null) {
                    mediaRouter.removeCallback(mediaRouterCallback);
                }

                if (mediaSession != null) {
                    mediaSession.release();
                }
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
    }


    /**
     * Releases the audio manager but keeps the reference.
     */
    public void releaseAudioPlayer() {
        if (audioPlayerManager != null) {
            audioPlayerManager.release();
        }
    }


    /**
     * Undoes pausePlayer: restarts network monitoring, prepares and plays, and requests focus
     * again. A break that was running restarts polling after 100 ms; otherwise, outside a preroll,
     * playback jumps to the live edge.
     */
    public void resumePlayer() {
        try {
            playerIsPaused = false;
            disablePip = false;
            Log.e("isAudioPlayingManually", "" + isAudioPlayingManually);
            if (player != null && context != null && playerView != null) {
                autoPlayOnInternetConnection();
                player.prepare();
                playerView.onResume();
                player.setPlayWhenReady(true);
                AudioFocusManagerForPip(context);
                if (midrollStarted && getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted) {
                    startPollingForMidroll(player, channelName, 100L);
                } else if (!prerollStarted) {
                    player.seekToDefaultPosition();
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "resumePlayer", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }


    /**
     * Stored in a static field, so it replaces the callback for every instance.
     */
    public void setExoPlayerCallBack(VidExoPlayerCallBack callBack) {
        vidExoPlayerCallBack = callBack;
    }


    /**
     * Stops and clears the player without releasing it, shows the PiP error overlay and stops
     * polling.
     */
    public void showErrorAndReleaseInPIP(String message) {
        Log.d(TAG, "inside releaseInternally");
        initCalled = false;
        if (player != null) {
            player.stop();
            player.clearMediaItems();
            stopPolling();
        }
        showErrorInPip(context, playerView, message);
        stopPolling();
    }


    /**
     * Switches the instance to another channel. With no local player and no cast playing, an audio
     * session is released, or a web view channel reloads its page. Otherwise casting ends, the
     * player is reset and the new channel plays through the token fetch or init, or its web view
     * loads.
     */
    public void startWithNewChannel(String channelName) {
        try {
            Log.d(TAG, "startWithNewChannel " + playerView);
            if (context != null) {
                if (playerView != null) {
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
                    // The cast player counts as active only while it is set to play.
                    if (player == null && (castPlayer == null || !castPlayer.getPlayWhenReady())) {
                        if (audioPlayerManager != null) {
                            releaseInternally();
                        } else {
                            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                                if (webView != null)
                                    webView.destroy();
                                setupWebView(playerView, context);
                            }
                        }
                    } else {
                        Log.d(TAG, "startWithNewChannel player != null");
                        if (mCastContext != null) {
                            mCastContext.getSessionManager().endCurrentSession(true);
                        }
                        PlayerManagerStyledPlayer.this.resetOnCasting();
                        if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getEnableWebView()) {
                            if (getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                                getLiveTvUrlUsingToken(context, playerView, channelName, true, false);
                            } else {
                                getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                                init(context, playerView, channelName, true);
                            }
                        } else {
                            releaseInternally();
                            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                                if (webView != null)
                                    webView.destroy();
                                setupWebView(playerView, context);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Hides the spinner when a page finishes and decides how page links open.
     */
    class myWebClient extends WebViewClient {
        StyledPlayerView playerView;
        Context context;

        private myWebClient(StyledPlayerView playerView, Context context) {
            this.context = context;
            this.playerView = playerView;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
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

                // Web links open in an external app; anything else loads its path in the web view
                if (request.getUrl().getPath() != null && (request.getUrl().toString().startsWith("http://") || request.getUrl().toString().startsWith("https://"))) {

                    view.getContext().startActivity(

                            new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString())));

                } else {

                    view.loadUrl(request.getUrl().toString());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning true means the web view never loads a request on its own; only the
            // explicit loadUrl above does.
            return true;        }
    }
}

package com.evvolin.livemidroll.evvolinPlayerManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.cast.framework.CastContext;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.Util;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.evvolinExoCast.DefaultMediaItemConverter;
import com.evvolin.screen_handler.UpdateServices;

import java.util.ArrayList;

/**
 * Listens to both the local player and the cast session. The player and castPlayer are static, so
 * every instance shares them.
 */
public class PlayerManagerStyledPlayer implements Player.Listener, SessionAvailabilityListener {
    private static final String TAG;
    String audioPlayUrl = "";
    private static ExoPlayer player;
    private StyledPlayerView playerView;
    private TextView liveButton;
    private long playerDuration;
    private boolean isLivePlaying;
    private boolean showBufferring;
    private boolean isInternetAvailable;
    private ConstraintLayout controlView;
    private DataSource.Factory dataSourceFactory;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private DefaultTrackSelector.ParametersBuilder builder;
    private ImaAdsLoader adsLoader;
    private boolean initCalled;
    private String channelName;
    private Context context;
    private ImageView mFullScreenIcon;
    private boolean playerInView;
    private TextView midrollLoadingTextView;
    private boolean playerIsPaused;
    private static boolean fromAudioToVideo;
    public static boolean isVideoPlaying;
    private boolean initPlayerManagerCalled;
    private Boolean disableAds;
    private Boolean disablePreroll;
    private InterstitialAd mInterstitialAd;
    private EvvolinStyledAudioPlayerManager audioPlayerManager = null;
    private ImageView exoPlayCast;
    private ImageView exoPauseCast;
    private boolean isDisableAdsFromClient;
    private boolean isPlayedFirstTime;
    public static CastPlayer castPlayer;
    private AudioManager audioManager;
    private ImageView mAudioPlayerIcon;
    private CastContext mCastContext;
    private MediaRouteButton mExoCastIcon;
    private ConstraintLayout mPlayPauseLayout;
    private MediaRouteSelector mSelector;
    private ImageView mStreamQualityIcon;
    private ImageView mVideoPlayerIcon;
    private DefaultMediaItemConverter mediaItemConverter;
    private MediaRouter mediaRouter;
    private MediaSessionCompat mediaSession;
    private ProgressBar progressBar;
    private Boolean isLivePlayEventPassed;
    private Boolean isAutoPlay;
    private String clientUrl;
    private String clientPreRollAdd;
    private ArrayList<String> clientMidRollAdd;
    private Boolean mExoPlayerFullscreen;
    private final MediaRouter.Callback mediaRouterCallback;

    MediaItem mediaItem;

    private void hideLoader() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void hideMidrollLoading(){
        try {
            Log.d(TAG, "inside hideMidrollLoading");

            // Removes the view and clears the field, so a repeated call does nothing.
            if (this.midrollLoadingTextView != null) {
                this.playerView.removeView(this.midrollLoadingTextView);
                this.midrollLoadingTextView = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The context must be an Activity. Sticky immersive mode hides the bars and lets them reappear
     * only briefly after a swipe.
     */
    private void hideSystemUI() {
        ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    private void init(Context context, StyledPlayerView playerView, String channelName, boolean allowPreRoll) {
        try {
            if(getAllStreamParameters(channelName) == null)
                return;
            this.channelName = channelName;
            AudioFocusManagerForPip(context);
            // Audio focus and channelName are refreshed on every call, but the player is built
            // only once per instance.
            if (initCalled) {
                Log.d(TAG+"PD", "returning from initCalled since initCalled is " + initCalled);
                return;
            }
            playerDuration = 0;
            // initCalled is set before the config check below, so it is already true when init
            // returns early for an unfinished config.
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
            // The provider hands back the adsLoader field for every ad tag URI, so adsLoader must
            // already be assigned when a preroll item is prepared.
            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                    .setAdsLoaderProvider(adTagUri -> adsLoader)
                    .setAdViewProvider(playerView);
            // Whether extension decoders are preferred comes from the host activity's intent and
            // defaults to false.
            RenderersFactory renderersFactory = Util.buildRenderersFactory(context, ((Activity) context).getIntent().getBooleanExtra("prefer_extension_decoders", false));

            // The player is static and shared by all instances, so the previous one is released
            // before a new one is built. Otherwise two players would hold decoders and audio at
            // once.
            if (player != null) {
                player.release();
            }
            // Initialise the ExoPlayer Instance with the most basic configuration
            player = new ExoPlayer.Builder(context, renderersFactory).setMediaSourceFactory(mediaSourceFactory)
                    .setTrackSelector(trackSelector)
                    .build();
            playerView.setPlayer(player);
            prerollAdsListener(player, context, channelName);

            // Set Player Reference
            adsLoader.setPlayer(player);
            Log.i("Url Live", getAllStreamParameters(channelName).getLivetvTokenUrl());
            Log.i("preRollAdd Live", getAllStreamParameters(channelName).getPrerollAdtag());
            Log.i("midRollAdd Live", getAllStreamParameters(channelName).getMidrollAdtag().toString());

            // Build a media item
            audioPlayUrl = getAllStreamParameters(channelName).getLivetvTokenUrl();
            // The preroll tag is left off when the config tag is empty, when switching back from
            // audio, when the caller disallows preroll, or when both disableAds and disablePreroll
            // are set; otherwise the preroll tag is attached as the item's ads configuration.
            if(getAllStreamParameters(channelName) != null &&
                    getAllStreamParameters(channelName).getPrerollAdtag().isEmpty() ||
                    fromAudioToVideo ||
                    !allowPreRoll ||
                    (disableAds && disablePreroll) ){
                mediaItem = new MediaItem.Builder().setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl())).build();
            }else {
                mediaItem = new MediaItem.Builder().setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl()))
                    .setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(Uri.parse(getAllStreamParameters(channelName).getPrerollAdtag())).build())
                    .build();
            }


            player.setMediaItem(mediaItem);
            player.prepare();
            player.setPlayWhenReady(isAutoPlay);
            player.addListener(this);
            // Keeps a pause made before this rebuild, because playWhenReady above would otherwise
            // restart playback.
            if(playerIsPaused){
                pausePlayer();
            }
            // Resets the live-play event flag for the newly started stream.
            isLivePlayEventPassed = false;
            isLivePlaying = true;

            // The media session lets system media controls and headset buttons drive the player.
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
            Handler audioPostHandler = new Handler();
            // This task runs every 3000 ms on the looper of the thread that called init. It keeps
            // rescheduling itself while either the video player or the audio player manager
            // exists, and stops once both are null.
            audioPostHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Hides the spinner only once playback is requested, live, online and not
                        // buffering.
                        if(progressBar != null && progressBar.getVisibility() == View.VISIBLE &&
                                player != null && player.getPlayWhenReady() && isLivePlaying && isInternetAvailable &&
                                !showBufferring) {
                            hideLoader();
                            showBufferring = false;
                        }
                        if(player != null && player.getPlayWhenReady()) {
                            if (audioManager != null) {
                                // Audio focus is re-requested on each tick while playback is
                                // requested, so focus lost to another app is taken back.
                                AudioFocusManagerForPip(context);
                            }
                        }

                        // Switches the audio animation on or off to match whether the audio player
                        // is playing.
                        if(audioPlayerManager != null){
                            if(audioPlayerManager.isAudioPlaying()){
                                showGif(context, true);
                            }else{
                                showGif(context, false);
                            }
                        }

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
            // Controls hide after 3 seconds, or on the next touch.
            playerView.setControllerShowTimeoutMs(3000); //Show controls for 3 sec only.
            playerView.setControllerHideOnTouch(true);

            exoPlayCast = controlView.findViewById(R.id.play_cast);
            exoPlayCast.setVisibility(View.GONE);
            exoPauseCast = controlView.findViewById(R.id.pause_cast);
            exoPauseCast.setVisibility(View.GONE);

            controlView.setElevation(48);
            // When casting is disabled, the cast button is hidden and its field is set to null, so
            // code that uses it must check for null.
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

            // Live streams have no seeking buttons, so rewind and fast-forward are hidden.
            rewindButton.setVisibility(View.GONE);
            forwardButton.setVisibility(View.GONE);

            liveButton.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // Jumps to the live edge only when the player is more than 30 seconds behind,
                    // then brings back the red live indicator.
                    if (player != null && !isPlayerLive(player)) {
                        player.seekToDefaultPosition();
                        liveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.evvolin_red_circle, 0, 0, 0);
                        liveButton.setTextColor(Color.parseColor("#FFFFFF"));

                    }
                }
            });
            // Duration, progress and position are hidden because a live stream shows no timeline.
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
                    // mExoPlayerFullscreen is unboxed here, so it must be set before this button
                    // is tapped.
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

    private boolean isPlayerLive(ExoPlayer player){
        // Compares whole seconds behind the end of the live window. For example, duration 120500
        // ms and position 95000 ms give 120 - 95 = 25, which is within 30, so the player counts as
        // live.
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

    private void initPlayerManager(StyledPlayerView view, Context context, String channel) {
        Log.e("channelName", channel);
        try {
            // A channel without stream parameters, or a missing context or view, only hides the
            // loader and shows a toast.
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
                    // The midroll limit follows the client list. For example, three client tags
                    // give a maximum of three midrolls.
                    getAllStreamParameters(channel).setMaxMidrollAds(clientMidRollAdd.size());
                }
                if (clientUrl != null && !clientUrl.isEmpty()) {
                    getAllStreamParameters(channel).setLivetvTokenUrl(clientUrl);
                }
                // Runs after the client overrides, so disabling ads also clears a preroll tag the
                // client supplied.
                if (isDisableAdsFromClient) {
                    getAllStreamParameters(channel).setPrerollAdtag("");
                    getAllStreamParameters(channel).setDisableMidrollAdtags(true);
                }

                try {
                    // A failure to start the service is logged and does not stop setup.
                    this.context.startService(new Intent(this.context, UpdateServices.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Releases any VOD or earlier live cast player before creating a new one, so only
                // one cast player is listening to the session.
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
                // Only routes that support remote playback are discovered and offered on the cast
                // button.
                mSelector = new MediaRouteSelector.Builder()
                        .addControlCategory("android.media.intent.category.REMOTE_PLAYBACK")
                        .build();
                mediaItemConverter = new DefaultMediaItemConverter();

                Log.d(TAG, "isConfigReadingCompleted: " + EvvolinConstants.isConfigReadingCompleted);
                autoPlayOnInternetConnection();
                mediaRouter.addCallback(mSelector, mediaRouterCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
                MobileAds.initialize(context);

                // This guard comes after the cast, analytics and route setup, so those parts run
                // on every call. Only the steps below run once.
                if (initPlayerManagerCalled) {
                    Log.d(TAG + "PD", "returning from initPlayerManager since initPlayerManagerCalled is true");
                    return;
                }
                // Wait for the config before building the player
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    EvvolinStatusInit.readConfig(context, channelName);
                    return;
                }
                initPlayerManagerCalled = true;
                stopAdsWhenSlowNetwork(channel);
                dataSourceFactory = new DefaultDataSourceFactory(context,
                        com.google.android.exoplayer2.util.Util.getUserAgent(context, "Evvolin Library " + context.getPackageName()));

                // The interstitial is loaded only when it is enabled and has a non-empty AdMob id.
                // The field stays null on failure, so any code using it must check for null.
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

                // With token auth, the URL is fetched before the player starts. Without it, the
                // plain URL is copied into the token URL field, because init always reads the
                // token URL.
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

    /**
     * Logs the client-supplied values and the SDK settings in use for this session.
     */
    private void logPrint() {
        Log.i("Client Url Live", clientUrl);
        Log.i("Client preRollAdd Live", clientPreRollAdd);
        Log.i("Client midRollAdd Live", clientMidRollAdd.toString());
        Log.i("ImplementationDate Live", EvvolinConstants.sdkImplementationDate);
        Log.i("Client disable add Live", "" + isDisableAdsFromClient);
        Log.i("Client Auto Play Live", "" + isAutoPlay);
    }

}

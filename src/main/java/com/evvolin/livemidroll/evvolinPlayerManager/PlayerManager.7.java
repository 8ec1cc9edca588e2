package com.evvolin.livemidroll.evvolinPlayerManager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.Util;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;

/**
 * Handles player events and cast session availability for one live channel. The ExoPlayer instance
 * is static, so it is shared by every PlayerManager, and the most recent init owns it.
 */
public class PlayerManager implements Player.Listener, SessionAvailabilityListener {

    private static final String TAG = PlayerManager.class.getSimpleName();

    /**
     * This field is static and shared across instances. init releases any existing player before
     * building a new one, so only one player holds decoders at a time.
     */
    private static SimpleExoPlayer player;
    private TextView midrollLoadingTextView;
    private LinearLayout mPlayPauseLayout;
    private ProgressBar progressBar;
    /**
     * This flag is static and survives across instances. While it is true, init builds the media
     * item without a preroll ad tag, so switching back from audio does not replay the preroll.
     */
    private static boolean fromAudioToVideo = false;
    MediaItem mediaItem;
    private Context context;
    private PlayerView playerView;
    private boolean isInternetAvailable;
    private TextView liveButton;
    private MediaRouteButton mExoCastIcon;
    private ImageView mStreamQualityIcon;
    private ImageView mAudioPlayerIcon;
    private ImageView mVideoPlayerIcon;
    private FrameLayout mFullScreenButton;
    private ImageView mFullScreenIcon;
    private MediaSessionCompat mediaSession;
    private Boolean mExoPlayerFullscreen;
    private String clientUrl;
    private boolean initCalled;
    private boolean playerInView = false;
    private RelativeLayout controlView;
    private MediaRouteSelector mSelector;
    private ImageView exoPlayCast, exoPauseCast;

    String audioPlayUrl = "";
    private EvvolinAudioPlayerManager audioPlayerManager = null;
    private String channelName;

    private Boolean isLivePlayEventPassed;

    private Handler handlerTotalLive;

    private boolean playerIsPaused;
    private boolean isPlayedFirstTime;
    private boolean pollingStarted;
    private long playerDuration;
    private boolean midrollStarted;
    private boolean prerollStarted;
    private boolean isPause;
    private boolean isAutoPlay;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private DefaultTrackSelector.ParametersBuilder builder;
    private boolean showBufferring;
    private boolean isLivePlaying;

    private void hideSystemUI() {
        ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * This method returns early when the channel has no stream parameters. The initCalled guard
     * turns repeat calls into no-ops, except for the channelName and audio focus updates placed
     * before it. Exceptions are logged, reported and passed to the error callback, and are never
     * rethrown.
     */
    private void init(Context context, PlayerView playerView, String channelName, boolean enablePreroll) {
        try {
            if (getAllStreamParameters(channelName) == null) {
                return;
            }

            // These two lines run before the initCalled guard on purpose, so a repeat call still
            // refreshes the channel and re-requests audio focus.
            this.channelName = channelName;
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
            builder = new DefaultTrackSelector.ParametersBuilder(context);
            trackSelectorParameters = builder.build();
            trackSelector = new DefaultTrackSelector(context);
            trackSelector.setParameters(trackSelectorParameters);
            // The ads loader provider ignores the ad tag URI and always returns the same
            // adsLoader. The ad view provider is playerView, so IMA draws its ad UI over the
            // player view.
            DefaultMediaSourceFactory mediaSourceFactory =
                    new DefaultMediaSourceFactory(dataSourceFactory)
                            .setAdsLoaderProvider(unusedAdTagUri -> adsLoader)
                            .setAdViewProvider(playerView);


            RenderersFactory renderersFactory = Util.buildRenderersFactory(context, ((Activity) context).getIntent().getBooleanExtra("prefer_extension_decoders", false));
            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "playerLoad", "", 1L);

            // Release the previous shared player before replacing it. Otherwise its codecs and
            // surfaces stay allocated.
            if (player != null) {
                player.release();
            }
            // Instantiate a `SimpleExoPlayer`.
            player = new SimpleExoPlayer.Builder(context, renderersFactory)
                    .setMediaSourceFactory(mediaSourceFactory)
                    .setTrackSelector(trackSelector)
                    .build();


            playerView.setPlayer(player);

            prerollAdsListener(player, context, channelName);

            // Set the player on the AdsLoader.
            adsLoader.setPlayer(player);

            // A non-empty clientUrl overwrites the token URL stored in the channel's stream
            // parameters. Later reads of that URL, including audioPlayUrl, see the override.
            if (clientUrl != null && !clientUrl.isEmpty()) {
                getAllStreamParameters(channelName).setLivetvTokenUrl(clientUrl);
            }
            Log.i("Url Live", getAllStreamParameters(channelName).getLivetvTokenUrl());
            Log.i("preRollAdd Live", getAllStreamParameters(channelName).getPrerollAdtag());
            Log.i("midRollAdd Live", getAllStreamParameters(channelName).getMidrollAdtag().toString());
            audioPlayUrl = getAllStreamParameters(channelName).getLivetvTokenUrl();

            // Play with no preroll when any of these holds: the preroll tag is empty, we are
            // returning from audio, the caller disabled preroll, or both disableAds and
            // disablePreroll are set. disableAds and disablePreroll are unboxed only when all
            // earlier clauses are false.
            if ((getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getPrerollAdtag().isEmpty()) ||
                    fromAudioToVideo || !enablePreroll || (disableAds && disablePreroll)) {
                mediaItem = new MediaItem.Builder()
                        .setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl())).build();
            } else {
                mediaItem = new MediaItem.Builder()
                        .setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl()))
                        .setAdTagUri(Uri.parse(getAllStreamParameters(channelName).getPrerollAdtag())).build();
            }

            // Set the media item to be played.
            player.setMediaItem(mediaItem);
            // Prepare the player.
            player.prepare();

            if (isAutoPlay) {
                player.setPlayWhenReady(true); // start playing when the player is ready
            } else {
                player.setPlayWhenReady(false);
            }

            player.addListener(this);

            // A pause requested before init finished is applied here, after prepare, so the
            // prepared player stays paused.
            if (playerIsPaused) { // pause() was already requested, so pause immediately
                pausePlayer();
            }
            isLivePlayEventPassed = false;
            isLivePlaying = true;
            // The connector exposes the player to system media controls. The session must be
            // active for those controls to reach it.
            mediaSession = new MediaSessionCompat(context, "com.evvolin.livemidroll");

            final MediaSessionConnector mediaSessionConnector = new MediaSessionConnector(mediaSession);
            mediaSessionConnector.setPlayer(player);
            mediaSession.setActive(true);

            handlePlayerEventListener(context, playerView, player, channelName);

            Log.d(TAG, "playerView: " + this.playerView);

            initFullScreenButton(context, playerView, playerView.getOverlayFrameLayout(), player);
            initFullScreenDialog(context);

            // Every 3 seconds: hide a stale loader, refresh audio focus and the audio gif
            final Handler audioPostHandler = new Handler();
            // This runnable reposts itself every 3000 ms as long as player or audioPlayerManager
            // is non-null. An exception thrown before the repost ends the loop.
            audioPostHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (progressBar != null) {
                            // Hide the loader only while content is meant to play, live playback
                            // is flagged, the network is up and no buffering indicator is
                            // requested. This keeps a stale spinner from lingering.
                            if (progressBar.getVisibility() == View.VISIBLE && player != null && player.getPlayWhenReady()
                                    && isLivePlaying && isInternetAvailable && !showBufferring) {
                                hideLoader();
                                showBufferring = false;
                            }
                        }

                        if (player != null) {
                            if (player.getPlayWhenReady() && audioManager != null) {
                                // Audio focus is re-requested on every tick while playback is
                                // intended, so focus lost to another app is reclaimed.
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
                        if (player != null || audioPlayerManager != null) {
                            audioPostHandler.postDelayed(this, 3000L);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            }, 3000L);
            // Starts counting live watch time for this channel. The pause button stops that count
            // by clearing handlerTotalLive.
            incrementTotalLiveWatchDuration(channelName);
        } catch (Exception ex) {
            Log.e(TAG, "exception from init with message: " + ex.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "init", ex.getLocalizedMessage(), 1L);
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
            // ARGB 0x66 alpha is 102/255, which gives a black scrim of about 40% over the video.
            controlView.setBackgroundColor(Color.parseColor("#66000000"));
            // The controller stays visible during ads. It hides 3 s after the last interaction,
            // and a tap also hides it.
            playerView.setControllerHideDuringAds(false);
            playerView.setControllerShowTimeoutMs(3000);
            playerView.setControllerHideOnTouch(true);

            exoPlayCast = controlView.findViewById(R.id.play_cast);
            exoPlayCast.setVisibility(View.GONE);
            exoPauseCast = controlView.findViewById(R.id.pause_cast);
            exoPauseCast.setVisibility(View.GONE);

            // Branch order matters. The first branch runs whenever no ad is playing and content is
            // stopped, whatever the value of playerIsPaused. If the player was paused during a
            // preroll, it is rebuilt through initPlayerManager rather than resumed.
            exo_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                                        // Polls every 15000 ms for a midroll start and only when
                                        // midroll ad tags are enabled. pollingStarted prevents a
                                        // second poller.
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
                    // Only content playback is paused here; taps during an ad or while stopped are
                    // ignored. Pausing also stops midroll polling and the watch-duration timer.
                    if (!player.isPlayingAd() && player.isPlaying()) {
                        isPause = true;
                        player.setPlayWhenReady(false);
                        stopPolling();
                        handlerTotalLive.removeCallbacksAndMessages(null);
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "pause", "", 1L);
                    }
                }
            });
            // The raised elevation draws the controller above sibling views at lower elevation,
            // such as the ad overlay.
            controlView.setElevation((float) 48.0);


            // When casting is disabled, the icon is hidden and the field is set to null. Any later
            // use of mExoCastIcon must check for null.
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableCastPlayer()) {
                mExoCastIcon = controlView.findViewById(R.id.exo_cast_icon);
                mExoCastIcon.setVisibility(View.VISIBLE);
                mExoCastIcon.setRouteSelector(mSelector);
            } else {
                mExoCastIcon = controlView.findViewById(R.id.exo_cast_icon);
                mExoCastIcon.setVisibility(View.GONE);
                mExoCastIcon = null;
            }

            mStreamQualityIcon = controlView.findViewById(R.id.stream_quality_icon);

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


            // On a live stream, seekToDefaultPosition jumps to the live edge. The red-dot style is
            // applied only when the player was behind live.
            liveButton.setOnClickListener(v -> {
                if (exoPlayer != null && !isPlayerLive(exoPlayer)) {
                    exoPlayer.seekToDefaultPosition();
                    liveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.evvolin_red_circle, 0, 0, 0);
                    liveButton.setTextColor(Color.parseColor("#FFFFFF"));
                }
            });
            // Live content has no meaningful duration or position. The time bar is INVISIBLE
            // rather than GONE, so it keeps its layout space.
            durationView.setVisibility(View.GONE);
            timeBar.setVisibility(View.INVISIBLE);
            positionView.setVisibility(View.GONE);
            updateButtonVisibility();
            mStreamQualityIcon.setOnClickListener(v -> {
                setVideoQualitySelector();
            });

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
            mFullScreenButton.setOnClickListener(v -> {

                // mExoPlayerFullscreen is a Boolean that is unboxed here. It must be non-null by
                // the time the button is tapped.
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

    private void hideLoader() {

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }


    /**
     * The midroll text overlay is removed and the reference cleared, so repeat calls do nothing.
     * Exceptions are swallowed.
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

    private Boolean disableAds;
    private Boolean disablePreroll;
    private ImaAdsLoader adsLoader;
    private AudioManager audioManager;

    private DefaultTrackSelector trackSelector;

    private DataSource.Factory dataSourceFactory;

}

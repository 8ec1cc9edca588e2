package com.evvolin.livemidroll.evvolinPlayerManager;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.mediarouter.app.MediaRouteButton;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.evvolinExoCast.CastMediaItem;
import com.evvolin.livemidroll.evvolinExoCast.DefaultMediaItemConverter;
import com.evvolin.networkcheck.EvvolinNetworkManager;

/**
 * Drives the live player across local playback, cast sessions, midroll ads, fullscreen and PiP. It
 * receives player events and cast session availability.
 */
public class PlayerManager implements Player.Listener, SessionAvailabilityListener {

    //CastPlayer
    public static CastPlayer castPlayer;
    //Audio Manager
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioRequestFocus;
    //FullScreen Value
    private Boolean mExoPlayerFullscreen;
    private FrameLayout mFullScreenButton;
    private ImageView mFullScreenIcon;

    //AudioIcon Field
    private ImageView mAudioPlayerIcon;
    private ImageView mStreamQualityIcon;

    //CastIcon Field
    private MediaRouteButton mExoCastIcon;
    private CastContext mCastContext;
    private DefaultMediaItemConverter mediaItemConverter;
    private ImageView exoPlayCast;
    private ImageView exoPauseCast;
    private TextView dynamicCastingTextView;

    //Player Control
    private LinearLayout mPlayPauseLayout;

    //Ads Field
    private ImaAdsLoader adsLoader;
    private AdsManager imaAdsManager;

    //AdsView
    private RelativeLayout mAdViewBottom;
    private RelativeLayout mAdViewLandscape;
    private RelativeLayout mAdViewTop;


    private ProgressBar progressBar;
    private Context context;
    private PlayerView playerView;
    private int noOfAds;

    private RelativeLayout.LayoutParams webViewParams;
    private boolean webViewInLandscape;

    //Player Values
    private boolean playerIsPaused;//Variable for checking player pause
    private boolean isInPIPMode;//Variable for checking PiP Mode
    private boolean isAudioPlayingManually;
    private boolean showBufferring;

    private boolean isCastPlayed;//Variable used when user start from cast icon
    private boolean isLivePlaying;
    private boolean initCalled;
    private String channelName;
    private boolean pollingStarted;
    private boolean midrollStarted;


    //Handler for duration
    private Handler handlerTotalLive;
    /**
     * Starts at 1, so the first tick makes it 2.
     */
    private int totalLiveDuration = 1;

    private static final String TAG;
    private boolean disablePip;

    public static boolean isVideoPlaying;

    /**
     * Static, so every instance shares this player.
     */
    private static SimpleExoPlayer player;

    private EvvolinAudioPlayerManager audioPlayerManager = null;
    private long playerDuration;

    public void getTopAdView(RelativeLayout mAdViewTop) {
        this.mAdViewTop = mAdViewTop;

    }

    //Check PIPMode Permission
    public Boolean hasPIPModePermission(Context context, String packageName) {
        try {
            if (disablePip) {
                return false;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                            android.os.Process.myUid(), packageName) == AppOpsManager.MODE_ALLOWED;
                }
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {

            e.printStackTrace();
            return false;
        }
    }

    /**
     * Counts up once a second and sends an analytics event whenever the counter is a multiple of
     * the configured interval. The counter starts at 1, so with an interval of 60 the first event
     * comes after 59 ticks, then every 60. The interval must be non-zero, because a zero value
     * makes the modulo throw ArithmeticException inside the runnable.
     */
    public void incrementTotalLiveWatchDuration(final String chName) {
        Log.e("chName", "" + chName);
        // A Handler built with no Looper binds to the calling thread, so this must be called on a
        // thread that has a Looper, such as the main thread.
        handlerTotalLive = new Handler();
        handlerTotalLive.postDelayed(new Runnable() {
            @Override
            public void run() {

                totalLiveDuration = totalLiveDuration + 1;
                if (totalLiveDuration % getAllStreamParameters(chName).getTotal_live_watch_duration_in_secs().intValue() == 0) {
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "totalLiveWatchDurationSecs", chName, getAllStreamParameters(chName).getTotal_live_watch_duration_in_secs().intValue());
                }
                // The runnable reposts itself through the field, so it keeps ticking until
                // callbacks on that handler are removed.
                handlerTotalLive.postDelayed(this, 1000);
            }
        }, 1000);
    }

    public void isAudioCheck(Context context) {
        if (isAudioPlayingManually) {
            playVideoFromAudio(context);
        }
    }

    /**
     * Enters or leaves fullscreen together with the matching web view height mode. Both scaleToFit
     * branches currently act the same.
     */
    public void isInLandscape(boolean isFullScreen, boolean scaleToFit) {
        try {

            if (playerView != null && context != null) {
                if (scaleToFit) {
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

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    //Check Player In PIPMode
    public void isPlayerInPipMode(final Boolean isPIPMode) {
        try {
            isInPIPMode = isPIPMode;
            if (context != null && playerView != null) {
                if (player != null) {
                    if (isInPIPMode && getAllStreamParameters(channelName) != null) {

                        if (isVideoPlaying)
                            playerView.setUseController(false);
                        hideMidrollLoading();
                        if (adsLoader != null) {
                            adsLoader.release();
                            adsLoader = null;
                        }

                        // A midroll break is in progress. VMAP streams discard the current ad
                        // break through the ads manager, and other streams resume content
                        // directly. noOfAds is reset to the configured maximum for the next break.
                        if (midrollStarted && !isLivePlaying) {
                            showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());
                            noOfAds = getAllStreamParameters(channelName).getMaxMidrollAds();

                            if (adsLoader != null) {
                                adsLoader.release();
                                adsLoader = null;
                            }
                            Log.d(TAG, "Resuming content");
                            if (getAllStreamParameters(channelName).getIsVmap()) {
                                if (imaAdsManager != null) {
                                    imaAdsManager.discardAdBreak();
                                }
                            } else {
                                resumeContent(channelName);
                            }
                            midrollStarted = false;
                        }
                        stopPolling();
                    } else if (!isInPIPMode) {
                        if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getDisableMidrollAdtags()) {
                            if (!pollingStarted && !playerIsPaused) {
                                startPollingForMidroll(player, channelName, 15000);
                            }
                        }
                        if (isVideoPlaying)
                            playerView.setUseController(true);
                    }
                }
                if (audioPlayerManager != null) {
                    if (mExoCastIcon != null && !isVideoPlaying) {
                        mExoCastIcon.setVisibility(View.GONE);
                    }
                }

                if (isInPIPMode) {
                    if (webViewParams != null) {
                        webViewParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                        webViewParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    }
                } else {
                    // Outside PiP the web view height is a fraction of the device height. For a
                    // 1080 px device that is 928 px in landscape (0.86) and 345 px in portrait
                    // (0.32). The cast to Activity requires context to be an Activity.
                    if (webViewParams != null) {
                        if (webViewInLandscape) {
                            webViewParams.height = (int) ((getDeviceHeight((Activity) context)) * 0.86);
                            hideSystemUI();
                        } else {
                            webViewParams.height = (int) ((getDeviceHeight((Activity) context)) * 0.32);
                        }
                        webViewParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    }
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "isPlayerInPipMode", e.getLocalizedMessage(), 1);
            e.printStackTrace();
        }


    }

    //Available Cast Session
    @Override
    public void onCastSessionAvailable() {
        try {

            if (isVideoPlaying && getAllStreamParameters(channelName) != null) {
                playerView.setUseController(true);
                playerView.showController();
                // A one-element array, because the click lambda can only capture effectively final
                // locals.
                final boolean[] castClickedVal = {false};
                if (mExoCastIcon != null) {
                    mExoCastIcon.setOnClickListener(view -> {
                        castClickedVal[0] = true;
                    });
                    CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                    // The cast button is shown only when some cast device exists. The listener
                    // below reveals it later if devices appear.
                    if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                        mExoCastIcon.setVisibility(View.VISIBLE);
                    }
                    mCastContext.addCastStateListener(new CastStateListener() {
                        @Override
                        public void onCastStateChanged(int newState) {
                            if (newState != CastState.NO_DEVICES_AVAILABLE) {
                                if (mExoCastIcon != null) {
                                    mExoCastIcon.setVisibility(View.VISIBLE);

                                }
                            }
                        }
                    });
                }
                CastMediaItem castMediaItem = new CastMediaItem.Builder()
                        .setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl()))
                        .setTitle(getAllStreamParameters(channelName).getChromecastTitle())
                        .setMimeType(MimeTypes.APPLICATION_M3U8)
                        .build();
                MediaQueueItem item = new com.google.android.gms.cast.MediaQueueItem.Builder(mediaItemConverter.toMediaQueueItem(castMediaItem)).build();
                long castPosition = 0;
                if (player != null) {
                    castPosition = player.getCurrentPosition();
                }
                try {
                    // TIME_UNSET starts the cast player at its default position. A failure here is
                    // swallowed so the cast controls and banner below are still set up.
                    castPlayer.setMediaItem(new MediaItem.Builder()
                            .setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvUrl()))
                            .setMimeType(MimeTypes.APPLICATION_M3U8)
                            .build(), com.google.android.exoplayer2.C.TIME_UNSET);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                mPlayPauseLayout.setVisibility(View.GONE);
                // The pause control is shown first because the cast player is expected to start
                // playing.
                exoPauseCast.setVisibility(View.VISIBLE);
                exoPlayCast.setVisibility(View.GONE);

                exoPlayCast.setOnClickListener(view -> {
                    exoPauseCast.setVisibility(View.VISIBLE);
                    exoPlayCast.setVisibility(View.GONE);
                    castPlayer.setPlayWhenReady(true);
                });

                exoPauseCast.setOnClickListener(view -> {
                    exoPauseCast.setVisibility(View.GONE);
                    exoPlayCast.setVisibility(View.VISIBLE);
                    castPlayer.setPlayWhenReady(false);
                });

                hideLoader();
                showBufferring = false;
                dynamicCastingTextView = new TextView(context);
                // The banner height is 72 pixels, since LayoutParams sizes are in pixels.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 72);
                dynamicCastingTextView.setLayoutParams(params);
                dynamicCastingTextView.setPadding(4, 4, 4, 4);

                dynamicCastingTextView.setBackgroundColor(Color.BLACK);
                dynamicCastingTextView.setTextColor(Color.WHITE);
                dynamicCastingTextView.setGravity(Gravity.CENTER);
                CastSession session = mCastContext.getSessionManager().getCurrentCastSession();
                dynamicCastingTextView.setText("Playing on " + session.getCastDevice().getFriendlyName());

                hideMidrollLoading();
                resetOnCasting();


                playerView.addView(dynamicCastingTextView);
                if (playerView.isControllerVisible()) {
                    playerView.showController();
                }
                dynamicCastingTextView.setOnClickListener(view -> playerView.showController());
                // Fullscreen, audio and quality controls are hidden while casting.
                // onCastSessionUnavailable restores them according to the stream settings.
                mFullScreenButton.setVisibility(View.GONE);
                mAudioPlayerIcon.setVisibility(View.GONE);
                mStreamQualityIcon.setVisibility(View.GONE);

                if (getExoPlayerCallBack() != null)
                    getExoPlayerCallBack().onCastingStarted();
                if (castClickedVal[0]) {
                    castClickedVal[0] = false;
                    isCastPlayed = true;
                }


            } else {
                if (mExoCastIcon != null) {
                    mExoCastIcon.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "onCastSessionAvailable", e.getLocalizedMessage(), 1);
            e.printStackTrace();
        }
    }

    //UnAvailable Cast Session
    @Override
    public void onCastSessionUnavailable() {

        try {
            if (context != null) {
                if (isCastPlayed) {
                    isCastPlayed = false;

                }
                mPlayPauseLayout.setVisibility(View.VISIBLE);

                mFullScreenButton.setVisibility(View.VISIBLE);
                if (getAllStreamParameters(channelName) != null) {
                    if (getAllStreamParameters(channelName).getAudioOnPlayer()) {
                        mAudioPlayerIcon.setVisibility(View.VISIBLE);
                    }

                }
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableSettings()) {
                    mStreamQualityIcon.setVisibility(View.VISIBLE);
                } else {
                    mStreamQualityIcon.setVisibility(View.GONE);
                }
                showBufferring = true;
                if (progressBar != null && showBufferring) {
                    progressBar.setVisibility(View.VISIBLE);
                    showBufferring = true;
                }
                // Cleared so that the following init or token request sets the player up again.
                initCalled = false;
                // Token-authenticated streams fetch a fresh URL. Other streams copy the plain live
                // URL into the token URL field before init.
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                    getLiveTvUrlUsingToken(context, playerView, channelName, false, false);
                } else {
                    getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                    init(context, playerView, channelName, false);
                }
                // Applies the user's earlier pause to the rebuilt player.
                if (playerIsPaused) {
                    pausePlayer();
                }
                if (getExoPlayerCallBack() != null)
                    getExoPlayerCallBack().onCastingEnded();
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

    //Open Full Screen Layout
    public void openFullscreenDialog(Context mContext, FrameLayout overlayFrameLayout) {
        try {
            Log.d(TAG, "inside openFullscreenDialog");
            Activity activity = (Activity) mContext;
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "fullScreen", "", 1);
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
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // When a landscape ad view exists, the player keeps 86% of the height so the ad
                // fits below it. For a 1080 px height that is 928 px.
                if (mAdViewLandscape != null) {
                    params.height = (int) ((getDeviceHeight(activity)) * 0.86);
                } else {
                    params.height = getDeviceHeight(activity);
                }
                playerView.setLayoutParams(params);
            }

            if (overlayFrameLayout != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) overlayFrameLayout.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                if (mAdViewLandscape != null) {
                    params.height = (int) ((getDeviceHeight(activity)) * 0.86);
                } else {
                    params.height = getDeviceHeight(activity);
                }
                overlayFrameLayout.setLayoutParams(params);
                overlayFrameLayout.setVisibility(View.VISIBLE);
            }

            // Hides the status and navigation bars. IMMERSIVE keeps them hidden until the user
            // swipes from an edge.
            int newUiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE;
            activity.getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
            if (activity.getActionBar() != null) {
                activity.getActionBar().hide();
            }
            Log.d(TAG, "mFullScreenIcon: " + mFullScreenIcon);
            if (mFullScreenIcon != null) {
                mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_evvolin_fullscreen_exit));
            }
            mExoPlayerFullscreen = true;
            setFullscreen(true, activity);
        } catch (Exception e) {
            Log.e(TAG, "Exception in openFullscreenDialog with message: " + e.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "openFullscreenDialog", e.getLocalizedMessage(), 1);
            setErrorCallBack(e);
            e.printStackTrace();
        }
    }

    //Pause Player
    public void pausePlayer() {
        try {
            playerIsPaused = true;
            if (player != null && context != null) {
                if (playerView != null) {
                    playerView.onPause();
                    player.setPlayWhenReady(false);
                    EvvolinNetworkManager.from(context).stop();
                    stopPolling();
                    // Audio focus is kept in PiP so playback in the small window is not cut off.
                    // The manager is nulled so focus is abandoned only once.
                    if (audioManager != null && !isInPIPMode) {
                        audioManager.abandonAudioFocus(audioRequestFocus);
                        audioManager = null;
                    }


                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "pausePlayer", e.getLocalizedMessage(), 1);
            e.printStackTrace();
        }
    }

    /**
     * Reports the change in played duration since the previous call, not the running total. A
     * negative difference means the count restarted, so the new value is taken as it is. A jump is
     * capped at 10000, and the result is divided by 1000 with truncation. For example, 30000 then
     * 42500 reports 10, 30000 then 5000 reports 5, and 30000 then 37999 reports 7.
     */
    public void getPlayerDuration() {
        try {
            if (player != null) {
                long currentTime = getPlayerPlayedDuration(player);
                long difference = currentTime - playerDuration;
                long updateDifference;

                if (difference < 0) {
                    updateDifference = currentTime;
                } else if (difference > 10000) {
                    updateDifference = 10000;
                } else {
                    updateDifference = difference;
                }

                // The baseline moves on every call, even when the difference was capped. So time
                // above the 10000 cap is dropped, not carried into the next report.
                playerDuration = currentTime;

                if (getExoPlayerCallBack() != null) {
                    getExoPlayerCallBack().getPlayerPlayedDuration(updateDifference / 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

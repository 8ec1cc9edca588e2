package com.evvolin.livemidroll.evvolinPlayerManager;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.mediarouter.app.MediaRouteButton;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.Util;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.qualitySwitch.TrackSelectionDialog;
import com.evvolin.livemidroll.evvolinExoCast.CastMediaItem;
import com.evvolin.livemidroll.evvolinExoCast.DefaultMediaItemConverter;

// Video player built on exo-player and the google-ima sdk, with midroll ads and chromecast support

public class PlayerManagerStyledPlayer implements Player.Listener, SessionAvailabilityListener {

    private static final String TAG = PlayerManagerStyledPlayer.class.getSimpleName();
    /**
     * Static, so a single ExoPlayer and its playing flag are shared by all instances of this
     * manager.
     */
    private static ExoPlayer player = null; // exoplayer used for the stream
    public static CastPlayer castPlayer; // cast player to handle chromecast events
    private ImaAdsLoader adsLoader; // used as an interface to request ads for Google IMA SDK
    private DefaultTrackSelector trackSelector; // used to select the stream tracks in Exoplayer
    public static boolean isVideoPlaying; // returns the current status of the player weather playing or not
    private Context context;
    private StyledPlayerView playerView;
    private MediaRouteButton mExoCastIcon;
    private CastContext mCastContext;
    private DefaultMediaItemConverter mediaItemConverter;
    private ConstraintLayout mPlayPauseLayout;
    private ImageView exoPauseCast, exoPlayCast;
    private boolean isInPIPMode; // flag to check if in PIP mode
    private String channelName; // current channel name
    private boolean isCastPlayed; // flag to get if cast is played or not and fire GA events
    private TextView dynamicCastingTextView, midrollLoadingTextView; // textview shown during playing on cast and midroll loading
    private boolean isAudioPlayingManually; // flag to check AudioPlayer is playing or not
    private Boolean mExoPlayerFullscreen;
    private ImageView mFullScreenIcon;
    private ImageView mAudioPlayerIcon;
    private RelativeLayout mAdViewTop; // adView shown on top of the player
    private RelativeLayout mAdViewBottom; // adView shown on bottom of the player
    private RelativeLayout mAdViewLandscape; // adView shown in landscape mode
    private EvvolinStyledAudioPlayerManager audioPlayerManager = null; // Audioplayer manager instance
    private boolean showBufferring; // flag to check buffering status
    private RelativeLayout.LayoutParams webViewParams; // handling WebView Params
    private boolean pollingStarted; // to check if polling for midroll is started or not
    private boolean disablePip; // for app to disable PIP mode if it is not enabled for it
    private boolean midrollStarted; // flag to check if a midroll is started
    private ImageView mStreamQualityIcon;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private Handler pollhandler;
    private RequestQueue queue;
    private long playerDuration;
    private boolean webViewInLandscape;
    private AdsManager imaAdsManager;
    private int noOfAds;
    private boolean isLivePlaying;
    private Boolean disablePreroll;
    private Boolean isInWebView;
    private String clientUrl;
    private boolean playerIsPaused;

    // to show Midroll Loading message
    private void showMidrollLoadingMessage(StyledPlayerView playerView, Context context, String message) {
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

    /**
     * The WebView is centred inside its own RelativeLayout, so later changes to webViewParams
     * resize it within the player. The stored context must be an Activity for the height cast.
     */
    private WebView showWebView(StyledPlayerView playerView, Context context) {
        Log.d(TAG, "inside showWebView");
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
     * The loading message appears only when stream parameters exist for the channel. The event
     * listener is attached before playMidroll so that it is in place when midroll playback begins.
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
     * The first poll runs after timeIntervalStart ms, then the runnable re-posts itself every 3000
     * ms until stopPolling clears the handler. Polling is never started while in PIP mode or
     * without a context; those cases stop any running poll instead.
     */
    private void startPollingForMidroll(final ExoPlayer player, final String channelName, long timeIntervalStart) {
        try {
            if (!isInPIPMode && context != null) {
                Log.d(TAG, "Inside startPollingForMidroll");
                pollingStarted = true;
                if (queue == null)
                    queue = Volley.newRequestQueue(context);
                // A new Handler replaces the stored one, so stopPolling can only cancel the
                // runnables posted on the latest handler.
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
     * A 2G network turns off both preroll and midroll ad tags, while 3G turns off only midroll.
     * Any other type leaves the settings unchanged. A null network type throws here and is caught,
     * which leaves the settings unchanged as well.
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
     * Does nothing unless pollingStarted is set. removeCallbacksAndMessages(null) drops every
     * pending runnable on the handler, which ends the self-rescheduling loop.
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
            // The quality button is enabled only when a player exists and the track dialog would
            // have tracks to show.
            if (mStreamQualityIcon != null) {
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
     * The manager is released before notifying it of the pause. The reference is then dropped, so
     * further calls do nothing until a new manager is set.
     */
    public void audioPlayerPause() {
        if (audioPlayerManager != null) {
            audioPlayerManager.release();
            audioPlayerManager.onLiveTVAudioPause();
            audioPlayerManager = null;
        }
    }

    /**
     * isInWebView must be set before this is called, because unboxing it in the first check needs
     * a non-null value. The orientation and ad views are switched back only when the activity is
     * currently in landscape. The 16:9 sizing, action bar and fullscreen state are restored in
     * every case.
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
                    // The ad view swap and the padding reset run only when an ExoPlayer callback
                    // is registered.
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
                // Falls back to the passed view only when no player view is stored yet, so an
                // existing stored view always wins.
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

    public void getBottomAdView(RelativeLayout mAdViewBottom) {
        this.mAdViewBottom = mAdViewBottom;
    }

    public void getLandscapeAdView(RelativeLayout mAdViewLandscape) {
        this.mAdViewLandscape = mAdViewLandscape;
    }


    /**
     * Reports only the watch time since the previous call, in whole seconds. A negative difference
     * means the played total fell below the last stored value, so the whole played total is
     * reported instead. The difference is capped at 10000 ms. For example, a stored 30000 and a
     * current 42500 give 12500, which is capped to 10000 and reported as 10. A stored 30000 and a
     * current 5000 report 5.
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
                // Stored before the callback so the next call measures from this point, even when
                // no callback is registered.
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
     * The disablePip flag overrides the system setting. Below Android N this always returns false.
     * On N and N_MR1 it returns true without a check, and from O onward it reflects the
     * picture-in-picture app-op for this uid and package. Any exception yields false.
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

    public void isAudioCheck(Context context) {
        // Code to check if Audio is playing manually or not
        if (isAudioPlayingManually) {
            playVideoFromAudio(context);
        }
    }

    /**
     * The player view and context must already be stored. Otherwise the call does nothing.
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
            isInPIPMode = isPipMode;
            if (context != null && playerView != null) {
                if (player != null) {
                    // Entering PIP hides the controls only while video is playing. It also
                    // releases the IMA loader and stops midroll polling.
                    if (isPipMode && getAllStreamParameters(channelName) != null) {
                        if (isVideoPlaying) {
                            playerView.setUseController(false);
                        }
                        hideMidrollLoading();
                        if (adsLoader != null) {
                            adsLoader.release();
                            adsLoader = null;
                        }
                        // A midroll still running when PIP starts is abandoned: the ad count is
                        // reset to the maximum, and content resumes either by discarding the VMAP
                        // ad break or by calling resumeContent directly.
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
                        if (!isInPIPMode) {
                            // Leaving PIP restarts polling with a 15000 ms initial delay, but only
                            // when midroll ad tags are enabled, polling is not already running and
                            // the player was not paused.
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

                // In PIP the WebView fills the whole player. Outside PIP it goes back to 86% of
                // the device height in landscape (1720 px for 2000) or 32% otherwise (640 px),
                // with the width wrapping its content.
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
                // A one-element array lets the click lambda change the flag, because captured
                // locals must be effectively final.
                final boolean[] isCastClicked = {false};
                if (mExoCastIcon != null) {
                    mExoCastIcon.setOnClickListener(v -> {
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "castClicked", "", 1);
                        isCastClicked[0] = true;
                    });
                    CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                    // The cast button is shown whenever some device is available. The listener
                    // below can only show it, never hide it.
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
                    // A non-empty clientUrl takes priority over the channel's live URL.
                    // C.TIME_UNSET starts the cast item at its default position. An exception here
                    // is logged, and the cast UI setup continues.
                    if (!clientUrl.isEmpty()) {
                        castPlayer.setMediaItem(new MediaItem.Builder().setUri(Uri.parse(clientUrl)).setMimeType(MimeTypes.APPLICATION_M3U8).build(), C.TIME_UNSET);
                    } else {
                        castPlayer.setMediaItem(new MediaItem.Builder().setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvUrl())).setMimeType(MimeTypes.APPLICATION_M3U8).build(), C.TIME_UNSET);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The local play/pause layout is swapped for cast-specific buttons that drive
                // castPlayer's playWhenReady directly.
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
                // This needs a current cast session. If none exists, the call fails and is
                // reported through the outer catch.
                CastSession castSession = mCastContext.getSessionManager().getCurrentCastSession();
                dynamicCastingTextView.setText("Playing on " + castSession.getCastDevice().getFriendlyName());
                hideMidrollLoading();
                resetOnCasting();
                // The "Playing on" banner is added after resetOnCasting, and tapping it brings the
                // controller back.
                playerView.addView(dynamicCastingTextView);
                playerView.showController();
                dynamicCastingTextView.setOnClickListener(v -> playerView.showController());
                mFullScreenIcon.setVisibility(View.GONE);
                mAudioPlayerIcon.setVisibility(View.GONE);
                mStreamQualityIcon.setVisibility(View.GONE);
                if (getExoPlayerCallBack() != null)
                    getExoPlayerCallBack().onCastingStarted();
                // castPlay is sent at most once per click, and isCastPlayed records that cast
                // playback was reached.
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

}

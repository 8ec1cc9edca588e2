package com.evvolin.livemidroll.evvolinPlayerManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.mediarouter.media.MediaRouter;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.cast.framework.CastContext;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.callbacks.VidExoPlayerCallBack;
import com.evvolin.networkcheck.EvvolinNetworkManager;

/**
 * Drives the local ExoPlayer, hands playback to and from a cast session, and switches between
 * fullscreen and inline layouts. It also supports a web view mode for channels configured with it.
 */
public class PlayerManagerStyledPlayer implements Player.Listener, SessionAvailabilityListener {
    private static final String TAG;

    /**
     * The player and the callback are static, so every instance shares them. A release on one
     * instance affects the others.
     */
    private static ExoPlayer player;
    private DefaultTrackSelector trackSelector;
    public static CastPlayer castPlayer;
    private Context context;
    private StyledPlayerView playerView;
    private AudioManager.OnAudioFocusChangeListener audioRequestFocus;
    private AudioManager audioManager;
    private ConstraintLayout mPlayPauseLayout;
    private ImageView mAudioPlayerIcon;
    private ImageView mFullScreenIcon;
    private ImageView mStreamQualityIcon;
    private EvvolinStyledAudioPlayerManager audioPlayerManager = null;
    private boolean playerIsPaused;
    private String channelName;
    private boolean showBufferring;
    private ProgressBar progressBar;
    private Boolean mExoPlayerFullscreen;
    private boolean disablePip;
    private boolean isCastPlayed;

    private ImaAdsLoader adsLoader;
    private boolean initCalled;

    private MediaRouter mediaRouter;
    private final MediaRouter.Callback mediaRouterCallback;

    private MediaSessionCompat mediaSession;
    private boolean prerollStarted;
    private boolean midrollStarted;
    private RelativeLayout mAdViewLandscape;
    private RelativeLayout mAdViewBottom;
    private RelativeLayout mAdViewTop;
    private InterstitialAd mInterstitialAd;
    private boolean isAudioPlayingManually;
    private boolean pollingStarted;
    private TextView dynamicTextView, dynamicCastingTextView;
    private CastContext mCastContext;

    private WebView webView;
    private RelativeLayout.LayoutParams webViewParams;
    private boolean webViewInLandscape;
    private static VidExoPlayerCallBack vidExoPlayerCallBack;

    private boolean isInPIPMode;


    /**
     * Handles fullscreen requests from video inside the web view by attaching the supplied view to
     * the decor view.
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
            // A poster is only supplied while a custom view is showing; otherwise null lets the
            // web view use its default.
            if (mCustomView == null) {
                return null;
            }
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
            // The web view is told the custom view is gone before the callback is dropped.
            // Clearing it first would leave the page still in fullscreen.
            mCustomViewCallback.onCustomViewHidden();
            mCustomViewCallback = null;
            showSystemUI();
            closeFullScreenMode(context, playerView, playerView.getOverlayFrameLayout());
            webViewParams.height = (int) (getDeviceHeight((Activity) context) * 0.86);
            webViewInLandscape = false;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show request while a custom view is already up closes the current one
            // instead of replacing it, so only one custom view is ever attached to the decor view.
            if (mCustomView != null) {
                onHideCustomView();
            } else {
                mCustomView = view;
                // The system UI flags and requested orientation are saved before any change so
                // onHideCustomView can restore exactly what the activity had.
                mOriginalSystemUiVisibility = ((Activity) context).getWindow().getDecorView().getSystemUiVisibility();
                mOriginalOrientation = ((Activity) context).getRequestedOrientation();
                mCustomViewCallback = callback;
                ((FrameLayout) ((Activity) context).getWindow().getDecorView()).addView(mCustomView, new FrameLayout.LayoutParams(-1, -1));
                hideSystemUI();
                openFullscreenDialog(context, playerView.getOverlayFrameLayout());
                // While the web view's fullscreen video is shown, its stored height becomes 32% of
                // the device height, e.g. 2000 px gives 640 px. onHideCustomView sets it back to
                // 86%, e.g. 1720 px.
                webViewParams.height = (int) (getDeviceHeight((Activity) context) * 0.32);
                webViewInLandscape = true;
            }
        }
    }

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
                // initCalled is reset before the local player is set up again after casting,
                // matching what release does.
                initCalled = false;
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                    getLiveTvUrlUsingToken(context, playerView, channelName, false, false);
                } else {
                    // Without token auth, the plain live URL is copied into the token URL field,
                    // so both branches leave that field set before playback starts.
                    getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                    init(context, playerView, channelName, false);
                }
                // Pausing after the rebuild keeps a user pause that happened during casting in
                // effect once local playback returns.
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
                // A null context means this manager was already released, so only the cast player
                // is torn down and no local playback is rebuilt.
                releaseCastingPlayer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any failure is logged and reported to analytics and the error callback rather than thrown.
     */
    public void openFullscreenDialog(Context context, FrameLayout overlayFrameLayout) {
        try {
            Log.d(TAG, "inside openFullscreenDialog");
            Activity activity = (Activity) context;
            // Only a portrait activity sends the fullScreen event and is rotated. The icon and ad
            // view changes below also need a callback to be registered.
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
                    // When a landscape ad view exists, the player takes 86% of the device height
                    // to leave room for it. For example, 1080 px becomes (int) 928.8, which is 928
                    // px.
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

    public void pausePlayer() {
        try {
            // The paused flag is recorded even when there is no player yet;
            // onCastSessionUnavailable reads it later.
            playerIsPaused = true;
            if (player != null && context != null) {
                if (playerView != null) {
                    playerView.onPause();
                    player.setPlayWhenReady(false);
                    // stop is used rather than only a pause, which drops the live buffer.
                    // resumePlayer therefore has to call prepare again.
                    player.stop();
                    EvvolinNetworkManager.from(context).stop();
                    stopPolling();
                    // In picture-in-picture, audio focus is kept. Outside it, focus is abandoned
                    // and audioManager is cleared so it is not abandoned a second time.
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
                    // This interstitial path applies only in web view mode and never in
                    // picture-in-picture, where showing a full-screen ad would cover the small
                    // window.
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
                            // The interstitial is shown only once the played time reaches the
                            // configured threshold, which is converted from seconds to
                            // milliseconds. For example, 30 s gives 30000 ms, so 29999 ms of play
                            // shows nothing.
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
                    // The player is static and shared. Setting it to null is what makes
                    // startWithNewChannel and the play/pause guards treat it as absent.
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
                    // The context is cleared last. Most public methods check for a non-null
                    // context, so calls made after release do nothing.
                    context = null;
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "release", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }

    public void releaseAudioPlayer() {
        if (audioPlayerManager != null) {
            audioPlayerManager.release();
        }
    }

    public void resumePlayer() {
        try {
            playerIsPaused = false;
            disablePip = false;
            Log.e("isAudioPlayingManually", "" + isAudioPlayingManually);
            if (player != null && context != null && playerView != null) {
                autoPlayOnInternetConnection();
                // prepare is required here because pausePlayer stopped the player.
                player.prepare();
                playerView.onResume();
                player.setPlayWhenReady(true);
                AudioFocusManagerForPip(context);
                // Midroll polling is restarted only if a midroll had begun, midroll tags are
                // enabled and polling is not already running. Otherwise, if no preroll has
                // started, playback jumps to the default position, which is the live edge for a
                // live stream.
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

    public void setExoPlayerCallBack(VidExoPlayerCallBack callBack) {
        vidExoPlayerCallBack = callBack;
    }

    public void showErrorAndReleaseInPIP(String message) {
        Log.d(TAG, "inside releaseInternally");
        initCalled = false;
        if (player != null) {
            // stop(true) also resets the player's playlist and position, so a later start begins
            // from nothing.
            player.stop(true);
            stopPolling();
        }
        showErrorInPip(context, playerView, message);
        stopPolling();
    }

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
                    // With no local player and no active cast playback, there is nothing to hand
                    // over. Audio mode is released, or the web view is rebuilt for the new
                    // channel.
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
                            // Passing true stops playback on the receiver as well as ending the
                            // session.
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
                            // In web view mode the local player is released before the page is
                            // rebuilt.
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
     * Keeps the loader in step with page loading and routes link clicks either to an external app
     * or back into the web view.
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

                    // Only the path of a non-web link is loaded, not its full URI.
                    view.loadUrl(request.getUrl().getPath());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning true tells the web view not to load the request itself, since it was
            // handled above.
            return true;        }
    }

}

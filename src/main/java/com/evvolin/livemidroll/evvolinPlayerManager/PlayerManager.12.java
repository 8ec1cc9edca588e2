package com.evvolin.livemidroll.evvolinPlayerManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.mediarouter.media.MediaRouter;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.cast.framework.CastContext;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.callbacks.VidExoPlayerCallBack;

/**
 * Drives live playback for one channel through ExoPlayer, Cast, an audio-only manager or a
 * WebView, and keeps these paths apart. The player and the callback are static, so every instance
 * shares them.
 */
public class PlayerManager implements Player.Listener, SessionAvailabilityListener {

    private static final String TAG = PlayerManager.class.getSimpleName();

    private DefaultTrackSelector trackSelector;
    private static SimpleExoPlayer player;
    public static CastPlayer castPlayer;

    private static VidExoPlayerCallBack vidExoPlayerCallBack;
    private PlayerView playerView;

    private MediaSessionCompat mediaSession;
    private CastContext mCastContext;
    private MediaRouter mediaRouter;
    private AudioManager.OnAudioFocusChangeListener audioRequestFocus;
    private AudioManager audioManager;
    private Handler handlerTotalLive;
    private ProgressBar progressBar;
    private TextView dynamicTextView, dynamicCastingTextView;
    private boolean pollingStarted;
    private boolean midrollStarted;
    private boolean prerollStarted;
    private Context context;
    private boolean initCalled, playerIsPaused;
    private boolean isInPIPMode, showBufferring, isAudioPlayingManually;
    String audioPlayUrl = "";
    private String channelName;
    private EvvolinAudioPlayerManager audioPlayerManager = null;


    private InterstitialAd mInterstitialAd;
    private boolean disablePip;
    private ImaAdsLoader adsLoader;
    private WebView webView;
    private RelativeLayout.LayoutParams webViewParams;
    private boolean webViewInLandscape;

    private final MediaRouter.Callback mediaRouterCallback;

    private class ChromeClient extends WebChromeClient {

        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        ChromeClient() {
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(context.getApplicationContext().getResources(), 2130837573);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout) ((Activity) context).getWindow().getDecorView()).removeView(mCustomView);
            mCustomView = null;
            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
            ((Activity) context).setRequestedOrientation(mOriginalOrientation);
            // The WebView is told the custom view is gone only after the decor view is restored.
            // The callback is then cleared, because the next show supplies a new one.
            mCustomViewCallback.onCustomViewHidden();
            mCustomViewCallback = null;
            showSystemUI();
            closeFullScreenMode(context, playerView, playerView.getOverlayFrameLayout());
            webViewParams.height = (int) (getDeviceHeight((Activity) context) * 0.86);

            webViewInLandscape = false;

        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show request while a custom view is up acts as a toggle and closes it
            // instead of stacking views.
            if (mCustomView != null) {
                onHideCustomView();
                return;
            }
            mCustomView = view;
            // The visibility and orientation are saved here so onHideCustomView can restore
            // exactly what the activity had before fullscreen.
            mOriginalSystemUiVisibility = ((Activity) context).getWindow().getDecorView().getSystemUiVisibility();
            mOriginalOrientation = ((Activity) context).getRequestedOrientation();
            mCustomViewCallback = callback;
            ((FrameLayout) ((Activity) context).getWindow().getDecorView()).addView(mCustomView, new FrameLayout.LayoutParams(-1, -1));
            hideSystemUI();
            openFullscreenDialog(context, playerView.getOverlayFrameLayout());
            // In fullscreen the WebView shrinks to 32% of device height and grows back to 86% on
            // hide. On a 2000 px screen that is 640 px versus 1720 px.
            webViewParams.height = (int) (getDeviceHeight((Activity) context) * 0.32);
            webViewInLandscape = true;
        }

        void hideSystemUI() {
            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
            );
        }

        private void showSystemUI() {
            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    class myWebClient extends WebViewClient {

        Context context;
        PlayerView playerView;


        private myWebClient(PlayerView playerView1, Context context1) {
            context = context1;
            playerView = playerView1;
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
                // Web links open in an external app; anything else loads in place
                if (request.getUrl().getPath() == null || !(request.getUrl().toString().startsWith("http://") || request.getUrl().toString().startsWith("https://"))) {
                    view.loadUrl(request.getUrl().getPath());
                } else {
                    // Throws if no app can handle the intent. The catch keeps that from crashing
                    // the page.
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString())));
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            // Returning true means the WebView never navigates by itself. Every link goes through
            // this method, including the branch that failed with an exception.
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
        }


    }

    public void startWithNewChannel(String channelName) {
        try {
            Log.d(TAG, "startWithNewChannel " + this.playerView);
            if (this.context == null || this.playerView == null) {
                return;
            }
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
            // With no local player and nothing playing on Cast, only the audio or WebView path can
            // be live. The channel is rebuilt on that path and the method returns before any Cast
            // or ExoPlayer work.
            if (player == null && (castPlayer == null || !castPlayer.getPlayWhenReady())) {
                if (audioPlayerManager != null) {
                    releaseInternally();
                    audioPlayerManager = new EvvolinAudioPlayerManager(context, playerView, channelName, false, audioPlayUrl);
                } else {
                    if (getAllStreamParameters(this.channelName) != null && getAllStreamParameters(this.channelName).getEnableWebView()) {
                        if (webView != null)
                            webView.destroy();
                        setupWebView(playerView, context);
                    }
                }
                return;
            } else {
                Log.d(TAG, "startWithNewChannel player != null");
            }

            // Passing true stops playback on the receiver as well, so the new channel does not
            // keep playing remotely after the local player restarts.
            if (mCastContext != null) {
                mCastContext.getSessionManager().endCurrentSession(true);
            }
            resetOnCasting();
            if (getAllStreamParameters(this.channelName) != null && !getAllStreamParameters(this.channelName).getEnableWebView()) {
                if (getAllStreamParameters(this.channelName).getTokenAuthEnabled()) {
                    getLiveTvUrlUsingToken(context, playerView, this.channelName, true, false);
                } else {
                    // Without token auth, the plain URL is copied into the token URL field, so
                    // init reads one field in both cases.
                    getAllStreamParameters(this.channelName).setLivetvTokenUrl(getAllStreamParameters(this.channelName).getLivetvUrl());
                    init(context, playerView, this.channelName, true);
                }
            } else {
                // Reached when the parameters are null or the WebView is enabled. The player is
                // released either way, but a WebView is rebuilt only when it is enabled.
                releaseInternally();
                if (getAllStreamParameters(this.channelName) != null && getAllStreamParameters(this.channelName).getEnableWebView()) {
                    if (webView != null) {
                        webView.destroy();
                    }
                    setupWebView(playerView, context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void resumePlayer() {
        try {
            playerIsPaused = false;
            disablePip = false;
            Log.e("isAudioPlayingManually", isAudioPlayingManually +"");
            if (player != null && context != null && playerView != null) {
                autoPlayOnInternetConnection();
                // prepare must come before setPlayWhenReady so a stopped or errored player reloads
                // the stream before playing.
                player.prepare();
                playerView.onResume();
                player.setPlayWhenReady(true);
                AudioFocusManagerForPip(context);
                // Midroll polling restarts only if a midroll began, midroll tags are enabled and
                // no poller is running. This check keeps two pollers from running at once.
                if (midrollStarted && getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted) {
                    startPollingForMidroll(player, channelName, 100L);
                } else {
                    // Outside a preroll, resuming jumps to the default position, which for a live
                    // stream is the live edge, rather than playing stale buffered content.
                    if (!prerollStarted)
                        player.seekToDefaultPosition();
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "resumePlayer", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }

    public void resumePlayer(boolean isAutoPlay) {
        try {
            playerIsPaused = false;
            disablePip = false;
            Log.e("isAudioPlayingManually", isAudioPlayingManually +"");
            if (player != null && context != null && playerView != null) {
                autoPlayOnInternetConnection();
                player.prepare();
                playerView.onResume();
                // The same as resumePlayer(), except false leaves the player prepared but paused.
                player.setPlayWhenReady(isAutoPlay);
                AudioFocusManagerForPip(context);
                if (midrollStarted && getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted) {
                    startPollingForMidroll(player, channelName, 100L);
                } else {
                    if (!prerollStarted)
                        player.seekToDefaultPosition();
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "resumePlayer", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }

    public void setExoPlayerCallBack(VidExoPlayerCallBack callBack) {
        // The field is static, so the last callback set replaces the one for every instance.
        vidExoPlayerCallBack = callBack;
    }

    public void showErrorAndReleaseInPIP(String errorMsg) {
        Log.d(TAG, "inside releaseInternally");
        // Clearing initCalled lets a later init run again on this instance. Passing true to stop
        // also drops the loaded media.
        initCalled = false;
        if (player != null) {
            player.stop(true);
            stopPolling();
        }
        showErrorInPip(context, playerView, errorMsg);
        stopPolling();
    }

    public void release() {
        Log.d(TAG, "inside release");
        try {
            if (context != null) {

                // A static flag, visible to code outside this instance.
                EvvolinConstants.isPlayerReleased = true;
                initCalled = false;
                if (audioManager != null) {
                    audioManager.abandonAudioFocus(audioRequestFocus);
                }
                hideLoader();
                showBufferring = false;

                try {
                    // WebView channels show the interstitial on exit whenever PIP is off. Each
                    // show sits in its own try so an ad failure cannot block the release below.
                    if (mInterstitialAd != null) {
                        if (getAllStreamParameters(channelName) != null) {
                            if (getAllStreamParameters(channelName).getEnableWebView() && !isInPIPMode) {
                                Log.d(TAG, "mInterstitialAd");
                                mInterstitialAd.show((Activity) context);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (player != null) {
                    try {
                        if (mInterstitialAd != null && !isInPIPMode) {
                            if (getAllStreamParameters(channelName) != null)
                                if (getPlayerPlayedDuration(player) >= getAllStreamParameters(channelName).getVideoplayDurationForInterstitalInSecs() * 1000) {
                                    Log.d(TAG, "inside release getTimePlayerPlayed" + getPlayerPlayedDuration(player));
                                    mInterstitialAd.show((Activity) context);
                                }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (adsLoader != null) {
                        adsLoader.release();
                    }
                    // The field is static, so nulling it affects every instance.
                    player.release();
                    player = null;
                    trackSelector = null;
                }
                stopPolling();
                if (mediaRouter != null) mediaRouter.removeCallback(mediaRouterCallback);
                if (mediaSession != null) mediaSession.release();
                if (audioPlayerManager != null) {
                    audioPlayerManager.release();
                    audioPlayerManager = null;
                }
                if (adsLoader != null) {
                    adsLoader.setPlayer(null);
                    adsLoader.release();
                }
                // Nulling context last makes later calls to startWithNewChannel and resumePlayer
                // return early, since both check it.
                if (context != null) {

                    context = null;
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "release", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
        // This sits outside the try and the context check, so pending callbacks are cleared even
        // when release throws or already ran.
        if (handlerTotalLive != null) {
            handlerTotalLive.removeCallbacksAndMessages(null);
        }

    }


    public void releaseAudioPlayer() {
        // The field is not nulled here. startWithNewChannel still sees a manager and takes the
        // audio path.
        if (audioPlayerManager != null)
            audioPlayerManager.release();
    }
}

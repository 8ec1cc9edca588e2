package com.evvolin.livemidroll.evvolinPlayerManager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.Util;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.qualitySwitch.TrackSelectionDialog;

public class PlayerManager implements Player.Listener, SessionAvailabilityListener {

    private static final String TAG;

    private static SimpleExoPlayer player;
    private PlayerView playerView;
    private WebView webView;
    private ProgressBar progressBar;
    private String channelName;
    private RequestQueue queue;
    private Handler pollhandler;
    private Boolean isInWebView;
    private boolean isShowingTrackSelectionDialog;
    private Context context;
    private ImageView mStreamQualityIcon;
    private ImageView mFullScreenIcon;
    private ImageView mAudioPlayerIcon;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private boolean isInPIPMode;
    private EvvolinAudioPlayerManager audioPlayerManager = null;
    private InterstitialAd mInterstitialAd;
    private boolean pollingStarted;
    private RelativeLayout controlView;
    private boolean showBufferring;
    private boolean webViewInLandscape;
    private TextView midrollLoadingTextView;
    private ImageView gifImageView;
    private TextView dynamicTextView;
    private Boolean disablePreroll;

    /* Flag to hold fullscreen or not */
    private Boolean mExoPlayerFullscreen;
    /**
     * Web view config params
     **/
    private RelativeLayout.LayoutParams webViewParams;
    private RelativeLayout mAdViewLandscape;
    private RelativeLayout mAdViewBottom;
    private RelativeLayout mAdViewTop;
    private boolean isInternetAvailable;

    /**
     * Errors go to the registered player callback when there is one. Otherwise they are only
     * printed.
     */
    private void setErrorCallBack(Exception error) {
        if (PlayerManager.getExoPlayerCallBack() != null) {
            PlayerManager.getExoPlayerCallBack().onError(error);
        } else {
            error.printStackTrace();
        }
    }

    /**
     * Only FLAG_FULLSCREEN is toggled. The other window flags are kept.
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
            // This flag stops a second dialog from opening while one is shown. The dismiss
            // listener clears it.
            if (!isShowingTrackSelectionDialog
                    && TrackSelectionDialog.willHaveContent(trackSelector)) {
                isShowingTrackSelectionDialog = true;
                TrackSelectionDialog trackSelectionDialog =
                        TrackSelectionDialog.createForTrackSelector(
                                trackSelector,
                                /* onDismissListener= */ dismissedDialog -> isShowingTrackSelectionDialog = false);
                // The context must be a FragmentActivity. Otherwise the cast throws, and the
                // exception is only printed.
                trackSelectionDialog.show(((FragmentActivity) context).getSupportFragmentManager(), /* tag= */ null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setWViewHeight(int wHeight) {
        try {
            // webViewParams is set only by showWebView, so before a web view exists this does
            // nothing.
            if (webViewParams != null) {
                if (wHeight == 0) {
                    // The height is a share of the device height, cut to an int: 0 gives 32% (2000
                    // px gives 640), 1 gives 86% (2000 px gives 1720), and any other value gives
                    // the full height.
                    webViewParams.height = (int) (0.32 * getDeviceHeight((Activity) context));
                } else if (wHeight == 1) {
                    webViewParams.height = (int) (0.86 * getDeviceHeight((Activity) context));
                } else {
                    webViewParams.height = getDeviceHeight((Activity) context);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void setupWebView(PlayerView playerView, Context context) {
        try {
            if (getAllStreamParameters(channelName) != null) {
                EvvolinAnalytics.getEvvolinAnalytics().initAnalytics(context, channelName);

                MobileAds.initialize(context);

                // The interstitial is requested only when back-interstitials are on and the AdMob
                // id is non-empty. On failure mInterstitialAd is null, so users of it must check
                // for null.
                if (getAllStreamParameters(channelName).getLivetvInterstitialBack()
                        && getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob() != null
                        && !getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob().isEmpty()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(context, getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob(), adRequest, new InterstitialAdLoadCallback() {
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

                Log.d(TAG, "inside setupWebView " + channelName);
                if (context != null) {
                    webView = showWebView(playerView, context);
                }
                webView.loadUrl(getAllStreamParameters(channelName).getWebViewUrl());
                showLoading(playerView, context);
                webView.setWebViewClient(new myWebClient(playerView, context));
                webView.setWebChromeClient(new ChromeClient());
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setAllowFileAccess(true);
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                // This is set only after the web view setup has finished without throwing.
                isInWebView = true;
            }
        } catch (Exception e) {
            // Exceptions in setup are sent to analytics with a value of 1 and otherwise swallowed.
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "setupWebView", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }

    private void showError(Context context, final PlayerView playerView, final String channelName, String error) {
        Log.d(TAG, "inside showError");
        try {
            hideLoader();
            showBufferring = false;
            // dynamicTextView is created and added once, then only shown again. Its text and click
            // listener are replaced below on each call.
            if (context != null) {
                try {
                    if (dynamicTextView != null) {
                        dynamicTextView.setVisibility(View.VISIBLE);
                    } else {
                        dynamicTextView = new TextView(context);
                        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                        );
                        dynamicTextView.setLayoutParams(textParams);
                        dynamicTextView.setPadding(4, 4, 4, 4);
                        dynamicTextView.setBackgroundColor(Color.BLACK);
                        dynamicTextView.setTextColor(Color.WHITE);
                        dynamicTextView.setGravity(Gravity.CENTER);
                        dynamicTextView.setVisibility(View.VISIBLE);
                        playerView.addView(dynamicTextView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A non-empty error string is always shown as given. An empty one picks the channel's
            // network or player message, depending on isInternetAvailable. Built-in texts are used
            // when there are no stream parameters.
            if (dynamicTextView != null) {
                if (error.isEmpty()) {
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
                    dynamicTextView.setText(error);
                }
                // Tap to retry works only when online. It hides the error, shows the spinner,
                // clears midroll loading and releases the player. It then reloads, by token or by
                // resumeContent, only for channels that do not use a web view.
                dynamicTextView.setOnClickListener(view1 -> {
                    try {
                        if (isInternetAvailable) {
                            if (getAllStreamParameters(channelName) != null && context != null) {
                                dynamicTextView.setVisibility(View.GONE);
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    showBufferring = true;
                                }
                                hideMidrollLoading();
                                releaseInternally();
                                if (!getAllStreamParameters(channelName).getEnableWebView()) {
                                    if (getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                                        getLiveTvUrlUsingToken(context, playerView, channelName, false, true);
                                    } else {
                                        // This resumes the field channelName, not the channel
                                        // passed to showError.
                                        resumeContent(PlayerManager.this.channelName);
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
            // Every error stops midroll polling, and it stays stopped until polling is started
            // again.
            stopPolling();
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "showError", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }

    private void showErrorInPip(Context context, final PlayerView playerView, String error) {
        Log.d(TAG, "inside showErrorInPip");
        hideLoader();
        showBufferring = false;
        // A new TextView is added on every call, so repeated calls stack their views in
        // playerView.
        TextView tv = new TextView(context);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        tv.setLayoutParams(textParams);
        tv.setPadding(4, 4, 4, 4);
        tv.setBackgroundColor(Color.BLACK);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        tv.setText(error);
        stopPolling();
        playerView.addView(tv);
    }

    private void showGif(Context context, boolean showVideoPlayer) {
        try {
            // The GIF view is built and added only once. Later calls only switch its visibility.
            if (gifImageView != null) {
                gifImageView.setVisibility(View.VISIBLE);
            } else {
                gifImageView = new ImageView(context);

                getDeviceHeight((Activity) context);
                playerView.getHeight();

                LinearLayout.LayoutParams gifLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                );

                gifImageView.setLayoutParams(gifLayoutParams);
                gifImageView.setElevation(48.0f);
                gifLayoutParams.gravity = Gravity.CENTER;
                // The bottom margin is the control bar height minus 16, so a 120 px bar gives 104.
                // controlView must be non-null here, or the catch below skips the GIF.
                gifLayoutParams.setMargins(0, 72, 0, controlView.getHeight() - 16);
                gifImageView.setPadding(0, 0, 0, 16);

                gifImageView.setBackgroundColor(Color.BLACK);
                gifImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                gifImageView.setBackgroundColor(Color.BLACK);
                playerView.addView(gifImageView);

                // The drawable is found by name at runtime, so it must exist under that exact name
                // in the app package.
                Glide.with(context)
                        .load(context.getResources()
                                .getIdentifier("ic_evvolin_audio_only", "drawable", context.getPackageName()))
                        .into(gifImageView);
            }
            if (!showVideoPlayer) {
                gifImageView.setVisibility(View.GONE);
            } else {
                gifImageView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLoading(PlayerView playerView, Context context) {
        Log.d(TAG, "inside showLoading");
        try {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                RelativeLayout relativeLayout = new RelativeLayout(context);
                progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
                progressBar.setIndeterminate(true);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setElevation(32.0f);
                progressBar.getIndeterminateDrawable().setColorFilter(0xFF808080, android.graphics.PorterDuff.Mode.MULTIPLY);
                progressBar.setPadding(4, 4, 4, 4);
                RelativeLayout.LayoutParams paramsPb =
                        new RelativeLayout.LayoutParams(48 * 3, 48 * 3);
                paramsPb.addRule(RelativeLayout.CENTER_IN_PARENT);
                relativeLayout.addView(progressBar, paramsPb);
                playerView.addView(relativeLayout);
            }
            showBufferring = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showMidrollLoadingMessage(PlayerView playerView, Context context, String msg) {
        try {
            Log.d(TAG, "inside showMidrollLoading.");
            // A null or empty message shows nothing and leaves any earlier message as it is.
            if (msg != null && !msg.isEmpty()) {
                if (midrollLoadingTextView != null) {
                    // A view can have only one parent. It is detached first, because addView on a
                    // view that still has a parent throws.
                    if (midrollLoadingTextView.getParent() != null) {
                        ((ViewGroup) midrollLoadingTextView.getParent()).removeView(midrollLoadingTextView);
                    }
                    midrollLoadingTextView.setText(msg);
                    playerView.addView(midrollLoadingTextView);
                    midrollLoadingTextView.setVisibility(View.VISIBLE);
                } else {
                    midrollLoadingTextView = new TextView(context);
                    LinearLayout.LayoutParams midrollLoadingTextParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    midrollLoadingTextView.setLayoutParams(midrollLoadingTextParams);
                    midrollLoadingTextView.setTextColor(Color.WHITE);
                    midrollLoadingTextView.setBackgroundColor(Color.BLACK);
                    midrollLoadingTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    midrollLoadingTextView.setPadding(4, 4, 16, 4);
                    midrollLoadingTextView.setGravity(Gravity.CENTER);
                    midrollLoadingTextView.setText(msg);
                    playerView.addView(midrollLoadingTextView);
                    midrollLoadingTextView.setTextSize(16);
                    midrollLoadingTextView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private WebView showWebView(PlayerView playerView, Context context) {
        Log.d(TAG, "inside showWebView");
        RelativeLayout relativeLayout = new RelativeLayout(context);
        WebView webView = new WebView(context);
        webView.setVisibility(View.VISIBLE);
        webViewInLandscape = false;
        // The starting height is the same 32% share as setWViewHeight(0). It is measured from the
        // field context, not the parameter.
        webViewParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, (int) (0.32 * getDeviceHeight((Activity) this.context)));
        webViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout.addView(webView, webViewParams);
        playerView.addView(relativeLayout);
        return webView;
    }

    /**
     * The order is: pause the view, pause and stop the player, then show the midroll message,
     * attach listeners and play the midroll on the same player.
     */
    private void startMidroll(SimpleExoPlayer exoPlayer, String channelName) {
        try {
            playerView.onPause();
            exoPlayer.pause();
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.stop();

            if (getAllStreamParameters(channelName) != null) {
                showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollLoadingMessage());
            }
            if (exoPlayer != null) {
                handlePlayerEventListener(context, playerView, exoPlayer, channelName);
                playMidroll(exoPlayer, channelName);
            }
        } catch (Exception ex) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "startMidroll", ex.getLocalizedMessage(), 1L);
            Log.e(TAG, " " + ex.getMessage());
        }
    }

    private void startPollingForMidroll(final SimpleExoPlayer exoPlayer, final String channelName, long duration) {
        try {
            // In picture-in-picture mode, or with no context, polling is not started, and any
            // running poll is stopped instead.
            if (!isInPIPMode && context != null) {
                Log.d(TAG, "Inside startPollingForMidroll");
                pollingStarted = true;
                // Instantiate the RequestQueue.
                if (queue == null) {
                    queue = Volley.newRequestQueue(context);
                }
                final int delay = 3000; // polling interval in milliseconds
                // A Handler made with no arguments binds to the calling thread's Looper, so this
                // must run on a thread that has one, normally the main thread.
                pollhandler = new Handler();
                // The first poll runs after duration ms, then the runnable re-posts itself every
                // 3000 ms. It keeps running until stopPolling clears this handler's callbacks.
                pollhandler.postDelayed(new Runnable() {
                    public void run() {
                        doHttpCallToPollingUrl(exoPlayer, channelName, queue);
                        pollhandler.postDelayed(this, delay);
                    }
                }, duration);
            } else {
                stopPolling();
            }
        } catch (Exception ex) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "startPollingForMidroll", ex.getLocalizedMessage(), 1L);
            Log.e(TAG, " " + ex.getMessage());
        }
    }

    private void stopAdsWhenSlowNetwork(String channelName) {
        try {
            String networkType = EvvolinStatusInit.getNetworkType();
            Log.d(TAG, "networkType: " + networkType);
            if (getAllStreamParameters(channelName) != null) {
                // On 2G both preroll and midroll ad tags are disabled; on 3G only midroll. The
                // change is written into the object returned for this channel, so later reads of
                // it see the flag.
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

    private void stopPlayer(ExoPlayer exoPlayer) {
        if (playerView != null) {
            playerView.onPause();
        }
        if (exoPlayer != null) {
            exoPlayer.pause();
            exoPlayer.setPlayWhenReady(false);
        }
    }

    private void stopPolling() {
        try {
            Log.d(TAG, "inside stopPolling");
            // Callbacks are removed only when pollingStarted is set. A handler whose runnable was
            // posted must therefore have this flag raised, as startPollingForMidroll does.
            if (pollingStarted && pollhandler != null) {
                pollhandler.removeCallbacksAndMessages(null);
                pollingStarted = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateButtonVisibility() {
        try {
            if (mStreamQualityIcon != null) {
                // The quality button is enabled only when a player exists and the track selector
                // has tracks to offer.
                mStreamQualityIcon.setEnabled(player != null && TrackSelectionDialog.willHaveContent(trackSelector));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void updateTrackSelectorParameters() {
        try {
            if (trackSelector != null) {
                trackSelectorParameters = trackSelector.getParameters();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The audio player is released before the pause event is sent, and then dropped. A second call
     * does nothing.
     */
    public void audioPlayerPause() {
        if (audioPlayerManager != null) {
            audioPlayerManager.release();
            audioPlayerManager.onLiveTVAudioPause();
            audioPlayerManager = null;
        }
    }

    public void closeFullScreenMode(Context context, final PlayerView playerView, FrameLayout videoFrame) {
        try {
            // Closing fullscreen applies only to the native player, not while the web view is in
            // use.
            if (!isInWebView) {
                if (mFullScreenIcon != null) {
                    Log.d(TAG, "inside closeFullscreenDialog");
                    // Only in landscape is the orientation forced back to portrait and the ad
                    // views restored. The 16:9 resize below runs in either orientation.
                    if (((Activity) context).getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        if (mAudioPlayerIcon != null) {
                            mAudioPlayerIcon.setVisibility(View.GONE);
                        }
                        if (PlayerManager.getExoPlayerCallBack() != null) {
                            PlayerManager.getExoPlayerCallBack().onPortrait();
                            // The passed playerView is adopted only when no view has been stored
                            // yet. An existing one is kept.
                            if (this.playerView == null) {
                                this.playerView = playerView;
                            }
                            // The landscape ad view is hidden, and the player's padding reset,
                            // only when such a view was given through getLandscapeAdView.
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
                    Util.setPlayerHeightWidth169RatioFullWidth(videoFrame);
                    ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    if (((Activity) context).getActionBar() != null) {
                        ((Activity) context).getActionBar().show();
                    }
                    mExoPlayerFullscreen = false;
                    mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(((Activity) context), R.drawable.ic_evvolin_fullscreen));
                    setFullscreen(false, ((Activity) context));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception in closeFullscreenDialog with message: " + e.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "closeFullscreenDialog", e.getLocalizedMessage(), 1L);
            setErrorCallBack(e);
            e.printStackTrace();
        }
    }

    /**
     * Despite the name, this stores the given view. It is used by closeFullScreenMode to show the
     * bottom ad again.
     */
    public void getBottomAdView(RelativeLayout adViewBottom) {
        mAdViewBottom = adViewBottom;
    }

    /**
     * This stores the landscape ad view that closeFullScreenMode hides when it returns to
     * portrait.
     */
    public void getLandscapeAdView(RelativeLayout adViewLandscape) {
        mAdViewLandscape = adViewLandscape;
    }
}

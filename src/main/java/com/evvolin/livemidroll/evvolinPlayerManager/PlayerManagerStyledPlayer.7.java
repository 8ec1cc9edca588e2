package com.evvolin.livemidroll.evvolinPlayerManager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.net.Uri;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.mediarouter.media.MediaRouter;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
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
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.qualitySwitch.TrackSelectionDialog;

/**
 * Both players are static, so every instance of this class shares one ExoPlayer and one
 * CastPlayer. Releasing or replacing the player in one instance affects all the others.
 */
public class PlayerManagerStyledPlayer implements Player.Listener, SessionAvailabilityListener {
    private static final String TAG;
    private static ExoPlayer player;
    public static CastPlayer castPlayer;
    private Context context;
    private InterstitialAd mInterstitialAd;
    private boolean isInternetAvailable;
    private StyledPlayerView playerView;
    private ConstraintLayout controlView;
    private String channelName;
    private DataSource.Factory dataSourceFactory;
    private boolean initCalled;
    private MediaSessionCompat mediaSession;
    private final MediaRouter.Callback mediaRouterCallback;
    private boolean isShowingTrackSelectionDialog;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.ParametersBuilder builder;
    private boolean showBufferring;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private AudioManager audioManager;
    String audioPlayUrl = "";
    private EvvolinStyledAudioPlayerManager audioPlayerManager = null;
    private CastContext mCastContext;
    private boolean prerollStarted;
    private ImaAdsLoader adsLoader;
    private boolean midrollStarted;
    private long playerDuration;
    private WebView webView;
    private Boolean isInWebView, isAutoPlay;
    private RelativeLayout.LayoutParams webViewParams;
    private ProgressBar progressBar;
    private Boolean isLivePlayEventPassed;
    private boolean isLivePlaying;
    private MediaRouter mediaRouter;
    private ImageView gifImageView;
    private TextView dynamicAudioTextView;
    private TextView dynamicTextView;
    private boolean pollingStarted;
    private boolean playerIsPaused;
    private boolean playerInView;

    /**
     * Removes the media router callback before releasing the cast player. endCurrentSession(true)
     * also stops casting on the receiver. Both fields are nulled, so a second call does nothing.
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
     * Polling is stopped and initCalled and playerInView are cleared before the player is released
     * and nulled, so a later init starts from scratch. Exceptions are swallowed, so teardown never
     * throws to the caller.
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
                audioManager = null;
            }
            hideMidrollLoading();
            // The midroll flag is cleared only when an ads loader existed while a midroll was
            // running.
            if (midrollStarted) {
                if (adsLoader != null) {
                    adsLoader.release();
                    midrollStarted = false;
                }
            }
            // The ads loader is detached from the player before release, whether or not a midroll
            // ran.
            if (adsLoader != null) {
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
     * Same teardown as releaseInternally, except the player is stopped with reset (stop(true)
     * clears its media items) before release.
     */
    private void resetOnCasting() {
        try {
            playerInView = false;
            initCalled = false;
            stopPolling();
            Log.d(TAG, "inside reset");
            if (player != null) {
                player.stop(true);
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
                audioManager = null;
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
     * Builds a new selector with default parameters on every call, so any quality chosen earlier
     * in the track dialog is dropped. It must run before the ExoPlayer is built, because the
     * builder takes this selector.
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
     * Shows the spinner first, even if nothing is loaded after that. Loading happens only when
     * stream parameters exist, a context is set and the player is not globally released. The
     * player is built only when none exists; otherwise the current one is reused with a new media
     * item.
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
                    // The provider ignores the ad tag URI and reads the adsLoader field each time
                    // it is called. An adsLoader assigned later is therefore still picked up by
                    // this factory.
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

                // Unlike resumeContent, whether playback starts follows isAutoPlay.
                player.setPlayWhenReady(isAutoPlay);
                playerDuration = 0L;


                if (!(getAllStreamParameters(channelName).getDisableMidrollAdtags())) {
                    if (!pollingStarted && !playerIsPaused) {
                        // Polling starts only when midroll tags are enabled, polling is not
                        // already running and the user has not paused. The interval passed is 15 *
                        // 1000 = 15000.
                        startPollingForMidroll(player, channelName, 15 * 1000);
                    }
                }

                // Both flags are reset on every load, before the listener is attached for this
                // player.
                isLivePlaying = true;
                isLivePlayEventPassed = false;
                handlePlayerEventListener(context, playerView, player, channelName);

                // A user pause is honoured after the reload: the stream is prepared, then paused
                // again.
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
     * Same guards as resumeAfterPreRollFail, but playback always starts when ready, whatever
     * isAutoPlay is. It also shows the controller and hides the loader.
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

    /**
     * The label is created once and reused; later calls only show it again. A controller timeout
     * of 0 keeps the controls on screen instead of auto-hiding them.
     */
    private void setDynamicAudioTextView(Context context) {

        try {
            if (dynamicAudioTextView == null) {
                dynamicAudioTextView = new TextView(context);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                dynamicAudioTextView.setLayoutParams(layoutParams1);
                // Bottom margin is the controller height minus 16 px, e.g. 150 → 134, so the label
                // sits above the controls.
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

            playerView.setControllerShowTimeoutMs(0);
            playerView.showController();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors go to the registered callback when there is one; otherwise they are only printed.
     */
    private void setErrorCallBack(Exception e) {
        if (getExoPlayerCallBack() != null) {
            getExoPlayerCallBack().onError(e);
        } else {
            e.printStackTrace();
        }
    }

    /**
     * Only the FLAG_FULLSCREEN bit is set or cleared; every other window flag is kept. activity
     * must not be null.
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

    /**
     * The flag stops a second dialog from opening while one is showing; dismissal clears it.
     * context must be a FragmentActivity, or the cast throws into the catch below.
     */
    private void setVideoQualitySelector() {
        Log.d(TAG, "inside setVideoQualitySelector");
        try {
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
        try {
            if (webViewParams != null) {
                if (type == 0) {
                    // With a device height of 2000 px: type 0 gives 640, type 1 gives 1720, any
                    // other type gives 2000. context must be an Activity.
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
     * Analytics and MobileAds are initialised before the web view loads. The interstitial is
     * requested only when the back-interstitial flag is on and its ad unit id is non-empty.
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

                webView.loadUrl(getAllStreamParameters(channelName).getWebViewUrl());
                showLoading(styledPlayerView, context);
                webView.setWebViewClient(new myWebClient(styledPlayerView, context));
                webView.setWebChromeClient(new ChromeClient());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setAllowFileAccess(true);
                webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                // Set only when the whole setup succeeds; any exception is reported to analytics
                // instead.
                isInWebView = true;
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "setupWebView", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }

    /**
     * One error view is created lazily and reused across calls. message must not be null; an empty
     * message selects the network or player text from the stream parameters, with fixed fallbacks
     * when there are none.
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

                // A tap retries only while the internet is available. It releases everything and
                // reloads, through the token URL when token auth is on. In web view mode it only
                // hides the error.
                dynamicTextView.setOnClickListener(view -> {
                    try {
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
            // Polling stops whenever an error is shown.
            stopPolling();
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "showError", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }

    /**
     * Unlike showError, this creates and adds a new TextView on every call rather than reusing
     * one.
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
     * The image view is created once; later calls only toggle its visibility. Elevation 48 puts it
     * above the spinner's 32.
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
                // A top margin of 72 px and a bottom margin of controller height minus 16 px keep
                // the image between the top bar and the controls.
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
     * The spinner is wrapped in a RelativeLayout so the 144×144 px bar can be centred in the
     * player. It is built once; later calls only make it visible again.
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
            // The buffering flag is set on both paths, so it stays in step with the spinner's
            // visibility.
            showBufferring = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package com.evvolin.livemidroll.evvolinPlayerManager;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.mediarouter.media.MediaRouter;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;

public class PlayerManager implements Player.Listener, SessionAvailabilityListener {

    /**
     * Static, so every PlayerManager instance shares this player, and releasing or replacing it
     * from one instance affects all of them.
     */
    private static SimpleExoPlayer player;
    public static CastPlayer castPlayer;
    private static final String TAG;
    private boolean pollingStarted,prerollStarted,midrollStarted,isLivePlaying,initCalled, playerInView,playerIsPaused,isInPIPMode;
    private int midAdIndex,noOfAds;
    private boolean disablePip;
    private boolean isPause,showBufferring,isSCTEShowing;
    private  DefaultTrackSelector.Parameters trackSelectorParameters;
    private  DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.ParametersBuilder builder;
    private long preRollDuration,playerDuration;
    private PlayerView playerView;
    private ImaAdsLoader adsLoader;
    private AdsManager imaAdsManager;
    private Context context;
    private DataSource.Factory dataSourceFactory;
    private Boolean isLivePlayEventPassed;
    String audioPlayUrl = "";
    private EvvolinAudioPlayerManager audioPlayerManager = null;
    private TextView dynamicAudioTextView;
    private AudioManager audioManager;
    private RelativeLayout controlView;
    private ProgressBar progressBar;
    private MediaSessionCompat mediaSession;
    private MediaRouter mediaRouter;
    private CastContext mCastContext;
    private final MediaRouter.Callback mediaRouterCallback;

    /**
     * Builds the pre-roll ImaAdsLoader and stores it in adsLoader. The media source factories in
     * resumeContent and resumeAfterPreRollFail hand this same instance to the player through
     * setAdsLoaderProvider, so it has to exist before they run. A failure here is swallowed and
     * leaves adsLoader unchanged.
     */
    private void prerollAdsListener(SimpleExoPlayer player, final Context adContext, final String adtag) {
        try {
            prerollStarted = false;
            Log.d(TAG,"inside prerollAdsListener");
            // The ad gets up to 50000 ms (50 s) to preload before IMA gives up on it.
            adsLoader = new ImaAdsLoader.Builder(adContext)
                    .setAdPreloadTimeoutMs(50000)
                    .setAdErrorListener(event -> {
                        // Any ad error reloads the live stream through resumeAfterPreRollFail
                        // instead of leaving the ad slot in place.
                        prerollStarted = false;
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(adtag+" - LIVE","adError","",1);
                        try {
                            Log.e(TAG, "Pre-roll Ad Error Event:" + event.getError().getMessage());
                            resumeAfterPreRollFail(adContext,adtag);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    })
                    .setAdEventListener(adEvent -> {
                        try {
                            if (adEvent.getType() == AdEvent.AdEventType.AD_PROGRESS) {
                                return;
                            }
                            // cases are ordinals of AdEvent.AdEventType
                            switch (adEvent.getType().ordinal()) {
                                // These case labels are enum ordinals, so they follow the
                                // declaration order of AdEvent.AdEventType in the IMA SDK build
                                // being linked; a reordered enum silently sends events to
                                // different branches, while the AD_PROGRESS check above compares
                                // the constant itself.
                                case 0:
                                    prerollStarted = false;
                                    showBufferring = false;
                                    break;
                                // Holds content under the ad and disables PiP; nothing in this
                                // listener turns disablePip back on.
                                case 2:
                                    if (player != null) {
                                        player.setPlayWhenReady(false);
                                    }
                                    disablePip = true;
                                    break;
                                // Only the completion and skip branches notify the callback that
                                // the pre-roll ended; the error path above does not.
                                case 3:
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(adtag+" - LIVE","adComplete","",1);
                                    prerollStarted = false;
                                    if(getExoPlayerCallBack()!= null) {
                                        getExoPlayerCallBack().onPreRollAdCompleted();
                                    }
                                    break;
                                // Records how far content had played as preRollDuration and shows
                                // the loader; the loader stays up until the branch that calls
                                // hideLoader.
                                case 6:
                                    isLivePlayEventPassed = false;
                                    prerollStarted = false;
                                    if(player!= null){
                                        preRollDuration = getPlayerPlayedDuration(player);
                                    }
                                    if(progressBar != null) {
                                        progressBar.setVisibility(View.VISIBLE);
                                        showBufferring = true;
                                    }
                                    break;
                                // Releases the loader, but the field keeps its reference.
                                case 8:
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(adtag+" - LIVE","adLog","",1);
                                    if (adsLoader != null) {
                                        adsLoader.release();
                                    }
                                    break;
                                case 11:
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(adtag+" - LIVE","adPaused","",1);
                                    break;
                                case 12:
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(adtag+" - LIVE","adResumed","",1);
                                    break;
                                case 14:
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(adtag+" - LIVE","adSkip","",1);
                                    prerollStarted = false;
                                    if(getExoPlayerCallBack()!= null) {
                                        getExoPlayerCallBack().onPreRollAdSkipped();
                                    }
                                    break;
                                // This is the only branch that sets prerollStarted to true. It
                                // also resets preRollDuration to 0 before content playback is
                                // measured again.
                                case 15:
                                    prerollStarted = true;
                                    if(getExoPlayerCallBack()!= null) {
                                        getExoPlayerCallBack().onPreRollAdStarted(adEvent.getAd());
                                    }
                                    preRollDuration = 0;
                                    Log.d(TAG, "PREROLL ADSTARTED");
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(adtag+" - LIVE","adImpression","",1);
                                    break;
                                case 16:
                                    // Resumes content only if it is not already set to play when
                                    // ready.
                                    if (player != null && !player.getPlayWhenReady()) {
                                        player.setPlayWhenReady(true);
                                    }
                                    break;
                                case 20:
                                    if (progressBar != null) {
                                        hideLoader();
                                        showBufferring = false;
                                    }
                                    break;
                                default:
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
     * Reads one trimmed token from the midroll poll: "s=ad_s", "ad_scte" or "ad_id3" start a break
     * and "s=ad_e" ends one. response must be non-null because trim() is called on it outside any
     * try block.
     */
    private void processResponse(String response, SimpleExoPlayer player, final String adtag) {
        Log.i("processResponse",""+response);
        Log.i("getEnableMidRollVia",""+getAllStreamParameters(adtag).getEnableMidrollVia());
        // contains() is a substring test on the configured trigger list, so one value such as
        // "polling,scte35" enables both the polling and SCTE branches. A start token is acted on
        // only when no midroll is running, the player is not paused and PiP is off.
        if (!midrollStarted && getAllStreamParameters(adtag).getEnableMidrollVia().contains("polling") && response.trim().equals("s=ad_s") && !isPause && !isInPIPMode) {
            Log.e(TAG, "Start midroll ads" + response);
            // Every start path resets midAdIndex and noOfAds to 0 for the new break.
            midrollStarted = true;
            isLivePlaying = false;
            midAdIndex = 0;
            noOfAds = 0;
            startMidroll(player, adtag);
        } else if (!midrollStarted && getAllStreamParameters(adtag).getEnableMidrollVia().contains("scte35") && response.trim().equals("ad_scte") && !isPause && !isInPIPMode) {
            Log.e(TAG, "Start midroll ads" + response);
            midrollStarted = true;
            // Only the SCTE trigger sets isSCTEShowing; the end token clears it.
            isSCTEShowing = true;
            isLivePlaying = false;
            midAdIndex = 0;
            noOfAds = 0;
            startMidroll(player, adtag);
        } else if (!midrollStarted && getAllStreamParameters(adtag).getEnableMidrollVia().contains("id3") && response.trim().equals("ad_id3") && !isPause && !isInPIPMode) {
            Log.e(TAG, "Start midroll ads" + response);
            midrollStarted = true;
            isLivePlaying = false;
            midAdIndex = 0;
            noOfAds = 0;
            startMidroll(player, adtag);
        } else if (response.trim().equals("s=ad_e") && !isPause) {
            midrollStarted = false;
            isSCTEShowing = false;
            // Resume runs only if a midroll took over the player (isLivePlaying false), so
            // repeated end tokens during live playback do nothing.
            if (!isLivePlaying) {
                player.pause();
                player.setPlayWhenReady(false);
                if(getAllStreamParameters(adtag)!=null) {
                    showMidrollLoadingMessage(playerView, context, getAllStreamParameters(adtag).getMidrollResumingMessage());
                    // The ad count is set to the configured maximum.
                    noOfAds = getAllStreamParameters(adtag).getMaxMidrollAds();
                }
                if (adsLoader != null) {
                    adsLoader.release();
                    adsLoader = null;
                }
                Log.d(TAG, "Resuming content");
                hideMidrollLoading();
                isLivePlaying = true;
                player.play();
                player.setPlayWhenReady(true);
                // VMAP streams keep the current player and discard the pending IMA break, then
                // re-attach listeners. Other streams reload the live item through resumeContent.
                if(getAllStreamParameters(adtag)!= null && getAllStreamParameters(adtag).getIsVmap()) {
                    if (imaAdsManager != null) {
                        imaAdsManager.discardAdBreak();
                    }
                    if (player != null) {
                        isLivePlayEventPassed = false;
                        handlePlayerEventListener(context, playerView, player, adtag);
                    }
                }else {
                    resumeContent(adtag);
                    isLivePlaying = true;
                }

            }
        }
    }

    /**
     * The router callback is removed before the cast player is released. endCurrentSession(true)
     * also stops casting on the receiver. The fields are cleared only when a cast player existed.
     */
    private void releaseCastingPlayer(){
        try{
            if(castPlayer!= null){
                if(mediaRouter!=null){
                    mediaRouter.removeCallback(mediaRouterCallback);
                }
                castPlayer.release();
                if(mCastContext!=null) {
                    mCastContext.getSessionManager().endCurrentSession(true);
                }
                castPlayer = null;
                mCastContext = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void releaseInternally() {
        try {
            Log.d(TAG, "inside releaseInternally");
            // Polling stops first, so a late poll response cannot start a midroll on a player that
            // is being released.
            stopPolling();
            playerInView = false;
            initCalled = false;
            if (player != null) {
                player.release();
                player = null;
            }
            if (mediaSession != null)
                mediaSession.release();
            if (audioPlayerManager != null) {
                audioPlayerManager.release();
                audioManager = null;
            }
            hideMidrollLoading();
            if (midrollStarted) {
                if (adsLoader != null) {
                    adsLoader.release();
                    midrollStarted = false;
                }
            }
            if (adsLoader != null) {
                // Detaches the loader from the player before releasing it.
                adsLoader.setPlayer(null);
                adsLoader.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The factory is built once and reused. Its user agent includes the host app's package name.
     */
    private void resetDataSourceFactory() {
        try {
            if (context != null){
                if (dataSourceFactory == null) {
                    dataSourceFactory = new DefaultDataSourceFactory(context,
                            com.google.android.exoplayer2.util.Util.getUserAgent(context, "Evvolin Library " + context.getPackageName()));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void resetOnCasting() {
        try {
            playerInView = false;
            initCalled = false;
            stopPolling();
            Log.d(TAG, "inside reset");
            if (player != null) {
                // stop(true) resets the player's state before release, unlike releaseInternally,
                // which only releases.
                player.stop(true);
                player.release();
                player = null;
            }
            if (mediaSession != null)
                mediaSession.release();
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
     * Builds a new selector with default parameters on every call; the player built afterwards
     * takes this instance.
     */
    private void resetTrackSelector() {
        try {
            if (context != null) {
                builder = new DefaultTrackSelector.ParametersBuilder(context);
                trackSelectorParameters = builder.build();
                trackSelector = new DefaultTrackSelector(context);
                trackSelector.setParameters(trackSelectorParameters);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Fallback after a pre-roll error. It shows the loader, builds a player only if none exists,
     * reloads the live URL and starts midroll polling. It does nothing when the stream parameters
     * or context are missing, or when EvvolinConstants.isPlayerReleased is set.
     */
    private void resumeAfterPreRollFail(final Context context, final String adtag) {
        Log.d(TAG, "inside resumeAfterPreRollFail");
        try {
            if(progressBar != null) {
                Log.d(TAG, "inside resumeAfterPreRollFail progressBar");
                progressBar.setVisibility(View.VISIBLE);
                showBufferring = true;
            }
            if (getAllStreamParameters(adtag) != null && context != null && !EvvolinConstants.isPlayerReleased) {
                prerollStarted = false;

                if (player == null) {

                    resetTrackSelector();

                    resetDataSourceFactory();

                    DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                            .setAdsLoaderProvider(configuration -> adsLoader)
                            .setAdViewProvider(playerView);
                    if (player != null) {
                        player.release();
                    }
                    player = new SimpleExoPlayer.Builder(context)
                            .setMediaSourceFactory(mediaSourceFactory)
                            .setTrackSelector(trackSelector)
                            .build();
                    resetDataSourceFactory();
                    playerView.setPlayer(player);
                }
                // Audio-only playback uses the same token URL as video.
                audioPlayUrl = getAllStreamParameters(adtag).getLivetvTokenUrl();
                MediaItem mediaItem = new MediaItem.Builder()
                        .setUri(Uri.parse(getAllStreamParameters(adtag).getLivetvTokenUrl()))
                        .build();
                // A failed setMediaItem or prepare is logged and play-when-ready is still
                // requested.
                try {
                    player.setMediaItem(mediaItem);
                    player.prepare();
                }catch (Exception e){
                    e.printStackTrace();
                }
                player.setPlayWhenReady(true);

                playerDuration = 0;

                if(!getAllStreamParameters(adtag).getDisableMidrollAdtags()) {
                    if (!pollingStarted && !playerIsPaused) {
                        startPollingForMidroll(player, adtag, 15000L);
                    }
                }
                isLivePlaying = true;
                isLivePlayEventPassed = false;
                handlePlayerEventListener(context, playerView, player, adtag);
                // A user pause is applied again after play-when-ready, so reloading does not
                // override it.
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
     * Reloads live content after ads. Unlike the error fallback, it also sets up the controller
     * and hides the loader, and it does not start polling.
     */
    private void resumeContent(final String adtag) {
        Log.i(TAG, "inside resumeContent");
        try {
            if (getAllStreamParameters(adtag) != null && context != null && !EvvolinConstants.isPlayerReleased) {
                prerollStarted = false;

                if (player == null) {

                    resetTrackSelector();

                    resetDataSourceFactory();

                    DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                            .setAdsLoaderProvider(configuration -> adsLoader)
                            .setAdViewProvider(playerView);
                    if (player != null) {
                        player.release();
                        player = null;
                    }
                    player = new SimpleExoPlayer.Builder(context)
                            .setMediaSourceFactory(mediaSourceFactory)
                            .setTrackSelector(trackSelector)
                            .build();
                    playerView.setPlayer(player);
                }
                Log.d(TAG, "inside resumeContent");
                audioPlayUrl = getAllStreamParameters(adtag).getLivetvTokenUrl();
                MediaItem mediaItem = new MediaItem.Builder()
                        .setUri(Uri.parse(getAllStreamParameters(adtag).getLivetvTokenUrl()))
                        .build();
                try {
                    player.setMediaItem(mediaItem);
                    player.prepare();
                }catch (Exception e){
                    e.printStackTrace();
                }
                playerView.setPlayer(player);
                playerView.setControllerAutoShow(true);
                playerView.setControllerHideDuringAds(false);
                playerView.setControllerHideOnTouch(true);

                playerDuration = 0;

                playerView.setUseController(true);
                playerView.showController();

                player.setPlayWhenReady(true);

                isLivePlaying = true;
                isLivePlayEventPassed = false;
                handlePlayerEventListener(context, playerView, player, adtag);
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

    private void resumePlayer(ExoPlayer player) {
        if (playerView != null) {
            playerView.onPause();
        }
        if (PlayerManager.player != null) {
            PlayerManager.player.pause();
            PlayerManager.player.setPlayWhenReady(false);
        }

    }

    private void setDynamicAudioTextView(Context adContext) {
        try {
            // The label is created and added to playerView only once; later calls only make it
            // visible again. If controlView is null, the exception is thrown after the field is
            // assigned but before addView, so later calls only change the visibility of a label
            // that was never added.
            if (dynamicAudioTextView == null) {
                dynamicAudioTextView = new TextView(adContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dynamicAudioTextView.setLayoutParams(params);

                // params is the same object already passed to setLayoutParams, so setting margins
                // here still takes effect. The bottom margin is the control view's height at call
                // time minus 16; a height of 120 gives 104, and a view not yet laid out (height 0)
                // gives -16.
                params.setMargins(0, 0, 0, controlView.getHeight() - 16);

                dynamicAudioTextView.setPadding(4, 4, 4, 4);
                dynamicAudioTextView.setBackgroundColor(Color.BLACK);
                dynamicAudioTextView.setTextColor(Color.WHITE);
                dynamicAudioTextView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                dynamicAudioTextView.setText("Live Audio");
                playerView.addView(dynamicAudioTextView);
            } else {
                dynamicAudioTextView.setVisibility(View.VISIBLE);
            }
            // A timeout of 0 keeps the controller visible with no auto-hide while the audio label
            // shows.
            playerView.setControllerShowTimeoutMs(0);
            playerView.showController();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

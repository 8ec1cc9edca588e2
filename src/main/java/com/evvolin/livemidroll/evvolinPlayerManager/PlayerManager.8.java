package com.evvolin.livemidroll.evvolinPlayerManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.cast.framework.CastContext;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.evvolinExoCast.DefaultMediaItemConverter;
import com.evvolin.screen_handler.UpdateServices;

import java.util.ArrayList;

import static com.evvolin.livemidroll.analytics.EvvolinAnalytics.getEvvolinAnalytics;

/**
 * Drives live playback with IMA midroll breaks and a Cast handoff. It gets callbacks both as a
 * player listener and as the cast session availability listener.
 */
public class PlayerManager implements Player.Listener, SessionAvailabilityListener{

    public static CastPlayer castPlayer;
    private static final String TAG = PlayerManager.class.getSimpleName();
    private static boolean fromAudioToVideo;
    private boolean disablePip=false;


    private DefaultMediaItemConverter mediaItemConverter;
    private MediaRouteSelector mSelector;
    private MediaRouter mediaRouter;

    private ImaAdsLoader adsLoader;
    private InterstitialAd mInterstitialAd;
    private DataSource.Factory dataSourceFactory;
    private CastContext mCastContext;
    private static SimpleExoPlayer player;

    private long playerDuration;
    private boolean isAutoPlay;
    private boolean isDisableAdsFromClient, isDisablePreRollAds, isDisableMidRollAds;
    private boolean isInternetAvailable;
    private boolean isMidRolAdClicked;
    private boolean initPlayerManagerCalled;
    private boolean playerInView;



    MediaItem mediaItemMidRollAds;

    private Handler handlerTotalLive;
    private AdsManager imaAdsManager;
    private PlayerView playerView;
    private EvvolinAudioPlayerManager audioPlayerManager=null;
    private Context context;
    private TextView midrollLoadingTextView;
    private TextView dynamicTextView;
    private TextView liveButton;
    private ImageView mStreamQualityIcon;
    private ImageView mVideoPlayerIcon;
    private ImageView mAudioPlayerIcon;
    private MediaRouteButton mExoCastIcon;
    private ImageView mFullScreenIcon;
    String audioPlayUrl ="";
    private boolean isPlayedFirstTime, isAudioPlayingManually, showBufferring;
    private ImageView gifImageView;
    private TextView dynamicAudioTextView;
    private ProgressBar progressBar;
    private String clientUrl, clientPreRollAdd;

    private ArrayList<String> clientMidRollAdd;

    public static boolean isVideoPlaying;


    private final MediaRouter.Callback mediaRouterCallback;


    private Boolean isLivePlayEventPassed;

    private int midAdIndex = 0;
    private int noOfAds = 0;
    private String channelName;


    private void initPlayerManager(PlayerView view, Context context1, String chName) {
        Log.i("channelName", chName);
        try {
            if (getAllStreamParameters(chName) != null && context1 != null && view != null) {
                playerView.setControllerHideDuringAds(false);
                playerView.setControllerShowTimeoutMs(1000);
                playerView.setControllerHideOnTouch(true);
                isVideoPlaying = true;
                isInternetAvailable = true;
                EvvolinConstants.isPlayerReleased = false;
                playerDuration = 0;
                logPrint();

                // client supplied ad tags override the configured ones
                if (clientPreRollAdd != null)
                    getAllStreamParameters(chName).setPrerollAdtag(clientPreRollAdd);

                // Client midroll tags switch the channel to per-tag rotation. VMAP is turned off,
                // and the max ad count equals the number of tags given.
                if (clientMidRollAdd != null) {
                    getAllStreamParameters(chName).setMidrollAdtag(clientMidRollAdd);
                    getAllStreamParameters(chName).setMaxMidrollAds(clientMidRollAdd.size());
                    getAllStreamParameters(chName).setIsVmap(false);
                    getAllStreamParameters(chName).setVmapAdtag("");
                }

                if (isDisablePreRollAds)
                    getAllStreamParameters(chName).setPrerollAdtag("");

                if (isDisableMidRollAds)
                    getAllStreamParameters(chName).setDisableMidrollAdtags(true);

                // This runs after the client tag overrides, so disabling all ads wins over any
                // client-supplied tags.
                if (isDisableAdsFromClient) {
                    getAllStreamParameters(chName).setPrerollAdtag("");
                    getAllStreamParameters(chName).setDisableMidrollAdtags(true);
                }

                // A failure to start the service is only logged and does not stop player setup.
                try {
                    context.startService(new Intent(context, UpdateServices.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The VOD cast player is released before this manager builds its own static
                // castPlayer.
                if (VODPlayerManager.vodCastPlayer != null)
                    VODPlayerManager.vodCastPlayer.release();

                releaseCastingPlayer();
                getEvvolinAnalytics().initAnalytics(context1, chName);

                mCastContext = CastContext.getSharedInstance(context);
                castPlayer = new CastPlayer(mCastContext);
                castPlayer.addListener(this);
                castPlayer.setSessionAvailabilityListener(this);
                mediaRouter = MediaRouter.getInstance(context);
                mSelector = new MediaRouteSelector.Builder()
                        .addControlCategory("android.media.intent.category.REMOTE_PLAYBACK")
                        .build();
                mediaItemConverter = new DefaultMediaItemConverter();
                Log.d(TAG, "isConfigReadingCompleted: " + EvvolinConstants.isConfigReadingCompleted);
                autoPlayOnInternetConnection();
                // Discovery is requested so that cast routes matching the remote-playback selector
                // show up while this screen is active.
                mediaRouter.addCallback(mSelector, mediaRouterCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
                MobileAds.initialize(context1);

                // A repeat call after full setup stops here. The cast, router and ad SDK steps
                // above it run on every call.
                if (initPlayerManagerCalled) {
                    Log.d(TAG + "PD", "returning from initPlayerManager since initPlayerManagerCalled is true");
                    return;
                }

                // the config has to be read before the player can be set up
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    EvvolinStatusInit.readConfig(context1, channelName);
                    return;
                }

                // This is set before the interstitial and stream setup below. A second call during
                // that work returns at the check above.
                initPlayerManagerCalled = true;
                stopAdsWhenSlowNetwork(chName);
                dataSourceFactory = new DefaultDataSourceFactory(context1,
                        com.google.android.exoplayer2.util.Util.getUserAgent(context1, "Evvolin Library " + context1.getPackageName()));

                // The interstitial is only loaded when it is enabled and an ad unit id is set.
                // After a failed load mInterstitialAd stays null.
                if (getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getLivetvInterstitialBack()
                        && getAllStreamParameters(chName).getLivetvInterstitialIdAdmob() != null
                        && !getAllStreamParameters(chName).getLivetvInterstitialIdAdmob().isEmpty()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(context1, getAllStreamParameters(chName).getLivetvInterstitialIdAdmob(), adRequest,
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

                if (getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getTokenAuthEnabled()) {
                    getLiveTvUrlUsingToken(context1, view, chName, true, false);
                } else {
                    // Without token auth, the plain URL is copied into the token URL. Later code,
                    // such as the midroll media item and audioPlayUrl, always reads
                    // getLivetvTokenUrl.
                    getAllStreamParameters(chName).setLivetvTokenUrl(getAllStreamParameters(chName).getLivetvUrl());
                    init(context1, view, chName, true);
                }
            } else {
                // Reached when the channel has no stream parameters or the view or context is
                // null.
                hideLoader();
                Toast.makeText(context1, "Channel issue -> Please check channelName", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            getEvvolinAnalytics().sendExceptionGAEvent(channelName, "initPlayerManager", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }

    private void logPrint() {
        Log.i("Client Url Live", clientUrl);


        if (clientPreRollAdd!=null)
            Log.i("Client preRollAdd Live", clientPreRollAdd);


        if (clientMidRollAdd!=null)
            Log.i("Client midRollAdd Live", clientMidRollAdd.toString());


        Log.i("ImplementationDate Live", EvvolinConstants.sdkImplementationDate);
        Log.i("Client disable add Live", isDisableAdsFromClient+"");
        Log.i("Client Auto Play Live", isAutoPlay+"");
    }

    /**
     * preFetchMidroll runs first, because it builds mediaItemMidRollAds and a fresh ads loader for
     * this break.
     */
    private void playMidroll(SimpleExoPlayer player, String chName) {
        Log.d(TAG, "inside playMidroll");
        try {
            preFetchMidroll(player, chName);
            if (getAllStreamParameters(chName) != null && !getAllStreamParameters(chName).getIsVmap() && getAllStreamParameters(chName).getMidrollAdtag().get(midAdIndex).isEmpty()) {
                if (getAllStreamParameters(chName) != null)
                    showMidrollLoadingMessage(playerView, context, getAllStreamParameters(chName).getMidrollResumingMessage());

                resumeContent(chName);
            } else {
                // If nothing was prefetched, for example because preFetchMidroll hit an exception,
                // only the loading message is hidden and no ad is started.
                if (playerView!=null && mediaItemMidRollAds!=null && player!=null){
                    if (progressBar !=null)
                    {
                        progressBar.setVisibility(View.VISIBLE);
                        showBufferring = true;
                    }
                    // The shutter is made transparent so the player area does not go opaque
                    // between content and ad.
                    playerView.setShutterBackgroundColor(Color.TRANSPARENT);
                    playerView.setControllerHideDuringAds(false);
                    playerView.setControllerShowTimeoutMs(2000);
                    playerView.setControllerHideOnTouch(true);
                    player.setMediaItem(mediaItemMidRollAds);
                    player.prepare();
                    player.setPlayWhenReady(true);
                }else {
                    hideMidrollLoading();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Clearing initPlayerManagerCalled makes initPlayerManager run its full setup again instead of
     * returning early.
     */
    private void playVideoFromAudio(Context context1) {
        Log.d(TAG, "inside playVideoFromAudio");
        resetOnCasting();
        fromAudioToVideo = true;
        mAudioPlayerIcon.setVisibility(View.VISIBLE);

        mFullScreenIcon.setVisibility(View.VISIBLE);

        mVideoPlayerIcon.setVisibility(View.GONE);
        liveButton.setVisibility(View.VISIBLE);
        isVideoPlaying = true;
        initPlayerManagerCalled = false;
        isAudioPlayingManually = false;
        initPlayerManager(playerView, context1, channelName);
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

        // Marks the next video start as not the first play.
        isPlayedFirstTime=false;

        if (mStreamQualityIcon != null && getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableSettings()) {
            mStreamQualityIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The video player is stopped with a reset and the video-only controls are hidden. Only then
     * is a new audio player manager built on the same view.
     */
    private void playAudioFromVideo(Context context1, boolean onAudioPlayButton) {

        Log.d(TAG, "inside playAudioFromVideo");
        if (progressBar!=null) {
            hideLoader();
            showBufferring=false;
        }
        hideMidrollLoading();
        if (dynamicTextView != null)
            dynamicTextView.setVisibility(View.GONE);
        if (player!=null)
            player.stop(true);

        showGif(context1, false);

        setDynamicAudioTextView(context1);

        // Full screen is left before switching, because audio mode hides the video controls.
        closeFullScreenMode(context, playerView, playerView.getOverlayFrameLayout());
        liveButton.setVisibility(View.GONE);
        mVideoPlayerIcon.setVisibility(View.VISIBLE);
        mAudioPlayerIcon.setVisibility(View.GONE);
        if (mExoCastIcon != null)
            mExoCastIcon.setVisibility(View.GONE);
        if (mStreamQualityIcon != null)
            mStreamQualityIcon.setVisibility(View.GONE);
        resetOnCasting();
        isVideoPlaying = false;
        isAudioPlayingManually = true;

        audioPlayerManager = new EvvolinAudioPlayerManager(context1, playerView, channelName,onAudioPlayButton,audioPlayUrl);
    }

    /**
     * This method gives the live status of player,<br>
     * false -> if player current position is not much closer to live.<br>
     * true -> indicates player's current position is much closer to live(30 sec advance)
     */
    private boolean isPlayerLive(SimpleExoPlayer player) {
        // Both terms are cut to whole seconds before subtracting. Example: duration 3,600,000 ms
        // and position 3,575,000 ms give 3600 - 3575 = 25, which is 30 or less, so it counts as
        // live.
        return (player.getDuration() / 1000) - (player.getCurrentPosition() / 1000) <= 30;
    }



    /**
     * Each call releases the previous loader and builds a new one. It also rebuilds the media item
     * as the live token URL with the chosen ad tag attached. VMAP uses the single VMAP tag, and
     * otherwise the next tag in the rotation is used.
     */
    private void preFetchMidroll(SimpleExoPlayer player, String chName) {
        Log.d(TAG, "inside preFetchMidroll");
        try {
            if (context != null) {
                String url = "";
                if (getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getIsVmap()) {
                    url = getAllStreamParameters(chName).getVmapAdtag();
                } else if (getAllStreamParameters(chName) != null) {
                    url = getAllStreamParameters(chName).getMidrollAdtag().get(midAdIndex);
                    // Tags are used round-robin. With three tags the index goes 0, 1, 2 and then
                    // wraps to 0. An empty tag list throws on get before this line, and the outer
                    // catch reports it.
                    midAdIndex = (++midAdIndex) % getAllStreamParameters(chName).getMidrollAdtag().size();
                }
                // The old loader is released before replacing it, so two loaders are never bound
                // to the same player.
                if (adsLoader != null) {
                    adsLoader.release();
                }

                adsLoader =
                        new ImaAdsLoader.Builder(context)
                                .setAdErrorListener((AdErrorEvent event) -> {
                                    isMidRolAdClicked = false;
                                    getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "adError", "", 1L);
                                    Log.d(TAG, "Midroll Ad Error Event: " + event.getError().getErrorCode());
                                    playNext(player, chName);
                                })
                                .setAdEventListener((AdEvent event) -> {

                                    // AD_PROGRESS fires repeatedly during an ad and is left out of
                                    // the log.
                                    if (!event.getType().toString().contains("AD_PROGRESS"))
                                        Log.d(TAG, "Midroll AdEvent: " + event.getType().toString());

                                    switch (event.getType()) {

                                        // A LOG event is handled like a failure: the player is
                                        // stopped and the break moves on.
                                        case LOG:
                                            stopPlayer(player);
                                            Log.d(TAG, "Midroll log error msg:" + event.getAdData().toString());
                                            playNext(player, chName);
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

                                                // The loading text view is only removed when a
                                                // loading message is configured.
                                                if (getAllStreamParameters(chName) != null && !getAllStreamParameters(chName).getMidrollLoadingMessage().isEmpty())
                                                    playerView.removeView(midrollLoadingTextView);

                                                if (getExoPlayerCallBack() != null)
                                                {
                                                    getExoPlayerCallBack().onMidRollAdStarted(event.getAd());
                                                }

                                                getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "adImpression", "", 1L);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            break;

                                        case PAUSED:
                                            getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "adPaused", "", 1L);
                                            break;

                                        case RESUMED:
                                            getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "adResumed", "", 1L);
                                            break;

                                        case SKIPPED:
                                            try {
                                                // Only non-VMAP ads stop the player here. For VMAP
                                                // the break is ended through playNext.
                                                if (!getAllStreamParameters(chName).getIsVmap()) {
                                                    stopPlayer(player);
                                                }
                                                if (getExoPlayerCallBack() != null)
                                                {
                                                    getExoPlayerCallBack().onMidRollAdSkipped();
                                                }
                                                getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "adSkip", "", 1L);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            break;

                                        case COMPLETED:

                                            try {
                                                // A click paused playback and cleared
                                                // handlerTotalLive. The watch-duration increment
                                                // runs once when the clicked ad completes, and the
                                                // flag is cleared first so it cannot run twice.
                                                if (isMidRolAdClicked) {
                                                    isMidRolAdClicked = false;
                                                    incrementTotalLiveWatchDuration(channelName);
                                                }

                                                if (!getAllStreamParameters(chName).getIsVmap()) {
                                                    stopPlayer(player);
                                                }


                                                if (progressBar != null) {

                                                    if (getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getIsVmap()) {
                                                        hideLoader();
                                                        showBufferring = false;
                                                    }
                                                }
                                                // For non-VMAP ads, the loading message covers the
                                                // gap until the next ad or the content starts.
                                                if (getAllStreamParameters(chName) != null && !getAllStreamParameters(chName).getIsVmap()) {
                                                    showMidrollLoadingMessage(playerView,context, getAllStreamParameters(chName).getMidrollLoadingMessage());
                                                }
                                                getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "adComplete", "", 1L);
                                                if (getExoPlayerCallBack() != null)
                                                {
                                                    getExoPlayerCallBack().onMidRollAdCompleted();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            break;



                                        case CONTENT_RESUME_REQUESTED:
                                            Log.d(TAG, "After midroll CONTENT_RESUME_REQUESTED");
                                            break;

                                        case ALL_ADS_COMPLETED:
                                            try {

                                                // Finishing all ads goes through the same path as an
                                                // error, so the count and limit logic is shared.
                                                playNext(player, chName);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            break;


                                        case CLICKED:
                                            try {
                                                isMidRolAdClicked = true;
                                                // Pending live watch-duration callbacks are dropped
                                                // while the user is away on the ad click.
                                                handlerTotalLive.removeCallbacksAndMessages(null);
                                                Log.d(TAG, "CLICKED");

                                                if(player!=null){
                                                    player.setPlayWhenReady(false);
                                                }
                                                // Picture-in-picture is disabled after an ad click.
                                                disablePip=true;
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }

                                            break;
                                    }
                                })
                                .build();

                // The new loader must be bound to the player that will play the ad media item.
                adsLoader.setPlayer(player);

                playerView.setPlayer(player);

                // The audio player started from playAudioFromVideo uses this URL. It stays at its
                // initial value until a midroll has been prefetched.
                audioPlayUrl=getAllStreamParameters(chName).getLivetvTokenUrl();

                mediaItemMidRollAds = new MediaItem.Builder()
                        .setUri(getAllStreamParameters(chName).getLivetvTokenUrl())
                        .setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(Uri.parse(url)).build())
                        .build();

            }
        }
        catch (Exception e)
        {
            getEvvolinAnalytics().sendExceptionGAEvent(channelName, "preFetchMidroll", e.getLocalizedMessage(), 1L);
            Log.e(TAG, e.getMessage() + "");
        }
    }

    /**
     * noOfAds counts every finished attempt in a non-VMAP break. Errors and LOG events land here
     * too, so a failed ad still uses up a slot. Example: with max 3, counts 1 and 2 play another
     * midroll, and count 3 shows the resuming message and goes back to content.
     */
    private void playNext(SimpleExoPlayer playerInstance, String chName) {

        try{

            noOfAds++;

            if (getAllStreamParameters(chName) != null && !getAllStreamParameters(chName).getIsVmap()) {

                // The max comes from getMaxMidrollAds. When the client supplied tags, it was set
                // to the size of that list in initPlayerManager.
                if (noOfAds < getAllStreamParameters(chName).getMaxMidrollAds()) {
                    playMidroll(playerInstance, chName);
                } else {
                    showMidrollLoadingMessage(playerView,context, getAllStreamParameters(chName).getMidrollResumingMessage());
                    // releasing adsLoader
                    if (adsLoader != null) {
                        adsLoader.release();
                        adsLoader = null;
                    }
                    resumeContent(chName);
                }
            } else {
                //releasing adsLoader
                if (adsLoader != null) {
                    adsLoader.release();
                    adsLoader = null;
                }


                // stop playing midroll if it is vmap
                if (imaAdsManager != null)
                    imaAdsManager.discardAdBreak();

                hideMidrollLoading();
                if (playerInstance != null) {
                    // The live-play event flag is reset before the listener is attached again, so
                    // that event can fire once more for resumed content.
                    isLivePlayEventPassed = false;
                    handlePlayerEventListener(context, playerView, playerInstance, chName);
                }

                resumeContent(chName);
            }

        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

}

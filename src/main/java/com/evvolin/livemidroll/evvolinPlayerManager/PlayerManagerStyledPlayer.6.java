package com.evvolin.livemidroll.evvolinPlayerManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.mediarouter.app.MediaRouteButton;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;

/**
 * Drives a live channel's video, its IMA pre-roll and mid-roll ads and the switch to audio-only
 * playback. It also listens to player and cast session events.
 */
public class PlayerManagerStyledPlayer implements Player.Listener, SessionAvailabilityListener {


    private static final String TAG;
    /**
     * Static, so every instance of this class shares the same ExoPlayer.
     */
    private static ExoPlayer player;
    private static boolean fromAudioToVideo = false;

    private StyledPlayerView playerView;
    private ImageView mAudioPlayerIcon, mStreamQualityIcon, mVideoPlayerIcon, mFullScreenIcon;
    private MediaRouteButton mExoCastIcon;
    private ProgressBar progressBar;
    private TextView liveButton, midrollLoadingTextView, dynamicTextView;
    private boolean isPlayedFirstTime;
    private int midAdIndex;
    public static boolean isVideoPlaying;
    private String channelName;


    private boolean isAudioPlayingManually;
    private Context context;
    private boolean prerollStarted;
    private boolean midrollStarted;
    private long preRollDuration;
    private boolean isLivePlaying;
    private int noOfAds;
    private boolean disablePip = false;
    private Boolean isLivePlayEventPassed;
    private boolean initPlayerManagerCalled;
    String audioPlayUrl = "";
    private EvvolinStyledAudioPlayerManager audioPlayerManager = null;
    private boolean isInPIPMode;
    private boolean showBufferring;
    private boolean playerInView;

    private AdsManager imaAdsManager;
    private ImaAdsLoader adsLoader;
    MediaItem mediaItemMidRollAds;
    private TextView dynamicAudioTextView;
    private ImageView gifImageView;

    /**
     * Stops the video and shows the audio-only view. audioPlayUrl is the live URL that
     * preFetchMidroll last stored.
     */
    private void playAudioFromVideo(Context context, boolean isAudio) {
        Log.d(TAG,"inside playAudioFromVideo");
        if (progressBar != null) {
            hideLoader();
            showBufferring = false;
        }
        hideMidrollLoading();
        if (dynamicTextView != null)
            dynamicTextView.setVisibility(View.GONE);
        // stop(true) also clears the playlist, so the video does not restart while audio plays.
        if (player != null)
            player.stop(true);
        showGif(context, false);
        setDynamicAudioTextView(context);
        // Full screen is closed before the icons change, so the audio view is laid out in the
        // normal frame.
        closeFullScreenMode(this.context, playerView, playerView.getOverlayFrameLayout());
        liveButton.setVisibility(View.GONE);
        mVideoPlayerIcon.setVisibility(View.VISIBLE);
        mAudioPlayerIcon.setVisibility(View.GONE);
        if(mExoCastIcon!=null)
            mExoCastIcon.setVisibility(View.GONE);
        if (mStreamQualityIcon != null)
            mStreamQualityIcon.setVisibility(View.GONE);
        resetOnCasting();
        isVideoPlaying = false;
        isAudioPlayingManually = true;
        audioPlayerManager = new EvvolinStyledAudioPlayerManager(context, playerView, channelName, isAudio, audioPlayUrl);
    }

    /**
     * Prepares the next tag with preFetchMidroll, then either plays it or resumes content when the
     * non-VMAP tag list holds an empty entry at midAdIndex.
     */
    private void playMidroll(ExoPlayer player1, String channelName) {
        Log.d(TAG,"inside playMidroll");
        try {
            preFetchMidroll(player1, channelName);
            if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getIsVmap() &&
                    getAllStreamParameters(channelName).getMidrollAdtag().get(midAdIndex).isEmpty()) {
                if (getAllStreamParameters(channelName) != null)
                    showMidrollLoadingMessage(this.playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());
                resumeContent(channelName);
            } else if (playerView != null && mediaItemMidRollAds != null && player1 != null) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    showBufferring = true;
                }
                // A transparent shutter keeps the ad surface from being covered by the shutter
                // colour while the ad loads.
                playerView.setShutterBackgroundColor(Color.TRANSPARENT);
                player1.setMediaItem(mediaItemMidRollAds);
                player1.prepare();
                player1.setPlayWhenReady(true);
                if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getIsVmap()) {
                    playerView.hideController();
                }
            } else {
                hideMidrollLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called after each ad ends, errors or logs. It plays another non-VMAP ad while the count
     * stays below getMaxMidrollAds. For example, with a max of 2, the first call makes noOfAds 1
     * and plays another ad, and the second makes it 2 and resumes content.
     */
    private void playNext(ExoPlayer player1, String channelName) {
        try {
            Log.d(TAG,"inside PlayNext");
            // Counted before the comparison, so the ad that just ended is included.
            noOfAds++;
            if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getIsVmap()) {
                if (noOfAds < getAllStreamParameters(channelName).getMaxMidrollAds()) {
                    playMidroll(player1, channelName);
                } else {
                    if (adsLoader != null) {
                        adsLoader.release();
                        adsLoader = null;
                    }
                    showMidrollLoadingMessage(this.playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());
                    resumeContent(channelName);
                }
            } else {
                if (adsLoader != null) {
                    adsLoader.release();
                    adsLoader = null;
                }
                if (imaAdsManager != null)
                    imaAdsManager.discardAdBreak();
                hideMidrollLoading();
                if (player1 != null) {
                    // Cleared so that handlePlayerEventListener can report the live-play event
                    // again after the break.
                    isLivePlayEventPassed = false;
                    handlePlayerEventListener(context, playerView, player1, channelName);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playVideoFromAudio(Context context) {
        Log.d(TAG,"inside playVideoFromAudio");
        resetOnCasting();
        fromAudioToVideo = true;
        mAudioPlayerIcon.setVisibility(View.VISIBLE);
        mFullScreenIcon.setVisibility(View.VISIBLE);
        mVideoPlayerIcon.setVisibility(View.GONE);
        liveButton.setVisibility(View.VISIBLE);
        isVideoPlaying = true;
        // Cleared just before initPlayerManager runs, so the player is set up again for video.
        initPlayerManagerCalled = false;
        isAudioPlayingManually = false;
        initPlayerManager(playerView, context, channelName);
        hideLoader();
        showBufferring = false;
        // Each removal has its own try, so a failure on the GIF view does not keep the text view
        // on screen. A field is nulled only when its removal did not throw.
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
        // The controller hides after 3000 ms, which is 3 seconds.
        playerView.setControllerShowTimeoutMs(3000);
        playerView.showController();
        isPlayedFirstTime = false;
        if (mStreamQualityIcon != null && getAllStreamParameters(channelName) != null)
            if (getAllStreamParameters(channelName).getEnableSettings()) {
                mStreamQualityIcon.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Builds a fresh ImaAdsLoader and the mid-roll MediaItem for the next ad tag. On any exception
     * it reports to analytics and leaves the earlier loader and item as they were.
     */
    private void preFetchMidroll(ExoPlayer player1, String channelName) {
        Log.d(TAG,"inside preFetchMidroll");
        String adUrl = "";
        try {
            if (context != null) {
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getIsVmap()) {
                    adUrl = getAllStreamParameters(channelName).getVmapAdtag();
                } else if (getAllStreamParameters(channelName) != null) {
                    // Throws IndexOutOfBoundsException when the tag list is empty. The catch below
                    // handles it, and no new item is built.
                    adUrl = getAllStreamParameters(channelName).getMidrollAdtag().get(midAdIndex);
                    // Wraps round the tag list. With 3 tags, index 2 moves to 0, so repeated
                    // breaks cycle through the tags. VMAP uses its single tag and never moves the
                    // index.
                    midAdIndex = (midAdIndex + 1) % getAllStreamParameters(channelName).getMidrollAdtag().size();
                }
                // The previous loader is released so that only one loader stays bound to the
                // player.
                if (adsLoader != null) {
                    adsLoader.release();
                }
                adsLoader = new ImaAdsLoader.Builder(context)
                        .setAdErrorListener(error -> {
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adError", "", 1);
                            Log.d(TAG, "Midroll Ad Error Event: " + error.getError().getErrorCode());
                            // An ad error moves on the same way an ended ad does, so one failing
                            // tag does not stall the break.
                            playNext(player1, channelName);
                        })
                        .setAdEventListener(adEvent -> {
                            // AD_PROGRESS fires continually during playback, so it is not logged.
                            if (!adEvent.getType().toString().contains("AD_PROGRESS"))
                                Log.d(TAG, "Midroll AdEvent: " + adEvent.getType().toString());
                            switch (adEvent.getType()) {
                                case LOG:
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adLog", "", 1);
                                    Log.d(TAG, "Midroll log error msg:" + adEvent.getAdData().toString());
                                    // A LOG event is treated as a failed ad and advances to the
                                    // next tag or resumes content.
                                    playNext(player1, channelName);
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
                                        // Set only once an ad has really started.
                                        // ALL_ADS_COMPLETED checks it, so a break that never
                                        // started does not advance twice, since the error path
                                        // already called playNext.
                                        playerInView = true;
                                        showBufferring = false;
                                        hideLoader();
                                        if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getMidrollLoadingMessage().isEmpty()) {
                                            this.playerView.removeView(midrollLoadingTextView);
                                        }
                                        if (getExoPlayerCallBack() != null)
                                            getExoPlayerCallBack().onMidRollAdStarted(adEvent.getAd());
                                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adImpression", "", 1);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case COMPLETED:
                                    try {
                                        if (progressBar != null && getAllStreamParameters(channelName) != null
                                                && getAllStreamParameters(channelName).getIsVmap()) {
                                            hideLoader();
                                            showBufferring = false;
                                        }
                                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adComplete", "", 1);
                                        Log.d(TAG, "Midroll Complete");
                                        if (getExoPlayerCallBack() != null)
                                            getExoPlayerCallBack().onMidRollAdCompleted();
                                        // For non-VMAP, the loading message covers the gap until
                                        // playNext has loaded the next tag.
                                        if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getIsVmap())
                                            showMidrollLoadingMessage(this.playerView, context, getAllStreamParameters(channelName).getMidrollLoadingMessage());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case CONTENT_RESUME_REQUESTED:
                                    Log.d(TAG, "After midroll CONTENT_RESUME_REQUESTED");
                                    break;
                                case ALL_ADS_COMPLETED:
                                    try {
                                        Log.d(TAG, "Midroll All ads completed");
                                        if (playerInView)
                                            playNext(player1, channelName);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case CLICKED:
                                    try {
                                        Log.d(TAG, "CLICKED");
                                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adClick", "", 1);
                                        if (player1 != null)
                                            player1.setPlayWhenReady(false);
                                        disablePip = true;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case SKIPPED:
                                    try {
                                        Log.d(TAG, "MIDROLL SKIPPED");
                                        if (getExoPlayerCallBack() != null)
                                            getExoPlayerCallBack().onMidRollAdSkipped();
                                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adSkip", "", 1);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case PAUSED:
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adPaused", "", 1);
                                    break;
                                case RESUMED:
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adResumed", "", 1);
                                    break;
                                case TAPPED:
                                    try {
                                        // A tap resumes playback only when a click had paused it.
                                        if (player1 != null && !player1.getPlayWhenReady()) {
                                            player1.setPlayWhenReady(true);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;

                            }
                        }).build();
                // ImaAdsLoader needs its player set before the player is prepared with an
                // ad-tagged item, and playMidroll prepares it later.
                adsLoader.setPlayer(player1);
                playerView.setPlayer(player1);
                // The same live URL is kept for a later switch to audio.
                audioPlayUrl = getAllStreamParameters(channelName).getLivetvTokenUrl();
                Uri mediaUri = Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl());
                // The content URI is the live stream itself. The ad tag makes the IMA loader
                // insert the ads before content resumes.
                mediaItemMidRollAds = new MediaItem.Builder()
                        .setUri(mediaUri)
                        .setAdTagUri(Uri.parse(adUrl))
                        .build();
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "preFetchMidroll", e.getLocalizedMessage(), 1);
            Log.e(TAG, "" + e.getMessage());
        }
    }

    private void prerollAdsListener(ExoPlayer player1, Context context1, String channelName) {
        try {
            prerollStarted = false;
            Log.d(TAG,"inside prerollAdsListener");
            // The ad preload timeout is 50000 ms, which is 50 seconds. Any ad error falls back to
            // resumeAfterPreRollFail.
            adsLoader = new ImaAdsLoader.Builder(context1).setAdPreloadTimeoutMs(50000).setAdErrorListener(adErrorEvent -> {
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adError", "", 1);
                try {
                    Log.e(TAG, "Pre-roll Ad Error Event:" + adErrorEvent.getError().getMessage());
                    resumeAfterPreRollFail(context1, channelName);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }).setAdEventListener(adEventSet -> {
                try {
                    // Skipped before the switch, so progress ticks do no other work.
                    if (adEventSet.getType() == AdEvent.AdEventType.AD_PROGRESS)
                        return;
                    switch (adEventSet.getType()) {
                        case CONTENT_RESUME_REQUESTED:
                            // Cleared so that the live-play event fires again when content resumes
                            // after the pre-roll.
                            isLivePlayEventPassed = false;
                            prerollStarted = false;
                            // The time played so far is stored as the pre-roll length. STARTED
                            // resets it to 0 for each new ad.
                            if (player1 != null)
                                preRollDuration = getPlayerPlayedDuration(player1);
                            if (progressBar != null) {
                                progressBar.setVisibility(View.VISIBLE);
                                showBufferring = true;
                            }
                            break;
                        case CLICKED:
                            try {
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adClick", "", 1);
                                if (player1 != null)
                                    player1.setPlayWhenReady(false);
                                disablePip = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case COMPLETED:
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adComplete", "", 1);
                            prerollStarted = false;
                            if (getExoPlayerCallBack() != null)
                                getExoPlayerCallBack().onPreRollAdCompleted();
                            break;
                        case STARTED:
                            try {
                                prerollStarted = true;
                                if (getExoPlayerCallBack() != null)
                                    getExoPlayerCallBack().onPreRollAdStarted(adEventSet.getAd());
                                preRollDuration = 0;
                                Log.d(TAG, "PREROLL ADSTARTED");
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adImpression", "", 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case LOADED:
                            if (progressBar != null) {
                                hideLoader();
                                showBufferring = false;
                            }
                            break;
                        case LOG:
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adLog", "", 1);
                            // A LOG event releases the loader, which ends any further pre-roll
                            // ads.
                            if (adsLoader != null) {
                                adsLoader.release();
                            }
                            break;
                        case PAUSED:
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adPaused", "", 1);
                            break;
                        case RESUMED:
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adResumed", "", 1);
                            break;
                        case AD_BUFFERING:
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adBuffering", "", 1);
                            break;
                        case TAPPED:
                            try {
                                if (player1 != null && !player1.getPlayWhenReady()) {
                                    player1.setPlayWhenReady(true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case SKIPPED:
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adSkip", "", 1);
                            prerollStarted = false;
                            if (getExoPlayerCallBack() != null)
                                getExoPlayerCallBack().onPreRollAdSkipped();
                            break;
                        case ALL_ADS_COMPLETED:
                            prerollStarted = false;
                            showBufferring = false;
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
     * Starts or ends a mid-roll break from a signal string. Each of the three start signals counts
     * only when its source ("polling", "scte35" or "id3") is listed in getEnableMidrollVia. A
     * start is ignored while a break is already running or while in PIP. The response is trimmed,
     * so surrounding whitespace does not matter.
     */
    private void processResponse(String response, ExoPlayer player, String channelName) {
        if (!midrollStarted && getAllStreamParameters(channelName).getEnableMidrollVia().contains("polling") &&
                response.trim().equals("s=ad_s") && !isInPIPMode) {
            Log.e(TAG, "Start midroll ads" + response);
            midrollStarted = true;
            isLivePlaying = false;
            // Each break starts from the first tag with an ad count of zero.
            midAdIndex = 0;
            noOfAds = 0;
            startMidroll(player, channelName);
        } else if (!midrollStarted && getAllStreamParameters(channelName).getEnableMidrollVia().contains("scte35") &&
                response.trim().equals("ad_scte") && !isInPIPMode) {
            Log.e(TAG, "Start midroll ads" + response);
            midrollStarted = true;
            isLivePlaying = false;
            midAdIndex = 0;
            noOfAds = 0;
            startMidroll(player, channelName);
        } else if (!midrollStarted && getAllStreamParameters(channelName).getEnableMidrollVia().contains("id3") &&
                response.trim().equals("ad_id3") && !isInPIPMode) {
            Log.e(TAG, "Start midroll ads" + response);
            midrollStarted = true;
            isLivePlaying = false;
            midAdIndex = 0;
            noOfAds = 0;
            startMidroll(player, channelName);
        } else if (response.trim().equals("s=ad_e")) {
            midrollStarted = false;
            // isLivePlaying keeps a repeated end signal from resuming content a second time.
            if (!isLivePlaying) {
                if (getAllStreamParameters(channelName) != null) {
                    showMidrollLoadingMessage(this.playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());
                    // Setting the count to the max means any ad callback still pending sends
                    // playNext down its resume path, not into another ad.
                    noOfAds = getAllStreamParameters(channelName).getMaxMidrollAds();
                }
                // Releasing the loader stops the current ad, and nulling it keeps playNext from
                // releasing it twice.
                if (adsLoader != null) {
                    adsLoader.release();
                    adsLoader = null;
                }
                Log.d(TAG, "Resuming content");
                hideMidrollLoading();
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getIsVmap()) {
                    if (imaAdsManager != null)
                        imaAdsManager.discardAdBreak();
                    if (player != null) {
                        isLivePlayEventPassed = false;
                        handlePlayerEventListener(context, playerView, player, channelName);
                    }

                } else
                    resumeContent(channelName);

                isLivePlaying = true;
            }
        }
    }
}

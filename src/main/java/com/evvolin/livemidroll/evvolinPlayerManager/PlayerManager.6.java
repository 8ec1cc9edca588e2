package com.evvolin.livemidroll.evvolinPlayerManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.mediarouter.app.MediaRouteButton;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import java.util.List;

/**
 * Listener for the player's state, error, position and timeline events. The player field is
 * static, so every instance reads the same player in onTimelineChanged.
 */
public class PlayerManager implements Player.Listener, SessionAvailabilityListener {
    private static final String TAG;

    private static SimpleExoPlayer player;

    private ProgressBar progressBar;
    private ImageView mStreamQualityIcon;

    private Boolean disableAds, disablePreroll = false;
    private boolean isPlayPassed = false, isPause, playerIsPaused;
    private CastContext mCastContext;
    private MediaRouteButton mExoCastIcon;

    private long playerPositionFirstTime;
    private int errorCount = 0;
    private boolean isLivePlaying;
    private Boolean isPlayerError = false,
            isLivePlayEventPassed = false;
    private Handler handlerTotalLive;
    private TextView liveButton;
    private boolean pollingStarted;
    private boolean isSCTEStared;
    private boolean midrollStarted;
    private boolean isSCTEShowing;
    private boolean showBufferring;

    /**
     * Attaches one anonymous listener to exoPlayerClass. It drives the loaders, the callbacks, the
     * analytics events, the cast button and midroll start and end for channelId.
     */
    private void handlePlayerEventListener(Context context,
                                           PlayerView exoPlayerView,
                                           SimpleExoPlayer exoPlayerClass,
                                           String channelId) {
        Log.d(TAG, "inside handlePlayerEventListener");
        exoPlayerClass.addListener(new Player.Listener() {
            @Override
            public void onCues(List<Cue> cues) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                Player.Listener.super.onIsLoadingChanged(isLoading);
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Log.d(TAG, "onPlayerStateChanged");
                try {
                    // Everything in this block, including hiding the loaders, runs only when a
                    // callback is registered.
                    if (null != getExoPlayerCallBack()) {
                        try {
                            String state = "";
                            if (playbackState == Player.STATE_IDLE) {
                                state = "STATE_IDLE";
                                // An IDLE state during a midroll clears both loaders so no spinner
                                // stays up after the ad source stops.
                                if (midrollStarted) {
                                    hideMidrollLoading();
                                    hideLoader();
                                    showBufferring = false;
                                }
                            } else if (playbackState == Player.STATE_BUFFERING) {
                                state = "STATE_BUFFERING";
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelId + " - LIVE", "buffer", "", 1);
                                // While a VMAP midroll runs, the content spinner stays hidden
                                // through buffering.
                                if (midrollStarted && (getAllStreamParameters(channelId) != null && getAllStreamParameters(channelId).getIsVmap())) {
                                    hideLoader();
                                    showBufferring = false;
                                } else if (progressBar != null) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    showBufferring = true;
                                }
                            } else if (playbackState == Player.STATE_READY) {
                                hideLoader();
                                showBufferring = false;
                                if (getAllStreamParameters(channelId) != null && getAllStreamParameters(channelId).getEnableSettings()) {
                                    mStreamQualityIcon.setVisibility(View.VISIBLE);
                                }
                                state = "STATE_READY";
                            } else if (playbackState == Player.STATE_ENDED) {
                                state = "STATE_ENDED";
                            }
                            // The flag is true only for READY. The state text stays empty for any
                            // state not listed above.
                            if (getExoPlayerCallBack() != null)
                                getExoPlayerCallBack().onPlayerStateChanged(playbackState == Player.STATE_READY, state);

                            // Content path: READY, playing and not an ad reports play. Any other
                            // state outside an ad, buffering included, reports pause.
                            if (playbackState == Player.STATE_READY && exoPlayerClass != null &&
                                    exoPlayerClass.isPlaying() && !exoPlayerClass.isPlayingAd() && playbackState == Player.STATE_READY) {
                                playerIsPaused = false;
                                if (getExoPlayerCallBack() != null)
                                    getExoPlayerCallBack().onPlayerPlay();
                            } else if (exoPlayerClass != null && !exoPlayerClass.isPlayingAd() && getExoPlayerCallBack() != null)
                                getExoPlayerCallBack().onPlayerPause();

                            // Ad path mirrors the content path, using the ad play and ad pause
                            // callbacks.
                            if (exoPlayerClass != null && playbackState == Player.STATE_READY && exoPlayerClass.isPlaying()
                                    && exoPlayerClass.isPlayingAd() && playbackState == Player.STATE_READY) {
                                playerIsPaused = false;
                                if (getExoPlayerCallBack() != null)
                                    getExoPlayerCallBack().onPlayerAdPlay();
                            } else if (exoPlayerClass != null && exoPlayerClass.isPlayingAd() && getExoPlayerCallBack() != null)
                                getExoPlayerCallBack().onPlayerAdPause();
                        } catch (Exception e) {
                            EvvolinAnalytics.getEvvolinAnalytics()
                                    .sendExceptionGAEvent(channelId, "onPlayerStateChanged", e.getLocalizedMessage(), 1);
                            Log.d(TAG, "onPlayerStateChanged: " + e);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (exoPlayerClass != null) {
                        try {
                            if (!exoPlayerClass.isPlayingAd() && exoPlayerClass.isPlaying() &&
                                    !isLivePlayEventPassed && playbackState == Player.STATE_READY) {
                                hideLoader();
                                showBufferring = false;
                                exoPlayerView.showController();
                                Log.d(TAG, "LiveTV Play");
                                isLivePlayEventPassed = true;
                                exoPlayerView.setUseController(true);
                                playerPositionFirstTime = exoPlayerClass.getCurrentPosition();
                                AudioFocusManagerForPip(context);
                                if (mExoCastIcon != null) {
                                    Log.d(TAG, "LiveTV Play mExoCastIcon");
                                    CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                                    if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                                        mExoCastIcon.setVisibility(View.VISIBLE);
                                        Log.d(TAG, "LiveTV Play mExoCastIcon" + mCastContext.getCastState());
                                    }
                                    mCastContext.addCastStateListener(newState -> {
                                        if (newState != CastState.NO_DEVICES_AVAILABLE) {
                                            if (mExoCastIcon != null)
                                                mExoCastIcon.setVisibility(View.VISIBLE);
                                        }
                                    });
                                }
                            }

                            // Midroll polling starts only for content playing in READY, with ads
                            // and midroll tags enabled, no midroll running, no polling already
                            // started and no user pause. The interval argument is 15 * 1000 =
                            // 15000.
                            if (!exoPlayerClass.isPlayingAd() && exoPlayerClass.isPlaying() && playbackState == Player.STATE_READY && !disablePreroll && !disableAds && !midrollStarted && getAllStreamParameters(channelId) != null && !getAllStreamParameters(channelId).getDisableMidrollAdtags() && !pollingStarted && !playerIsPaused) {
                                startPollingForMidroll(exoPlayerClass, channelId, (15 * 1000));
                            }

                        } catch (Exception e) {
                            EvvolinAnalytics.getEvvolinAnalytics()
                                    .sendExceptionGAEvent(channelId, "onPlayerStateChanged", e.getLocalizedMessage(), 1);
                            Log.e(TAG, "onPlayerStateChanged: " + e);
                        }
                    } else {
                        // With no player, playback falls back to resumeAfterPreRollFail.
                        resumeAfterPreRollFail(context, channelId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateButtonVisibility();

                try {
                    if (liveButton != null) {
                        if (isPlayerLive(exoPlayerClass)) {
                            liveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.evvolin_red_circle, 0, 0, 0);
                            liveButton.setTextColor(Color.parseColor("#FFFFFF"));
                        } else {
                            liveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.evvolin_grey_circle, 0, 0, 0);
                            liveButton.setTextColor(Color.parseColor("#B6B6B6"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // READY clears the buffering pause flag and sends contentStart and play once per
                // isPlayPassed. Those events are never sent while an ad is playing.
                if (playbackState == Player.STATE_READY) {
                    hideLoader();
                    if (progressBar != null) {
                        if (progressBar.isShown())
                            hideLoader();
                    }
                    if (isPause) {
                        isPause = false;
                    }
                    if (!isPlayPassed) {
                        if (!exoPlayerClass.isPlayingAd()) {
                            isPlayPassed = true;
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelId + " - LIVE", "contentStart", "", 1);
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelId + " - LIVE", "play", channelId, 1);
                        }
                    }
                    // onPlayerError clears the watch-duration handler, so the count is restarted
                    // here once playback recovers.
                    if (isPlayerError) {
                        isPlayerError = false;
                        incrementTotalLiveWatchDuration(channelId);
                    }
                }

                // isPause is true while buffering and false again on READY or ENDED.
                if (playbackState == Player.STATE_BUFFERING) {
                    isPause = true;
                }

                if (playbackState == Player.STATE_ENDED) {
                    isPause = false;
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                try {
                    if (handlerTotalLive != null) {
                        isPlayerError = true;
                        handlerTotalLive.removeCallbacksAndMessages(null);
                    }

                    Log.e("Player Error", error.toString());
                    Log.d(TAG, "error.type: " + error.getErrorCodeName() + " with message: " + error.getMessage());
                    if (getExoPlayerCallBack() != null)
                        getExoPlayerCallBack().onPlayerError(error);
                    EvvolinAnalytics.getEvvolinAnalytics()
                            .sendGAEvent(channelId + " - LIVE", "playerError", error.getMessage(), error.errorCode);
                    if (error.getMessage().equalsIgnoreCase("Source error")) {
                        errorCount += 1;
                        if (errorCount < 4) {
                            resumeContent(channelId);
                            incrementTotalLiveWatchDuration(channelId);
                        } else {
                            errorCount = 0;
                            if (getAllStreamParameters(channelId) != null &&
                                    getAllStreamParameters(channelId).getPlayerErrorMessage() != null &&
                                    !getAllStreamParameters(channelId).getPlayerErrorMessage().isEmpty())
                                showError(context, exoPlayerView, channelId,
                                        getAllStreamParameters(channelId).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                            else
                                showError(context, exoPlayerView, channelId, "");
                        }
                    } else {
                        // Every listed code shows the configured message with the "(TYPE_SOURCE)"
                        // suffix, whatever the code. When that message is null or empty, an empty
                        // string is passed instead.
                        switch (error.errorCode) {
                            case PlaybackException.ERROR_CODE_UNSPECIFIED:
                                Log.d(TAG, "TYPE_UNSPECIFIED: " + error.getLocalizedMessage());
                                if (getAllStreamParameters(channelId) != null &&
                                        getAllStreamParameters(channelId).getPlayerErrorMessage() != null &&
                                        !getAllStreamParameters(channelId).getPlayerErrorMessage().isEmpty())
                                    showError(context, exoPlayerView, channelId,
                                            getAllStreamParameters(channelId).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                                else
                                    showError(context, exoPlayerView, channelId, "");
                                break;

                            case PlaybackException.ERROR_CODE_REMOTE_ERROR:
                                Log.d(TAG, "TYPE_REMOTE: " + error.getLocalizedMessage());
                                if (getAllStreamParameters(channelId) != null &&
                                        getAllStreamParameters(channelId).getPlayerErrorMessage() != null &&
                                        !getAllStreamParameters(channelId).getPlayerErrorMessage().isEmpty())
                                    showError(context, exoPlayerView, channelId,
                                            getAllStreamParameters(channelId).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                                else
                                    showError(context, exoPlayerView, channelId, "");
                                break;

                            case PlaybackException.ERROR_CODE_TIMEOUT:
                                Log.d(TAG, "TYPE_TIMEOUT: " + error.getLocalizedMessage());
                                if (getAllStreamParameters(channelId) != null &&
                                        getAllStreamParameters(channelId).getPlayerErrorMessage() != null &&
                                        !getAllStreamParameters(channelId).getPlayerErrorMessage().isEmpty())
                                    showError(context, exoPlayerView, channelId,
                                            getAllStreamParameters(channelId).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                                else
                                    showError(context, exoPlayerView, channelId, "");
                                break;

                            case PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE:
                                Log.d(TAG, "TYPE_SOURCE: " + error.getLocalizedMessage());
                                if (getAllStreamParameters(channelId) != null &&
                                        getAllStreamParameters(channelId).getPlayerErrorMessage() != null &&
                                        !getAllStreamParameters(channelId).getPlayerErrorMessage().isEmpty())
                                    showError(context, exoPlayerView, channelId,
                                            getAllStreamParameters(channelId).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                                else
                                    showError(context, exoPlayerView, channelId, "");
                                break;

                            case PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS:
                                Log.d(TAG, "TYPE_BAD_HTTP_STATUS: " + error.getLocalizedMessage());
                                if (getAllStreamParameters(channelId) != null &&
                                        getAllStreamParameters(channelId).getPlayerErrorMessage() != null &&
                                        !getAllStreamParameters(channelId).getPlayerErrorMessage().isEmpty())
                                    showError(context, exoPlayerView, channelId,
                                            getAllStreamParameters(channelId).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                                else
                                    showError(context, exoPlayerView, channelId, "");
                                break;

                            // Unlisted codes always show the error view with an empty message.
                            default:
                                Log.d(TAG, "Some Error with Player " + error.getMessage());
                                showError(context, exoPlayerView, channelId, "");
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {
                Log.d(TAG, "inside onPositionDiscontinuity and isLivePlaying: " + isLivePlaying);
                try {
                    if (exoPlayerClass != null) {
                        // The same first-play setup as in onPlaybackStateChanged, without the
                        // READY check. Here the cast listener also hides the button when no
                        // devices remain.
                        if (!exoPlayerClass.isPlayingAd() && exoPlayerClass.isPlaying() &&
                                !isLivePlayEventPassed) {
                            hideLoader();
                            showBufferring = false;
                            Log.d(TAG, "LiveTV Play");
                            isLivePlayEventPassed = true;
                            exoPlayerView.setUseController(true);
                            AudioFocusManagerForPip(context);
                            exoPlayerView.showController();
                            if (mExoCastIcon != null) {
                                CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                                if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE)
                                    mExoCastIcon.setVisibility(View.VISIBLE);
                                mCastContext.addCastStateListener(newState -> {
                                    if (newState != CastState.NO_DEVICES_AVAILABLE) {
                                        if (mExoCastIcon != null) {
                                            mExoCastIcon.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        if (mExoCastIcon != null) {
                                            mExoCastIcon.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        resumeAfterPreRollFail(context, channelId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Checks the HLS playlist for SCTE-35 CUE-OUT / CUE-IN tags to start or end a midroll
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                try {
                    Log.i("isSCTEStared", isSCTEStared + "");
                    // Playlist tags are ignored until SCTE handling has been started.
                    if (!isSCTEStared) {
                        return;
                    }
                    // The manifest comes from the static player, not the exoPlayerClass argument.
                    Object lastContent = player.getCurrentManifest();
                    // Runs only when the stream's midroll source list contains "scte35".
                    if (lastContent != null && getAllStreamParameters(channelId) != null && getAllStreamParameters(channelId).getEnableMidrollVia().contains("scte35")) {
                        // The cast assumes an HLS manifest. Any other manifest type throws and is
                        // absorbed by the outer catch.
                        HlsManifest manifest = (HlsManifest) lastContent;
                        for (int i = 0; i < manifest.mediaPlaylist.segments.size(); i++) {
                            try {
                                // relativeStartTimeUs is in microseconds and the position is in
                                // milliseconds. A position of 12000 ms compares as 12000000 us.
                                // The first segment starting after the playhead decides the
                                // outcome.
                                if (manifest.mediaPlaylist.segments.get(i).relativeStartTimeUs > (player.getCurrentPosition() * 1000)) {
                                    // These checks search the string form of the whole playlist
                                    // tag list, not the tags of segment i.
                                    boolean containsStr = manifest.mediaPlaylist.tags.toString().contains("CUE-OUT");
                                    boolean containsStr1 = manifest.mediaPlaylist.tags.toString().contains("CUE-IN");
                                    Log.i("isCueOut", containsStr + "");
                                    Log.i("isCueIn", containsStr1 + "");
                                    if (containsStr && !containsStr1) {
                                        int cueOutPos = getCueOutPos(manifest.mediaPlaylist);
                                        int cueInPos = getCueInPos(manifest.mediaPlaylist);
                                        Log.i("cueOutPos1", cueOutPos + "");
                                        Log.i("cueInPos1", cueInPos + "");
                                        // Segment i - 1 is the one holding the playhead. The ad
                                        // starts only if it lies at or after the CUE-OUT segment
                                        // and before the CUE-IN segment. A cueInPos of 0 or less
                                        // is treated as having no CUE-IN bound.
                                        if (manifest.mediaPlaylist.segments.get(i - 1).relativeStartTimeUs >= manifest.mediaPlaylist.segments.get(cueOutPos).relativeStartTimeUs && (cueInPos <= 0 || manifest.mediaPlaylist.segments.get(i - 1).relativeStartTimeUs < manifest.mediaPlaylist.segments.get(cueInPos).relativeStartTimeUs)) {
                                            if (null != getExoPlayerCallBack())
                                                getExoPlayerCallBack().onGettingCUEOUT(true);

                                            processResponse("ad_scte", player, channelId);
                                        }
                                        // Returns even when the playhead is outside the cue
                                        // window, so later segments are not checked.
                                        return;
                                    } else if (!containsStr && containsStr1) {
                                        processResponse("s=ad_e", player, channelId);
                                        if (null != getExoPlayerCallBack())
                                            getExoPlayerCallBack().onGettingCUEOUT(false);

                                        return;
                                    } else if (containsStr1) {
                                        processResponse("s=ad_e", player, channelId);
                                        if (null != getExoPlayerCallBack())
                                            getExoPlayerCallBack().onGettingCUEOUT(false);
                                        return;
                                    }
                                    // Neither tag present: stop at the first upcoming segment
                                    // without changing the ad state.
                                    return;
                                } else {
                                    // Segments already behind the playhead only send the end
                                    // signal when an SCTE ad is showing and the playlist contains
                                    // CUE-IN.
                                    if (isSCTEShowing && manifest.mediaPlaylist.tags.toString().contains("CUE-IN")) {
                                        processResponse("s=ad_e", player, channelId);
                                    }
                                }
                            } catch (Exception e) {
                                // A failure while checking any segment is treated as an ad end,
                                // and the loop goes on to the next segment.
                                e.printStackTrace();
                                processResponse("s=ad_e", player, channelId);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

package com.evvolin.livemidroll.evvolinPlayerManager;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.mediarouter.app.MediaRouteButton;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * This class serves as both the player listener and the cast session listener. The events handled
 * below come from a separate anonymous listener.
 */
public class PlayerManagerStyledPlayer implements Player.Listener, SessionAvailabilityListener {

    private static final String TAG;

    /**
     * The player is static, so every instance shares it. The duration reads and the manifest
     * lookup use this field, not the exoPlayer parameter.
     */
    private static ExoPlayer player;
    private boolean isPlayedFirstTime;
    private boolean isSCTEStared;
    private Boolean disableAds, disablePreroll;
    private ImageView mStreamQualityIcon;
    private boolean midrollStarted = false;


    private ProgressBar progressBar;

    private MediaRouteButton mExoCastIcon;

    private CastContext mCastContext;

    private TextView liveButton;

    private boolean  pollingStarted = false;

    private long playerPositionFirstTime = 0;

    private Boolean isLivePlayEventPassed;

    private boolean isLivePlaying = false;
    private boolean showBufferring;
    private boolean playerIsPaused = false;

    private boolean isPause;

    private void handlePlayerEventListener(Context context, StyledPlayerView playerView, ExoPlayer exoPlayer, String channelName) {
        Log.d(TAG, "inside handlePlayerEventListener");
        // Each call registers another anonymous listener, and the player keeps every one. Calling
        // this twice makes every event below run twice.
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onIsLoadingChanged(boolean isLoading) {
               // This fires on both transitions, when loading starts and when it stops.
               EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                        "playerLoad", "", 1);

                Player.Listener.super.onIsLoadingChanged(isLoading);
            }

            @Override
            public void onCues(List<Cue> cues) {
            }

            @Override
            public void onMetadata(Metadata metadata) {
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Log.d(TAG, "onPlayerStateChanged");

                try {
                    if (getExoPlayerCallBack() != null) {
                        try {
                            String playbackStateString = "";
                            if (playbackState == Player.STATE_IDLE) {
                                playbackStateString = "STATE_IDLE";
                                // When playback goes idle mid-midroll, both loaders are cleared so
                                // no spinner stays up.
                                if (midrollStarted) {
                                    hideMidrollLoading();
                                    hideLoader();
                                    showBufferring = false;
                                }
                            } else if (playbackState == Player.STATE_BUFFERING) {
                                playbackStateString = "STATE_BUFFERING";
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                                        "buffer", "", 1);
                                if(midrollStarted) {
                                    // During a VMAP midroll, buffering keeps the spinner hidden.
                                    // Every other midroll, and regular content, shows it.
                                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getIsVmap()) {
                                        hideLoader();
                                        showBufferring = false;
                                    } else {
                                        if (progressBar != null) {
                                            progressBar.setVisibility(View.VISIBLE);
                                            showBufferring = true;
                                        }

                                    }
                                } else {
                                    if (progressBar != null) {
                                        progressBar.setVisibility(View.VISIBLE);
                                        showBufferring = true;
                                    }

                                }


                            } else if (playbackState == Player.STATE_READY) {
                                hideLoader();
                                showBufferring = false;
                                // mStreamQualityIcon is not null-checked. Because this sits in the
                                // same try, an exception here skips onPlayerStateChanged and the
                                // play/pause callbacks for this event.
                                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableSettings())
                                    mStreamQualityIcon.setVisibility(View.VISIBLE);

                                playbackStateString = "STATE_READY";
                            } else if (playbackState == Player.STATE_ENDED) {
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                                        "end", "", 1);
                                playbackStateString = "STATE_ENDED";
                            }

                            // The first argument is true only for READY. The string is always one
                            // of the four state names, since those are all the states ExoPlayer
                            // reports.
                            getExoPlayerCallBack().onPlayerStateChanged(playbackState == Player.STATE_READY, playbackStateString);

                            // Any non-ad state other than actively playing READY is reported as a
                            // pause. That includes buffering, idle, ended and READY with playback
                            // paused.
                            if ((playbackState == Player.STATE_READY) && exoPlayer != null && exoPlayer.isPlaying() && !exoPlayer.isPlayingAd() && playbackState == Player.STATE_READY) {
                                playerIsPaused = false;
                                if (getExoPlayerCallBack() != null)
                                    getExoPlayerCallBack().onPlayerPlay();
                            } else {
                                if (exoPlayer != null && !exoPlayer.isPlayingAd() && getExoPlayerCallBack() != null)
                                    getExoPlayerCallBack().onPlayerPause();

                            }

                            // Ad callbacks fire only while an ad is playing. Outside an ad,
                            // neither of them is called.
                            if(exoPlayer != null && (playbackState == Player.STATE_READY) && exoPlayer.isPlaying() && exoPlayer.isPlayingAd() && playbackState == Player.STATE_READY) {
                                playerIsPaused = false;
                                if (getExoPlayerCallBack() != null)
                                    getExoPlayerCallBack().onPlayerAdPlay();
                            } else if(exoPlayer != null && exoPlayer.isPlayingAd() && getExoPlayerCallBack() != null) {
                                getExoPlayerCallBack().onPlayerAdPause();
                            }



                        } catch (Exception e) {
                            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "onPlayerStateChanged", e.getLocalizedMessage(), 1);
                            Log.d(TAG, "onPlayerStateChanged: " + e);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (exoPlayer != null) {
                        try {

                            // isLivePlayEventPassed is a boxed Boolean that gets unboxed here. It
                            // must be set before the first READY event, or this throws and the
                            // inner catch skips the whole block. It also gates the first-play
                            // work, which runs once until something clears the flag.
                            if (!exoPlayer.isPlayingAd() && exoPlayer.isPlaying() && !isLivePlayEventPassed && playbackState == Player.STATE_READY) {
                                hideLoader();
                                showBufferring = false;
                                playerView.showController();

                                // getDuration() is in milliseconds, and toSeconds gives the total,
                                // not a remainder. 125,000 ms is sent as 125, not 5.
                                long duration = PlayerManagerStyledPlayer.player.getDuration();
                                long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
                                long seconds = TimeUnit.MILLISECONDS.toSeconds(duration);

                                String key = "totalLiveWatchDurationSecs_" + channelName;
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                                        key, channelName, seconds);

                                if (!isPlayedFirstTime) {
                                    key = "play_" + channelName;
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                                            key, channelName, 1);
                                    isPlayedFirstTime = true;
                                } else {
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                                            "resume", "", 1);
                                }

                                Log.d(TAG, "LiveTV Play");
                                isLivePlayEventPassed = true;
                                playerView.setUseController(true);
                                // The position is captured only on this READY path, not on the
                                // discontinuity path.
                                playerPositionFirstTime = exoPlayer.getCurrentPosition();
                                AudioFocusManagerForPip(context);

                                if (mExoCastIcon != null) {
                                    Log.d(TAG, "LiveTV Play mExoCastIcon");
                                    CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                                    // mCastContext is used without a null check. Whenever
                                    // mExoCastIcon is set, it must be set as well.
                                    if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                                        mExoCastIcon.setVisibility(View.VISIBLE);
                                        Log.d(TAG, "LiveTV Play mExoCastIcon" + mCastContext.getCastState());
                                    }

                                    // A new cast state listener is added every time this block
                                    // runs. This one only ever shows the icon and never hides it.
                                    mCastContext.addCastStateListener(newState -> {
                                        if (newState != CastState.NO_DEVICES_AVAILABLE && mExoCastIcon != null) {
                                            mExoCastIcon.setVisibility(View.VISIBLE);
                                        }

                                    });
                                }
                            }

                            // disablePreroll and disableAds are unboxed as well, so they must be
                            // non-null. Polling starts only for unpaused content playback in READY
                            // state, and only while neither a midroll nor an earlier poll is
                            // active.
                            if (!exoPlayer.isPlayingAd() && exoPlayer.isPlaying() && playbackState == Player.STATE_READY && !disablePreroll && !disableAds && !midrollStarted && getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted && !playerIsPaused) {
                                startPollingForMidroll(exoPlayer, channelName, 15000);
                            }

                        } catch (Exception e) {
                            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "onPlayerStateChanged", e.getLocalizedMessage(), 1);
                            Log.e(TAG, "onPlayerStateChanged: " + e);
                        }


                    } else {
                        resumeAfterPreRollFail(context, channelName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This runs even if the blocks above threw, because each of them catches its own
                // exceptions.
                updateButtonVisibility();

                try {
                    if (liveButton != null) {
                        // The live label turns red while playback is at the live edge and grey
                        // otherwise.
                        if (isPlayerLive(exoPlayer)) {
                            liveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.evvolin_red_circle, 0, 0, 0);
                            liveButton.setTextColor(Color.parseColor("#FFFFFF"));
                        } else {
                            liveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.evvolin_grey_circle, 0, 0, 0);
                            liveButton.setTextColor(Color.parseColor("#B6B6B6"));
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

                // This runs on every READY event, independently of the first-play block above. The
                // first READY can therefore send the duration and play events from both places.
                if (playbackState == Player.STATE_READY) {

                    long duration = PlayerManagerStyledPlayer.player.getDuration();
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(duration);

                    String key = "totalLiveWatchDurationSecs_" + channelName;
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                            key, channelName, seconds);

                    // isPause is set only by BUFFERING below. A READY that follows buffering is
                    // reported as a resume, and any other READY as a play.
                    if(isPause) {
                        isPause = false;
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                                "resume", "", 1);
                    } else {
                        key = "play_" + channelName;
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                                key, channelName, 1);
                    }
                }

                // Buffering is reported as a pause, and it makes the next READY count as a resume.
                if (playbackState == Player.STATE_BUFFERING) {
                    isPause = true;
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                            "pause", "", 1);
                }

                if (playbackState == Player.STATE_ENDED)  {
                    isPause = false;
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                            "end", "", 1);
                }

            }

            @Override
            public void onPlayerError(PlaybackException error) {
                try {
                    Log.e("Player Error", error.toString());
                    Log.d(TAG, "error.type: " + error.getErrorCodeName() + " with message: " + error.getMessage());
                    if (getExoPlayerCallBack() != null)
                        getExoPlayerCallBack().onPlayerError(error);
                    error.getMessage();
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                            "playerError_", error.getMessage(), error.errorCode);

                    // Every listed code uses the configured error message with "(TYPE_SOURCE)"
                    // appended, whatever the actual type. If no message is configured, an empty
                    // string is passed. The default case always passes an empty string.
                    switch (error.errorCode) {
                        case PlaybackException.ERROR_CODE_REMOTE_ERROR:
                            Log.d(TAG, "TYPE_REMOTE: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getPlayerErrorMessage() != null && !getAllStreamParameters(channelName).getPlayerErrorMessage().isEmpty())
                                showError(context, playerView, channelName, getAllStreamParameters(channelName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                            else
                                showError(context, playerView, channelName, "");
                            break;
                        case PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS:
                            Log.d(TAG, "TYPE_BAD_HTTP_STATUS: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getPlayerErrorMessage() != null && !getAllStreamParameters(channelName).getPlayerErrorMessage().isEmpty())
                                showError(context, playerView, channelName, getAllStreamParameters(channelName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                            else
                                showError(context, playerView, channelName, "");
                            break;
                        case PlaybackException.ERROR_CODE_UNSPECIFIED:
                            Log.d(TAG, "TYPE_UNSPECIFIED: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getPlayerErrorMessage() != null && !getAllStreamParameters(channelName).getPlayerErrorMessage().isEmpty())
                                showError(context, playerView, channelName, getAllStreamParameters(channelName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                            else
                                showError(context, playerView, channelName, "");
                            break;
                        case PlaybackException.ERROR_CODE_TIMEOUT:
                            Log.d(TAG, "TYPE_TIMEOUT: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getPlayerErrorMessage() != null && !getAllStreamParameters(channelName).getPlayerErrorMessage().isEmpty())
                                showError(context, playerView, channelName, getAllStreamParameters(channelName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                            else
                                showError(context, playerView, channelName, "");
                            break;
                        case PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE:
                            Log.d(TAG, "TYPE_SOURCE: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getPlayerErrorMessage() != null && !getAllStreamParameters(channelName).getPlayerErrorMessage().isEmpty())
                                showError(context, playerView, channelName, getAllStreamParameters(channelName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                            else
                                showError(context, playerView, channelName, "");
                            break;
                        default:
                            Log.d(TAG, "Some Error with Player " + error.getMessage());
                            showError(context, playerView, channelName, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                // This repeats the first-play work without requiring STATE_READY and without
                // recording playerPositionFirstTime. Unlike the listener added at 203, its cast
                // listener also hides the icon once no devices remain.
                Log.d(TAG,"inside onPositionDiscontinuity and isLivePlaying: " + isLivePlaying);
                try {
                    if (exoPlayer != null) {
                        if (!exoPlayer.isPlayingAd() && exoPlayer.isPlaying() && !isLivePlayEventPassed) {
                            hideLoader();
                            showBufferring = false;
                            long duration = PlayerManagerStyledPlayer.player.getDuration();
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(duration);

                            String key = "totalLiveWatchDurationSecs_" + channelName;
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                                    key, channelName, seconds);

                            if (!isPlayedFirstTime) {
                                key = "play_" + channelName;
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                                        key, channelName, 1);
                                isPlayedFirstTime = true;
                            } else {
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE",
                                        "resume", "", 1);
                            }
                            Log.d(TAG, "LiveTV Play");
                            isLivePlayEventPassed = true;
                            playerView.setUseController(true);
                            AudioFocusManagerForPip(context);
                            playerView.showController();
                            if (mExoCastIcon != null) {
                                CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                                if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE)
                                    mExoCastIcon.setVisibility(View.VISIBLE);


                                mCastContext.addCastStateListener(newState -> {
                                    if (newState == CastState.NO_DEVICES_AVAILABLE) {
                                        if (mExoCastIcon != null) {
                                            mExoCastIcon.setVisibility(View.GONE);
                                        }
                                    } else {
                                        if (mExoCastIcon != null) {
                                            mExoCastIcon.setVisibility(View.VISIBLE);
                                        }
                                    }

                                });
                            }

                        }

                    } else {
                        resumeAfterPreRollFail(context, channelName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

                try {

                    // Cue tags are processed only after SCTE handling has been flagged as started.
                    if(!isSCTEStared)
                        return;

                    HlsManifest hlsManifestSCTE = null;

                    Object currentManifest = player.getCurrentManifest();
                    if (currentManifest != null) {
                        // The cast assumes an HLS source. Any other manifest type throws
                        // ClassCastException, which the outer catch absorbs, so nothing happens
                        // for that timeline change.
                        hlsManifestSCTE = (HlsManifest) currentManifest;
                    } else {
                        return;
                    }

                    // getEnableMidrollVia() must return a non-null value containing "scte35".
                    // Otherwise no cue handling runs.
                    if (getAllStreamParameters(channelName) == null || !getAllStreamParameters(channelName).getEnableMidrollVia().contains("scte35"))
                        return;

                    // Find the first segment after the current position and act on the CUE-OUT / CUE-IN tags;
                    // a failure for one segment moves on to the next one.
                    for (int j = 0; j < hlsManifestSCTE.mediaPlaylist.segments.size(); j++) {
                        try {
                            // Segment start times are in microseconds and the player position is
                            // in milliseconds, hence the factor of 1000. At a position of 12,345
                            // ms, every segment starting at or before 12,345,000 µs is skipped.
                            if (hlsManifestSCTE.mediaPlaylist.segments.get(j).relativeStartTimeUs <= player.getCurrentPosition() * 1000)
                                continue;


                            // Both flags test the text of the playlist's whole tag list, not the
                            // tags of segment j, so they come out the same on every pass of the
                            // loop.
                            boolean isCueOut = hlsManifestSCTE.mediaPlaylist.tags.toString().contains("CUE-OUT");
                            boolean isCueIn = hlsManifestSCTE.mediaPlaylist.tags.toString().contains("CUE-IN");

                            // ad start
                            if (isCueOut && !isCueIn) {

                                int CUECOUTPOS = getCueOutPos(hlsManifestSCTE.mediaPlaylist);
                                int CUEINPOS = getCueInPos(hlsManifestSCTE.mediaPlaylist);

                                // This reads segment j - 1. If j is 0, get(-1) throws, the inner
                                // catch swallows it and the loop tries j = 1. A CUEINPOS of 0 or
                                // less counts as no cue-in, so only the cue-out bound applies.
                                if (hlsManifestSCTE.mediaPlaylist.segments.get(j - 1).relativeStartTimeUs >= hlsManifestSCTE.mediaPlaylist.segments.get(CUECOUTPOS).relativeStartTimeUs && (CUEINPOS <= 0 || hlsManifestSCTE.mediaPlaylist.segments.get(j - 1).relativeStartTimeUs < hlsManifestSCTE.mediaPlaylist.segments.get(CUEINPOS).relativeStartTimeUs)) {
                                    // The callback is not null-checked here. A null callback
                                    // throws, and the catch moves on to the next segment.
                                    getExoPlayerCallBack().onGettingCUEOUT(true);
                                    processResponse("ad_scte", player, channelName);
                                }

                                break;
                            } else if (!isCueOut && isCueIn) {
                                processResponse("s=ad_e", player, channelName);
                                getExoPlayerCallBack().onGettingCUEOUT(false);
                                break;

                            } else if (isCueIn) {
                                processResponse("s=ad_e", player, channelName);
                                getExoPlayerCallBack().onGettingCUEOUT(false);
                                break;
                            }

                            // With neither tag present, the loop stops at the first upcoming
                            // segment. Only a thrown exception lets it go past that segment.
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

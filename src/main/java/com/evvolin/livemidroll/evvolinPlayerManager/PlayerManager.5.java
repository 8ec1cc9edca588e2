package com.evvolin.livemidroll.evvolinPlayerManager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.mediarouter.app.MediaRouteButton;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.callbacks.VidExoPlayerCallBack;
import com.evvolin.model.ChannelModel;
import com.evvolin.model.TokenAuthApiModel;
import com.evvolin.networkcheck.EvvolinNetworkManager;

/**
 * Drives live playback for one channel: audio focus, reconnect after network loss, and mid-roll
 * triggers via polling or SCTE-35. The player and callback are static, so every instance shares
 * them.
 */
public class PlayerManager implements Player.Listener, SessionAvailabilityListener {
    private static final String TAG;
    private static SimpleExoPlayer player;
    private static VidExoPlayerCallBack vidExoPlayerCallBack;
    private RequestQueue queue;
    public static boolean isVideoPlaying;
    private Context context;
    private PlayerView playerView;
    private boolean initCalled, initPlayerManagerCalled;
    private boolean showBufferring, isSCTEStared, isInternetAvailable;
    private AudioManager.OnAudioFocusChangeListener audioRequestFocus;
    private AudioManager audioManager;
    private TextView dynamicTextView;
    private ProgressBar progressBar;
    private MediaRouteButton mExoCastIcon;
    private String channelName;
    private long playerPositionFirstTime, beforeMidRollDuration, preRollDuration;

    private void AudioFocusManagerForPip(Context context) {
        if (context != null) {
            try {
                final Context applicationContext = context.getApplicationContext();
                audioManager = (AudioManager) applicationContext.getSystemService(Context.AUDIO_SERVICE);

                if (audioManager != null) {
                    int i = audioManager.getMode();
                    try {
                        // Modes 1, 2 and 3 are ringtone, in call and in communication, so playback
                        // pauses while the phone rings or a call is active.
                        if (2 == i) {
                            pausePlayer();
                        } else if (3 == i) {
                            pausePlayer();
                        } else if (1 == i) {
                            pausePlayer();
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    // Asks for transient exclusive focus on the music stream. Changes arrive in
                    // this listener, which is also kept in audioRequestFocus.
                    audioManager.requestAudioFocus(new AudioManager.OnAudioFocusChangeListener() {
                        public void onAudioFocusChange(int focusChange) {
                            try {
                                switch (focusChange) {
                                    // Focus loss where ducking is allowed still pauses rather than
                                    // lowering volume.
                                    case -3:
                                        audioRequestFocus = this;
                                        if (player != null) {
                                            pausePlayer();
                                        }

                                        break;
                                    case -2:
                                        audioRequestFocus = this;

                                        break;
                                    case -1:
                                        // Releasing the audio focus.
                                        if (audioManager != null) {
                                            // On permanent loss the focus is given up, so this
                                            // listener gets no later gain to resume from.
                                            audioManager.abandonAudioFocus(this);
                                        }
                                        audioRequestFocus = this;

                                        // Stop playback
                                        if (player != null) {
                                            pausePlayer();
                                        }
                                        break;
                                    // Playback resumes on regaining focus only while both the
                                    // player and the audio manager exist.
                                    case 1:
                                        // Resume playback
                                        if (player != null && audioManager != null) {
                                            resumePlayer();
                                        }

                                        audioRequestFocus = this;
                                        break;
                                    default:
                                        audioRequestFocus = this;

                                }

                            } catch (Exception e) {

                                e.printStackTrace();
                            }

                        }
                    }, AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);
                }

            } catch (Exception e) {
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "AudioFocusManagerForPip", e.getLocalizedMessage(), 1L);
                e.printStackTrace();
            }
        }
    }

    private void autoPlayOnInternetConnection() {
        // Changes are ignored until both a context and a player view are set.
        EvvolinNetworkManager.from(context).monitor((status, isConnected, isFastInternetConnection) -> {
            try {
                if (context != null && playerView != null) {

                    if (isConnected) {
                        if (dynamicTextView != null) {
                            dynamicTextView.setVisibility(View.GONE);
                        }


                        // The rebuild runs once per offline-to-online change. Repeated connected
                        // callbacks do nothing until a disconnect clears this flag, and the
                        // initial false means the first connected callback also rebuilds.
                        if (!isInternetAvailable) {
                            isInternetAvailable = true;

                            //Read Config if wasn't done yet
                            if (!EvvolinConstants.isConfigReadingCompleted) {
                                // Without a loaded config the rebuild waits for the load listener
                                // below instead of running now.
                                EvvolinStatusInit.readConfig(context, channelName);
                                EvvolinStatusInit.setEvvolinLoadListener(() -> {
                                    Log.d(TAG + "PD", "call initPlayerManager -> EvvolinNetworkManager");
                                    if (isVideoPlaying && !getAllStreamParameters(channelName).getEnableWebView()) {
                                        if (progressBar != null) {
                                            progressBar.setVisibility(View.VISIBLE);
                                            showBufferring = true;
                                        }
                                        //Release any resources in use for EvvolinPlayerManager.
                                        releaseInternally();
                                        //Set this else it won't initialize the player again
                                        initPlayerManagerCalled = false;
                                        // No rebuild once the player has been marked released.
                                        if (!EvvolinConstants.isPlayerReleased) {
                                            initPlayerManager(playerView, context, channelName);
                                        }
                                        hideMidrollLoading();
                                    }
                                    if (!isVideoPlaying) {
                                        if (mExoCastIcon != null) {
                                            mExoCastIcon.setVisibility(View.GONE);
                                        }

                                    }


                                });


                            } else {
                                try {

                                    if (isVideoPlaying && getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getEnableWebView()) {
                                        Log.d(TAG + "PD", "call initPlayerManager from else.");
                                        if (progressBar != null) {
                                            progressBar.setVisibility(View.VISIBLE);
                                            showBufferring = true;
                                        }
                                        //Release any resources in use for EvvolinPlayerManager.
                                        releaseInternally();
                                        //Set this else it won't initialize the player again
                                        initCalled = false;
                                        if (getAllStreamParameters(channelName) != null && !EvvolinConstants.isPlayerReleased) {
                                            // With token auth the URL is fetched first, and init
                                            // runs from the response handler.
                                            if (getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                                                /*
                                                 Supports:
                                                 1.Live Token Auth
                                                 else.Plain LiveTv Url
                                                */
                                                getLiveTvUrlUsingToken(context, playerView, channelName, false, false);

                                            } else {
                                                //Directly set plain url and pass it.
                                                getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                                                init(context, playerView, channelName, false);
                                            }
                                        }
                                        hideMidrollLoading();
                                    }
                                    if (!isVideoPlaying) {
                                        if (mExoCastIcon != null) {
                                            mExoCastIcon.setVisibility(View.GONE);
                                        }
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    } else {
                        // Clearing the flag lets the next connection rebuild the player. The error
                        // is shown with an empty message.
                        isInternetAvailable = false;
                        // Not connected to the internet
                        releaseInternally();
                        showError(context, playerView, channelName, "");
                    }


                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        });
    }

    private void doHttpCallToPollingUrl(final SimpleExoPlayer player, final String channelName, RequestQueue queue) {
        try {
            // "polling" is checked first, so a value containing both modes uses polling and leaves
            // SCTE-35 off. A channel with no parameters throws here and is reported to analytics.
            if (getAllStreamParameters(channelName).getEnableMidrollVia().contains("polling")) {
                isSCTEStared = false;
                StringRequest stringRequest = new StringRequest(Request.Method.GET, getAllStreamParameters(channelName).getPollingUrl(),
                        response -> processResponse(response, player, channelName), error -> Log.e(TAG, "Error while reading Polling API url."));
                queue.add(stringRequest);
            } else if (getAllStreamParameters(channelName).getEnableMidrollVia().contains("scte35")) {
                isSCTEStared = true;
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "doHttpCallToPollingUrl", e.getLocalizedMessage(), 1L);
            Log.d(TAG, "doHttpCallToPollingUrl: " + e);
        }
    }

    /**
     * Returns null for an unknown channel. Callers here call methods on the result inside try
     * blocks.
     */
    private ChannelModel getAllStreamParameters(String channelName) {
        try {
            return EvvolinConstants.newChannelMap.get(channelName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private int getCueInPos(HlsMediaPlaylist mediaPlaylist) {
        // Splits the text form of the tag list at each "#EXTINF", so index 0 is the text before
        // the first segment. The result is the first chunk holding "CUE-IN", or -1 if there is
        // none.
        String[] tags = mediaPlaylist.tags.toString().split("#EXTINF");
        int postion = -1;
        for (int i = 0; i < tags.length; i++) {
            if (tags[i].contains("CUE-IN")) {
                postion = i;
                break;
            }
        }
        return postion;
    }

    private int getCueOutPos(HlsMediaPlaylist mediaPlaylist) {
        // Same scheme as getCueInPos, matching "CUE-OUT" instead; -1 means no cue-out.
        String[] tags = mediaPlaylist.tags.toString().split("#EXTINF");
        int postion = -1;
        for (int i = 0; i < tags.length; i++) {
            if (tags[i].contains("CUE-OUT")) {
                postion = i;
                break;
            }
        }
        return postion;
    }

    private int getDeviceHeight(Activity context) {
        // The height comes from the system display metrics, not from the given activity's window.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Static and synchronized because the callback is shared by all instances.
     */
    private static synchronized VidExoPlayerCallBack getExoPlayerCallBack() {
        return vidExoPlayerCallBack;
    }


    private void getLiveTvUrlUsingToken(Context context, PlayerView playerView, String channelName, boolean playerResumeForInternetFailed, boolean isFromPrerollResume) {
        try {
            // One queue per instance, created on first use and reused for later token requests.
            if (queue == null) {
                queue = Volley.newRequestQueue(context);
            }
            if (getAllStreamParameters(channelName) != null) {
                StringRequest stringRequest = new StringRequest(Request.Method.GET, getAllStreamParameters(channelName).getTokenAuthApi(),
                        response -> {
                            try {
                                if (getAllStreamParameters(channelName) != null) {
                                    // The token key is compared ignoring case. "hls" takes the
                                    // full URL from the response, "video_token" appends the token
                                    // to the live URL, and any other key plays the plain live URL.
                                    if (getAllStreamParameters(channelName).getTokenKey().equalsIgnoreCase("hls")) {
                                        getAllStreamParameters(channelName).setLivetvTokenUrl(new Gson().fromJson(response, TokenAuthApiModel.class).getHls());
                                    } else if (getAllStreamParameters(channelName).getTokenKey().equalsIgnoreCase("video_token")) {
                                        getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl() + new Gson().fromJson(response, TokenAuthApiModel.class).getVideoToken());
                                    } else {
                                        getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                                    }
                                    // After a failed pre-roll, resume handling takes over instead
                                    // of a fresh init.
                                    if (isFromPrerollResume) {
                                        resumeAfterPreRollFail(context, channelName);
                                    } else {
                                        init(context, playerView, channelName, playerResumeForInternetFailed);

                                    }


                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }, error -> {
                    // A failed token request shows an error and leaves the stream URL unchanged.
                    showError(context, playerView, channelName, "Error while loading LiveTV");
                    Log.e(TAG, "Error while getting LiveTv url.");
                });

                queue.add(stringRequest);


            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "doHttpCallToPollingUrl", e.getLocalizedMessage(), 1L);
            Log.d(TAG, "doHttpCallToPollingUrl: " + e);
        }
    }

    private long getPlayerPlayedDuration(SimpleExoPlayer player) {
        try {
            long contentPosition = 0, finalPlayDuration = 0;
            final Timeline.Period period = new Timeline.Period();
            Timeline timeline;
            contentPosition = player.getCurrentPosition();
            timeline = player.getCurrentTimeline();
            if (!timeline.isEmpty())
                contentPosition -= timeline.getPeriod(player.getCurrentPeriodIndex(), period).getPositionInWindowMs();
            // Captured once per instance. It stores the raw position, not the window-adjusted one,
            // and a real first position of 0 is captured again on the next call.
            if (playerPositionFirstTime == 0) {
                playerPositionFirstTime = player.getCurrentPosition();
            }

            // Played time excludes the offset seen on the first call and the pre-roll, and adds
            // time played before the mid-roll. With position 50000, beforeMidRollDuration 10000,
            // first position 5000 and preRollDuration 15000, the result is 40000 ms.
            finalPlayDuration = (contentPosition + beforeMidRollDuration - playerPositionFirstTime) - preRollDuration;
            if (finalPlayDuration >= 0) {
                return finalPlayDuration;
            } else {
                // If that is negative, the first-call offset is dropped. Position 8000, 0 before
                // mid-roll, first position 5000 and pre-roll 6000 gives -3000 at first, then 2000
                // here.
                finalPlayDuration = (contentPosition + beforeMidRollDuration) - preRollDuration;
                Log.d(TAG, "finalPlayDuration " + finalPlayDuration);
                if (finalPlayDuration >= 0) {
                    return finalPlayDuration;
                }
            }
            // Last fallback ignores the pre-roll and clamps only the position to zero, so the
            // result is never below beforeMidRollDuration.
            Log.d(TAG, "finalPlayDuration " + (contentPosition + beforeMidRollDuration));
            if (contentPosition < 0) {
                contentPosition = 0;
            }

            return contentPosition + beforeMidRollDuration;
        } catch (Exception e) {

            e.printStackTrace();
            // Any failure, such as a null player, counts as nothing played.
            return 0;
        }
    }

}

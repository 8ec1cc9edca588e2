/*
 * Plays one channel's stream in a given PlayerView through a single SimpleExoPlayer kept in a
 * static field, so a newer instance's build releases the player left by an earlier one. Each
 * constructor waits for the channel config if it is still being read, looks the channel up in
 * EvvolinConstants.newChannelMap and builds the player from the configured URL. A network monitor
 * releases the player on disconnect. On reconnect it fetches a token by GET or POST, writes the
 * resulting URL back into the channel entry and rebuilds. Player callbacks and a notification
 * broadcast receiver keep the static play flag, the spinner and the play/pause notification in
 * step.
 */
package com.evvolin.livemidroll.evvolinPlayerManager;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Process;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteButton;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.evvolin.ApiCall.ApiCaller;
import com.evvolin.ApiCall.RetrofitClientInstance;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.Util;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.notification.NotificationHandler;
import com.evvolin.livemidroll.notification.OnClearFromRecentService;
import com.evvolin.livemidroll.notification.PlayPauseNotificationCallback;
import com.evvolin.model.ChannelModel;
import com.evvolin.model.TokenAuthApiModel;
import com.evvolin.networkcheck.EvvolinNetworkManager;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A class responsible for handling regular Video and Audio only live stream
 */

public class EvvolinAudioManagerNew implements PlayPauseNotificationCallback {
    /**
     * Log tag made of the simple class name plus a suffix; several calls append "PD" again to mark
     * the config and connectivity paths.
     */
    private static final String TAG = EvvolinAudioManagerNew.class.getSimpleName()+"PD--";
    /**
     * indicates the status of Network connection
     */
    private boolean isInternetAvailable = true;
    /**
     * PlayerView responsible for rendering video playback
     */
    private PlayerView playerView;
    /**
     * DataSource Factory created for the player
     */
    private DataSource.Factory dataSourceFactory;
    /**
     * SimpleExoPlayer responsible for playback of tv stream
     */
    private static SimpleExoPlayer exoPlayer;
    /**
     * ProgressBar responsible for showing Loading UI
     */
    private ProgressBar progressBar;

    /**
     * RequestQueue responsible for handling all the network data calls
     */
    private RequestQueue queue;
    /**
     * TextView responsible for showing Error messages on layout in all the scenarios
     */
    private TextView dynamicTextView;

    /**
     * Set once by the constructor and used for system services, views and registering the
     * broadcast receiver. getDeviceHeight casts it to Activity on the API 23-and-lower overlay
     * paths, so there it must be an Activity.
     */
    private Context context;

    private boolean isAdAlreadyPlayed = false;
    /**
     * Key into EvvolinConstants.newChannelMap. Every stream setting is read through
     * getStreamParameters with this name, and an unknown name means no player is built.
     */
    private String channelName;
    /**
     * Guard for initializeExoplayer. It is set true on the first build and reset to false only by
     * release or releaseOnError when a player existed, so build requests between releases are
     * ignored.
     */
    private boolean isAlreadyInitialized = false;
    /**
     * Root of the custom controller layout, found in hideExtraViews. Its measured height sizes and
     * offsets the poster overlay in showGif and showThumbnail, so hideExtraViews must run before
     * them.
     */
    private RelativeLayout controlView;
    /**
     * Cast button inside the controller; hidden in hideExtraViews and again on every connectivity
     * change.
     */
    private MediaRouteButton mediaRouteButton;
    /**
     * Override values from the second constructor. The empty default leaves the configured poster
     * and audio URL in the channel entry untouched.
     */
    private String posterImage = "";
    private String audioURL = "";
    /**
     * Overlay image shown over the player for audio-only streams, created lazily by showGif or
     * showThumbnail. On disconnect it is removed and set to null, so the next build creates a
     * fresh one.
     */
    private ImageView gifImageView;
    /**
     * Boxed flag from the constructor. It is unboxed in conditions, so it must not be null.
     */
    private Boolean isAudioOnly;
    /**
     * Row of playback controls that is hidden in picture-in-picture; assigned only in the
     * audio-only branch of hideExtraViews.
     */
    private LinearLayout llControlView;
    private boolean isInPIPMode = false;
    /*for Audio Only
     *
     * */
    private static boolean isPlaying = false;
    /**
     * A new session is made on each player build and connected to the player through
     * MediaSessionConnector; it is released by release and releaseOnError.
     */
    private MediaSessionCompat mediaSession;
    private AudioManager audioManager;
    /**
     * Single focus listener, reused for every focus request and passed to abandonAudioFocus on
     * release.
     */
    private AudioManager.OnAudioFocusChangeListener audioRequestFocus;
    /**
     * Static flag set when the user removes the notification. While it is true, non-playing states
     * post no paused notification; it is cleared when playback becomes active again.
     */
    private static boolean onNotificationRemoved = false;
    private MediaItem mediaItem;
    /**
     * Obtained on each build. release and releaseOnError call cancelAll on it only when a player
     * exists, and a player only exists after a build has set this field.
     */
    private NotificationManager mNotificationManager;
    /**
     * Value handed to setPlayWhenReady when a player is built. The constructors start it at true,
     * and the player listener sets it to whether playback is active.
     */
    private boolean isAudioPlaying;
    /**
     * True for on-demand streams: shows the time bar, position, duration and the 10-second seek
     * buttons; live streams hide them.
     */
    private boolean VOD = false;
    private ImageView thumbnailImageView;
    private String AudioChannelName;
    private TextView dynamicAudioTextView;

    private long currPos = 0;

    private long playerPositionFirstTime = 0;

    /**
     * This is EvvolinAudioManagerNew constructor
     * This is responsible for initializing all the prerequisite objects
     *
     * @param context         Context object responsible for all the context based functions
     * @param playerView      PlayerView object is responsible for playing live tv Video and Audio
     * @param channelName     string defines the current channel name
     * @param isAudioChannel  boolean value tells if the current stream is Audio only or Video stream
     * @param isVOD           whether the stream is video on demand
     */
    public EvvolinAudioManagerNew(Context context, PlayerView playerView,
                                  String channelName, Boolean isAudioChannel,Boolean isVOD) {
        // Fields are stored before any setup because the config listener and the network callback
        // below read them later, possibly after the constructor returns.
        this.context = context;
        this.playerView = playerView;
        this.channelName = channelName;
        this.isAudioOnly = isAudioChannel;
        this.VOD=isVOD;
        isAlreadyInitialized = false;
        // Starting true makes the first build call setPlayWhenReady(true), so playback begins as
        // soon as the stream is ready.
        isAudioPlaying = true;
        if(isAudioChannel){
            // Only audio-only streams get the loading spinner here; the player listener hides it
            // once the stream reaches the ready state.
            showLoading(playerView, context);
        }
        // Both paths lead to the same build. If config is still being read, the build waits for
        // the load listener; otherwise it runs now. In both cases a channel missing from
        // newChannelMap gets no player and no view changes.
        if (!EvvolinConstants.isConfigReadingCompleted) {
            EvvolinStatusInit.readConfig(context, this.channelName);
            EvvolinStatusInit.setEvvolinLoadListener(() -> {
                Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                if(getStreamParameters(this.channelName) != null){
                    hideExtraViews();
                    // false selects the plain configured audio URL and the first-build setup: play
                    // notification, receiver registration and OnClearFromRecentService.
                    initializeExoplayer(false);
                }
            });
        } else {
            Log.d(TAG + "PD", "call initPlayerManager from else.");
            if(getStreamParameters(this.channelName) != null) {
                hideExtraViews();
                initializeExoplayer(false);
            }
        }

        // Called on each change with the network type, the connection state and a speed flag; only
        // the connection state is used.
        EvvolinNetworkManager.from(context).monitor((networkType, isConnected, isHighSpeed) -> {
            try {
                // While PlayerManager reports video playing, the manager of a video channel
                // ignores network changes; an audio-only channel handles every change.
                if (PlayerManager.isVideoPlaying && !isAudioChannel){
                    return;
                }
                // On connect, the error text and cast button are hidden and any poster overlay is
                // shown again.
                if (isConnected) {
                    if(mediaRouteButton != null){
                        mediaRouteButton.setVisibility(View.GONE);
                    }
                    if(dynamicTextView != null){
                        dynamicTextView.setVisibility(View.GONE);
                    }

                    if (gifImageView != null)
                        gifImageView.setVisibility(View.VISIBLE);

                    // Only a transition from offline triggers a reload. Because the flag starts
                    // true, a connected report at startup causes no extra token fetch or build.
                    if (!isInternetAvailable) {
                        isInternetAvailable = true;
                        // If config was never fully read, it is read again and the token fetch
                        // runs from the load listener; otherwise the fetch runs at once.
                        if (!EvvolinConstants.isConfigReadingCompleted) {
                            EvvolinStatusInit.readConfig(context, this.channelName);
                            EvvolinStatusInit.setEvvolinLoadListener(() -> {
                                try {
                                    if (PlayerManager.isVideoPlaying && !isAudioChannel) {
                                        return;
                                    }
                                    if (mediaRouteButton != null) {
                                        mediaRouteButton.setVisibility(View.GONE);
                                    }
                                    // true makes the rebuild play the URL built from the token
                                    // reply and skip the first-build setup of notification,
                                    // receiver and service, which already ran.
                                    getLiveTvUrlUsingToken(true);
                                    Log.d(TAG + "PD", "call onConnectivityChanged after setEvvolinLoadListener.");
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            });
                        } else {
                            try {

                                if (PlayerManager.isVideoPlaying && !isAudioChannel) {
                                    return;
                                }
                                if (mediaRouteButton != null) {
                                    mediaRouteButton.setVisibility(View.GONE);
                                }
                                Log.d(TAG + "PD", "call onConnectivityChanged from else.");
                                getLiveTvUrlUsingToken(true);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // The flag is cleared before showError runs, so it picks the network error
                    // message. releaseOnError also resets the build guard, so the reconnect can
                    // build again.
                    isInternetAvailable = false;
                    releaseOnError();
                    if(mediaRouteButton != null){
                        mediaRouteButton.setVisibility(View.GONE);
                    }
                    // An existing error view is only made visible again. When none exists yet,
                    // showError creates it with the network message.
                    if(dynamicTextView != null){
                        dynamicTextView.setVisibility(View.VISIBLE);
                    }else {
                        showError(context, playerView);
                    }

                    // The overlay is detached and dropped, so showGif creates a new one on the
                    // next audio-only build.
                    if(gifImageView != null){
                        gifImageView.setVisibility(View.GONE);
                        playerView.removeView(gifImageView);
                        gifImageView = null;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * This is EvvolinAudioManagerNew constructor
     * This is responsible for initializing all the prerequisite objects
     *
     * @param context        Context object responsible for all the context based functions
     * @param playerView     PlayerView object is responsible for playing live tv Video and Audio
     * @param channelName    string defines the current channel name
     * @param isAudioChannel boolean value tells if the current stream is Audio only or Video stream
     * @param posterImage    poster image overriding the configured one when not empty
     * @param audioURL       audio url overriding the configured one when not empty
     * @param isVOD          whether the stream is video on demand
     */
  public EvvolinAudioManagerNew(Context context,
                                PlayerView playerView,
                                String channelName,
                                Boolean isAudioChannel,
                                String posterImage,
                                String audioURL,Boolean isVOD) {
        // Same flow as the other constructor. The extra poster and audio URL values are applied at
        // build time when they are non-empty.
        Log.d(TAG, "EvvolinAudioManagerNew");
        this.context = context;
        this.playerView = playerView;
        this.channelName = channelName;
        this.isAudioOnly = isAudioChannel;
        this.posterImage = posterImage;
        this.audioURL = audioURL;
        this.VOD=isVOD;
        isAlreadyInitialized = false;
        isAudioPlaying = true;
        if(isAudioChannel) showLoading(playerView, context);
        if (!EvvolinConstants.isConfigReadingCompleted) {
            EvvolinStatusInit.readConfig(context, this.channelName);
            EvvolinStatusInit.setEvvolinLoadListener(() -> {
                Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                if(getStreamParameters(this.channelName) != null){
                    hideExtraViews();
                    initializeExoplayer(false);
                }
            });
        } else {
            Log.d(TAG + "PD", "call initPlayerManager from else.");
            if(getStreamParameters(this.channelName) != null) {
                hideExtraViews();
                initializeExoplayer(false);
            }
        }

        EvvolinNetworkManager.from(context).monitor((networkType, isConnected, isHighSpeed) -> {
            try {
                if (PlayerManager.isVideoPlaying && !isAudioChannel){
                    return;
                }
                if (isConnected) {
                    if(mediaRouteButton != null){
                        mediaRouteButton.setVisibility(View.GONE);
                    }
                    if(dynamicTextView != null){
                        dynamicTextView.setVisibility(View.GONE);
                    }

                    if (gifImageView != null)
                        gifImageView.setVisibility(View.VISIBLE);

                    if (!isInternetAvailable) {
                        isInternetAvailable = true;
                        if (!EvvolinConstants.isConfigReadingCompleted) {
                            EvvolinStatusInit.readConfig(context, this.channelName);
                            EvvolinStatusInit.setEvvolinLoadListener(() -> {
                                try {
                                    if (PlayerManager.isVideoPlaying && !isAudioChannel) {
                                        return;
                                    }
                                    if (mediaRouteButton != null) {
                                        mediaRouteButton.setVisibility(View.GONE);
                                    }
                                    getLiveTvUrlUsingToken(true);
                                    Log.d(TAG + "PD", "call onConnectivityChanged after setEvvolinLoadListener.");
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            });
                        } else {
                            try {
                                // Records the playback position in currPos before the token fetch,
                                // only if a player still exists at this point.
                                if (exoPlayer != null) {
                                    currPos = exoPlayer.getCurrentPosition();
                                }
                                if (PlayerManager.isVideoPlaying && !isAudioChannel) {
                                    return;
                                }
                                if (mediaRouteButton != null) {
                                    mediaRouteButton.setVisibility(View.GONE);
                                }
                                Log.d(TAG + "PD", "call onConnectivityChanged from else.");
                                getLiveTvUrlUsingToken(true);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    isInternetAvailable = false;
                    releaseOnError();
                    if(mediaRouteButton != null){
                        mediaRouteButton.setVisibility(View.GONE);
                    }
                    if(dynamicTextView != null){
                        dynamicTextView.setVisibility(View.VISIBLE);
                    }else {
                        showError(context, playerView);
                    }

                    if(gifImageView != null){
                        gifImageView.setVisibility(View.GONE);
                        playerView.removeView(gifImageView);
                        gifImageView = null;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
    /**
     * Pauses the player when the phone is in a call, in a communication session or ringing, then
     * requests transient exclusive audio focus for the music stream with the shared listener. It
     * runs on each build and then every 3 seconds while the player wants to play, so a call that
     * starts during playback pauses it at the next check.
     */
    private void AudioFocusManagerForPip(Context context) {
        try {
            // The AudioManager comes from the application context and is kept in the field, which
            // also gates the periodic re-check.
            AudioManager mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager = mAudioManager;
            if (audioManager != null) {
                try {
                    int mode = audioManager.getMode();
                    // Any of the three modes sets playWhenReady to false; the focus request below
                    // still follows.
                    if (AudioManager.MODE_IN_COMMUNICATION == mode) {
                        if (exoPlayer != null)
                            exoPlayer.setPlayWhenReady(false);
                    } else if (AudioManager.MODE_IN_CALL == mode) {
                        //on a call
                        if (exoPlayer != null)
                            exoPlayer.setPlayWhenReady(false);
                    } else if (AudioManager.MODE_RINGTONE == mode) {
                        //ringing
                        if (exoPlayer != null)
                            exoPlayer.setPlayWhenReady(false);
                    }
                    // One listener object is created on first use and reused by every call,
                    // including each 3-second re-check, so abandonAudioFocus on release covers it.
                    if (audioRequestFocus == null)
                    audioRequestFocus = new AudioManager.OnAudioFocusChangeListener() {
                        @Override
                        public void onAudioFocusChange(int focusChange) {
                            try {
                                switch (focusChange) {
                                    // Gaining focus resumes playback.
                                    case AudioManager.AUDIOFOCUS_GAIN:
                                        if (exoPlayer != null)
                                            exoPlayer.setPlayWhenReady(true);
                                        // Each case reassigns the field to this same listener,
                                        // which keeps abandonAudioFocus pointed at it.
                                        audioRequestFocus = this;
                                        break;

                                    // A permanent loss gives focus back and pauses.
                                    case AudioManager.AUDIOFOCUS_LOSS:
                                        if (audioManager != null)
                                            audioManager.abandonAudioFocus(this);
                                        audioRequestFocus = this;
                                        if (exoPlayer != null) {
                                            exoPlayer.setPlayWhenReady(false);

                                        }
                                        break;


                                    // A transient loss leaves playback as it is.
                                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                        audioRequestFocus = this;
                                        break;

                                    // A loss that allows ducking pauses instead of lowering the
                                    // volume.
                                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                                        //We've lost audio focus, but ducking will sound okay if we do
                                        if (exoPlayer != null)
                                            exoPlayer.setPlayWhenReady(false);
                                        audioRequestFocus = this;
                                        break;

                                    default:
                                        Log.d(TAG, "default");
                                        audioRequestFocus = this;
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    };
                    audioManager.requestAudioFocus(audioRequestFocus, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the device height in pixels
     */
    private int getDeviceHeight(final Activity activity) {
        // Heights come from Util.getDisplayMetrics for the given activity.
        final DisplayMetrics dm = Util.getDisplayMetrics(activity);
        return dm.heightPixels;
    }
    /**
     * This method is responsible for getting the live stream url using regular Token
     */
    private void getLiveTvUrlUsingToken(boolean releasePlayer) {
        // A channel missing from newChannelMap fetches nothing. A null tokenPost flag counts as
        // false and picks the GET path.
        if(getStreamParameters(channelName)!= null) {
            if (getStreamParameters(channelName).getTokenPost() != null && getStreamParameters(channelName).getTokenPost()) {
                getLiveTvUrlUsingTokenPost(releasePlayer);
            } else {
                getLiveTvUrlUsingTokenGet(releasePlayer);
            }
        }
    }

    /**
     * Fetches the token with Volley from the channel's token API, builds the play URL from the
     * reply and rebuilds the player; a request error shows the error view.
     */
    private void getLiveTvUrlUsingTokenGet(boolean releasePlayer) {

        Log.e(TAG, "getLiveTvUrlUsingTokenGet");
        try {
            // The queue is created on first use and reused for later fetches.
            if (queue == null) {
                queue = Volley.newRequestQueue(context);
            }
            if(getStreamParameters(channelName) != null) {
                StringRequest liveTvCallTokenReq =
                        new StringRequest(Request.Method.GET, getStreamParameters(channelName).getTokenAuthApi(), response -> {

                            try {
                                if(getStreamParameters(channelName) != null) {
                                    // tokenKey decides the URL. "hls" plays the reply's hls field
                                    // as is. "video_token" appends the reply's token to the
                                    // configured audio URL, so ".../a.m3u8?t=" plus "x1" gives
                                    // ".../a.m3u8?t=x1". Any other key plays the configured URL
                                    // unchanged.
                                    if (getStreamParameters(channelName).getTokenKey().equalsIgnoreCase("hls")) {
                                        getStreamParameters(channelName).setLivetvAudioTokenUrl(new Gson().fromJson(response, TokenAuthApiModel.class).getHls());
                                    } else if (getStreamParameters(channelName).getTokenKey().equalsIgnoreCase("video_token")) {
                                        getStreamParameters(channelName).setLivetvAudioTokenUrl(getStreamParameters(channelName).getLivetvAudioUrl()+new Gson().fromJson(response, TokenAuthApiModel.class).getVideoToken());
                                    } else
                                        getStreamParameters(channelName).setLivetvAudioTokenUrl(getStreamParameters(channelName).getLivetvAudioUrl());
                                    // With releasePlayer true, the stored token URL is played. The
                                    // call returns early unless a release has reset the build
                                    // guard.
                                    initializeExoplayer(releasePlayer);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }, error -> {
                            showError(context, playerView);
                            Log.e(TAG, "Error while getting LiveTv url.");
                        });
                queue.add(liveTvCallTokenReq);
            }
        } catch (Exception e) {
            // Only errors while building or queueing the request land here; they are reported as
            // an analytics exception event and logged.
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                    channelName,
                    "doHttpCallToPollingUrl",
                    e.getLocalizedMessage(), 1);
            Log.d(TAG, "doHttpCallToPollingUrl: " + e);
        }
    }

    /**
     * Applies the same URL rules as the GET path, but gets the token from a Retrofit POST. Each
     * configured token header becomes an entry of the header map, which is sent with the channel's
     * tokenAuth value to the channel's token base API.
     */
    private void getLiveTvUrlUsingTokenPost(boolean releasePlayer) {
        Log.d(TAG, "getLiveTvUrlUsingTokenPost");
        try {
            if (getStreamParameters(channelName) != null) {
                HashMap<String, String> params = new HashMap<>();
                // A duplicate header key keeps only its last value, because the map replaces
                // earlier entries.
                for(int i=0; i< getStreamParameters(channelName).getTokenHeaders().size(); i++)
                    params.put(getStreamParameters(channelName).getTokenHeaders().get(i).getKey(), getStreamParameters(channelName).getTokenHeaders().get(i).getValue());
                ApiCaller apiInterface = RetrofitClientInstance.getRetrofitInstance( getStreamParameters(channelName).getTokenBaseApi()).create(ApiCaller.class);
                Call<TokenAuthApiModel> call = apiInterface.getToken(params,  getStreamParameters(channelName).getTokenAuth() );
                // enqueue runs the call asynchronously, and Retrofit on Android delivers
                // onResponse or onFailure on the main thread.
                call.enqueue(new Callback<TokenAuthApiModel>() {
                    @Override
                    public void onResponse(Call<TokenAuthApiModel> call, Response<TokenAuthApiModel> response) {
                        try {
                            if (getStreamParameters(channelName) != null) {
                                // For a non-success reply Retrofit's body() is null, so reading
                                // the token throws and the catch shows the error view.
                                if ( getStreamParameters(channelName).getTokenKey().equalsIgnoreCase("video_token"))
                                    getStreamParameters(channelName).setLivetvAudioTokenUrl(getStreamParameters(channelName).getLivetvAudioUrl()+ response.body().getVideoToken());
                                else if (getStreamParameters(channelName).getTokenKey().equalsIgnoreCase("hls"))
                                    getStreamParameters(channelName).setLivetvAudioTokenUrl(response.body().getHls());
                                else getStreamParameters(channelName).setLivetvAudioTokenUrl(getStreamParameters(channelName).getLivetvAudioUrl());
                                 initializeExoplayer(releasePlayer);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showError(context, playerView);
                        }
                    }

                    @Override
                    public void onFailure(Call<TokenAuthApiModel> call, Throwable e) {
                        // A network failure or an unreadable reply shows the error view.
                        showError(context, playerView);
                        Log.e(TAG, "Error while getting LiveTv url.");
                    }
                });
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                    channelName,
                    "doHttpCallToPollingUrl",
                    e.getLocalizedMessage(), 1);
            Log.d(TAG, "doHttpCallToPollingUrl: " + e);
        }
    }
    /**
     * Reads the channel entry fresh on each call. Setters on the returned model change the shared
     * entry, so the token and override URLs written here are seen by every reader of that channel.
     */
    private ChannelModel getStreamParameters(String channelName){
        return EvvolinConstants.newChannelMap.get(channelName);
    }

    /**
     * This method is responsible for handling All the exoplayer related Events
     *
     * @param context    Activity context
     * @param playerView Player view where Exoplayer is playing the live streams
     */
    private void handlePlayerEventListener(Context context, PlayerView playerView) {

        // Adds one listener to the current player. It is called once per build, and each build
        // makes a new player, so each player has one listener.
        if (exoPlayer != null) {
            exoPlayer.addListener(new Player.Listener() {
                // Left empty: track, playback-parameter, position-jump, repeat, shuffle and seek
                // events need no handling here.
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }

                @Override
                public void onLoadingChanged(boolean isLoading) {
                    Log.d(TAG, "onLoadingChanged: isLoading :: " + isLoading);
                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {


                }

                @Override
                public void onPlayerError(@NonNull PlaybackException error) {
                    try {
                        Log.d(TAG, "error.type: " + error.errorCode + " with message: " + error.getMessage());
                        // Each player error is sent as an analytics event, with the error code as
                        // its value, before the code is examined.
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - AUDIO", "audio error", error.getMessage(), error.errorCode);
                        // Only an invalid HTTP content type or a bad HTTP status shows the error
                        // view with tap-to-retry; other codes are only logged.
                        switch (error.errorCode) {
                            case PlaybackException.ERROR_CODE_UNSPECIFIED:
                                Log.d(TAG, "TYPE_REMOTE: " + error.getLocalizedMessage());
                                break;
                            case PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE:
                                Log.d(TAG, "TYPE_SOURCE: " + error.getMessage());
                                showError(context, playerView);
                                break;
                            case PlaybackException.ERROR_CODE_TIMEOUT:
                                Log.d(TAG, "TYPE_UNEXPECTED: " + error.getMessage());
                                break;
                            case PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS:
                                Log.d(TAG, "TYPE_RENDERER: " + error.getMessage());
                                showError(context, playerView);
                                break;
                            default:
                                Log.d(TAG, "Some Error with Player " + error.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                @Override
                public void onPlayerStateChanged(boolean isPlayerReady, int playbackState) {
                    Log.d(TAG, "inside onPlayerStateChanged playWhenReady: " + isPlayerReady + " playbackState: " + playbackState);
                    try {
                        // Buffering and idle show the spinner. Ready hides it and, for audio-only
                        // streams, sets the status text.
                        if (playbackState == Player.STATE_BUFFERING) {
                            if (progressBar != null)
                                progressBar.setVisibility(View.VISIBLE);
                        } else if (playbackState == Player.STATE_READY) {
                            if(isAudioOnly&&dynamicAudioTextView!=null){
                                dynamicAudioTextView.setText("Audio Live");
                            }
                            if (progressBar != null)
                                progressBar.setVisibility(View.GONE);
                        } else if (playbackState == Player.STATE_IDLE) {
                            if (progressBar != null)
                                progressBar.setVisibility(View.VISIBLE);
                        } else if (playbackState == Player.STATE_ENDED) {
                            // At the end of an item, playback pauses and returns to the start.
                            Log.e("STATE_ENDED", "STATE_ENDED");
                            if(exoPlayer !=null) {
                                exoPlayer.pause();
                                exoPlayer.seekTo(0);
                            }
                        }

                        if (playbackState == Player.STATE_READY) {
                            if (progressBar != null)
                                progressBar.setVisibility(View.GONE);
                        }
                        // Active playback means playWhenReady together with STATE_READY. Each such
                        // callback sets both play flags, clears the removed-notification mark,
                        // posts the playing notification and sends an "audio play" event.
                        if (isPlayerReady && playbackState == Player.STATE_READY) {
                            // Active playback.
                            isPlaying = true;
                                onNotificationRemoved = false;
                                isAudioPlaying= true;
                                onLiveTVAudioPlay();


                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - AUDIO", "audio play", "", 1);
                            if (exoPlayer != null) {
                                // Records the position where active playback began.
                                playerPositionFirstTime = exoPlayer.getCurrentPosition();
                            }

                        } else {
                            // Any other combination, such as paused or buffering, counts as not
                            // playing and posts the paused notification unless the user removed
                            // it.
                            isPlaying = false;
                            isAudioPlaying= false;
                            if (!onNotificationRemoved){
                                onLiveTVAudioPause();

                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onPositionDiscontinuity(int reason) {
                    Log.d(TAG, "inside onPositionDiscontinuity and isLivePlaying: ");
                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {

                }

                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                }

                public void onSeekProcessed() {

                }

            });
        }
    }



    /**
     * For audio-only streams, trims the controller. The cast, fullscreen and audio icons are
     * hidden, the background is black and the controls stay on touch. The time bar and seek
     * buttons are shown for VOD and made invisible for live, which keeps their space. For video,
     * only controlView is stored. A missing view id throws and is logged, and the remaining steps
     * are skipped.
     */
    private void hideExtraViews() {
        try {
            if (isAudioOnly){
                controlView = playerView.findViewById(R.id.custom_controller);
                ImageView fullScreenImage = controlView.findViewById(R.id.exo_fullscreen_icon);
                mediaRouteButton = controlView.findViewById(R.id.exo_cast_icon);
                ImageView audioPlayerIcon = controlView.findViewById(R.id.audio_player_icon);
                llControlView = controlView.findViewById(R.id.llControlView);
                mediaRouteButton.setVisibility(View.GONE);
                fullScreenImage.setVisibility(View.GONE);
                audioPlayerIcon.setVisibility(View.GONE);
                controlView.setBackgroundColor(Color.BLACK);
                playerView.setControllerHideOnTouch(false);
                TextView exoDuration = controlView.findViewById(R.id.exo_duration);
                DefaultTimeBar exoProgress = controlView.findViewById(R.id.exo_progress);
                TextView exoPosition = controlView.findViewById(R.id.exo_position);
                ImageButton exoRew = controlView.findViewById(R.id.exo_rew);
                ImageButton exoFwd = controlView.findViewById(R.id.exo_ffwd);

                if (VOD) {
                    exoDuration.setVisibility(View.VISIBLE);
                    exoProgress.setVisibility(View.VISIBLE);
                    exoPosition.setVisibility(View.VISIBLE);
                    exoRew.setVisibility(View.VISIBLE);
                    exoFwd.setVisibility(View.VISIBLE);

                } else {
                    exoDuration.setVisibility(View.INVISIBLE);
                    exoProgress.setVisibility(View.INVISIBLE);
                    exoPosition.setVisibility(View.INVISIBLE);
                    exoRew.setVisibility(View.INVISIBLE);
                    exoFwd.setVisibility(View.INVISIBLE);

                }
            }else {
                controlView = playerView.findViewById(R.id.custom_controller);
            }


        }catch (Exception e){
            Log.e("hideExtraViews", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * This method is responsible for playing the audio of the live stream using SimpleExoPlayer
     *
     * @param releasePlayer true when re-initialising after an error; notification and receiver setup is skipped
     */
    private void initializeExoplayer(boolean releasePlayer) {
        try {
            Log.d(TAG, "initializeExoplayer Audio");
            // Without a channel entry, context or view, nothing is built and the guard stays
            // unset.
            if (getStreamParameters(channelName) != null && context != null && playerView != null) {
                // Returns while a player from an earlier build is still in place; only release or
                // releaseOnError clears the guard again.
                if(isAlreadyInitialized) return;
                isAlreadyInitialized = true;
                // A non-empty override from the second constructor is written into the channel
                // entry in EvvolinConstants.newChannelMap, not kept on this instance.
                if(audioURL != null && !audioURL.isEmpty()){
                    getStreamParameters(channelName).setLivetvAudioUrl(audioURL);
                }
                if(posterImage != null && !posterImage.isEmpty()){
                    getStreamParameters(channelName).setPosterImage(posterImage);
                }
                Log.i("audioURL", getStreamParameters(channelName).getLivetvAudioUrl());
                Log.i("posterImage", getStreamParameters(channelName).getPosterImage());
                // Analytics and the Mobile Ads SDK are initialised on every build, including
                // rebuilds after a reconnect.
                EvvolinAnalytics.getEvvolinAnalytics().initAnalytics(context, channelName);
                MobileAds.initialize(context);
                mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                dataSourceFactory = new DefaultDataSourceFactory(context, com.google.android.exoplayer2.util.Util.getUserAgent(context, "ExoPlayer Audio"));
                DefaultTrackSelector.Parameters parameters = new DefaultTrackSelector.ParametersBuilder(context).build();
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
                trackSelector.setParameters(parameters);
                // The player is static, so any player left by an earlier build or another instance
                // is released before the new one replaces it.
                if(exoPlayer != null){
                    exoPlayer.release();
                    exoPlayer = null;
                }
                // Seek increments are 10000 ms, so the rewind and forward buttons move 10 seconds.
                exoPlayer = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).setSeekBackIncrementMs(10000).setSeekForwardIncrementMs(10000).build();
                playerView.setPlayer(exoPlayer);
                if(VOD){
                    playerView.setShowFastForwardButton(true);
                    playerView.setShowRewindButton(true);
                }else {
                    playerView.setShowFastForwardButton(false);
                    playerView.setShowRewindButton(false);
                }

                // A rebuild after a token fetch plays the URL built from the token reply.
                String playUrl = releasePlayer ? getStreamParameters(channelName).getLivetvAudioTokenUrl() : getStreamParameters(channelName).getLivetvAudioUrl();
                Log.i("audioURL playing", playUrl);
                mediaItem =   new MediaItem.Builder().setUri(Uri.parse(playUrl)).build();
                exoPlayer.setMediaItem(mediaItem);
                exoPlayer.prepare();
                // The player starts once ready only if isAudioPlaying is true.
                exoPlayer.setPlayWhenReady(isAudioPlaying);
                playerView.requestLayout();
                playerView.setUseController(true);
                playerView.showController();
                // The video surface is cleared from the player, so no frames are rendered into the
                // view.
                playerView.getPlayer().clearVideoSurface();
                exoPlayer.seekTo(exoPlayer.getContentPosition());
                // Checks the call state and requests audio focus before playback gets under way.
                AudioFocusManagerForPip(context);
                if(isAudioOnly)
                showGif();
                mediaSession = new MediaSessionCompat(context, "com.evvolin.audio");
                MediaSessionConnector mediaSessionConnector = new MediaSessionConnector(mediaSession);
                mediaSessionConnector.setPlayer( exoPlayer);
                mediaSession.setActive(true);
                // isPlaying becomes true as soon as playback is requested, before the ready
                // callback, so a notification tap right after the build is taken as a pause.
                if (exoPlayer.getPlayWhenReady()) {
                    isPlaying = true;

                }
                handlePlayerEventListener(context, playerView);
                            // Only the first build, with releasePlayer false, posts the playing
                            // notification, registers the "LiveTV_Audio" receiver and starts
                            // OnClearFromRecentService. Rebuilds skip this because releaseOnError
                            // leaves the receiver registered. If registration throws, the new
                            // player is released again.
                            if(!releasePlayer) {

                                new NotificationHandler(context, mNotificationManager, channelName, true);

                        try {
                            // An app targeting Android 14 must mark a receiver of its own broadcasts as not
                            // exported (the flag exists from Android 13), or the registration throws.
                            if (Build.VERSION.SDK_INT >= 33)
                                context.registerReceiver(broadcastReceiver, new IntentFilter("LiveTV_Audio"), Context.RECEIVER_NOT_EXPORTED);
                            else
                                context.registerReceiver(broadcastReceiver, new IntentFilter("LiveTV_Audio"));
                            context.startService(new Intent(context, OnClearFromRecentService.class));
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d(TAG, "registerReceiver: " + e);
                            releaseOnError();
                        }
                            }
                            // Re-checks audio focus every 3 seconds while a player exists
                            final Handler audioPostHandler = new Handler();
                                // The no-argument Handler binds to the calling thread's Looper, so
                                // this method must run on a thread that has one, such as the main
                                // thread. The loop stops once the static player is null.
                                audioPostHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            if (exoPlayer != null && context != null) {
                                                // Focus is re-requested only while the player wants
                                                // to play; a paused player is left alone.
                                                if (exoPlayer.getPlayWhenReady() && audioManager != null) {
                                                    AudioFocusManagerForPip(context);
                                                }
                                            }
                                            if (exoPlayer != null) {
                                                audioPostHandler.postDelayed(this, 3000);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, 3000);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * This method is responsible for removing extra views on it like the thumbnail and ProgressBar
     */
    private void removeExtraView() {
        // The thumbnail is detached only if one exists. The spinner is hidden either way, even
        // when detaching fails.
        Log.d(TAG, "removeExtraView");
        try {
            if(thumbnailImageView != null){
                playerView.removeView(thumbnailImageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    /**
     * This method is responsible for showing all the error related messages in different scenarios
     *
     * @param context    Activity context
     * @param playerView PlayerView where all the exoplayer elements are present
     */
    private void showError(Context context, PlayerView playerView) {
        Log.d(TAG, "inside showError");
        try {
            // The spinner is hidden first so it does not keep spinning behind the message.
            if (progressBar != null)
                progressBar.setVisibility(View.GONE);
            // The view is created once and reused, and it fills the player view. Elevation 48 puts
            // it above the spinner (32) and the poster overlay (24).
            if (dynamicTextView == null) {
                dynamicTextView = new TextView(context);
                LinearLayout.LayoutParams dynamicTextViewLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dynamicTextView.setLayoutParams(dynamicTextViewLayoutParam);
                dynamicTextView.setElevation(48);
                dynamicTextView.setPadding(4, 4, 4, 4);
                dynamicTextView.setBackgroundColor(Color.BLACK);
                dynamicTextView.setTextColor(Color.WHITE);
                dynamicTextView.setGravity(Gravity.CENTER);
                playerView.addView(dynamicTextView);
            } else {
                dynamicTextView.setVisibility(View.VISIBLE);
            }
            if(getStreamParameters(channelName) != null) {
                // Offline, the view shows the channel's network message with no retry action.
                // Online, it shows the player error message and sets a tap handler, which replaces
                // any earlier handler so a tap runs one retry.
                if (!isInternetAvailable) {
                    dynamicTextView.setText(getStreamParameters(channelName).getNetworkErrorMessage());
                } else {
                    dynamicTextView.setText(getStreamParameters(channelName).getPlayerErrorMessage());
                    dynamicTextView.setOnClickListener(view -> {
                        // Retry loading the stream on tap
                        try {
                            // Retry hides the message and shows the spinner. It then releases the
                            // player so the build guard opens, fetches a fresh token URL and
                            // rebuilds.
                            dynamicTextView.setVisibility(View.GONE);
                            if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
                            releaseOnError();
                            getLiveTvUrlUsingToken(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            }else {
                // Without a channel entry, a fixed message is shown.
                dynamicTextView.setText("Some error occurs!! Please try again");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the audio-only poster overlay on the first call; later calls only make it visible
     * again.
     */
    private void showGif() {

        try {
            if (context != null && playerView != null) {
                if (gifImageView == null) {
                    gifImageView = new ImageView(context);
                    LinearLayout.LayoutParams gifImageViewLayoutParams;
                    // On API 23 and lower, the height is 32% of the device height minus the
                    // controller height plus 16 pixels. For a 1920-pixel device and a 150-pixel
                    // controller: 614.4 - 150 + 16 = 480.4, truncated to 480. Newer versions fill
                    // the parent. This branch casts the context to Activity.
                    if (Build.VERSION.SDK_INT <= 23) {
                        gifImageViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (((getDeviceHeight((Activity) context) * 0.32) - controlView.getHeight()) + 16));
                    } else {
                        gifImageViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    }


                    Log.e("height", playerView.getHeight() + "");
                    Log.e("height2", playerView.getHeight() / 10 + "");
                    Log.e("height3", playerView.getHeight() / 10 + 30 + "");
                    int a = playerView.getHeight() / 10 + 30;
                    Log.e("height margin", a + "");
                    // A controller that is not yet laid out has height 0. In that case the margins
                    // are 25 on top and a tenth of the player height plus 30 at the bottom, so a
                    // 600-pixel player gives 90. Otherwise the bottom margin is the controller
                    // height minus 16, so 150 gives 134.
                    if (controlView.getHeight() == 0) {
                        gifImageViewLayoutParams.setMargins(0, 25, 0, playerView.getHeight() / 10 + 30);
                    } else {
                        gifImageViewLayoutParams.setMargins(0, 0, 0, controlView.getHeight() - 16);
                    }
                    gifImageViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                    gifImageView.setLayoutParams(gifImageViewLayoutParams);
                    // Elevation 24 keeps the overlay below the spinner (32) and the error view
                    // (48).
                    gifImageView.setElevation(24);
                    gifImageView.setPadding(0, 0, 0, 10);
                    gifImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    gifImageView.setBackgroundColor(Color.BLACK);
                    playerView.addView(gifImageView);

                    // An empty poster URL falls back to the drawable "ic_evvolin_audio_only",
                    // looked up by name at run time.
                    if (getStreamParameters(channelName).getPosterImage().isEmpty()){

                        Glide.with(context).load(context.getResources().getIdentifier("ic_evvolin_audio_only", "drawable",context.getPackageName())).into(gifImageView);
                    }
                    else {
                        // Glide loads the poster URL asynchronously into the overlay.
                        Glide.with(context).load(getStreamParameters(channelName).getPosterImage()).into(gifImageView);

                    }

                } else {
                    gifImageView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            Log.e("Exception", e.toString());
            e.printStackTrace();
        }
    }


    /**
     * Adds a 120x120-pixel indeterminate spinner, centred in its own RelativeLayout over the
     * player, on the first call; later calls only show it again. A null context does nothing.
     */
    private void showLoading(PlayerView playerView, Context context) {
        if (context != null) {
            try {
                if (progressBar == null) {
                    RelativeLayout relativeLayout = new RelativeLayout(context);
                    progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
                    progressBar.setIndeterminate(true);
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setElevation(32);
                    // Multiplying by 0xFF808080 tints the drawable grey.
                    progressBar.getIndeterminateDrawable().setColorFilter(0xFF808080, PorterDuff.Mode.MULTIPLY);
                    progressBar.setPadding(4, 4, 4, 4);
                    RelativeLayout.LayoutParams progressBarLayoutParam = new RelativeLayout.LayoutParams(120, 120);
                    progressBarLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT);
                    relativeLayout.addView(progressBar, progressBarLayoutParam);
                    playerView.addView(relativeLayout);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds the same overlay as showGif from a given image URL and shares gifImageView with it,
     * so whichever of the two runs first creates the overlay and the other only shows it. Sizing
     * follows showGif's split at API 23, but the bottom margin is always the controller height
     * minus 16 and there is no bottom padding.
     */
    private void showThumbnail(String imageUrl) {
        Log.d(TAG, "showThumbnail");
        try {
                if (gifImageView == null) {
                    gifImageView = new ImageView(context);
                    if (Build.VERSION.SDK_INT > 23) {
                    LinearLayout.LayoutParams gifImageViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    gifImageView.setLayoutParams(gifImageViewLayoutParams);
                    gifImageViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                    // The params are changed after setLayoutParams, but they are the same object,
                    // so the margin and gravity still apply at the next layout.
                    gifImageViewLayoutParams.setMargins(0, 0, 0, controlView.getHeight() - 16);
                } else {
                    LinearLayout.LayoutParams gifImageViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (((getDeviceHeight((Activity) context) * 0.32) - controlView.getHeight()) + 16));
                    gifImageView.setLayoutParams(gifImageViewLayoutParams);
                gifImageViewLayoutParams.setMargins(0, 0, 0, controlView.getHeight() - 16);

                gifImageViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            }
                gifImageView.setElevation(24);
                gifImageView.setPadding(0, 0, 0, 0);
                gifImageView.setBackgroundColor(Color.BLACK);
                gifImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    gifImageView.setBackgroundColor(Color.BLACK);
                playerView.addView(gifImageView);
                Glide.with(context)
                        .load(imageUrl)
                        .into(gifImageView);
                } else {
                    gifImageView.setVisibility(View.VISIBLE);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Below Android 7.0 returns false, and on 7.x returns true. From 8.0 it checks the
     * picture-in-picture app op for the given package under this process's UID and returns true
     * only for MODE_ALLOWED. Any exception leaves the result false.
     */
    public Boolean hasPIPModePermission(Context context, String packageName) {
        boolean result = false;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    result = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), packageName) == AppOpsManager.MODE_ALLOWED;
                } else {
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Reports the static isPlaying flag, not the isAudioPlaying field, so it reflects the shared
     * player across instances.
     */
    boolean isAudioPlaying(){
        return isPlaying;
    }

    /**
     * This method get called when Player is in PIP mode
     *
     * @param inPIPModeOrNot boolean value of whether Player is in PIP mode or not
     */
    public void isPlayerInPipMode(Boolean inPIPModeOrNot) {
        // The controls are made invisible only when entering picture-in-picture on an audio-only
        // stream; every other call shows them. For video the row was never looked up, so the null
        // row throws into the catch, which reports an analytics exception event.
        try {
            isInPIPMode = inPIPModeOrNot;
            if (inPIPModeOrNot&&isAudioOnly){
                llControlView.setVisibility(View.INVISIBLE);
            }
            else {
                llControlView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                    channelName,
                    "isPlayerInPipMode",
                    e.getLocalizedMessage(), 1);            e.printStackTrace();
        }
    }





    /**
     * Requests playback on the current player. It does nothing when no player exists and does not
     * rebuild a released one.
     */
    public void onAudioResume() {
        try {
            if (exoPlayer != null) {
                exoPlayer.setPlayWhenReady(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

  @Override
    public void onLiveTVAudioPause() {
        // Uses the channel's Chromecast title when it is present and non-empty, otherwise the
        // channel name. The NotificationHandler is built with false here and with true in
        // onLiveTVAudioPlay.
        String title = getStreamParameters(channelName)!=null && !getStreamParameters(channelName).getChromecastTitle().isEmpty() ? getStreamParameters(channelName).getChromecastTitle() : channelName;
      new NotificationHandler(context,mNotificationManager, title,false);

    }

    @Override
    public void onLiveTVAudioPlay() {
      String title = getStreamParameters(channelName)!=null && !getStreamParameters(channelName).getChromecastTitle().isEmpty() ? getStreamParameters(channelName).getChromecastTitle() : channelName;
        new NotificationHandler(context,mNotificationManager, title,true);

    }


    /**
     * This method releases SimpleExoPlayer, which plays the live stream
     */
    public void release() {
        // Tears down in order: hides the spinner, releases the media session and abandons audio
        // focus. If a player exists, it also releases it, resets the build guard, cancels all of
        // the app's notifications, hides the error view and clears the shared play flag. The
        // receiver is unregistered last. Unregistering a receiver that was never registered throws
        // IllegalArgumentException, which is caught.
        Log.d(TAG, "release");
        try {
            if (progressBar != null)
                progressBar.setVisibility(View.GONE);
            if (mediaSession != null) {
                mediaSession.release();
            }
            if (audioManager != null) {
                audioManager.abandonAudioFocus(audioRequestFocus);

            }
            if (exoPlayer != null) {
                exoPlayer.release();
                isAlreadyInitialized = false;
                mNotificationManager.cancelAll();
                if(dynamicTextView != null)
                dynamicTextView.setVisibility(View.GONE);
                // Nulling the static player also ends the 3-second focus loop at its next run.
                exoPlayer = null;
                isPlaying = false;
            }
                try {
                    if(broadcastReceiver != null)
                    context.unregisterReceiver(broadcastReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d(TAG, "unregisterReceiver: " + e);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same teardown as release but keeps the notification receiver registered. A rebuild
     * with releasePlayer true skips registration, so it still receives notification actions.
     */
    public void releaseOnError() {
        Log.d(TAG, "release");
        try {
            if (progressBar != null) progressBar.setVisibility(View.GONE);
            if (mediaSession != null) {
                mediaSession.release();
            }
            if (audioManager != null) {
                audioManager.abandonAudioFocus(audioRequestFocus);

            }
            if (exoPlayer != null) {
                exoPlayer.release();
                isAlreadyInitialized = false;
                mNotificationManager.cancelAll();
                if(dynamicTextView != null)
                dynamicTextView.setVisibility(View.GONE);
                exoPlayer = null;
                isPlaying = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Field initialisers run before the constructor body, so the receiver exists before any build
     * registers it.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {

                // A broadcast without extras throws here and is swallowed by the catch.
                String action = intent.getExtras()
                        .getString("action_name");

                if (action != null) {
                    // PLAY_ACTION toggles on the static isPlaying flag. When playing, it posts the
                    // paused notification and pauses; otherwise it posts the playing notification
                    // and resumes. The player listener then updates the flags from the real state.
                    if (action.equals(EvvolinConstants.PLAY_ACTION)) {
                        if (isPlaying) {
                            isAudioPlaying = true;
                            onLiveTVAudioPause();
                            if (exoPlayer != null)
                                exoPlayer.setPlayWhenReady(false);
                        } else {
                            isAudioPlaying = false;
                            onLiveTVAudioPlay();
                            if (exoPlayer != null)
                                exoPlayer.setPlayWhenReady(true);
                        }
                    } else if (action.equals(EvvolinConstants.REMOVE_ACTION)) {
                        // REMOVE_ACTION pauses the player and marks the notification as removed,
                        // so the listener posts no paused notification. It then cancels all of the
                        // app's notifications.
                        isPlaying = false;
                        onNotificationRemoved=true;
                        if (exoPlayer != null)
                            exoPlayer.setPlayWhenReady(false);

                        mNotificationManager.cancelAll();


                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

}

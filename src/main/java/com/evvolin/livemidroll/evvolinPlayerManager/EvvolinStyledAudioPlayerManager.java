/*
 * The constructor picks the URL, builds an ExoPlayer, attaches it to the view and starts playback
 * at once. A player listener reposts the notification on every playing change, and isPlaying
 * mirrors the last change for isAudioPlaying. If no URL is found the constructor returns early
 * with player left null, so release still runs but nothing plays. release frees the player and
 * cancels all of the app's notifications, not only the audio one.
 */
package com.evvolin.livemidroll.evvolinPlayerManager;

import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.notification.NotificationHandler;
import com.evvolin.model.ChannelModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * The audio-only player that PlayerManagerStyledPlayer switches to: it plays the channel's live
 * audio (the given URL, else the configured one) in the StyledPlayerView without a video surface,
 * and keeps the audio notification in step with playback.
 */
public class EvvolinStyledAudioPlayerManager {
    private static final String TAG = "EvvolinStyledAudioPM";
    private final Context context;
    private final String channelName;
    private final NotificationManager notificationManager;
    private ExoPlayer player;
    private boolean isPlaying;

    public EvvolinStyledAudioPlayerManager(Context context, StyledPlayerView playerView, String channelName,
                                           boolean isAudioChannel, String audioUrl) {
        this.context = context;
        this.channelName = channelName;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        ChannelModel channel = EvvolinConstants.newChannelMap.get(channelName);
        // A non-empty audioUrl wins, else the configured livetvAudioUrl. For example, audioUrl ""
        // with a known channel gives the config URL, and an unknown channel gives null.
        String url = audioUrl != null && !audioUrl.isEmpty() ? audioUrl : channel != null ? channel.getLivetvAudioUrl() : null;
        if (url == null || url.isEmpty()) {
            Log.e(TAG, "no audio URL for " + channelName);
            return;
        }
        player = new ExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean playing) {
                isPlaying = playing;
                // Each change builds a new handler, which posts under the same notification id and
                // so replaces the previous notification.
                new NotificationHandler(context, notificationManager, title(), playing);
            }
        });
        playerView.setPlayer(player);
        playerView.setUseController(true);
        // Audio only: the controller stays on screen and no video frame is drawn.
        playerView.setControllerHideOnTouch(!isAudioChannel);
        playerView.showController();
        // Detaching any surface means video tracks in the stream draw nothing.
        player.clearVideoSurface();
        player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    private String title() {
        ChannelModel channel = EvvolinConstants.newChannelMap.get(channelName);
        // The title falls back to the channel name when the channel is unknown or its Chromecast
        // title is empty.
        return channel != null && !channel.getChromecastTitle().isEmpty() ? channel.getChromecastTitle() : channelName;
    }

    boolean isAudioPlaying() {
        return isPlaying;
    }

    /** Shows the notification as paused. */
    public void onLiveTVAudioPause() {
        // Only the notification changes here; the player keeps its state.
        new NotificationHandler(context, notificationManager, title(), false);
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        // The flag is reset by hand because the released player's listener no longer fires.
        isPlaying = false;
        notificationManager.cancelAll();
    }
}

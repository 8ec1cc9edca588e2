package com.evvolin.livemidroll.evvolinPlayerManager;

import android.content.Context;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The audio-only player that PlayerManager switches to: EvvolinAudioManagerNew playing the live
 * audio URL it is given, with the channel's configured poster, as a live (not on-demand) stream.
 */
public class EvvolinAudioPlayerManager extends EvvolinAudioManagerNew {
    public EvvolinAudioPlayerManager(Context context, PlayerView playerView, String channelName, boolean isAudioChannel, String audioUrl) {
        super(context, playerView, channelName, isAudioChannel, "", audioUrl, false);
    }
}

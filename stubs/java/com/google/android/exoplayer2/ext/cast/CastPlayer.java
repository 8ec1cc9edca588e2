package com.google.android.exoplayer2.ext.cast;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.cast.framework.CastContext;

/**
 * Stand-in for ExoPlayer's Cast extension player (extension-cast, not served at a usable version).
 * Cast is a device that a test host does not have: this player never gets a session, so neither
 * its player listeners nor its {@link SessionAvailabilityListener} are ever called, and nothing
 * plays on it. It keeps only the play-when-ready flag it is given.
 */
public class CastPlayer {
    private boolean playWhenReady;

    public CastPlayer(CastContext castContext) {
    }

    public void addListener(Player.Listener listener) {
    }

    public void removeListener(Player.Listener listener) {
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
    }

    public void setMediaItem(MediaItem mediaItem, long startPositionMs) {
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void release() {
        playWhenReady = false;
    }
}

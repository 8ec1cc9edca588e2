/*
 * Declares the events a player manager pushes to the host: content and ad play and pause, errors,
 * cue-out signals, the pre-roll and mid-roll ad lifecycle, casting start and end, orientation
 * changes and the played duration.
 */
package com.evvolin.livemidroll.callbacks;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.android.exoplayer2.PlaybackException;

/** What the host app hears from a player manager (set with setExoPlayerCallBack). */
public interface VidExoPlayerCallBack {
    void onPlayerStateChanged(boolean isReady, String state);

    void onPlayerPlay();

    void onPlayerPause();

    void onPlayerAdPlay();

    void onPlayerAdPause();

    /**
     * Carries ExoPlayer's playback failures; onError below carries any other exception.
     */
    void onPlayerError(PlaybackException error);

    void onError(Exception error);

    void onGettingCUEOUT(boolean cueOut);

    void onPreRollAdStarted(Ad ad);

    void onPreRollAdCompleted();

    void onPreRollAdSkipped();

    void onMidRollAdStarted(Ad ad);

    void onMidRollAdCompleted();

    void onMidRollAdSkipped();

    void onCastingStarted();

    void onCastingEnded();

    void onLandScape();

    void onPortrait();

    void getPlayerPlayedDuration(long durationMs);
}

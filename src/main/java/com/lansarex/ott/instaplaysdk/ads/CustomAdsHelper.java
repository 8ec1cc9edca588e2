/*
 * Subscribes to the player's events as soon as it is constructed. OnPlay requests the pre-roll
 * once and starts a one-second poll; OnPaused and OnCompleted cancel the poll, and OnCompleted
 * also requests the post-roll. Each poll marks every passed mid-roll position in playedMidRolls,
 * so each position can trigger at most once. resetData cancels the poll, unsubscribes and clears
 * both the marks and the pre-roll flag.
 */
package com.lansarex.ott.instaplaysdk.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lansarex.ott.instaplaysdk.InstaPlayView;

import java.util.HashSet;
import java.util.Set;

/**
 * Plays the ad tags of an Adds object through InstaPlayView.requestAds: the pre-roll on the first
 * play, the mid-roll once the content position passes each mid-roll position (polled every
 * second while playing) and the post-roll when the content completes. Positions passed together,
 * for example by a seek, give one mid-roll.
 */
public class CustomAdsHelper implements InstaPlayView.PlayerEventListener {
    private static final long POLL_MS = 1000;

    private final InstaPlayView player;
    private final Adds adds;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Positions already handled. Because Set.add returns false for a position already present, a
     * position listed twice counts only once.
     */
    private final Set<Integer> playedMidRolls = new HashSet<>();
    private boolean preRollRequested;

    private final Runnable midRollCheck = new Runnable() {
        @Override
        public void run() {
            // Truncates to whole seconds: at 59,999 ms this gives 59, so a position of 60 is due
            // at the first poll at or after 60,000 ms.
            long seconds = player.getCurrentPosition() / 1000;
            boolean due = false;
            if (adds.getMidRoleAddIntervals() != null) {
                for (Integer position : adds.getMidRoleAddIntervals()) {
                    // The loop has no break, so all passed positions are marked in one pass. With
                    // positions 30 and 60 and a seek to 75 s, both are added and one mid-roll is
                    // requested. Null and non-positive positions are skipped.
                    if (position != null && position > 0 && seconds >= position && playedMidRolls.add(position)) {
                        due = true;
                    }
                }
            }
            // After a mid-roll is requested, or once the player is no longer playing, the check is
            // not posted again; only the next OnPlay restarts it.
            if (due) {
                request(adds.midRoll);
            } else if (player.isPlaying()) {
                handler.postDelayed(this, POLL_MS);
            }
        }
    };

    public CustomAdsHelper(InstaPlayView player, Adds adds) {
        this.player = player;
        this.adds = adds;
        player.addPlayerEventListener(this);
    }

    /**
     * Stops listening to the player and forgets which ads were played.
     */
    public void resetData() {
        // The pending check is removed first, so a queued poll cannot request an ad after the
        // reset. After unregistering, no events arrive until a new instance is constructed.
        handler.removeCallbacks(midRollCheck);
        player.removePlayerEventListener(this);
        playedMidRolls.clear();
        preRollRequested = false;
    }

    private void request(String adTag) {
        // A null or empty tag requests nothing, so a missing ad type is skipped.
        if (!TextUtils.isEmpty(adTag)) {
            player.requestAds(adTag);
        }
    }

    @Override
    public void OnPlay() {
        if (!preRollRequested) {
            preRollRequested = true;
            request(adds.preRoll);
        }
        // Removing before posting leaves at most one pending check, however many OnPlay events
        // arrive.
        handler.removeCallbacks(midRollCheck);
        handler.postDelayed(midRollCheck, POLL_MS);
    }

    @Override
    public void OnCompleted() {
        handler.removeCallbacks(midRollCheck);
        // There is no once-only flag, so each OnCompleted requests the post-roll again.
        request(adds.postRoll);
    }

    @Override
    public void OnPaused() {
        handler.removeCallbacks(midRollCheck);
    }

    /**
     * These events do not affect ad timing.
     */
    @Override
    public void OnBuffering() {
    }

    @Override
    public void OnReady() {
    }

    @Override
    public void OnTimeInfo(long duration) {
    }

    @Override
    public void OnPositionChanged(long changedFrom, long changedTo) {
    }

    @Override
    public void OnError(int errorCode, String errorMsg) {
    }

    @Override
    public void OnCastConnected() {
    }

    @Override
    public void OnCastDisconnected() {
    }

    @Override
    public void OnMuteStateChanged(boolean isMute) {
    }

    @Override
    public void OnStateChanged(int state) {
    }
}

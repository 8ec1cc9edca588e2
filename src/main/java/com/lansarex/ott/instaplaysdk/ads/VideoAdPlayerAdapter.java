/*
 * Plays IMA's linear ads in a VideoView and reports each stage of the ad to IMA's callbacks.
 * loadAd sets the source, playAd starts or resumes it, and pauseAd or stopAd halt it; VideoView's
 * completion and error listeners end an ad on their own. pausedPosition is the state these calls
 * share: pauseAd sets it, the next playAd seeks to it and reports a resume, and loading, stopping
 * or completion reset it to 0. While an ad plays, a Runnable on the main Handler reposts itself to
 * send progress, and every path that halts playback removes that Runnable first.
 */
package com.lansarex.ott.instaplaysdk.ads;

import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * IMA's ad player over the VideoView that InstaPlayView keeps for ads. The view is shown while an
 * ad plays and hidden when it stops; progress goes to IMA's callbacks every 250 ms while playing.
 */
public class VideoAdPlayerAdapter implements VideoAdPlayer {
    private static final long PROGRESS_MS = 250;

    private final VideoView videoView;
    private final AudioManager audioManager;
    /**
     * IMA's listeners; each event goes to all of them in the order they were added.
     */
    private final List<VideoAdPlayerCallback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdMediaInfo loadedAd;
    /**
     * Position in ms saved by pauseAd; 0 means the next playAd does not seek and reports onPlay
     * instead of onResume.
     */
    private int pausedPosition;

    /**
     * Sends one progress update to every callback, then schedules itself again, so it keeps
     * running until stopProgress removes it from the handler.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            VideoProgressUpdate update = getAdProgress();
            for (VideoAdPlayerCallback callback : callbacks) {
                callback.onAdProgress(loadedAd, update);
            }
            handler.postDelayed(this, PROGRESS_MS);
        }
    };

    public VideoAdPlayerAdapter(VideoView videoView, AudioManager audioManager) {
        this.videoView = videoView;
        this.audioManager = audioManager;
        videoView.setOnCompletionListener(mp -> {
            stopProgress();
            pausedPosition = 0;
            for (VideoAdPlayerCallback callback : callbacks) {
                callback.onEnded(loadedAd);
            }
        });
        // Returning true marks the error as handled by this listener.
        videoView.setOnErrorListener((mp, what, extra) -> {
            stopProgress();
            for (VideoAdPlayerCallback callback : callbacks) {
                callback.onError(loadedAd);
            }
            return true;
        });
    }

    @Override
    public void addCallback(VideoAdPlayerCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeCallback(VideoAdPlayerCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
        loadedAd = adMediaInfo;
        pausedPosition = 0;
        videoView.setVideoURI(Uri.parse(adMediaInfo.getUrl()));
        for (VideoAdPlayerCallback callback : callbacks) {
            callback.onLoaded(adMediaInfo);
        }
    }

    @Override
    public void playAd(AdMediaInfo adMediaInfo) {
        videoView.setVisibility(View.VISIBLE);
        // A pause at 4200 ms leaves pausedPosition at 4200, so this playAd seeks there and sends
        // onResume; a pause at exactly 0 counts as a fresh start.
        boolean resuming = pausedPosition > 0;
        if (resuming) {
            videoView.seekTo(pausedPosition);
        }
        videoView.start();
        for (VideoAdPlayerCallback callback : callbacks) {
            if (resuming) {
                callback.onResume(adMediaInfo);
            } else {
                callback.onPlay(adMediaInfo);
            }
        }
        // Removing any pending run first keeps a single progress chain, so a repeated playAd does
        // not double the update rate.
        stopProgress();
        handler.post(progress);
    }

    @Override
    public void pauseAd(AdMediaInfo adMediaInfo) {
        stopProgress();
        pausedPosition = videoView.getCurrentPosition();
        videoView.pause();
        for (VideoAdPlayerCallback callback : callbacks) {
            callback.onPause(adMediaInfo);
        }
    }

    @Override
    public void stopAd(AdMediaInfo adMediaInfo) {
        stopProgress();
        pausedPosition = 0;
        videoView.stopPlayback();
        videoView.setVisibility(View.GONE);
    }

    @Override
    public void release() {
        stopProgress();
    }

    @Override
    public VideoProgressUpdate getAdProgress() {
        int duration = videoView.getDuration();
        // getDuration is not positive until the VideoView's player is prepared, and before any
        // loadAd there is no ad to report on.
        if (loadedAd == null || duration <= 0) {
            return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        }
        return new VideoProgressUpdate(videoView.getCurrentPosition(), duration);
    }

    @Override
    public int getVolume() {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Maps the music stream's level to 0..100 with integer division: level 7 of max 15 gives
        // 700 / 15 = 46. A max of 0 returns 0 instead of dividing by zero.
        return max <= 0 ? 0 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
    }

    private void stopProgress() {
        handler.removeCallbacks(progress);
    }
}

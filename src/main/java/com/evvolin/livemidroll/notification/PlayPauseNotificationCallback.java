package com.evvolin.livemidroll.notification;

/** The audio player's side of the play/pause notification. */
public interface PlayPauseNotificationCallback {
    void onLiveTVAudioPause();

    void onLiveTVAudioPlay();
}

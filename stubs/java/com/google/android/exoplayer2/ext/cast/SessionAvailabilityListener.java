package com.google.android.exoplayer2.ext.cast;

/**
 * Stand-in for ExoPlayer's Cast extension listener (extension-cast, not served at a usable version).
 * Told when a Cast session starts or ends; the {@link CastPlayer} stand-in never has a session.
 */
public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}

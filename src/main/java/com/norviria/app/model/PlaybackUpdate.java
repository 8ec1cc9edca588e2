package com.norviria.app.model;

/**
 * Response of the playback time report.
 */
public class PlaybackUpdate {
}

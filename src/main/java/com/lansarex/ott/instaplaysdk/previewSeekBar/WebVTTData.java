package com.lansarex.ott.instaplaysdk.previewSeekBar;

/**
 * One cue of a thumbnail WebVTT file: from startMs until endMs the text names the sprite image,
 * in the form "image.jpg#xywh=...".
 */
public class WebVTTData {
    final long startMs;
    final long endMs;
    private final String text;

    WebVTTData(long startMs, long endMs, String text) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return startMs + " --> " + endMs + " " + text;
    }
}

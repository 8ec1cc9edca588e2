package com.lansarex.ott.instaplaysdk.previewSeekBar;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The cues of a thumbnail WebVTT file, in file order, and the one current for a position.
 */
public class WebVTTModule {
    private static final Pattern TIMING = Pattern.compile(
            "^((?:\\d+:)?\\d{1,2}:\\d{2}\\.\\d{3})\\s+-->\\s+((?:\\d+:)?\\d{1,2}:\\d{2}\\.\\d{3})");

    public final List<WebVTTData> subtitles = new ArrayList<>();
    private WebVTTData current;

    /**
     * Parses the text of a WebVTT file: every timing line and the first text line after it make a
     * cue. Returns null when the text has no "WEBVTT" header or no cue.
     */
    public static WebVTTModule parse(String vtt) {
        String[] lines = vtt.replace("\r", "").split("\n");
        if (lines.length == 0 || !lines[0].trim().replace("\uFEFF", "").startsWith("WEBVTT")) {
            return null;
        }
        WebVTTModule module = new WebVTTModule();
        for (int i = 1; i < lines.length - 1; i++) {
            Matcher timing = TIMING.matcher(lines[i].trim());
            if (timing.find()) {
                module.subtitles.add(new WebVTTData(toMs(timing.group(1)), toMs(timing.group(2)), lines[i + 1].trim()));
            }
        }
        return module.subtitles.isEmpty() ? null : module;
    }

    private static long toMs(String time) {
        String[] parts = time.split(":");
        long ms = Math.round(Double.parseDouble(parts[parts.length - 1]) * 1000);
        long minutes = Long.parseLong(parts[parts.length - 2]);
        long hours = parts.length > 2 ? Long.parseLong(parts[0]) : 0;
        return ms + (hours * 60 + minutes) * 60_000;
    }

    public boolean isReady() {
        return !subtitles.isEmpty();
    }

    /**
     * Makes the cue that holds positionMs current (none if no cue holds it).
     */
    public void updateToStartInTime(long positionMs) {
        current = null;
        for (WebVTTData cue : subtitles) {
            if (cue.startMs <= positionMs && positionMs < cue.endMs) {
                current = cue;
                return;
            }
        }
    }

    public WebVTTData getWebVTTData() {
        return current;
    }
}

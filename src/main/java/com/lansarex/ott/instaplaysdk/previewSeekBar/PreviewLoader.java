package com.lansarex.ott.instaplaysdk.previewSeekBar;

/**
 * Interface that should handle loading the preview
 */
public interface PreviewLoader {
    /**
     * Called with the bar's current position and its maximum value.
     */
    void loadPreview(long currentPosition, long max);
}

package com.lansarex.ott.instaplaysdk.previewSeekBar;

import android.widget.FrameLayout;

/**
 * Interface with all states to manage {@link PreviewBar} animations
 */
public interface PreviewAnimator {
    /**
     * Every call gets the layout holding both the time bar and the preview, plus that bar.
     */
    void show(FrameLayout timeBarAndPreview, PreviewBar previewBar);

    void hide(FrameLayout timeBarAndPreview, PreviewBar previewBar);

    void move(FrameLayout timeBarAndPreview, PreviewBar previewBar);

    void cancel(FrameLayout timeBarAndPreview, PreviewBar previewBar);

}

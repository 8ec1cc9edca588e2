/*
 * Contract between a preview seek bar and its PreviewDelegate. The bar exposes its progress, max
 * and preview settings, and the delegate drives the preview frame and the two listener kinds
 * declared here.
 */
package com.lansarex.ott.instaplaysdk.previewSeekBar;

import android.widget.FrameLayout;

/**
 * A seek bar that shows a preview frame while it is scrubbed (InstaSeekBar). The work is done by
 * a PreviewDelegate.
 */
public interface PreviewBar {

    void attachPreviewView(FrameLayout previewView);

    void setPreviewThumbTint(int color);

    void setPreviewThumbTintResource(int colorResource);

    int getScrubberColor();

    boolean isShowingPreview();

    boolean isPreviewEnabled();

    void setPreviewEnabled(boolean enabled);

    void showPreview();

    void hidePreview();

    void setAutoHidePreview(boolean autoHide);

    void setPreviewLoader(PreviewLoader previewLoader);

    void addOnScrubListener(OnScrubListener listener);

    void removeOnScrubListener(OnScrubListener listener);

    void addOnPreviewVisibilityListener(OnPreviewVisibilityListener listener);

    void removeOnPreviewVisibilityListener(OnPreviewVisibilityListener listener);

    void setPreviewAnimator(PreviewAnimator animator);

    void setPreviewAnimationEnabled(boolean enabled);

    int getProgress();

    int getMax();

    /**
     * PreviewDelegate calls these before its own work at each step; moves with fromUser false
     * reach these listeners but not the preview.
     */
    interface OnScrubListener {
        void onScrubStart(PreviewBar previewBar);

        void onScrubMove(PreviewBar previewBar, int progress, boolean fromUser);

        void onScrubStop(PreviewBar previewBar);
    }

    interface OnPreviewVisibilityListener {
        /**
         * Sent only when the preview actually switches, with the new state.
         */
        void onVisibilityChanged(PreviewBar previewBar, boolean isPreviewShowing);
    }
}

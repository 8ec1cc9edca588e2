/*
 * Holds the preview state of one PreviewBar and turns the bar's scrub events into preview actions.
 * The bar forwards onScrubStart, onScrubMove and onScrubStop; each first reaches the scrub
 * listeners, then may show, move, load or hide the frame. The showing flag is the shared state:
 * show and hide act only when it changes and a frame is attached. Visibility listeners therefore
 * hear each real switch once, and frames are loaded only while the flag is true.
 */
package com.lansarex.ott.instaplaysdk.previewSeekBar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the preview work of a PreviewBar: shows the preview frame when a scrub starts (if the
 * preview is enabled), asks the PreviewLoader for the frame of each position while it shows, and
 * hides it when the scrub stops (if auto-hide is on). With an animator set and animation enabled,
 * showing, moving and hiding go through it; otherwise the frame's visibility is just switched.
 */
public class PreviewDelegate {
    private final PreviewBar previewBar;
    private final List<PreviewBar.OnScrubListener> scrubListeners = new ArrayList<>();
    private final List<PreviewBar.OnPreviewVisibilityListener> visibilityListeners = new ArrayList<>();
    @Nullable
    private FrameLayout previewView;
    @Nullable
    private PreviewLoader previewLoader;
    @Nullable
    private PreviewAnimator animator;
    /**
     * All three switches start on: animate, show on scrub start, and hide on scrub stop.
     */
    private boolean animationEnabled = true;
    private boolean previewEnabled = true;
    private boolean autoHidePreview = true;
    private boolean showing;

    public PreviewDelegate(PreviewBar previewBar) {
        this.previewBar = previewBar;
    }

    /**
     * The FrameLayout with this id in the parent, or null (also for id -1).
     */
    @Nullable
    public static FrameLayout findPreviewView(ViewGroup parent, int id) {
        // -1 is View.NO_ID, the value of an unset id.
        if (parent == null || id == -1) {
            return null;
        }
        View view = parent.findViewById(id);
        return view instanceof FrameLayout ? (FrameLayout) view : null;
    }

    public void attachPreviewView(FrameLayout previewView) {
        this.previewView = previewView;
    }

    public boolean isPreviewViewAttached() {
        return previewView != null;
    }

    public void updateProgress(int progress, int max) {
        // A user move to 30 of max 120 while showing calls loadPreview(30, 120); with no loader,
        // or no preview showing, nothing is loaded.
        if (showing && previewLoader != null) {
            previewLoader.loadPreview(progress, max);
        }
    }

    public void onScrubStart() {
        for (PreviewBar.OnScrubListener listener : scrubListeners) {
            listener.onScrubStart(previewBar);
        }
        // show does nothing when no preview view is attached, so an unattached bar just notifies
        // its listeners.
        if (previewEnabled) {
            show();
        }
    }

    public void onScrubMove(int progress, boolean fromUser) {
        for (PreviewBar.OnScrubListener listener : scrubListeners) {
            listener.onScrubMove(previewBar, progress, fromUser);
        }
        // Moves with fromUser false reach only the listeners.
        if (showing && fromUser) {
            // The animator moves the frame first, then the loader is asked for the image at the
            // new position.
            if (animationEnabled && animator != null && previewView != null) {
                animator.move(previewView, previewBar);
            }
            updateProgress(progress, previewBar.getMax());
        }
    }

    public void onScrubStop() {
        for (PreviewBar.OnScrubListener listener : scrubListeners) {
            listener.onScrubStop(previewBar);
        }
        // With auto-hide off, the frame stays up until hide or setPreviewEnabled(false) is called.
        if (autoHidePreview) {
            hide();
        }
    }

    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }

    public void setPreviewEnabled(boolean enabled) {
        previewEnabled = enabled;
        // Disabling hides the frame at once; enabling shows nothing until the next scrub start.
        if (!enabled) {
            hide();
        }
    }

    public void setAutoHidePreview(boolean autoHide) {
        autoHidePreview = autoHide;
    }

    public boolean isShowingPreview() {
        return showing;
    }

    public boolean isPreviewEnabled() {
        return previewEnabled;
    }

    public void show() {
        if (showing || previewView == null) {
            return;
        }
        showing = true;
        // Animation needs both the switch and an animator; otherwise visibility is set directly.
        if (animationEnabled && animator != null) {
            animator.show(previewView, previewBar);
        } else {
            previewView.setVisibility(View.VISIBLE);
        }
        notifyVisibility();
    }

    public void hide() {
        if (!showing || previewView == null) {
            return;
        }
        showing = false;
        if (animationEnabled && animator != null) {
            animator.hide(previewView, previewBar);
        } else {
            // INVISIBLE keeps the frame's layout space, so showing it again moves nothing around
            // it.
            previewView.setVisibility(View.INVISIBLE);
        }
        notifyVisibility();
    }

    public void setPreviewLoader(PreviewLoader previewLoader) {
        this.previewLoader = previewLoader;
    }

    public void addOnScrubListener(PreviewBar.OnScrubListener listener) {
        scrubListeners.add(listener);
    }

    public void removeOnScrubListener(PreviewBar.OnScrubListener listener) {
        scrubListeners.remove(listener);
    }

    public void addOnPreviewVisibilityListener(PreviewBar.OnPreviewVisibilityListener listener) {
        visibilityListeners.add(listener);
    }

    public void removeOnPreviewVisibilityListener(PreviewBar.OnPreviewVisibilityListener listener) {
        visibilityListeners.remove(listener);
    }

    public void setAnimator(PreviewAnimator animator) {
        // The old animator's work on the frame is cancelled before it is replaced; setting null
        // makes later shows and hides plain visibility switches.
        if (this.animator != null && previewView != null) {
            this.animator.cancel(previewView, previewBar);
        }
        this.animator = animator;
    }

    private void notifyVisibility() {
        for (PreviewBar.OnPreviewVisibilityListener listener : visibilityListeners) {
            listener.onVisibilityChanged(previewBar, showing);
        }
    }
}

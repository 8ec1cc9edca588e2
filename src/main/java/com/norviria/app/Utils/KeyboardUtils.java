package com.norviria.app.Utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a listener when the soft keyboard opens or closes, judged from how much of the window the
 * keyboard covers.
 */
public class KeyboardUtils {

    /** A keyboard covers more than this share of the window's height. */
    private static final float KEYBOARD_MIN_SHARE = 0.15f;

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    /** Returns the layout listener it installs, which removeKeyboardToggleListener takes off again. */
    public static ViewTreeObserver.OnGlobalLayoutListener addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        View root = activity.findViewById(android.R.id.content);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private Boolean wasVisible;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int height = root.getRootView().getHeight();
                boolean isVisible = height - visible.bottom > height * KEYBOARD_MIN_SHARE;
                if (wasVisible == null || isVisible != wasVisible) {
                    wasVisible = isVisible;
                    listener.onToggleSoftKeyboard(isVisible);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return layoutListener;
    }

    public static void removeKeyboardToggleListener(Activity activity, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        if (layoutListener != null && activity != null) {
            activity.findViewById(android.R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }
}

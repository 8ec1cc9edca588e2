/*
 * Enters picture-in-picture in the constructor: with a 16:9 ratio on API 26 and up, with the
 * parameterless call on API 24 and 25, and not at all below 24.
 */
package com.evvolin.livemidroll.floatingPlayer;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.os.Build;
import android.util.Rational;

/** Puts the player's activity into a 16:9 picture-in-picture window. */
public class FloatingEvvolinPlayer {
    public FloatingEvvolinPlayer(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.enterPictureInPictureMode(new PictureInPictureParams.Builder()
                    .setAspectRatio(new Rational(16, 9))
                    .build());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // This call takes no parameters, so the window keeps the system's default ratio.
            activity.enterPictureInPictureMode();
        }
    }
}

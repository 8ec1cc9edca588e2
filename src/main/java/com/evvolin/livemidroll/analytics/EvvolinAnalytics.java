/*
 * A single shared instance holds the Firebase handle and a default channel name, both set by
 * initAnalytics. Both send methods pack their arguments into a Bundle and pass through one private
 * step that writes to logcat first and then, if a handle exists, to Firebase.
 */
package com.evvolin.livemidroll.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Reports the players' events and caught exceptions to Firebase Analytics once initAnalytics has
 * run; until then, and whenever Firebase is unavailable, they are only logged. It never throws,
 * since the players call it from their catch blocks.
 */
public class EvvolinAnalytics {
    private static final String TAG = "EvvolinAnalytics";
    /**
     * The state is shared by every caller, so a later initAnalytics call replaces the default
     * channel name for all of them.
     */
    private static final EvvolinAnalytics INSTANCE = new EvvolinAnalytics();
    private FirebaseAnalytics firebaseAnalytics;
    private String channelName;

    public static EvvolinAnalytics getEvvolinAnalytics() {
        return INSTANCE;
    }

    public void initAnalytics(Context context, String channelName) {
        this.channelName = channelName;
        try {
            // The application context keeps the handle from being tied to the calling activity.
            firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
        } catch (Exception e) {
            Log.d(TAG, "Firebase Analytics unavailable: " + e);
        }
    }

    public void sendGAEvent(String category, String action, String label, long value) {
        Bundle params = new Bundle();
        params.putString("category", category);
        params.putString("action", action);
        params.putString("label", label);
        params.putLong(FirebaseAnalytics.Param.VALUE, value);
        log("evvolin_event", params);
    }

    public void sendExceptionGAEvent(String channelName, String where, String message, long value) {
        Bundle params = new Bundle();
        // A null argument falls back to the name from initAnalytics, which is itself null until
        // that has run.
        params.putString("channel", channelName != null ? channelName : this.channelName);
        params.putString("method", where);
        params.putString("message", message);
        params.putLong(FirebaseAnalytics.Param.VALUE, value);
        log("evvolin_exception", params);
    }

    private void log(String event, Bundle params) {
        Log.d(TAG, event + " " + params);
        try {
            // The null check covers both calls made before initAnalytics and a getInstance that
            // failed.
            if (firebaseAnalytics != null) firebaseAnalytics.logEvent(event, params);
        } catch (Exception e) {
            Log.d(TAG, "event not sent: " + e);
        }
    }
}

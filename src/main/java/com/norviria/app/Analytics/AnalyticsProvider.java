package com.norviria.app.Analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.model.Data;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import io.branch.referral.util.BranchEvent;

/**
 * Hands the app's user profile and media events to CleverTap and Branch, and its launch times
 * and screen views to Firebase Analytics.
 */
public class AnalyticsProvider {

    static final String MEDIA_EVENT_NAME = "media_playback";
    static final String MEDIA_CLICK_EVENT_NAME = "media_click";
    /** The app's launch time is reported once per process. */
    private static boolean appLaunchReported;
    /** The media payload last built by getCleverTapData; the Branch click carries it. */
    private static Map<String, Object> lastMediaData = new HashMap<>();

    private final Context context;
    private Date mPageStartTime;
    private Date mVideoStartTime;

    public AnalyticsProvider(Context context) {
        this.context = context;
    }

    public static void sendProfileDataToCleverTap(HashMap<String, Object> profile, Context context) {
        CleverTapAPI.getDefaultInstance(context).pushProfile(profile);
    }

    /** The media event of a title that was watched for playedSeconds. */
    public static HashMap<String, Object> getCleverTapData(Activity activity, long playedSeconds, Data data) {
        HashMap<String, Object> media = new HashMap<>();
        media.put("content_id", data.getContentId());
        media.put("catalog_id", data.getCatalogId());
        media.put("title", data.getTitle());
        media.put("theme", data.getTheme());
        media.put("language", data.getLanguage());
        media.put("genre", data.getGenres() == null ? "" : TextUtils.join(",", data.getGenres()));
        media.put("played_duration", playedSeconds);
        media.put("is_subscribed", PreferenceHandler.getIsSubscribed(activity) ? 1 : 0);
        media.put("is_loggedIn", PreferenceHandler.isLoggedIn(activity) ? 1 : 0);
        lastMediaData = media;
        return media;
    }

    /** Sends the media event when the app configuration turned CleverTap media events on. */
    public static void sendMediaEventToCleverTap(HashMap<String, Object> media, Activity activity) {
        if (PreferenceHandler.isCleverMediaEnabled(activity)) {
            CleverTapAPI.getDefaultInstance(activity).pushEvent(MEDIA_EVENT_NAME, media);
        }
    }

    /** Reports to Branch that the last media event's title was played for playedSeconds. */
    public void branchMediaClickData(Activity activity, long playedSeconds) {
        BranchEvent event = new BranchEvent(MEDIA_CLICK_EVENT_NAME);
        for (Map.Entry<String, Object> entry : lastMediaData.entrySet()) {
            event.addCustomDataProperty(entry.getKey(), String.valueOf(entry.getValue()));
        }
        event.addCustomDataProperty("played_duration", String.valueOf(playedSeconds));
        event.logEvent(activity);
    }

    public void fireScreenView(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /** Seconds from the start of the process to the first page shown; only the first call reports. */
    public void reportApplaunchTime() {
        if (appLaunchReported) {
            return;
        }
        appLaunchReported = true;
        logSeconds("app_launch_time", SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());
    }

    /** Seconds from the page's opening (or the last play) to the start of playback. */
    public void reportVideoLaunchTime() {
        Date start = mPageStartTime != null ? mPageStartTime : mVideoStartTime;
        if (start != null) {
            logSeconds("video_launch_time", System.currentTimeMillis() - start.getTime());
            mPageStartTime = null;
        }
    }

    public void setmPageStartTime(Date pageStartTime) {
        mPageStartTime = pageStartTime;
    }

    public void setmVideoStartTime(Date videoStartTime) {
        mVideoStartTime = videoStartTime;
    }

    private void logSeconds(String event, long millis) {
        Bundle bundle = new Bundle();
        bundle.putLong(FirebaseAnalytics.Param.VALUE, millis / 1000);
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }
}

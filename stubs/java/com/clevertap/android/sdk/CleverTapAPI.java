package com.clevertap.android.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the CleverTap SDK's CleverTapAPI (the CleverTap analytics service is not served
 * here): it keeps the user profiles and events the app pushes, in the order they came, and sends
 * nothing anywhere.
 */
public class CleverTapAPI {

    private static CleverTapAPI instance;

    public final List<Map<String, Object>> profiles = new ArrayList<>();
    public final List<String> eventNames = new ArrayList<>();
    public final List<Map<String, Object>> events = new ArrayList<>();

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (instance == null) {
            instance = new CleverTapAPI();
        }
        return instance;
    }

    public void pushProfile(Map<String, Object> profile) {
        profiles.add(new HashMap<>(profile));
    }

    public void pushEvent(String eventName, Map<String, Object> eventActions) {
        eventNames.add(eventName);
        events.add(new HashMap<>(eventActions));
    }
}

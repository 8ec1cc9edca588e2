package com.evvolin.livemidroll.evvolinPlayerManager;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.model.ChannelModel;
import com.evvolin.networkcheck.EvvolinNetworkManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads the channel config from the library's server: a GET of the URL in the string resource
 * evvolin_config_url, answered with a JSON object that maps each channel name to its ChannelModel.
 * The channels go into EvvolinConstants.newChannelMap; then isConfigReadingCompleted is set and
 * the load listeners waiting for that are told, each once.
 */
public class EvvolinStatusInit {
    private static final String TAG = "EvvolinStatusInit";

    public interface EvvolinLoadListener {
        void onConfigLoaded();
    }

    private static final List<EvvolinLoadListener> loadListeners = new ArrayList<>();
    private static Context appContext;
    private static RequestQueue queue;
    private static boolean reading;

    public static void callingConfig(Context context, String channelName) {
        readConfig(context, channelName);
    }

    /** Starts a read unless one is running; channelName is the channel the caller waits for. */
    public static void readConfig(Context context, String channelName) {
        appContext = context.getApplicationContext();
        if (reading) return;
        reading = true;
        if (queue == null) queue = Volley.newRequestQueue(appContext);
        queue.add(new StringRequest(Request.Method.GET, appContext.getString(R.string.evvolin_config_url), response -> {
            reading = false;
            try {
                Map<String, ChannelModel> channels = new Gson().fromJson(response, new TypeToken<Map<String, ChannelModel>>() {}.getType());
                EvvolinConstants.newChannelMap.putAll(channels);
                EvvolinConstants.isConfigReadingCompleted = true;
            } catch (Exception e) {
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "readConfig", e.getLocalizedMessage(), 1L);
                Log.e(TAG, "config unreadable: " + e);
                return;
            }
            List<EvvolinLoadListener> waiting = new ArrayList<>(loadListeners);
            loadListeners.clear();
            for (EvvolinLoadListener listener : waiting) {
                try {
                    listener.onConfigLoaded();
                } catch (Exception e) {
                    Log.e(TAG, "load listener failed: " + e);
                }
            }
        }, error -> {
            reading = false;
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "readConfig", String.valueOf(error), 1L);
            Log.e(TAG, "config not read: " + error);
        }));
    }

    /** The listener runs once, after the next successful read. */
    public static void setEvvolinLoadListener(EvvolinLoadListener listener) {
        loadListeners.add(listener);
    }

    /** The type of the current connection ("WIFI", "2G", "3G", "4G", "5G", "UNKNOWN"). */
    public static String getNetworkType() {
        return EvvolinNetworkManager.networkType(appContext);
    }
}

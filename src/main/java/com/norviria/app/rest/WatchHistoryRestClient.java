package com.norviria.app.rest;

import android.content.Context;
import android.text.TextUtils;

/**
 * Builds the ApiServiceForWatchHistory for the watch-history address the app configuration hands
 * out (stored by SplashScreenActivity through PreferenceHandler.setWatchHistoryApiUrl), or, before
 * the configuration has come, for "watch_history/" on the server named in the manifest.
 */
public class WatchHistoryRestClient {

    private final ApiServiceForWatchHistory apiService;

    public WatchHistoryRestClient(Context context) {
        // PreferenceHandler keeps its settings in this file under this key; it has no getter for it.
        String url = context.getSharedPreferences("norviria_preferences", Context.MODE_PRIVATE)
                .getString("watchHistoryApiUrl", "");
        if (TextUtils.isEmpty(url)) {
            url = RestClient.baseUrl(context) + "watch_history/";
        }
        apiService = RestClient.retrofit(url.endsWith("/") ? url : url + "/").create(ApiServiceForWatchHistory.class);
    }

    public ApiServiceForWatchHistory getApiService() {
        return apiService;
    }
}

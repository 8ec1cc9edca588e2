/*
 * Reads the server address from the manifest and builds Retrofit on an OkHttp client with
 * 30-second connect and read timeouts, the RxJava call adapter and the Gson converter. The
 * constructor turns this into an ApiService. The package-level helpers retrofit and baseUrl are
 * shared with WatchHistoryRestClient, which builds its own interface on the same setup.
 */
package com.norviria.app.rest;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService for the server named by the manifest's
 * &lt;meta-data android:name="com.norviria.app.API_BASE_URL"&gt; (an address ending in "/").
 */
public class RestClient {

    /** The manifest setting that holds the server's address. */
    public static final String BASE_URL_SETTING = "com.norviria.app.API_BASE_URL";

    private final ApiService apiService;

    /**
     * Throws IllegalStateException if the manifest setting is missing, so a build without it fails
     * on the first construction rather than on a request.
     */
    public RestClient(Context context) {
        apiService = retrofit(baseUrl(context)).create(ApiService.class);
    }

    public ApiService getApiService() {
        return apiService;
    }

    /**
     * Each call builds a new OkHttpClient, so separate clients do not share a connection pool.
     * Retrofit's baseUrl rejects an address whose path does not end in "/", and relative paths
     * such as "api/region" resolve under it.
     */
    static Retrofit retrofit(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        // RxJavaCallAdapterFactory.create() makes calls synchronous on the subscribing thread,
        // which is why callers pick a scheduler with subscribeOn.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /** The server's address from the manifest. */
    static String baseUrl(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle settings = info.metaData;
            // metaData is null when the application declares no meta-data at all, and getString
            // returns null for a missing key; both cases reach the same exception.
            String url = settings == null ? null : settings.getString(BASE_URL_SETTING);
            if (url == null) {
                throw new IllegalStateException("The manifest has no " + BASE_URL_SETTING);
            }
            return url;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot find itself is treated as a configuration failure, like a
            // missing setting.
            throw new IllegalStateException(e);
        }
    }
}

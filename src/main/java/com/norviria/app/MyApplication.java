package com.norviria.app;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.InstaDownloader;

/**
 * The application. getInstance() gives code without a context of its own (database tasks,
 * preferences, toasts) the application context.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The player SDK's downloads (and every play path that checks them) need the application context.
        InstaDownloader.getInstance().initialize(this);
        // The Facebook SDK (app events after sign-in, its application context) with the manifest's settings.
        FacebookSdk.sdkInitialize(this);
    }
}

package com.norviria.app;

import android.app.Application;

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
    }
}

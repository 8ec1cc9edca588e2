package com.norviria.app.Utils;

/**
 * The app's notification helper; one per process, shared by the download screens.
 */
public class CustomNotification {

    private static CustomNotification instance;

    private CustomNotification() {
    }

    public static synchronized CustomNotification getInstance() {
        if (instance == null) {
            instance = new CustomNotification();
        }
        return instance;
    }
}

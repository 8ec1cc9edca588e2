package com.norviria.app.BroadcastReciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells its listener when the connection is lost or comes back (registered for
 * "android.net.conn.CONNECTIVITY_CHANGE"), and answers whether the device is online now.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    /** The application context of the last check; isNetworkConnected() asks through it. */
    private static Context appContext;
    private NetworkChangeListener listener;

    public interface NetworkChangeListener {
        void onNetworkConnected();

        void onNetworkDisconnected();
    }

    public void setNetworkChangeListener(NetworkChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = isNetworkConnected(context);
        if (listener == null) {
            return;
        }
        if (connected) {
            listener.onNetworkConnected();
        } else {
            listener.onNetworkDisconnected();
        }
    }

    public static boolean isNetworkConnected(Context context) {
        Context application = context.getApplicationContext();
        appContext = application != null ? application : context;
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the device is online; false while no context has been seen yet (offline is assumed). */
    public static boolean isNetworkConnected() {
        return appContext != null && isNetworkConnected(appContext);
    }
}

/*
 * Classifies the active network into "WIFI", "2G", "3G", "4G", "5G" or "UNKNOWN" and reports it
 * with a connected flag and a "fast" flag. The broadcast receiver is registered on the application
 * context the first time monitor() is called, and from then on it only hands each connectivity
 * broadcast to whichever listener is current. stop() clears the listener and unregisters the
 * receiver, and a later monitor() registers it again. The public networkType(Context) gives the
 * same classification on demand, without any listener.
 */
package com.evvolin.networkcheck;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * Watches the device's connectivity for the players. One instance serves the whole app: a monitor
 * call replaces the listener of the previous one, and stop() ends the watch.
 */
public class EvvolinNetworkManager {
    private static final String TAG = "EvvolinNetworkManager";
    /**
     * Created lazily by from(), which is synchronized, so concurrent first calls still create
     * exactly one instance.
     */
    private static EvvolinNetworkManager instance;

    /** Told on each connectivity change, on the main thread. */
    public interface ConnectivityListener {
        void onConnectivityChanged(String networkType, boolean isConnected, boolean isFast);
    }

    private final Context context;
    private ConnectivityListener listener;
    /**
     * Keeps monitor() from registering the receiver twice and stop() from unregistering a receiver
     * that is not registered.
     */
    private boolean registered;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The listener is read once into a local, so the null check and the call use the same
            // reference; while no listener is set, broadcasts are ignored.
            ConnectivityListener current = listener;
            if (current == null) return;
            NetworkInfo info = activeNetwork(context);
            boolean connected = info != null && info.isConnected();
            String type = networkType(info);
            // Fast means connected and neither "2G" nor "UNKNOWN". For example, connected LTE
            // gives "4G" and fast true, connected EDGE gives "2G" and false, and no connection
            // gives "UNKNOWN" and false.
            current.onConnectivityChanged(type, connected, connected && !type.equals("2G") && !type.equals("UNKNOWN"));
        }
    };

    private EvvolinNetworkManager(Context context) {
        this.context = context;
    }

    public static synchronized EvvolinNetworkManager from(Context context) {
        if (instance == null) {
            // The application context is stored, so the singleton does not hold an activity, and
            // the context passed to any later call is ignored.
            instance = new EvvolinNetworkManager(context.getApplicationContext());
        }
        return instance;
    }

    public void monitor(ConnectivityListener listener) {
        this.listener = listener;
        if (!registered) {
            // Registered only on the first monitor() call, or the first after stop(); other calls
            // just swap the listener.
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            registered = true;
        }
    }

    public void stop() {
        listener = null;
        if (registered) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                Log.d(TAG, "receiver was not registered: " + e);
            }
            registered = false;
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network gives null, which networkType turns into
        // "UNKNOWN".
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** "WIFI", "2G", "3G", "4G", "5G" or, without a known connection, "UNKNOWN". */
    public static String networkType(Context context) {
        return context == null ? "UNKNOWN" : networkType(activeNetwork(context));
    }

    private static String networkType(NetworkInfo info) {
        // Disconnected is checked first, so a Wi-Fi network that is not connected is still
        // "UNKNOWN".
        if (info == null || !info.isConnected()) return "UNKNOWN";
        if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET) return "WIFI";
        // Mobile types other than those listed below, and any transport that is neither Wi-Fi,
        // Ethernet nor mobile, report "UNKNOWN", which also counts as not fast.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return "UNKNOWN";
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "UNKNOWN";
        }
    }
}

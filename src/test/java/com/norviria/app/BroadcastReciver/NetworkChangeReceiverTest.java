/*
 * Checks that a connectivity receiver, registered on the Robolectric application for the
 * connectivity-change action, calls its listener and updates its static connection flag as the
 * shadow ConnectivityManager's active network goes from none to a connected Wi-Fi one. Each state
 * change is followed by a broadcast and a main-looper drain, so the listener has run before the
 * assertions read the recorded events.
 */
package com.norviria.app.BroadcastReciver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/** The splash screen's offline overlay: the receiver it registers tells it of a lost and a regained connection. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {

    /**
     * Listener calls in arrival order; the assertions compare the whole list, so an extra or
     * repeated callback fails the test.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void tellsItsListenerOfALostAndARegainedConnection() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkChangeReceiver receiver = new NetworkChangeReceiver();
        receiver.setNetworkChangeListener(new NetworkChangeReceiver.NetworkChangeListener() {
            @Override
            public void onNetworkConnected() {
                events.add("connected");
            }

            @Override
            public void onNetworkDisconnected() {
                events.add("disconnected");
            }
        });
        // Registration on the context is what lets sendBroadcast reach the receiver; without it
        // nothing would be recorded.
        context.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

        // A null active network is the disconnected case the receiver must report.
        shadowOf(manager).setActiveNetworkInfo(null);
        broadcastChange(context);
        assertEquals(List.of("disconnected"), events);
        assertFalse(NetworkChangeReceiver.isNetworkConnected());

        // A Wi-Fi network with subtype 0, marked available and in the connected state.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        broadcastChange(context);
        assertEquals(List.of("disconnected", "connected"), events);
        assertTrue(NetworkChangeReceiver.isNetworkConnected());
        // The context-taking check must agree with the static flag after the reconnect.
        assertTrue(NetworkChangeReceiver.isNetworkConnected(context));
    }

    private static void broadcastChange(Context context) {
        context.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        // Broadcast delivery is queued on the main looper, so idling it runs onReceive before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

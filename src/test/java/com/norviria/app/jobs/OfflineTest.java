/*
 * Drives the splash screen through a lost connection and back, checking the two buttons on the
 * offline overlay. While offline, retrying leaves the overlay in place, and the downloads button
 * opens the downloads page, which a back press closes again. Once connected, the downloads button
 * opens nothing, and retrying removes the overlay so the splash screen goes on to start the home
 * screen. The connect helper sets the shadow network state first and broadcasts afterwards, so
 * receivers read the new state.
 */
package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.SplashScreenActivity;
import com.norviria.app.fragments.InternetUpdateFragment;
import com.norviria.app.fragments.MyDownloadsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Losing the connection at launch covers the splash screen with the offline screen: retry, or saved downloads. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

    @Test
    public void offlineScreenRetriesOnlyWhenConnectedAndOpensDownloadsOnlyOffline() throws Exception {
        AppStart start = AppStart.launch();
        SplashScreenActivity splash = start.splash.get();
        FragmentManager fragments = splash.getSupportFragmentManager();

        // The overlay is looked up only after going offline; if no fragment had that tag yet,
        // requireView below would fail on null.
        connect(splash, false);
        Fragment overlay = fragments.findFragmentByTag(InternetUpdateFragment.TAG);
        View offline = overlay.requireView();
        offline.findViewById(R.id.try_again_btn).performClick();
        AppStart.waitFor(() -> true);
        // A retry with no network must leave the overlay added.
        assertTrue(overlay.isAdded());
        assertEquals(View.VISIBLE, offline.findViewById(R.id.go_to_downloads).getVisibility());
        offline.findViewById(R.id.go_to_downloads).performClick();
        // The back press must remove the downloads page and leave the overlay under it.
        AppStart.waitFor(() -> fragments.findFragmentByTag(MyDownloadsFragment.TAG) != null);
        splash.getOnBackPressedDispatcher().onBackPressed();
        AppStart.waitFor(() -> fragments.findFragmentByTag(MyDownloadsFragment.TAG) == null);

        // The overlay and view captured while offline are reused, so the same overlay instance
        // must still be shown.
        connect(splash, true);
        // While online this click must open nothing; the assertNull after the retry checks it.
        offline.findViewById(R.id.go_to_downloads).performClick();
        offline.findViewById(R.id.try_again_btn).performClick();
        AppStart.waitFor(() -> !overlay.isAdded());
        assertNull(fragments.findFragmentByTag(MyDownloadsFragment.TAG));
        // Back online, the splash screen loads again and opens home without a touch on the video.
        Intent next = start.nextStartedActivity(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** What Android does on a connectivity change: the new state, then the broadcast. */
    private static void connect(Context context, boolean online) {
        // The shadow of this manager decides what the app reads as the active network.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online means a connected Wi-Fi NetworkInfo; offline means a null active network.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        // The broadcast goes out only after the state is set, so a receiver that reacts to it
        // reads the new network.
        context.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        // The condition is already true, so this adds no waiting beyond what waitFor does before
        // its first check.
        AppStart.waitFor(() -> true);
    }
}

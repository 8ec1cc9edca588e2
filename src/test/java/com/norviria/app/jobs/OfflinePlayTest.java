/*
 * Two tests check that a saved download opens in the offline player on its stored stream. Each
 * seeds a download record through Screen.savedDownload and opens the downloads screen. It finds
 * the row by title and taps its picture. It takes the intent Robolectric recorded and builds
 * OfflinePlayerActivity from that intent itself. It then waits for the player's media item. The
 * first test is signed in, adds a last-played position of 1500 in the database and drops the
 * network before the tap, and expects playback to start at 1500. The second stays a guest with the
 * network on and checks only the stream path.
 */
package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.OfflinePlayerActivity;
import com.norviria.app.R;
import com.norviria.app.BroadcastReciver.NetworkChangeReceiver;
import com.norviria.app.Database.AppDatabase;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.Database.DownloadsUpdatesScheme;
import com.norviria.app.fragments.MyDownloadsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Offline, a tap on a saved download opens the offline player on the downloaded stream, at the position where
 * the user last stopped watching it.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePlayTest {

    @Test
    public void aDownloadPlaysOfflineFromWhereItWasLeft() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Screen.signIn();
        DownloadDbScheme saved = Screen.savedDownload("m6", "Spice Route", 0);
        DownloadsUpdatesScheme left = new DownloadsUpdatesScheme();
        left.setContentId("m6");
        left.setCatalogId("movies");
        // The position is stored as the text "1500"; the player's current position must later
        // equal the number 1500.
        left.setLastPlayedPosition("1500");
        // The insert goes through Screen.db, which wraps the database call.
        Screen.db(() -> AppDatabase.getInstance(app).getDownloadsUpdateDao().insert(left));

        MainActivity main = Screen.downloads();
        View row = DownloadsListTest.listed(Screen.top(main, MyDownloadsFragment.class).requireView(), "Spice Route");
        // A null active network means no connection. It is set only after the list is on screen,
        // so the tap runs while offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Screen.finger(row.findViewById(R.id.image));
        // Robolectric records started activities without launching them, so the player is built
        // from this intent below.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OfflinePlayerActivity.class.getName(), next.getComponent().getClassName());

        OfflinePlayerActivity player = Robolectric.buildActivity(OfflinePlayerActivity.class, next).setup().get();
        InstaPlayView view = player.findViewById(R.id.instaPlayer);
        AppStart.waitFor(() -> view.getMediaItem() != null);
        // The player must use the download's selected-quality URL from the saved record.
        assertEquals(saved.getSelectedQualityUrl(), view.getMediaItem().mediaPath);
        assertEquals(1500, view.getCurrentPosition());
    }

    /** Online, a guest's download plays at once: only a signed-in user's watch history is asked for first. */
    @Test
    public void aGuestsDownloadPlaysWithTheNetworkOn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // There is no sign-in in this test, so the user stays a guest.
        DownloadDbScheme saved = Screen.savedDownload("m6", "Spice Route", 0);
        MainActivity main = Screen.downloads();
        DownloadTest.validateNetwork();
        // The receiver must report a connection before the tap, so this run takes the online path.
        assertTrue(NetworkChangeReceiver.isNetworkConnected());
        View row = DownloadsListTest.listed(Screen.top(main, MyDownloadsFragment.class).requireView(), "Spice Route");
        Screen.finger(row.findViewById(R.id.image));
        Intent next = shadowOf(main).getNextStartedActivity();

        OfflinePlayerActivity player = Robolectric.buildActivity(OfflinePlayerActivity.class, next).setup().get();
        InstaPlayView view = player.findViewById(R.id.instaPlayer);
        AppStart.waitFor(() -> view.getMediaItem() != null);
        assertEquals(saved.getSelectedQualityUrl(), view.getMediaItem().mediaPath);
    }
}

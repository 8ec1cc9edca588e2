package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.OfflinePlayerActivity;
import com.norviria.app.R;
import com.norviria.app.TestServer;
import com.norviria.app.Database.AppDatabase;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.fragments.MyDownloadsFragment;

import com.google.android.exoplayer2.offline.Download;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.DrmDownloadService;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.InstaDownloader;
import com.lansarex.ott.instaplaysdk.InstaPlayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The Download button on a movie's details page: pick a quality, and the title waits in the queue for a network,
 * then downloads; two titles downloaded one after the other both end "Downloaded" on their pages and in the list, each
 * with its own media, and both play with the network off from what was stored; deleting one leaves the other's.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    static DownloadDbScheme saved(String contentId) {
        return Screen.db(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getDownloadDbSceme()
                .findByContentId(contentId));
    }

    /**
     * The SDK's download manager is process-wide and listens for the network through the context of the test that
     * built it; a package named to instrument (all are already) gives this test a sandbox of its own (README).
     */
    @Test
    @Config(instrumentedPackages = "com.norviria.app.jobs.DownloadTest", qualifiers = "w360dp-h640dp-xxhdpi")
    public void twoTitlesDownloadedOneAfterTheOtherAreDownloadedAndPlayOffline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Screen.signIn();
        MainActivity main = Screen.home();
        View page = Screen.openMovie(main, "Paper Kites").requireView();
        pickQuality(page);
        AppStart.waitFor(() -> saved("m3") != null);
        assertEquals(TestServer.start(app).baseUrl() + "media/m3/hls/clip.m3u8", saved("m3").getSelectedQualityUrl());
        assertTrue(saved("m3").isInQue());

        // the player SDK's download service runs the command the app sent it; the download waits in the queue for a
        // validated network, which Robolectric's never is
        ServiceController<DrmDownloadService> service = Robolectric.buildService(DrmDownloadService.class).create();
        AppStart.waitFor(() -> runCommands(service) > 0);
        AppStart.waitFor(() -> "In Queue".contentEquals(label(page)));
        assertEquals(Download.STATE_QUEUED, InstaDownloader.getInstance().getDownloadDetailFor("m3").state);

        validateNetwork();
        runDownloads(service, () -> "Downloaded".contentEquals(label(page)));
        main.getOnBackPressedDispatcher().onBackPressed();
        View second = Screen.openMovie(main, "The Last Lighthouse").requireView();
        pickQuality(second);
        runDownloads(service, () -> "Downloaded".contentEquals(label(second)));
        main.getOnBackPressedDispatcher().onBackPressed();
        View first = Screen.openMovie(main, "Paper Kites").requireView();
        AppStart.waitFor(() -> "Downloaded".contentEquals(label(first)));

        View list = openDownloads(main);
        for (String title : new String[]{"Paper Kites", "The Last Lighthouse"}) {
            assertEquals("Downloaded", status(DownloadsListTest.listed(list, title)));
        }
        // each title's stream has its own address, so the second download stores its own bytes
        assertTrue(InstaDownloader.getInstance().getDownloadDetailFor("m3").getBytesDownloaded() > 0);
        assertTrue(InstaDownloader.getInstance().getDownloadDetailFor("m1").getBytesDownloaded() > 0);

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.getOnBackPressedDispatcher().onBackPressed();
        View offline = openDownloads(main);
        for (String title : new String[]{"Paper Kites", "The Last Lighthouse"}) {
            playOffline(main, offline, title);
        }

        // Delete on Paper Kites' row, then in the question: the other title keeps its media
        Screen.tap(DownloadsListTest.listed(offline, "Paper Kites"), "Delete");
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");
        runDownloads(service, () -> detail("m3") == null);
        AppStart.waitFor(() -> Screen.text(offline, "Paper Kites") == null);
        playOffline(main, offline, "The Last Lighthouse");
    }

    /**
     * A finger on the listed title's picture opens the offline player, which plays it from what was downloaded: no
     * media is asked of the server.
     */
    private static void playOffline(MainActivity main, View list, String title) throws IOException {
        StubServer server = TestServer.start(RuntimeEnvironment.getApplication());
        int asked = server.seen().size();
        Screen.finger(DownloadsListTest.listed(list, title).findViewById(R.id.image));
        Intent next = shadowOf(main).getNextStartedActivity();
        OfflinePlayerActivity player = Robolectric.buildActivity(OfflinePlayerActivity.class, next).setup().get();
        InstaPlayView view = player.findViewById(R.id.instaPlayer);
        runUntil(() -> view.getPlayerState() == InstaPlayView.PLAYBACK_STATE_PLAYING);
        assertEquals(title, ((TextView) player.findViewById(R.id.player_title_txt)).getText().toString());
        for (String request : server.seen().subList(asked, server.seen().size())) {
            assertFalse(request, request.startsWith("GET /media/"));
        }
        player.finish();
    }

    private static Download detail(String contentId) {
        try {
            return InstaDownloader.getInstance().getDownloadDetailFor(contentId);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static CharSequence label(View page) {
        return ((TextView) page.findViewById(R.id.downloadText)).getText();
    }

    static String status(View row) {
        return ((TextView) row.findViewById(R.id.status)).getText().toString();
    }

    /** The Download button, the first quality offered, OK: a finger on each word. */
    static void pickQuality(View page) {
        Screen.finger(page.findViewById(R.id.downloadText));
        Dialog[] qualities = new Dialog[1];
        AppStart.waitFor(() -> (qualities[0] = ShadowDialog.getLatestDialog()) != null && qualities[0].isShowing()
                && qualities[0].findViewById(R.id.qualityView) != null);
        RecyclerView list = qualities[0].findViewById(R.id.qualityView);
        AppStart.waitFor(() -> list.getChildCount() > 0);
        Screen.finger(list.getChildAt(0).findViewById(R.id.text));
        Screen.finger(qualities[0].findViewById(R.id.ok));
        assertFalse(qualities[0].isShowing());
    }

    /** MORE in the bottom bar, then Downloads: the list's screen. */
    static View openDownloads(MainActivity main) {
        Screen.tap(main, "MORE");
        AppStart.waitFor(() -> main.findViewById(R.id.downloads) != null && main.findViewById(R.id.downloads).isShown());
        Screen.finger(main.findViewById(R.id.downloads_click));
        return Screen.top(main, MyDownloadsFragment.class).requireView();
    }

    /**
     * Robolectric's network is connected but never validated (the downloads' requirement), and its connectivity
     * broadcast, which Android hands a receiver as it registers (the splash screen's), never comes; a device's does.
     */
    static void validateNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Hands the download service its commands and lets the clock run until done. */
    static void runDownloads(ServiceController<DrmDownloadService> service, BooleanSupplier done) {
        runUntil(() -> runCommands(service) >= 0 && done.getAsBoolean());
    }

    /** Runs the main looper with the clock moving (download progress is polled each second, the player keeps time). */
    static void runUntil(BooleanSupplier done) {
        AppStart.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return done.getAsBoolean();
        });
    }

    /** Hands the commands the app sent to the SDK's download service to it; returns how many. */
    static int runCommands(ServiceController<DrmDownloadService> service) {
        int count = 0;
        for (Intent sent; (sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (DrmDownloadService.class.getName().equals(sent.getComponent().getClassName())) {
                service.withIntent(sent).startCommand(0, ++count);
            }
        }
        return count;
    }
}

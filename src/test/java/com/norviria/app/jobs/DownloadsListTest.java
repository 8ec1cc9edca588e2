package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.OfflinePlayerActivity;
import com.norviria.app.R;
import com.norviria.app.TestServer;
import com.norviria.app.Database.AppDatabase;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.fragments.MePageFragment;
import com.norviria.app.fragments.MyDownloadsFragment;
import com.norviria.app.fragments.MyPurchaseFragment;

import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.DrmDownloadService;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.InstaDrmDownloadHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The downloads screen lists the user's saved downloads, pauses and resumes one and deletes one; expired ones go
 * by themselves. A download that completes on the list says so; a resumed free one still plays offline.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsListTest {

    @Before
    public void signedInWithStorage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Screen.signIn();
    }

    private static DownloadDbScheme row(String contentId) {
        return Screen.db(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getDownloadDbSceme()
                .findByContentId(contentId));
    }

    /** The list's row that shows the title, once it is shown. */
    static View listed(View screen, String title) {
        RecyclerView list = screen.findViewById(R.id.download_list);
        View[] row = new View[1];
        AppStart.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Screen.text(row[0] = list.getChildAt(i), title) != null) {
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    @Test
    public void aListedDownloadIsDeletedFromTheListAndTheDatabase() throws Exception {
        Screen.savedDownload("m6", "Spice Route", 0);
        MainActivity main = Screen.downloads();
        View screen = Screen.top(main, MyDownloadsFragment.class).requireView();
        View row = listed(screen, "Spice Route");
        assertEquals("Downloaded", ((TextView) row.findViewById(R.id.status)).getText().toString());

        Screen.tap(row, "Delete");
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");
        AppStart.waitFor(() -> Screen.text(screen, "Spice Route") == null);
        assertNull(row("m6"));
    }

    /** A sandbox of its own for the SDK's download manager, as DownloadTest's. */
    @Test
    @Config(instrumentedPackages = "com.norviria.app.jobs.DownloadsListTest")
    public void aDownloadPausedAndResumedFromTheListCompletes() throws Exception {
        MainActivity main = Screen.home();
        DownloadTest.validateNetwork();
        DownloadTest.pickQuality(Screen.openMovie(main, "Paper Kites").requireView());
        ServiceController<DrmDownloadService> service = Robolectric.buildService(DrmDownloadService.class).create();
        // once the SDK has read the stream's tracks and sent its command, the server is held: the stand-in answers one
        // call at a time under its own lock, so the download stays at its start until the test lets go
        AppStart.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        View screen;
        synchronized (TestServer.start(RuntimeEnvironment.getApplication())) {
            DownloadTest.runDownloads(service, () -> row("m3").isDownloading());
            main.getOnBackPressedDispatcher().onBackPressed();
            screen = DownloadTest.openDownloads(main);
            tapStatus(screen, "Paper Kites", "Pause");
            DownloadTest.runDownloads(service, () -> row("m3").isPaused());
            AppStart.waitFor(() -> DownloadTest.status(listed(screen, "Paper Kites")).startsWith("Resume"));
        }
        tapStatus(screen, "Paper Kites", "Resume");
        DownloadTest.runDownloads(service, () -> row("m3").isDownloaded());
        AppStart.waitFor(() -> "Downloaded".equals(DownloadTest.status(listed(screen, "Paper Kites"))));
        Toast done = ShadowToast.getLatestToast();
        assertNotNull("no toast", done);
        assertEquals("Download completed", ((TextView) done.getView().findViewById(R.id.text)).getText().toString());

        // the resumed row is stored as the free title it was (the offline gate reads it): listed again, it plays offline
        assertEquals("free", row("m3").getPlanCategoryType());
        main.getOnBackPressedDispatcher().onBackPressed();
        View again = DownloadTest.openDownloads(main);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Screen.finger(listed(again, "Paper Kites").findViewById(R.id.image));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OfflinePlayerActivity.class.getName(), next.getComponent().getClassName());
        // of the three lists opened, the downloader tells only the one on screen
        assertEquals(1, InstaDrmDownloadHelper.getInstance().getListeners().stream().filter(l -> l instanceof MyDownloadsFragment).count());
    }

    /** MORE opened from the bar's initials covers the whole list; its rows open their pages. */
    @Test
    public void theInitialsOpenMoreOverTheWholeList() throws Exception {
        MainActivity main = Screen.home();
        DownloadTest.validateNetwork();
        View screen = DownloadTest.openDownloads(main);
        Screen.finger(screen.findViewById(R.id.me_name_txt));
        View more = Screen.top(main, MePageFragment.class).requireView();
        QuizTest.assertCovers(main, more);
        Screen.tap(more, "My Purchases");
        Screen.top(main, MyPurchaseFragment.class);
    }

    /** A finger on the row's status, then on the Pause or Resume of the dialog it opens. */
    private static void tapStatus(View screen, String title, String action) {
        Screen.finger(listed(screen, title).findViewById(R.id.status));
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pause) != null);
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), action);
    }

    @Test
    public void anExpiredDownloadIsNotListedAndIsRemoved() throws Exception {
        Screen.savedDownload("m1", "The Last Lighthouse", System.currentTimeMillis() - 60_000);
        MainActivity main = Screen.downloads();
        View screen = Screen.top(main, MyDownloadsFragment.class).requireView();
        AppStart.waitFor(() -> row("m1") == null);
        assertNull(Screen.text(screen, "The Last Lighthouse"));
    }
}

package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.TestServer;
import com.norviria.app.Database.AppDatabase;
import com.norviria.app.Database.DownloadDbScheme;

import com.google.android.exoplayer2.offline.Download;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.DrmDownloadService;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.InstaDownloader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** J13: the Download button on a movie's details page: pick a quality, and the download is queued and saved. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    static DownloadDbScheme saved(String contentId) {
        return Screen.db(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getDownloadDbSceme()
                .findByContentId(contentId));
    }

    @Test
    public void aPickedQualityQueuesTheDownloadAndSavesIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Screen.signIn();
        MainActivity main = Screen.home();
        View page = Screen.openMovie(main, "Paper Kites").requireView();
        TextView label = page.findViewById(R.id.downloadText);

        page.findViewById(R.id.download_layout).performClick();
        Dialog[] qualities = new Dialog[1];
        AppStart.waitFor(() -> (qualities[0] = ShadowDialog.getLatestDialog()) != null && qualities[0].isShowing()
                && qualities[0].findViewById(R.id.qualityView) != null);
        RecyclerView list = qualities[0].findViewById(R.id.qualityView);
        AppStart.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.parent).performClick();
        qualities[0].findViewById(R.id.ok).performClick();

        AppStart.waitFor(() -> saved("m3") != null);
        DownloadDbScheme row = saved("m3");
        assertEquals(TestServer.start(RuntimeEnvironment.getApplication()).baseUrl() + "media/hls/clip.m3u8",
                row.getSelectedQualityUrl());
        assertTrue(row.isInQue());
        assertFalse(qualities[0].isShowing());

        // the player SDK's download service runs the command the app sent it; the download waits in the queue for a
        // network, which Robolectric never validates
        ServiceController<DrmDownloadService> service = Robolectric.buildService(DrmDownloadService.class).create();
        AppStart.waitFor(() -> runCommands(service) > 0);
        AppStart.waitFor(() -> "In Queue".contentEquals(label.getText()));
        assertEquals(Download.STATE_QUEUED, InstaDownloader.getInstance().getDownloadDetailFor("m3").state);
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

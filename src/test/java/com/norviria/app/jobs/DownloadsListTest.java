package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.Database.AppDatabase;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.fragments.MyDownloadsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J14: the downloads screen lists the user's saved downloads and deletes one; expired ones go by themselves. */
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

        row.findViewById(R.id.delete_new).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        AppStart.waitFor(() -> Screen.text(screen, "Spice Route") == null);
        assertNull(row("m6"));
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

package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.fragments.SurSangramWebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J26: a signed-in user taps the quiz card on HOME; the contest page opens on the config's quiz address. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    @Test
    public void theQuizCardOpensTheContestPageAtTheConfiguredAddress() throws Exception {
        ActivityController<MainActivity> controller = Accounts.moreTab();
        Accounts.signIn(controller);
        MainActivity main = controller.get();
        ViewGroup rows = HomeTest.openHome(main);
        RecyclerView kids = HomeTest.row(rows, "Kids Corner").findViewById(R.id.itemRv);
        kids.scrollToPosition(3);
        AppStart.tapCard(kids, 3);
        AppStart.waitFor(() -> Helper.getCurrentFragment(main) instanceof SurSangramWebViewFragment);
        WebView web = Helper.getCurrentFragment(main).requireView().findViewById(R.id.webview);
        AppStart.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String quiz = Accounts.server().baseUrl() + "pages/quiz";
        assertEquals(quiz + "?browser=android&region=" + PreferenceHandler.getRegion(main)
                + "&session=" + PreferenceHandler.getSessionId(main), shadowOf(web).getLastLoadedUrl());
        try (InputStream page = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Quiz</h1>"));
        }
    }
}

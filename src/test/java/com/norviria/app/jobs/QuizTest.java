package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.fragments.HomePageFragment;
import com.norviria.app.fragments.MePageFragment;
import com.norviria.app.fragments.SurSangramWebViewFragment;
import com.norviria.app.fragments.TermsOfUserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A signed-in user taps the quiz card on HOME; the contest page opens on the config's quiz address. The MORE tab's
 * Terms of Use opens its web page the same way over the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    @Test
    public void theQuizCardOpensTheContestPageAtTheConfiguredAddress() throws Exception {
        ActivityController<MainActivity> controller = Accounts.moreTab();
        Accounts.signIn(controller);
        MainActivity main = controller.get();
        ViewGroup rows = HomeTest.openHome(main);
        View home = main.getSupportFragmentManager().findFragmentByTag(HomePageFragment.TAG).requireView();
        PremiumTest.assertBesideTheLogo(home.findViewById(R.id.subscribe_icon), home.findViewById(R.id.image_id));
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
        // the page hides the bottom bar and covers the window; its close picture takes the user back home
        View contest = Helper.getCurrentFragment(main).requireView();
        assertFalse(main.findViewById(R.id.navigation).isShown());
        assertCovers(main, contest);
        Screen.finger(contest.findViewById(R.id.close_webview));
        AppStart.waitFor(() -> Helper.getCurrentFragment(main) instanceof HomePageFragment);
        assertTrue(main.findViewById(R.id.navigation).isShown());
    }

    /** The page covers the menu and takes the taps on it; its back arrow returns to MORE. */
    @Test
    public void moreTermsOfUseOpensItsPageOverTheWholeMenu() throws Exception {
        MainActivity main = Accounts.moreTab().get();
        Screen.tap(main, "Terms of Use");
        TermsOfUserFragment terms = Screen.top(main, TermsOfUserFragment.class);
        View page = terms.requireView();
        assertEquals("Terms of Use", ((TextView) page.findViewById(R.id.header)).getText().toString());
        WebView web = page.findViewById(R.id.webview);
        assertEquals(Accounts.server().baseUrl() + "pages/terms", shadowOf(web).getLastLoadedUrl());
        assertCovers(main, page);
        assertFalse(main.toolbar.isShown());

        // a finger on the menu's Privacy Policy, under the page, reaches the page and not the menu
        Screen.finger(main.findViewById(R.id.privacy_policies));
        assertSame(terms, Helper.getCurrentFragment(main));
        Screen.finger(page.findViewById(R.id.back));
        AppStart.waitFor(() -> Helper.getCurrentFragment(main) instanceof MePageFragment);
    }

    /** The page fills the host's container with an opaque background: nothing under it shows. */
    static void assertCovers(MainActivity main, View page) {
        View container = main.findViewById(R.id.container);
        assertEquals(container.getWidth(), page.getWidth());
        assertEquals(container.getHeight(), page.getHeight());
        assertEquals(255, ((ColorDrawable) page.getBackground()).getAlpha());
    }
}

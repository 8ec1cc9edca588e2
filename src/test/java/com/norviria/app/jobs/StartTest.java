/*
 * Drives the app's start through AppStart against the StubServer that TestServer.start returns,
 * and checks which activity the splash starts next, what it saves in preferences and which
 * requests the server saw. Each test sets the server's country, and any saved downloads, before
 * AppStart.launch, because the splash looks up the region as it starts. The splash's next intent
 * is then used to build MainActivity, so its extras reach the home screen the way a real start
 * would pass them. All tests share the Robolectric Application, and the @After puts the country
 * back to IN so a ZZ or empty country does not carry into the next test.
 */
package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.SplashScreenActivity;
import com.norviria.app.TestServer;
import com.norviria.app.Database.AppDatabase;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.fragments.HomePageFragment;
import com.norviria.app.fragments.MePageFragment;
import com.norviria.app.fragments.MyDownloadsFragment;
import com.norviria.app.fragments.PremiumFragment;
import com.norviria.app.repository.MyDownloadsRepo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The start checks the region and the app configuration, saves the home tabs and opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void countryFoundAgain() throws Exception {
        TestServer.start(app).setCountry("IN");
    }

    @Test
    public void theSplashScreenOpensTheHomeScreenWithTheServersTabs() throws Exception {
        AppStart start = AppStart.launch().skipVideo();
        // skipVideo lets the splash move on at once; the intent it starts is read here and used
        // again below to build MainActivity.
        Intent next = start.nextStartedActivity(start.splash.get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes, so Back from home does not return to it.
        assertTrue(start.splash.get().isFinishing());
        // The home tabs the server sent are saved in preferences before MainActivity opens.
        assertTrue(PreferenceHandler.getHomeTabs(start.splash.get()).contains("home_link"));
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.findViewById(R.id.container) != null);
    }

    /** A finger's tap on the video (down, then up) skips it once: one configuration request, one home screen. */
    @Test
    public void aTapOnTheVideoOpensTheHomeScreenOnce() throws Exception {
        StubServer server = TestServer.start(app);
        // Requests from earlier starts are counted here and left out, so only this start's
        // requests are judged.
        int before = server.seen().size();
        AppStart start = AppStart.launch();
        Screen.finger(start.splash.get().findViewById(R.id.video_layout));
        start.nextStartedActivity(start.splash.get());
        // Twenty rounds of 50 ms give about a second of real time; idling the main looper each
        // round lets a late second answer run its callback and start a second activity.
        for (int i = 0; i < 20; i++) { // time for a second answer to come back
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first intent was taken above, so any intent still queued would mean the tap opened
        // home twice.
        assertNull(shadowOf(start.splash.get()).getNextStartedActivity());
        List<String> asked = server.seen().subList(before, server.seen().size());
        assertEquals(1, asked.stream().filter("GET /api/config/162"::equals).count());
    }

    @Test
    public void anUnsupportedRegionShowsTheNotAvailableScreenAndGoesNoFurther() throws Exception {
        TestServer.start(app).setCountry("ZZ");
        AppStart start = AppStart.launch().skipVideo();
        SplashScreenActivity splash = start.splash.get();
        View noRegion = splash.findViewById(R.id.no_region_ui);
        // The region is saved as ZZ even though it is not supported; the wait needs both that and
        // the visible screen.
        AppStart.waitFor(() -> noRegion.getVisibility() == View.VISIBLE && "ZZ".equals(PreferenceHandler.getRegion(splash)));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    /** No country found and nothing saved: a message and the retry button alone, at the screen's foot, tapped by a finger. */
    @Test
    public void aFailedRegionLookupOffersRetryWhichThenOpensHome() throws Exception {
        StubServer server = TestServer.start(app);
        server.setCountry("");
        // With no saved downloads the download button stays hidden, which leaves Try Again alone.
        Screen.db(() -> AppDatabase.getInstance(app).getDownloadDbSceme().deleteAll());
        AppStart start = AppStart.launch();
        SplashScreenActivity splash = start.splash.get();
        View retry = splash.findViewById(R.id.popup_negetive_button);
        AppStart.waitFor(retry::isShown);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals(app.getString(R.string.no_country_dec), toast.getText().toString());
        assertFalse(splash.findViewById(R.id.download_negetive_button).isShown());
        int[] at = new int[2];
        retry.getLocationInWindow(at);
        int window = retry.getRootView().getHeight();
        // at[1] is the button's top in the window; in a window 2000 px tall, a top of 1700 with a
        // height of 150 passes, while a top of 900 fails.
        assertTrue("Try Again in the screen's lower half", at[1] > window / 2 && at[1] + retry.getHeight() <= window);

        // The country is set back before the tap, so the retry's lookup succeeds and the start
        // goes on to home.
        server.setCountry("IN");
        Screen.finger(retry);
        Intent next = start.nextStartedActivity(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("IN", PreferenceHandler.getRegion(splash));
    }

    @Test
    public void aFailedRegionLookupOpensTheSavedDownloads() throws Exception {
        TestServer.start(app).setCountry("");
        AppStart start = launchWithASavedDownload();
        Screen.finger(start.splash.get().findViewById(R.id.download_negetive_button));
        Intent next = start.nextStartedActivity(start.splash.get());
        // The navToDownload extra is what makes MainActivity open the downloads list instead of
        // home.
        assertTrue(next.getBooleanExtra("navToDownload", false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(MyDownloadsFragment.TAG));

        // a guest's "Sign In" on the bar opens MORE over the whole list; its Sign In opens the sign-in screen
        DownloadTest.validateNetwork();
        Screen.finger(main.findViewById(R.id.me));
        QuizTest.assertCovers(main, Screen.top(main, MePageFragment.class).requireView());
        assertNotNull(Accounts.openOnBoarding(main, R.id.sign_in));
    }

    /**
     * A signed-in user's start reads the account again: a plan paid for since the last start takes Subscribe off HOME
     * and PREMIUM; another user's start without a plan shows it again.
     */
    @Test
    public void aSignedInStartReadsTheAccountAgain() throws Exception {
        String paying = Screen.signIn();
        assertTrue(subscribe(homeAfterTheVideo(() -> true)).isShown());

        TestServer.start(app).grantPlan(paying, "plan-monthly");
        // The wait holds until the splash has stored the granted plan, which shows the account was
        // read again at this start.
        MainActivity main = homeAfterTheVideo(() -> PreferenceHandler.getIsSubscribed(app));
        assertFalse(subscribe(main).isShown());
        Screen.finger(main.findViewById(R.id.nav_txt_premiumTv));
        View premium = Screen.top(main, PremiumFragment.class).requireView();
        assertEquals(View.GONE, premium.findViewById(R.id.subscribe_icon).getVisibility());

        // A second sign-in uses another number, whose account has no plan.
        Screen.signIn();
        assertTrue(subscribe(homeAfterTheVideo(() -> !PreferenceHandler.getIsSubscribed(app))).isShown());
    }

    /** A new start from the launcher; the video plays until the splash's calls have answered, then HOME by a finger. */
    private static MainActivity homeAfterTheVideo(BooleanSupplier answered) throws Exception {
        AppStart start = AppStart.launch();
        // The video is skipped only once answered holds; passing () -> true skips it without
        // waiting.
        AppStart.waitFor(answered);
        start.skipVideo();
        // MainActivity is built from the splash's own intent, so it gets the same extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start.nextStartedActivity(start.splash.get()))
                .setup().get();
        Screen.tap(main, "HOME");
        return main;
    }

    private static View subscribe(MainActivity main) {
        return Screen.top(main, HomePageFragment.class).requireView().findViewById(R.id.subscribe_icon);
    }

    private AppStart launchWithASavedDownload() throws Exception {
        DownloadDbScheme saved = new DownloadDbScheme();
        saved.setContentId("saved-1");
        saved.setCategory("movies");
        // The download is saved before launch, so the splash finds it when the region lookup
        // fails.
        new MyDownloadsRepo(app).insert(saved);
        AppStart start = AppStart.launch();
        View retry = start.splash.get().findViewById(R.id.popup_negetive_button);
        View downloads = start.splash.get().findViewById(R.id.download_negetive_button);
        // Both buttons must be visible before a test taps them; the wait also covers the time the
        // failed lookup takes.
        AppStart.waitFor(() -> retry.getVisibility() == View.VISIBLE && downloads.getVisibility() == View.VISIBLE);
        return start;
    }
}

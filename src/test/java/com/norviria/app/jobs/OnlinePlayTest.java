package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.OnBoardingActivity;
import com.norviria.app.R;
import com.norviria.app.TestServer;
import com.norviria.app.fragments.MovieDetailsFragment;
import com.norviria.app.fragments.SubscribeBottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J11: the play button on a movie's details page. A free title plays the server's stream in the page's own player; a
 * paid one asks to subscribe until the user holds a plan; a guest is asked to sign in.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlinePlayTest {

    private static InstaPlayView player(MovieDetailsFragment details) {
        return details.requireView().findViewById(R.id.instaplay);
    }

    private static String stream(String contentId) throws Exception {
        return TestServer.start(RuntimeEnvironment.getApplication()).baseUrl() + "media/" + contentId + "/hls/clip.m3u8";
    }

    /** What the page's player was handed: a title's preview plays by itself for those who can't watch it all. */
    private static String handed(MovieDetailsFragment details) {
        return player(details).getMediaItem() == null ? null : player(details).getMediaItem().mediaPath;
    }

    private static void waitForStream(MovieDetailsFragment details, String contentId) throws Exception {
        String stream = stream(contentId);
        AppStart.waitFor(() -> stream.equals(handed(details)));
    }

    @Test
    public void aFreeMoviePlaysTheServersStreamInThePage() throws Exception {
        Screen.signIn();
        MainActivity main = Screen.home();
        MovieDetailsFragment details = Screen.openMovie(main, "The Last Lighthouse");
        details.requireView().findViewById(R.id.play_icon).performClick();
        waitForStream(details, "m1");
        assertEquals(View.GONE, details.requireView().findViewById(R.id.play_icon).getVisibility());
    }

    @Test
    public void aPaidMovieAsksToSubscribeAndPlaysOnceAPlanIsHeld() throws Exception {
        String user = Screen.signIn();
        MainActivity main = Screen.home();
        MovieDetailsFragment details = Screen.openMovie(main, "Monsoon Run");
        View play = details.requireView().findViewById(R.id.play_icon);
        play.performClick();
        SubscribeBottomSheetDialog[] sheet = new SubscribeBottomSheetDialog[1];
        AppStart.waitFor(() -> (sheet[0] = (SubscribeBottomSheetDialog) main.getSupportFragmentManager()
                .findFragmentByTag("BottomSheetDialogFragment")) != null && sheet[0].isResumed());
        assertTrue(Screen.text(sheet[0].requireView(), "Subscribe to watch") != null);
        assertNotEquals(stream("m2"), handed(details));

        Screen.tap(sheet[0].requireDialog().getWindow().getDecorView(), "CANCEL");
        TestServer.start(RuntimeEnvironment.getApplication()).grantPlan(user, "plan-monthly");
        play.performClick();
        waitForStream(details, "m2");
    }

    @Test
    public void aGuestIsAskedToSignInForAPaidMovie() throws Exception {
        MainActivity main = Screen.home();
        MovieDetailsFragment details = Screen.openMovie(main, "Monsoon Run");
        details.requireView().findViewById(R.id.play_icon).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertTrue(Screen.text(popup.getWindow().getDecorView(), "Sign in to continue") != null);
        Screen.tap(popup.getWindow().getDecorView(), "Sign In");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MovieDetailsFragment.TAG, next.getStringExtra("from"));
        assertNotEquals(stream("m2"), handed(details));
    }
}

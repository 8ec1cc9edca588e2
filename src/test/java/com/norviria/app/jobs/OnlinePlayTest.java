package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.OnBoardingActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.TestServer;
import com.norviria.app.fragments.EventDetailsFragment;
import com.norviria.app.fragments.MovieDetailsFragment;
import com.norviria.app.fragments.SearchFragment;
import com.norviria.app.fragments.SubscribeBottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The play button on a movie's details page. A free title plays the server's stream in the page's own player; a
 * paid one asks to subscribe until the user holds a plan; a guest is asked to sign in. An event's page plays it the same way.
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

    /** A paid title's preview plays first in the page, in the play button's place; the button, once the preview is over. */
    private static View afterThePreview(MovieDetailsFragment details) throws InterruptedException {
        View play = details.requireView().findViewById(R.id.play_icon);
        // 4 s on the page's clock (the preview clip is 2 s), and on while the preview's player is behind (at most 10 s)
        long end = System.currentTimeMillis() + 10_000;
        for (int i = 0; i < 40 || !play.isShown() && System.currentTimeMillis() < end; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        assertTrue(play.isShown());
        return play;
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
        Screen.finger(details.requireView().findViewById(R.id.play_icon));
        waitForStream(details, "m1");
        assertEquals(View.GONE, details.requireView().findViewById(R.id.play_icon).getVisibility());
        // the page's user info: a user without a plan has no pack name (the user's state is not one)
        assertEquals("", PreferenceHandler.getPackName(main));
    }

    @Test
    public void aPaidMovieAsksToSubscribeAndPlaysOnceAPlanIsHeld() throws Exception {
        String user = Screen.signIn();
        MainActivity main = Screen.home();
        MovieDetailsFragment details = Screen.openMovie(main, "Monsoon Run");
        View play = afterThePreview(details);
        Screen.finger(play);
        SubscribeBottomSheetDialog[] sheet = new SubscribeBottomSheetDialog[1];
        AppStart.waitFor(() -> (sheet[0] = (SubscribeBottomSheetDialog) main.getSupportFragmentManager()
                .findFragmentByTag("BottomSheetDialogFragment")) != null && sheet[0].isResumed());
        assertTrue(Screen.text(sheet[0].requireView(), "Subscribe to watch") != null);
        assertNotEquals(stream("m2"), handed(details));

        Screen.tap(sheet[0].requireDialog().getWindow().getDecorView(), "CANCEL");
        TestServer.start(RuntimeEnvironment.getApplication()).grantPlan(user, "plan-monthly");
        Screen.finger(play);
        waitForStream(details, "m2");
    }

    @Test
    public void aGuestIsAskedToSignInForAPaidMovie() throws Exception {
        MainActivity main = Screen.home();
        MovieDetailsFragment details = Screen.openMovie(main, "Monsoon Run");
        Screen.finger(afterThePreview(details));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertTrue(Screen.text(popup.getWindow().getDecorView(), "Sign in to continue") != null);
        Screen.tap(popup.getWindow().getDecorView(), "Sign In");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MovieDetailsFragment.TAG, next.getStringExtra("from"));
        assertNotEquals(stream("m2"), handed(details));
    }

    /** An event (found by the search) plays its stream in its own page once Play is tapped. */
    @Test
    public void anEventPlaysInItsPageOncePlayIsTapped() throws Exception {
        Screen.signIn();
        MainActivity main = Screen.home();
        Screen.tap(main, "SEARCH");
        View search = Screen.top(main, SearchFragment.class).requireView();
        EditText box = search.findViewById(R.id.searchEditText);
        box.setText("marathon");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screen.tap(search, "City Marathon");
        View event = Screen.top(main, EventDetailsFragment.class).requireView();
        AppStart.waitFor(() -> "City Marathon".contentEquals(((TextView) event.findViewById(R.id.title)).getText()));
        InstaPlayView player = event.findViewById(R.id.instaplay);
        assertFalse(player.isShown());

        Screen.tap(event, "Play");
        String stream = stream("e1");
        AppStart.waitFor(() -> player.getMediaItem() != null && stream.equals(player.getMediaItem().mediaPath));
        assertTrue(player.isShown());
    }
}

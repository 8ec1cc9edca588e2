package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.TestServer;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.model.Item;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;
import com.norviria.app.rest.SignOutDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * J12: the My List button on a movie's details page adds the title to the user's list at the server and takes it off;
 * a show's page does the same, and its Share sends the show's address. The movie page's Playlist opens its sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchLaterTest {

    /** The app's server calls, made once the test has pointed the app at the server. */
    private static ApiService api() {
        return new RestClient(RuntimeEnvironment.getApplication()).getApiService();
    }

    private static List<String> myList() {
        String session = PreferenceHandler.getSessionId(RuntimeEnvironment.getApplication());
        List<String> ids = new ArrayList<>();
        for (Item item : api().getWatchLaterTabs(session, "false").toBlocking().first().getData().getItems()) {
            ids.add(item.getContentId());
        }
        return ids;
    }

    @Test
    public void myListAddsTheTitleAtTheServerAndTakesItOff() throws Exception {
        Screen.signIn();
        MainActivity main = Screen.home();
        View page = Screen.openMovie(main, "The Last Lighthouse").requireView();
        TextView label = page.findViewById(R.id.watchLater_txt);
        AppStart.waitFor(() -> "Add to List".contentEquals(label.getText()));

        Screen.tap(page, "Add to List");
        AppStart.waitFor(() -> "Added to List".contentEquals(label.getText()));
        assertEquals(List.of("m1"), myList());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Screen.tap(page, "Added to List");
        AppStart.waitFor(() -> "Add to List".contentEquals(label.getText()));
        assertEquals(List.of(), myList());

        // Playlist opens its sheet: the title, the note, then DONE, which closes it
        Screen.tap(page, "Playlist");
        DialogFragment[] sheet = new DialogFragment[1];
        AppStart.waitFor(() -> (sheet[0] = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("BottomsheetDialogFragment")) != null && sheet[0].isResumed());
        View shown = sheet[0].requireDialog().getWindow().getDecorView();
        inReadingOrder(shown, "Playlist", "You have no playlists yet.", "DONE");
        Screen.tap(shown, "DONE");
        AppStart.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("BottomsheetDialogFragment") == null);
    }

    /** The words stand one under the other in this order, as a person reads them. */
    static void inReadingOrder(View root, String... words) {
        int above = Integer.MIN_VALUE;
        for (String word : words) {
            int[] at = new int[2];
            Screen.text(root, word).getLocationOnScreen(at);
            assertTrue(word + " stands under the words before it", at[1] > above);
            above = at[1];
        }
    }

    @Test
    public void aSessionEndedElsewhereSignsTheUserOutAndSaysSo() throws Exception {
        Screen.signIn();
        MainActivity main = Screen.home();
        View page = Screen.openMovie(main, "The Last Lighthouse").requireView();
        SignOutDetails signOut = new SignOutDetails();
        signOut.setAuthToken("YOUR_AUTH_TOKEN");
        api().signOut(PreferenceHandler.getSessionId(main), signOut).toBlocking().first();

        Screen.tap(page, "Add to List");
        AppStart.waitFor(() -> !PreferenceHandler.isLoggedIn(main));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null);
        assertFalse("Added to List".contentEquals(((TextView) page.findViewById(R.id.watchLater_txt)).getText()));
    }

    @Test
    public void myListAndShareWorkOnTwoShowPages() throws Exception {
        Screen.signIn();
        MainActivity main = Screen.home();
        String base = TestServer.start(RuntimeEnvironment.getApplication()).baseUrl();
        for (String show : new String[]{"Harbour Lane", "Little Inventors"}) {
            View page = Screen.openShow(main, show);
            TextView label = page.findViewById(R.id.watchLater_txt);
            Screen.tap(page, "Add to List");
            AppStart.waitFor(() -> "Added to List".contentEquals(label.getText()));

            Screen.tap(page, "Share");
            Intent shared = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            String id = show.equals("Harbour Lane") ? "s1" : "s2";
            assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("favourites! \n " + base + "pages/" + id));
            page.findViewById(R.id.back).performClick();
        }
        assertEquals(List.of("s2", "s1"), myList());

        View page = Screen.openShow(main, "Harbour Lane");
        Screen.tap(page, "Added to List");
        AppStart.waitFor(() -> "Add to List".contentEquals(((TextView) page.findViewById(R.id.watchLater_txt)).getText()));
        assertEquals(List.of("s2"), myList());
    }
}

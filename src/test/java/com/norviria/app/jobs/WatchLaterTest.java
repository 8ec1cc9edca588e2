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
import com.norviria.app.OnBoardingActivity;
import com.norviria.app.R;
import com.norviria.app.TestServer;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.fragments.OtpScreen;
import com.norviria.app.model.AddPlayListItems;
import com.norviria.app.model.Item;
import com.norviria.app.model.Listitem;
import com.norviria.app.model.PlayList;
import com.norviria.app.model.PlaylistRequestObject;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;
import com.norviria.app.rest.SignOutDetails;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The My List button on a movie's details page adds the title to the user's list at the server and takes it off;
 * a show's page does the same, and its Share sends the show's address. The movie page's Playlist opens its sheet, which
 * puts the title into the signed-in user's own playlists.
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

    /** The user's playlists stay in a static list: a new process, as each test stands for, starts without them. */
    @After
    public void noPlaylistsKept() {
        Constants.PLAYLISTITEMS.clear();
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
        View shown = openSheet(main, page);
        inReadingOrder(shown, "Playlist", "You have no playlists yet.", "DONE");
        Screen.tap(shown, "DONE");
        AppStart.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("BottomsheetDialogFragment") == null);
    }

    /**
     * A user whose other device made two playlists of their own signs in from the MORE tab: the movie page's sheet
     * lists both, a finger on a playlist's name or on its box picks it, and ADD puts the title into it at the server.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen: the sheet shows whole
    public void aSignedInUsersOwnPlaylistsTakeTheTitleFromTheSheet() throws Exception {
        String number = Accounts.newNumber();
        playlistsMadeElsewhere("+91" + number, "Road Trip", "Rainy Days");
        ActivityController<MainActivity> host = Accounts.moreTab();
        OnBoardingActivity onBoarding = Accounts.openOnBoarding(host.get(), R.id.sign_in);
        Accounts.type(onBoarding, R.id.user_id, number);
        Accounts.tap(onBoarding, R.id.action_btn2);
        AppStart.waitFor(() -> Accounts.current(onBoarding) instanceof OtpScreen);
        Accounts.enterOtp(onBoarding, Accounts.server().lastOtp("+91" + number));
        AppStart.waitFor(() -> onBoarding.isFinishing() && Constants.PLAYLISTITEMS.size() == 2);
        host.pause().resume();
        MainActivity main = host.get();

        View sheet = openSheet(main, Screen.openMovie(main, "The Last Lighthouse").requireView());
        inReadingOrder(sheet, "Playlist", "Road Trip", "Rainy Days", "ADD");
        Screen.tap(sheet, "Road Trip");
        Screen.tap(sheet, "ADD");
        AppStart.waitFor(() -> playlistsHolding("m1").equals(List.of("Road Trip")));

        sheet = openSheet(main, Screen.openMovie(main, "Paper Kites").requireView());
        Screen.finger(((View) Screen.text(sheet, "Rainy Days").getParent()).findViewById(R.id.selectplaylist));
        Screen.tap(sheet, "ADD");
        AppStart.waitFor(() -> playlistsHolding("m3").equals(List.of("Rainy Days")));
    }

    /** Another of the user's devices signs up with the number and makes playlists, each holding Midnight Ledger. */
    private static void playlistsMadeElsewhere(String number, String... names) throws IOException {
        String session = Screen.signUp(number).getData().getSession();
        Listitem title = new Listitem();
        title.setContentId("m4");
        AddPlayListItems items = new AddPlayListItems();
        items.setListitem(title);
        for (String name : names) {
            api().setWatchLater(session, name, items).toBlocking().first();
        }
    }

    /** A finger on the movie page's Playlist: the sheet, once shown. */
    private static View openSheet(MainActivity main, View page) {
        Screen.tap(page, "Playlist");
        DialogFragment[] sheet = new DialogFragment[1];
        AppStart.waitFor(() -> (sheet[0] = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("BottomsheetDialogFragment")) != null && sheet[0].isResumed());
        return sheet[0].requireDialog().getWindow().getDecorView();
    }

    /** The names of the user's playlists that hold the title, as the server tells the title's page. */
    private static List<String> playlistsHolding(String contentId) {
        PlaylistRequestObject request = new PlaylistRequestObject();
        request.setId(PreferenceHandler.getSessionId(RuntimeEnvironment.getApplication()));
        request.setContentId(contentId);
        List<String> names = new ArrayList<>();
        for (PlayList list : api().getAllPlayListDetails(request).toBlocking().first().getPlayListResponse().getPlayLists()) {
            names.add(list.getName());
        }
        return names;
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

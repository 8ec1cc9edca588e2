/*
 * Two tests read the signed-in user's My List. Each signs in through Screen.signIn and opens the
 * list through openMyList, which taps MORE and then My List and waits for the list page. The first
 * test saves one title for the new session through the REST API, then expects the grid to show
 * that single title and a tap on it to open the movie's details. The second test expects the
 * empty-list panel, then swaps the stored session for one the app has not issued. It reopens the
 * list and waits for the app to sign the user out with a dialog.
 */
package com.norviria.app.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.fragments.MovieDetailsFragment;
import com.norviria.app.fragments.WatchListTabsFragment;
import com.norviria.app.model.AddPlayListItems;
import com.norviria.app.model.Listitem;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** A signed-in user opens My List from the MORE tab and sees the titles saved for later. */
@RunWith(RobolectricTestRunner.class)
public class MyListTest {

    @Test
    public void myListShowsTheTitlesSavedForLater() throws Exception {
        MainActivity main = AppStart.toHome().get();
        ApiService api = new RestClient(main).getApiService();
        // The returned session id is the one the watch-later call below must carry, so the saved
        // title belongs to this user.
        String session = Screen.signIn("+919876500101");
        AddPlayListItems items = new AddPlayListItems();
        Listitem item = new Listitem();
        item.setCatalogId("movies");
        item.setContentId("m2");
        item.setMedia_type("movie");
        items.setListitem(item);
        // Blocking on the first result makes sure the server holds the item before the list is
        // opened.
        api.setWatchLater(session, "watchlater", items).toBlocking().first();

        RecyclerView grid = openMyList(main).requireView().findViewById(R.id.recyclerView);
        // Exactly one item is expected: only m2 was saved for this fresh number.
        AppStart.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        AppStart.tapCard(grid, 0);
        assertTrue(AppStart.texts(grid).contains("Monsoon Run"));
        AppStart.waitFor(() -> Helper.getCurrentFragment(main) instanceof MovieDetailsFragment);
    }

    @Test
    public void anEmptyListShowsItsPanelAndAnExpiredSessionSignsOut() throws Exception {
        MainActivity main = AppStart.toHome().get();
        ApiService api = new RestClient(main).getApiService();
        Screen.signIn("+919876500102");
        View empty = openMyList(main).requireView().findViewById(R.id.no_watchlist);
        AppStart.waitFor(() -> empty.getVisibility() == View.VISIBLE);

        // Only the stored session changes; the next list request sends this value.
        PreferenceHandler.setSessionId(main, "expired-session");
        // Leaving the list page lets openMyList go through MORE again and load the list anew with
        // the replaced session.
        main.getOnBackPressedDispatcher().onBackPressed();
        openMyList(main);
        AppStart.waitFor(() -> !PreferenceHandler.isLoggedIn(main));
        // The latest dialog must be open and carry an ok button, the notice shown on sign-out.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
    }

    /** MORE in the bottom bar, then My List. */
    private static Fragment openMyList(MainActivity main) {
        Screen.finger(main.findViewById(R.id.nav_txt_more));
        // The MORE page's WatchLater view must be showing before the My List entry is tapped.
        AppStart.waitFor(() -> main.findViewById(R.id.WatchLater) != null && main.findViewById(R.id.WatchLater).isShown());
        Screen.finger(main.findViewById(R.id.watch_list));
        AppStart.waitFor(() -> Helper.getCurrentFragment(main) instanceof WatchListTabsFragment);
        // A detached fragment would have no live view for the callers' findViewById calls.
        assertFalse(Helper.getCurrentFragment(main).isDetached());
        return Helper.getCurrentFragment(main);
    }
}

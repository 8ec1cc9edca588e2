/*
 * Checks the HOME tab against the test server: the first page of rails shows four titles and
 * withholds Channels until the page is scrolled to its end. It also checks that a rail's See All
 * lists as many items as the rail holds, and that the first card of a movie, show or channel rail
 * opens the matching details screen. openHome and row find the rails the checks read; assertOpened
 * confirms each details screen and goes back, so the same rail views are reused for the next tap.
 */
package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Helper;
import com.norviria.app.fragments.HomePageFragment;
import com.norviria.app.fragments.HomePageItemsFragment;
import com.norviria.app.fragments.ListingFragment;
import com.norviria.app.fragments.LiveTvDetailsFragment;
import com.norviria.app.fragments.MovieDetailsFragment;
import com.norviria.app.fragments.ShowDetailsPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The HOME tab shows the server's rails page by page; "more" lists a rail, a card opens its title by theme. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void theHomeTabShowsTheServersRailsAndTheNextPageAtTheEnd() throws Exception {
        MainActivity main = AppStart.toHome().get();
        ViewGroup rows = openHome(main);
        // Channels belongs to a later page, so on first load it must be absent.
        assertTrue(AppStart.texts(rows).containsAll(java.util.List.of("Featured", "New Movies", "Shows", "Top Picks")));
        assertFalse(AppStart.texts(rows).contains("Channels"));
        // each rail's cards take their room on the screen, the first one too; a subscribe row's title is hidden
        RecyclerView shows = row(rows, "Shows").findViewById(R.id.recyclerViewItem);
        AppStart.waitFor(() -> shows.getChildCount() > 1);
        assertTrue(shows.getChildAt(0).getHeight() > 0);
        // Equal heights show the first card is laid out like the rest rather than shrunk.
        assertEquals(shows.getChildAt(1).getHeight(), shows.getChildAt(0).getHeight());
        assertNull(Screen.text(rows, "Go Premium"));

        NestedScrollView page = main.findViewById(R.id.nestedScroll);
        // An offset far past the content scrolls to the bottom, which asks for the next page; the
        // rails arrive asynchronously, hence the wait.
        page.scrollTo(0, 100_000);
        AppStart.waitFor(() -> AppStart.texts(rows).contains("Channels"));
        assertTrue(AppStart.texts(rows).contains("Upcoming Events"));
    }

    @Test
    public void aRailsMoreListsItAndACardOpensItsTitleByTheme() throws Exception {
        MainActivity main = AppStart.toHome().get();
        ViewGroup rows = openHome(main);

        RecyclerView movies = row(rows, "New Movies").findViewById(R.id.recyclerViewItem);
        Screen.tap(row(rows, "New Movies"), "See All");
        AppStart.waitFor(() -> Helper.getCurrentFragment(main) instanceof ListingFragment);
        RecyclerView listing = Helper.getCurrentFragment(main).requireView().findViewById(R.id.recyclerView);
        // The rail's adapter is read after See All from the reference captured before it, so both
        // counts describe the same rail.
        AppStart.waitFor(() -> listing.getAdapter() != null && listing.getAdapter().getItemCount() == movies.getAdapter().getItemCount());
        main.getOnBackPressedDispatcher().onBackPressed();

        AppStart.tapCard(movies, 0);
        assertOpened(main, MovieDetailsFragment.class);
        AppStart.tapCard(row(rows, "Shows").findViewById(R.id.recyclerViewItem), 0);
        assertOpened(main, ShowDetailsPageFragment.class);
        // After the back steps the page is scrolled to its end again, and the Channels rail
        // awaited, before its card is tapped.
        main.findViewById(R.id.nestedScroll).scrollTo(0, 100_000);
        AppStart.waitFor(() -> AppStart.texts(rows).contains("Channels"));
        AppStart.tapCard(row(rows, "Channels").findViewById(R.id.recyclerViewItem), 0);
        assertOpened(main, LiveTvDetailsFragment.class);
    }

    /** The bottom bar's HOME, and the rows of its first tab ("home") once they are shown. */
    static ViewGroup openHome(MainActivity main) {
        Screen.finger(main.findViewById(R.id.nav_txt_home));
        // The tab fragment and its view appear after the tap, so both are polled rather than read
        // at once.
        AppStart.waitFor(() -> homeTab(main) != null && homeTab(main).getView() != null);
        ViewGroup rows = homeTab(main).requireView().findViewById(R.id.homePageItem);
        AppStart.waitFor(() -> rows.getChildCount() > 0);
        return rows;
    }

    private static Fragment homeTab(MainActivity main) {
        // Null here and below lets waitFor keep polling until the home fragment and its tab exist.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(HomePageFragment.TAG);
        if (home == null) {
            return null;
        }
        for (Fragment tab : home.getChildFragmentManager().getFragments()) {
            // Among the pager's child fragments, the tab is picked by its homeLink argument, not
            // by position.
            if (tab instanceof HomePageItemsFragment && "home".equals(tab.requireArguments().getString("homeLink"))) {
                return tab;
            }
        }
        return null;
    }

    /** The row whose title is the given one. */
    static View row(ViewGroup rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            View name = row.findViewById(R.id.display_title);
            // Rows without a display_title view are skipped.
            if (name != null && title.equals(((android.widget.TextView) name).getText().toString())) {
                return row;
            }
        }
        // The message lists the texts shown so a missing rail can be told from a renamed one.
        throw new AssertionError("no row " + title + " in " + AppStart.texts(rows));
    }

    /** The details screen of the tapped card is on top, under its own bar only; back returns to the rails. */
    private static void assertOpened(MainActivity main, Class<? extends Fragment> screen) {
        AppStart.waitFor(() -> screen.isInstance(Helper.getCurrentFragment(main)));
        // A hidden main toolbar means the details screen shows only its own bar.
        assertFalse(main.toolbar.isShown());
        main.getOnBackPressedDispatcher().onBackPressed();
        AppStart.waitFor(() -> !screen.isInstance(Helper.getCurrentFragment(main)));
        // The exact class is compared, so the home screen itself, not another fragment, must be
        // back on top.
        assertEquals(HomePageFragment.class, Helper.getCurrentFragment(main).getClass());
    }
}

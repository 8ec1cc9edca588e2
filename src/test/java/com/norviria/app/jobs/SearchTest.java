/*
 * Drives the app's search screen as a user would, through the shared Screen steps: the bottom
 * bar's SEARCH tab opens it, and each query clears the box, types the words and sends the
 * keyboard's search action. search() then waits until the page shows either a result count or its
 * no-results view, and every row is laid out, before it reads the titles. The second test points
 * the app at a port where nothing listens, so the search fails and shows the error toast.
 */
package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.fragments.MovieDetailsFragment;
import com.norviria.app.fragments.SearchFragment;
import com.norviria.app.rest.RestClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/** The SEARCH tab asks the server for matching titles of the whole catalogue; a result opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void theServerFindsEveryMatchingTitleAndAResultOpensItsPage() throws Exception {
        MainActivity main = Screen.home();
        View page = openSearch(main);
        // the start's LIVE TV tab, left for SEARCH, draws its icon as small as the other tabs' icons
        int small = main.findViewById(R.id.nav_img_home).getPaddingTop();
        assertTrue(small > 0);
        assertEquals(small, main.findViewById(R.id.nav_img_liveTv).getPaddingTop());

        // A lower-case query finds a capitalised title, so the server matches regardless of case.
        assertEquals(List.of("City Marathon"), search(page, "marathon"));
        assertEquals(List.of(), search(page, "Zzyzx"));
        // The no-results message carries the query, formatted into the string resource.
        assertEquals(main.getString(R.string.sorry_txt_for_search, "Zzyzx"),
                ((TextView) page.findViewById(R.id.error_text)).getText().toString());
        assertEquals(List.of("Monsoon Run", "Monsoon Music Night"), search(page, "Monsoon"));
        assertEquals("2 results", ((TextView) page.findViewById(R.id.search_count)).getText().toString());
        // each row shows the title's picture and its kind in words
        RecyclerView results = page.findViewById(R.id.recyclerView);
        // search() waited until the child count equals the item count, so children 0 and 1 are the
        // first two results in order.
        assertTrue(results.getChildAt(0).findViewById(R.id.thumbnail).isShown());
        assertEquals("Movie", ((TextView) results.getChildAt(0).findViewById(R.id.geners)).getText().toString());
        assertEquals("Event", ((TextView) results.getChildAt(1).findViewById(R.id.geners)).getText().toString());

        Screen.tap(page, "Monsoon Run");
        MovieDetailsFragment details = Screen.top(main, MovieDetailsFragment.class);
        AppStart.waitFor(() -> "Monsoon Run".contentEquals(((TextView) details.requireView().findViewById(R.id.item_title)).getText()));
    }

    @Test
    public void aSearchThatGetsNoAnswerShowsTheErrorToast() throws Exception {
        MainActivity main = Screen.home();
        // Port 0 binds any free loopback port; the socket closes on leaving the try, so nothing
        // listens there and connecting is refused.
        int port;
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        // Set before the search page opens, so the address is in place when its request is made.
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).applicationInfo.metaData
                .putString(RestClient.BASE_URL_SETTING, "http://127.0.0.1:" + port + "/");
        View page = openSearch(main);

        type(page, "Monsoon");
        Accounts.waitForToast(main.getString(R.string.something_went_wrong));
        // Neither the count nor the no-results view is shown, which tells a failed request apart
        // from an empty answer.
        assertFalse(page.findViewById(R.id.search_count).isShown());
        assertFalse(page.findViewById(R.id.no_search).isShown());
    }

    /** A finger on the bottom bar's SEARCH. */
    private static View openSearch(MainActivity main) {
        Screen.tap(main, "SEARCH");
        return Screen.top(main, SearchFragment.class).requireView();
    }

    private static void type(View page, String query) {
        EditText box = page.findViewById(R.id.searchEditText);
        box.setText(query);
        // Fires the box's editor action listener with the search action, the same call the
        // keyboard's search key makes.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Clears the box, searches as the keyboard's search key does and returns the titles found. */
    private static List<String> search(View page, String query) {
        // The close control empties the box, so no earlier query is left in it.
        page.findViewById(R.id.close).performClick();
        type(page, query);
        RecyclerView results = page.findViewById(R.id.recyclerView);
        // For an empty answer both counts are 0, so the wait ends once the no-results view shows.
        AppStart.waitFor(() -> (page.findViewById(R.id.search_count).isShown() || page.findViewById(R.id.no_search).isShown())
                && results.getChildCount() == results.getAdapter().getItemCount());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < results.getChildCount(); i++) {
            titles.add(((TextView) results.getChildAt(i).findViewById(R.id.dispay_name)).getText().toString());
        }
        return titles;
    }
}

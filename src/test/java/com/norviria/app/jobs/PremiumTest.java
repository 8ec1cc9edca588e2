/*
 * Checks the PREMIUM tab reached from the home screen. The first test taps the tab, waits for its
 * fragment, checks that Subscribe lies clear of the logo, then moves the pager and waits for the
 * child page whose homeLink argument is "premium" to list its two rails. The second test waits for
 * the "home" page's rows, counts that page's child fragments, pauses and resumes the activity, and
 * expects the same count once the rows load again. page finds a child page by its homeLink
 * argument. assertBesideTheLogo is also used by the quiz test.
 */
package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.fragments.PremiumFragment;
import com.norviria.app.fragments.PremiumPageItemsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The PREMIUM tab shows the rails of the page its tab names, from the server, and Subscribe beside its logo. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @Test
    public void thePremiumTabShowsThePremiumRails() throws Exception {
        MainActivity main = AppStart.toHome().get();
        // Screen.finger is used instead of performClick.
        Screen.finger(main.findViewById(R.id.nav_txt_premiumTv));
        AppStart.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(PremiumFragment.TAG) != null);
        View top = main.getSupportFragmentManager().findFragmentByTag(PremiumFragment.TAG).requireView();
        assertBesideTheLogo(top.findViewById(R.id.subscribe_icon), top.findViewById(R.id.image_id));
        ViewPager pager = top.findViewById(R.id.pager);
        // Pager index 2 counts from zero, so this is the third page.
        pager.setCurrentItem(2);
        // page is called twice; the first null check keeps getView from running on null.
        AppStart.waitFor(() -> page(main, "premium") != null && page(main, "premium").getView() != null);
        // The rows container is captured once, and the wait re-reads its texts on each check.
        ViewGroup rows = page(main, "premium").requireView().findViewById(R.id.homePageItem);
        // containsAll ignores order and any other rails shown.
        AppStart.waitFor(() -> AppStart.texts(rows).containsAll(List.of("All Premium Titles", "Rent a Movie")));
    }

    /** Back in the app, the tab's page loads its rows again: the child fragments left are the new rows' alone. */
    @Test
    public void aReloadedPageKeepsOnlyItsNewRowsFragments() throws Exception {
        ActivityController<MainActivity> app = AppStart.toHome();
        MainActivity main = app.get();
        Screen.finger(main.findViewById(R.id.nav_txt_premiumTv));
        // Here the pager is not moved, so the page with homeLink "home" is the one the tab opens
        // on.
        AppStart.waitFor(() -> page(main, "home") != null && page(main, "home").getView() != null);
        Fragment home = page(main, "home");
        ViewGroup rows = home.requireView().findViewById(R.id.homePageItem);
        AppStart.waitFor(() -> AppStart.texts(rows).contains("Top Picks"));
        // Idling the main looper runs pending tasks so fragment transactions are done before the
        // count.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> before = home.getChildFragmentManager().getFragments();
        // Pause then resume is what makes the page load its rows again.
        app.pause().resume();
        AppStart.waitFor(() -> AppStart.texts(rows).contains("Top Picks"));
        shadowOf(Looper.getMainLooper()).idle();
        // An equal count shows the old rows' fragments were removed rather than kept beside the
        // new ones.
        assertEquals(before.size(), home.getChildFragmentManager().getFragments().size());
    }

    /** The top bar's Subscribe is shown and lies clear of the logo. */
    static void assertBesideTheLogo(View subscribe, View logo) {
        // A zero-width view gives an empty rect that never intersects, so the test waits for
        // layout first.
        AppStart.waitFor(() -> subscribe.isShown() && subscribe.getWidth() > 0);
        Rect word = new Rect();
        Rect picture = new Rect();
        subscribe.getGlobalVisibleRect(word);
        logo.getGlobalVisibleRect(picture);
        // Rect.intersects uses strict comparisons, so rects that only share an edge, e.g. word
        // right at 200 and picture left at 200, pass.
        assertFalse(word + " over " + picture, Rect.intersects(word, picture));
    }

    private static Fragment page(MainActivity main, String homeLink) {
        // The PREMIUM fragment must already be added; if it were not, getChildFragmentManager
        // would be called on null.
        Fragment premium = main.getSupportFragmentManager().findFragmentByTag(PremiumFragment.TAG);
        for (Fragment page : premium.getChildFragmentManager().getFragments()) {
            // requireArguments throws if a matching page has no arguments bundle.
            if (page instanceof PremiumPageItemsFragment && homeLink.equals(page.requireArguments().getString("homeLink"))) {
                return page;
            }
        }
        // null means the page is not added yet, which the callers' waits poll past.
        return null;
    }
}

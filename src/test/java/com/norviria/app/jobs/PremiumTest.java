package com.norviria.app.jobs;

import static org.junit.Assert.assertTrue;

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

import java.util.List;

/** J4: the PREMIUM tab shows the rails of the page its tab names, from the server. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @Test
    public void thePremiumTabShowsThePremiumRails() throws Exception {
        MainActivity main = AppStart.toHome().get();
        main.findViewById(R.id.home_premiumTv).performClick();
        AppStart.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(PremiumFragment.TAG) != null);
        ViewPager pager = main.getSupportFragmentManager().findFragmentByTag(PremiumFragment.TAG).requireView().findViewById(R.id.pager);
        pager.setCurrentItem(2);
        AppStart.waitFor(() -> page(main, "premium") != null && page(main, "premium").getView() != null);
        ViewGroup rows = page(main, "premium").requireView().findViewById(R.id.homePageItem);
        AppStart.waitFor(() -> AppStart.texts(rows).containsAll(List.of("All Premium Titles", "Rent a Movie")));
    }

    private static Fragment page(MainActivity main, String homeLink) {
        Fragment premium = main.getSupportFragmentManager().findFragmentByTag(PremiumFragment.TAG);
        for (Fragment page : premium.getChildFragmentManager().getFragments()) {
            if (page instanceof PremiumPageItemsFragment && homeLink.equals(page.requireArguments().getString("homeLink"))) {
                return page;
            }
        }
        return null;
    }
}

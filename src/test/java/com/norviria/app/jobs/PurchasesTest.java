package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.fragments.MyPurchaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * My purchases list a granted plan; its auto-renew can be cancelled. The tabs stand under the bar, the pages below;
 * the empty rentals page offers to browse titles.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {

    /** Taps the first row of the subscriptions list and returns the dialog it opens. */
    private static Dialog openFirstSubscription(MainActivity main) {
        AppStart.waitFor(() -> {
            RecyclerView list = Accounts.view(main, R.id.sub_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                    && list.getChildCount() == 1;
        });
        RecyclerView list = Accounts.view(main, R.id.sub_list);
        list.getChildAt(0).findViewById(R.id.parent_panel).performClick();
        Accounts.settle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aGrantedPlanIsListedAndItsAutoRenewCanBeCancelled() throws Exception {
        ActivityController<MainActivity> main = Accounts.moreTab();
        String number = Accounts.signIn(main);
        Accounts.server().grantPlan(number, "plan-monthly");
        Accounts.tap(main.get(), R.id.purchase_txt);
        View page = Screen.top(main.get(), MyPurchaseFragment.class).requireView();

        // no rentals: the first page shows the empty panel whole, its words down to Browse Titles, which a finger taps
        // to open the home screen anew
        Screen.tap(main.get(), "Browse Titles");
        Intent browse = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), browse.getComponent().getClassName());
        assertTrue((browse.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        View browseTitles = Screen.text(page, "Browse Titles");
        Rect shown = new Rect();
        assertTrue(browseTitles.getLocalVisibleRect(shown) && shown.height() == browseTitles.getHeight());
        // the tabs stand right under the bar, the pages fill the rest below them; a finger on a tab turns the page
        View tabs = page.findViewById(R.id.tab);
        View pager = page.findViewById(R.id.pager);
        assertEquals(page.findViewById(R.id.app_bar_layout).getBottom(), tabs.getTop());
        assertEquals(tabs.getBottom(), pager.getTop());
        assertEquals(page.getHeight(), pager.getBottom());
        Screen.tap(tabs, "Subscriptions");

        Dialog dialog = openFirstSubscription(main.get());
        View cancelRenew = dialog.findViewById(R.id.pauseLayout);
        assertEquals(View.VISIBLE, cancelRenew.getVisibility());
        Screen.tap(dialog.getWindow().getDecorView(), "Cancel Auto-Renew");
        AppStart.waitFor(() -> String.valueOf(Accounts.toast()).startsWith("Auto-renew is off"));
        // The list reloads: the plan's row no longer offers to cancel.
        AppStart.waitFor(() -> {
            Dialog again = openFirstSubscription(main.get());
            again.dismiss();
            return again.findViewById(R.id.pauseLayout).getVisibility() == View.GONE;
        });
    }
}

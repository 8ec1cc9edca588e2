package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J23: my purchases list a granted plan; its auto-renew can be cancelled. */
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
        AppStart.waitFor(() -> {
            ViewPager pager = Accounts.view(main.get(), R.id.pager);
            return pager != null && pager.getAdapter() != null;
        });
        ((ViewPager) Accounts.view(main.get(), R.id.pager)).setCurrentItem(1);
        Accounts.settle();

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

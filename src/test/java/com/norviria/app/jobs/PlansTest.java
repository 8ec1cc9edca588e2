/*
 * Checks the plans screen reached from the MORE tab, both signed in and as a guest. waitForPlans
 * polls until the list holds exactly two server plans, then checks the pay label, and
 * titleLevelWithBack compares the vertical centres of the bar's title and back arrow. Signed in,
 * Continue to Pay loads a web page whose query carries the plan id and the session id as user_id,
 * and the user stays unsubscribed. A second tap on that same id then must not stack another page.
 * As a guest, the same tap shows a dialog and opens no payment page.
 */
package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.fragments.SubscriptionWebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The plans screen lists the server's plans; continuing opens the payment page, which grants nothing. The page
 * covers the plans page and takes the touches on it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlansTest {

    private static void waitForPlans(MainActivity main) {
        // The list is null until the plans view is inflated, and its adapter is null until set, so
        // both are checked before the count.
        AppStart.waitFor(() -> {
            RecyclerView list = Accounts.view(main, R.id.recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        // The label is read only once the two plans are in, so it reflects the loaded data.
        assertEquals("Continue to Pay ₹99", ((TextView) Accounts.view(main, R.id.pay_txt)).getText().toString());
    }

    /** The bar's title stands level with its back arrow. */
    private static void titleLevelWithBack(MainActivity main) {
        View title = Accounts.view(main, R.id.header);
        View back = Accounts.view(main, R.id.back);
        // One array serves both views in turn; at[1] holds the top edge in window coordinates.
        int[] at = new int[2];
        title.getLocationInWindow(at);
        // The centre is the top plus half the height, e.g. top 100 and height 40 give 120.
        float middle = at[1] + title.getHeight() / 2f;
        back.getLocationInWindow(at);
        // A 1 px tolerance allows for rounding of the halved heights.
        assertEquals(at[1] + back.getHeight() / 2f, middle, 1f);
    }

    @Test
    public void aSignedInUserContinuesToThePaymentPageOfTheFirstPlan() throws Exception {
        ActivityController<MainActivity> main = Accounts.moreTab();
        Accounts.signIn(main);
        Accounts.tap(main.get(), R.id.view_plans_login);
        waitForPlans(main.get());
        titleLevelWithBack(main.get());
        Accounts.tap(main.get(), R.id.continue_to_pay);

        SubscriptionWebViewFragment payment = Screen.top(main.get(), SubscriptionWebViewFragment.class);
        WebView page = Accounts.view(main.get(), R.id.webview);
        // Only the last loaded URL is checked, so a page loaded first and then replaced would not
        // count.
        Uri url = Uri.parse(shadowOf(page).getLastLoadedUrl());
        assertTrue(url.getPath().endsWith("pages/payment"));
        assertEquals("plan-monthly", url.getQueryParameter("plan_id"));
        // user_id carries the session id, not the phone number.
        assertEquals(PreferenceHandler.getSessionId(main.get()), url.getQueryParameter("user_id"));
        // Merely reaching the payment page must not mark the user as subscribed.
        assertFalse(PreferenceHandler.getIsSubscribed(main.get()));

        // the page covers the plans page above the bottom bar; a finger on Continue to Pay under it reaches the page
        // and opens no second one
        Accounts.settle(); // laid out
        // The page must fill the container with an opaque background, checked after layout so the
        // sizes are not zero.
        QuizTest.assertCovers(main.get(), payment.requireView());
        titleLevelWithBack(main.get());
        Accounts.tap(main.get(), R.id.continue_to_pay);
        // The same fragment is still current, so the tap reached the page and not the covered
        // button.
        assertSame(payment, Accounts.current(main.get()));
    }

    @Test
    public void aGuestIsAskedToSignInFirst() throws Exception {
        ActivityController<MainActivity> main = Accounts.moreTab();
        Accounts.tap(main.get(), R.id.view_plans_without_logged_in);
        waitForPlans(main.get());
        Accounts.tap(main.get(), R.id.continue_to_pay);
        // getLatestDialog would be null if no dialog had ever been shown, which fails here on
        // isShowing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(Accounts.current(main.get()) instanceof SubscriptionWebViewFragment);
    }
}

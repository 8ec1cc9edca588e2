/*
 * Drives the account page end to end under Robolectric against the stub server: each test opens
 * MainActivity on the MORE tab, signs in a fresh number and opens the account page. Shared steps
 * come from Accounts and Screen, and AppStart.waitFor polls until the UI reaches the expected
 * state. Logout and delete go through a YES confirmation and must end signed out with a
 * task-clearing restart of MainActivity. A number change goes through OnBoardingActivity, whose
 * result the test feeds back to MainActivity by hand.
 */
package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.OnBoardingActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.fragments.AccountDetailsFragment;
import com.norviria.app.fragments.MePageFragment;
import com.norviria.app.fragments.OtpScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The account screen shows the user's number; its form saves the name and, after an OTP, a new number;
 * logging out or deleting the account signs out and restarts.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static String openAccount(ActivityController<MainActivity> main) {
        String number = Accounts.signIn(main);
        Accounts.tap(main.get(), R.id.account_deails);
        // Waiting on the field's text as well as the page type keeps the test from reading the
        // page before it shows the signed-in number.
        AppStart.waitFor(() -> Accounts.current(main.get()) instanceof AccountDetailsFragment
                && number.equals(((TextView) Accounts.view(main.get(), R.id.mobEditText)).getText().toString()));
        return number;
    }

    /** The account page is on top and a field of it shows the text. */
    private static boolean accountShows(MainActivity main, int id, String text) {
        return Accounts.current(main) instanceof AccountDetailsFragment
                && text.equals(((TextView) Accounts.view(main, id)).getText().toString());
    }

    /** Taps YES on the confirmation popup. */
    private static void confirm() {
        // Takes the most recent dialog Robolectric recorded; the confirmation popup is expected to
        // be it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Screen.tap(dialog.getWindow().getDecorView(), "YES");
        Accounts.settle();
    }

    private static void assertRestartedSignedOut(MainActivity main) {
        assertFalse(PreferenceHandler.isLoggedIn(main));
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The clear-task flag is what drops the signed-in back stack; a plain restart would fail
        // this check.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void theAccountShowsTheNumberAndLogoutSignsOut() throws Exception {
        ActivityController<MainActivity> main = Accounts.moreTab();
        openAccount(main);
        Accounts.tap(main.get(), R.id.logout);
        confirm();
        Accounts.waitForToast("Signed out successfully!");
        assertRestartedSignedOut(main.get());
    }

    @Test
    public void twoNameEditsInARowBothStayAndBackLeavesTheAccountPage() throws Exception {
        ActivityController<MainActivity> main = Accounts.moreTab();
        openAccount(main);
        Accounts.tap(main.get(), R.id.edit_profile);
        Accounts.type(main.get(), R.id.name, "First Name");
        Accounts.tap(main.get(), R.id.confirm);
        AppStart.waitFor(() -> accountShows(main.get(), R.id.nameEditText, "First Name"));
        Accounts.tap(main.get(), R.id.edit_profile);
        // The form reopens prefilled with the name saved a moment ago.
        assertEquals("First Name", ((TextView) Accounts.view(main.get(), R.id.name)).getText().toString());
        Accounts.type(main.get(), R.id.name, "Second Name");
        Accounts.tap(main.get(), R.id.confirm);
        // The second save replacing the first shows that consecutive edits both reach the page.
        AppStart.waitFor(() -> accountShows(main.get(), R.id.nameEditText, "Second Name"));

        // Back from the account page must land on the MORE tab's page.
        main.get().onBackPressed();
        Accounts.settle();
        assertTrue(Accounts.current(main.get()) instanceof MePageFragment);
    }

    @Test
    public void aNewNumberConfirmedByItsOtpShowsOnTheAccountPageAndTheAppStaysOpen() throws Exception {
        ActivityController<MainActivity> main = Accounts.moreTab();
        openAccount(main);
        // The +91 form is the one the server keys OTPs by, as lastOtp is queried with it.
        String number = "+91" + Accounts.newNumber();
        Accounts.tap(main.get(), R.id.edit_profile);
        Accounts.type(main.get(), R.id.mobile_no, number);
        Accounts.type(main.get(), R.id.name, "Me");
        Accounts.tap(main.get(), R.id.confirm);
        Intent[] started = new Intent[1];
        // Confirming starts the OTP host; the one-slot array lets the lambda store the started
        // intent.
        AppStart.waitFor(() -> (started[0] = shadowOf(main.get()).getNextStartedActivity()) != null);
        // Robolectric does not launch started activities, so the OTP host is built from the
        // captured intent.
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, started[0]).setup().get();
        assertTrue(Accounts.current(onBoarding) instanceof OtpScreen);

        Accounts.enterOtp(onBoarding, Accounts.server().lastOtp(number));
        AppStart.waitFor(onBoarding::isFinishing);
        // Hands the OTP host's result code to MainActivity as the system would; the account page
        // must then show the new number.
        shadowOf(main.get()).receiveResult(started[0], shadowOf(onBoarding).getResultCode(), null);
        AppStart.waitFor(() -> accountShows(main.get(), R.id.mobEditText, number));
        // Unlike logout and delete, a number change keeps the app open.
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void deletingTheAccountSignsOut() throws Exception {
        ActivityController<MainActivity> main = Accounts.moreTab();
        openAccount(main);
        Accounts.tap(main.get(), R.id.delete_my_account);
        confirm();
        Accounts.waitForToast("Account deleted successfully!");
        assertRestartedSignedOut(main.get());
    }
}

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
import com.norviria.app.R;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.fragments.AccountDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J21: the account screen shows the user's number; logging out or deleting the account signs out and restarts. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static String openAccount(ActivityController<MainActivity> main) {
        String number = Accounts.signIn(main);
        Accounts.tap(main.get(), R.id.account_deails);
        AppStart.waitFor(() -> Accounts.current(main.get()) instanceof AccountDetailsFragment
                && number.equals(((TextView) Accounts.view(main.get(), R.id.mobEditText)).getText().toString()));
        return number;
    }

    /** Taps YES on the confirmation popup. */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.sign_in_popup).performClick();
        Accounts.settle();
    }

    private static void assertRestartedSignedOut(MainActivity main) {
        assertFalse(PreferenceHandler.isLoggedIn(main));
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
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
    public void deletingTheAccountSignsOut() throws Exception {
        ActivityController<MainActivity> main = Accounts.moreTab();
        openAccount(main);
        Accounts.tap(main.get(), R.id.delete_my_account);
        confirm();
        Accounts.waitForToast("Account deleted successfully!");
        assertRestartedSignedOut(main.get());
    }
}

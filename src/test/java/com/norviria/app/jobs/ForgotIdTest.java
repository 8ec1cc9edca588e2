/*
 * Signs in from the MORE tab to learn a mobile number and its user ID, logs out, then asks for the
 * ID with that number from the sign-in screen; a wrong OTP must be refused with a toast before the
 * server's real OTP brings up the ID, which must equal the one stored at sign-in.
 */
package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.OnBoardingActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.fragments.ForgotOtpFragment;
import com.norviria.app.fragments.UserIdFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A signed-out user recovers the user ID with the mobile number and the OTP sent to it; a wrong OTP is refused. */
@RunWith(RobolectricTestRunner.class)
public class ForgotIdTest {

    @Test
    public void theNumberAndItsOtpShowTheUserIdAfterAWrongOtpIsRefused() throws Exception {
        ActivityController<MainActivity> main = Accounts.moreTab();
        String number = Accounts.signIn(main);
        // Read while signed in; the last step compares the recovered ID with it.
        String userId = PreferenceHandler.getUserSignInId(main.get());
        Accounts.tap(main.get(), R.id.log_out);

        OnBoardingActivity onBoarding = Accounts.openOnBoarding(main.get(), R.id.sign_in);
        Accounts.tap(onBoarding, R.id.forgot_id);
        Accounts.type(onBoarding, R.id.mobEditText, number);
        Accounts.tap(onBoarding, R.id.action_btn);
        AppStart.waitFor(() -> Accounts.current(onBoarding) instanceof ForgotOtpFragment);
        String otp = Accounts.server().lastOtp(number);
        // The wrong OTP is whichever of the two differs from the server's, so it is wrong whatever
        // was sent: if the server sent 1111, 2222 is entered.
        Accounts.enterOtp(onBoarding, otp.equals("1111") ? "2222" : "1111");
        Accounts.tap(onBoarding, R.id.action_btn);
        Accounts.waitForToast("The OTP you entered is incorrect");
        Accounts.enterOtp(onBoarding, otp);
        Accounts.tap(onBoarding, R.id.action_btn);
        AppStart.waitFor(() -> Accounts.current(onBoarding) instanceof UserIdFragment);
        assertEquals(userId, ((TextView) Accounts.view(onBoarding, R.id.userId_text)).getText().toString());
    }
}

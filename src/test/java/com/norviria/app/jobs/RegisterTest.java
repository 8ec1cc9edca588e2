/*
 * Drives sign-up through the onboarding screen opened from the MORE tab, against the test server,
 * whose country each test may set and the teardown puts back to "IN". In India a fresh number gets
 * an OTP toast, and the server's last OTP for "+91" plus the number finishes the screen and stores
 * the login, number and session. For Britain and the US the calling-code label, the e-mail field
 * and the number shown on the OTP screen are checked; the British test then finds the number on
 * the account details page. One test toggles the Continue button through the field checks. Another
 * refuses a wrong OTP, signs in after a resend, then refuses the number a second registration.
 */
package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.OnBoardingActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.fragments.AccountDetailsFragment;
import com.norviria.app.fragments.MePageFragment;
import com.norviria.app.fragments.OtpScreen;
import com.norviria.app.fragments.RegisterFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Register with a mobile number, get the OTP, verify it and be signed in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Runs after every test, so a test that sets no country starts with the India flow and its
     * "+91" prefix.
     */
    @After
    public void inIndiaAgain() {
        Accounts.server().setCountry("IN");
    }

    @Test
    public void aNewNumberGetsAnOtpThatSignsIn() throws Exception {
        ActivityController<MainActivity> main = Accounts.moreTab();
        // A fresh number keeps registration from being refused as already registered, which the
        // last test shows happens.
        String number = Accounts.newNumber();
        OnBoardingActivity onBoarding = Accounts.openOnBoarding(main.get(), R.id.register);
        Accounts.register(onBoarding, number);
        // The OTP screen replacing the form is the sign that the server accepted the registration.
        AppStart.waitFor(() -> Accounts.current(onBoarding) instanceof OtpScreen);
        assertEquals("OTP has been sent to the entered mobile number!", Accounts.toast());

        // The server keys OTPs by the full number with its calling code, e.g. 9876543210 becomes
        // "+919876543210".
        Accounts.enterOtp(onBoarding, Accounts.server().lastOtp("+91" + number));
        // The onboarding activity finishing is what marks a successful sign-in.
        AppStart.waitFor(onBoarding::isFinishing);
        assertTrue(PreferenceHandler.isLoggedIn(onBoarding));
        // The stored mobile number keeps the calling code as a prefix.
        assertEquals("+91" + number, PreferenceHandler.getMobileNo(onBoarding));
        assertFalse(PreferenceHandler.getSessionId(onBoarding).isEmpty());
    }

    /**
     * Outside India the OTP screen reads the identity as email_id (the e-mail mode); the number goes with the region's
     * calling code, and the right OTP signs in and closes the sign-up, back on the MORE tab.
     */
    @Test
    public void inBritainTheNumberTakesPlus44AndItsOtpSignsInAndGoesBack() throws Exception {
        // The country is set before the screens open, since the calling-code label is checked as
        // soon as sign-up appears.
        Accounts.server().setCountry("GB");
        ActivityController<MainActivity> main = Accounts.moreTab();
        String number = Accounts.newNumber();
        OnBoardingActivity onBoarding = Accounts.openOnBoarding(main.get(), R.id.register);
        assertEquals("+44", ((TextView) Accounts.view(onBoarding, R.id.country_code)).getText().toString());
        // An e-mail is typed because outside India the toast says the OTP goes to the e-mail.
        Accounts.type(onBoarding, R.id.email_id, "uk" + number + "@example.com");
        Accounts.register(onBoarding, number);
        AppStart.waitFor(() -> Accounts.current(onBoarding) instanceof OtpScreen);
        assertEquals("OTP has been sent to the entered email id!", Accounts.toast());
        // The OTP screen shows the calling code joined to the number without a space.
        assertEquals("+44" + number, ((TextView) Accounts.view(onBoarding, R.id.number_txt)).getText().toString());

        Accounts.enterOtp(onBoarding, Accounts.server().lastOtp("+44" + number));
        AppStart.waitFor(onBoarding::isFinishing);
        assertTrue(PreferenceHandler.isLoggedIn(onBoarding));
        assertFalse(PreferenceHandler.getSessionId(onBoarding).isEmpty());
        // Pause then resume brings the MORE tab back once the onboarding activity has finished
        // over it.
        main.pause().resume();
        assertTrue(Accounts.current(main.get()) instanceof MePageFragment);
        Accounts.tap(main.get(), R.id.account_deails);
        // Both the page and the field are polled, since the field is filled after the page opens.
        AppStart.waitFor(() -> Accounts.current(main.get()) instanceof AccountDetailsFragment
                && ("+44" + number).equals(((TextView) Accounts.view(main.get(), R.id.mobEditText)).getText().toString()));
    }

    /** A calling code of another length than "+91": ten digits after "+1" are a number, and register. */
    @Test
    public void inTheUsTenDigitsAfterPlus1Register() throws Exception {
        // "+1" is shorter than "+91", so the number check cannot depend on a fixed prefix length.
        Accounts.server().setCountry("US");
        OnBoardingActivity onBoarding = Accounts.openOnBoarding(Accounts.moreTab().get(), R.id.register);
        assertEquals("+1", ((TextView) Accounts.view(onBoarding, R.id.country_code)).getText().toString());
        String number = Accounts.newNumber();
        Accounts.type(onBoarding, R.id.email_id, "us" + number + "@example.com");
        Accounts.register(onBoarding, number);
        AppStart.waitFor(() -> Accounts.current(onBoarding) instanceof OtpScreen);
        // The number is shown as "+1" followed by the ten digits.
        assertEquals("+1" + number, ((TextView) Accounts.view(onBoarding, R.id.number_txt)).getText().toString());
    }

    @Test
    public void continueStaysOffUntilTheNumberTheEmailAndTheTermsPass() throws Exception {
        OnBoardingActivity onBoarding = Accounts.openOnBoarding(Accounts.moreTab().get(), R.id.register);
        TextInputLayout number = Accounts.view(onBoarding, R.id.mobile_number_text_input);
        TextInputLayout email = Accounts.view(onBoarding, R.id.email_id_text_input);

        // Five digits are too few, so the number field carries the number_valid error.
        Accounts.type(onBoarding, R.id.mobile_number, "98765");
        Accounts.type(onBoarding, R.id.email_id, "me@");
        assertEquals(onBoarding.getString(R.string.number_valid), String.valueOf(number.getError()));
        // With ten digits the number passes, leaving the e-mail "me@" as the field in error.
        Accounts.type(onBoarding, R.id.mobile_number, "9876543210");
        assertEquals(onBoarding.getString(R.string.invalid_email_reg), String.valueOf(email.getError()));
        // Ticking the terms is not enough while the e-mail is invalid and the name is empty.
        Accounts.tap(onBoarding, R.id.check_box);
        assertFalse(Accounts.view(onBoarding, R.id.action_btn2).isEnabled());

        Accounts.type(onBoarding, R.id.email_id, "me@example.com");
        Accounts.type(onBoarding, R.id.user_name, "Me");
        // A valid e-mail, a name and the ticked box together turn Continue on.
        assertTrue(Accounts.view(onBoarding, R.id.action_btn2).isEnabled());
        // A second tap unticks the box, and Continue goes off again, so the terms are required
        // too.
        Accounts.tap(onBoarding, R.id.check_box);
        assertFalse(Accounts.view(onBoarding, R.id.action_btn2).isEnabled());
    }

    @Test
    public void aWrongOtpIsRefusedAResentOneSignsInAndARegisteredNumberCannotRegisterAgain() throws Exception {
        ActivityController<MainActivity> main = Accounts.moreTab();
        String number = Accounts.newNumber();
        OnBoardingActivity onBoarding = Accounts.openOnBoarding(main.get(), R.id.register);
        Accounts.register(onBoarding, number);
        AppStart.waitFor(() -> Accounts.current(onBoarding) instanceof OtpScreen);
        String otp = Accounts.server().lastOtp("+91" + number);
        // The value is always different from the real OTP: "2222" if the OTP is "1111", otherwise
        // "1111".
        Accounts.enterOtp(onBoarding, otp.equals("1111") ? "2222" : "1111");
        Accounts.waitForToast("The OTP you entered is incorrect");
        assertFalse(PreferenceHandler.isLoggedIn(onBoarding));
        // A refused OTP leaves the onboarding screen open for another try.
        assertFalse(onBoarding.isFinishing());

        // once the countdown is over, the resend button sends a new OTP, which signs in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        // The two minutes run on the main looper's clock, so the resend is reachable without real
        // waiting.
        Screen.tap(onBoarding, "Resend OTP");
        Accounts.waitForToast("OTP has been sent to the entered mobile number!");
        // lastOtp now returns the resent OTP, not the one the wrong guess was made against.
        Accounts.enterOtp(onBoarding, Accounts.server().lastOtp("+91" + number));
        AppStart.waitFor(onBoarding::isFinishing);
        // The activity is resumed to reach the MORE tab, where logging out makes the number
        // available for a new sign-up attempt.
        main.pause().resume();
        Accounts.tap(main.get(), R.id.log_out);
        OnBoardingActivity again = Accounts.openOnBoarding(main.get(), R.id.register);
        // The same number registered above is submitted again.
        Accounts.register(again, number);
        Accounts.waitForToast("This account is already registered, please sign in");
        // The refusal keeps the user on the registration form rather than moving to the OTP
        // screen.
        assertTrue(Accounts.current(again) instanceof RegisterFragment);
    }
}

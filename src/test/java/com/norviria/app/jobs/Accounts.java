package com.norviria.app.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.OnBoardingActivity;
import com.norviria.app.R;
import com.norviria.app.TestServer;
import com.norviria.app.Utils.Helper;
import com.norviria.app.fragments.OtpScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import stubserver.StubServer;

/** Steps that the account jobs share: the MORE tab, the sign-in host it opens, typing, OTP boxes, toasts. */
final class Accounts {

    private static long next = System.nanoTime() % 100_000_000L;

    private Accounts() {
    }

    /** A mobile number (10 digits, without the calling code) that no test has used: the server outlives a test. */
    static synchronized String newNumber() {
        return "9" + String.format("%09d", ++next);
    }

    static StubServer server() {
        try {
            return TestServer.start(RuntimeEnvironment.getApplication());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The home screen, then a tap on the bottom bar's MORE tab. */
    static ActivityController<MainActivity> moreTab() throws IOException {
        ActivityController<MainActivity> main = AppStart.toHome();
        tap(main.get(), R.id.home_me);
        return main;
    }

    /** Taps a row of the MORE tab (sign in, register) and opens the sign-in host that it starts. */
    static OnBoardingActivity openOnBoarding(MainActivity main, int row) {
        tap(main, row);
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(OnBoardingActivity.class, started).setup().get();
    }

    /** Fills the registration form with the number (without calling code), ticks the terms and continues. */
    static void register(OnBoardingActivity onBoarding, String number) {
        type(onBoarding, R.id.mobile_number, number);
        tap(onBoarding, R.id.check_box);
        tap(onBoarding, R.id.action_btn2);
    }

    /** From the MORE tab: registers a new number, signs in with the OTP that the server sent, back on MORE. */
    static String signIn(ActivityController<MainActivity> main) {
        String number = newNumber();
        OnBoardingActivity onBoarding = openOnBoarding(main.get(), R.id.register);
        register(onBoarding, number);
        AppStart.waitFor(() -> current(onBoarding) instanceof OtpScreen);
        enterOtp(onBoarding, server().lastOtp("+91" + number));
        AppStart.waitFor(onBoarding::isFinishing);
        main.pause().resume();
        return "+91" + number;
    }

    /** Deletes what the four OTP boxes hold, then types the code into them. */
    static void enterOtp(FragmentActivity activity, String otp) {
        int[] boxes = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4};
        for (int i = boxes.length - 1; i >= 0; i--) {
            type(activity, boxes[i], "");
        }
        for (int i = 0; i < otp.length(); i++) {
            type(activity, boxes[i], otp.substring(i, i + 1));
        }
    }

    static Fragment current(FragmentActivity activity) {
        return Helper.getCurrentFragment(activity);
    }

    static <T extends View> T view(FragmentActivity activity, int id) {
        Fragment fragment = current(activity);
        T view = fragment != null && fragment.getView() != null ? fragment.getView().findViewById(id) : null;
        return view != null ? view : activity.findViewById(id);
    }

    /** Focuses the field and types the text, as a user would. */
    static void type(FragmentActivity activity, int id, String text) {
        EditText field = view(activity, id);
        field.requestFocus();
        field.setText(text);
        settle();
    }

    /** A finger's tap on what the view draws: only on an enabled view. */
    static void tap(FragmentActivity activity, int id) {
        View view = view(activity, id);
        assertTrue("tapped a disabled view", view.isEnabled());
        Screen.finger(view);
        settle();
    }

    /** Lets posted and short delayed work run, and the server answer. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppStart.waitFor(() -> true);
    }

    /** The text of the latest toast; the app's toasts carry their own view with a text field. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    /** Waits for a toast with the text, letting the clock run too (some answers come through delayed work). */
    static void waitForToast(String text) {
        AppStart.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return text.equals(toast());
        });
    }
}

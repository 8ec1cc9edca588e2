package com.norviria.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.norviria.app.Utils.Helper;
import com.norviria.app.databinding.ActivityOnboardingBinding;
import com.norviria.app.fragments.AccountDetailsFragment;
import com.norviria.app.fragments.LoginFragment;
import com.norviria.app.fragments.OtpScreen;
import com.norviria.app.fragments.RegisterFragment;

/**
 * Sign-in and registration host, started for result (request 100). It opens on registration when "from" is
 * RegisterFragment.TAG, on the OTP step of a changed mobile number when it is AccountDetailsFragment.TAG (the
 * extras, with "user_id" and "email_id", are its arguments), else on sign-in; the first screen gets the extras
 * "from", "isLoggedIn" and "moviedetails" as its arguments. The OTP screen finishes it (setting result 101 for an
 * unknown origin).
 */
public class OnBoardingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOnboardingBinding binding = ActivityOnboardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (savedInstanceState == null) {
            String from = getIntent().getStringExtra("from");
            Bundle args = new Bundle();
            args.putString("from", from);
            args.putBoolean("isLoggedIn", getIntent().getBooleanExtra("isLoggedIn", false));
            args.putString("moviedetails", getIntent().getStringExtra("moviedetails"));
            if (RegisterFragment.TAG.equals(from)) {
                Fragment registerFragment = new RegisterFragment();
                registerFragment.setArguments(args);
                Helper.addWithoutBackStack(this, registerFragment, RegisterFragment.TAG);
            } else if (AccountDetailsFragment.TAG.equals(from)) {
                Fragment otpScreen = new OtpScreen();
                otpScreen.setArguments(getIntent().getExtras());
                Helper.addWithoutBackStack(this, otpScreen, OtpScreen.TAG);
            } else {
                Fragment loginFragment = new LoginFragment();
                loginFragment.setArguments(args);
                Helper.addWithoutBackStack(this, loginFragment, LoginFragment.TAG);
            }
        }
    }
}

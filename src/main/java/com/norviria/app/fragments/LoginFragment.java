/*
 * Collects a mobile number or an e-mail id, asks the server for an OTP and opens OtpScreen with
 * that id. onCreateView settles the calling code and picks the form: the number field when the
 * stored second calling code is "IN", the e-mail field otherwise. The verify button runs
 * getUserId, which validates the field and shows its error, then sendOtp, which posts the request
 * and on success adds OtpScreen with "user_id" or "email_id" plus "from". The isMobileLogin flag
 * set in onCreateView decides the field, the toast text and the argument key throughout.
 */
package com.norviria.app.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.databinding.LoginScreenBinding;
import com.norviria.app.model.DataError;
import com.norviria.app.model.UserDataRequest;
import com.norviria.app.model.UserRequest;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Sign-in form. A calling code of "IN" signs in with the mobile number (calling code + number),
 * any other with the e-mail id, the same rule OtpScreen follows. The server sends an OTP to an
 * existing account and OtpScreen verifies it; links lead to ForgotFragment (user ID) and
 * RegisterFragment.
 */
public class LoginFragment extends Fragment {

    public static final String TAG = "LoginFragment";

    private LoginScreenBinding binding;
    private ApiService mApiService;
    /**
     * Shown read-only in front of the number field and prefixed to the number.
     */
    private String callingCode;
    /**
     * Fixed for the fragment's life in onCreateView.
     */
    private boolean isMobileLogin;

    public LoginFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LoginScreenBinding.inflate(inflater, container, false);
        mApiService = new RestClient(getContext()).getApiService();

        // A non-empty constant takes precedence over the stored calling code.
        callingCode = Constants.CALLING_CODE;
        if (Constants.CALLING_CODE.equals("")) {
            callingCode = PreferenceHandler.getCallingCode(getActivity());
        }
        // A code written with a leading "00" is shown and sent with "+" instead; for example,
        // "0044" becomes "+44".
        if (callingCode.startsWith("00")) {
            callingCode = callingCode.replace("00", "+");
        }
        // The form depends on the stored second calling code compared without case, so "in" also
        // selects the number form.
        isMobileLogin = PreferenceHandler.getCallingCode2(getActivity()).equalsIgnoreCase("IN");

        binding.appBarLayout.title.setText(R.string.sign_in);
        binding.appBarLayout.subTitle.setVisibility(View.GONE);
        binding.appBarLayout.actionBtn.setVisibility(View.GONE);
        binding.countryCode.setText(callingCode);
        // The user cannot change the code on this form.
        binding.countryCode.setEnabled(false);
        if (isMobileLogin) {
            binding.loginlytIndianregion.setVisibility(View.VISIBLE);
            binding.loginLytOtherregions.setVisibility(View.GONE);
            binding.clickOnVerify.setText(R.string.otp_will_be_sent_to_this_number);
        } else {
            binding.loginlytIndianregion.setVisibility(View.GONE);
            binding.loginLytOtherregions.setVisibility(View.VISIBLE);
            binding.clickOnVerify.setText(R.string.click_on_verify_email);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.appBarLayout.back.setOnClickListener(this::onViewClicked);
        binding.forgotId.setOnClickListener(this::onViewClicked);
        binding.register.setOnClickListener(this::onViewClicked);
        binding.actionBtn2.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // One handler serves all four clickable views, told apart by view id.
        if (id == R.id.back) {
            if (getActivity() != null)
                getActivity().onBackPressed();
        } else if (id == R.id.forgot_id) {
            Helper.dismissKeyboard(getActivity());
            Bundle bundle = new Bundle();
            bundle.putBoolean("password", false);
            ForgotFragment fragment = new ForgotFragment();
            fragment.setArguments(bundle);
            Helper.addFragment(getActivity(), fragment, ForgotFragment.TAG);
        } else if (id == R.id.register) {
            Helper.dismissKeyboard(getActivity());
            Helper.addFragment(getActivity(), new RegisterFragment(), RegisterFragment.TAG);
        } else if (id == R.id.action_btn2) {
            String userId = getUserId();
            // A null id means validation failed, and its error is already on screen.
            if (userId != null) {
                sendOtp(userId);
            }
        }
    }

    /**
     * The id the OTP goes to: the calling code and number (13 characters, as on the other forms)
     * or the e-mail id. Null, with the field's error shown, when the input does not pass.
     */
    private String getUserId() {
        if (isMobileLogin) {
            String number = binding.userId.getText().toString().trim();
            if (TextUtils.isEmpty(number)) {
                binding.userIdTextInput.setError(getString(R.string.number_empty));
                return null;
            }
            // The whole id must be 13 characters; with a 3-character code such as "+91", exactly
            // 10 digits pass, while 9 or 11 fail.
            if ((callingCode + number).length() != 13) {
                binding.userIdTextInput.setError(getString(R.string.number_valid));
                return null;
            }
            // Valid input clears any earlier error on the field.
            binding.userIdTextInput.setErrorEnabled(false);
            return callingCode + number;
        }
        String email = binding.emailId.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            binding.emailIdTextInput.setError(getString(R.string.email_id_empty));
            return null;
        }
        // Empty input has already been caught with its own message before this format check.
        if (!Constants.isEmailValied(email)) {
            binding.emailIdTextInput.setError(getString(R.string.invalid_email_reg));
            return null;
        }
        binding.emailIdTextInput.setErrorEnabled(false);
        return email;
    }

    /**
     * Asks the server to send an OTP to the account (the request OtpScreen's resend makes), then
     * opens OtpScreen for it.
     */
    private void sendOtp(String userId) {
        UserDataRequest data = new UserDataRequest();
        // The type is "msisdn" and the id goes in the e-mail field for both forms; only the
        // OtpScreen argument key differs.
        data.setType("msisdn");
        data.setEmail_id(userId);
        data.setRegion(PreferenceHandler.getRegion(getActivity()));
        data.setDeviceType("android");
        UserRequest request = new UserRequest();
        request.setUser(data);
        // The keyboard is hidden before the progress dialog covers the form.
        Helper.dismissKeyboard(getActivity());
        Helper.showProgressDialog(getActivity());

        mApiService.resendOtpVerficationCode(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject response) {
                        // Any response counts as sent; its body is not read.
                        Helper.dismissProgressDialog();
                        Bundle bundle = new Bundle();
                        if (isMobileLogin) {
                            Helper.showSuccessToast(getActivity(), "OTP has been sent to the entered mobile number!");
                            bundle.putString("user_id", userId);
                        } else {
                            Helper.showSuccessToast(getActivity(), "OTP has been sent to the entered email id!");
                            bundle.putString("email_id", userId);
                        }
                        bundle.putString("from", TAG);
                        OtpScreen otpScreen = new OtpScreen();
                        otpScreen.setArguments(bundle);
                        Helper.addFragment(getActivity(), otpScreen, OtpScreen.TAG);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Helper.dismissProgressDialog();
                        // The dialog is dismissed even when the fragment has left its activity,
                        // but then no toast is shown.
                        if (getActivity() == null) return;
                        DataError error = Constants.getErrorMessage(throwable);
                        String msg = error.getError().getMessage();
                        // Only a 422 shows the server's own message; every other failure shows the
                        // generic one.
                        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 422) {
                            Helper.showErrorToast(getActivity(), msg, R.drawable.error_icon_red);
                        } else {
                            Helper.showErrorToast(getActivity(), getString(R.string.something_went_wrong), R.drawable.error_icon_red);
                        }
                    }
                });
    }
}

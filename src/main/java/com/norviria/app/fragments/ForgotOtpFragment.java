/*
 * Drives the four-digit one-time-code step of two recovery flows, chosen by the "password"
 * argument: recovering a password for a sign-in id, or recovering the id for a mobile number.
 * onCreateView reads the arguments and labels the screen for the chosen mode. It wires four
 * single-character boxes whose watchers rebuild the combined code through getValues and switch the
 * Next button through isValid, then starts the countdown. Next sends the code with
 * submitForPassword or submitForUserId, each of which opens the following fragment when the
 * server's data code is "200". The resend button calls resendPassword or resendUserId, which
 * restart the countdown on success; the countDownTimer field is shared by startTimer, the resend
 * error handlers and onDestroy.
 */
package com.norviria.app.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.KeyboardUtils;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.databinding.FragmentForgotOtpBinding;
import com.norviria.app.model.ApiResponse;
import com.norviria.app.model.DataError;
import com.norviria.app.model.UserDataRequest;
import com.norviria.app.model.UserRequest;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ForgotOtpFragment extends Fragment {
    /**
     * Tag passed to Helper.removeCurrentFragment by the back button so the helper can find this
     * fragment.
     */
    public static String TAG = "ForgotOtpFragment";
    /**
     * Mode flag, false until onCreateView reads "password" from the arguments; when true the
     * screen works with userId, otherwise with mobileNumber, and every submit and resend branches
     * on it.
     */
    private boolean IS_PASSWORD = false;
    private FragmentForgotOtpBinding binding;
    /**
     * strOtp1 to strOtp4 mirror the four boxes and otpStr is their concatenation, refreshed by
     * getValues before each check; only one of mobileNumber and userId is filled, depending on the
     * mode.
     */
    private String strOtp1, strOtp2, strOtp3, strOtp4, otpStr, mobileNumber, userId;
    private ApiService mApiService;
    /**
     * Holds the most recently started countdown; startTimer replaces it, and the resend error
     * handlers and onDestroy cancel whichever instance it points to at that moment.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reacts to the soft keyboard: on show it re-applies the full-screen view to the activity,
        // and on hide it dismisses the keyboard only if Helper still reports it visible.
        KeyboardUtils.addKeyboardToggleListener(getActivity(), isShow -> {
            if (isShow) {
                Helper.fullScreenView(getActivity());
            } else {
                if(Helper.isKeyboardVisible(getActivity())){
                    Helper.dismissKeyboardWithoutFlags(getActivity());
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentForgotOtpBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Every request method below uses this service, built with the current activity.
        mApiService = new RestClient(getActivity()).getApiService();
        // Adds the keep-screen-on flag to the host activity's window so the display stays on while
        // the code is entered.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Bundle bundle = getArguments();
        if(bundle != null){
            // With no arguments IS_PASSWORD keeps its false default and the mobile-number branch
            // is taken.
            IS_PASSWORD = bundle.getBoolean("password");
        }
        if(IS_PASSWORD){
            binding.appBarLayout.title.setText(getString(R.string.forgot_password));
            binding.nameLabel.setText(getString(R.string.user_id1));
            // Password mode expects "user_id" and "desc" in the arguments; the id is shown in
            // mobText and later sent as the sign-in id.
            userId = bundle.getString("user_id");
            String desc = bundle.getString("desc");
            binding.mobText.setText(userId);
            binding.desc.setText(desc);
            binding.desc.setVisibility(View.VISIBLE);
            binding.forgotId.setVisibility(View.VISIBLE);
        }else{
            binding.appBarLayout.title.setText(getString(R.string.forgot_id));
            binding.nameLabel.setText(getString(R.string.mobile_number1));
            // Id mode expects "mobile_no"; the description and the forgot-id link are hidden here
            // and shown only in password mode.
            mobileNumber = bundle.getString("mobile_no");
            binding.mobText.setText(mobileNumber);
            binding.desc.setVisibility(View.GONE);
            binding.forgotId.setVisibility(View.GONE);
        }

        binding.appBarLayout.subTitle.setText("No worries provide details to continue");
        binding.appBarLayout.actionBtn.setText("Next");
        // Next starts disabled; only isValid(true), reached when the four boxes form a
        // four-character code, enables it.
        binding.appBarLayout.actionBtn.setEnabled(false);
        binding.appBarLayout.actionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the boxes so otpStr reflects the current text; the empty and short
                // checks stop an incomplete code, e.g. "12" shows the wrong-pin toast and sends
                // nothing.
                getValues();
                if(TextUtils.isEmpty(otpStr)){
                    Helper.showErrorToast(getActivity(), getString(R.string.pin_empty), R.drawable.error_icon_red);
                    return;
                }
                if(otpStr.length() < 4){
                    Helper.showErrorToast(getActivity(), getString(R.string.wrong_pin), R.drawable.error_icon_red);
                    return;
                }
                Helper.dismissKeyboard(getActivity());
                // The progress dialog opened here is closed by the submit method's success or
                // error callback.
                Helper.showProgressDialog(getActivity());
                if(IS_PASSWORD) {
                    submitForPassword();
                }else{
                    submitForUserId();
                }
            }
        });

        binding.forgotId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("password", false);
                ForgotFragment fragment = new ForgotFragment();
                fragment.setArguments(bundle);
                // Opens ForgotFragment over this screen with its "password" argument false, the
                // same value this fragment uses for the id mode.
                Helper.addFragment(getActivity(), fragment, ForgotFragment.TAG);
            }
        });
        binding.appBarLayout.back.setOnClickListener(v -> Helper.removeCurrentFragment(getActivity(), TAG));

        // The countdown starts as soon as the view is built, so the resend button stays disabled
        // until it finishes or a resend fails.
        startTimer();

        binding.otp1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // getValues runs first so otpStr includes this edit; with one character here focus
                // moves to the second box and Next is enabled only if the combined code has four
                // characters. For example boxes "1","2","3","" give "123" and keep Next disabled;
                // clearing this box makes its length 0 and disables Next.
                getValues();
                int len = editable.length();
                if (len == 1) {
                    binding.otp2.requestFocus();
                    strOtp1 = editable.toString().trim();
                    isValid( otpStr.length() == 4);
                } else {
                    isValid(false);
                }
            }
        });
        binding.otp2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                getValues();
                int len = editable.length();
                if (len == 1) {
                    // Same pattern as the first box, advancing focus to the third box.
                    binding.otp3.requestFocus();
                    strOtp2 = editable.toString().trim();
                    isValid( otpStr.length() == 4);
                } else {
                    isValid(false);
                }
            }
        });
        binding.otp3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                getValues();
                int len = editable.length();
                if (len == 1) {
                    // Same pattern again, advancing focus to the last box.
                    binding.otp4.requestFocus();
                    strOtp3 = editable.toString().trim();
                    isValid( otpStr.length() == 4);
                } else {
                    isValid(false);
                }
            }
        });
        binding.otp4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                getValues();
                int len = editable.length();
                if (len == 1) {
                    // The last box moves focus nowhere; filling it while boxes one to three are
                    // set, e.g. "1234", enables Next and isValid hides the keyboard.
                    strOtp4 = editable.toString().trim();
                    isValid( otpStr.length() == 4);

                } else {
                    isValid(false);
                }
            }
        });

        binding.resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resend follows the same mode as submit: password mode re-requests by sign-in id,
                // id mode by mobile number.
                if(IS_PASSWORD){
                    resendPassword();
                }else{
                    resendUserId();
                }
            }
        });

        return root;
    }

    private void resendUserId(){
        // Asks the server for a new code for mobileNumber under the "user_id" type, with the
        // stored region and a fixed device type; results arrive on the main thread.
        Helper.dismissKeyboard(getActivity());
        Helper.showProgressDialog(getActivity());
        String region = PreferenceHandler.getRegion(getActivity());
        UserDataRequest data = new UserDataRequest();
        data.setMobileNumber(mobileNumber);
        data.setType("user_id");
        data.setRegion(region);
        data.setDeviceType("android");
        UserRequest request = new UserRequest();
        request.setAuthToken("YOUR_AUTH_TOKEN");
        request.setUser(data);
        mApiService.forgotUserId(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse response) {
                        // A non-null response with data counts as success: its message is toasted
                        // and the countdown restarts, which disables resend again.
                        Helper.dismissProgressDialog();
                        if (response != null && response.getData() != null) {
                            Helper.showToast(getActivity(), response.getData().getMessage(), R.drawable.ic_cross);
                            startTimer();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Helper.dismissProgressDialog();
                        // On failure the countdown is stopped and the retry layout shown at once,
                        // so the user can resend without waiting for the timer to finish.
                        countDownTimer.cancel();
                        binding.timerLay.setVisibility(View.GONE);
                        binding.retryLay.setVisibility(View.VISIBLE);
                        binding.resend.setClickable(true);
                        binding.resend.setBackground(getContext().getDrawable(R.drawable.round_button_active));
                        // Constants.getErrorMessage turns the throwable into a DataError; a toast
                        // appears only when its code is 1015 or 1012 and the HTTP status is 422.
                        // Because && short-circuits, the HttpException cast is only reached after
                        // the body code matches, and every other failure just closes the dialog.
                        DataError error = Constants.getErrorMessage(throwable);
                        String errorMessage = error.getError().getMessage();
                        int code = error.getError().getCode();
                        if(code == 1015 && ((HttpException)throwable).code() == 422){
                            Helper.showErrorToast(getActivity(), errorMessage, R.drawable.error_icon_red);
                        }else if(code == 1012 && ((HttpException)throwable).code() == 422){
                            Helper.showErrorToast(getActivity(), errorMessage, R.drawable.error_icon_red);
                        }
                    }
                });
    }

    /**
     * Mirrors resendUserId but identifies the user by userId with the "password" type and calls
     * forgotPassword; success and failure handling are the same.
     */
    private void resendPassword(){
        Helper.dismissKeyboard(getActivity());
        Helper.showProgressDialog(getActivity());
        String region = PreferenceHandler.getRegion(getActivity());
        UserDataRequest data = new UserDataRequest();
        data.setUserSigninId(userId);
        data.setType("password");
        data.setRegion(region);
        data.setDeviceType("android");
        UserRequest request = new UserRequest();
        request.setAuthToken("YOUR_AUTH_TOKEN");
        request.setUser(data);
        mApiService.forgotPassword(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse response) {
                        Helper.dismissProgressDialog();
                        if (response != null && response.getData() != null) {
                            Helper.showToast(getActivity(), response.getData().getMessage(), R.drawable.ic_cross);
                            startTimer();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Helper.dismissProgressDialog();
                        countDownTimer.cancel();
                        binding.timerLay.setVisibility(View.GONE);
                        binding.retryLay.setVisibility(View.VISIBLE);
                        binding.resend.setClickable(true);
                        binding.resend.setBackground(getContext().getDrawable(R.drawable.round_button_active));
                        DataError error = Constants.getErrorMessage(throwable);
                        String errorMessage = error.getError().getMessage();
                        int code = error.getError().getCode();
                        if(code == 1015 && ((HttpException)throwable).code() == 422){
                            Helper.showErrorToast(getActivity(), errorMessage, R.drawable.error_icon_red);
                        }else if(code == 1012 && ((HttpException)throwable).code() == 422){
                            Helper.showErrorToast(getActivity(), errorMessage, R.drawable.error_icon_red);
                        }
                    }
                });
    }

    /**
     * Reads all four boxes and concatenates them in order, so an empty box simply shortens otpStr,
     * e.g. "7","","3","1" gives "731" of length 3.
     */
    private void getValues(){
        strOtp1 = binding.otp1.getText().toString();
        strOtp2 = binding.otp2.getText().toString();
        strOtp3 = binding.otp3.getText().toString();
        strOtp4 = binding.otp4.getText().toString();
        otpStr = strOtp1+strOtp2+strOtp3+strOtp4;
    }

    /**
     * Single switch for the Next button: true gives the active background, enables it and hides
     * the keyboard; false gives the inactive background and disables it.
     */
    private void isValid( boolean isValid) {
        if(isValid){
            binding.appBarLayout.actionBtn.setBackground(getContext().getDrawable(R.drawable.round_button_active));
            binding.appBarLayout.actionBtn.setEnabled(true);
            Helper.dismissKeyboard(getActivity());
        }else{
            binding.appBarLayout.actionBtn.setBackground(getContext().getDrawable(R.drawable.round_button_inactive));
            binding.appBarLayout.actionBtn.setEnabled(false);
        }

    }

    private void startTimer() {
        // Counts down 300000 ms in 1000 ms steps, five minutes in all; each tick shows whole
        // seconds left, so 299500 ms displays "299".
        countDownTimer = new CountDownTimer(300000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Every tick re-asserts the waiting state: timer visible, retry hidden, resend
                // disabled with the inactive background.
                binding.timerLay.setVisibility(View.VISIBLE);
                binding.retryLay.setVisibility(View.GONE);
                binding.resend.setEnabled(false);
                binding.resend.setBackground(getContext().getDrawable(R.drawable.round_button_inactive));
                binding.time.setText(String.valueOf(millisUntilFinished / 1000));
            }

            public void onFinish() {
                // When time runs out the retry layout replaces the timer and resend is enabled
                // with the active background.
                binding.timerLay.setVisibility(View.GONE);
                binding.retryLay.setVisibility(View.VISIBLE);
                binding.resend.setEnabled(true);
                binding.resend.setBackground(getContext().getDrawable(R.drawable.round_button_active));
            }

        }.start();
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks stop updating the binding once the fragment is
        // destroyed; it relies on startTimer having run, which onCreateView does.
        countDownTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sends userId and otpStr with the "password" type to forgotPasswordVerifyOtp, on a new thread
     * with results delivered on the main thread.
     */
    private void submitForPassword(){
        String region = PreferenceHandler.getRegion(getActivity());
        UserDataRequest data = new UserDataRequest();
        data.setUserSigninId(userId);
        data.setType("password");
        data.setOtp(otpStr);
        data.setRegion(region);
        data.setDeviceType("android");
        UserRequest request = new UserRequest();
        request.setAuthToken("YOUR_AUTH_TOKEN");
        request.setUser(data);
        mApiService.forgotPasswordVerifyOtp(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    Helper.dismissProgressDialog();
                    // Success is the string "200" in the response data's code; then the verified
                    // code and userId are passed to ResetPasswordFragment, which is added over
                    // this one. Any other code only closes the dialog.
                    if (apiResponse.getData().getCode().equals("200")) {
                        Helper.showToast(getActivity(), apiResponse.getData().getMessage(), R.drawable.ic_cross);
                        Bundle bundle = new Bundle();
                        bundle.putString("otp", otpStr);
                        bundle.putString("user_id", userId);
                        ResetPasswordFragment fragment = new ResetPasswordFragment();
                        fragment.setArguments(bundle);
                        Helper.addFragment(getActivity(), fragment, ResetPasswordFragment.TAG);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Helper.dismissProgressDialog();
                    DataError error = Constants.getErrorMessage(throwable);
                    String errorMessage = error.getError().getMessage();
                    int code = error.getError().getCode();
                    if(code == 1015 && ((HttpException)throwable).code() == 422){
                        Helper.showErrorToast(getActivity(), errorMessage, R.drawable.error_icon_red);
                    }else if(code == 1012 && ((HttpException)throwable).code() == 422){
                        Helper.showErrorToast(getActivity(), errorMessage, R.drawable.error_icon_red);
                    }
                });
    }

    /**
     * Id-mode counterpart of submitForPassword: sends mobileNumber, the code and the "user_id"
     * type to getUserId.
     */
    private void submitForUserId(){
        String region = PreferenceHandler.getRegion(getActivity());
        UserDataRequest data = new UserDataRequest();
        data.setMobileNumber(mobileNumber);
        data.setType("user_id");
        data.setOtp(otpStr);
        data.setRegion(region);
        data.setDeviceType("android");
        UserRequest request = new UserRequest();
        request.setAuthToken("YOUR_AUTH_TOKEN");
        request.setUser(data);
        mApiService.getUserId(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Helper.dismissProgressDialog();
                    if (response.getData().getCode().equals("200")) {
                        Helper.showToast(getActivity(), response.getData().getMessage(), R.drawable.ic_cross);
                        Bundle bundle = new Bundle();
                        // On "200" the sign-in id comes from the server response rather than from
                        // this fragment, and is handed to UserIdFragment under "user_id".
                        bundle.putString("user_id", response.getData().getUser_signin_id());
                        UserIdFragment userIdFragment = new UserIdFragment();
                        userIdFragment.setArguments(bundle);
                        Helper.addFragment(getActivity(), userIdFragment, UserIdFragment.TAG);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Helper.dismissProgressDialog();
                    DataError error = Constants.getErrorMessage(throwable);
                    String errorMessage = error.getError().getMessage();
                    int code = error.getError().getCode();
                    if(code == 1015 && ((HttpException)throwable).code() == 422){
                        Helper.showErrorToast(getActivity(), errorMessage, R.drawable.error_icon_red);
                    }else if(code == 1012 && ((HttpException)throwable).code() == 422){
                        Helper.showErrorToast(getActivity(), errorMessage, R.drawable.error_icon_red);
                    }
                });
    }
}

/*
 * Collects a new password and its confirmation, checks them on the device, and sends them with the
 * OTP and user id from the fragment arguments to the reset-password endpoint. Focus-loss and
 * text-change listeners on both fields re-read the two fields through getValues and then call
 * isValid to enable or disable the app-bar action button. A click on that button runs isFormValid
 * as a final ordered check before changePassword builds the request. The two password strings are
 * shared fields, so each check refreshes them first. A reply code of "200" adds the login
 * fragment, and the pending request is cancelled in onDestroyView.
 */
package com.norviria.app.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.databinding.FragmentResetPasswordBinding;
import com.norviria.app.model.DataError;
import com.norviria.app.model.UserDataRequest;
import com.norviria.app.model.UserRequest;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResetPasswordFragment extends Fragment {

    /**
     * Key passed to Helper.removeCurrentFragment when the back arrow is tapped.
     */
    public static String TAG = "ResetPasswordFragment";
    private FragmentResetPasswordBinding binding;
    private ApiService mApiService;
    /**
     * Set only from the fragment arguments; with no arguments it stays null and is still placed in
     * the request.
     */
    private String otp;
    /**
     * Cached copies of the two fields, refreshed by getValues; they can lag behind the fields
     * until the next refresh.
     */
    private String user_new_pass;
    private String user_conf_pass;
    private boolean isPassValid = false;
    private boolean isConfPassValid = false;
    private String userId;
    /**
     * Kept so onDestroyView can cancel a reset request that is still running.
     */
    private Subscription resetSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false);
        mApiService = new RestClient(getActivity()).getApiService();
        binding.appBarLayout.title.setText(getString(R.string.reset_password));
        binding.appBarLayout.subTitle.setText(getString(R.string.reset_password2));
        binding.appBarLayout.actionBtn.setText("RESET");
        // The button starts disabled; only isValid(true) enables it.
        binding.appBarLayout.actionBtn.setEnabled(false);
        binding.appBarLayout.back.setOnClickListener(v -> Helper.removeCurrentFragment(getActivity(), TAG));
        // Reads "otp" and "user_id" from the arguments; changePassword sends both unchanged.
        Bundle bundle = getArguments();
        if (bundle != null){
            otp = bundle.getString("otp");
            userId = bundle.getString("user_id");
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.newPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Validation runs only when the field loses focus (b is false).
                if (b) return;
                getValues();
                user_new_pass = binding.newPassword.getText().toString();
                if (TextUtils.isEmpty(user_new_pass)) {
                    binding.newPasswordTextInput.setError(getString(R.string.is_field_empty));
                    isValid(false);
                } else if (user_new_pass.trim().length() < 8) {
                    binding.newPasswordTextInput.setError(getString(R.string.password_short));
                    isValid(false);
                } else if (!isPassValid(user_new_pass)) {
                    binding.newPasswordTextInput.setError("Please include atleast one alphabet, number and mentioned special character " +
                            "(!@#$%^&*()_+-=)");
                    isValid(false);
                } else {
                    binding.newPasswordTextInput.setErrorEnabled(false);
                    // The button is enabled only when the confirmation is filled and equal;
                    // otherwise its earlier state is left as it was.
                    if (!TextUtils.isEmpty(user_conf_pass)) {
                        if (user_new_pass.equals(user_conf_pass)) {
                            binding.confPasswordTextInput.setErrorEnabled(false);
                            isValid(true);
                        }
                    }
                }
            }
        });

        binding.confPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) return;
                getValues();
                user_conf_pass = binding.confPassword.getText().toString();
                if (TextUtils.isEmpty(user_conf_pass)) {
                    binding.confPasswordTextInput.setError(getString(R.string.is_field_empty));
                    isValid(false);
                } else if (user_conf_pass.trim().length() < 8) {
                    binding.confPasswordTextInput.setError(getString(R.string.password_short));
                    isValid(false);
                } else {
                    // user_new_pass was just refreshed by getValues, so it is not null here.
                    if (!user_new_pass.equals(user_conf_pass)) {
                        binding.confPasswordTextInput.setError(getString(R.string.password_not_match));
                        isValid(false);
                    } else {
                        binding.confPasswordTextInput.setErrorEnabled(false);
                        isValid(true);
                    }
                }
            }
        });

        binding.newPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears the field's error as soon as the user types, so a stale message does not
                // stay on screen.
                binding.newPasswordTextInput.setError(null);
                binding.newPasswordTextInput.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                getValues();
                // The trimmed copy is used only for the length checks; the equality test below
                // compares the untrimmed fields.
                String password = editable.toString().trim();
                if (TextUtils.isEmpty(password)) {
                    isValid(false);
                } else if (password.trim().length() < 8) {
                    isValid(false);
                } else if (password.trim().length() >= 8) {
                    binding.newPasswordTextInput.setErrorEnabled(false);
                    if (!TextUtils.isEmpty(user_conf_pass)) {
                        if (user_new_pass.equals(user_conf_pass)) {
                            binding.confPasswordTextInput.setErrorEnabled(false);
                            isValid(true);
                        }
                    }
                } else {
                    if (isPassValid(user_new_pass)) {
                        binding.newPasswordTextInput.setErrorEnabled(false);
                        if (!TextUtils.isEmpty(user_conf_pass)) {
                            if (user_new_pass.equals(user_conf_pass)) {
                                binding.confPasswordTextInput.setErrorEnabled(false);
                                isValid(true);
                            }
                        }
                    }
                }
            }
        });

        binding.confPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.confPasswordTextInput.setError(null);
                binding.confPasswordTextInput.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                getValues();
                String conf_password = editable.toString().trim();
                if (TextUtils.isEmpty(conf_password)) {
                    isValid(false);
                } else if (conf_password.trim().length() < 8) {
                    isValid(false);
                } else if (conf_password.trim().length() >= 8) {
                    binding.confPasswordTextInput.setErrorEnabled(false);
                    // Compares the untrimmed fields read by getValues, so "abcd123!" and "abcd123!
                    // " do not match.
                    if (user_new_pass.equals(user_conf_pass)) {
                        binding.confPasswordTextInput.setErrorEnabled(false);
                        isValid(true);
                    }
                }
            }
        });

        binding.appBarLayout.actionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are read again before validating, because the cached strings may
                // predate the last edit.
                getValues();
                if (isFormValid())
                    changePassword();
            }
        });
    }

    private void changePassword() {
        // The progress dialog shown here is closed in both callbacks, or in onDestroyView if the
        // view goes first.
        Helper.dismissKeyboard(getActivity());
        Helper.showProgressDialog(getActivity());

        // The stored region goes into the request with the user id, both passwords, the OTP and
        // the fixed type and device values.
        String region = PreferenceHandler.getRegion(getActivity());

        UserDataRequest UserDataRequest = new UserDataRequest();
        UserDataRequest.setUserSigninId(userId);
        UserDataRequest.setPassword(user_new_pass);
        UserDataRequest.setConfirmPassword(user_conf_pass);
        UserDataRequest.setOtp(otp);
        UserDataRequest.setType("password");
        UserDataRequest.setRegion(region);
        UserDataRequest.setDeviceType("android");

        UserRequest userRequest = new UserRequest();
        userRequest.setAuthToken("YOUR_AUTH_TOKEN");
        userRequest.setUser(UserDataRequest);

        // The call runs on a new background thread and its result is delivered on the main thread,
        // where the views can be touched.
        resetSubscription = mApiService.resetPassword(userRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            Helper.dismissProgressDialog();
                            // The code is compared as the string "200"; any other code only closes
                            // the dialog and leaves the screen as it is.
                            if (response.getData().getCode().equals("200")) {
                                Helper.showToast(getActivity(), response.getData().getMessage(), R.drawable.ic_cross);
                                LoginFragment loginFragment = new LoginFragment();
                                Helper.addFragment(getActivity(), loginFragment, loginFragment.TAG);
                            }
                        },

                        e -> {
                            e.printStackTrace();
                            Helper.dismissProgressDialog();
                            // Constants.getErrorMessage turns the throwable into a DataError; a
                            // toast appears only for app codes 1015 or 1012 together with HTTP
                            // 422, and other errors are only printed.
                            DataError error = Constants.getErrorMessage(e);
                            String message = error.getError().getMessage();
                            int errorcode = error.getError().getCode();
                            if (errorcode == 1015 && ((HttpException) e).code() == 422) {
                                Helper.showErrorToast(getActivity(), message, R.drawable.error_icon_red);
                            } else if (errorcode == 1012 && ((HttpException) e).code() == 422) {
                                Helper.showErrorToast(getActivity(), message, R.drawable.error_icon_red);
                            }
                        }
                );
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops the callbacks from running, so the dialog is closed here instead.
        if (resetSubscription != null && !resetSubscription.isUnsubscribed()) {
            resetSubscription.unsubscribe();
            Helper.dismissProgressDialog();
        }
        super.onDestroyView();
    }

    /**
     * True gives the button its active background, enables it and hides the keyboard; false gives
     * it the inactive background and disables it.
     */
    private void isValid(boolean value) {
        if (value) {
            binding.appBarLayout.actionBtn.setBackground(getContext().getDrawable(R.drawable.round_button_active));
            binding.appBarLayout.actionBtn.setEnabled(true);
            Helper.dismissKeyboard(getActivity());
        } else {
            binding.appBarLayout.actionBtn.setBackground(getContext().getDrawable(R.drawable.round_button_inactive));
            binding.appBarLayout.actionBtn.setEnabled(false);
        }
    }

    /**
     * Copies both fields into the shared strings that every check reads.
     */
    private void getValues() {
        user_new_pass = binding.newPassword.getText().toString();
        user_conf_pass = binding.confPassword.getText().toString();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which sets that field's error and
     * moves focus to it. Example: new "abcd123!" with confirmation "abcd123" passes every
     * new-password check, then fails on the confirmation's length with password_short.
     */
    private boolean isFormValid() {
        if (TextUtils.isEmpty(user_new_pass)) {
            binding.newPasswordTextInput.setError(getString(R.string.is_field_empty));
            binding.newPasswordTextInput.getEditText().requestFocus();
            return false;
        } else {
            binding.newPasswordTextInput.setErrorEnabled(false);
            if (user_new_pass.trim().length() < 8) {
                binding.newPasswordTextInput.setError(getString(R.string.password_short));
                binding.newPasswordTextInput.getEditText().requestFocus();
                return false;
            } else {
                binding.newPasswordTextInput.setErrorEnabled(false);
                if (!isPassValid(user_new_pass)) {
                    binding.newPasswordTextInput.setError("Please include atleast one alphabet, number and mentioned special character " +
                            "(!@#$%^&*()_+-=)");
                    binding.newPasswordTextInput.getEditText().requestFocus();
                    return false;
                } else {
                    binding.newPasswordTextInput.setErrorEnabled(false);
                    if (TextUtils.isEmpty(user_conf_pass)) {
                        binding.confPasswordTextInput.setError(getString(R.string.is_field_empty));
                        binding.confPasswordTextInput.getEditText().requestFocus();
                        return false;
                    } else {
                        binding.confPasswordTextInput.setErrorEnabled(false);
                        if (user_conf_pass.trim().length() < 8) {
                            binding.confPasswordTextInput.setError(getString(R.string.password_short));
                            binding.confPasswordTextInput.getEditText().requestFocus();
                            return false;
                        } else {
                            binding.confPasswordTextInput.setErrorEnabled(false);
                            if (!user_new_pass.equals(user_conf_pass)) {
                                binding.confPasswordTextInput.setError(getString(R.string.password_not_match));
                                binding.confPasswordTextInput.getEditText().requestFocus();
                                return false;
                            } else {
                                binding.confPasswordTextInput.setErrorEnabled(false);
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * matches() needs the whole string to fit the pattern, which is compiled again on each call.
     * Example: "abcd1234" fails for lack of a listed special character, "abcd123!" passes, and
     * "abcd 12!" fails because a space is not in the allowed set.
     */
    public static boolean isPassValid(final String password) {

        Pattern pattern;
        Matcher matcher;

        // At least one letter, one digit and one of the listed special characters, minimum 8 characters
        final String password_PATTERN = "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[!@#\\$%\\^\\&*\\)\\(+=_-])[A-Za-z\\d!@#\\$%\\^\\&*\\)\\(+=_-]{8,}$";

        pattern = Pattern.compile(password_PATTERN);
        matcher = pattern.matcher(password);
        return matcher.matches();

    }
}

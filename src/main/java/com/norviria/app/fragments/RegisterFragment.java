/*
 * Runs the registration screen. It resolves the calling code shown before the mobile number and
 * wires focus and text listeners that keep per-field validity flags, with isValid turning those
 * flags into the submit button's enabled state. On submit, getValues copies the text fields into
 * the user_* strings, isFormValid re-checks them with inline errors, and fireSignUpApi posts a
 * UserDataRequest on a background thread and handles the reply on the main thread. A reply without
 * an error opens the OTP screen with the prefixed number, while server errors and HTTP 422
 * failures show toasts. Back, terms, privacy and login taps all go through onViewClicked.
 */
package com.norviria.app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.norviria.app.Analytics.AnalyticsProvider;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.KeyboardUtils;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.databinding.RegesterScreenBinding;
import com.norviria.app.model.ApiResponse;
import com.norviria.app.model.DataError;
import com.norviria.app.model.UserDataRequest;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RegisterFragment extends Fragment {
    /**
     * Also sent to the OTP screen under the key from.
     */
    public static final String TAG = "RegisterFragment";

    private RegesterScreenBinding binding;
    AnalyticsProvider analyticsProvider;

    /**
     * Copies of the form fields, refreshed by getValues before each check. user_number already
     * starts with callingCode, so it is empty only when both the code and the typed digits are
     * empty.
     */
    private String user_number;
    private String user_name;
    private String user_mail;
    private String user_pass;
    private String user_conf_pass;
    /**
     * Resolved once in onCreateView. Every length check subtracts its length from user_number, so
     * it must not change after the listeners are attached.
     */
    private String callingCode;

    /**
     * Written by the listeners and read by isValid. isEmailValid starts true because an empty
     * e-mail is accepted; the rest start false, so the button stays disabled until a valid number
     * is entered and the checkbox is ticked.
     */
    private boolean isNumberValid = false;
    private boolean isEmailValid = true;
    private boolean isPassValid = false;
    private boolean isConfPassValid = false;
    private boolean isCheck = false;

    /**
     * Built in onCreateView from a RestClient on the current context; only fireSignUpApi uses it.
     */
    private ApiService mApiService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the root returned at the end is attached by the framework.
        binding = RegesterScreenBinding.inflate(inflater, container, false);
        mApiService = (new RestClient(getContext())).getApiService();
        analyticsProvider = new AnalyticsProvider(getActivity());
        binding.appBarLayout.title.setText("Register");
        binding.appBarLayout.subTitle.setVisibility(View.GONE);
        // The app-bar action button is hidden and disabled; submission goes through actionBtn2
        // instead.
        binding.appBarLayout.actionBtn.setVisibility(View.GONE);
        binding.appBarLayout.actionBtn.setText("Continue");
        binding.appBarLayout.actionBtn.setEnabled(false);
        // A non-empty constant wins; otherwise the code saved in preferences is used. A leading 00
        // is rewritten to a plus sign, e.g. 0091 becomes +91, to match what is shown in
        // countryCode.
        callingCode = Constants.CALLING_CODE;
        if (Constants.CALLING_CODE.equals("")) {
            callingCode = PreferenceHandler.getCallingCode(getActivity());
        }
        if (callingCode.startsWith("00")) {
            callingCode = callingCode.replace("00", "+");
        }
        // Runs before any listener exists, so the submit button starts in its inactive style from
        // the initial flags.
        isValid();

        setUpDynamicValidationForViews();

        // When the soft keyboard appears the activity is put back into full-screen mode; when it
        // is reported hidden but still measured as visible, it is dismissed explicitly.
        KeyboardUtils.addKeyboardToggleListener(getActivity(), new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (isVisible) {
                    Helper.fullScreenView(getActivity());
                } else {
                    if (Helper.isKeyboardVisible(getActivity())) {
                        Helper.dismissKeyboard(getActivity());
                    }
                }
            }
        });

        // Each of these three listeners clears its layout's hint while focused and restores it
        // from a string resource on focus loss, so the hint does not sit above typed text.
        binding.userNameTextInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    binding.userNameTextInput.setHint("");
                } else {
                    binding.userNameTextInput.setHint(getString(R.string.full_name_hint));
                }
            }
        });

        binding.emailIdTextInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    binding.emailIdTextInput.setHint("");
                } else {
                    binding.emailIdTextInput.setHint(getString(R.string.email_id_hint));
                }
            }
        });

        binding.mobileNumberTextInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    binding.mobileNumberTextInput.setHint("");
                } else {
                    binding.mobileNumberTextInput.setHint(getString(R.string.mobile_number_hint));
                }
            }
        });


        // The binding stays in the field so the listeners and callbacks below can reach the views
        // later.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs the screen view every time the view is created, including after returning from
        // another fragment.
        fireScreenView();
        setUpDynamicValidationForViews();

        // Calls the sign up API once the form is valid
        binding.actionBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refreshes the snapshots first, because isFormValid reads the user_* strings
                // rather than the views.
                getValues();
                if (isFormValid()) {
                    String region = PreferenceHandler.getRegion(getActivity());
                    // The prefixed number goes into the email-id slot and the typed e-mail into
                    // userEmailId, with the fixed type msisdn and the stored region.
                    UserDataRequest request = new UserDataRequest();
                    request.setEmail_id(user_number);
                    request.setUserEmailId(user_mail);
                    request.setFirstname(user_name);
                    request.setRegion(region);
                    request.setType("msisdn");
                    // The progress dialog shown here is dismissed at the start of both sign-up
                    // callbacks.
                    Helper.dismissKeyboard(getActivity());
                    Helper.showProgressDialog(getActivity());
                    fireSignUpApi(request);
                }
            }
        });

        // All four taps share onViewClicked, which dispatches on the view id.
        binding.appBarLayout.back.setOnClickListener(this::onViewClicked);
        binding.termsOfUse.setOnClickListener(this::onViewClicked);
        binding.privacyPolicies.setOnClickListener(this::onViewClicked);
        binding.login.setOnClickListener(this::onViewClicked);

    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Subscribes on a new thread and observes on the main thread, so both callbacks may touch
     * views and toasts directly. The caller must show the progress dialog first.
     */
    private void fireSignUpApi(UserDataRequest userRequest) {
        mApiService.signUp(userRequest).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ApiResponse>() {
            @Override
            public void call(ApiResponse apiResponse) {
                Helper.dismissProgressDialog();
                // A data message only triggers a success toast and has no effect on navigation.
                // The text depends on the stored country code: IN names the mobile number, any
                // other value names the e-mail id.
                if (apiResponse.getData() != null) {
                    if (apiResponse.getData() != null && apiResponse.getData().getMessage() != null) {
                        if (PreferenceHandler.getCallingCode2(getActivity()).equalsIgnoreCase("IN")) {
                            Helper.showSuccessToast(getActivity(), "OTP has been sent to the entered mobile number!");
                        } else {
                            Helper.showSuccessToast(getActivity(), "OTP has been sent to the entered email id!");
                        }
                    }
                }
                // An error object ends the handler here, with a toast only when it carries a
                // message.
                if (apiResponse.getError() != null) {
                    if (apiResponse.getError() != null && apiResponse.getError().getMessage() != null) {
                        Helper.showToast(getActivity(), apiResponse.getError().getMessage(), R.drawable.ic_cross);
                    }
                    return;
                }
                // The OTP screen opens when the call emits a response that carries no error.
                // Error responses and the throwable path stay on this screen.
                OtpScreen otpScreen = new OtpScreen();
                Bundle bundle = new Bundle();
                // The OTP screen receives the same code-prefixed number as user_id and email_id, plus this
                // fragment's tag as its origin.
                bundle.putString("user_id", user_number);
                bundle.putString("email_id", user_number);
                bundle.putString("from", TAG);
                otpScreen.setArguments(bundle);
                Helper.addFragment(getActivity(), otpScreen, OtpScreen.TAG);
            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The stack trace and localized message are logged before any parsing so they
                // survive even if parsing fails.
                throwable.printStackTrace();
                Helper.dismissProgressDialog();
                try {
                    Log.e("signupsuccessfull", "error:" + throwable.getLocalizedMessage());
                    // The throwable is turned into a DataError whose error holds the server's
                    // message and numeric code.
                    DataError serverError = Constants.getErrorMessage(throwable);
                    String erromess = serverError.getError().getMessage();
                    Log.e("signupsuccessfull", "erromessage:" + erromess);
                    int errorCode = serverError.getError().getCode();
                    // Codes 1043, 1014, 1012 and any other code with HTTP 422 all show the server
                    // message as an error toast; other HTTP statuses show nothing. The cast
                    // assumes an HttpException, so any other throwable, or a DataError without an
                    // error object, throws inside the try and ends in the catch with a generic
                    // toast.
                    if (errorCode == 1043 && ((HttpException) throwable).code() == 422) {
                        Helper.showErrorToast(getActivity(), erromess, R.drawable.error_icon_red);
                    } else if (errorCode == 1014 && ((HttpException) throwable).code() == 422) {
                        Helper.showErrorToast(getActivity(), erromess, R.drawable.error_icon_red);
                    } else if (errorCode == 1012 && ((HttpException) throwable).code() == 422) {
                        Helper.showErrorToast(getActivity(), erromess, R.drawable.error_icon_red);
                    } else if (((HttpException) throwable).code() == 422) {
                        if (erromess != null) {
                            Helper.showErrorToast(getActivity(), erromess, R.drawable.error_icon_red);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Helper.showErrorToast(getActivity(), "somethingwentwrong", R.drawable.error_icon_red);
                    Log.e("signupsuccessfull", "erromessage:" + e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Reads the five text fields into the snapshots. user_number is callingCode plus the typed
     * digits: +91 and 9876543210 give +919876543210.
     */
    private void getValues() {
        user_number = callingCode + binding.mobileNumber.getText().toString();
        user_name = binding.userName.getText().toString();
        user_mail = binding.emailId.getText().toString();
        user_pass = binding.password.getText().toString();
        user_conf_pass = binding.confPassword.getText().toString();

    }

    /**
     * Re-checks the snapshots in order: number, e-mail, checkbox. The first failure sets an inline
     * error or toast, focuses the field where there is one and returns false. Passwords are not
     * checked here.
     */
    private boolean isFormValid() {
        // Because of the prefix, this fires only when the calling code and the typed number are
        // both empty.
        if (TextUtils.isEmpty(user_number)) {
            binding.mobileNumberTextInput.setError(getString(R.string.is_field_empty));
            binding.mobileNumberTextInput.getEditText().requestFocus();
            return false;
        } else {
            binding.mobileNumberTextInput.setErrorEnabled(false);
        }

        // Ten digits after the calling code, whatever the code's length (e.g. "+91" plus 10 digits).
        if (user_number.length() - callingCode.length() != 10) {
            binding.mobileNumberTextInput.setError(getString(R.string.number_valid));
            binding.mobileNumberTextInput.getEditText().requestFocus();
            return false;
        } else {
            binding.mobileNumberTextInput.setErrorEnabled(false);
        }

        // An empty e-mail passes and clears any error, so the e-mail is optional.
        if (TextUtils.isEmpty(user_mail) && user_mail.trim().length() == 0) {
            binding.emailIdTextInput.setErrorEnabled(false);
        } else {
            if (!Constants.isEmailValied(user_mail)) {
                binding.emailIdTextInput.setError(getString(R.string.invalid_email_reg));
                binding.emailIdTextInput.getEditText().requestFocus();
                return false;
            } else {
                binding.emailIdTextInput.setErrorEnabled(false);
            }
        }

        // The checkbox is read directly here, not through the isCheck flag.
        if (!binding.checkBox.isChecked()) {
            Helper.showErrorToast(getActivity(),"Please agree the Terms of Use and Privacy Policy", R.drawable.error_icon_red);
            return false;
        }

        return true;
    }

    /* setUpDynamicValidationForViews: attaches focus and text listeners that validate the
    mobile number, e-mail, password and confirm password fields while the user edits them */
    private void setUpDynamicValidationForViews() {
        // On focus gain, a post delayed by 200 ms puts the cursor at the end of an empty field. On
        // focus loss, a field holding only the calling code is cleared, then the number is
        // validated with inline errors.
        binding.mobileNumber.setOnFocusChangeListener((v, hasFocus) -> {
            getValues();
            if (hasFocus) {
                new Handler().postDelayed(() -> {
                    if (TextUtils.isEmpty(binding.mobileNumber.getText())) {
                        Selection.setSelection(binding.mobileNumber.getText(), binding.mobileNumber.getText().length());
                    }
                }, 200);
            } else {
                if (binding.mobileNumber.getText().toString().equalsIgnoreCase(callingCode)) {
                    binding.mobileNumber.setText("");
                }
            }
            if (!hasFocus) {
                if (TextUtils.isEmpty(user_number)) {
                    binding.mobileNumberTextInput.setError(getString(R.string.is_field_empty));
                    isNumberValid = false;
                    isValid();
                } else if (user_number.trim().length() - callingCode.length() != 10) {
                    binding.mobileNumberTextInput.setError(getString(R.string.number_valid));
                    isNumberValid = false;
                    isValid();
                } else {
                    isNumberValid = true;
                    binding.mobileNumberTextInput.setErrorEnabled(false);
                    isValid();
                }
            }
        });
        // The code lives in its own view, so the number field holds only the digits.
        binding.countryCode.setText(callingCode);
        binding.mobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit clears the inline error at once. afterTextChanged then recomputes the
                // flag without setting a new error, so number errors appear only on focus loss.
                binding.mobileNumberTextInput.setError(null);
                binding.mobileNumberTextInput.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                getValues();
                if (!editable.toString().startsWith(callingCode) && editable.toString().startsWith(callingCode)) {
                    if (binding.mobileNumber.hasFocus()) {
                        Selection.setSelection(binding.mobileNumber.getText(), binding.mobileNumber.getText().length());
                        return;
                    }
                } else if (!editable.toString().startsWith(callingCode) && binding.mobileNumber.hasFocus()) {
                    Selection.setSelection(binding.mobileNumber.getText(), binding.mobileNumber.getText().length());
                }
                Log.e("signupsuccessfull", "usernumber:" + user_number);
                if (TextUtils.isEmpty(user_number)) {
                    isNumberValid = false;
                    isValid();
                } else if (user_number.trim().length() - callingCode.length() != 10) {
                    isNumberValid = false;
                    isValid();
                } else {
                    isNumberValid = true;
                    binding.mobileNumberTextInput.setErrorEnabled(false);
                    isValid();
                }
            }
        });

        // The e-mail is validated only on focus loss. Empty counts as valid, otherwise
        // Constants.isEmailValied decides and an invalid address gets an inline error.
        binding.emailId.setOnFocusChangeListener((v, hasFocus) -> {
            getValues();
            if (hasFocus) {
                return;
            }

            if (TextUtils.isEmpty(user_mail) && user_mail.trim().length() == 0) {
                binding.emailIdTextInput.setErrorEnabled(false);
                isEmailValid = true;
                isValid();
            } else {
                if (!Constants.isEmailValied(user_mail)) {
                    binding.emailIdTextInput.setError(getString(R.string.invalid_email_reg));
                    isEmailValid = false;
                    isValid();
                } else {
                    binding.emailIdTextInput.setErrorEnabled(false);
                    isEmailValid = true;
                    isValid();
                }
            }
        });
        binding.emailId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.emailIdTextInput.setError(null);
                binding.emailIdTextInput.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                getValues();
                // Typing only updates the flag; the invalid-address text is set only by the focus
                // listener above.
                if (TextUtils.isEmpty(user_mail) && user_mail.trim().length() == 0) {
                    binding.emailIdTextInput.setErrorEnabled(false);
                    isEmailValid = true;
                    isValid();
                } else {
                    if (!Constants.isEmailValied(user_mail)) {
                        isEmailValid = false;
                        isValid();
                    } else {
                        binding.emailIdTextInput.setErrorEnabled(false);
                        isEmailValid = true;
                        isValid();
                    }
                }
            }
        });

        // On focus loss the password is checked for being empty, then shorter than 8 after
        // trimming, then against the pattern. A valid password that equals a non-empty
        // confirmation also marks the confirmation valid and clears its error.
        binding.password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                getValues();
                if (hasFocus) {
                    return;
                }

                if (TextUtils.isEmpty(user_pass)) {
                    binding.passwordTextInput.setError(getString(R.string.is_field_empty));
                    isPassValid = false;
                    isValid();
                } else if (user_pass.trim().length() < 8) {
                    binding.passwordTextInput.setError(getString(R.string.password_short));
                    isPassValid = false;
                    isValid();
                } else if (!isPassValid(user_pass)) {
                    binding.passwordTextInput.setError("Please include atleast one alphabet, number and mentioned special character (!@#$%^&*()_+-=)");
                    isPassValid = false;
                    isValid();
                } else {
                    isPassValid = true;
                    binding.passwordTextInput.setErrorEnabled(false);
                    if (!TextUtils.isEmpty(user_conf_pass)) {
                        if (user_pass.equals(user_conf_pass)) {
                            isConfPassValid = true;
                            isPassValid = true;
                            binding.confPasswordTextInput.setErrorEnabled(false);
                            isValid();
                        }
                    }
                }
            }
        });
        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.passwordTextInput.setError(null);
                binding.passwordTextInput.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The first block sets the flag from whether the two passwords match. A match also
                // marks the confirmation valid and clears its error. The rule checks below then
                // overwrite the flag, so its final value reflects only the password rules.
                getValues();
                if (!TextUtils.isEmpty(user_conf_pass) && user_pass.equals(user_conf_pass)) {
                    isConfPassValid = true;
                    isPassValid = true;
                    binding.confPasswordTextInput.setErrorEnabled(false);
                    isValid();
                } else {
                    isPassValid = false;
                    isValid();
                }
                if (TextUtils.isEmpty(user_pass)) {
                    isPassValid = false;
                    isValid();
                } else if (user_pass.trim().length() < 8) {
                    isPassValid = false;
                    isValid();
                } else if (!isPassValid(user_pass)) {
                    isPassValid = false;
                    isValid();
                } else {
                    isPassValid = true;
                    binding.passwordTextInput.setErrorEnabled(false);
                }
            }
        });

        // The confirmation is checked for being empty, then shorter than 8 characters, then
        // different from the password snapshot, with one inline error per case.
        binding.confPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                getValues();
                if (hasFocus) {
                    return;
                }

                if (TextUtils.isEmpty(user_conf_pass)) {
                    binding.confPasswordTextInput.setError(getString(R.string.is_field_empty));
                    isConfPassValid = false;
                    isValid();
                } else if (user_conf_pass.trim().length() < 8) {
                    binding.confPasswordTextInput.setError(getString(R.string.password_short));
                    isConfPassValid = false;
                    isValid();
                } else if (!user_pass.equals(user_conf_pass)) {
                    binding.confPasswordTextInput.setError(getString(R.string.password_not_match));
                    isConfPassValid = false;
                    isValid();
                } else {
                    isConfPassValid = true;
                    binding.confPasswordTextInput.setErrorEnabled(false);
                    isValid();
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
                // Compares against the user_pass snapshot, which getValues has just refreshed, so
                // edits to either field are seen.
                getValues();
                if (TextUtils.isEmpty(user_conf_pass)) {
                    isConfPassValid = false;
                    isValid();
                } else if (user_conf_pass.trim().length() < 8) {
                    isConfPassValid = false;
                    isValid();
                } else if (!user_pass.equals(user_conf_pass)) {
                    isConfPassValid = false;
                    isValid();
                } else {
                    isConfPassValid = true;
                    binding.confPasswordTextInput.setErrorEnabled(false);
                    isValid();

                }
            }
        });

        // Mirrors the checkbox into isCheck so that isValid can enable the button as soon as it is
        // ticked.
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isCheck = true;
                    isValid();

                } else {
                    isCheck = false;
                    isValid();
                }
            }
        });

    }

    /**
     * The lookaheads require at least one letter, one digit and one symbol from the listed set.
     * The body allows only letters, digits and those symbols, eight or more of them. For example,
     * abc12345! matches, abc12345 fails for lack of a symbol, and abc 1234! fails on the space.
     */
    public static boolean isPassValid(final String password) {
        Pattern pattern;
        Matcher matcher;
        String PASSWORD_PATTERN = "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[!@#\\$%\\^\\&*\\)\\(+=_-])[A-Za-z\\d!@#\\$%\\^\\&*\\)\\(+=_-]{8,}$";
        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);
        return matcher.matches();
    }

    /**
     * Only the number, e-mail and checkbox flags gate the submit button. The password flags are
     * tracked but never read here. The keyboard is dismissed only when the button changes from
     * disabled to enabled, so typing while the form stays valid keeps the keyboard open.
     */
    private void isValid() {
        if (isNumberValid && isEmailValid && isCheck
        ) {
            boolean wasEnabled = binding.actionBtn2.isEnabled();
            // Uses getContext() directly, so this must run only while the fragment is attached.
            binding.actionBtn2.setBackground(getContext().getDrawable(R.drawable.loginbtn_bg));
            binding.actionBtn2.setEnabled(true);
            if (!wasEnabled) {
                Helper.dismissKeyboard(getActivity());
            }
        } else {
            binding.actionBtn2.setBackground(getContext().getDrawable(R.drawable.round_button_inactive));
            binding.actionBtn2.setEnabled(false);
        }
    }

    /**
     * Dispatches on the clicked view's id. An id outside the four listed ones does nothing.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            // Back is forwarded to the activity only while the fragment is attached.
            if (getActivity() != null)
                getActivity().onBackPressed();

        } else if (id == R.id.terms_of_use) {
            // Terms and privacy open the same fragment type and differ only in the typ argument
            // value.
            TermsOfUserFragment fragment = new TermsOfUserFragment();
            Bundle bundle = new Bundle();
            bundle.putString("typ", "termsOfUse");
            fragment.setArguments(bundle);
            Helper.addFragmentForDetailsScreen(getActivity(), fragment, TermsOfUserFragment.TAG);

        } else if (id == R.id.privacy_policies) {
            TermsOfUserFragment fragment2 = new TermsOfUserFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("typ", "privacyPolicy");
            fragment2.setArguments(bundle2);
            Helper.addFragmentForDetailsScreen(getActivity(), fragment2, TermsOfUserFragment.TAG);

        } else if (id == R.id.login) {
            // The keyboard is dismissed before the login fragment is added on top of this one.
            Helper.dismissKeyboard(getActivity());
            LoginFragment loginFragment = new LoginFragment();
            Helper.addFragment(getActivity(), loginFragment, LoginFragment.TAG);
        }
    }


    /**
     * Sends the screen name Registration.
     */
    public void fireScreenView() {
        // Uses a separate provider from the field, built from the context rather than the
        // activity.
        AnalyticsProvider analyticsProvider = new AnalyticsProvider(getContext());
        analyticsProvider.fireScreenView("Registration");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

}

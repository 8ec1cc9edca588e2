/*
 * Implements a fragment that verifies a four-digit one-time code sent either to a phone number or
 * to an email address, choosing the path by whether PreferenceHandler.getCallingCode2 equals "IN"
 * (case ignored). Four input boxes feed getValues, which rebuilds otpStr; once the combined text
 * reaches four characters a text watcher calls isValid(true), which builds the request in
 * updateUserRequestBody and hands it to verifyOtp. A successful verification stores session and
 * user ids through PreferenceHandler, finishes the host activity (sometimes with result 101) and
 * starts follow-up requests for account details, plans and playlists, plus login analytics. A
 * 120-second CountDownTimer keeps the resend control locked; resending goes through resendOtp,
 * which clears the boxes and restarts the timer on success. The phone-or-email test is repeated in
 * several methods, and each branch reads its own argument ("user_id" or "email_id"), so both must
 * come out the same way for one screen.
 */
package com.norviria.app.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.appevents.AppEventsLogger;
import com.google.gson.JsonObject;
import com.norviria.app.Analytics.Analytics;
import com.norviria.app.Analytics.AnalyticsProvider;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.KeyboardUtils;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.databinding.OtpVerificationLayoutBinding;
import com.norviria.app.model.CampaginThings;
import com.norviria.app.model.CampaignData;
import com.norviria.app.model.CurrentActivePlan;
import com.norviria.app.model.DataError;
import com.norviria.app.model.DeviceData;
import com.norviria.app.model.ListResonse;
import com.norviria.app.model.Login;
import com.norviria.app.model.NewEvents;
import com.norviria.app.model.PlayListDataResponse;
import com.norviria.app.model.PlayListResponse;
import com.norviria.app.model.Profile;
import com.norviria.app.model.ProfileData;
import com.norviria.app.model.SignInRequest;
import com.norviria.app.model.UpdateProfileRequest;
import com.norviria.app.model.User;
import com.norviria.app.model.UserDataRequest;
import com.norviria.app.model.UserPlansModel;
import com.norviria.app.model.UserRequest;
import com.norviria.app.model.VerifyOtp;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;

import java.text.DecimalFormat;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OtpScreen extends Fragment {

    public static String TAG = "OtpScreen";

    private OtpVerificationLayoutBinding binding;
    String mOtpEnterd;

    private ApiService mApiService;
    private String otp;
    private NewEvents appEvents;
    private Analytics mAnalyticsEvent;
    /**
     * Starts as an empty string so the startsWith checks in verifyOtp and the resend handler run
     * without a null on the email path, where it is never reassigned; on the phone path it is
     * replaced by the "user_id" argument.
     */
    String userId = "";
    AnalyticsProvider analyticsProvider;
    private Dialog dialog;
    /**
     * The phone number with a leading "+91" removed; it stays null when "user_id" does not start
     * with that prefix.
     */
    String newUserId;
    private String strOtp1;
    private String strOtp2;
    private String strOtp3;
    private String strOtp4;
    /**
     * Holds only the most recently started timer; resendOtp's error path and onDestroy cancel
     * whichever timer is stored here.
     */
    CountDownTimer countDownTimer;
    /**
     * The four boxes joined in order, rebuilt by getValues before every check; its length is
     * compared with 4 to decide whether the code is complete.
     */
    private String otpStr;
    private static final int SMS_READ_REQUEST = 101;
    private static final int SMS_RECIEVE_REQUEST = 102;
    /**
     * Caller tag from the "from" argument; updateUserRequestBody compares it with
     * AccountDetailsFragment.TAG to pick the request type.
     */
    private String from;
    String emailId;
    /**
     * Passed on as the "typ" argument when getProfiles opens the subscription web view.
     */
    String type;

    public OtpScreen() {

    }

    /**
     * Receives the "otp" broadcast and stores the delivered message in mOtpEnterd.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // A broadcast whose "message" extra is missing or empty leaves the previously
                // stored value unchanged.
                if (!TextUtils.isEmpty(intent.getStringExtra("message"))) {
                    String mOtpreceived = intent.getStringExtra("message");
                    mOtpEnterd = mOtpreceived;
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = OtpVerificationLayoutBinding.inflate(inflater, container, false);
        // A fresh RestClient service is built for each view; every network call below goes through
        // this instance.
        mApiService = new RestClient(getContext()).getApiService();
        setOnClickListnersForViews(getActivity());
        analyticsProvider = new AnalyticsProvider(getActivity());
        mAnalyticsEvent = Analytics.getInstance(getContext());
        // Adds FLAG_KEEP_SCREEN_ON to the host activity's window, so the display stays on while
        // the user waits for the code.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // This test decides whether the screen works with a phone number ("user_id") or an email
        // address ("email_id"); the same test recurs in updateUserRequestBody, the resend handler,
        // verifyOtp and resendOtp.
        if (PreferenceHandler.getCallingCode2(getActivity()).equalsIgnoreCase("IN")) {
            binding.textOtp.setText(R.string.otp_screen_txt);
            if (getArguments() != null) {
                userId = getArguments().getString("user_id");
                otp = getArguments().getString("otp");
                from = getArguments().getString("from");
                // Only the "+91" prefix is removed; for example "+919876543210" gives newUserId
                // "9876543210". A number without that prefix leaves newUserId null.
                if (userId.startsWith("+91")) {
                    newUserId = userId.substring(3);
                }
                // With "9876543210" the pattern groups digits in fours from the right, giving
                // "98,7654,3210", and the replaceAll turns that into "98 7654 3210". With a null
                // newUserId the formatter returns null and the text view shows nothing.
                String formattedNumber = formatPhoneNumber(newUserId);
                if (formattedNumber != null) {
                    formattedNumber = formattedNumber.replaceAll(",", " ");
                }

                binding.numberTxt.setText(formattedNumber);

            }
        } else {
            // On the email path the address is displayed as passed in, with no formatting.
            binding.textOtp.setText(R.string.otp_screen_txt_for_email);
            if (getArguments() != null) {
                emailId = getArguments().getString("email_id");
                otp = getArguments().getString("otp");
                from = getArguments().getString("from");
                binding.numberTxt.setText(emailId);


            }


        }
        // These header settings are partly overwritten a few lines below; the later values are the
        // ones that stay in effect.
        binding.appBarLayout.actionBtn.setText("SUBMIT");
        binding.appBarLayout.centerTitle.setText("OTP Verification");
        binding.appBarLayout.centerTitle.setVisibility(View.VISIBLE);
        binding.appBarLayout.subTitle.setVisibility(View.GONE);
        binding.appBarLayout.title.setVisibility(View.GONE);
        binding.appBarLayout.actionBtn.setVisibility(View.GONE);
        binding.appBarLayout.actionBtn.setEnabled(false);

        // Starting the countdown here keeps the resend control hidden and unclickable for the
        // first 120 seconds after the screen opens.
        startTimer();


        // Overrides the earlier block: the action button ends up hidden, labelled "Sign In" and
        // enabled, until the text watchers change its enabled state.
        binding.appBarLayout.centerTitle.setText("OTP Verification");
        binding.appBarLayout.title.setVisibility(View.GONE);
        binding.appBarLayout.subTitle.setVisibility(View.GONE);
        binding.appBarLayout.actionBtn.setVisibility(View.GONE);
        binding.appBarLayout.actionBtn.setText("Sign In");
        binding.appBarLayout.actionBtn.setEnabled(true);

        binding.otp1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // getValues runs first so otpStr reflects all four boxes, including the edit that
                // triggered this callback.
                getValues();
                int textlength1 = s.length();
                // Exactly one character moves focus to the next box; any other length, such as the
                // box being cleared, disables the action button instead.
                if (textlength1 == 1) {
                    binding.otp2.requestFocus();
                    strOtp1 = s.toString().trim();
                    // Typing "4" into the first box while the other three already hold "1", "2"
                    // and "3" gives otpStr "4123", length 4, and triggers submission through
                    // isValid(true).
                    if (otpStr.length() == 4) {
                        isValid(true);
                    } else {
                        isValid(false);

                    }

                } else {
                    isValid(false);

                }

            }
        });

        binding.otp2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When this box is emptied, for example by backspace, focus moves back to the
                // previous box; the third and fourth boxes do the same below.
                if (binding.otp2.length() == 0) {
                    binding.otp1.requestFocus();

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                getValues();
                int textlength2 = s.length();
                if (textlength2 == 1) {
                    binding.otp3.requestFocus();
                    strOtp2 = s.toString().trim();
                    if (otpStr.length() == 4) {
                        isValid(true);
                    } else {
                        isValid(false);

                    }

                } else {
                    isValid(false);

                }

            }
        });
        binding.otp3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.otp3.length() == 0) {
                    binding.otp2.requestFocus();

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                getValues();
                int textlength3 = s.length();
                if (textlength3 == 1) {
                    binding.otp4.requestFocus();
                    strOtp3 = s.toString().trim();
                    if (otpStr.length() == 4) {
                        isValid(true);
                    } else {
                        isValid(false);

                    }

                } else {
                    isValid(false);

                }

            }
        });

        binding.otp4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.otp4.length() == 0) {
                    binding.otp3.requestFocus();

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                getValues();
                int textlength42 = s.length();
                // The last box has no next box, so a filled character here only updates strOtp4
                // and runs the completeness check.
                if (textlength42 == 1) {

                    strOtp4 = s.toString().trim();
                    if (otpStr.length() == 4) {
                        isValid(true);
                    } else {
                        isValid(false);

                    }

                } else {
                    isValid(false);

                }
            }
        });

        // When the keyboard appears the activity is switched to full-screen layout; when the
        // listener reports it hidden, Helper is asked again and the keyboard is dismissed if it
        // still shows.
        KeyboardUtils.addKeyboardToggleListener(getActivity(), isVisible -> {
            if (isVisible) {
                Helper.fullScreenView(getActivity());
            } else {
                if (Helper.isKeyboardVisible(getActivity())) {
                    Helper.dismissKeyboard(getActivity());
                }
            }
        });

        // Registers the receiver for local broadcasts with action "otp"; onPause removes it again.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("otp"));


        return binding.getRoot();
    }

    /**
     * Both branches set the same background drawable; only the enabled flag differs. Enabling also
     * submits the code at once through updateUserRequestBody and hides the keyboard, so a complete
     * code is sent without tapping the button.
     */
    private void isValid(boolean valid) {
        if (valid) {
            // getContext returns null once the fragment is detached, so the drawable is only set
            // while a context exists.
            if (getContext() != null)
                binding.appBarLayout.actionBtn.setBackground(getContext().getDrawable(R.drawable.loginbtn_bg));
            binding.appBarLayout.actionBtn.setEnabled(true);
            updateUserRequestBody();
            Helper.dismissKeyboard(getActivity());
        } else {
            if (getContext() != null)
                binding.appBarLayout.actionBtn.setBackground(getContext().getDrawable(R.drawable.loginbtn_bg));
            binding.appBarLayout.actionBtn.setEnabled(false);

        }

    }

    /**
     * DecimalFormat uses the interval after the last grouping mark, so this pattern groups by four
     * digits; the separator comes from the default locale. Input that Long.parseLong rejects
     * (null, non-digits, a leading "+", or a value outside the long range) is returned unchanged
     * after the stack trace is printed.
     */
    public static String formatPhoneNumber(String number) {
        DecimalFormat df = new DecimalFormat("###,###,####");
        try {
            long parsedPhoneNumber = Long.parseLong(number);
            return df.format(parsedPhoneNumber);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return number;

    }

    /**
     * Reads all four boxes rather than only the edited one, so the joined value stays correct when
     * the user edits out of order.
     */
    private void getValues() {
        strOtp1 = binding.otp1.getText().toString();
        strOtp2 = binding.otp2.getText().toString();
        strOtp3 = binding.otp3.getText().toString();
        strOtp4 = binding.otp4.getText().toString();

        otpStr = strOtp1 + strOtp2 + strOtp3 + strOtp4;

    }

    /**
     * Each setText("") fires the text watchers with length 0, so isValid(false) disables the
     * action button; emptying the second to fourth boxes also moves focus backward, and the final
     * requestFocus leaves it on the first box.
     */
    private void clearEnterOtpValues() {
        binding.otp1.setText("");
        binding.otp2.setText("");
        binding.otp3.setText("");
        binding.otp4.setText("");
        binding.otp1.requestFocus();
    }


    private void setOnClickListnersForViews(Activity activity) {
        binding.appBarLayout.back.setOnClickListener(view -> {
            // If the fragment is no longer attached to an activity the tap is ignored.
            if (getActivity() == null || getActivity().getSupportFragmentManager() == null) {
                return;
            }
            getActivity().onBackPressed();
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onCreateView; after this no "otp" broadcasts reach the
        // receiver.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Re-reads the boxes itself, so it gives the same result whether reached from isValid or
     * called directly.
     */
    public void updateUserRequestBody() {

        getValues();
        // An empty code shows the pin_empty toast and sends nothing; a code of one to three
        // characters, such as "12", shows the wrong_pin toast instead.
        if (TextUtils.isEmpty(otpStr)) {
            Helper.showWrongOTPToast(getActivity(), getString(R.string.pin_empty));
            return;
        }
        if (otpStr.length() < 4) {
            Helper.showWrongOTPToast(getActivity(), getString(R.string.wrong_pin));
            return;
        }

        if (PreferenceHandler.getCallingCode2(getActivity()).equalsIgnoreCase("IN")) {
            // Reads the raw "user_id" argument, so a "+91" prefix is still present here even
            // though newUserId had it removed.
            String userId = getArguments().getString("user_id");
            String region = PreferenceHandler.getRegion(getActivity());
            UserDataRequest data = new UserDataRequest();
            data.setMobileNumber(userId);
            data.setOtp(otpStr);
            // When the caller is AccountDetailsFragment the request is typed "update_msisdn" and
            // carries the stored sign-in id; any other caller yields a "register" request.
            if (from.equals(AccountDetailsFragment.TAG)) {
                String userSignInId = PreferenceHandler.getUserSignInId(getActivity());
                data.setType("update_msisdn");
                data.setUserSigninId(userSignInId);
            } else {
                data.setType("register");
            }
            data.setRegion(region);
            data.setDeviceType("android");
            UserRequest request = new UserRequest();
            request.setAuthToken("YOUR_AUTH_TOKEN");
            request.setUser(data);
            verifyOtp(request);

        } else {
            // Mirrors the phone branch with the email address in place of the mobile number; the
            // type choice and the other fields are identical.
            String emailId = getArguments().getString("email_id");
            String region = PreferenceHandler.getRegion(getActivity());
            UserDataRequest data = new UserDataRequest();
            data.setEmail_id(emailId);
            data.setOtp(otpStr);
            if (from.equals(AccountDetailsFragment.TAG)) {
                String userSignInId = PreferenceHandler.getUserSignInId(getActivity());
                data.setType("update_msisdn");
                data.setUserSigninId(userSignInId);
            } else {
                data.setType("register");
            }
            data.setRegion(region);
            data.setDeviceType("android");
            UserRequest request = new UserRequest();
            request.setAuthToken("YOUR_AUTH_TOKEN");
            request.setUser(data);
            verifyOtp(request);


        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        binding.appBarLayout.actionBtn.setOnClickListener(view1 -> {
        });


        // Builds a resend request for the current phone number or email address and passes it to
        // resendOtp, which clears the boxes and restarts the timer when the server accepts it.
        binding.resendLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (PreferenceHandler.getCallingCode2(getActivity()).equalsIgnoreCase("IN")) {
                    String region = PreferenceHandler.getRegion(getActivity());
                    String userSignInId = PreferenceHandler.getUserSignInId(getActivity());
                    String seesionId = PreferenceHandler.getSessionId(getActivity());
                    UserDataRequest data = new UserDataRequest();
                    data.setType("msisdn");

                    // The phone number goes into the email field with a leading "+" ensured;
                    // verifyOtp strips "+" from userId, so "919876543210" becomes "+919876543210"
                    // here again.
                    data.setEmail_id(userId.startsWith("+") ? userId : "+" + userId);
                    UserRequest request = new UserRequest();
                    request.setUser(data);
                    resendOtp(request);
                } else {
                    String region = PreferenceHandler.getRegion(getActivity());
                    UserDataRequest data = new UserDataRequest();
                    data.setEmail_id(emailId);
                    data.setType("msisdn");
                    UserRequest request = new UserRequest();
                    request.setUser(data);
                    // Only the email branch shows the progress dialog before calling; resendOtp's
                    // callbacks dismiss it on success and on failure.
                    Helper.showProgressDialog(getActivity());
                    resendOtp(request);
                }
            }
        });
    }


    /**
     * Removes every "+" from userId, for example "+919876543210" becomes "919876543210"; the field
     * itself changes, so later reads such as the resend handler see the stripped value.
     */
    private void verifyOtp(UserRequest request) {

        if (userId.startsWith("+")) {
            userId = userId.replace("+", "");
        }
        if (PreferenceHandler.getCallingCode2(getActivity()).equalsIgnoreCase("IN")) {
            // The verification call takes the joined code and the stripped phone number; the
            // request is subscribed on a new thread and its results are delivered on the main
            // thread.
            mApiService.verifyOtp(otpStr, userId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<VerifyOtp>() {
                        @Override
                        public void call(VerifyOtp response) {

                            Helper.dismissProgressDialog();
                            // A null response only dismisses the progress dialog; nothing is
                            // stored and the activity stays open.
                            if (response != null) {
                                // continueRegister runs before the follow-up requests, so the
                                // session id and logged-in flag it writes through
                                // PreferenceHandler are in place when getAccountDetails,
                                // getUserPlans and checkPlayList read them.
                                continueRegister(response);
                                Helper.showSuccessToast(getActivity(), "Signed in Successfully!");
                                PreferenceHandler.setIsFromLogIn(getActivity(), true);
                                Log.d(TAG, "call: " + response.getData().getUserId());
                                getAccountDetails();
                                getUserPlans();
                                checkPlayList();
                                // The same login event is reported twice: to the app's own
                                // Analytics instance and, with an extra app_version parameter, to
                                // the Facebook app events logger.
                                appEvents = new NewEvents(
                                        "login_success",
                                        "phone",
                                        response.getData().getUserId(),
                                        Helper.getDeviceType(),
                                        Constants.USER_SOURCE
                                );
                                mAnalyticsEvent.newAppEvents(appEvents);
                                AppEventsLogger logger = AppEventsLogger.newLogger(getContext());
                                Bundle mParameter = new Bundle();
                                mParameter.putString("event_name", "login_success");
                                mParameter.putString("method", "phone");
                                mParameter.putString("u_id", response.getData().getUserId());
                                mParameter.putString("platform", Helper.getDeviceType());
                                mParameter.putString("user_source", Constants.USER_SOURCE);
                                mParameter.putString("app_version", Constants.mVersionNumber);

                                logger.logEvent("login_success", mParameter);
                                Log.d("MobileLoginAppevent", appEvents.toString());
                                Helper.dismissProgressDialog();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                            throwable.printStackTrace();

                            Helper.dismissProgressDialog();
                            // Constants.getErrorMessage turns the failure into a DataError; the
                            // server's message is shown only for code 1017 or 1063 together with
                            // HTTP status 422, and any other failure just prints the stack trace
                            // and closes the dialog.
                            DataError error = Constants.getErrorMessage(throwable);
                            String msg = error.getError().getMessage();
                            int code = error.getError().getCode();
                            if (code == 1017 &&
                                    ((HttpException) throwable).code() == 422) {
                                Helper.showWrongOTPToast(getActivity(), msg);

                            } else if (code == 1063 && ((HttpException) throwable).code() == 422) {
                                Helper.showWrongOTPToast(getActivity(), msg);

                            }
                        }
                    });
        } else {
            // The email path verifies against the address instead of the phone number and stores
            // its results through continueRegisterWithEmailLogin; it does not call
            // getAccountDetails.
            mApiService.verifyOtp(otpStr, emailId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<VerifyOtp>() {
                        @Override
                        public void call(VerifyOtp response) {

                            Helper.dismissProgressDialog();
                            if (response != null) {
                                continueRegisterWithEmailLogin(response);
                                getUserPlans();
                                checkPlayList();
                                appEvents = new NewEvents(
                                        "login_success",
                                        "email",
                                        response.getData().getUserId(),
                                        Helper.getDeviceType(),
                                        Constants.USER_SOURCE
                                );
                                mAnalyticsEvent.newAppEvents(appEvents);
                                AppEventsLogger logger = AppEventsLogger.newLogger(getContext());
                                Bundle mParameter = new Bundle();
                                mParameter.putString("event_name", "login_success");
                                mParameter.putString("method", "email");
                                mParameter.putString("u_id", response.getData().getUserId());
                                mParameter.putString("platform", Helper.getDeviceType());
                                mParameter.putString("user_source", Constants.USER_SOURCE);
                                mParameter.putString("app_version", Constants.mVersionNumber);

                                logger.logEvent("login_success", mParameter);
                                Helper.dismissProgressDialog();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                            throwable.printStackTrace();

                            Helper.dismissProgressDialog();
                            DataError error = Constants.getErrorMessage(throwable);
                            String msg = error.getError().getMessage();
                            int code = error.getError().getCode();
                            if (code == 1017 &&
                                    ((HttpException) throwable).code() == 422) {
                                Helper.showWrongOTPToast(getActivity(), msg);

                            } else if (code == 1063) {
                                Helper.showWrongOTPToast(getActivity(), msg);

                            }
                        }
                    });
        }
    }

    /**
     * Copies each non-null field of the verification data into PreferenceHandler, then decides how
     * to close the host activity from the "from" argument.
     */
    private void continueRegister(VerifyOtp response) {
        Helper.showSuccessToast(getActivity(), "Signed in Successfully!");
        if (response.getData().getUserSigninId() != null) {
            PreferenceHandler.setUserSignInId(getContext(), response.getData().getUserSigninId());
        }
        if (response.getData().getUserId() != null) {
            PreferenceHandler.setUserLoginId(getContext(), response.getData().getUserId());
        }
        if (response.getData().getSession() != null) {
            PreferenceHandler.setSessionId(getActivity(), response.getData().getSession());
            // The logged-in flag is set only when the response carries a session, so checkPlayList
            // later skips its request when no session came back.
            PreferenceHandler.setIsLoggedIn(getActivity(), true);
        }
        if (!TextUtils.isEmpty(response.getData().getMobileNumber())) {
            PreferenceHandler.setMobileNo(getActivity(), response.getData().getMobileNumber());
        }
        // The mobile number is also saved as the user's email id preference on this path.
        if (!TextUtils.isEmpty(response.getData().getMobileNumber())) {
            PreferenceHandler.setUserEMailId(getActivity(), response.getData().getMobileNumber());
        }
        String mRegion = PreferenceHandler.getRegion(getActivity());
        // Copies the current region into the previous-region preference at the moment of login.
        PreferenceHandler.setPreviousRegion(getActivity(), mRegion);
        Bundle args = getArguments();
        if (args != null) {
            String mfrom = args.getString("from");
            Log.d(TAG, "frommmmmmm: " + mfrom);
            if (!TextUtils.isEmpty(mfrom)) {
                // Callers in this list close the activity with no result; any other non-empty tag,
                // an empty tag, or a missing "from" with arguments present sets result 101 first,
                // while a fragment with no arguments at all just finishes.
                boolean isKnownSource = (mfrom.equalsIgnoreCase(MePageFragment.TAG) || mfrom.equalsIgnoreCase(LoginFragment.TAG) || mfrom.equalsIgnoreCase(MovieDetailsFragment.TAG) ||
                        mfrom.equalsIgnoreCase(ShowDetailsPageFragment.TAG) || mfrom.equalsIgnoreCase(HomePageFragment.TAG) || mfrom.equalsIgnoreCase(UpcomingFragment.TAG) ||
                        mfrom.equalsIgnoreCase(PremiumFragment.TAG) || mfrom.equalsIgnoreCase(RegisterFragment.TAG));
                if (isKnownSource) {
                    getActivity().finish();
                } else {
                    getActivity().setResult(101);
                    getActivity().finish();
                }
            } else {
                getActivity().setResult(101);
                getActivity().finish();
            }
        } else {
            getActivity().finish();
        }
    }

    private void enableLoginButton() {
        final Handler handle = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
            }
        };

        handle.postDelayed(runnable, 1000);
    }

    /**
     * Same storage as continueRegister, except that it also sets the two Constants login flags
     * when a session exists and saves the entered email address rather than the mobile number as
     * the email id.
     */
    private void continueRegisterWithEmailLogin(VerifyOtp response) {
        Helper.showSuccessToast(getActivity(), "Signed in Successfully!");
        if (response.getData().getUserSigninId() != null) {
            PreferenceHandler.setUserSignInId(getContext(), response.getData().getUserSigninId());
        }
        if (response.getData().getUserId() != null) {
            PreferenceHandler.setUserLoginId(getContext(), response.getData().getUserId());
        }
        if (response.getData().getSession() != null) {
            PreferenceHandler.setSessionId(getActivity(), response.getData().getSession());
            PreferenceHandler.setIsLoggedIn(getActivity(), true);
            Constants.IS_FROM_LOGIN_EMAIL = true;
            Constants.LOGGED_IN_WITH_EMAIL = true;
        }
        if (!TextUtils.isEmpty(response.getData().getMobileNumber())) {
            PreferenceHandler.setMobileNo(getActivity(), response.getData().getMobileNumber());
        }
        if (!TextUtils.isEmpty(emailId)) {
            PreferenceHandler.setUserEMailId(getActivity(), emailId);
        }
        String mRegion = PreferenceHandler.getRegion(getActivity());
        PreferenceHandler.setPreviousRegion(getActivity(), mRegion);
        Bundle args = getArguments();
        if (args != null) {
            String mfrom = args.getString("from");
            if (!TextUtils.isEmpty(mfrom)) {
                // LoginFragment and RegisterFragment finish here. Any other non-empty "from" leaves
                // the activity open with no result set.
                if (mfrom.equalsIgnoreCase(LoginFragment.TAG) || mfrom.equalsIgnoreCase(RegisterFragment.TAG)) {
                    getActivity().finish();

                }
            } else {
                // An empty or missing "from" returns result 101 before finishing, as on the phone
                // path.
                getActivity().setResult(101);
                getActivity().finish();
            }
        } else {
            getActivity().finish();

        }
    }

    /**
     * Shared by both resend branches; the toast wording on success follows the same phone-or-email
     * test as the rest of the screen.
     */
    private void resendOtp(UserRequest request) {

        mApiService.resendOtpVerficationCode(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject response) {

                        Helper.dismissProgressDialog();
                        if (PreferenceHandler.getCallingCode2(getActivity()).equalsIgnoreCase("IN")) {
                            Helper.showSuccessToast(getActivity(), "OTP has been sent to the entered mobile number!");
                        } else {
                            Helper.showSuccessToast(getActivity(), "OTP has been sent to the entered email id!");

                        }
                        // Clearing first disables the action button through the watchers, then the
                        // new countdown hides the resend control again for 120 seconds.
                        clearEnterOtpValues();
                        startTimer();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        throwable.printStackTrace();
                        Helper.dismissProgressDialog();
                        // CountDownTimer.cancel does not call onFinish, so the resend layout is
                        // switched back by hand here; the message view keeps whatever visibility
                        // it had.
                        countDownTimer.cancel();
                        binding.timerLay.setVisibility(View.GONE);
                        binding.resendLay.setVisibility(View.VISIBLE);
                        binding.resend.setClickable(true);
                        if (getContext() != null)
                            binding.resend.setBackground(getContext().getDrawable(R.drawable.round_button_active));
                        DataError error = Constants.getErrorMessage(throwable);
                        String msg = error.getError().getMessage();
                        int code = error.getError().getCode();
                        // Only server codes 1015 and 1012 with HTTP 422 show the error toast;
                        // other failures only restore the resend control.
                        if (code == 1015 &&
                                ((HttpException) throwable).code() == 422) {
                            Helper.showErrorToast(getActivity(), msg, R.drawable.error_icon_red);

                        } else if (code == 1012 && ((HttpException) throwable).code() == 422) {
                            Helper.showErrorToast(getActivity(), msg, R.drawable.error_icon_red);

                        }
                    }
                });
    }

    /**
     * Stores the session, mobile number and sign-in id from a Login response when present, and
     * always sets the logged-in flag to false for a non-null response.
     */
    private void continueLogin(Login response) {
        if (response != null) {
            if (!TextUtils.isEmpty(response.getData().getSession())) {
                PreferenceHandler.setSessionId(getActivity(), response.getData().getSession());
            }
            PreferenceHandler.setIsLoggedIn(getActivity(), false);
            if (!TextUtils.isEmpty(response.getData().getMobileNumber())) {
                PreferenceHandler.setMobileNo(getActivity(), response.getData().getMobileNumber());
            }
            if (response.getData().getUserSigninId() != null) {
                PreferenceHandler.setUserSignInId(getContext(), response.getData().getUserSigninId());
            }
        }
    }

    /**
     * Sends an account update with the given second argument; on success only a "1020" code string
     * produces a visible reaction, a toast plus a restarted countdown.
     */
    private void updateAccount(UserRequest userRequest, String s) {
        Helper.dismissKeyboard(getActivity());
        Helper.showProgressDialog(getActivity());
        mApiService.updateAccount(userRequest, s)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Helper.dismissProgressDialog();
                    if (response.getData().getCode().equals("1020")) {
                        Helper.showToast(getActivity(), response.getData().getMessage(), R.drawable.ic_cross);
                        startTimer();
                    }


                }, throwable -> {
                    throwable.printStackTrace();
                    Helper.dismissProgressDialog();
                    binding.timerLay.setVisibility(View.GONE);
                    binding.resendLay.setVisibility(View.VISIBLE);
                    binding.resend.setClickable(true);
                    if (getContext() != null)
                        binding.resend.setBackground(getContext().getDrawable(R.drawable.round_button_active));
                    DataError error = Constants.getErrorMessage(throwable);
                    String msg = error.getError().getMessage();
                    int code = error.getError().getCode();
                    // Every branch shows the same toast, and the last one covers any remaining
                    // 422, so in effect any HTTP 422 shows the server message; a 500, for example,
                    // only restores the resend control.
                    if (code == 1015 &&
                            ((HttpException) throwable).code() == 422) {
                        Helper.showErrorToast(getActivity(), msg, R.drawable.error_icon_red);

                    } else if (code == 1014 && ((HttpException) throwable).code() == 422) {
                        Helper.showErrorToast(getActivity(), msg, R.drawable.error_icon_red);

                    } else if (code == 1012 && ((HttpException) throwable).code() == 422) {
                        Helper.showErrorToast(getActivity(), msg, R.drawable.error_icon_red);

                    } else if (((HttpException) throwable).code() == 422) {
                        Helper.showErrorToast(getActivity(), msg, R.drawable.error_icon_red);
                    }
                });
    }

    /**
     * Counts down 120 seconds in one-second ticks; each tick re-applies the locked state, so the
     * resend control stays hidden however often the timer restarts.
     */
    private void startTimer() {

        countDownTimer = new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.timerLay.setVisibility(View.VISIBLE);
                binding.resendLay.setVisibility(View.GONE);
                binding.resend.setClickable(false);
                binding.message.setVisibility(View.GONE);
                if (getContext() != null)
                    binding.resend.setBackground(getContext().getDrawable(R.drawable.round_button_inactive));

                // Integer division shows whole seconds left, for example 65400 ms remaining
                // displays "65".
                binding.time.setText("" + millisUntilFinished / 1000);
            }

            // When the countdown ends the timer view hides, the resend control becomes clickable
            // with the active background, and the message view appears.
            public void onFinish() {
                binding.timerLay.setVisibility(View.GONE);
                binding.resendLay.setVisibility(View.VISIBLE);
                binding.resend.setClickable(true);
                if (getContext() != null)
                    binding.resend.setBackground(getContext().getDrawable(R.drawable.round_button_active));
                binding.message.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void checkPlayList() {

        // Runs only when the logged-in flag is set, requesting with the stored session id and the
        // arguments 0 and 20, and passes the returned playlist items to Constants.addToLocalList.
        if (PreferenceHandler.isLoggedIn(getActivity())) {
            mApiService.getAllPlaylist(PreferenceHandler.getSessionId(getActivity()), 0, 20)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<PlayListDataResponse>() {
                                   @Override
                                   public void call(PlayListDataResponse playListResponse) {
                                       Log.d(TAG, "checkPlayList : ");
                                       Constants.addToLocalList(playListResponse.getPlayListResponse().getPlaylistItems());
                                   }
                               }
                            , new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // A failed playlist request is only logged; nothing is shown
                                    // to the user.
                                    Log.e("ERROR IN GETTING PLAYLIST", "YES");
                                }
                            });
        }
    }

    /**
     * Checks the code through a POST sign-in request carrying the code as the key, the region, the
     * phone number in userId and device data; the progress dialog stays up until either callback
     * dismisses it.
     */
    private void checkOtpAgainstValidation(final String otpStr) {
        SignInRequest request = new SignInRequest();
        request.setAuthToken("YOUR_AUTH_TOKEN");
        User user = new User();
        user.setKey(otpStr);
        user.setRegion(PreferenceHandler.getRegion(getActivity()));
        user.setMobileNumber(userId);
        user.setDeviceData(new DeviceData(Constants.DEVICE_NAME, "android"));
        request.setUser(user);
        Helper.showProgressDialog(getActivity());

        mApiService.checkOtpWithPostCall(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject response) {

                        Helper.dismissProgressDialog();
                        // On success the entered OTP and the user id are handed to
                        // ResetPasswordFragment.
                        ResetPasswordFragment fragment = new ResetPasswordFragment();
                        Bundle args = new Bundle();
                        args.putString("otp", otpStr);
                        args.putString("user_id", userId);
                        fragment.setArguments(args);
                        Helper.addFragment(getActivity(), fragment, ResetPasswordFragment.TAG);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        throwable.printStackTrace();
                        // On failure the server's message from the converted DataError is shown in
                        // a toast and the screen stays as it is.
                        Helper.showToast(getActivity(), Constants.getErrorMessage(throwable).getError().getMessage(), R.drawable.ic_cross);

                        Helper.dismissProgressDialog();

                    }
                });

    }

    /**
     * Fetches account details with the stored session id and saves the subscription flag;
     * appContext is captured before the request so the callback can write preferences without
     * calling getActivity again.
     */
    private void getAccountDetails() {
        String userSigninId = PreferenceHandler.getSessionId(getActivity());
        final Context appContext = getActivity().getApplicationContext();
        Helper.showProgressDialog(getActivity());
        mApiService.getAccountDetails(userSigninId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListResonse>() {
                    @Override
                    public void call(ListResonse response) {

                        if (response != null) {
                            // The progress dialog is dismissed only inside the non-null check, so
                            // a null response leaves it showing.
                            Helper.dismissProgressDialog();
                            PreferenceHandler.setIsSubscribed(appContext, response.getData().isSubscribed());
                            Log.d(TAG, "issss: " + response.getData().isSubscribed());

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                        DataError error = Constants.getErrorMessage(throwable);
                        String msg = error.getError().getMessage();
                        int code = error.getError().getCode();
                        if (getActivity() != null) {
                            // Server code 1016 with HTTP 422 clears the stored login, shows the
                            // session-expired screen and deletes search history; the getActivity
                            // check keeps this from running on a detached fragment.
                            if (code == 1016
                                    && ((HttpException) throwable).code() == 422) {
                                Helper.clearLoginDetails(getActivity());
                                Helper.showSessionExpired((AppCompatActivity) getActivity());
                                Helper.deleteSearchHistory(getActivity());

                            }
                        }

                    }
                });
    }

    /**
     * Loads the user's profiles with the session id, makes each default profile the current one,
     * then opens the subscription web view.
     */
    public void getProfiles() {
        Helper.showProgressDialog(getActivity());
        String mSessId = PreferenceHandler.getSessionId(getActivity());
        mApiService.getAllUsers(mSessId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ProfileData>() {
                    @Override
                    public void call(ProfileData response) {

                        Helper.dismissProgressDialog();
                        List<Profile> mProfileList = response.getData().getProfiles();
                        for (Profile mProfile : mProfileList) {
                            // Every profile marked default is stored and assigned in turn, so with
                            // several defaults the last one's name and id remain in the
                            // preferences.
                            if (mProfile.isDefaultProfile()) {
                                PreferenceHandler.setCurrentProfileName(getActivity(), mProfile.getFirstname());
                                PreferenceHandler.setCurrentProfileID(getActivity(), mProfile.getProfileId());
                                PreferenceHandler.isProfileChanged(getActivity(), true);
                                changeUser(mProfile);

                            }

                        }
                        {
                            // This block runs after the loop for every successful response,
                            // including one with an empty profile list, so the subscription web
                            // view always opens.
                            SubscriptionWebViewFragment mFrag = new SubscriptionWebViewFragment();
                            Bundle args = new Bundle();
                            args.putString("to_determine_which_flow_is_initiated", TAG);
                            args.putString("fromwhere", MePageFragment.TAG);
                            args.putBoolean("isLoggedIn", true);
                            args.putString("typ", type);
                            args.putString("extra_link", "&new_user_st=true");
                            mFrag.setArguments(args);
                            Helper.addFragmentForDetailsScreen(getActivity(), mFrag, SubscriptionWebViewFragment.TAG);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();


                    }
                });
    }

    /**
     * Assigns the given profile on the server by sending only its id; the kid-profile flag is
     * stored from the local Profile object once the server accepts.
     */
    private void changeUser(Profile pf) {

        UpdateProfileRequest request = new UpdateProfileRequest();
        request.setAuthToken("YOUR_AUTH_TOKEN");
        Profile data = new Profile();
        data.setProfileId(pf.getProfileId());
        request.setUserProfile(data);
        Helper.showProgressDialog(getActivity());
        mApiService.assignProfile(PreferenceHandler.getSessionId(getActivity()), request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject response) {

                        PreferenceHandler.isProfileChanged(getActivity(), true);
                        PreferenceHandler.setIsKidProfile(getActivity(), pf.isChild());
                        Helper.dismissProgressDialog();


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        throwable.printStackTrace();
                        Helper.dismissProgressDialog();

                    }
                });
    }

    /**
     * Fetches the user's plans with the session id and stores the first current plan's title as
     * the plan type, using the application context captured before the call.
     */
    private void getUserPlans() {
        String sessionId = PreferenceHandler.getSessionId(getActivity());
        final Context appContext = getActivity().getApplicationContext();
        Helper.showProgressDialog(getActivity());
        mApiService.getUserPlans(sessionId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserPlansModel>() {
                    @Override
                    public void call(UserPlansModel response) {
                        try {
                            Helper.dismissProgressDialog();
                            if (response != null && response.getCurrentActivePlans() != null) {
                                List<CurrentActivePlan> p2 = response.getCurrentActivePlans();
                                // An empty plan list throws IndexOutOfBoundsException here; the
                                // catch below absorbs it and the stored plan type stays unchanged.
                                String userPlan = p2.get(0).getPlanTitle();
                                PreferenceHandler.setUserPlanType(appContext, userPlan);
                                Log.d(TAG, "userPlan: " + userPlan);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                        DataError error = Constants.getErrorMessage(throwable);
                        String msg = error.getError().getMessage();
                        int code = error.getError().getCode();
                        if (getActivity() != null) {
                            // Same session-expiry handling as getAccountDetails: code 1016 with
                            // HTTP 422 clears login details and search history and shows the
                            // session-expired screen.
                            if (code == 1016
                                    && ((HttpException) throwable).code() == 422) {
                                Helper.clearLoginDetails(getActivity());
                                Helper.showSessionExpired((AppCompatActivity) getActivity());
                                Helper.deleteSearchHistory(getActivity());

                            }
                        }

                    }
                });
    }

    /**
     * Posts the campaign data only when a session id exists; both callbacks are empty, so the
     * outcome and any error are discarded.
     */
    public void sendCampaginParametersToOTT(CampaignData campaignData) {
        CampaginThings campaginThings = new CampaginThings();
        campaginThings.setAuthToken("YOUR_AUTH_TOKEN");
        campaginThings.setCampaignData(campaignData);

        if (PreferenceHandler.getSessionId(getActivity()) != null) {
            mApiService.campaginThings(PreferenceHandler.getSessionId(getActivity()), campaginThings)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject response) {


                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        }
    }

    /**
     * Copies the account's pack name, user id, plan type, state, period and analytics id into
     * PreferenceHandler, skipping each value that is null.
     */
    private void setUserPreferenceHandler() {
        mApiService.account(PreferenceHandler.getSessionId(getActivity()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PlayListResponse>() {
                    @Override
                    public void call(PlayListResponse playListResponse) {
                        // All three levels are checked before anything is read, so a response
                        // without user info stores nothing and only the success log is skipped.
                        if (playListResponse != null && playListResponse.getPlayListResponse() != null && playListResponse.getPlayListResponse().getUserInfo() != null) {
                            playListResponse.getPlayListResponse().getUserInfo();
                            if (playListResponse.getPlayListResponse().getUserInfo().getUserPackName() != null) {
                                PreferenceHandler.setUserPackName(getContext(), playListResponse.getPlayListResponse().getUserInfo().getUserPackName());
                                Log.d("UserData PackName", PreferenceHandler.getPackName(getContext()));

                            }
                            if (playListResponse.getPlayListResponse().getUserId() != null) {
                                PreferenceHandler.setUserLoginId(getContext(), playListResponse.getPlayListResponse().getUserId());


                            }
                            if (playListResponse.getPlayListResponse().getUserInfo().getUserPlanType() != null) {
                                PreferenceHandler.setUserPlanType(getContext(), playListResponse.getPlayListResponse().getUserInfo().getUserPlanType());
                                Log.d("UserData PlanType", PreferenceHandler.getPackName(getContext()));

                            }
                            if (playListResponse.getPlayListResponse().getUserInfo().getUserState() != null) {
                                PreferenceHandler.setUserState(getContext(), playListResponse.getPlayListResponse().getUserInfo().getUserState());
                                Log.d("UserData UserState", PreferenceHandler.getPackName(getContext()));

                            }
                            if (playListResponse.getPlayListResponse().getUserInfo().getUserPeriod() != null) {
                                PreferenceHandler.setUserPeriod(getContext(), playListResponse.getPlayListResponse().getUserInfo().getUserPeriod());
                                Log.d("UserData UserPeriod", PreferenceHandler.getPackName(getContext()));

                            }
                            if (playListResponse.getPlayListResponse().getUserInfo().getAnalyticsUserId() != null) {
                                PreferenceHandler.setAnalyticsUserId(getContext(), playListResponse.getPlayListResponse().getUserInfo().getAnalyticsUserId());
                                Log.d("UserData AnalyticsUserId", PreferenceHandler.getPackName(getContext()));

                            }
                            Log.e("onsetUserPreferenceHandler", "success");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        Log.e("onsetUserPreferenceHandler", "failure");
                        throwable.printStackTrace();
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the most recent countdown so its tick and finish callbacks no longer update the
        // views after the fragment is destroyed.
        countDownTimer.cancel();
    }

    private boolean checkAndRequestPermissions() {
        return false;
    }
}

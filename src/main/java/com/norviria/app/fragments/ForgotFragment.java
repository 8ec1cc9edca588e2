/*
 * Runs both the forgot-password and the forgot-user-ID flows on one screen, chosen by the boolean
 * argument "password". Password mode asks for a 6-character user ID. The other mode asks for a
 * mobile number prefixed with the calling code, accepted at 13 characters in total. Listeners
 * added in onViewCreated enable the Next button through isValid. Next copies the trimmed fields
 * and calls submitForPassword or submitForUserId, which recheck the length and send a UserRequest
 * through ApiService. On a response with data, navToOtpFragment hands the mode and identifier to
 * ForgotOtpFragment. A keyboard toggle listener registered in onCreateView is removed again in
 * onDestroyView.
 */
package com.norviria.app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.KeyboardUtils;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.databinding.ForgotPasswordBinding;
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

public class ForgotFragment extends Fragment {
    public static final String TAG = "ForgotFragment";
    /**
     * Defaults to false, so without arguments the mobile-number flow is shown. It is set in
     * onCreateView, which runs before onViewCreated reads it to choose which listeners to attach.
     */
    private boolean IS_PASSWORD = false;
    private ForgotPasswordBinding binding;
    /**
     * mobileNumber and userId are filled only when Next is pressed, and navToOtpFragment reuses
     * them afterwards.
     */
    private String mobileNumber, callingCode, userId;
    private ApiService mApiService;
    /**
     * Kept so that the exact listener added here can be removed in onDestroyView.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = ForgotPasswordBinding.inflate(inflater, container, false);
        mApiService = new RestClient(getActivity()).getApiService();
        Bundle bundle = getArguments();
        if (null != bundle) {
            IS_PASSWORD = bundle.getBoolean("password");
        }
        // Constants.CALLING_CODE is used when set. Only when it is an empty string does the value
        // stored in preferences take its place.
        callingCode = Constants.CALLING_CODE;
        if (Constants.CALLING_CODE.equals("")) {
            callingCode = PreferenceHandler.getCallingCode(getActivity());
        }

        // Both input fields exist in the layout, and only the one for the current mode is made
        // visible.
        if (IS_PASSWORD) {
            binding.appBarLayout.title.setText(getString(R.string.forgot_password));
            binding.nameLabel.setText("User ID");
            binding.verifyText.setText(getString(R.string.user_id_verify));
            binding.mobEditText.setVisibility(View.GONE);
            binding.userIdEditText.setVisibility(View.VISIBLE);
        } else {
            binding.appBarLayout.title.setText(getString(R.string.forgot_id));
            binding.nameLabel.setText("Mobile Number");
            binding.verifyText.setText(getString(R.string.mobile_number_verify));
            binding.mobEditText.setVisibility(View.VISIBLE);
            binding.userIdEditText.setVisibility(View.GONE);
        }

        binding.appBarLayout.subTitle.setText("No worries provide details to continue");
        binding.appBarLayout.actionBtn.setText("Next");
        // Next starts disabled and becomes usable only through isValid(true).
        binding.appBarLayout.actionBtn.setEnabled(false);
        binding.appBarLayout.actionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are read whatever the mode, and each submit method uses just its own
                // value.
                mobileNumber = binding.mobEditText.getText().toString().trim();
                userId = binding.userIdEditText.getText().toString().trim();
                if (IS_PASSWORD) {
                    submitForPassword();
                } else {
                    submitForUserId();
                }
            }
        });

        binding.appBarLayout.back.setOnClickListener(view -> {

            Helper.removeCurrentFragment(getActivity(), TAG);
        });

        // When the keyboard appears, the screen is put into full-screen view. When it hides while
        // Helper still reports it visible, it is dismissed without flags.
        keyboardListener = KeyboardUtils.addKeyboardToggleListener(getActivity(), isShowing -> {
            if (isShowing) {
                Helper.fullScreenView(getActivity());
            } else {
                if (Helper.isKeyboardVisible(getActivity())) {
                    Helper.dismissKeyboardWithoutFlags(getActivity());
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (IS_PASSWORD) {
            // On losing focus, a user ID of exactly 6 trimmed characters enables Next.
            binding.userIdEditText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                } else {// code to execute when EditText loses focus
                    if (binding.userIdEditText.getText().toString().trim().length() == 6) {
                        isValid(true);
                    }
                }
            });

            binding.userIdEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Nothing in this listener calls isValid(false), so after reaching 6
                    // characters Next stays enabled through later edits. The length check in
                    // submitForPassword is what rejects a changed ID.
                    if (editable.toString().trim().length() == 6) {
                        isValid(true);
                    }
                }
            });
        }else {
            binding.mobEditText.setOnFocusChangeListener((v, hasFocus) -> {
                // The calling-code handling is skipped entirely when the current fragment is a
                // RegisterFragment.
                if (Helper.getCurrentFragment(getActivity()) instanceof RegisterFragment) return;
                if (hasFocus) {
                    // prefill the calling code once the field gains focus
                    new Handler().postDelayed(() -> {
                        if (TextUtils.isEmpty(binding.mobEditText.getText())) {
                            binding.mobEditText.setText(callingCode);
                            Selection.setSelection(binding.mobEditText.getText(), binding.mobEditText.getText().length());
                        }
                    }, 200);

                } else {
                    // On losing focus, a field holding only the calling code is cleared so it
                    // shows as empty.
                    if (binding.mobEditText.getText().toString().equalsIgnoreCase(callingCode)) {
                        binding.mobEditText.setText("");
                    }
                }
            });

            binding.mobEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!editable.toString().startsWith(callingCode) && editable.toString().startsWith(callingCode) && binding.mobEditText.hasFocus()) {
                        binding.mobEditText.setText(callingCode);
                        Selection.setSelection(binding.mobEditText.getText(), binding.mobEditText.getText().length());
                        return;
                    } else if (!editable.toString().startsWith(callingCode) && binding.mobEditText.hasFocus()) {
                        binding.mobEditText.setText(callingCode);
                        Selection.setSelection(binding.mobEditText.getText(), binding.mobEditText.getText().length());
                    }
                    // The 13 counts the prefix too. With a calling code of 3 characters, 10 more
                    // digits reach 13. Any other length disables Next again.
                    if (editable.toString().trim().length() == 13) {
                        isValid(true);
                    } else {
                        isValid(false);
                    }
                }
            });
        }

    }

    /**
     * Enabling also dismisses the keyboard. In both cases the button's background drawable is
     * switched together with its enabled state.
     */
    private void isValid(boolean isValid) {
        if (isValid) {
            Helper.dismissKeyboard(getActivity());
            binding.appBarLayout.actionBtn.setBackground(getContext().getDrawable(R.drawable.round_button_active));
            binding.appBarLayout.actionBtn.setEnabled(true);

        } else {
            binding.appBarLayout.actionBtn.setBackground(getContext().getDrawable(R.drawable.round_button_inactive));
            binding.appBarLayout.actionBtn.setEnabled(false);
        }

    }

    private void submitForPassword() {

        // userId comes from toString() and trim(), so it is never null here. It must be non-empty
        // and exactly 6 characters, each failure with its own toast.
        if (TextUtils.isEmpty(userId)) {
            Helper.showToast(getActivity(), getString(R.string.enter_user_id), R.drawable.ic_cross);
            return;
        }
        if (userId.length() != 6) {
            Helper.showToast(getActivity(), getString(R.string.please_enter_user_id), R.drawable.ic_cross);
            return;
        }


        // The keyboard is dismissed and the progress dialog shown before the request is built.
        Helper.dismissKeyboard(getActivity());
        Helper.showProgressDialog(getActivity());
        String region = PreferenceHandler.getRegion(getActivity());

        // The request carries the user ID as userSigninId, type "password", the stored region and
        // device type "android", wrapped in a UserRequest with an auth token.
        UserDataRequest data = new UserDataRequest();
        data.setUserSigninId(userId);
        data.setType("password");
        data.setRegion(region);
        data.setDeviceType("android");
        UserRequest userRequests = new UserRequest();
        userRequests.setAuthToken("YOUR_AUTH_TOKEN");
        userRequests.setUser(data);

        mApiService.forgotPassword(userRequests)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        Helper.dismissProgressDialog();
                        // The progress dialog is dismissed for any response. The server message is
                        // toasted and navigation happens only when the response has data.
                        if (apiResponse != null && apiResponse.getData() != null) {
                            Helper.showToast(getActivity(), apiResponse.getData().getMessage(), R.drawable.ic_cross);
                            navToOtpFragment(apiResponse);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Helper.dismissProgressDialog();
                        DataError dsErr = Constants.getErrorMessage(throwable);
                        String errorMessage = dsErr.getError().getMessage();
                        int errorCode = dsErr.getError().getCode();

                        // Only error body codes 1015 or 1012 together with HTTP status 422 show an
                        // error toast. Any other failure just dismisses the progress dialog.
                        if (errorCode == 1015 && ((HttpException) throwable).code() == 422) {
                            Helper.showErrorToast(getActivity(), errorMessage, R.drawable.error_icon_red);
                        } else if (errorCode == 1012 && ((HttpException) throwable).code() == 422) {
                            Helper.showErrorToast(getActivity(), errorMessage, R.drawable.error_icon_red);
                        }
                    }
                });
    }

    /**
     * Same flow as submitForPassword, but it sends the mobile number with type "user_id" to
     * forgotUserId.
     */
    private void submitForUserId() {

        if (TextUtils.isEmpty(mobileNumber)) {
            Helper.showToast(getActivity(), getString(R.string.number_empty), R.drawable.ic_cross);
            return;
        }

        // The length includes the calling-code prefix, matching the 13-character check that
        // enables Next.
        if (mobileNumber.length() != 13) {
            Helper.showToast(getActivity(), getString(R.string.number_valid), R.drawable.ic_cross);
            return;
        }
        Helper.dismissKeyboard(getActivity());
        Helper.showProgressDialog(getActivity());
        String region = PreferenceHandler.getRegion(getActivity());


        UserDataRequest data = new UserDataRequest();
        data.setMobileNumber(mobileNumber);
        data.setType("user_id");
        data.setRegion(region);
        data.setDeviceType("android");
        UserRequest userRequests = new UserRequest();
        userRequests.setAuthToken("YOUR_AUTH_TOKEN");
        userRequests.setUser(data);

        mApiService.forgotUserId(userRequests)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        Helper.dismissProgressDialog();
                        if (apiResponse != null && apiResponse.getData() != null) {
                            Helper.showToast(getActivity(), apiResponse.getData().getMessage(), R.drawable.ic_cross);
                            navToOtpFragment(apiResponse);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Helper.dismissProgressDialog();
                        DataError dsErr = Constants.getErrorMessage(throwable);
                        String errorMessage = dsErr.getError().getMessage();
                        int errorCode = dsErr.getError().getCode();

                        if (errorCode == 1015 && ((HttpException) throwable).code() == 422) {
                            Helper.showErrorToast(getActivity(), errorMessage, R.drawable.error_icon_red);
                        } else if (errorCode == 1012 && ((HttpException) throwable).code() == 422) {
                            Helper.showErrorToast(getActivity(), errorMessage, R.drawable.error_icon_red);
                        }
                    }
                });


    }

    /**
     * "password" carries the mode to ForgotOtpFragment. Password mode adds "user_id" and, when the
     * response has one, "desc" from its description, while the other mode adds "mobile_no". The
     * new fragment is added under ForgotOtpFragment.TAG.
     */
    private void navToOtpFragment(ApiResponse apiResponse) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("password", IS_PASSWORD);
        if (IS_PASSWORD) {
            bundle.putString("user_id", userId);
            if (apiResponse.getData() != null && apiResponse.getData().getDescription() != null) {
                bundle.putString("desc", apiResponse.getData().getDescription());
            }
        } else {
            bundle.putString("mobile_no", mobileNumber);
        }
        ForgotOtpFragment forgotOtpFragment = new ForgotOtpFragment();
        forgotOtpFragment.setArguments(bundle);
        Helper.addFragment(getActivity(), forgotOtpFragment, ForgotOtpFragment.TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener registered in onCreateView so keyboard changes no longer reach this
        // fragment's callbacks after its view is destroyed.
        KeyboardUtils.removeKeyboardToggleListener(getActivity(), keyboardListener);
    }
}

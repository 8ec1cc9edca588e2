/*
 * Sends the edited profile fields to the server as one account-update request, then acts on the
 * code in the reply. onCreateView builds the form from the arguments, onViewCreated wires the back
 * and confirm buttons, and a confirm click runs the checks in updateDetails before any network
 * call. The call runs off the main thread and its reply is handled on the main thread. A plain
 * success closes the form at once, while the OTP path waits for onActivityResult. Both paths end
 * in backToAccount, which pops the top entry of the parent FragmentManager's back stack.
 */
package com.norviria.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norviria.app.OnBoardingActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.databinding.FragmentUpdatePersonalBinding;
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

/**
 * Edits the account's name, e-mail id and mobile number, prefilled from AccountDetailsFragment's
 * arguments "profile_name", "mobile", "email_id" and "age". A changed number is confirmed with an
 * OTP: the server answers code "1020" and OtpScreen verifies it as an "update_msisdn" for
 * AccountDetailsFragment, in OnBoardingActivity as the other OTP steps, which it finishes with
 * result 101. After a save or a verified number the form closes onto the account page, reloaded.
 */
public class UpdatePersonalFragment extends Fragment {

    public static final String TAG = "UpdatePersonalFragment";

    /**
     * Set in onCreateView; the click listeners and the server callbacks all reach the views
     * through it.
     */
    private FragmentUpdatePersonalBinding binding;
    /**
     * Built from the activity each time the view is created; only updateDetails uses it.
     */
    private ApiService mApiService;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUpdatePersonalBinding.inflate(inflater, container, false);
        // RestClient takes the activity, which is attached while the view is being created.
        mApiService = new RestClient(getActivity()).getApiService();

        binding.appBarLayout.header.setText(R.string.update_personal_details);
        binding.appBarLayout.header.setVisibility(View.VISIBLE);
        // The close button is hidden, so the app bar offers only the back button.
        binding.appBarLayout.close.setVisibility(View.GONE);
        binding.confirm.setText(R.string.update);

        // Each key falls back to an empty string, so a missing argument leaves its field blank
        // rather than null; with no Bundle at all, every field keeps the text the layout gives it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            binding.name.setText(bundle.getString("profile_name", ""));
            binding.mobileNo.setText(bundle.getString("mobile", ""));
            binding.emailId.setText(bundle.getString("email_id", ""));
            binding.ageEditText.setText(bundle.getString("age", ""));
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back pops this fragment's entry without sending anything.
        binding.appBarLayout.back.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        binding.confirm.setOnClickListener(v -> updateDetails());
    }

    /**
     * The name is required; the e-mail id and number are checked when given (a number is the
     * calling code and digits, 13 characters, as on the other forms).
     */
    private void updateDetails() {
        // The trimmed values are both checked and sent, so spaces around the text never reach the
        // server.
        String name = binding.name.getText().toString().trim();
        String mail = binding.emailId.getText().toString().trim();
        String mobile = binding.mobileNo.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            binding.name.setError(getString(R.string.name_empty));
            binding.name.requestFocus();
            return;
        }
        // An empty e-mail id passes and is sent as an empty string.
        if (!TextUtils.isEmpty(mail) && !Constants.isEmailValied(mail)) {
            binding.emailId.setError(getString(R.string.valid_email));
            binding.emailId.requestFocus();
            return;
        }
        // Only the length is checked: a trimmed 13-character value passes, while 12 or 14
        // characters fail and put the focus on the field; an empty number passes.
        if (!TextUtils.isEmpty(mobile) && mobile.length() != 13) {
            binding.mobileNo.setError(getString(R.string.number_valid));
            binding.mobileNo.requestFocus();
            return;
        }

        // Besides the edited fields, the request carries the signed-in id and the region stored in
        // preferences, which identify the account being changed.
        UserDataRequest data = new UserDataRequest();
        data.setFirstname(name);
        data.setUserEmailId(mail);
        data.setMobileNumber(mobile);
        data.setUserSigninId(PreferenceHandler.getUserSignInId(getActivity()));
        data.setRegion(PreferenceHandler.getRegion(getActivity()));
        data.setDeviceType("android");
        UserRequest request = new UserRequest();
        request.setAuthToken("YOUR_AUTH_TOKEN");
        request.setUser(data);

        // The keyboard is closed and a progress dialog is shown before the call; both callbacks
        // dismiss the dialog first.
        Helper.dismissKeyboard(getActivity());
        Helper.showProgressDialog(getActivity());
        // The session id goes as a separate argument. The call runs on a new thread and delivers
        // its result on the main thread, so the callbacks may touch views.
        mApiService.updateAccount(request, PreferenceHandler.getSessionId(getActivity()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse response) {
                        Helper.dismissProgressDialog();
                        // A reply without data only closes the dialog and leaves the form open.
                        if (response == null || response.getData() == null) return;
                        // On 1020 the number is confirmed by OTP: the new number and e-mail id
                        // travel as extras, and the "from" tag names this flow.
                        if ("1020".equals(response.getData().getCode())) {
                            Helper.showSuccessToast(getActivity(), response.getData().getMessage());
                            Intent intent = new Intent(getActivity(), OnBoardingActivity.class);
                            intent.putExtra("user_id", mobile);
                            intent.putExtra("email_id", mail);
                            intent.putExtra("from", AccountDetailsFragment.TAG);
                            // Request code 100 is matched together with result 101 in
                            // onActivityResult.
                            startActivityForResult(intent, 100);
                        } else if ("200".equals(response.getData().getCode())) {
                            Helper.showSuccessToast(getActivity(), response.getData().getMessage());
                            backToAccount();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Helper.dismissProgressDialog();
                        // The error body is parsed into a DataError, whose message and code choose
                        // the branch below.
                        DataError error = Constants.getErrorMessage(throwable);
                        String msg = error.getError().getMessage();
                        int code = error.getError().getCode();
                        // Nothing is shown once the fragment has left its activity.
                        if (getActivity() == null) return;
                        // Error code 1016 with HTTP 422 is handled as an expired session: the
                        // login details and search history are cleared, and the session-expired
                        // screen is shown.
                        if (code == 1016 && ((HttpException) throwable).code() == 422) {
                            Helper.clearLoginDetails(getActivity());
                            Helper.showSessionExpired((AppCompatActivity) getActivity());
                            Helper.deleteSearchHistory(getActivity());
                        } else if (throwable instanceof HttpException && ((HttpException) throwable).code() == 422) {
                            Helper.showErrorToast(getActivity(), msg, R.drawable.error_icon_red);
                        } else {
                            Helper.showErrorToast(getActivity(), getString(R.string.something_went_wrong), R.drawable.error_icon_red);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a finished OTP step closes the form; any other result leaves it open, so the user
        // can try again.
        if (requestCode == 100 && resultCode == 101) {
            backToAccount();
        }
    }

    /** Closes the form (Back does not reopen it) and reloads the page under it from the server. */
    private void backToAccount() {
        // popBackStackImmediate removes the top entry before the lookup, so findFragmentById
        // returns whatever now sits in R.id.container.
        FragmentManager manager = getParentFragmentManager();
        manager.popBackStackImmediate();
        Fragment account = manager.findFragmentById(R.id.container);
        if (account != null) {
            // Detaching and reattaching in one commitNow recreates the fragment's view, which runs
            // its onCreateView and onViewCreated again on the same instance.
            manager.beginTransaction().detach(account).attach(account).commitNow();
        }
    }
}

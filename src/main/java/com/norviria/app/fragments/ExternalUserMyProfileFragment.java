/*
 * Shows the signed-in external user's profile and offers logout. onCreateView builds the API
 * service, sets up the header and at once starts getAccountDetails. That method fetches the
 * account with the stored session id and writes the first name and ext user id into the fields.
 * The fetch is kept in accountSubscription so onDestroyView can cancel it if it is still pending.
 * The logout button opens a confirmation dialog. Confirming deletes search history and calls
 * checkAndLogout, which sends the sign-out request, clears login details and restarts MainActivity
 * as a fresh task.
 */
package com.norviria.app.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;
import com.norviria.app.databinding.FragmentExternalUserMyProfileBinding;
import com.norviria.app.model.ApiResponse;
import com.norviria.app.model.DataError;
import com.norviria.app.model.ListResonse;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;
import com.norviria.app.rest.SignOutDetails;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ExternalUserMyProfileFragment extends Fragment {


    public static final String TAG = ExternalUserMyProfileFragment.class.getName();
    private ApiService mApiService;
    private FragmentExternalUserMyProfileBinding binding;
    /**
     * Holds the confirmation dialog currently shown so its button listeners can cancel it. It is
     * replaced each time the popup opens.
     */
    private Dialog dialog;
    /**
     * Only the account fetch is stored here. The sign-out request's subscription is not kept, so
     * onDestroyView does not cancel it.
     */
    private Subscription accountSubscription;

    @Override
    public void onDestroyView() {
        // Unsubscribing stops the callbacks from writing into binding after the view is gone. The
        // progress dialog is dismissed here because the callbacks that would otherwise dismiss it
        // will no longer run.
        if (accountSubscription != null && !accountSubscription.isUnsubscribed()) {
            accountSubscription.unsubscribe();
            Helper.dismissProgressDialog();
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = FragmentExternalUserMyProfileBinding.inflate(inflater,viewGroup,false);
        mApiService = new RestClient(getActivity()).getApiService();
        binding.appBarLayout.header.setText(getResources().getString(R.string.my_profile));
        binding.appBarLayout.header.setVisibility(View.VISIBLE);
        binding.appBarLayout.logout.setVisibility(View.VISIBLE);
        // The header shows the title and logout action, and the close action is hidden on this
        // screen.
        binding.appBarLayout.close.setVisibility(View.GONE);
        // The fetch starts during view creation, so the progress dialog appears before the
        // listeners below are attached.
        getAccountDetails();

        binding.appBarLayout.back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // getActivity() is null once the fragment is detached, in which case the tap does
                // nothing. Otherwise the top back stack entry is popped synchronously.
                if (null != getActivity()) {
                    if (null != getActivity().getSupportFragmentManager()) {
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                    } else if (null != getActivity().getFragmentManager()) {
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                    }
                }

            }
        });
        binding.appBarLayout.logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showLoginConfirmationPopUp();
            }
        });

        return binding.getRoot();
    }

    //Fetch profile details
    private void getAccountDetails() {

        final String sessionId = PreferenceHandler.getSessionId(getActivity());
        Helper.showProgressDialog(getActivity());
        // subscribeOn(Schedulers.newThread()) keeps the network call off the main thread.
        // observeOn(AndroidSchedulers.mainThread()) brings the result back so setText on views is
        // allowed.
        accountSubscription = mApiService.getAccountDetails(sessionId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListResonse>() {
                    @Override
                    public void call(ListResonse listResonse) {
                        // The progress dialog is dismissed only for a non-null response, and the
                        // two fields are filled from its data.
                        if (listResonse != null) {
                            Helper.dismissProgressDialog();

                            binding.nameEditText.setText(listResonse.getData().getFirstname());
                            binding.mobEditText.setText(listResonse.getData().getExt_user_id());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                        DataError dataError = Constants.getErrorMessage(throwable);
                        String errorMessage = dataError.getError().getMessage();
                        int code = dataError.getError().getCode();
                        // The progress dialog is already gone at this point. The method returns
                        // when detached because the session handling below needs an activity.
                        if (getActivity() == null)
                            return;
                        // Only when the error body code is 1016 and the HTTP status is 422 are
                        // login details cleared, the session-expired screen shown and search
                        // history deleted. Any other error just ends with the dialog dismissed.
                        if (code == 1016 && ((HttpException) throwable).code() == 422) {
                            Helper.clearLoginDetails(getActivity());
                            Helper.showSessionExpired((AppCompatActivity) getActivity());
                            Helper.deleteSearchHistory(getActivity());
                        }
                    }
                });
    }

    private void showLoginConfirmationPopUp() {
        // A new Dialog is built on each tap using the new_login_popup layout. Because it cannot be
        // cancelled by back or an outside touch, only its two buttons close it.
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.new_login_popup);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setDimAmount(0.8f);
        dialog.show();

        RelativeLayout proceed_login = (RelativeLayout) dialog.findViewById(R.id.sign_in_popup);
        RelativeLayout cancel_popup = (RelativeLayout) dialog.findViewById(R.id.cancel_popup);
        MyTextView tv_title = (MyTextView) dialog.findViewById(R.id.title);
        MyTextView sub_title = (MyTextView) dialog.findViewById(R.id.sub_title);
        GradientTextView tv_proceed_login = (GradientTextView) dialog.findViewById(R.id.btn_signin);
        GradientTextView tv_cancel = (GradientTextView) dialog.findViewById(R.id.btn_cancel);
        // The popup's texts are overwritten here so the shared layout reads as a logout
        // confirmation.
        tv_title.setText("Alert!");
        sub_title.setText("Are you sure you want to logout?");
        tv_proceed_login.setText("YES");
        tv_cancel.setText("NO");

        cancel_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        // Search history is deleted before the sign-out request is sent, so it is gone whatever
        // the server replies. The dialog is cancelled right after the asynchronous request starts.
        proceed_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Clear search history
                Helper.deleteSearchHistory(getActivity());
                //logout
                checkAndLogout();
                dialog.cancel();
            }
        });
    }

    //Execute logout request
    private void checkAndLogout() {

        Helper.showProgressDialog(getActivity());
        // The activity is captured before the asynchronous call so the success callback still has
        // it even if the fragment detaches meanwhile.
        final Activity activity = getActivity();
        SignOutDetails signOutDetails = new SignOutDetails();
        signOutDetails.setAuthToken("YOUR_AUTH_TOKEN");
        String sid = PreferenceHandler.getSessionId(getActivity());
        mApiService.signOut(sid, signOutDetails)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        // On a non-null response the user is shown a toast and login details are
                        // cleared. MainActivity is then started with CLEAR_TASK and NEW_TASK,
                        // which replaces the whole task. Finishing the current activity removes it
                        // as well.
                        if (apiResponse != null) {
                            Helper.dismissProgressDialog();
                            Helper.showSuccessToast(activity, "Signed out successfully!");
                            Helper.clearLoginDetails(activity);

                            Intent intent = new Intent(activity, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error path also clears login details and returns to MainActivity, so
                        // the user ends up signed out locally whatever the server result.
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                        Helper.clearLoginDetails(getActivity());
                        // Starting or finishing can throw, for example an IllegalStateException
                        // from startActivity when the fragment is no longer attached. Such
                        // exceptions are printed instead of crashing the app.
                        try {
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            getActivity().finish();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }


}

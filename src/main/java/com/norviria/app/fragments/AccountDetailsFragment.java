/*
 * Shows the signed-in user's account screen. It looks up the visitor's region and fetches the
 * account record from the REST service, then fills the name, mobile, email and age fields and
 * offers edit, logout and delete actions. onCreateView sets up the services and starts the region
 * lookup, whose success fetches account details again; onViewCreated also fetches them twice, so
 * the fields can be filled several times. Every request runs on a new thread and reports back on
 * the main thread, showing the shared progress dialog first and dismissing it in both callbacks.
 * Logout and deletion each confirm in a popup, then clear stored login data and restart
 * MainActivity as a fresh task.
 */
package com.norviria.app.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.login.LoginManager;
import com.google.gson.JsonObject;
import com.norviria.app.Analytics.Analytics;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;
import com.norviria.app.databinding.FragmentAccountDetailsBinding;
import com.norviria.app.model.ApiResponse;
import com.norviria.app.model.AppEvents;
import com.norviria.app.model.Data;
import com.norviria.app.model.DataError;
import com.norviria.app.model.ListResonse;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;
import com.norviria.app.rest.SignOutDetails;
import com.norviria.app.viewModel.AccountDetailsViewModel;
import com.norviria.app.viewModel.MyDownloadsViewModel;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.InstaDownloader;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AccountDetailsFragment extends Fragment{

    /**
     * Set in onCreateView; every view this fragment touches, including those written by network
     * callbacks, is reached through it.
     */
    private FragmentAccountDetailsBinding binding;
    public static final String TAG = AccountDetailsFragment.class.getName();

    /**
     * Last non-empty values from an account response; an empty value in a later response leaves
     * the earlier value in place.
     */
    private  String user_name;
    private  String user_number;
    private  String user_age;
    private  String user_email;

    private ApiService mApiService;
    // popUpDialog
    private Dialog dialog;
    /**
     * Arguments for UpdatePersonalFragment under the keys profile_name, mobile, email_id and age.
     * It stays empty until the first account response, so editing before then passes an empty
     * bundle.
     */
    private Bundle mBundle;
    /**
     * Dialing code from Constants, or from preferences when the constant is empty.
     */
    private String callingCode;
    private Analytics mAnalyticsEvent;
    /**
     * Static, so it keeps the instance from the latest onCreateView of any instance of this
     * fragment; the delete-success callback uses it to wipe stored download records.
     */
    private static MyDownloadsViewModel downloadsViewModel;

    private AccountDetailsViewModel mAccountsViewModels;
    private AppEvents appEvents;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager attaches the returned root.
        binding = FragmentAccountDetailsBinding.inflate(inflater,container,false);
        mAnalyticsEvent = Analytics.getInstance(getContext());
        mAccountsViewModels = ViewModelProviders.of(this).get(AccountDetailsViewModel.class);
        mApiService = new RestClient(getActivity()).getApiService();
        downloadsViewModel = ViewModelProviders.of(this).get(MyDownloadsViewModel.class);

        PreferenceHandler.getMobileNo(getContext());
        // The mobile field is for display only, so focus and clicks are turned off.
        binding.mobEditText.setFocusable(false);
        binding.mobEditText.setClickable(false);

        binding.appBarLayout.close.setVisibility(View.GONE);

        mBundle = new Bundle();

        callingCode = Constants.CALLING_CODE;
        // The region response comes back on the main thread, so it can only arrive after this
        // method returns. The check below therefore sees CALLING_CODE as it was before this
        // request.
        detectRegion();
        // An empty constant means no earlier region response set it in this process, so the code
        // saved in preferences by a previous run is used.
        if(Constants.CALLING_CODE.equals("")){
            callingCode = PreferenceHandler.getCallingCode(getActivity());
        }
        binding.editProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The editor gets whatever mBundle holds at click time, which is the state of the
                // latest account response.
                UpdatePersonalFragment mUpdatePersonalFragment = new UpdatePersonalFragment();
                if (mBundle!=null) {
                    mUpdatePersonalFragment.setArguments(mBundle);
                }
                Helper.addFragment(getActivity(),mUpdatePersonalFragment,UpdatePersonalFragment.TAG);
            }
        });

        binding.deleteMyAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String profileId = PreferenceHandler.getCurrentProfileID(getActivity());
                // Passes the current mobile number, which stays null until a response with a
                // non-empty number arrives.
                showDeleteAccountPopUp(user_number);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Turns the shared app bar into this screen's header with a logout action; onCreateView
        // already hid its close button.
        binding.appBarLayout.header.setText(getResources().getString(R.string.my_profile));
        binding.appBarLayout.header.setVisibility(View.VISIBLE);
        binding.appBarLayout.logout.setVisibility(View.VISIBLE);
        // Each call shows the progress dialog and sends its own request; the call below and the
        // region callback send more, and each response rewrites the fields.
        getAccountDetails();
        fireScreenView();
        binding.appBarLayout.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment may already be detached when the click is handled, so the activity
                // is checked before popping the back stack.
                if (getActivity()!=null){
                    if (getActivity().getSupportFragmentManager()!=null) {
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                    } else if (getActivity().getFragmentManager()!=null){
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                    }
                }
            }
        });
        getAccountDetails();

        binding.appBarLayout.logout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Logout only happens after the user confirms in the popup.
                showLoginConfirmationPopUp();

            }
        });
    }

    private void showLoginConfirmationPopUp(){

        // Stored in the field so getLogoutPopUp can return the latest logout popup.
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.new_login_popup);
        // Neither the back key nor a tap outside closes it, so only the YES and NO areas do.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Darkens the screen behind the popup to 80 percent.
        dialog.getWindow().setDimAmount(0.8f);
        dialog.show();
        RelativeLayout sign_in_popup = (RelativeLayout) dialog.findViewById(R.id.sign_in_popup);
        RelativeLayout cancel_popup =(RelativeLayout) dialog.findViewById(R.id.cancel_popup);

        MyTextView title = dialog.findViewById(R.id.title);
        MyTextView sub_title = dialog.findViewById(R.id.sub_title);
        GradientTextView btn_signin = dialog.findViewById(R.id.btn_signin);
        GradientTextView btn_cancel = dialog.findViewById(R.id.btn_cancel);

        title.setText("Alert!");
        sub_title.setText("Are you sure you want to logout?");

        btn_signin.setText("YES");
        btn_cancel.setText("NO");

        // Copies the current window attributes so only width and height change and the popup sizes
        // itself to its layout.
        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        mParams.copyFrom(dialog.getWindow().getAttributes());
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // A transparent window background lets the layout's own background show as the popup's
        // shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(mParams);
        // The whole NO area closes the popup, not just its label.
        cancel_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.cancel();
            }
        });
        sign_in_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Search history is cleared before the sign-out request, so it is gone even if the
                // request fails.
                Helper.deleteSearchHistory(getActivity());
                checkAndLogout();
                dialog.cancel();
            }
        });

    }

    private void showDeleteAccountPopUp(String profileId){
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        // Same layout as the logout popup; a null parent means the root's XML layout params are
        // ignored, so the window params below set the size.
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.new_login_popup, null);
        // The dialog is created before its view is set, because its window attributes are read and
        // changed before show.
        AlertDialog mAlertDialog = mBuilder.create();
        RelativeLayout sign_in_popup = mView.findViewById(R.id.sign_in_popup);
        RelativeLayout cancel_popup =mView.findViewById(R.id.cancel_popup);

        MyTextView title = mView.findViewById(R.id.title);
        MyTextView sub_title = mView.findViewById(R.id.sub_title);
        MyTextView note = mView.findViewById(R.id.note);
        GradientTextView btn_signin = mView.findViewById(R.id.btn_signin);
        GradientTextView btn_cancel = mView.findViewById(R.id.btn_cancel);

        // The note view is only shown in the delete popup, which sets it apart from the logout
        // popup.
        note.setVisibility(View.VISIBLE);
        title.setText("Alert!");
        sub_title.setText("Are you sure you want to \ndelete your account?");

        btn_signin.setText("YES");
        btn_cancel.setText("NO");


        // setView must come before show to take effect.
        mAlertDialog.setView(mView);

        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        mParams.copyFrom(mAlertDialog.getWindow().getAttributes());
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mAlertDialog.getWindow().setAttributes(mParams);
        mAlertDialog.getWindow().setDimAmount(0.8f);
        mAlertDialog.show();
        cancel_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialog.dismiss();
            }
        });
        sign_in_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Helper.deleteSearchHistory(getActivity());
                // The delete request is keyed by the stored session id.
                String sessionId = PreferenceHandler.getSessionId(getActivity());
                fireDeleteProfileApi(sessionId);

                mAlertDialog.dismiss();
            }
        });
    }

    private void fireDeleteProfileApi(String profileId) {
        // The progress dialog stays up until one of the two callbacks below dismisses it.
        Helper.showProgressDialog(getActivity());

        mApiService.deleteMyAccount(profileId,"user")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject profileData) {
                        // On success, stored download records and downloaded files are wiped
                        // before the login data is cleared, so nothing from the deleted account is
                        // left on the device.
                        downloadsViewModel.deleteAll();
                        InstaDownloader.getInstance().deleteAllDownloads();
                        Helper.dismissProgressDialog();
                        Helper.showSuccessToast(getActivity(),"Account deleted successfully!");
                        Helper.clearLoginDetails(getActivity());
                        Helper.deleteSearchHistory(getActivity());
                        Intent mIntent = new Intent(getActivity(), MainActivity.class);
                        // CLEAR_TASK with NEW_TASK starts MainActivity as the only activity, so
                        // the back key can't return to this signed-in screen.
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure only the error is logged; the user stays signed in with all
                        // data kept.
                        Log.e("deletemyaccount","error:"+throwable.getLocalizedMessage());
                        Helper.dismissProgressDialog();
                    }
                });

    }


    private void checkAndLogout() {
        // Closed in both the success and the error callback.
        Helper.showProgressDialog(getActivity());

        SignOutDetails mSignOutDetails = new SignOutDetails();
        mSignOutDetails.setAuthToken("YOUR_AUTH_TOKEN");

        // The stored session id tells the server which session to end.
        String sessionId = PreferenceHandler.getSessionId(getActivity());
        mApiService.signOut(sessionId,mSignOutDetails)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        Helper.dismissProgressDialog();
                        // A null response only closes the progress dialog, and the user stays on
                        // this screen signed in.
                        if (apiResponse!=null){

                            Helper.updateCleverTapDetails(getActivity());
                            Helper.showSuccessToast(getActivity(), "Signed out successfully!");
                            // Login data is cleared on the device before MainActivity restarts, so
                            // it starts signed out.
                            Helper.clearLoginDetails(getActivity());

                            try {
                                // Also signs out of the Facebook login session; a failure there is
                                // caught so the restart still happens.
                                LoginManager.getInstance().logOut();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Intent mIntent = new Intent(getActivity(), MainActivity.class);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(mIntent);
                            // Finishing the current activity as well makes sure no signed-in
                            // screen is left behind the new task.
                            getActivity().finish();

                            Analytics mAnalytics = Analytics.getInstance(getActivity());
                            String userId = PreferenceHandler.getAnalyticsUserId(getActivity());

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();

                        // A failed sign-out request still clears local login data and restarts, so
                        // the user is always signed out on the device.
                        Helper.clearLoginDetails(getActivity());
                        try {
                            // Wrapped in try because getActivity can be null if the fragment was
                            // detached before the error arrived.
                            Intent mIntent = new Intent(getActivity(), MainActivity.class);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(mIntent);
                            getActivity().finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getAccountDetails() {
        String sessionId = PreferenceHandler.getSessionId(getActivity());
        // Shown once per call, and each call sends its own request.
        Helper.showProgressDialog(getActivity());
        mApiService.getAccountDetails(sessionId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListResonse>() {
                    @Override
                    public void call(ListResonse resonse) {
                        // A response that arrives after the fragment is detached has no activity
                        // to use, so it only closes the progress dialog.
                        if (getActivity() == null) {
                            Helper.dismissProgressDialog();
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Helper.dismissProgressDialog();
                            }
                        });
                        // The fields change only when a response body is present.
                        if (resonse!=null){
                            updateDetails(resonse);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                        // Reads the server's error body through Constants; its inner code and
                        // message are used below.
                        DataError dataError = Constants.getErrorMessage(throwable);
                        String message = dataError.getError().getMessage();
                        int code = dataError.getError().getCode();
                        if (getActivity()!=null){
                            // Session expiry is detected only when the server's error code is 1016
                            // and the HTTP status is 422. Because of the short-circuit, the cast
                            // is only reached when the code is 1016. Login data and search history
                            // are then cleared.
                            if (code == 1016 && ((HttpException) throwable).code() == 422) {
                                Helper.clearLoginDetails(getActivity());
                                Helper.showSessionExpired((AppCompatActivity) getActivity());
                                Helper.deleteSearchHistory(getActivity());
                            }
                        }

                    }
                });
    }

    private void updateDetails(ListResonse resonse) {
        Data accData = resonse.getData();
        if (accData!=null) {
            // The subscription flag is saved on every response, even when the field branch below
            // finds nothing to show.
            boolean isSubscribed = accData.isSubscribed();
            PreferenceHandler.setIsSubscribed(getActivity(),isSubscribed);
            // The country code saved by detectRegion picks the branch; the match ignores case, so
            // both "IN" and "in" take the first branch.
            String countyCode = PreferenceHandler.getCallingCode2(getActivity());
            if(countyCode.equalsIgnoreCase("IN")){

                // Each field follows the same rule: a non-empty value updates the member, the text
                // view and the bundle key; a null or empty value blanks the view and the key but
                // leaves the member as it was.
                String firstname = accData.getFirstname();
                if (firstname != null && !TextUtils.isEmpty(firstname)) {
                     user_name =  accData.getFirstname();
                    binding.nameEditText.setText(user_name);
                    mBundle.putString("profile_name",firstname);
                } else {
                    binding.nameEditText.setText("");
                    mBundle.putString("profile_name","");
                }

                String mobileNumber = accData.getMobileNumber();
                if (mobileNumber != null && !TextUtils.isEmpty(mobileNumber)) {
                     user_number = accData.getMobileNumber();
                    binding.mobEditText.setText(mobileNumber);
                    mBundle.putString("mobile",mobileNumber);

                } else {
                    binding.mobEditText.setText("");
                    mBundle.putString("mobile","");

                }

                // In this branch the email comes from getUserEmialId; the other branch reads
                // getEmailId.
                if (accData.getUserEmialId() != null && !TextUtils.isEmpty(accData.getUserEmialId())) {
                     user_email =  accData.getUserEmialId();
                    binding.mailEditText.setText(accData.getUserEmialId());
                    mBundle.putString("email_id",accData.getUserEmialId());

                } else {
                    binding.mailEditText.setText("");
                    mBundle.putString("email_id","");
                }

                String age = accData.getAge();
                if (age != null && !TextUtils.isEmpty(age)){
                     user_age = accData.getAge();
                    binding.ageEditText.setText(accData.getAge());
                    mBundle.putString("age",age);
                } else {
                    binding.ageEditText.setText("");
                    mBundle.putString("age","");
                }

            }else {

                // This branch matches the one above except for the email getter.
                String firstname = accData.getFirstname();
                if (firstname != null && !TextUtils.isEmpty(firstname)) {
                     user_name = accData.getFirstname();
                    binding.nameEditText.setText(user_name);
                    mBundle.putString("profile_name",firstname);

                } else {
                    binding.nameEditText.setText("");
                    mBundle.putString("profile_name","");

                }

                String mobileNumber = accData.getMobileNumber();
                if (mobileNumber != null && !TextUtils.isEmpty(mobileNumber)) {
                     user_number = accData.getMobileNumber();
                    binding.mobEditText.setText(mobileNumber);
                    mBundle.putString("mobile",mobileNumber);
                } else {
                    binding.mobEditText.setText("");
                    mBundle.putString("mobile","");

                }

                // Email for any country other than IN comes from getEmailId.
                if (accData.getEmailId() != null && !TextUtils.isEmpty(accData.getEmailId())) {
                     user_email = accData.getEmailId();
                    binding.mailEditText.setText(accData.getEmailId());
                    mBundle.putString("email_id",accData.getEmailId());

                } else {
                    binding.mailEditText.setText("");
                    mBundle.putString("email_id","");
                }

                String age = accData.getAge();
                if (age != null && !TextUtils.isEmpty(age)){
                     user_age = accData.getAge();
                    binding.ageEditText.setText(accData.getAge());

                    mBundle.putString("age",age);
                } else {
                    binding.ageEditText.setText("");
                    mBundle.putString("age","");
                }
            }
        }
    }


    private void updateCleverTapDetails(Context mContext){
    }

    /**
     * Returns the most recent logout popup, or null if none has been shown yet.
     */
    public Dialog getLogoutPopUp() {
        return dialog;
    }
    public void fireScreenView() {
        Analytics mAnalytics = Analytics.getInstance(getContext());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void detectRegion() {

        // The success path calls getAccountDetails, which shows the progress dialog again; this
        // one is dismissed just after that.
        Helper.showProgressDialog(getActivity());
        mApiService.getRegions()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject object) {
                        // Account details are fetched again after every region response, even when
                        // the region data turns out to be missing.
                        getAccountDetails();
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Helper.dismissProgressDialog();
                            }
                        });
                        if (object != null) {

                            // The response is expected to hold a region object with ip,
                            // country_code2 and calling_code strings.
                            JsonObject region = object.get("region").getAsJsonObject();
                            if (region != null) {
                                try {
                                    // Each value is stored only when non-empty; an empty string
                                    // leaves the earlier saved value.
                                    if (!TextUtils.isEmpty(region.get("ip").getAsString())) {
                                        String ip = region.get("ip").getAsString();
                                        PreferenceHandler.setIp(getActivity(),ip);
                                    }

                                    // This two-letter code is what updateDetails reads to choose
                                    // between its two field branches.
                                    if (!TextUtils.isEmpty(region.get("country_code2").getAsString())) {
                                        String  country_code2 = region.get("country_code2").getAsString();
                                        PreferenceHandler.setCallingCode2(getActivity(),country_code2);
                                    }

                                    if (!TextUtils.isEmpty(region.get("calling_code").getAsString())) {
                                        // Updates the shared constant as well as preferences, so
                                        // code that runs later in this process reads the new
                                        // calling code directly.
                                        Constants.CALLING_CODE = region.get("calling_code").getAsString();
                                        PreferenceHandler.setCallingCode(getActivity(),Constants.CALLING_CODE);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }



                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed region lookup stores nothing and does not fetch account
                        // details, though onViewCreated has already fetched them.
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                    }
                });
    }
}

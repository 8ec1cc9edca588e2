/*
 * Shows a consent dialog that can't be cancelled, with its title and message taken from stored
 * preferences, and closes it at once if either is empty. The confirm area proceeds only when the
 * checkbox is ticked. It then posts the stored email with a status flag to the API, and a non-null
 * reply marks consent as done in preferences, closes the dialog and passes "continue" to the
 * listener set through setOnContinueClickListener. The terms link instead closes the dialog,
 * clears Helper.isGdprShowing and opens the terms screen. The request subscription is kept so
 * onDestroyView can drop a pending reply.
 */
package com.norviria.app.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.databinding.FragmentGDPRBinding;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;

import java.util.Objects;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GDPRFragment extends DialogFragment {
    public static final String TAG = "GDPRFragment";
    private FragmentGDPRBinding binding;
    private ApiService mApiService;
    private ContinueClickListener listener;
    private Subscription mSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGDPRBinding.inflate(inflater, container, false);
        // Back presses and outside taps can't close it; it closes only through the handlers below
        // or when the stored text is empty.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        mApiService = new RestClient(getActivity()).getApiService();
        String ariaLabel = PreferenceHandler.getgdprTitle(getActivity());
        String ariaaccessiblityText = PreferenceHandler.getgdprmessage(getActivity());
        binding.title.setText(ariaLabel);
        binding.warning.setText(ariaaccessiblityText);
        // Either text being empty is enough to close the dialog before the user sees it.
        if (TextUtils.isEmpty(ariaLabel) || TextUtils.isEmpty(ariaaccessiblityText)) {
            getDialog().cancel();
            getDialog().dismiss();
        }
        if (TextUtils.isEmpty(ariaLabel) && TextUtils.isEmpty(ariaaccessiblityText)) {
            getDialog().cancel();
            getDialog().dismiss();
        }
        binding.confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.checkbox.isChecked()) {
                    setGDPRstatus();
                } else {
                    Helper.showErrorToast(getActivity(), "Please accept terms of service and usage", R.drawable.error_icon_red);
                }
            }
        });
        binding.termsandconditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().cancel();
                getDialog().dismiss();
                // Cleared because this path closes the dialog without the consent request being
                // made.
                Helper.isGdprShowing = false;
                TermsOfUserFragment termsOfUserFragment = new TermsOfUserFragment();
                Bundle bundle = new Bundle();
                bundle.putString("typ", "termsOfUse");
                termsOfUserFragment.setArguments(bundle);
                Helper.addFragmentForDetailsScreen(getActivity(), termsOfUserFragment, TermsOfUserFragment.TAG);
            }
        });
        return binding.getRoot();
    }

    /**
     * Must be set before the user confirms, or a successful reply closes the dialog without
     * notifying anyone.
     */
    public void setOnContinueClickListener(ContinueClickListener listener) {
        this.listener = listener;
    }

    public interface ContinueClickListener {
        void onClick(String continueClick);
    }

    public void setGDPRstatus() {
        // The progress dialog is dismissed in both callbacks, and also in onDestroyView if the
        // request is cut off.
        Helper.showProgressDialog(getActivity());
        String email = PreferenceHandler.getUserEmailID(getActivity());
        JsonObject object = new JsonObject();
        object.addProperty("auth_token", "YOUR_AUTH_TOKEN");
        object.addProperty("email", email);
        object.addProperty("status", false);

        mSubscription = mApiService.setGDPRstatus(object)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        Helper.dismissProgressDialog();
                        // A null reply leaves the dialog open and the preferences unchanged.
                        if (jsonObject != null) {
                            // Preferences are written before the dialog closes and the listener
                            // runs, so the listener sees consent already stored.
                            PreferenceHandler.setGDPRFinished(true, getActivity());
                            Constants.IS_FROM_LOGIN_EMAIL  = true;
                            PreferenceHandler.setGDPRflag(getActivity(), false);
                            // requireNonNull throws if the dialog is already gone by the time the
                            // reply arrives.
                            Objects.requireNonNull(getDialog()).dismiss();
                            if (listener != null) {
                                listener.onClick("continue");
                            }

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the dialog stays open, so the user can confirm again.
                        throwable.printStackTrace();
                        Helper.dismissProgressDialog();
                    }
                });

    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops the callbacks from reaching the binding and dialog after the view is
        // gone.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
            Helper.dismissProgressDialog();
        }
        super.onDestroyView();
    }

}

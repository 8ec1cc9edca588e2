/*
 * Fetches the signed-in user's plans for the stored session and lists them in a vertical list
 * behind a progress dialog. onViewCreated creates the adapter and its tap handler before
 * getUserPlans runs, so the answer always has a list to fill. The request runs on a new thread and
 * both callbacks return on the main thread, where the dialog is dismissed first. The response is
 * remapped onto MyPlans through Gson before its two plan lists are joined. Only one specific
 * server error signs the user out; other failures are just logged.
 */
package com.norviria.app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.adapters.PurchaseAdapter;
import com.norviria.app.databinding.FragmentPlansPurchaseBinding;
import com.norviria.app.model.DataError;
import com.norviria.app.model.MyPlans;
import com.norviria.app.model.UserPlans;
import com.norviria.app.model.UserPlansModel;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Second tab of PlansFragment ("subscribed packs"): the signed-in user's plans, current ones first,
 * then earlier ones, in PurchaseAdapter. The invoice button opens the payment account page from
 * the app config (Constants.GOOGLEPAYMENTURL).
 */
public class PlansPurchaseFragment extends Fragment {

    private FragmentPlansPurchaseBinding binding;
    private ApiService mApiService;
    private PurchaseAdapter purchaseAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPlansPurchaseBinding.inflate(inflater, container, false);
        // Uses getContext here, while the request later reads the session through getActivity.
        mApiService = new RestClient(getContext()).getApiService();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before getUserPlans so that setData in the callback has an adapter to fill.
        purchaseAdapter = new PurchaseAdapter(requireContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(purchaseAdapter);
        // Every row opens the same page; the plan and its position are ignored.
        purchaseAdapter.setOnItemClickListener((plan, pos) -> {
            // With no URL configured, a tap does nothing.
            if (!TextUtils.isEmpty(Constants.GOOGLEPAYMENTURL)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.GOOGLEPAYMENTURL)));
            }
        });
        getUserPlans();
    }

    private void getUserPlans() {
        // Dismissed in both the success and the error callback.
        Helper.showProgressDialog(getActivity());
        mApiService.getUserPlans(PreferenceHandler.getSessionId(getActivity()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserPlansModel>() {
                    @Override
                    public void call(UserPlansModel response) {
                        Helper.dismissProgressDialog();
                        // A null response leaves the list as it was.
                        if (response == null) return;
                        // The same response read with the plan fields the list shows.
                        Gson gson = new Gson();
                        // Serialising to a JSON tree and parsing it back copies the fields by
                        // their JSON names onto MyPlans; fields with no match stay null.
                        MyPlans plans = gson.fromJson(gson.toJsonTree(response), MyPlans.class);
                        List<UserPlans> list = new ArrayList<>();
                        // Either list may be null and is then skipped, so a user with no plans
                        // gets an empty list.
                        if (plans.getCurrentActivePlans() != null) list.addAll(plans.getCurrentActivePlans());
                        if (plans.getPreviousPlans() != null) list.addAll(plans.getPreviousPlans());
                        // Replaces whatever the adapter held before.
                        purchaseAdapter.setData(list);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                        // Converted to DataError so the server's own error code can be read.
                        DataError error = Constants.getErrorMessage(throwable);
                        // Only app code 1016 together with HTTP 422 is treated as an expired
                        // session; any other error is only logged.
                        if (getActivity() != null && error.getError().getCode() == 1016
                                && ((HttpException) throwable).code() == 422) {
                            // Sign-out clears the stored login, shows the expired-session message
                            // and deletes the search history, in that order.
                            Helper.clearLoginDetails(getActivity());
                            Helper.showSessionExpired((AppCompatActivity) getActivity());
                            Helper.deleteSearchHistory(getActivity());
                        }
                    }
                });
    }
}

/*
 * Shows the user's purchases in a tabbed pager. onCreateView sets the header, reads the stored
 * mobile number as the external user id and calls getData, which requests purchases on a new
 * thread. On success, single subscriptions become one list, and bundle plus all-access
 * subscriptions are merged into a second list, both handed to the pager adapter. When the error
 * matches one specific session case, the stored login and search history are cleared and a
 * session-expired prompt is shown.
 */
package com.norviria.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.norviria.app.Analytics.Analytics;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.adapters.PurchasePagerAdapter;
import com.norviria.app.databinding.FragmentMyPurchaseBinding;
import com.norviria.app.model.AppEvents;
import com.norviria.app.model.BundleSubscription;
import com.norviria.app.model.DataError;
import com.norviria.app.model.MyPurchases;
import com.norviria.app.model.SingleSubscription;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyPurchaseFragment extends Fragment {

    public static final String TAG = MyPurchaseFragment.class.getSimpleName();

    private ApiService mApiService, mApiService2;


    private Analytics mAnalyticsEvent;

    public MyPurchaseFragment() {
        // Required empty public constructor
    }

    private FragmentMyPurchaseBinding binding;

    String ext_user_id;

    PurchasePagerAdapter purchasePagerAdapter;
    private AppEvents appEvents;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentMyPurchaseBinding.inflate(inflater, container, false);
        mApiService = new RestClient(getContext()).getApiService();
        mAnalyticsEvent = Analytics.getInstance(getContext());
        // The stored mobile number serves as the external user id in the purchases request.
        ext_user_id = PreferenceHandler.getMobileNo(getContext());
        View view = binding.getRoot();
        binding.appBarLayout.close.setVisibility(View.GONE);
        binding.appBarLayout.header.setText(R.string.rental_txt);
        binding.appBarLayout.header.setVisibility(View.VISIBLE);

        // The request starts during view creation, and its result arrives later on the main
        // thread, after the binding is in place.
        getData();

        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.appBarLayout.back.setOnClickListener(view1 -> Objects.requireNonNull(getActivity()).onBackPressed());


    }


    public void getData() {
        // The dialog is closed by whichever callback runs, success or error.
        Helper.showProgressDialog(getActivity());

        mApiService.getPurchases(ext_user_id).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<MyPurchases>() {
                    @Override
                    public void call(MyPurchases vodbasedonHomeLink) {

                        Helper.dismissProgressDialog();
                        List<SingleSubscription> singleSubscriptionList;
                        singleSubscriptionList = vodbasedonHomeLink.getSingleSubscriptions();
                        // Bundle entries come first, then all-access entries. For example, 2
                        // bundles and 1 all-access give a list of 3, with the all-access entry
                        // last.
                        final List<BundleSubscription> data = new ArrayList<>();
                        data.addAll(vodbasedonHomeLink.getBundleSubscriptions());
                        data.addAll(vodbasedonHomeLink.getAllAccessSubscriptions());
                        setUpAdapter(singleSubscriptionList, data);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        throwable.printStackTrace();
                        Helper.dismissProgressDialog();
                        // The error body is parsed into a DataError. The session-expiry steps run
                        // only when the fragment is attached, the custom code is 1016 and the HTTP
                        // status is 422. Any other error is only printed.
                        DataError dataError = Constants.getErrorMessage(throwable);
                        dataError.getError().getMessage();
                        int customCode = dataError.getError().getCode();

                        if (getActivity() != null && customCode == 1016
                                && ((HttpException) throwable).code() == 422) {

                            Helper.clearLoginDetails(getActivity());
                            Helper.showSessionExpired((AppCompatActivity) getActivity());
                            Helper.deleteSearchHistory(getActivity());
                        }


                    }
                });
    }

    private void setUpAdapter(List<SingleSubscription> singleSubscriptions, List<BundleSubscription> bundleSubscription) {
        // The child fragment manager is used because the pager's pages live inside this fragment.
        purchasePagerAdapter = new PurchasePagerAdapter(getChildFragmentManager(), getContext(), singleSubscriptions, bundleSubscription);

        binding.pager.setAdapter(purchasePagerAdapter);
        binding.tab.setupWithViewPager(binding.pager);
    }

}

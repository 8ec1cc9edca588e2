/*
 * Shows the user's subscriptions in a list built from a parcelable list passed in the fragment
 * arguments under "bundleList". Tapping a row opens a dialog. The dialog shows either the bundle's
 * items or the purchase id and validity, and offers cancelling auto-renew when that is on.
 * Cancelling posts an AutoRenew request and, on success, calls getData to re-fetch purchases and
 * refill the same adapter. onCreateView must run before onViewCreated, because the binding, the
 * API service and ext_user_id it sets are used by every later step.
 */
package com.norviria.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.Utils.SpacesItemDecoration;
import com.norviria.app.adapters.RentalPurchaseAdapter;
import com.norviria.app.adapters.SubscriptionAdapter;
import com.norviria.app.customeUI.MyTextView;
import com.norviria.app.databinding.FragmentSubscriptionsBinding;
import com.norviria.app.model.AutoRenew;
import com.norviria.app.model.BundleSubscription;
import com.norviria.app.model.DataError;
import com.norviria.app.model.MyPurchases;
import com.norviria.app.model.Responses;
import com.norviria.app.model.SingleSubscription;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SubscriptionsFragment extends Fragment {
    /**
     * Inflated in onCreateView and used by onViewCreated and setUpRecycleView.
     */
    private FragmentSubscriptionsBinding binding;
    /**
     * Taken from the "bundleList" argument; stays null when there are no arguments or that key is
     * missing.
     */
    List<BundleSubscription> bundleSubscriptions ;
    /**
     * Mobile number read from preferences, sent as the external user id in both the cancel request
     * and the purchases fetch.
     */
    String ext_user_id;
    /**
     * Created in setUpRecycleView; getData clears and refills this same instance, so getData
     * depends on the list having been set up first.
     */
    SubscriptionAdapter subscriptionAdapter;
    private ApiService mApiService;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if(args != null){
            // With no "bundleList" entry the list is null and nothing is set up, leaving the
            // layout's default visibility.
            bundleSubscriptions= args.getParcelableArrayList("bundleList");
            if(bundleSubscriptions!=null){
                // The adapter is built even for an empty list, so a later getData refresh still
                // has an adapter to fill.
                setUpRecycleView(bundleSubscriptions);

                if (bundleSubscriptions.size() > 0) {
                    binding.subList.setVisibility(View.VISIBLE);
                    binding.noDownloads.noWatchlistContainer.setVisibility(View.GONE);
                } else {
                    // On this path the adapter was just loaded with the same empty list, so its
                    // count is 0 and the no-plans empty state replaces the list.
                    if (subscriptionAdapter.getItemCount() <= 0) {
                        binding.subList.setVisibility(View.GONE);
                        binding.noDownloads.noWatchlistContainer.setVisibility(View.VISIBLE);
                        binding.noDownloads.errTxt.setText(R.string.no_plans);
                        binding.noDownloads.moviesTvShowsTxt.setText(R.string.no_plans_error);
                    }
                }
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSubscriptionsBinding.inflate(inflater, container, false);
         mApiService = new RestClient(getContext()).getApiService();
        ext_user_id = PreferenceHandler.getMobileNo(getContext());
        // The browse button restarts MainActivity as the root of a fresh task, clearing the
        // existing back stack.
        binding.noDownloads.browseShemaroo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        return binding.getRoot();
    }
    private void setUpRecycleView(List<BundleSubscription> bundleSubscriptions) {
        subscriptionAdapter = new SubscriptionAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.subList.setLayoutManager(linearLayoutManager);
        // A change duration of 0 stops the default cross-fade when rows are updated.
        binding.subList.getItemAnimator().setChangeDuration(0);
        binding.subList.setAdapter(subscriptionAdapter);
        binding.subList.addItemDecoration(new SpacesItemDecoration(8, 8, 5, 5));
        subscriptionAdapter.updateData(bundleSubscriptions);
        // Rows with a null item are ignored; any other tap opens the detail dialog for that
        // subscription.
        subscriptionAdapter.setOnClickEventListener(new SubscriptionAdapter.OnClickEventListener() {
            @Override
            public void onClick(BundleSubscription item) {
                if(item!=null){
                    showDialog(item);
                }

            }
        });
    }

    private void showDialog(BundleSubscription bundleSubscription) {
        // The builder is only used to create the dialog; the custom layout is attached afterwards
        // with dialog.setView.
        final androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        final View layout = LayoutInflater.from(getContext()).inflate(R.layout.cancel_auto_renew_dailog, null);
        ImageView close = layout.findViewById(R.id.close);
        MyTextView title = layout.findViewById(R.id.title);
        MyTextView purchase_id = layout.findViewById(R.id.purchase_id);
        MyTextView valid_till = layout.findViewById(R.id.valid_till);
        androidx.recyclerview.widget.RecyclerView bundleItems = layout.findViewById(R.id.bundle_items);
        CardView pauseLayout = layout.findViewById(R.id.pauseLayout);
        // The dialog is created before the listeners so each click handler below can dismiss it.
        final androidx.appcompat.app.AlertDialog dialog = alertDialog.create();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        title.setText(bundleSubscription.getTitle());
        RentalPurchaseAdapter rentalPurchaseAdapter = new RentalPurchaseAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        bundleItems.setLayoutManager(linearLayoutManager);
        bundleItems.getItemAnimator().setChangeDuration(0);
        bundleItems.setAdapter(rentalPurchaseAdapter);
        bundleItems.addItemDecoration(new SpacesItemDecoration(8, 8, 5, 5));

        rentalPurchaseAdapter.setOnClickEventListener(new RentalPurchaseAdapter.OnClickEventListener() {
            @Override
            public void onClick(SingleSubscription singleSubscription) {
                if (singleSubscription != null) {
                    // The dialog is dismissed before navigating to the chosen item's page.
                    dialog.dismiss();
                    Helper.moveToPageBasedOnTheme(getActivity(), singleSubscription);

                }
            }
        });
       // A non-null bundle list means the item is a bundle: its items are listed and the purchase
       // id and validity rows are hidden.
       if(bundleSubscription.getBundles()!=null) {
            purchase_id.setVisibility(View.GONE);
            valid_till.setVisibility(View.GONE);
            bundleItems.setVisibility(View.VISIBLE);
            rentalPurchaseAdapter.updateData(bundleSubscription.getBundles());
        }else{
        // When neither bundles nor stream info are present, the purchase id, validity and item
        // views keep their layout defaults.
        if(bundleSubscription.getStreamInfo()!=null){
            purchase_id.setVisibility(View.VISIBLE);
            valid_till.setVisibility(View.VISIBLE);
            bundleItems.setVisibility(View.GONE);
            purchase_id.setText("Purchase Id :"+bundleSubscription.getPurchaseId());
            // Active purchases show a formatted expiry time; inactive ones show the raw
            // valid-duration value instead.
            if (bundleSubscription.getStreamInfo().getIsActive()) {
                valid_till.setText("Valid Till :" +getDate(bundleSubscription.getStreamInfo().getExpiringAt()));
            }else{
                valid_till.setText("Validity :" +bundleSubscription.getStreamInfo().getValidDuration());
            }
        }

       }
        // The pause card, which cancels auto-renew, is only shown for subscriptions with
        // auto-renew on.
        if (bundleSubscription.getAuto_renew()){
            pauseLayout.setVisibility(View.VISIBLE);
        }else{
            pauseLayout.setVisibility(View.GONE);
        }
        pauseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request starts; the request shows its own progress
                // dialog.
                dialog.dismiss();
                cancelAutoRenew(bundleSubscription);

            }
        });
        dialog.setView(layout);
        // Not cancelable, so the back key and outside taps do nothing; only the close icon, an
        // item tap or the pause card dismiss it.
        dialog.setCancelable(false);

        dialog.getWindow().setDimAmount(0.8f);
        dialog.show();


    }
    private void cancelAutoRenew(BundleSubscription bundleSubscription) {
        // The progress dialog is dismissed in both the success and error callbacks below.
        Helper.showProgressDialog(getActivity());
        AutoRenew autoRenew=new AutoRenew();
        String auuthToken ="YOUR_AUTH_TOKEN";
        autoRenew.setAuthToken(auuthToken);
        autoRenew.setExtUserId(ext_user_id);
        autoRenew.setPurchaseId(bundleSubscription.getPurchaseId());

        // The request runs on a new thread and its callbacks are delivered on the main thread, so
        // they can touch views.
        mApiService.cancelAutoRenew(autoRenew).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Responses>() {
                    @Override
                    public void call(Responses responses) {
                        Helper.dismissProgressDialog();
                        // On a response, the server's message is shown as a toast and the list is
                        // reloaded through getData.
                        if(responses!=null){
                            Helper.showToast(getActivity(),responses.getData().getMessage(),R.drawable.ic_check);
                            getData();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures only close the progress dialog; no message is shown.
                        Helper.dismissProgressDialog();
                    }
                });
    }

    /**
     * Formats epoch milliseconds in the device's default locale and time zone as day, short month
     * and year, then a 12-hour time with AM/PM after a bar.
     */
    private String getDate(long milliSeconds) {
        SimpleDateFormat formatter = new  SimpleDateFormat("dd MMM, yyyy | h:mm a");
        return formatter.format(new Date(milliSeconds));
    }
    /**
     * Replaces the adapter's rows with a fresh purchases list for ext_user_id.
     */
    public void getData() {
        mApiService.getPurchases(ext_user_id).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MyPurchases>() {
                    @Override
                    public void call(MyPurchases myPurchases) {
                        Helper.dismissProgressDialog();
                        // Bundle subscriptions are added first and all-access subscriptions after
                        // them, which sets their order in the list.
                        List<BundleSubscription> items=new ArrayList<>();
                        items.addAll(myPurchases.getBundleSubscriptions());
                        items.addAll(myPurchases.getAllAccessSubscriptions());
                        // The adapter is cleared before the new list is loaded, so the refreshed
                        // rows replace the old ones.
                        subscriptionAdapter.clearAll();
                        subscriptionAdapter.updateData(items);
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Helper.dismissProgressDialog();
                        // The throwable is mapped to the app's error model so the server error
                        // code can be checked.
                        DataError error = Constants.getErrorMessage(throwable);
                        error.getError().getMessage();
                        int error_code = error.getError().getCode();
                        if (getActivity() != null) {
                            // Login details and search history are cleared only when the fragment
                            // is attached, the error code is 1016 and the HTTP status is 422.
                            if (error_code == 1016 && ((HttpException) throwable).code() == 422) {
                                Helper.clearLoginDetails(getActivity());
                                Helper.deleteSearchHistory(getActivity());
                            }
                        }
                    }
                });
    }


}

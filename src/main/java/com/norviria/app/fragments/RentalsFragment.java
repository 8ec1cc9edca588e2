/*
 * Shows the rental subscriptions passed in through the fragment arguments as a vertical list, or
 * an empty-state panel when that list has no items. onCreateView inflates the view binding and
 * wires the empty-state button, and onViewCreated then reads the "rentalList" parcelable list,
 * builds the RecyclerView through setUpRecycleView and switches which view is visible. Tapping a
 * row passes that item to Helper.moveToPageBasedOnTheme.
 */
package com.norviria.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.SpacesItemDecoration;
import com.norviria.app.adapters.RentalPurchaseAdapter;
import com.norviria.app.databinding.FragmentRentalsBinding;
import com.norviria.app.model.SingleSubscription;

import java.util.List;

public class RentalsFragment extends Fragment {

    private FragmentRentalsBinding binding;
    /**
     * Stays null when there are no arguments or no "rentalList" entry.
     */
    List<SingleSubscription> singleSubscription;
    private RentalPurchaseAdapter rentalPurchaseAdapter;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments or a list, nothing is set up and both views keep the visibility set in
        // the layout.
        if (bundle != null) {
            singleSubscription = bundle.getParcelableArrayList("rentalList");
            if (singleSubscription != null) {
                setUpRecycleView(singleSubscription);
                // With three items the list is shown and the panel hidden; with zero items the
                // else branch checks the adapter, which has just been given that same list.
                if (singleSubscription.size() > 0) {
                    binding.purchaseList.setVisibility(View.VISIBLE);
                    binding.noDownloads.noWatchlistContainer.setVisibility(View.GONE);
                }else if(rentalPurchaseAdapter.getItemCount() <= 0 ){
                    binding.purchaseList.setVisibility(View.GONE);
                    binding.noDownloads.noWatchlistContainer.setVisibility(View.VISIBLE);
                    binding.noDownloads.errTxt.setText(R.string.no_plans);
                    binding.noDownloads.moviesTvShowsTxt.setText(R.string.no_plans_error);
                }
            }
        }
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // The binding is created here because onViewCreated and setUpRecycleView both read it
        // after this method returns.
        binding = FragmentRentalsBinding.inflate(inflater, container, false);

        binding.noDownloads.browseShemaroo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent objYourIntent = new Intent(getActivity(), MainActivity.class);
                // Clearing the task and starting a new one makes MainActivity the only screen on
                // the back stack.
                objYourIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(objYourIntent);
            }
        });
        return binding.getRoot();
    }

    //Setting up the rental list
    private void setUpRecycleView(List<SingleSubscription> singleSubscription) {
        // A fresh adapter is created and attached each time the view is set up.
        rentalPurchaseAdapter = new RentalPurchaseAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.purchaseList.setLayoutManager(layoutManager);
        // A zero change duration stops the cross-fade animation when an item is updated.
        binding.purchaseList.getItemAnimator().setChangeDuration(0);
        binding.purchaseList.setAdapter(rentalPurchaseAdapter);
        binding.purchaseList.addItemDecoration(new SpacesItemDecoration(8,8,5,5));

        rentalPurchaseAdapter.updateData(singleSubscription);

        rentalPurchaseAdapter.setOnClickEventListener(new RentalPurchaseAdapter.OnClickEventListener() {
            @Override
            public void onClick(SingleSubscription singleSubscription) {
                // Null items are ignored, so a tap on them does nothing.
                if (singleSubscription != null)
                    Helper.moveToPageBasedOnTheme(getActivity(), singleSubscription);
            }
        });
    }

}

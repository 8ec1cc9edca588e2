/*
 * Builds the two pages of a tabbed purchases view: page 0 is a RentalsFragment given the rental
 * list, and page 1 is a SubscriptionsFragment given the bundle list. Each list reaches its
 * fragment through an arguments Bundle. The lists are stored at construction and read only when a
 * page is created. Tab titles come from string resources kept in the same page order.
 */
package com.norviria.app.adapters;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norviria.app.R;
import com.norviria.app.fragments.RentalsFragment;
import com.norviria.app.fragments.SubscriptionsFragment;
import com.norviria.app.model.BundleSubscription;
import com.norviria.app.model.SingleSubscription;

import java.util.ArrayList;
import java.util.List;

public class PurchasePagerAdapter extends FragmentPagerAdapter {

    /**
     * Titles are indexed by page position, so their order and length must match getItem and
     * getCount.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.rentals, R.string.subscription_header};
    private final Context mContext;
    List<SingleSubscription> singleSubscription;
    List<BundleSubscription> bundleSubscriptions;

    public PurchasePagerAdapter(@NonNull FragmentManager fm, Context context, List<SingleSubscription> rental,
                                List<BundleSubscription> subscriptions) {
        super(fm);
        mContext = context;
        singleSubscription = rental;
        bundleSubscriptions = subscriptions;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        Bundle bundle;
        switch (position) {
            case 0:
                fragment = new RentalsFragment();
                bundle = new Bundle();
                // The cast requires the list to be an ArrayList of Parcelable elements; any other
                // List type fails here with a ClassCastException when the page is built.
                bundle.putParcelableArrayList("rentalList", (ArrayList<? extends Parcelable>) singleSubscription);
                fragment.setArguments(bundle);
                break;
            case 1:
                fragment = new SubscriptionsFragment();
                bundle = new Bundle();
                bundle.putParcelableArrayList("bundleList", (ArrayList<? extends Parcelable>) bundleSubscriptions);
                fragment.setArguments(bundle);
                break;
        }
        // Only positions 0 and 1 reach this line with a fragment, since getCount limits the pager
        // to two pages.
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return 2;
    }
}

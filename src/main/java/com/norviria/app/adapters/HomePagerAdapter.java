package com.norviria.app.adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norviria.app.fragments.HomePageItemsFragment;
import com.norviria.app.model.CatalogListItem;
import com.norviria.app.model.HomeScreenResponse;

/**
 * The home tabs: one HomePageItemsFragment per catalog item of the home-tabs response, with the
 * item's "homeLink" and "displayTitle" as arguments. Tab titles are the items' display titles.
 */
public class HomePagerAdapter extends FragmentStatePagerAdapter {

    private final HomeScreenResponse mHomeScreenResponse;

    public HomePagerAdapter(FragmentManager fm, HomeScreenResponse homeTabs) {
        // Only the visible tab reaches RESUMED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mHomeScreenResponse = homeTabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        CatalogListItem tab = mHomeScreenResponse.getData().getCatalogListItems().get(position);
        HomePageItemsFragment fragment = new HomePageItemsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("homeLink", tab.getHomeLink());
        bundle.putString("displayTitle", tab.getDisplayTitle());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return mHomeScreenResponse.getData().getCatalogListItems().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mHomeScreenResponse.getData().getCatalogListItems().get(position).getDisplayTitle();
    }
}

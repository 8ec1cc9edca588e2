/*
 * Builds one PremiumPageItemsFragment page for each catalog list item in the HomeScreenResponse,
 * passing its homeLink, displayTitle and title as fragment arguments. The displayTitle also serves
 * as the tab label. Display-title clicks on each page are forwarded to the listener registered on
 * this adapter, if one is set. Pages are rebuilt on every data change, and only the page in view
 * is resumed.
 */
package com.norviria.app.adapters;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.norviria.app.fragments.PremiumPageItemsFragment;
import com.norviria.app.model.CatalogListItem;
import com.norviria.app.model.HomeScreenResponse;

public class PremiumPagerAdapter extends FragmentStatePagerAdapter {

    private static final String TAG = HomePagerAdapter.class.getName();
    public Context mContext;
    HomeScreenResponse mHomeScreenResponse;

    private DisplayTitleClickListener listener;

    public PremiumPagerAdapter(FragmentManager fm, Context context, HomeScreenResponse mHomeScreenResponse, TabLayout tabLayout) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages below the resumed state, so
        // only the page in view runs its resumed lifecycle.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mContext = context;
        this.mHomeScreenResponse=mHomeScreenResponse;


    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment= new PremiumPageItemsFragment();
        Bundle bundle=new Bundle();
        bundle.putString("homeLink",mHomeScreenResponse.getData().getCatalogListItems().get(position).getHomeLink());
        bundle.putString("displayTitle",mHomeScreenResponse.getData().getCatalogListItems().get(position).getDisplayTitle());
        bundle.putString("title",mHomeScreenResponse.getData().getCatalogListItems().get(position).getTitle());
        Log.d(TAG, "title item:"+mHomeScreenResponse.getData().getCatalogListItems().get(position).getHomeLink());

        fragment.setArguments(bundle);
        ((PremiumPageItemsFragment) fragment).setOnDisplayClickListener(new PremiumPageItemsFragment.DisplayTitleClickListener() {
            @Override
            public void onClickDisplayTitle(String contentId) {
                // The listener field is read at click time, so a listener set after the page was
                // created still gets the call, and clicks are dropped while none is set.
                if (listener != null) {
                    listener.onClickDisplayTitle(contentId);
                }
            }
        });



        return fragment;
    }
    public void setOnDisplayClickListener(DisplayTitleClickListener onDisplayClickListener){
        this.listener = onDisplayClickListener;
    }

    @Override
    public int getCount() {

        return mHomeScreenResponse.getData().getCatalogListItems().size();
    }


    @Override
    public CharSequence getPageTitle(int position) {

        return mHomeScreenResponse.getData().getCatalogListItems().get(position).getDisplayTitle();

    }
    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page after notifyDataSetChanged
        // instead of keeping existing fragments.
        return FragmentStatePagerAdapter.POSITION_NONE;
    }
    public interface DisplayTitleClickListener {
        void onClickDisplayTitle(String contentId);

    }
}

/*
 * Feeds a pager with one WatchListFragment per tab name, handing the movies, shows or videos list
 * to each fragment by page position. Each fragment's title click is forwarded to the single
 * DisplayTitleClickListener set on this adapter.
 */
package com.norviria.app.adapters;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norviria.app.fragments.WatchListFragment;
import com.norviria.app.model.HomeScreenResponse;
import com.norviria.app.model.Item;

import java.util.ArrayList;
import java.util.List;

public class WatchListTabsAdapter extends FragmentStatePagerAdapter {
    private static final String TAG = WatchListTabsAdapter.class.getName();
    public Context mContext;
    List<String> tabNames;
    HomeScreenResponse mHomeScreenResponse;
    List<Item> movies, videos, shows;


    public WatchListTabsAdapter(@NonNull FragmentManager fm, Context context, List<Item> movies, List<Item> shows, List<Item> videos, List<String> tabNames) {
        super(fm);
        mContext = context;
        this.movies = movies;
        this.shows = shows;
        this.videos = videos;
        this.tabNames = tabNames;
    }

    @Override
    public Fragment getItem(int position) {
        WatchListFragment homeTabFragment = new WatchListFragment();

        Bundle bundle = new Bundle();
        // Pages 0, 1 and 2 put their list under MOVIES, SHOWS or VIDEOS with a matching "pos"; any
        // other position gets an empty bundle. The casts need the lists to be ArrayList instances,
        // or a ClassCastException is thrown.
        if (position == 0) {

            bundle.putParcelableArrayList("MOVIES", (ArrayList<? extends Parcelable>) movies);
            bundle.putInt("pos", 0);
        }
        if (position == 1) {
            bundle.putParcelableArrayList("SHOWS", (ArrayList<? extends Parcelable>) shows);
            bundle.putInt("pos", 1);

        }
        if (position == 2) {
            bundle.putParcelableArrayList("VIDEOS", (ArrayList<? extends Parcelable>) videos);
            bundle.putInt("pos", 2);

        }
        homeTabFragment.setArguments(bundle);
        homeTabFragment.setOnDisplayClickListener(new WatchListFragment.DisplayTitleClickListener() {
            @Override
            public void onClickDisplayTitle(String position) {
                // The field is read when the click happens, not when the fragment is built, so a
                // listener set after the pages exist still gets clicks; with none set, clicks are
                // dropped.
                if (listener != null) {
                    listener.onClickDisplayTitle(position);
                }
            }
        });

        return homeTabFragment;
    }

    private DisplayTitleClickListener listener;

    public void setOnDisplayClickListener(DisplayTitleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // The count comes from tabNames, not from the three lists, so a fourth name yields a page
        // with no list.
        return tabNames.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE for every fragment makes the pager rebuild all pages on
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    public interface DisplayTitleClickListener {
        void onClickDisplayTitle(String position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabNames.get(position);
    }
}

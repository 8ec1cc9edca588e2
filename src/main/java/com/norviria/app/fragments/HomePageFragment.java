/*
 * Builds the home tab from the tab list saved as JSON in preferences, one pager page per catalog
 * item, with no network call of its own. Scrolling the outer scroll view to its bottom posts
 * Boolean.TRUE on the default EventBus so that the pages can load more. onResume sets the header
 * icons from the login and subscription flags, so they update on return from sign-in or the plans.
 */
package com.norviria.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.norviria.app.MainActivity;
import com.norviria.app.OnBoardingActivity;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.adapters.HomePagerAdapter;
import com.norviria.app.databinding.FragmentHomePageBinding;
import com.norviria.app.model.HomeScreenResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * The HOME tab: one HomePageItemsFragment per home tab that the start screen saved
 * (PreferenceHandler.getHomeTabs). Scrolling to the end of the page asks the tabs for their next page (a Boolean on
 * the EventBus). The header offers sign-in to a guest and the plans to a user without a subscription.
 */
public class HomePageFragment extends Fragment {

    public static final String TAG = "HomePageFragment";
    private FragmentHomePageBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomePageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only MainActivity has a bottom nav to highlight.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setSelectedNavUI(Constants.TABS.HOME);
        }
        HomeScreenResponse homeTabs = readTabs(PreferenceHandler.getHomeTabs(requireContext()));
        // With no saved tabs the pager stays empty; the shimmer is hidden either way.
        if (homeTabs != null) {
            binding.pager.setAdapter(new HomePagerAdapter(getChildFragmentManager(), homeTabs));
            binding.tab.setupWithViewPager(binding.pager);
        }
        binding.shimmerLyt.setVisibility(View.GONE);
        binding.nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            // Fires only while scrolling down (y grows) once the view cannot scroll further down;
            // scrolling back up never posts.
            if (y > oldY && !v.canScrollVertically(1)) {
                EventBus.getDefault().post(Boolean.TRUE);
            }
        });
        binding.loginIcon.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), OnBoardingActivity.class);
            intent.putExtra("from", TAG);
            // The result goes to the activity under request code 100, not to this fragment.
            requireActivity().startActivityForResult(intent, 100);
        });
        binding.subscribeIcon.setOnClickListener(v ->
                Helper.addFragmentForDetailsScreen(getActivity(), new PlansFragment(), PlansFragment.TAG));
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean loggedIn = PreferenceHandler.isLoggedIn(requireContext());
        // The sign-in prompt shows only to guests, and the subscribe icon only to signed-in users
        // without a subscription.
        binding.shimmerLogin.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        binding.subscribeIcon.setVisibility(loggedIn && !PreferenceHandler.getIsSubscribed(requireContext()) ? View.VISIBLE : View.GONE);
    }

    /** The tabs saved as JSON, or null when none with items are saved. */
    static HomeScreenResponse readTabs(String json) {
        // Gson returns null for null or empty JSON, and the check below turns that into a null
        // result; a saved list with zero items gives null too.
        HomeScreenResponse tabs = new Gson().fromJson(json, HomeScreenResponse.class);
        if (tabs == null || tabs.getData() == null || tabs.getData().getCatalogListItems() == null
                || tabs.getData().getCatalogListItems().isEmpty()) {
            return null;
        }
        return tabs;
    }
}

/*
 * Builds the premium pager from home tabs already saved on the device, with no network request of
 * its own. HomePageFragment.readTabs parses the saved value; when it yields null the pager is left
 * without an adapter. The subscribe icon opens the plans, and its visibility is recomputed on
 * every resume.
 */
package com.norviria.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norviria.app.MainActivity;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.adapters.PremiumPagerAdapter;
import com.norviria.app.databinding.FragmentPremiumBinding;
import com.norviria.app.model.HomeScreenResponse;

/**
 * The PREMIUM tab: the saved home tabs (PreferenceHandler.getHomeTabs) shown as premium pages, one
 * PremiumPageItemsFragment per tab through PremiumPagerAdapter. A user without a subscription is offered the plans.
 */
public class PremiumFragment extends Fragment {

    public static final String TAG = "PremiumFragment";
    private FragmentPremiumBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPremiumBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a MainActivity host highlights the bottom navigation; other hosts skip this.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setSelectedNavUI(Constants.TABS.PREMIUM);
        }
        HomeScreenResponse tabs = HomePageFragment.readTabs(PreferenceHandler.getHomeTabs(requireContext()));
        if (tabs != null) {
            // The tab layout goes to the adapter as well as being linked to the pager below.
            binding.pager.setAdapter(new PremiumPagerAdapter(getChildFragmentManager(), getContext(), tabs, binding.tab));
            binding.tab.setupWithViewPager(binding.pager);
        }
        // Both shimmer placeholders are hidden at once, since the tabs come from saved data rather
        // than a request.
        binding.shimmerLyt.setVisibility(View.GONE);
        binding.shimmerLogin.setVisibility(View.GONE);
        binding.subscribeIcon.setOnClickListener(v ->
                Helper.addFragmentForDetailsScreen(getActivity(), new PlansFragment(), PlansFragment.TAG));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on each resume, so coming back from the plans after subscribing hides the
        // icon.
        binding.subscribeIcon.setVisibility(PreferenceHandler.getIsSubscribed(requireContext()) ? View.GONE : View.VISIBLE);
    }
}

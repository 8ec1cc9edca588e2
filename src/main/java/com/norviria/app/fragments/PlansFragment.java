/*
 * Shows plan pages in a tabbed pager whose adapter depends on two stored values: whether the user
 * is logged in and whether packs are available. The adapter is built in onViewCreated with the
 * current values. onResume pushes fresh values into it and refreshes it, so a login or pack change
 * made elsewhere shows when the screen returns.
 */
package com.norviria.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norviria.app.R;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.adapters.PlansPagerAdapter;
import com.norviria.app.databinding.FragmentPlansBinding;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;

import java.util.Objects;

public class PlansFragment extends Fragment {

    /**
     * Uses the fully qualified class name, not the simple name.
     */
    public static final String TAG = PlansFragment.class.getName();

    private FragmentPlansBinding binding;

    private ApiService mApiService;

    private PlansPagerAdapter plansPagerAdapter;

    public PlansFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentPlansBinding.inflate(inflater, container, false);
        mApiService = new RestClient(getContext()).getApiService();
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        binding.appBarLayout.close.setVisibility(View.GONE);
        binding.appBarLayout.header.setText(R.string.plans);
        binding.appBarLayout.header.setVisibility(View.VISIBLE);
        binding.appBarLayout.back.setOnClickListener(view1 -> Objects.requireNonNull(getActivity()).onBackPressed());
        setUpAdapter();
    }


    private void setUpAdapter() {
        // Pages are child fragments of this fragment, built from the login and pack flags read at
        // this moment.
        plansPagerAdapter = new PlansPagerAdapter(getChildFragmentManager(), getContext(),
                PreferenceHandler.isLoggedIn(requireContext()), PreferenceHandler.getIsPacksAvailable(requireContext()));

        binding.pager.setAdapter(plansPagerAdapter);
        binding.tab.setupWithViewPager(binding.pager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume always runs after onViewCreated, so the adapter exists by now. Both flags are
        // re-read on every resume, and notifyDataSetChanged makes the pager rebuild its pages from
        // them.
        plansPagerAdapter.setLoggedIn(PreferenceHandler.isLoggedIn(requireContext()));
        plansPagerAdapter.setPack(PreferenceHandler.getIsPacksAvailable(requireContext()));
        plansPagerAdapter.notifyDataSetChanged();
    }
}

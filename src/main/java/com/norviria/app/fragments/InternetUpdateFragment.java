/*
 * Shows the no-internet screen with a retry button and a button to the downloads list. Retry
 * removes this fragment only once NetworkChangeReceiver reports a connection, while the downloads
 * button opens MyDownloadsFragment only while offline, so each button does nothing in the other
 * state. Creating the view also starts a query for stored downloads and hides an open keyboard.
 */
package com.norviria.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.norviria.app.BroadcastReciver.NetworkChangeReceiver;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.Database.GetAllDownloadsAsync;
import com.norviria.app.Utils.Helper;
import com.norviria.app.databinding.ErrorNoInternetBinding;

import java.util.List;

public class InternetUpdateFragment extends Fragment {

    public static String TAG = "InternetUpdateFragment";
    private ErrorNoInternetBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ErrorNoInternetBinding.inflate(inflater, container, false);

        getAllDownloads();

        // An open keyboard would cover the error screen, so it is dismissed.
        if (Helper.isKeyboardVisible(getActivity())) {
            Helper.dismissKeyboard(getActivity());
        }
        binding.tryAgainBtn.setOnClickListener(view -> {
            if (NetworkChangeReceiver.isNetworkConnected(getActivity())) {
                Helper.removeCurrentFragment(getActivity(), InternetUpdateFragment.TAG);
            }
        });
        binding.goToDownloads.setOnClickListener(view -> {
            if (!NetworkChangeReceiver.isNetworkConnected(getActivity())) {
                Helper.addFragment(getActivity(), new MyDownloadsFragment(), MyDownloadsFragment.TAG);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Runs GetAllDownloadsAsync and updates the downloads button from its callback, which relies
     * on the binding created in onCreateView.
     */
    private void getAllDownloads() {
        GetAllDownloadsAsync getAllDownloadsAsync = new GetAllDownloadsAsync();
        getAllDownloadsAsync.setDownloads(new GetAllDownloadsAsync.UpdateOnDownloadsFound() {
            @Override
            public void onDownloadFound(List<DownloadDbScheme> downloads) {
                if (downloads.size() > 0) {
                    binding.goToDownloads.setVisibility(View.VISIBLE);
                } else {
                    binding.goToDownloads.setVisibility(View.VISIBLE);
                }
            }
        });
        // The callback is registered before execute() starts the query, so the result has a
        // receiver when it arrives.
        getAllDownloadsAsync.execute();
    }


}

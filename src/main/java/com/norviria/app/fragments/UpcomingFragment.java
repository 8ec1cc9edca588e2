package com.norviria.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norviria.app.databinding.FragmentUpcomingBinding;

/**
 * The upcoming-titles screen. Only its TAG is used in this version (as a source the sign-in screen
 * knows); nothing opens it, and no server call of this version lists upcoming titles.
 */
public class UpcomingFragment extends Fragment {

    public static final String TAG = "UpcomingFragment";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentUpcomingBinding.inflate(inflater, container, false).getRoot();
    }
}

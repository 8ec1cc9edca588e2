/*
 * Displays a recovered user ID, lets the user copy it to the clipboard and opens the sign-in form.
 * onCreateView reads the ID from the arguments once and keeps it in a field that the copy button
 * reads later. onViewCreated wires the back, copy and sign-in buttons.
 */
package com.norviria.app.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norviria.app.R;
import com.norviria.app.Utils.Helper;
import com.norviria.app.databinding.FragmentUserIdBinding;

/**
 * Last step of user-ID recovery: shows the user ID that ForgotOtpFragment got from the server
 * (argument "user_id"), copies it on request and leads on to sign-in.
 */
public class UserIdFragment extends Fragment {

    public static final String TAG = "UserIdFragment";

    private FragmentUserIdBinding binding;
    /**
     * Starts empty, so the field is never null and the copy button has nothing to copy when no ID
     * was passed.
     */
    private String userId = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUserIdBinding.inflate(inflater, container, false);
        // A missing or null value keeps the empty default.
        if (getArguments() != null && getArguments().getString("user_id") != null) {
            userId = getArguments().getString("user_id");
        }
        binding.appBarLayout.title.setText(R.string.forgot_id);
        binding.appBarLayout.subTitle.setText(R.string.user_id_text);
        binding.appBarLayout.actionBtn.setText(R.string.login);
        binding.nameLabel.setText(R.string.user_id1);
        binding.userIdText.setText(userId);
        binding.copyNumber.setText("COPY");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back removes this fragment by its TAG through Helper.
        binding.appBarLayout.back.setOnClickListener(v -> Helper.removeCurrentFragment(getActivity(), TAG));
        binding.copyNumber.setOnClickListener(v -> {
            // With no ID, the click does nothing, so no empty clip is made and no toast appears.
            if (TextUtils.isEmpty(userId)) return;
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip's label is the user-ID string resource, and its text is the plain ID.
            clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.user_id1), userId));
            Helper.showSuccessToast(getActivity(), "User ID copied!");
        });
        // Sign-in is opened through Helper.addFragment under LoginFragment's TAG.
        binding.appBarLayout.actionBtn.setOnClickListener(v ->
                Helper.addFragment(getActivity(), new LoginFragment(), LoginFragment.TAG));
    }
}

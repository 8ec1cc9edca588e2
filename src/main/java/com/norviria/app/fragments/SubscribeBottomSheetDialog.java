package com.norviria.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.databinding.BottomSheetBinding;

/**
 * Bottom sheet shown when a title needs a subscription: it offers to subscribe, to sign in when
 * the user is logged out, or to cancel. The host decides what each choice does through its
 * BottomSheetClickListener, which may be set after show() because it is read at click time.
 * Argument "ACCESS_CONTROL_IS_LOGIN_REG" (boolean) says that the title also needs a login.
 */
public class SubscribeBottomSheetDialog extends BottomSheetDialogFragment {

    private BottomSheetBinding binding;
    private BottomSheetClickListener listener;
    private boolean subscriptionNeeded = true;

    public SubscribeBottomSheetDialog() {
    }

    /**
     * true: the title is paid and the user has no subscription, so the sheet asks to subscribe;
     * false: the sheet only asks the user to sign in.
     */
    public void updateStatus(boolean subscriptionNeeded) {
        this.subscriptionNeeded = subscriptionNeeded;
    }

    public void setBottomSheetClickListener(BottomSheetClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetBinding.inflate(inflater, container, false);
        boolean loggedIn = PreferenceHandler.isLoggedIn(requireContext());
        boolean loginRequired = getArguments() != null && getArguments().getBoolean("ACCESS_CONTROL_IS_LOGIN_REG", false);

        if (subscriptionNeeded) {
            binding.popupTitle.setText("Subscribe to watch");
            binding.popupDescription.setText("This title is part of a paid plan. Subscribe to a plan to watch it.");
            binding.popupPositiveButton.setText("SUBSCRIBE NOW");
        } else {
            binding.popupTitle.setText("Sign in to watch");
            binding.popupDescription.setText("Please sign in to continue.");
            binding.popupPositiveButton.setVisibility(View.GONE);
        }
        binding.popupNegetiveButton.setText("CANCEL");
        binding.otherMessage.setText("Please sign in first to continue with this title.");
        binding.otherMessage.setVisibility(loginRequired && !loggedIn ? View.VISIBLE : View.GONE);
        // The sign-in row is offered only to logged-out users.
        binding.downAlreadyText.setText("Already a member?");
        binding.loginbut.setText("LOGIN");
        binding.alreadyParent.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        binding.signInPopup.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        binding.downAlreadyText.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        binding.loginbut.setVisibility(loggedIn ? View.GONE : View.VISIBLE);

        binding.popupPositiveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSubscribeClick();
            }
            dismiss();
        });
        binding.loginbut.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLoginClicked();
            }
            dismiss();
        });
        binding.signInPopup.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickLogin();
            }
            dismiss();
        });
        View.OnClickListener cancel = v -> {
            if (listener != null) {
                listener.onCancelClick();
            }
            dismiss();
        };
        binding.popupNegetiveButton.setOnClickListener(cancel);
        binding.cancelPopup.setOnClickListener(cancel);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public interface BottomSheetClickListener {
        void onLoginClicked();

        void onSubscribeClick();

        void onClickLogin();

        void onCancelClick();
    }
}

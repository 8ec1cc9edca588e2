/*
 * Loads a policy or contact page into a WebView. onCreateView maps the "typ" argument to a header
 * title and to a url from PreferenceHandler. It attaches a WebViewClient that shows the progress
 * bar while a page loads, and then loads either that url or an inline notice when no url is
 * stored. onDestroyView destroys the WebView and then clears the binding.
 */
package com.norviria.app.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.databinding.GeneralWebViewBinding;

/**
 * Shows one of the policy pages whose urls the app config stores (see the splash screen).
 * Argument "typ": "termsOfUse" (also "sursangramtermsOfUse", the terms link of the quiz page),
 * "privacyPolicy", "refundPolicy" or "contactUs".
 */
public class TermsOfUserFragment extends Fragment {

    public static final String TAG = TermsOfUserFragment.class.getSimpleName();

    private GeneralWebViewBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GeneralWebViewBinding.inflate(inflater, container, false);
        // Missing arguments or a missing "typ" both become an empty string, which the switch sends
        // to the terms page.
        String typ = getArguments() != null ? getArguments().getString("typ", "") : "";
        String title;
        String url;
        switch (typ) {
            case "privacyPolicy":
                title = "Privacy Policy";
                url = PreferenceHandler.getPrivacyPolicy(requireContext());
                break;
            case "refundPolicy":
                title = "Refund Policy";
                url = PreferenceHandler.getRefundPolicyUrl(requireContext());
                break;
            case "contactUs":
                title = "Contact Us";
                url = PreferenceHandler.getContactUs(requireContext());
                break;
            // Besides "termsOfUse", this branch takes every unmatched value, such as
            // "sursangramtermsOfUse", an empty string or any unknown key.
            default:
                title = "Terms of Use";
                url = PreferenceHandler.getTermsAndCondition(requireContext());
                break;
        }
        binding.appBarLayout.header.setText(title);
        binding.appBarLayout.back.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Page callbacks can still arrive after onDestroyView has nulled the binding, so
                // each callback checks for null before touching the progress bar.
                if (binding != null) {
                    binding.progress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (binding != null) {
                    binding.progress.setVisibility(View.GONE);
                }
            }
        });
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // An empty or null stored url loads a short inline HTML notice instead, and the progress
        // bar is hidden here first.
        if (TextUtils.isEmpty(url)) {
            binding.progress.setVisibility(View.GONE);
            binding.webview.loadData("<p>This page is not available right now.</p>", "text/html", "UTF-8");
        } else {
            binding.webview.loadUrl(url);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed while the binding still refers to it; binding is nulled only
        // afterwards, so late callbacks see null and skip.
        binding.webview.destroy();
        super.onDestroyView();
        binding = null;
    }
}

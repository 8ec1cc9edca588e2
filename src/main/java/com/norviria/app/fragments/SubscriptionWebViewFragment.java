package com.norviria.app.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.databinding.SubscriptionWebFragmentBinding;
import com.norviria.app.model.Plan;

/**
 * Opens the web page where the user picks and pays for a plan: the plans url from the app
 * config (stored by the splash screen), with the region, the session id when logged in, and the
 * plan, item and coupon the caller hands in as query parameters. Arguments: "isLoggedIn",
 * "user plan type" (Plan), "item_id", "catalog_id", "category", "coupon_code",
 * "coupon_code_type", "typ", "extra_link" (appended as given, e.g. "&new_user_st=true").
 */
public class SubscriptionWebViewFragment extends Fragment {

    public static final String TAG = SubscriptionWebViewFragment.class.getSimpleName();
    private static final String[] PASSED_ON = {"item_id", "catalog_id", "category", "coupon_code", "coupon_code_type", "typ"};

    private SubscriptionWebFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SubscriptionWebFragmentBinding.inflate(inflater, container, false);
        binding.appBarLayout.header.setText("Subscribe");
        binding.appBarLayout.back.setOnClickListener(v -> requireActivity().onBackPressed());

        binding.webview.setWebChromeClient(new WebChromeClient());
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);

        String url = buildUrl(getArguments() != null ? getArguments() : new Bundle());
        if (url == null) {
            Toast.makeText(getContext(), "Unable to open the plans page, please try after some time", Toast.LENGTH_SHORT).show();
        } else {
            binding.webview.loadUrl(url);
        }
        return binding.getRoot();
    }

    /** The page's url, or null when the app config gave no plans url. */
    String buildUrl(Bundle args) {
        String base = PreferenceHandler.getPaymentUrl(requireContext());
        if (TextUtils.isEmpty(base)) {
            base = Constants.PAYMENTURL;
        }
        if (TextUtils.isEmpty(base)) {
            return null;
        }
        Uri.Builder builder = Uri.parse(base).buildUpon()
                .appendQueryParameter("browser", "android")
                .appendQueryParameter("region", PreferenceHandler.getRegion(requireContext()));
        if (args.getBoolean("isLoggedIn", PreferenceHandler.isLoggedIn(requireContext()))) {
            builder.appendQueryParameter("user_id", PreferenceHandler.getSessionId(requireContext()));
        }
        Plan plan = args.getParcelable("user plan type");
        if (plan != null && !TextUtils.isEmpty(plan.getId())) {
            builder.appendQueryParameter("plan_id", plan.getId());
        }
        for (String key : PASSED_ON) {
            String value = args.getString(key);
            if (!TextUtils.isEmpty(value)) {
                builder.appendQueryParameter(key, value);
            }
        }
        String extra = args.getString("extra_link");
        return builder.build().toString() + (extra == null ? "" : extra);
    }

    @Override
    public void onDestroyView() {
        binding.webview.destroy();
        super.onDestroyView();
        binding = null;
    }
}

/*
 * Builds the MORE tab from two row sets in one layout: a guest set, and a signed-in set held in
 * loggedInContainer. showUserState shows one set and hides the other according to the login flag.
 * Each help, policy, contact and redressal entry exists in both sets, so each loop wires a pair of
 * views to a single action. Pages open as fragments through Helper, links from the app config open
 * in an external app, and sign-in and register go through OnBoardingActivity. onResume and
 * sign-out both rerun showUserState so the rows match the login state.
 */
package com.norviria.app.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norviria.app.MainActivity;
import com.norviria.app.OnBoardingActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.databinding.MeFragmentBinding;
import com.norviria.app.databinding.MeLoggedinFragmentBinding;
import com.norviria.app.rest.RestClient;

/**
 * The MORE tab. A guest can sign in, register or see the plans; a signed-in user opens the watch list, account
 * details, downloads, purchases and plans, or signs out. Both see the help, terms, privacy, refund, contact and
 * content redressal pages and the app version.
 */
public class MePageFragment extends Fragment {

    public static final String TAG = "MePageFragment";
    private MeFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only MainActivity has a bottom nav to mark.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setSelectedNavUI(Constants.TABS.ME);
        }
        // The signed-in rows are an included layout, reached through this nested binding.
        MeLoggedinFragmentBinding loggedIn = binding.loggedInContainer;

        binding.signIn.setOnClickListener(v -> openOnBoarding(TAG));
        // Register opens the same activity as sign-in; only the "from" extra differs.
        binding.register.setOnClickListener(v -> openOnBoarding(RegisterFragment.TAG));
        binding.viewPlansWithoutLoggedIn.setOnClickListener(v -> openPlans());

        loggedIn.WatchLater.setOnClickListener(v -> open(new WatchListTabsFragment(), WatchListTabsFragment.TAG));
        loggedIn.accountDeails.setOnClickListener(v -> {
            // Users signed in through an external login get a different profile page.
            if (PreferenceHandler.getExternalLoggedIn(requireContext())) {
                open(new ExternalUserMyProfileFragment(), ExternalUserMyProfileFragment.TAG);
            } else {
                open(new AccountDetailsFragment(), AccountDetailsFragment.TAG);
            }
        });
        loggedIn.downloads.setOnClickListener(v -> open(new MyDownloadsFragment(), MyDownloadsFragment.TAG));
        loggedIn.purchaseTxt.setOnClickListener(v -> open(new MyPurchaseFragment(), MyPurchaseFragment.TAG));
        loggedIn.viewPlansLogin.setOnClickListener(v -> openPlans());
        loggedIn.logOut.setOnClickListener(v -> {
            // The server logout is requested before the stored login is cleared, and the rows
            // switch to the guest set at once.
            Helper.checkAndLogout(getActivity(), new RestClient(getActivity()).getApiService());
            Helper.clearLoginDetails(getActivity());
            showUserState();
        });

        // Each pair is a guest row and its signed-in twin, and both get the same listener.
        for (View help : new View[]{binding.help, loggedIn.helpWithLoggedIn}) {
            // The URL is read at click time, so a value stored after this setup is still used.
            help.setOnClickListener(v -> openUrl(PreferenceHandler.getHelpURL(requireContext())));
        }
        for (View terms : new View[]{binding.termsOfUse, loggedIn.termsOfLoggedInUse}) {
            terms.setOnClickListener(v -> openPage(Constants.Type.TERMES_OF_USE));
        }
        for (View privacy : new View[]{binding.privacyPolicies, loggedIn.privacyLoggedInPolicies}) {
            privacy.setOnClickListener(v -> openPage(Constants.Type.PRIVACY_POLICY));
        }
        for (View refund : new View[]{binding.refundPolicies, loggedIn.refundLoggedInPolicies}) {
            refund.setOnClickListener(v -> openPage(Constants.Type.REFUND_POLICY));
        }
        for (View contact : new View[]{binding.contactUs, loggedIn.contactLoggedInUs}) {
            contact.setOnClickListener(v -> openPage(Constants.Type.CONTACT_US));
        }
        for (View redressal : new View[]{binding.contentRedressalMechanism, loggedIn.contentRedressalMechanismLogin}) {
            redressal.setOnClickListener(v -> openUrl(PreferenceHandler.getContentRedressalMEchanismUrl(requireContext())));
        }
        // The version text is set in both sets because only one of them is visible at a time.
        String version = getString(R.string.app_version_str, Constants.mVersionNumber);
        binding.appVersionTxt.setText(version);
        loggedIn.appVersionTxt1.setText(version);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the tab, for example back from OnBoardingActivity, so the rows
        // match the current login.
        showUserState();
    }

    /** Shows the rows of a signed-in user or those of a guest. */
    private void showUserState() {
        boolean loggedIn = PreferenceHandler.isLoggedIn(requireContext());
        binding.loggedInContainer.getRoot().setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        binding.headerWithoutLogin.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        binding.nonLoggedInContainer.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        // Three guest views are switched together, against the single signed-in container.
        binding.layout_2.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
    }

    private void openOnBoarding(String from) {
        Intent intent = new Intent(getActivity(), OnBoardingActivity.class);
        intent.putExtra("from", from);
        // Request code 100 delivers the result to the activity, as on the home tab.
        requireActivity().startActivityForResult(intent, 100);
    }

    private void openPlans() {
        // The plans open on the details screen, unlike the account pages, which open through
        // addFragment.
        Helper.addFragmentForDetailsScreen(getActivity(), new PlansFragment(), PlansFragment.TAG);
    }

    private void open(Fragment fragment, String tag) {
        Helper.addFragment(getActivity(), fragment, tag);
    }

    /** One of the app's policy pages (argument "typ"). */
    private void openPage(String typ) {
        TermsOfUserFragment fragment = new TermsOfUserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typ", typ);
        fragment.setArguments(bundle);
        Helper.addFragmentForDetailsScreen(getActivity(), fragment, TermsOfUserFragment.TAG);
    }

    /** Opens a page of the app config in the browser; nothing when the config gave none. */
    private void openUrl(String url) {
        // A null or empty URL does nothing.
        if (!TextUtils.isEmpty(url)) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}

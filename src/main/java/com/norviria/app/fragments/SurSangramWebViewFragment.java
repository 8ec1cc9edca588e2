/*
 * Hosts a full-screen WebView page whose base URL comes from preferences or, when none is stored,
 * from the app config response. onCreateView hides the activity's nav UI and toolbar, and clears
 * the WebView cache, history and all cookies. It enables JavaScript and DOM storage and exposes a
 * bridge named "Android" through which the page can end the session, open terms or go back.
 * refreshAfterLogin2 loads the base URL with a browser parameter and, for logged-in users, region
 * and session parameters. getConfig also stores many config values in preferences and in static
 * Constants fields. onDestroyView cancels the config call and destroys the WebView, and onDestroy
 * shows the nav UI again.
 */
package com.norviria.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norviria.app.Analytics.Analytics;
import com.norviria.app.MainActivity;
import com.norviria.app.MyApplication;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.databinding.FragmentSurSangramWebViewBinding;
import com.norviria.app.model.AndroidUrls;
import com.norviria.app.model.AppConfigDetails;
import com.norviria.app.model.ConfigParams;
import com.norviria.app.model.Data;
import com.norviria.app.model.NewEvents;
import com.norviria.app.model.ParamsHash2;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SurSangramWebViewFragment extends Fragment {

    public static final String TAG = "SurSangramWebViewFragment";
    /**
     * Base page URL without query parameters. While it is empty, refreshAfterLogin2 loads nothing
     * and termsAndroid does nothing.
     */
    private String url = "";
    private FragmentSurSangramWebViewBinding binding;
    private ApiService mApiService;
    private String source = "";
    private int position_tray = 0;
    private String tray_name = "";
    private boolean isLoggedin;
    private Analytics mAnalyticsEvent;
    private NewEvents appEvents;
    /**
     * Kept so onDestroyView can cancel an in-flight config request.
     */
    private Subscription configSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSurSangramWebViewBinding.inflate(inflater, container, false);
        mApiService = new RestClient(getContext()).getApiService();
        url = PreferenceHandler.getSurSangramUrl(getActivity());
        mAnalyticsEvent= Analytics.getInstance(getContext());
        ((MainActivity) getActivity()).hideNavUi();
        ((MainActivity) getActivity()).toolbar.setVisibility(View.GONE);
            Log.d(TAG, "urllllllll: "+url);
            // Missing string keys give null, and a missing "position_within_tray" gives 0.
            if(getArguments() != null){
                source= getArguments().getString("source");
                tray_name=getArguments().getString("tray_name");
                position_tray=getArguments().getInt("position_within_tray");
            }
            binding.closeWebview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });
        // Page console messages go to the log; returning true marks them as handled.
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage message) {
                Log.d("WebView@", message.message() + " \n ");
                return true;
            }
        });
        // The client drives the progress dialog and keeps all navigation inside this WebView.
        MyWebViewClient myWebViewClient=new MyWebViewClient();
            binding.webview.setWebViewClient(myWebViewClient);
            // Cache, history and cookies are wiped each time the view is created, so the page
            // never starts from an earlier session's state; refreshAfterLogin2 passes the session
            // as a query parameter instead.
            binding.webview.clearCache(true);
            binding.webview.clearHistory();
            clearCookies(getActivity());
            // This replaces the listener set just above; both make the close button go back.
            binding.closeWebview.setOnClickListener(view -> getActivity().onBackPressed());
        // A color of 0 is fully transparent, so the fragment's layout shows behind the page.
        binding.webview.setBackgroundColor(0);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Methods marked @JavascriptInterface can be called from page script as
        // Android.methodName(). They run on a WebView background thread, which is why each bridge
        // method posts its work to the UI thread.
        binding.webview.addJavascriptInterface(new WebViewJavaScriptInterface(getActivity()), "Android");
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookies are allowed for this WebView only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webview, true);

        // Without a stored URL the config is fetched, and getConfig calls refreshAfterLogin2 once
        // it finds one; otherwise the stored URL is loaded at once.
        if (TextUtils.isEmpty(url)) {
            getConfig();
        } else {
            refreshAfterLogin2();
        }
        boolean isPackSubs = PreferenceHandler.getIsSubscribed(getActivity());
        if (isPackSubs) {
            PreferenceHandler.getUserPlanType(getActivity());
        }
        return binding.getRoot();
    }

    /**
     * Clears cookies for every WebView in the app. A null callback means the removal is not
     * awaited, and flush writes the cookie store to disk.
     */
    public static void clearCookies(Context context) {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }
    private class MyWebViewClient extends WebViewClient {
        public MyWebViewClient() {
            super();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each page start shows the shared progress dialog, and onPageFinished dismisses it.
            Helper.showProgressDialog(getActivity());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The close button becomes visible once any page finishes loading.
            binding.closeWebview.setVisibility(View.VISIBLE);
            Helper.dismissProgressDialog();
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false keeps every link loading inside this WebView rather than handing it
            // to another app.
            return false;
        }


    }

    public class WebViewJavaScriptInterface {

        private Context context;

        public WebViewJavaScriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Lets the page end the session: login details are cleared and MainActivity restarts as
         * the root of a fresh task. Nothing happens if the fragment is detached.
         */
        @JavascriptInterface
        public void sessionExpiredAndroid() {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Helper.clearLoginDetails(getActivity());
                        Intent i=new Intent(getActivity(),MainActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(i);
                    }
                });
            }
        }

        /**
         * Opens the terms screen with type "sursangramtermsOfUse" as a detail fragment, but only
         * when a page URL is known and the fragment is attached.
         */
        @JavascriptInterface
        public void termsAndroid() {
            final FragmentActivity activity = getActivity();
            if (!url.isEmpty() && activity != null) {
                activity.runOnUiThread(() -> {
                    TermsOfUserFragment termsOfUserFragment = new TermsOfUserFragment();
                    Bundle args = new Bundle();
                    args.putString("typ", "sursangramtermsOfUse");
                    termsOfUserFragment.setArguments(args);
                    Helper.addFragmentForDetailsScreen(activity, termsOfUserFragment, TermsOfUserFragment.TAG);
                });
            }
        }

        /**
         * Lets the page leave this screen by triggering the activity's back handling on the UI
         * thread.
         */
        @JavascriptInterface
        public void redirectToHomeAndroid() {
            final FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(activity::onBackPressed);
            }

        }
    }
    private void getConfig() {
        Helper.showProgressDialog(getActivity());

        // The config request runs on a new thread, and its result is handled on the main thread.
        configSubscription = mApiService.getConfigParms("162").subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AppConfigDetails>() {
                    @Override
                    public void call(final AppConfigDetails appConfigDetails) {

                        // Each level of the response is null-checked; a missing level skips
                        // everything beneath it, but the progress dialog is still dismissed at the
                        // end.
                        Data data = appConfigDetails.getData();
                        if (data != null) {

                            ParamsHash2 paramsHash2 = data.getParamsHash2();
                            if (paramsHash2 != null) {
                                ConfigParams configParams = paramsHash2.getConfigParams();
                                if (configParams != null) {
                                    //FREE TRAIL
                                    if (configParams.getFreeTrialConfig() != null) {
                                        // The trial flag is always stored when a trial config
                                        // exists, but the start message only when the trial is
                                        // available.
                                        PreferenceHandler.setIsTrailAvaliable(MyApplication.getInstance(), configParams.getFreeTrialConfig().getFreeTrail());
                                        if (configParams.getFreeTrialConfig().getFreeTrail()) {
                                            PreferenceHandler.setStartTrailMessage(MyApplication.getInstance(), configParams.getFreeTrialConfig().getFreeTrailMsg());
                                        }
                                    }
                                    if (configParams.getAndroidVersion() != null) {
                                        // The force-upgrade value arrives as a string;
                                        // Boolean.parseBoolean gives true only for "true" in any
                                        // case, and false for anything else, including null.
                                        PreferenceHandler.setForceUpgrade(MyApplication.getInstance(), Boolean.parseBoolean(configParams.getAndroidVersion().getForceUpgrade()));

                                        PreferenceHandler.setAndroidVersion(MyApplication.getInstance(), configParams.getAndroidVersion().getCurrentVersion());
                                    }
                                }
                                // This flag is stored whenever the params object exists, even when
                                // its config params are null.
                                PreferenceHandler.setShowSurSangramPopup(MyApplication.getInstance(), data.isSur_sangram_flag());

                                    if (configParams != null) {
                                    AndroidUrls androidUrls = configParams.getAndroidUrls();
                                    if (androidUrls != null) {
                                        String faq_ur = androidUrls.getFaq();
                                        String help_Url = androidUrls.getHelp();
                                        String privacy_url = androidUrls.getPrivacyPolicy();
                                        String terms_condition_url = androidUrls.getTermsConditions();
                                        String contact_us_ur = androidUrls.getContactUs();
                                        String contentRedressalUrl = androidUrls.getContentRedressalUrl();
                                        PreferenceHandler.setFAQUrl(MyApplication.getInstance(), faq_ur);
                                        PreferenceHandler.setHelpURL(MyApplication.getInstance(), help_Url);
                                        PreferenceHandler.setPrivacyUrl(MyApplication.getInstance(), privacy_url);
                                        PreferenceHandler.setTermsAndConditionUrl(MyApplication.getInstance(), terms_condition_url);
                                        PreferenceHandler.setContactUsUrl(MyApplication.getInstance(), contact_us_ur);
                                        PreferenceHandler.setContentRedressalMEchanismUrl(MyApplication.getInstance(),contentRedressalUrl);
                                    }

                                    // A non-positive limit falls back to 5: a limit of 0 stores 5,
                                    // while 3 stores 3.
                                    if (configParams.getProfileLimit() > 0) {
                                        PreferenceHandler.setUserProfileLimit(MyApplication.getInstance(), configParams.getProfileLimit());
                                    } else {
                                        PreferenceHandler.setUserProfileLimit(MyApplication.getInstance(), 5);
                                    }
                                }

                                if (configParams != null) {
                                // A non-empty URL is saved to preferences and to the field, then
                                // loaded straight away.
                                if (!TextUtils.isEmpty(configParams.getSur_sangram_web_url())) {
                                    String sur_sangram_web_url = paramsHash2.getConfigParams().getSur_sangram_web_url();
                                    PreferenceHandler.setSurSangramUrl(MyApplication.getInstance(),
                                            sur_sangram_web_url);
                                    url = sur_sangram_web_url;
                                    refreshAfterLogin2();
                                }
                                // The EPG URL is saved to preferences only when it is non-empty,
                                // while Constants.LIVE_EPG_URL below takes it either way.
                                if (!paramsHash2.getConfigParams().getLiveEpgUrl().isEmpty()) {
                                    String liveEpgUrl = paramsHash2.getConfigParams().getLiveEpgUrl();
                                    PreferenceHandler.setEPGUrl(MyApplication.getInstance(),
                                            liveEpgUrl);
                                }
                                // These static values are read elsewhere in the app; a null
                                // registered-devices URL is normalized to an empty string.
                                Constants.PAYMENTURL = paramsHash2.getConfigParams().getPaymentURL();
                                Constants.LIVE_EPG_URL = paramsHash2.getConfigParams().getLiveEpgUrl();
                                Constants.REGISTERED_DEVICES_URL = paramsHash2.getConfigParams().getRegisteredDevicesURL();
                                if (Constants.REGISTERED_DEVICES_URL == null)
                                    Constants.REGISTERED_DEVICES_URL = "";
                                }

                            }

                        }
                        Helper.dismissProgressDialog();
                    }

                }, new Action1<Throwable>() {
                    // On failure the progress dialog closes, and a restart toast appears only
                    // while the fragment is attached.
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Something went wrong, please restart the App", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * For base URL U, a logged-in user with region R and session S loads
     * U?browser=android&region=R&session=S, while a guest loads U?browser=android. The parameters
     * are appended after "?", so U is expected to carry no query string of its own.
     */
    public void refreshAfterLogin2() {
        if (!url.isEmpty()) {
            String session_id = PreferenceHandler.getSessionId(getActivity());
            boolean isLoggedIn = PreferenceHandler.isLoggedIn(getActivity());
            Helper.showProgressDialog(getActivity());

            if (isLoggedIn) {
                binding.webview.loadUrl(url + "?browser=android&"
                        + "region=" + PreferenceHandler.getRegion(getActivity()) + "&session=" + session_id);
                // The logged URL leaves out the session parameter.
                Log.d(TAG, "after login: "+url + "?browser=android&"
                        + "region=" + PreferenceHandler.getRegion(getActivity()));
            } else {
                binding.webview.loadUrl(url + "?browser=android");
                Log.d(TAG, "before login: "+url + "?browser=android");
            }
        }

    }

    /**
     * Cancelling the config subscription stops its callback from loading a page after the view is
     * gone. The WebView is destroyed before super tears down the view.
     */
    @Override
    public void onDestroyView() {
        if (configSubscription != null) {
            configSubscription.unsubscribe();
        }
        Helper.dismissProgressDialog();
        binding.webview.destroy();
        super.onDestroyView();
    }

    /**
     * Shows the navigation UI again that onCreateView hid.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        ((MainActivity) getActivity()).showNavUi();

    }
}

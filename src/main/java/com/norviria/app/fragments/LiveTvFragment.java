/*
 * Shows the live TV guide as a web page inside a WebView and lets that page open channel details
 * in the app. onCreateView sets up the WebView, clears its cache, history and all cookies, then
 * calls refreshAfterLogin. refreshAfterLogin builds the guide URL from stored preferences and
 * loads it, and it can be called again later to reload with fresh login data. Links that stay on
 * the guide's scheme and host load in the WebView, and any other link is handed to another app.
 * The page calls liveChannelRedirect through the JavaScript bridge named "Android", and
 * onDestroyView removes that bridge and destroys the WebView before dropping the binding.
 */
package com.norviria.app.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norviria.app.Analytics.Analytics;
import com.norviria.app.MainActivity;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.databinding.FragmentLiveTvBinding;
import com.norviria.app.model.AppEvents;

public class LiveTvFragment extends Fragment {

    public static String TAG = LiveTvFragment.class.getSimpleName();

    private Analytics mAnalyticsEvent;
    private FragmentLiveTvBinding binding;
    /**
     * Read from preferences on each refreshAfterLogin call, and it picks which form of the guide
     * URL is loaded.
     */
    private boolean isLoggedin;
    private AppEvents appEvents;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated without attaching it to the container, because the fragment manager
        // adds the root. The next line casts the host to MainActivity, so any other host throws
        // ClassCastException.
        binding = FragmentLiveTvBinding.inflate(inflater, container, false);
        ((MainActivity) getActivity()).setSelectedNavUI("LIVE TV");
        LinearLayout root = binding.getRoot();
        mAnalyticsEvent = Analytics.getInstance(getContext());
        MyWebViewClient mMyCustomHybridClient;

        binding.webview.setWebChromeClient(new WebChromeClient());

        mMyCustomHybridClient = new MyWebViewClient();
        binding.webview.setWebViewClient(mMyCustomHybridClient);
        // Cache, history and cookies are wiped each time the view is created, so the guide starts
        // without state from an earlier session. The cookie settings below only affect cookies set
        // after this wipe.
        binding.webview.clearCache(true);
        binding.webview.clearHistory();
        clearCookies(getActivity());
        binding.webview.setBackgroundColor(Color.TRANSPARENT);
        // JavaScript is needed both for the guide page and for the "Android" bridge added below.
        // DOM storage lets the page keep local web storage.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.getSettings().setPluginState(WebSettings.PluginState.ON);

        // Page scripts can reach this object as window.Android, and only methods marked
        // @JavascriptInterface are callable. onDestroyView removes it by the same name.
        binding.webview.addJavascriptInterface(new WebAppInterface(getActivity()), "Android");

        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webview, true);
        // The binding is already set here, so the null guard in refreshAfterLogin passes and the
        // guide loads at once.
        refreshAfterLogin();
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public static void clearCookies(Context context) {
        // Passing null means no completion callback, and flush writes the emptied cookie store to
        // disk.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    @Override
    public void onDestroyView() {
        // The WebView is stopped and destroyed while the binding is still valid. Once binding is
        // null, later refreshAfterLogin calls return early. The second progress dialog is
        // dismissed here because onPageStarted shows it and onPageFinished may never run after
        // destroy.
        binding.webview.stopLoading();
        binding.webview.removeJavascriptInterface("Android");
        binding.webview.destroy();
        Helper.dismissProgressDialog2();
        binding = null;
        super.onDestroyView();
    }


    /**
     * Refresh Object or Reload webview after login is successfull
     */
    public void refreshAfterLogin() {

        if (binding == null) {
            return;
        }
        Log.d(TAG, "refreshAfterLogin: " + Constants.LIVE_EPG_URL);
        // These defaults apply when the fragment is detached: an empty session id and an
        // unsubscribed state.
        String sessionid = "";
        boolean isSubscribed = false;
        if (getActivity() != null) {
            sessionid = PreferenceHandler.getSessionId(getActivity());
            isSubscribed = PreferenceHandler.getIsSubscribed(getActivity());
        }

        isLoggedin = PreferenceHandler.isLoggedIn(getActivity());
        // The dialog shown here is dismissed in both branches before loading. Progress during the
        // page load comes from the second dialog in MyWebViewClient.
        Helper.showProgressDialog(getActivity());
        if (isLoggedin) {

            Helper.dismissProgressDialog();
            // Logged-in users get the region, the session id as user_id, and the subscription flag
            // as "true" or "false", e.g.
            // "?browser=android&region=<region>&user_id=<session>&subscribed=true".
            binding.webview.loadUrl(Constants.LIVE_EPG_URL + "?browser=android&region=" + PreferenceHandler.getRegion(getActivity()) + "&user_id=" + sessionid + "&subscribed=" + isSubscribed);
            Log.d(TAG, "after login: " + Constants.LIVE_EPG_URL + "?browser=android&region=" + PreferenceHandler.getRegion(getActivity()) + "&user_id=" + sessionid + "&subscribed=" + isSubscribed);
        } else {
            Helper.dismissProgressDialog();
            // Guests get only the browser and region parameters, for example
            // "?browser=android&region=<region>".
            binding.webview.loadUrl(Constants.LIVE_EPG_URL + "?browser=android&region=" + PreferenceHandler.getRegion(getActivity()));
            Log.d(TAG, "before login: " + Constants.LIVE_EPG_URL + "?browser=android&region=" + PreferenceHandler.getRegion(getActivity()));
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

        outState.putString("text", "text");
        super.onSaveInstanceState(outState);

    }

    /**
     * An inner class, not static, so it can reach the fragment's getActivity. It is created once
     * per view in onCreateView.
     */
    public class WebAppInterface {

        Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        WebAppInterface(Context c) {
            mContext = c;
        }

        /**
         * WebView calls this from a background thread, not the UI thread, so the fragment work is
         * posted to the UI thread.
         */
        @JavascriptInterface
        public void liveChannelRedirect(String catalog_id, String content_id) {

            // If the fragment is no longer attached, the call does nothing.
            if (getActivity() != null)
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // If either id is null, the request is dropped without any message to the
                        // page.
                        if (content_id != null && catalog_id != null) {
                            // The content id is passed under the key "item_id", and the theme is
                            // fixed to "live".
                            LiveTvDetailsFragment fragment = new LiveTvDetailsFragment();
                            Bundle args = new Bundle();
                            args.putString("catalog_id", catalog_id);
                            args.putString("item_id", content_id);
                            args.putString("theme", "live");
                            fragment.setArguments(args);

                            Helper.addFragmentForDetailsScreen(getActivity(), fragment, LiveTvDetailsFragment.TAG);
                        }


                    }
                });


        }
    }


    /**
     * Handles page-load progress and decides which links stay inside the WebView.
     */
    private class MyWebViewClient extends WebViewClient {
        public MyWebViewClient() {
            super();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);

            // Shown on every page start, including redirects. onPageFinished dismisses it.
            Helper.showProgressDialog2(getActivity());

        }

        /**
         * Returning false lets the WebView load guide URLs itself. Any other URL goes out as an
         * ACTION_VIEW intent, and returning true stops the WebView from loading it. For example, a
         * link on the guide host stays in place, while a link to a different host opens in another
         * app. If no app can take the link, the error is logged and the WebView still does not
         * load it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isEpgPage(url)) {
                return false;
            }
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                Log.e(TAG, "No activity to open url", e);
            }
            return true;
        }

        /**
         * Only the scheme and host are compared, ignoring case. Path, port and query are not
         * checked, so any page on the guide host counts as a guide page. A null URL, or one
         * without a scheme or host, returns false.
         */
        private boolean isEpgPage(String url) {
            if (url == null) {
                return false;
            }
            Uri target = Uri.parse(url);
            Uri base = Uri.parse(Constants.LIVE_EPG_URL);
            return target.getScheme() != null && target.getScheme().equalsIgnoreCase(base.getScheme())
                    && target.getHost() != null && target.getHost().equalsIgnoreCase(base.getHost());
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Both dialogs are closed, so either one left open by refreshAfterLogin or
            // onPageStarted is cleared once the page finishes.
            Helper.dismissProgressDialog();
            Helper.dismissProgressDialog2();
        }
    }
}

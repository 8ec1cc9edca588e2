/*
 * Shows a web page in a WebView whose URL is read from preferences, with JavaScript, DOM storage
 * and cookies, third-party ones included, turned on. Console messages from the page go to the
 * debug log, and an object holding the activity is exposed to page scripts as "Android". The
 * WebView is cleared and destroyed in onDestroy.
 */
package com.norviria.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;

import com.norviria.app.MyApplication;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.databinding.FragmentRumbleWebviewBinding;

public class RumbleWebviewFragment extends Fragment {
    private FragmentRumbleWebviewBinding binding;
    public static final String TAG = "RumbleWebviewFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRumbleWebviewBinding.inflate(inflater, container, false);

        binding.rumbleWebview.setWebChromeClient(new WebChromeClient());

        // This client replaces the one set on the line above, so only this one is in effect.
        binding.rumbleWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                Log.d("WebView@", cm.message() + " \n ");

                // Returning true marks the console message as handled.
                return true;
            }
        });

        // Colour 0 is fully transparent, so the layout behind shows through until the page paints.
        binding.rumbleWebview.setBackgroundColor(0);
        binding.rumbleWebview.getSettings().setJavaScriptEnabled(true);
        binding.rumbleWebview.getSettings().setDomStorageEnabled(true);
        binding.rumbleWebview.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.rumbleWebview.addJavascriptInterface(new WebViewJavaScriptInterface(getActivity()), "Android");
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.rumbleWebview, true);
        // A page is loaded only when a URL is stored; otherwise the view stays empty.
        if(PreferenceHandler.getRumbleUrl(MyApplication.getInstance()) != null) {
            binding.rumbleWebview.loadUrl(PreferenceHandler.getRumbleUrl(MyApplication.getInstance()));
        }
        return binding.getRoot();
    }

    /**
     * Passed to the WebView under the name "Android"; it holds only the context it was given.
     */
    public class WebViewJavaScriptInterface{
        private Context context;

        /**
         * Instantiate the interface and set the context
         */
        public WebViewJavaScriptInterface(Context c) {
            context = c;
        }
    }

    @Override
    public void onDestroy() {
        binding.rumbleWebview.clearView();
        binding.rumbleWebview.destroy();
        // The binding is cleared after the WebView is destroyed, so it cannot be reached again.
        binding = null;
        super.onDestroy();
    }
}

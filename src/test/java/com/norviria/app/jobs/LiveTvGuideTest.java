package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.TestServer;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.fragments.LiveTvDetailsFragment;
import com.norviria.app.fragments.LiveTvFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The LIVE TV tab shows the web guide the configuration names; a channel on the page opens that channel. */
@RunWith(RobolectricTestRunner.class)
public class LiveTvGuideTest {

    private static WebView guide(MainActivity main) {
        assertTrue(Helper.getCurrentFragment(main) instanceof LiveTvFragment);
        return main.findViewById(R.id.webview);
    }

    @Test
    public void theGuideLoadsFromTheConfigAndItsChannelLinkOpensTheChannel() throws Exception {
        Constants.LIVE_EPG_URL = "";
        MainActivity main = AppStart.toHome().get();
        WebView web = guide(main);
        // the guide fills the tab (a WebView here measures 0 px: what it asks for is its size on a device)
        Accounts.settle();
        assertEquals(main.findViewById(R.id.container).getHeight(), ((View) web.getParent()).getHeight());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, web.getLayoutParams().height);
        String base = TestServer.start(RuntimeEnvironment.getApplication()).baseUrl();
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(base + "pages/epg?browser=android&region=IN", url);

        // The page's own script call for its first channel, made (as a WebView does) off the main thread.
        String page;
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher call = Pattern.compile("Android\\.liveChannelRedirect\\('([^']*)','([^']*)'\\)").matcher(page);
        assertTrue(call.find());
        LiveTvFragment.WebAppInterface bridge = (LiveTvFragment.WebAppInterface) shadowOf(web).getJavascriptInterface("Android");
        Thread script = new Thread(() -> bridge.liveChannelRedirect(call.group(1), call.group(2)));
        script.start();
        script.join();

        AppStart.waitFor(() -> Helper.getCurrentFragment(main) instanceof LiveTvDetailsFragment
                && "Norviria News 24".contentEquals(((TextView) main.findViewById(R.id.header)).getText()));
        LiveTvDetailsFragment channel = (LiveTvDetailsFragment) Helper.getCurrentFragment(main);
        assertEquals(call.group(2), channel.getArguments().getString("item_id"));
        assertEquals("live", channel.getArguments().getString("theme"));
    }

    /** Links to the guide's own site stay in the view; any other link goes to an app that can open it. */
    @Test
    public void linksLeavingTheGuideOpenOutsideTheApp() throws Exception {
        MainActivity main = AppStart.toHome().get();
        WebView web = guide(main);
        String base = TestServer.start(RuntimeEnvironment.getApplication()).baseUrl();
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, base + "pages/epg?day=2"));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/schedule"));
        Intent external = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://example.org/schedule", external.getDataString());
    }
}

package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansarex.ott.instaplaysdk.InstaMediaItem;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.OnBoardingActivity;
import com.norviria.app.R;
import com.norviria.app.TestServer;
import com.norviria.app.fragments.LiveTvDetailsFragment;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** J8: a channel opened from the guide plays its stream, lists what comes next and the other channels; a tap switches channel. */
@RunWith(RobolectricTestRunner.class)
public class LiveChannelTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static InstaMediaItem playing(LiveTvDetailsFragment channel) {
        return ((InstaPlayView) channel.requireView().findViewById(R.id.instaplay)).getMediaItem();
    }

    private int views(ApiService api, String contentId) {
        return Integer.parseInt(api.getViewCount(contentId).toBlocking().first().getViews_count());
    }

    @Test
    public void aSubscriberWatchesAChannelAndSwitchesToAnother() throws Exception {
        StubServer server = TestServer.start(app);
        String number = "9" + (100000000L + (long) (Math.random() * 800000000L));
        Screen.signIn(number);
        server.grantPlan(number, "plan-monthly");
        ApiService api = new RestClient(app).getApiService();
        int cricketViews = views(api, "ch2");
        MainActivity main = AppStart.toHome().get();

        LiveTvDetailsFragment channel = Channels.openFromGuide(main, "live-tv", "ch1", "Norviria News 24");
        AppStart.waitFor(() -> playing(channel) != null);
        InstaMediaItem news = playing(channel);
        assertEquals(server.baseUrl() + "media/hls/clip.m3u8", news.mediaPath);

        RecyclerView next = channel.requireView().findViewById(R.id.play_next_recycler_view);
        AppStart.waitFor(() -> next.getAdapter() != null && next.getAdapter().getItemCount() > 0);
        assertEquals("Coming Up Next", ((TextView) channel.requireView().findViewById(R.id.play_next)).getText().toString());
        RecyclerView others = channel.requireView().findViewById(R.id.other_channels_recycler_view);
        AppStart.waitFor(() -> others.getAdapter() != null);
        assertEquals(1, others.getAdapter().getItemCount());
        assertEquals("Cricket Live", ((TextView) Channels.row(others, 0, R.id.titleText)).getText().toString());

        Channels.row(others, 0, R.id.parentPanel).performClick();
        Channels.showing(main, "Cricket Live");
        AppStart.waitFor(() -> playing(channel) != news && playing(channel) != null);
        assertEquals("ch2", channel.getArguments().getString("item_id"));
        assertEquals(cricketViews + 1, views(api, "ch2"));
    }

    /** Signed out, play asks to sign in; signed in without a plan, a paid channel asks to subscribe and gets no stream. */
    @Test
    public void signInAndAPlanComeBeforeAPaidStream() throws Exception {
        StubServer server = TestServer.start(app);
        MainActivity main = AppStart.toHome().get();
        LiveTvDetailsFragment news = Channels.openFromGuide(main, "live-tv", "ch1", "Norviria News 24");
        Channels.own(news, R.id.play_icon).performClick();
        ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.sign_in_popup) != null)
                .findFirst().get().findViewById(R.id.sign_in_popup).performClick();
        Intent signIn = shadowOf(main).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), signIn.getComponent().getClassName());
        assertNull(playing(news));

        Screen.signIn();
        LiveTvDetailsFragment cricket = Channels.openFromGuide(main, "live-tv", "ch2", "Cricket Live");
        AppStart.waitFor(() -> cricket.bottomSheetFragment != null && cricket.bottomSheetFragment.isAdded());
        assertNull(playing(cricket));
    }
}

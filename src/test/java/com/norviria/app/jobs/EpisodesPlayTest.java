package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.OnlinePlayerActivity;
import com.norviria.app.R;
import com.norviria.app.TestServer;
import com.norviria.app.fragments.ShowDetailsPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * J16: a show's episode opens full screen on the server's stream; past the point the server names, the player offers
 * the next episode, and the offer plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodesPlayTest {

    @Test
    public void anEpisodePlaysFullScreenAndOffersTheNext() throws Exception {
        Screen.signIn();
        MainActivity main = Screen.home();
        Screen.tap(main, "HOME");
        Screen.tap(main, "Little Inventors");
        View page = Screen.top(main, ShowDetailsPageFragment.class).requireView();
        Screen.tap(page, "The Bicycle Lift");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OnlinePlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s2-e1", next.getStringExtra("item_id"));
        assertTrue(next.getBooleanExtra("is_episode", false));

        OnlinePlayerActivity player = Robolectric.buildActivity(OnlinePlayerActivity.class, next).setup().get();
        InstaPlayView view = player.findViewById(R.id.instaplay);
        String stream = TestServer.start(RuntimeEnvironment.getApplication()).baseUrl() + "media/hls/clip.m3u8";
        AppStart.waitFor(() -> view.getMediaItem() != null);
        assertEquals(stream, view.getMediaItem().mediaPath);
        TextView title = player.findViewById(R.id.player_title_txt);

        view.seekTo(1500);
        // the offer, hidden at first, shows once a check (once a second) finds the position past the next one's time
        assertEquals(View.GONE, player.findViewById(R.id.next_episode_container).getVisibility());
        AppStart.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return player.findViewById(R.id.next_episode_container).getVisibility() == View.VISIBLE;
        });
        player.findViewById(R.id.next_episode_container).performClick();
        AppStart.waitFor(() -> "The Rain Catcher".contentEquals(title.getText()));
    }
}

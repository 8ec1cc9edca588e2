package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.OnlinePlayerActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.TestServer;
import com.norviria.app.fragments.ShowDetailsPageFragment;
import com.norviria.app.fragments.SubscribeBottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * A show's episode opens full screen on the server's stream under its title; past the point the server names, the player offers
 * the next episode, and the offer plays it, as does the end of its countdown. A show with seasons plays from its page
 * (Play, an episode of another season); a guest is asked to sign in, a user without the plan to subscribe.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodesPlayTest {

    /**
     * On a phone's screen the first row shows under the show's details; the later ones come into sight as the page
     * scrolls, the list showing all its rows rather than scrolling in a box of its own.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void anEpisodePlaysFullScreenAndOffersTheNext() throws Exception {
        Screen.signIn();
        MainActivity main = Screen.home();
        Screen.tap(main, "HOME");
        Screen.tap(main, "Little Inventors");
        View page = Screen.top(main, ShowDetailsPageFragment.class).requireView();
        AppStart.waitFor(() -> Screen.text(page, "E1 | 12 min") != null); // the row's caption under its title
        Screen.tap(page, "The Rain Catcher");
        View list = page.findViewById(R.id.recycler_view_episodes);
        assertFalse("the list scrolls in a box of its own", list.canScrollVertically(1) || list.canScrollVertically(-1));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OnlinePlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s2-e2", next.getStringExtra("item_id"));
        assertTrue(next.getBooleanExtra("is_episode", false));

        OnlinePlayerActivity player = Robolectric.buildActivity(OnlinePlayerActivity.class, next).setup().get();
        InstaPlayView view = player.findViewById(R.id.instaplay);
        String stream = TestServer.start(RuntimeEnvironment.getApplication()).baseUrl() + "media/s2-e2/hls/clip.m3u8";
        AppStart.waitFor(() -> view.getMediaItem() != null);
        assertEquals(stream, view.getMediaItem().mediaPath);
        TextView title = player.findViewById(R.id.player_title_txt);
        assertEquals("The Rain Catcher", title.getText().toString());

        view.seekTo(1500);
        // the offer, hidden at first, shows once a check (once a second) finds the position past the next one's time
        assertEquals(View.GONE, player.findViewById(R.id.next_episode_container).getVisibility());
        AppStart.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return player.findViewById(R.id.next_episode_container).getVisibility() == View.VISIBLE;
        });
        player.findViewById(R.id.next_episode_container).performClick();
        AppStart.waitFor(() -> "The Quiet Bell".contentEquals(title.getText()));
    }

    /** The full-screen player the show page started, once it has the server's stream. */
    private static OnlinePlayerActivity player(MainActivity main, String contentId) throws Exception {
        Intent[] next = new Intent[1];
        AppStart.waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        OnlinePlayerActivity player = Robolectric.buildActivity(OnlinePlayerActivity.class, next[0]).setup().get();
        InstaPlayView view = player.findViewById(R.id.instaplay);
        String stream = TestServer.start(RuntimeEnvironment.getApplication()).baseUrl() + "media/" + contentId + "/hls/clip.m3u8";
        AppStart.waitFor(() -> view.getMediaItem() != null && stream.equals(view.getMediaItem().mediaPath));
        return player;
    }

    private static void waitForTitle(OnlinePlayerActivity player, String title) {
        TextView shown = player.findViewById(R.id.player_title_txt);
        AppStart.waitFor(() -> title.contentEquals(shown.getText()));
    }

    /** A user with a plan: Play on a show with seasons plays its first episode, whose offer plays the next. */
    @Test
    public void playOnAShowWithSeasonsPlaysItsFirstEpisode() throws Exception {
        String user = Screen.signIn();
        TestServer.start(RuntimeEnvironment.getApplication()).grantPlan(user, "plan-monthly");
        MainActivity main = Screen.home();
        Screen.tap(Screen.openShow(main, "Harbour Lane"), "Play");
        OnlinePlayerActivity player = player(main, "s1-1-1");
        waitForTitle(player, "The New Tenant");
        assertEquals("Monthly", PreferenceHandler.getPackName(player)); // the plan's name, from the playlist's user info

        ((InstaPlayView) player.findViewById(R.id.instaplay)).seekTo(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        player.findViewById(R.id.next_episode_container).performClick();
        waitForTitle(player, "Low Tide");
    }

    /** An episode of the second season plays, and when the offer's countdown ends, the season's next episode. */
    @Test
    public void aSecondSeasonEpisodePlaysAndTheCountdownStartsTheNext() throws Exception {
        String user = Screen.signIn();
        TestServer.start(RuntimeEnvironment.getApplication()).grantPlan(user, "plan-monthly");
        MainActivity main = Screen.home();
        View page = Screen.openShow(main, "Harbour Lane");
        Screen.tap(page, "Season 2");
        Screen.tap(page, "Return");
        OnlinePlayerActivity player = player(main, "s1-2-1");
        waitForTitle(player, "Return");

        ((InstaPlayView) player.findViewById(R.id.instaplay)).seekTo(1500);
        TextView title = player.findViewById(R.id.player_title_txt);
        for (int second = 0; second < 30 && !"Storm Warning".contentEquals(title.getText()); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
        }
        waitForTitle(player, "Storm Warning");
    }

    /**
     * A guest who taps a free episode is asked to sign in; a signed-in user without a plan, though a free movie's page
     * has been opened, gets the subscribe sheet for a paid episode. Neither reaches the player.
     */
    @Test
    public void aGuestIsAskedToSignInAndAUserWithoutAPlanToSubscribe() throws Exception {
        MainActivity main = Screen.home();
        View page = Screen.openShow(main, "Harbour Lane");
        Screen.tap(page, "The New Tenant");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        Screen.tap(popup.getWindow().getDecorView(), "Cancel");
        assertFalse(popup.isShowing());

        Screen.signIn();
        page.findViewById(R.id.back).performClick();
        Screen.openMovie(main, "The Last Lighthouse");
        main.getOnBackPressedDispatcher().onBackPressed();
        Screen.tap(Screen.openShow(main, "Harbour Lane"), "Low Tide");
        SubscribeBottomSheetDialog[] sheet = new SubscribeBottomSheetDialog[1];
        AppStart.waitFor(() -> (sheet[0] = (SubscribeBottomSheetDialog) main.getSupportFragmentManager()
                .findFragmentByTag("BottomSheetDialogFragment")) != null && sheet[0].isResumed());
        assertNotNull(Screen.text(sheet[0].requireView(), "Subscribe to watch"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}

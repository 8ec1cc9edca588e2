package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.activity.ShadowCastContext;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lansarex.ott.instaplaysdk.InstaMediaItem;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.OnBoardingActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.TestServer;
import com.norviria.app.Utils.Helper;
import com.norviria.app.fragments.LiveTvDetailsFragment;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** A channel opened from the guide plays its stream, lists what comes next and the other channels; a tap switches channel. */
@RunWith(RobolectricTestRunner.class)
public class LiveChannelTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static InstaMediaItem playing(LiveTvDetailsFragment channel) {
        return ((InstaPlayView) channel.requireView().findViewById(R.id.instaplay)).getMediaItem();
    }

    /** Runs the main looper while its clock moves on by step a round, so that the live stream and polling go on. */
    private static void keepPace(BooleanSupplier done, Duration step) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(step);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Waits until the live-channel library's player on the page plays the channel's live stream with a token. */
    private static void libraryPlays(LiveTvDetailsFragment page, StubServer library, String channel) throws InterruptedException {
        Player[] player = new Player[1];
        keepPace(() -> {
            PlayerView view = page.requireView().findViewById(com.evvolin.livemidroll.R.id.evvolin_player_view);
            player[0] = view == null ? null : view.getPlayer();
            return player[0] != null && player[0].getPlaybackState() == Player.STATE_READY && player[0].getCurrentMediaItem()
                    .localConfiguration.uri.toString().startsWith(library.baseUrl() + "evvolin/live/" + channel + ".m3u8?token=");
        }, Duration.ofMillis(5));
        assertTrue(player[0].isCurrentMediaItemLive());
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
        ActivityController<MainActivity> host = AppStart.toHome();
        MainActivity main = host.get();

        LiveTvDetailsFragment channel = Channels.openFromGuide(main, "live-tv", "ch1", "Norviria News 24");
        AppStart.waitFor(() -> playing(channel) != null);
        InstaMediaItem news = playing(channel);
        assertEquals(server.baseUrl() + "media/ch1/hls/clip.m3u8", news.mediaPath);
        assertEquals("Monthly", PreferenceHandler.getPackName(app)); // the plan's name, from the playlist's user info
        // playing, a finger at the middle of the picture reaches the player's play/pause (not the poster's play button)
        InstaPlayView player = channel.requireView().findViewById(R.id.instaplay);
        keepPace(() -> player.getPlayerState() == InstaPlayView.PLAYBACK_STATE_PLAYING, Duration.ofMillis(5));
        if (!player.findViewById(R.id.playImageView).isShown()) {
            Screen.finger(player); // the controls come up at a touch on the picture
        }
        Screen.finger(player);
        assertFalse(player.isPlaying());

        RecyclerView next = channel.requireView().findViewById(R.id.play_next_recycler_view);
        AppStart.waitFor(() -> next.getAdapter() != null && next.getAdapter().getItemCount() > 0);
        assertEquals("Coming Up Next", ((TextView) channel.requireView().findViewById(R.id.play_next)).getText().toString());
        RecyclerView others = channel.requireView().findViewById(R.id.other_channels_recycler_view);
        AppStart.waitFor(() -> others.getAdapter() != null);
        assertEquals(1, others.getAdapter().getItemCount());
        assertEquals("Cricket Live", ((TextView) Channels.row(others, 0, R.id.titleText)).getText().toString());

        Screen.tap(others, "Cricket Live");
        Channels.showing(main, "Cricket Live");
        AppStart.waitFor(() -> playing(channel) != news && playing(channel) != null);
        assertEquals("ch2", channel.getArguments().getString("item_id"));
        assertEquals(cricketViews + 1, views(api, "ch2"));

        // turned, the channel fills the screen without the bottom bar; left so with the device's back, the page turns
        // the screen upright and the page under it has its bottom bar again
        turn(host, "land");
        assertFalse(main.findViewById(R.id.navigation).isShown());
        main.onBackPressed();
        AppStart.waitFor(() -> !channel.isAdded());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
        turn(host, "port");
        assertTrue(main.findViewById(R.id.navigation).isShown());
    }

    /**
     * A channel of the live-channel library plays through it from its server; its full-screen button fills the
     * screen; it pauses while the app is in the background; a switch to an ordinary channel releases it and leaves no
     * box of its own; a library channel again, and leaving the page stops it.
     */
    @Test
    @Config(shadows = {ShadowCastContext.class, ShadowCastContext.ShadowSessionManager.class},
            instrumentedPackages = "com.google.android.gms.cast.framework",
            qualifiers = "w360dp-h640dp") // a phone's screen: the strip of other channels shows under the library's row
    public void aLibraryChannelPlaysThroughTheLibraryUntilThePageIsLeft() throws Exception {
        StubServer library = StubServer.start(URI.create(app.getString(com.evvolin.livemidroll.R.string.evvolin_config_url)).getPort());
        try {
            TestServer.start(app);
            Screen.signIn();
            // on Wi-Fi: on 2G or 3G the library plays no mid-roll break and so does not poll for one
            shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            ActivityController<MainActivity> host = AppStart.toHome();
            MainActivity main = host.get();
            RecyclerView kids = HomeTest.row(HomeTest.openHome(main), "Kids Corner").findViewById(R.id.itemRv);
            kids.scrollToPosition(2);
            AppStart.tapCard(kids, 2);
            Channels.showing(main, "Kids Toons");
            LiveTvDetailsFragment channel = (LiveTvDetailsFragment) Helper.getCurrentFragment(main);
            libraryPlays(channel, library, "indiatv");
            // its player row fills the page's 16:9 box and shows whole, controls included
            View row = channel.requireView().findViewById(com.evvolin.livemidroll.R.id.evvolin_player_container);
            Rect shown = new Rect();
            assertTrue(row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight());

            // its full-screen button (the controls come up at a touch on the picture) fills the screen in landscape
            PlayerView player = channel.requireView().findViewById(com.evvolin.livemidroll.R.id.evvolin_player_view);
            ImageView fullScreen = player.findViewById(com.evvolin.livemidroll.R.id.exo_fullscreen_icon);
            if (!fullScreen.isShown()) {
                Screen.finger(player);
            }
            Screen.finger(fullScreen);
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.getRequestedOrientation());
            assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
            assertEquals(com.evvolin.livemidroll.R.drawable.ic_evvolin_fullscreen_exit,
                    shadowOf(fullScreen.getDrawable()).getCreatedFromResId());
            // the screen turns: row and picture fill it, the exit control lies whole inside it and a finger there turns back
            turn(host, "land");
            View window = main.getWindow().getDecorView();
            assertEquals(window.getHeight(), row.getHeight());
            assertEquals(window.getHeight(), player.getHeight());
            if (!fullScreen.isShown()) {
                Screen.finger(player);
            }
            assertTrue(fullScreen.getGlobalVisibleRect(shown) && shown.height() == fullScreen.getHeight());
            Screen.finger(fullScreen);
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
            turn(host, "port");
            assertTrue(row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight());

            // the library polls for mid-roll breaks from 15 s into playback
            keepPace(() -> library.seen().contains("GET /evvolin/poll/indiatv"), Duration.ofMillis(50));
            assertTrue(library.seen().containsAll(List.of("GET /evvolin/config", "GET /evvolin/token/indiatv", "GET /evvolin/live/indiatv.m3u8")));
            // in the background the library's player pauses and asks its server for nothing; back, it plays again
            host.pause().stop();
            nothingAskedFor(library);
            host.restart().start().resume();
            libraryPlays(channel, library, "indiatv");
            // its audio button plays the sound alone, and its pause control pauses it
            PlayerView audioView = channel.requireView().findViewById(com.evvolin.livemidroll.R.id.evvolin_player_view);
            View audio = audioView.findViewById(com.evvolin.livemidroll.R.id.audio_player_icon);
            if (!audio.isShown()) {
                Screen.finger(audioView);
            }
            Screen.finger(audio);
            View pause = audioView.findViewById(com.evvolin.livemidroll.R.id.exo_pause);
            keepPace(() -> audioView.getPlayer() != null && audioView.getPlayer().isPlaying() && pause.isShown(), Duration.ofMillis(5));
            Screen.finger(pause);
            assertFalse(audioView.getPlayer().getPlayWhenReady());

            // an ordinary channel plays in the page's own player; the library's black box is gone and it asks for nothing
            RecyclerView others = channel.requireView().findViewById(R.id.other_channels_recycler_view);
            AppStart.waitFor(() -> others.getAdapter() != null && others.getAdapter().getItemCount() == 2);
            tapChannel(others, "Wild Planet");
            Channels.showing(main, "Wild Planet");
            AppStart.waitFor(() -> playing(channel) != null);
            assertEquals(View.GONE, channel.requireView().findViewById(R.id.vid_relative).getVisibility());
            assertNull(channel.requireView().findViewById(com.evvolin.livemidroll.R.id.evvolin_player_view));
            nothingAskedFor(library);

            AppStart.waitFor(() -> others.getAdapter() != null && others.getAdapter().getItemCount() == 2);
            tapChannel(others, "Classic Cinema");
            Channels.showing(main, "Classic Cinema");
            libraryPlays(channel, library, "sportsone");

            Screen.finger(channel.requireView().findViewById(R.id.back));
            AppStart.waitFor(() -> !channel.isAdded());
            nothingAskedFor(library);
        } finally {
            library.stop();
        }
    }

    /** The device turns as the page asked it to (Robolectric only records the request). */
    private static void turn(ActivityController<MainActivity> host, String orientation) {
        RuntimeEnvironment.setQualifiers("+" + orientation);
        host.configurationChange();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger on a channel's picture in the strip of other channels (its name is kept hidden there). */
    private static void tapChannel(RecyclerView others, String title) {
        for (int i = 0; i < others.getAdapter().getItemCount(); i++) {
            if (title.contentEquals(((TextView) Channels.row(others, i, R.id.titleText)).getText())) {
                Channels.tap(others, i, R.id.image);
                return;
            }
        }
        throw new AssertionError("no channel " + title);
    }

    /** Ten seconds on (once requests already on their way have come in), the server has been asked for nothing more. */
    private static void nothingAskedFor(StubServer library) throws InterruptedException {
        Thread.sleep(500);
        int asked = library.seen().size();
        long later = SystemClock.uptimeMillis() + 10_000;
        keepPace(() -> SystemClock.uptimeMillis() >= later, Duration.ofMillis(50));
        assertEquals(List.of(), library.seen().subList(asked, library.seen().size()));
    }

    /** Signed out, play asks to sign in; signed in without a plan, a paid channel asks to subscribe and gets no stream. */
    @Test
    public void signInAndAPlanComeBeforeAPaidStream() throws Exception {
        StubServer server = TestServer.start(app);
        MainActivity main = AppStart.toHome().get();
        LiveTvDetailsFragment news = Channels.openFromGuide(main, "live-tv", "ch1", "Norviria News 24");
        Screen.finger(Channels.own(news, R.id.play_icon));
        Screen.tap(ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.sign_in_popup) != null)
                .findFirst().get().getWindow().getDecorView(), "Sign In");
        Intent signIn = shadowOf(main).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), signIn.getComponent().getClassName());
        assertNull(playing(news));

        Screen.signIn();
        LiveTvDetailsFragment cricket = Channels.openFromGuide(main, "live-tv", "ch2", "Cricket Live");
        AppStart.waitFor(() -> cricket.bottomSheetFragment != null && cricket.bottomSheetFragment.isAdded());
        assertNull(playing(cricket));
    }
}

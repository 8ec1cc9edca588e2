package com.evvolin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.livemidroll.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The live screen started by intent as Android would: its list holds the channels of the config
 * the library reads from the server, and its inline PlayerManager plays the channel it opens with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowCastContext.class, ShadowCastContext.ShadowSessionManager.class},
        instrumentedPackages = "com.google.android.gms.cast.framework")
public class RecyclePlayerActivityTest {

    private static StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    /** The stand-in answers where the library's config setting points (started once, kept for the class). */
    @Before
    public void startServer() throws Exception {
        if (server == null) server = StubServer.start(URI.create(app.getString(R.string.evvolin_config_url)).getPort());
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) server.stop();
    }

    /** Lets the HTTP and player threads work while the main looper's clock moves on by step each round. */
    private static void runUntil(BooleanSupplier done, Duration step) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(step);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private ActivityController<RecyclePlayerActivity> start() {
        return Robolectric.buildActivity(RecyclePlayerActivity.class, new Intent(app, RecyclePlayerActivity.class)).setup();
    }

    private static PlayerView playerView(RecyclerView list) {
        View row = list.getLayoutManager().findViewByPosition(0);
        return row == null ? null : row.findViewById(R.id.evvolin_player_view);
    }

    private static Player player(RecyclerView list) {
        return playerView(list) == null ? null : playerView(list).getPlayer();
    }

    private static List<TextView> channelRows(RecyclerView list) {
        List<TextView> rows = new ArrayList<>();
        for (int i = 1; i < list.getChildCount(); i++) rows.add((TextView) list.getChildAt(i));
        return rows;
    }

    /** The message the manager shows over the player, or null. */
    private static String shownError(PlayerView view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == View.VISIBLE) return ((TextView) child).getText().toString();
        }
        return null;
    }

    @Test
    public void listsTheServersChannelsAndPlaysTheFirstFromItsTokenUrl() throws Exception {
        try (ActivityController<RecyclePlayerActivity> controller = start()) {
            RecyclerView list = controller.get().findViewById(R.id.recycler_view);
            // the live playlist slides in real time, so the clock keeps pace with it
            runUntil(() -> player(list) != null && player(list).getPlaybackState() == Player.STATE_READY, Duration.ofMillis(5));

            List<String> names = new ArrayList<>();
            for (TextView row : channelRows(list)) names.add(row.getText().toString());
            assertEquals(List.of("cityfm", "indiatv", "offair", "sportsone"), names);
            Player player = player(list);
            String uri = player.getCurrentMediaItem().localConfiguration.uri.toString();
            assertTrue(uri, uri.startsWith(server.baseUrl() + "evvolin/live/indiatv.m3u8?token="));
            assertTrue(player.isCurrentMediaItemLive());
            assertTrue(player.getPlayWhenReady());
        }
    }

    @Test
    public void aChannelWhoseStreamFailsShowsItsErrorMessage() throws Exception {
        try (ActivityController<RecyclePlayerActivity> controller = start()) {
            RecyclerView list = controller.get().findViewById(R.id.recycler_view);
            runUntil(() -> player(list) != null && channelRows(list).size() == 4, Duration.ofMillis(5));

            channelRows(list).get(2).performClick();
            // ExoPlayer retries the failed playlist with growing pauses, and the manager reloads it
            // three times before it gives up
            runUntil(() -> shownError(playerView(list)) != null, Duration.ofMillis(500));
            assertEquals("Night Owl TV is off the air. Tap to retry.\n(TYPE_SOURCE)", shownError(playerView(list)));
        }
    }
}

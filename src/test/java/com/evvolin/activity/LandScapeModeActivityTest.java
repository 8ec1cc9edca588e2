/*
 * Robolectric test that starts a local StubServer on the port of the config URL resource and has
 * the library read the "cityfm" channel settings from it. It then launches LandScapeModeActivity
 * with that channel's live URL in its extras. After waiting for the player to be ready, it checks
 * the media item, the live state and which controller buttons show. Finally it clicks the
 * full-screen frame and checks that the activity finishes, RecyclePlayerActivity.isPortrait
 * becomes true and the player goes idle.
 */
package com.evvolin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.evvolinPlayerManager.EvvolinStatusInit;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;
import java.time.Duration;

import stubserver.StubServer;

/** The full-screen player, started by intent as Android would, plays the URL of its extras. */
@RunWith(RobolectricTestRunner.class)
public class LandScapeModeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // The server listens on the port written in the config URL, so the library's requests
        // reach it.
        server = StubServer.start(URI.create(app.getString(R.string.evvolin_config_url)).getPort());
    }

    @After
    public void stopServer() {
        // Stopping after each test frees the port for the next one.
        server.stop();
    }

    /** Lets the HTTP and player threads work while the main looper's clock keeps pace with the live stream. */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Runs at most 1000 rounds of 5 ms real sleep plus 5 ms of looper time, which gives about
        // 5 seconds of each before giving up.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            // The real sleep lets the HTTP and player threads make progress.
            Thread.sleep(5);
            // idleFor advances the paused main looper's clock and runs any tasks that fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }
        // Checked again after the loop, so running out of rounds fails the test instead of passing
        // silently.
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void playsTheUrlOfItsExtrasAndLeavesByTheFullScreenButton() throws Exception {
        // the channel's settings and its plain live URL, as the library reads them from its server
        EvvolinStatusInit.readConfig(app, "cityfm");
        // readConfig works in the background; the channel is ready once it appears in the map.
        idleUntil(() -> EvvolinConstants.newChannelMap.containsKey("cityfm"));
        String url = EvvolinConstants.newChannelMap.get("cityfm").getLivetvUrl();
        Intent intent = new Intent(app, LandScapeModeActivity.class)
                .putExtra("URL", url)
                .putExtra("channelName", "cityfm");
        // setup() takes the activity through create, start and resume, as a real launch would.
        try (ActivityController<LandScapeModeActivity> controller = Robolectric.buildActivity(LandScapeModeActivity.class, intent).setup()) {
            LandScapeModeActivity activity = controller.get();
            StyledPlayerView playerView = activity.findViewById(R.id.vid_player_view);
            Player player = playerView.getPlayer();
            idleUntil(() -> player.getPlaybackState() == Player.STATE_READY);

            // The player must be playing exactly the URL passed in the "URL" extra.
            assertEquals(url, player.getCurrentMediaItem().localConfiguration.uri.toString());
            assertTrue("the server's live playlist was loaded", player.isCurrentMediaItemLive());
            assertTrue(player.getPlayWhenReady());
            // The live controller: the live button shows, play is hidden while playing; the
            // channel's settings show the quality and audio buttons.
            assertEquals(View.VISIBLE, playerView.findViewById(R.id.live_button).getVisibility());
            assertEquals(View.GONE, playerView.findViewById(R.id.exo_play).getVisibility());
            assertEquals(View.VISIBLE, playerView.findViewById(R.id.stream_quality_icon).getVisibility());
            assertEquals(View.VISIBLE, playerView.findViewById(R.id.audio_player_icon).getVisibility());

            // Set to false first, so the later assertion proves that the click set it.
            RecyclePlayerActivity.isPortrait = false;
            playerView.findViewById(R.id.exo_fullscreen_frameLayout).performClick();
            // Runs the work the click posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
            assertTrue(RecyclePlayerActivity.isPortrait);
            // STATE_IDLE shows that playback stopped when the activity left.
            assertEquals(Player.STATE_IDLE, player.getPlaybackState());
            // Drives the remaining lifecycle, then drains the looper so that teardown work runs
            // before the server stops.
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

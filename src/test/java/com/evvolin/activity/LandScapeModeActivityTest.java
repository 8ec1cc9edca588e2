package com.evvolin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evvolin.livemidroll.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The full-screen player, started by intent as Android would, plays the URL of its extras. */
@RunWith(RobolectricTestRunner.class)
public class LandScapeModeActivityTest {
    private HttpServer server;
    private String url;

    /** One second of 8 kHz 16-bit mono silence as a WAV file. */
    private static byte[] wav() {
        int dataSize = 16000;
        ByteBuffer b = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(dataSize);
        return b.array();
    }

    @Before
    public void serveStream() throws Exception {
        byte[] body = wav();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/live.wav", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "audio/wav");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        url = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/live.wav";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void playsTheUrlOfItsExtrasAndLeavesByTheFullScreenButton() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandScapeModeActivity.class)
                .putExtra("URL", url)
                .putExtra("channelName", "news");
        try (ActivityController<LandScapeModeActivity> controller = Robolectric.buildActivity(LandScapeModeActivity.class, intent).setup()) {
            LandScapeModeActivity activity = controller.get();
            StyledPlayerView playerView = activity.findViewById(R.id.vid_player_view);
            Player player = playerView.getPlayer();
            idleUntil(() -> player.getPlaybackState() == Player.STATE_READY || player.getPlaybackState() == Player.STATE_ENDED);

            assertEquals(url, player.getCurrentMediaItem().localConfiguration.uri.toString());
            assertEquals("the served second of audio was loaded", 1000, player.getDuration());
            assertTrue(player.getPlayWhenReady());
            // The live controller: the live button shows, play is hidden while playing.
            assertEquals(View.VISIBLE, playerView.findViewById(R.id.live_button).getVisibility());
            assertEquals(View.GONE, playerView.findViewById(R.id.exo_play).getVisibility());

            RecyclePlayerActivity.isPortrait = false;
            playerView.findViewById(R.id.exo_fullscreen_frameLayout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
            assertTrue(RecyclePlayerActivity.isPortrait);
            assertEquals(Player.STATE_IDLE, player.getPlaybackState());
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

package com.lansarex.ott.instaplaysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.InstaDownloader;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadSupervisor;
import com.lansarex.ott.instaplaysdk.instaplaydownload.EncryptionKeys;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The player view as the app drives it: an item set, autoplay on, prepare, then the listener's events. */
@RunWith(RobolectricTestRunner.class)
public class InstaPlayViewTest {
    private FragmentActivity activity;
    private InstaPlayView view;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // what the app's Application and OfflinePlayerActivity do before playing
        InstaDownloader.getInstance().initialize(activity.getApplicationContext());
        DownloadSupervisor.INSTANCE.setContext(activity);
        view = new InstaPlayView(activity);
        activity.setContentView(view);
        view.addPlayerEventListener(new Recorder());
    }

    @After
    public void tearDown() {
        view.release();
    }

    @Test
    public void encryptedFilePlaysDecrypted() throws Exception {
        // one second of 8 kHz 16-bit mono PCM in a WAV file, written encrypted with the device keys
        byte[] wav = wav(8000);
        EncryptionKeys keys = DownloadSupervisor.INSTANCE.getEncryptionKeys();
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keys.getsKey(), "AES"), new IvParameterSpec(keys.getIv()));
        File file = new File(activity.getFilesDir(), "movie.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(cipher.doFinal(wav));
        }

        view.setMediaItem(new InstaMediaItem(Uri.fromFile(file).toString(), true));
        view.AutoPlayEnable(true);
        view.prepare();

        runUntil(() -> view.getDuration() > 0 || hasEvent("error"));
        assertEquals(events.toString(), 1000, view.getDuration());
    }

    @Test
    public void sourceErrorReachesListenerWithItsType() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            view.setMediaItem(new InstaMediaItem("http://127.0.0.1:" + server.getAddress().getPort() + "/movie.mp4"));
            view.AutoPlayEnable(true);
            view.prepare();

            runUntil(() -> hasEvent("error"));
        } finally {
            server.stop(0);
        }
        // ERROR_STREAM_NOT_FOUND with the HTTP failure, not (-1, null)
        String error = events.stream().filter(e -> e.startsWith("error")).findFirst().get();
        assertTrue(error, error.startsWith("error 7 ") && error.contains("404"));
        assertEquals(InstaPlayView.PLAYBACK_STATE_ERROR, view.getPlayerState());
    }

    private boolean hasEvent(String prefix) {
        return events.stream().anyMatch(e -> e.startsWith(prefix));
    }

    /** Lets the player's threads and the main looper run, with the clock moving on. */
    private void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("timed out: " + events, done.getAsBoolean());
    }

    private static byte[] wav(int samples) {
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(i / 10.0) * 8000));
        }
        return b.array();
    }

    private class Recorder implements InstaPlayView.PlayerEventListener {
        @Override public void OnBuffering() { events.add("buffering"); }
        @Override public void OnReady() { events.add("ready"); }
        @Override public void OnCompleted() { events.add("completed"); }
        @Override public void OnPlay() { events.add("play"); }
        @Override public void OnTimeInfo(long duration) { events.add("time " + duration); }
        @Override public void OnPositionChanged(long changedFrom, long changedTo) { }
        @Override public void OnPaused() { events.add("paused"); }
        @Override public void OnError(int errorCode, String errorMsg) { events.add("error " + errorCode + " " + errorMsg); }
        @Override public void OnCastConnected() { }
        @Override public void OnCastDisconnected() { }
        @Override public void OnMuteStateChanged(boolean isMute) { }
        @Override public void OnStateChanged(int state) { }
    }
}

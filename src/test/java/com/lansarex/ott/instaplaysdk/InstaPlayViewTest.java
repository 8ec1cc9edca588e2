package com.lansarex.ott.instaplaysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.DrmDownloadService;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.DrmOfflineEventListener;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.InstaDownloader;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadSupervisor;
import com.lansarex.ott.instaplaysdk.instaplaydownload.EncryptionKeys;
import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlFetcher2;
import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlResponseV2;
import com.norviria.app.R;
import com.norviria.app.model.Data;
import com.norviria.app.rest.RestClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.norviria.app.TestServer;

import stubserver.StubServer;

/** The player SDK as the app drives it, against the stand-in server where the app's server setting points: a smart URL
 * resolved, an item set, autoplay on, prepare, then the listener's events; a download and its listener. */
@RunWith(RobolectricTestRunner.class)
public class InstaPlayViewTest {
    private StubServer server;
    private FragmentActivity activity;
    private InstaPlayView view;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        server = TestServer.start(activity.getApplication());
        // OfflinePlayerActivity's layout and what it does before playing
        activity.setContentView(R.layout.activity_offline_player);
        DownloadSupervisor.INSTANCE.setContext(activity);
        view = activity.findViewById(R.id.instaPlayer);
        view.addPlayerEventListener(new Recorder());
    }

    @After
    public void tearDown() {
        view.release();
    }

    @Test
    public void aTitlePlaysFromItsSmartUrl() throws Exception {
        // MovieDetailsFragment: the details' smart URL, resolved by the SDK's fetch, then played
        Data details = new RestClient(activity).getApiService().getShowDetailsResponse("movies", "m1", "published")
                .toBlocking().first().getData();
        SmartUrlResponseV2[] answer = new SmartUrlResponseV2[1];
        SmartUrlFetcher2 fetcher = new SmartUrlFetcher2(details.getSmartUrl(), "hls", "YOUR_SMART_URL_API_KEY");
        fetcher.setOnFinishListener(new SmartUrlFetcher2.SmartUrlFetcherFinishListener() {
            @Override public void onFinished(SmartUrlResponseV2 urlList) { answer[0] = urlList; }
            @Override public void onError(Throwable throwable) { events.add("error " + throwable); }
        });
        fetcher.getVideoUrls();
        runUntil(() -> answer[0] != null || hasEvent("error"));
        // Helper.getPlayBackURL's pick for a viewer in India without a plan
        String url = answer[0].getAdaptive_urls().stream().filter(u -> "mobile_free_in".equals(u.getLabel()))
                .findFirst().get().getPlayback_url();
        assertEquals(server.baseUrl() + "media/m1/hls/clip.m3u8", url);

        view.setMediaItem(new InstaMediaItem(url));
        view.AutoPlayEnable(true);
        view.prepare();
        // the 2 s stream's video can't be decoded here: the player runs on its own clock
        runUntil(() -> hasEvent("play") || hasEvent("error"));
        assertEquals(events.toString(), 2000, view.getDuration());
        assertEquals(InstaPlayView.PLAYBACK_STATE_PLAYING, view.getPlayerState());

        view.seekTo(1500);
        runUntil(() -> hasEvent("moved"));
        assertTrue(events.toString(), view.getCurrentPosition() >= 1500 && view.isPlaying());
        view.stop();
        assertFalse(view.isPlaying());
        // the rest of the stream (under half a second) is not played out
        runFor(1000);
        assertFalse(events.toString(), hasEvent("completed"));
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
        view.setMediaItem(new InstaMediaItem(server.baseUrl() + "media/missing.mp4"));
        view.AutoPlayEnable(true);
        view.prepare();
        runUntil(() -> hasEvent("error"));
        // ERROR_STREAM_NOT_FOUND with the HTTP failure, not (-1, null)
        String error = events.stream().filter(e -> e.startsWith("error")).findFirst().get();
        assertTrue(error, error.startsWith("error 7 ") && error.contains("404"));
        assertEquals(InstaPlayView.PLAYBACK_STATE_ERROR, view.getPlayerState());
    }

    /**
     * The SDK's download manager is process-wide and listens for the network through the context of the test that
     * built it, and Robolectric drops that test's network callbacks when it ends; naming a package to instrument
     * (all are already) gives this test a sandbox of its own, where the manager is built by this test's application.
     */
    @Test
    @Config(instrumentedPackages = "com.lansarex.ott.instaplaysdk.DRM.DRMoffline")
    public void aServedStreamDownloadsAndTheListenerHearsItComplete() throws Exception {
        InstaDownloader.getInstance().addDrmDownloadListener(new DrmOfflineEventListener() {
            @Override public void onIdle() { }
            @Override public void onDownloadComplete(String downloadId, byte[] keySetId) { events.add("complete " + downloadId); }
            @Override public void onDownloadFailed(String downloadId, byte[] keySetId) { events.add("failed " + downloadId); }
            @Override public void onDownloadChanged(Download download) { }
            @Override public void onDownloadRemoved(Download download) { }
            @Override public void onRequirementsStateChanged(Requirements requirements, int notMetRequirements) { }
        });
        // Robolectric's network is connected but never validated (the downloads' requirement); a device's online one is
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        String url = server.baseUrl() + "media/hls/clip.m3u8";
        // MovieDetailsFragment.downloadFile
        InstaDownloader.startDownload(activity.getApplicationContext(), "m1", Uri.parse(url), "", 1000000, url.getBytes());
        // the SDK sends its command to DrmDownloadService once it has read the tracks; Robolectric leaves starting it to us
        ShadowApplication app = shadowOf(activity.getApplication());
        ServiceController<DrmDownloadService> service = Robolectric.buildService(DrmDownloadService.class).create();
        runUntil(() -> {
            for (Intent command; (command = app.getNextStartedService()) != null; ) service.withIntent(command).startCommand(0, 1);
            return hasEvent("complete m1") || hasEvent("failed m1");
        });
        assertEquals(List.of("complete m1"), events);
        // the playlist and both segments, stored
        long served = 0;
        for (File file : new File("stubs/server/media/hls").listFiles()) served += file.length();
        assertEquals(served, InstaDownloader.getInstance().getDownloadDetailFor("m1").getBytesDownloaded());
        service.destroy();
    }

    /**
     * The controls shown again before any player is set don't crash; the dark backdrop shows when asked; the cast
     * button, like the local one, shows play while nothing plays.
     */
    @Test
    public void theControlsWithoutAPlayer() {
        PlayerUI ui = new PlayerUI(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(ui);
        shadowOf(Looper.getMainLooper()).idle();
        ui.hide();
        ui.show();
        ui.showBlackDroper();
        assertEquals(View.VISIBLE, ui.findViewById(R.id.blur_on_bgr).getVisibility());
        ImageView cast = ui.findViewById(R.id.cast_play);
        assertEquals("Play", cast.getContentDescription());
        assertEquals(R.drawable.insta_ic_play, shadowOf(cast.getDrawable()).getCreatedFromResId());
    }

    private void runFor(long ms) throws InterruptedException {
        for (long i = 0; i < ms; i += 20) {
            Thread.sleep(2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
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
        @Override public void OnPositionChanged(long changedFrom, long changedTo) { events.add("moved " + changedFrom + ">" + changedTo); }
        @Override public void OnPaused() { events.add("paused"); }
        @Override public void OnError(int errorCode, String errorMsg) { events.add("error " + errorCode + " " + errorMsg); }
        @Override public void OnCastConnected() { }
        @Override public void OnCastDisconnected() { }
        @Override public void OnMuteStateChanged(boolean isMute) { }
        @Override public void OnStateChanged(int state) { }
    }
}

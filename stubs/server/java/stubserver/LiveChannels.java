package stubserver;

import static stubserver.Catalogue.bool;
import static stubserver.Catalogue.str;
import static stubserver.StubServer.obj;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.function.LongFunction;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The server of the live-channel player library (com.evvolin), from the "live_channels" of
 * catalogue.json: the channel config (channel name to its settings), the token API, the mid-roll
 * polling URL and each channel's live HLS stream. A token is signed with this server's own secret
 * for one channel and ten minutes; the stream of a channel with token auth wants a valid one. The
 * stream slides over the two 1-second segments in media/hls, one new segment a second.
 */
final class LiveChannels {

    private static final long TOKEN_SECS = 600;
    private static final int WINDOW = 4;

    private final StubServer server;
    private final JsonObject channels;
    private final byte[] secret = new byte[32];

    private LiveChannels(StubServer server) {
        this.server = server;
        this.channels = server.catalogue.data.getAsJsonObject("live_channels");
        new SecureRandom().nextBytes(secret);
    }

    static void register(StubServer server) {
        LiveChannels live = new LiveChannels(server);
        server.route("GET", "evvolin/config", r -> live.config());
        server.route("GET", "evvolin/token/{channel}", r -> live.token(r.get("channel")));
        server.route("POST", "evvolin/token/{channel}", r -> live.token(r.get("channel")));
        server.route("GET", "evvolin/poll/{channel}", r -> text("text/plain; charset=utf-8", live.poll(live.channel(r.get("channel")))));
        server.route("GET", "evvolin/live/{playlist}", r -> {
            String name = r.get("playlist").replaceAll("\\.m3u8$", "");
            live.checkStream(name, r.get("token"));
            return playlist(n -> name + "/" + n + ".ts" + (r.get("token").isEmpty() ? "" : "?token=" + r.get("token")));
        });
        server.route("GET", "evvolin/live/{channel}/{segment}", r -> {
            live.checkStream(r.get("channel"), r.get("token"));
            long number = Long.parseLong(r.get("segment").replaceAll("\\.ts$", ""));
            if (number > System.currentTimeMillis() / 1000) throw new StubServer.ApiError(404, 404, "Segment " + number + " is not out yet");
            return new StubServer.Raw("video/mp2t", Files.readAllBytes(server.home.resolve("media/hls/clip" + number % 2 + ".ts")));
        });
    }

    private JsonObject channel(String name) {
        if (!channels.has(name)) throw new StubServer.ApiError(404, 404, "No channel " + name);
        return channels.getAsJsonObject(name);
    }

    /** The settings of every channel, without what only the server reads. */
    private JsonObject config() {
        JsonObject config = new JsonObject();
        for (String name : channels.keySet()) {
            JsonObject settings = channels.getAsJsonObject(name).deepCopy();
            settings.remove("ad_breaks");
            settings.remove("on_air");
            config.add(name, settings);
        }
        return config;
    }

    /** A fresh token: the stream URL with it ("hls") and the token alone ("video_token"). */
    private JsonObject token(String name) throws Exception {
        if (!bool(channel(name), "tokenAuthEnabled")) throw new StubServer.ApiError(404, 404, name + " needs no token");
        long expires = System.currentTimeMillis() / 1000 + TOKEN_SECS;
        String token = expires + "." + sign(name + ":" + expires);
        return obj("hls", server.base + "evvolin/live/" + name + ".m3u8?token=" + token, "video_token", token);
    }

    private String sign(String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret, "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /** 404 for a channel off the air, 403 without a valid, unexpired token where one is needed. */
    private void checkStream(String name, String token) throws Exception {
        JsonObject channel = channel(name);
        if (channel.has("on_air") && !bool(channel, "on_air")) throw new StubServer.ApiError(404, 404, name + " is off the air");
        if (!bool(channel, "tokenAuthEnabled")) return;
        int dot = token.indexOf('.');
        boolean valid = dot > 0 && token.substring(0, dot).matches("\\d{1,12}")
                && Long.parseLong(token.substring(0, dot)) >= System.currentTimeMillis() / 1000
                && MessageDigest.isEqual(sign(name + ":" + token.substring(0, dot)).getBytes(StandardCharsets.UTF_8),
                token.substring(dot + 1).getBytes(StandardCharsets.UTF_8));
        if (!valid) throw new StubServer.ApiError(403, 403, "No valid token for " + name);
    }

    /**
     * The last WINDOW segments up to this second (each named by `segment`); segment n is clip n%2, so a discontinuity
     * comes before each even one (counted in the discontinuity sequence once it leaves the window). The ordinary live
     * channels' streams (Pages) slide the same way.
     */
    static StubServer.Raw playlist(LongFunction<String> segment) {
        long now = System.currentTimeMillis() / 1000;
        long first = now - WINDOW + 1;
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n")
                .append("#EXT-X-MEDIA-SEQUENCE:").append(first).append('\n')
                .append("#EXT-X-DISCONTINUITY-SEQUENCE:").append(first / 2).append('\n');
        for (long n = first; n <= now; n++) {
            if (n % 2 == 0 && n != first) m3u8.append("#EXT-X-DISCONTINUITY\n");
            m3u8.append("#EXTINF:1.000,\n").append(segment.apply(n)).append('\n');
        }
        return text("application/vnd.apple.mpegurl", m3u8.toString());
    }

    /** Inside one of the channel's ad breaks the start signal of its mid-roll mode, else the end signal. */
    private String poll(JsonObject channel) {
        JsonObject breaks = channel.getAsJsonObject("ad_breaks");
        long now = System.currentTimeMillis() / 1000;
        if (breaks == null || now % breaks.get("every_secs").getAsLong() >= breaks.get("length_secs").getAsLong()) return "s=ad_e";
        String via = str(channel, "enableMidrollVia");
        return via.contains("polling") ? "s=ad_s" : via.contains("scte35") ? "ad_scte" : via.contains("id3") ? "ad_id3" : "s=ad_e";
    }

    private static StubServer.Raw text(String type, String body) {
        return new StubServer.Raw(type, body.getBytes(StandardCharsets.UTF_8));
    }
}

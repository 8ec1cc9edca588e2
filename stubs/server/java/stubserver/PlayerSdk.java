package stubserver;

import static stubserver.Catalogue.str;
import static stubserver.StubServer.data;
import static stubserver.StubServer.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The player SDK's own servers: the smart-URL service that turns a title's smart_url into its
 * playback URLs (SmartUrlFetcher/SmartUrlFetcher2) and the heartbeat end point that InstaAnalytics
 * posts to. Not the SDK's licence server: nothing here answers it.
 */
final class PlayerSdk {

    /** Per title: the furthest position the SDK's heartbeats reported (ms) and how many came. */
    private final Map<String, long[]> watched = new HashMap<>();

    private PlayerSdk() {
    }

    static void register(StubServer server) {
        PlayerSdk sdk = new PlayerSdk();
        Catalogue catalogue = server.catalogue;
        // {smart_url}?service_id=..&protocol=hls|dash&play_url=yes&us={md5 of the app's token and the rest}; the
        // server holds no token, so the signature is not checked
        server.route("GET", "smarturl/{content_id}", r -> {
            JsonObject item = catalogue.item(r.get("content_id"));
            String protocol = r.get("protocol");
            if (!protocol.equals("hls") && !protocol.equals("dash")) throw new StubServer.ApiError(1012, "No stream in protocol " + protocol);
            // one playback URL per region and plan the app picks by (mobile_free_in, mobile_paid_us, ...)
            List<JsonObject> urls = new ArrayList<>();
            for (JsonElement region : catalogue.data.getAsJsonArray("supported_regions")) {
                for (String plan : new String[]{"free", "paid"}) {
                    urls.add(obj("label", "mobile_" + plan + "_" + region.getAsString().toLowerCase(), "protocol", protocol,
                            "playback_url", catalogue.media(item, protocol)));
                }
            }
            // the served media carry no DRM, so there is no licence server to point at
            return obj("la_url", "", "adaptive_urls", urls);
        });
        // InstaAnalytics: {"authToken":..,"heartBeatData":{"catalogID","contentID","playbackTime":"HH:mm:ss"}}
        server.route("POST", "analytics/heartbeat", r -> {
            JsonObject beat = r.json().getAsJsonObject("heartBeatData");
            JsonObject item = catalogue.item(str(beat, "contentID"));
            if (!str(beat, "catalogID").equals(str(item, "catalog_id"))) {
                throw new StubServer.ApiError(1012, "No title " + str(beat, "contentID") + " in catalog " + str(beat, "catalogID"));
            }
            if (!str(beat, "playbackTime").matches("\\d{2,}:\\d{2}:\\d{2}")) throw new StubServer.ApiError(1012, "Positions are written HH:mm:ss");
            String[] time = str(beat, "playbackTime").split(":");
            long position = (Long.parseLong(time[0]) * 3600 + Long.parseLong(time[1]) * 60 + Long.parseLong(time[2])) * 1000;
            long[] seen = sdk.watched.computeIfAbsent(str(item, "content_id"), k -> new long[2]);
            seen[0] = Math.max(seen[0], position);
            seen[1]++;
            return data(obj("content_id", str(item, "content_id"), "furthest_position", seen[0], "heartbeats", seen[1]));
        });
    }
}

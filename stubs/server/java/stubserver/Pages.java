package stubserver;

import static stubserver.Catalogue.str;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * What the app's web views, image loaders and player fetch from the addresses the config and the
 * catalogue hand out: the help/legal/payment pages and the live guide (pages/...), a plain
 * one-colour picture per title (images/{id}/{ratio}.png) and the small clip the server ships
 * (media/...).
 */
final class Pages {

    private Pages() {
    }

    static void register(StubServer server) {
        Catalogue catalogue = server.catalogue;
        server.route("GET", "pages/epg", r -> html("Live TV guide", guide(catalogue)));
        server.route("GET", "pages/{name}", r -> {
            JsonObject pages = catalogue.data.getAsJsonObject("pages");
            if (pages.has(r.get("name"))) {
                JsonObject page = pages.getAsJsonObject(r.get("name"));
                return html(str(page, "title"), "<p>" + escape(str(page, "body")) + "</p>");
            }
            JsonObject item = catalogue.item(r.get("name"));
            return html(str(item, "title"), "<p>" + escape(str(item, "description")) + "</p>");
        });
        server.route("GET", "images/{id}/{file}", r -> image(catalogue, r.get("id"), r.get("file")));
        server.route("GET", "media/*", r -> {
            // a title's own address, media/{content_id}/..., serves the one clip the server ships
            String path = r.get("*");
            int slash = path.indexOf('/');
            String id = slash > 0 ? path.substring(0, slash) : "";
            if (catalogue.has(id)) {
                // a channel's stream is live: it slides over the clip's two segments, one new a second, and never ends
                if (catalogue.item(id).has("schedule") && path.endsWith("/hls/clip.m3u8")) {
                    return LiveChannels.playlist(n -> "clip" + n % 2 + ".ts");
                }
                path = path.substring(slash + 1);
            }
            Path media = server.home.resolve("media").toAbsolutePath().normalize();
            Path file = media.resolve(path).normalize();
            if (!file.startsWith(media) || !Files.isRegularFile(file)) throw new StubServer.ApiError(404, 404, "No media " + r.get("*"));
            String name = file.getFileName().toString();
            String type = name.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : name.endsWith(".ts") ? "video/mp2t"
                    : name.endsWith(".mpd") ? "application/dash+xml" : name.endsWith(".srt") ? "application/x-subrip"
                    : name.endsWith(".m4s") || name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
            return new StubServer.Raw(type, Files.readAllBytes(file));
        });
    }

    /** The live and linear channels with what is on now and next; a tap opens the channel in the app. */
    private static String guide(Catalogue catalogue) {
        StringBuilder html = new StringBuilder();
        long now = System.currentTimeMillis();
        for (JsonObject item : catalogue.all()) {
            if (!item.has("schedule")) continue;
            List<JsonObject> programmes = catalogue.guide(item, now, now + 3 * 3600_000L);
            html.append("<div onclick=\"Android.liveChannelRedirect('").append(str(item, "catalog_id")).append("','")
                    .append(str(item, "content_id")).append("')\"><h3>").append(escape(str(item, "title"))).append("</h3>");
            for (JsonObject p : programmes.subList(0, Math.min(2, programmes.size()))) {
                html.append("<p>").append(str(p, "start_time"), 11, 16).append(' ').append(escape(str(p, "title"))).append("</p>");
            }
            html.append("</div>");
        }
        return html.toString();
    }

    private static StubServer.Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1>" + body + "</body></html>";
        return new StubServer.Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** One solid colour: the title's own, or one picked from its id. */
    private static StubServer.Raw image(Catalogue catalogue, String id, String file) throws IOException {
        int w;
        int h;
        switch (file) {
            case "16x9.png": w = 320; h = 180; break;
            case "2x3.png": w = 200; h = 300; break;
            case "1x1.png": w = 200; h = 200; break;
            default: throw new StubServer.ApiError(404, 404, "No picture " + file);
        }
        Color color = Color.getHSBColor((id.hashCode() & 0xffff) / 65536f, 0.5f, 0.6f);
        for (JsonObject item : catalogue.all()) {
            if (id.equals(str(item, "content_id")) && item.has("color")) color = Color.decode(str(item, "color"));
        }
        BufferedImage picture = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) picture.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", out);
        return new StubServer.Raw("image/png", out.toByteArray());
    }
}

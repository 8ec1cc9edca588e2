/*
 * Loads the JSON catalogue once in the constructor and indexes every item by content id. Seasons
 * and episodes found inside shows are written into the same parsed tree, with inherited fields,
 * numbering and next-episode flags added in place. register() binds routes whose handlers look up
 * those shared objects, turn them into cards and details through card(), and cut lists with
 * page(). An unknown or mismatched id raises ApiError code 1012. Programme guides repeat each
 * channel's schedule slots in a cycle from local midnight.
 */
package stubserver;

import static stubserver.StubServer.data;
import static stubserver.StubServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The content side of the stand-in backend: stubs/server/catalogue.json ("{base}" in it becomes
 * the server's address), turned into the cards, details, rails, seasons and programme guides the
 * app reads. Programme times are laid out from each day's midnight, so "now" always falls inside
 * one and the rest are upcoming.
 */
class Catalogue {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx");

    private final StubServer server;
    final JsonObject data;
    /** Every title by content id: movies, shows, seasons, episodes, channels, events. */
    private final Map<String, JsonObject> items = new LinkedHashMap<>();

    Catalogue(StubServer server) throws IOException {
        this.server = server;
        String text = new String(Files.readAllBytes(server.home.resolve("catalogue.json")), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("{base}", server.base)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            items.put(str(item, "content_id"), item);
            if (item.has("seasons")) {
                for (JsonElement s : item.getAsJsonArray("seasons")) {
                    JsonObject season = s.getAsJsonObject();
                    inherit(season, item, "season");
                    addEpisodes(season.getAsJsonArray("episodes"), item, season);
                }
            }
            if (item.has("episodes")) addEpisodes(item.getAsJsonArray("episodes"), item, null);
        }
    }

    private void addEpisodes(JsonArray episodes, JsonObject show, JsonObject season) {
        for (int i = 0; i < episodes.size(); i++) {
            JsonObject episode = episodes.get(i).getAsJsonObject();
            inherit(episode, show, "episode");
            if (season != null) episode.addProperty("season_id", str(season, "content_id"));
            episode.addProperty("sequence_no", i + 1);
            episode.addProperty("next_episode_present", i + 1 < episodes.size());
        }
    }

    /** A season or episode takes its show's catalog, access and colour unless it names its own. */
    private void inherit(JsonObject child, JsonObject show, String theme) {
        child.addProperty("kind", theme);
        child.addProperty("show_theme_id", str(show, "content_id"));
        for (String key : new String[]{"catalog_id", "access", "color", "language", "genres", "cbfc_rating"}) {
            if (!child.has(key) && show.has(key)) child.add(key, show.get(key));
        }
        items.put(str(child, "content_id"), child);
    }

    void register() {
        server.route("GET", "api/region", r -> obj("region", data.get("region")));
        server.route("GET", "api/config/{config_id}", r -> config(r.get("config_id")));
        server.route("GET", "api/home/tabs", r -> data(obj("catalog_list_items", data.get("tabs"))));
        server.route("GET", "api/home/{home_link}", r -> homePage(r.get("home_link"), parental(r),
                r.getInt("page_size", 10), r.getInt("page", 0)));
        server.route("GET", "api/screens/movies/{home_link}", r -> screen(r.get("home_link"), parental(r), 100, 0));
        server.route("GET", "api/screens/events/{home_link}", r -> screen(r.get("home_link"), parental(r),
                r.getInt("page_size", 100), r.getInt("page", 0)));
        server.route("GET", "api/catalogs/{catalog_id}/items/{content_id}", r -> data(details(inCatalog(r))));
        server.route("GET", "api/catalogs/{catalog_id}/items/{content_id}/episodes", r -> {
            List<JsonObject> episodes = new ArrayList<>();
            for (JsonObject e : episodesOf(inCatalog(r))) episodes.add(card(e, "t_16_9_small"));
            return data(obj("theme", "episode", "items", page(order(episodes, r.get("order_by")), r.getInt("page", 0),
                    r.getInt("page_size", 20))));
        });
        server.route("GET", "api/catalogs/{catalog_id}/items/{content_id}/associated", r -> {
            JsonObject item = inCatalog(r);
            List<JsonObject> list = new ArrayList<>();
            if (item.has("associated")) for (JsonElement id : item.getAsJsonArray("associated")) list.add(card(item(id.getAsString()), "t_16_9_small"));
            return data(obj("theme", theme(item), "items", list));
        });
        server.route("GET", "api/catalogs/{catalog_id}/items/{content_id}/programs", r -> {
            JsonObject channel = channel(inCatalog(r));
            long now = System.currentTimeMillis();
            List<JsonObject> upcoming = guide(channel, now, now + 12 * 3600_000L);
            JsonObject details = details(channel);
            details.add("items", StubServer.GSON.toJsonTree(upcoming.subList(0, Math.min(10, upcoming.size()))));
            return data(details);
        });
        server.route("GET", "api/catalogs/{catalog_id}/items/{content_id}/schedule", r -> {
            JsonObject channel = channel(inCatalog(r));
            long start = midnight(day(r.get("date")));
            JsonObject details = details(channel);
            details.add("items", StubServer.GSON.toJsonTree(guide(channel, start, midnight(day(r.get("date")).plusDays(1)))));
            return data(details);
        });
        server.route("GET", "api/catalogs/{catalog_id}/recommended", r -> data(obj("theme", catalog(r.get("catalog_id")).get("theme"),
                "items", page(recommended(r), r.getInt("page", 0), r.getInt("page_size", 20)))));
        server.route("GET", "api/search", r -> data(obj("catalog_list_items", search(r.get("q")))));
        server.route("GET", "api/seasons/{season_id}/episodes", r -> {
            List<JsonObject> episodes = new ArrayList<>();
            for (JsonObject e : episodesOf(kind(item(r.get("season_id")), "season"))) episodes.add(card(e, "t_16_9_small"));
            return data(obj("theme", "episode", "items", order(episodes, r.get("order_by"))));
        });
        server.route("GET", "api/seasons/{season_id}/episodes/{episode_id}", r -> {
            // any episode of the season's show: the player asks for every episode under the show's first season
            JsonObject episode = kind(item(r.get("episode_id")), "episode");
            if (!str(kind(item(r.get("season_id")), "season"), "show_theme_id").equals(str(episode, "show_theme_id"))) {
                throw new StubServer.ApiError(1012, "Episode " + r.get("episode_id") + " is not of the show of season " + r.get("season_id"));
            }
            return data(details(episode));
        });
        server.route("GET", "api/channels", r -> {
            boolean kids = r.get("profile").equalsIgnoreCase("kids");
            List<JsonObject> channels = new ArrayList<>();
            for (JsonObject item : items.values()) {
                if (theme(item).equalsIgnoreCase(r.get("theme")) && (!kids || bool(item, "kids"))) channels.add(card(item, "t_16_9_small_meta"));
            }
            return data(obj("catalog_list_items", page(channels, r.getInt("page", 0), 20)));
        });
        server.route("GET", "api/channels/live", r -> {
            List<JsonObject> channels = new ArrayList<>();
            for (JsonObject item : items.values()) if (theme(item).equals("live")) channels.add(card(item, "t_16_9_small_meta"));
            return data(obj("catalog_list_items", page(channels, 0, r.getInt("page_size", 50))));
        });
    }

    // ---- lookups

    JsonObject item(String contentId) {
        JsonObject item = items.get(contentId);
        if (item == null) throw new StubServer.ApiError(1012, "No title with id " + contentId);
        return item;
    }

    boolean has(String contentId) {
        return items.containsKey(contentId);
    }

    List<JsonObject> all() {
        return new ArrayList<>(items.values());
    }

    private JsonObject inCatalog(StubServer.Request r) {
        JsonObject item = item(r.get("content_id"));
        if (!r.get("catalog_id").equals(str(item, "catalog_id"))) {
            throw new StubServer.ApiError(1012, "No title " + r.get("content_id") + " in catalog " + r.get("catalog_id"));
        }
        return item;
    }

    private JsonObject catalog(String catalogId) {
        JsonObject catalogs = data.getAsJsonObject("catalogs");
        if (!catalogs.has(catalogId)) throw new StubServer.ApiError(1012, "No catalog " + catalogId);
        return catalogs.getAsJsonObject(catalogId);
    }

    private JsonObject kind(JsonObject item, String kind) {
        if (!kind.equals(str(item, "kind"))) throw new StubServer.ApiError(1012, str(item, "content_id") + " is not a " + kind);
        return item;
    }

    private JsonObject channel(JsonObject item) {
        if (!item.has("schedule")) throw new StubServer.ApiError(1012, str(item, "content_id") + " is not a channel");
        return item;
    }

    /** The theme the app routes on: movie, show, season, episode, live, linear, event. */
    String theme(JsonObject item) {
        return item.has("kind") ? str(item, "kind") : str(catalog(str(item, "catalog_id")), "theme");
    }

    /** free, svod (any plan) or tvod (a rental of the title). */
    String access(JsonObject item) {
        return item.has("access") ? str(item, "access") : "free";
    }

    private List<JsonObject> episodesOf(JsonObject showOrSeason) {
        List<JsonObject> list = new ArrayList<>();
        if (showOrSeason.has("episodes")) {
            for (JsonElement e : showOrSeason.getAsJsonArray("episodes")) list.add(e.getAsJsonObject());
        }
        if (showOrSeason.has("seasons")) {
            for (JsonElement s : showOrSeason.getAsJsonArray("seasons")) list.addAll(episodesOf(s.getAsJsonObject()));
        }
        return list;
    }

    // ---- what the app reads

    JsonObject config(String configId) {
        String id = configId;
        try {
            id = String.valueOf((long) Double.parseDouble(configId));
        } catch (NumberFormatException ignored) {
            // a config id that is not a number is looked up as it is
        }
        JsonObject configs = data.getAsJsonObject("configs");
        if (!configs.has(id)) throw new StubServer.ApiError(1012, "No app configuration " + configId);
        String country = str(data.getAsJsonObject("region"), "country_code2");
        boolean supported = data.getAsJsonArray("supported_regions").toString().contains("\"" + country + "\"");
        return data(obj("is_region_supported", supported, "params_hash2", obj("config_params", configs.get(id))));
    }

    /** The fields that lists, rails and details share; layoutType is the row's. */
    JsonObject card(JsonObject item, String layoutType) {
        String id = str(item, "content_id");
        JsonObject catalog = catalog(str(item, "catalog_id"));
        String theme = theme(item);
        JsonObject card = obj("title", str(item, "title"), "display_title", str(item, "title"), "content_id", id,
                "catalog_id", str(item, "catalog_id"), "catalog_name", str(catalog, "catalog_name"), "friendly_id", id,
                "theme", theme, "media_type", theme, "layout_type", layoutType, "layout_scheme", str(catalog, "layout_scheme"),
                "category", access(item),
                "catalog_object", obj("layout_type", theme.equals("episode") ? "episode" : str(catalog, "layout_type"),
                        "layout_scheme", str(catalog, "layout_scheme"), "plan_category_type", access(item)),
                "access_control", accessControl(item), "thumbnails", thumbnails(id));
        for (String key : new String[]{"description", "item_caption", "cbfc_rating", "language", "genres", "duration_string",
                "ott_guidelines", "show_theme_id", "sequence_no", "next_episode_present", "season_id"}) {
            if (item.has(key)) card.add(key, item.get(key));
        }
        // an episode: whole seconds into it (the clip is 2 s) after which the player offers the next one; no preview
        if (theme.equals("episode")) {
            card.addProperty("next_episode_start_time", "1");
            card.add("preview", obj("preview_available", false));
        }
        if (item.has("starts_in_hours")) {
            long start = System.currentTimeMillis() / 3600_000L * 3600_000L + item.get("starts_in_hours").getAsLong() * 3600_000L;
            card.addProperty("start_time", time(start));
            card.addProperty("stop_time", time(start + 3 * 3600_000L));
        }
        return card;
    }

    /** The details page: the card and what only the page shows. The play URL of a paid title
     * comes only from the playlist call, to an entitled user. */
    JsonObject details(JsonObject item) {
        String id = str(item, "content_id");
        boolean free = access(item).equals("free");
        JsonObject d = card(item, str(catalog(str(item, "catalog_id")), "layout_type"));
        d.addProperty("share_url", server.base + "pages/" + id);
        d.addProperty("play_url_type", "url");
        d.addProperty("drm_protected", "false");
        // the app hands play_url.url, else smart_url, to the player SDK's smart-URL fetch (PlayerSdk)
        d.addProperty("smart_url", server.base + "smarturl/" + id);
        // a channel of the live-channel library (LiveChannels) comes as play_url.evvolin_url.name
        d.add("play_url", obj("url", free ? server.base + "smarturl/" + id : "", "evvolin_url", item.get("evvolin_url")));
        d.add("preview", free ? obj("preview_available", false)
                : obj("preview_available", true, "preview_url", media(item, "mp4"),
                "preview_start", "00:00:00", "preview_end", "00:00:01"));
        d.add("cast", people(item, "cast"));
        d.add("crew", people(item, "crew"));
        d.addProperty("associated_videos", item.has("associated"));
        d.addProperty("on_air_show_flag", false);
        d.addProperty("play_type", true);
        d.add("player_details", playerDetails(item));
        List<JsonObject> seasons = new ArrayList<>();
        if (item.has("seasons")) for (JsonElement s : item.getAsJsonArray("seasons")) seasons.add(card(s.getAsJsonObject(), "t_16_9_small"));
        d.add("subcategories", StubServer.GSON.toJsonTree(seasons));
        // a show names itself as the show of its episodes (the full-screen player reads it)
        if (theme(item).equals("show")) d.add("last_episode", obj("show_theme_id", id));
        if (item.has("schedule")) d.add("channel_logo", obj("s_logo_16_9", obj("url", server.base + "images/" + id + "/16x9.png")));
        if (access(item).equals("tvod")) {
            String price = str(item, "price");
            d.add("tvod_plans", StubServer.GSON.toJsonTree(List.of(obj("price_tag_id", id + "-rent", "tag", "rent", "plan_type", "tvod",
                    "category_type", "tvod", "validity", "48 hours", "region_prices", obj("price", price),
                    "price_caption", "Rent \u20b9" + price, "is_default", true))));
            d.addProperty("rent_description", "Rent for \u20b9" + price + ": watch within 48 hours");
        }
        return d;
    }

    JsonObject playerDetails(JsonObject item) {
        boolean episode = theme(item).equals("episode");
        // times in whole seconds, as the players read them
        return obj("skip_intro", episode, "skip_start_time", "0", "skip_end_time", episode ? "1" : "0",
                "next_episode_icon", episode && bool(item, "next_episode_present"), "next_episode_start_time", "1");
    }

    /** The stream URLs, filled only for someone the title is open to. */
    JsonObject adaptiveUrls(JsonObject item, boolean entitled) {
        List<JsonObject> hls = new ArrayList<>();
        List<JsonObject> dash = new ArrayList<>();
        List<JsonObject> sized = new ArrayList<>();
        // The app reads the first stream before it checks access, so a title the user may not watch keeps the
        // list's shape, with addresses that serve nothing.
        String locked = server.base + "media/not-entitled";
        hls.add(obj("playback_url", entitled ? media(item, "hls") : locked + ".m3u8"));
        dash.add(obj("playback_url", entitled ? media(item, "dash") : locked + ".mpd"));
        if (entitled) {
            long size = server.home.resolve("media/clip.mp4").toFile().length();
            sized.add(obj("playback_url", media(item, "hls"), "size", size));
        }
        JsonObject licence = obj("la_url", "");
        return obj("hd", obj("hls", hls, "dash", dash), "sd", obj("hls", hls, "dash", dash),
                "hls_play_urls", sized, "dash_play_urls", new ArrayList<>(),
                "liscense_urls", obj("hls", licence, "dash", licence));
    }

    /** Every title plays the same small clip the server ships, each under its own address (Pages serves them). */
    String media(JsonObject item, String format) {
        String title = server.base + "media/" + str(item, "content_id") + "/";
        return title + (format.equals("dash") ? "dash/clip.mpd" : format.equals("mp4") ? "clip.mp4" : "hls/clip.m3u8");
    }

    private JsonObject accessControl(JsonObject item) {
        boolean free = access(item).equals("free");
        return obj("is_free", free, "login_required", !free, "ads_available", free,
                "premium_tag", !free, "premium_label_tag", !free, "free_label_tag", free);
    }

    JsonObject thumbnails(String id) {
        String at = server.base + "images/" + id + "/";
        return obj("large_16_9", obj("url", at + "16x9.png"), "small_16_9", obj("url", at + "16x9.png"),
                "large_2_3", obj("url", at + "2x3.png"), "small_2_3", obj("url", at + "2x3.png"),
                "large_1_1", obj("url", at + "1x1.png"));
    }

    private JsonArray people(JsonObject item, String key) {
        JsonArray list = new JsonArray();
        if (item.has(key)) {
            for (JsonElement id : item.getAsJsonArray(key)) {
                JsonObject person = data.getAsJsonObject("people").getAsJsonObject(id.getAsString());
                list.add(obj("id", id.getAsString(), "name", str(person, "name"),
                        "image_url", obj("url", server.base + "images/" + id.getAsString() + "/1x1.png")));
            }
        }
        return list;
    }

    // ---- pages of rails

    private JsonObject homePage(String link, boolean parental, int pageSize, int pageIndex) {
        JsonObject screens = data.getAsJsonObject("screens");
        if (screens.has(link)) {
            List<JsonObject> rails = rails(screens.getAsJsonObject(link), parental);
            return data(obj("title", str(screens.getAsJsonObject(link), "display_title"),
                    "catalog_list_items", page(rails, pageIndex, pageSize)));
        }
        // A rail's friendly id (its "more" link) gives the rail's titles.
        for (Map.Entry<String, JsonElement> screen : screens.entrySet()) {
            for (JsonElement rail : screen.getValue().getAsJsonObject().getAsJsonArray("rails")) {
                if (link.equals(str(rail.getAsJsonObject(), "friendly_id"))) {
                    JsonObject row = rail(rail.getAsJsonObject(), parental);
                    List<JsonObject> titles = new ArrayList<>();
                    for (JsonElement t : row.getAsJsonArray("catalog_list_items")) titles.add(t.getAsJsonObject());
                    return data(obj("title", str(row, "display_title"), "catalog_list_items", page(titles, pageIndex, pageSize)));
                }
            }
        }
        throw new StubServer.ApiError(1012, "No page " + link);
    }

    /** A screen as one entry whose children are its rails (the movies and events screens). */
    private JsonObject screen(String link, boolean parental, int pageSize, int pageIndex) {
        JsonObject screens = data.getAsJsonObject("screens");
        if (!screens.has(link)) throw new StubServer.ApiError(1012, "No page " + link);
        JsonObject screen = screens.getAsJsonObject(link);
        return data(obj("catalog_list_items", List.of(obj("display_title", str(screen, "display_title"), "friendly_id", link,
                "catalog_list_items", page(rails(screen, parental), pageIndex, pageSize)))));
    }

    private List<JsonObject> rails(JsonObject screen, boolean parental) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement rail : screen.getAsJsonArray("rails")) rows.add(rail(rail.getAsJsonObject(), parental));
        return rows;
    }

    /** A row: its titles by id or by filter (catalog, genre), adult titles left out under parental control. */
    private JsonObject rail(JsonObject rail, boolean parental) {
        String layout = str(rail, "layout_type");
        List<JsonObject> titles = new ArrayList<>();
        if (rail.has("items")) {
            for (JsonElement id : rail.getAsJsonArray("items")) titles.add(item(id.getAsString()));
        } else {
            JsonObject filter = rail.getAsJsonObject("filter");
            for (JsonElement e : data.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                if (str(item, "catalog_id").equals(str(filter, "catalog_id")) && !bool(item, "hidden")
                        && (!filter.has("genre") || item.getAsJsonArray("genres").toString().contains("\"" + str(filter, "genre") + "\""))) {
                    titles.add(item);
                }
            }
        }
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject item : titles) {
            if (parental && adult(item)) continue;
            JsonObject card = card(item, layout);
            if (layout.equals("t_16_9_epg") && item.has("schedule")) {
                long now = System.currentTimeMillis();
                List<JsonObject> programs = new ArrayList<>();
                for (JsonObject p : guide(item, now, now + 3 * 3600_000L)) {
                    programs.add(obj("title", str(p, "title"), "item_caption", str(p, "item_caption"),
                            "start_time", str(p, "start_time"), "end_time", str(p, "stop_time"), "thumbnails", p.get("thumbnails")));
                }
                card.add("programs", StubServer.GSON.toJsonTree(programs));
            }
            cards.add(card);
        }
        JsonObject row = obj("title", str(rail, "display_title"), "display_title", str(rail, "display_title"),
                "friendly_id", str(rail, "friendly_id"), "home_link", str(rail, "friendly_id"), "layout_type", layout,
                "theme", cards.isEmpty() ? "" : str(cards.get(0), "theme"),
                "layout_scheme", cards.isEmpty() ? "" : str(cards.get(0), "layout_scheme"), "catalog_list_items", cards);
        if (bool(rail, "background")) {
            row.add("background_image", obj("thumbnails", obj("android", server.base + "images/" + str(rail, "friendly_id") + "/16x9.png")));
        }
        return row;
    }

    /** Titles of the catalog that share a genre with the list asked for, same language first. */
    private List<JsonObject> recommended(StubServer.Request r) {
        String catalogId = r.get("catalog_id");
        catalog(catalogId);
        List<String> genres = List.of(r.get("genres").split(","));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : items.values()) {
            if (!catalogId.equals(str(item, "catalog_id")) || item.has("kind") || bool(item, "hidden")) continue;
            if (r.get("parental_control").equals("true") && adult(item)) continue;
            boolean shared = false;
            for (JsonElement g : item.getAsJsonArray("genres")) shared |= genres.contains(g.getAsString());
            if (shared) list.add(card(item, "t_2_3_movie"));
        }
        list.sort(Comparator.comparing(c -> !str(c, "language").equalsIgnoreCase(r.get("language"))));
        return list;
    }

    /** Every title (no season, episode or hidden one) whose title contains the text, ignoring case. */
    private List<JsonObject> search(String text) {
        String query = text.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (!bool(item, "hidden") && str(item, "title").toLowerCase(Locale.ROOT).contains(query)) found.add(card(item, "t_16_9_small"));
        }
        return found;
    }

    private static boolean adult(JsonObject item) {
        return str(item, "cbfc_rating").equalsIgnoreCase("A");
    }

    private static boolean parental(StubServer.Request r) {
        return r.get("parental_control").equals("true");
    }

    // ---- programme guide

    /** The channel's programmes that overlap [from, to), as list items. */
    List<JsonObject> guide(JsonObject channel, long from, long to) {
        JsonArray schedule = channel.getAsJsonArray("schedule");
        List<JsonObject> list = new ArrayList<>();
        for (LocalDate day = Instant.ofEpochMilli(from).atZone(zone()).toLocalDate(); midnight(day) < to; day = day.plusDays(1)) {
            long t = midnight(day);
            long dayEnd = midnight(day.plusDays(1));
            for (int i = 0; t < dayEnd; i = (i + 1) % schedule.size()) {
                JsonObject slot = schedule.get(i).getAsJsonObject();
                long end = Math.min(t + slot.get("minutes").getAsLong() * 60_000L, dayEnd);
                if (end > from && t < to) {
                    JsonObject p = card(channel, "t_16_9_small_meta");
                    p.addProperty("content_id", str(channel, "content_id") + "-" + DateTimeFormatter.ofPattern("yyyyMMddHHmm")
                            .format(Instant.ofEpochMilli(t).atZone(zone())));
                    p.addProperty("title", str(slot, "title"));
                    p.addProperty("display_title", str(slot, "title"));
                    p.addProperty("item_caption", str(channel, "title"));
                    p.addProperty("start_time", time(t));
                    p.addProperty("stop_time", time(end));
                    p.addProperty("reminder_set", false);
                    list.add(p);
                }
                t = end;
            }
        }
        return list;
    }

    private static LocalDate day(String yyyyMMdd) {
        if (yyyyMMdd.isEmpty()) return Instant.ofEpochMilli(System.currentTimeMillis()).atZone(zone()).toLocalDate();
        try {
            return LocalDate.parse(yyyyMMdd.substring(0, Math.min(8, yyyyMMdd.length())), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (DateTimeParseException e) {
            throw new StubServer.ApiError(1012, "Dates are written yyyyMMdd, not " + yyyyMMdd);
        }
    }

    private static long midnight(LocalDate day) {
        return day.atStartOfDay(zone()).toInstant().toEpochMilli();
    }

    static String time(long millis) {
        return TIME.format(Instant.ofEpochMilli(millis).atZone(zone()));
    }

    /** The device's time zone, read on each call: the app reads a programme's wall-clock time as its own. */
    private static ZoneId zone() {
        return ZoneId.systemDefault();
    }

    // ---- small helpers

    static <T> List<T> page(List<T> list, int pageIndex, int pageSize) {
        int from = Math.max(0, pageIndex) * Math.max(1, pageSize);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
    }

    private static List<JsonObject> order(List<JsonObject> episodes, String orderBy) {
        if (orderBy.equalsIgnoreCase("desc")) java.util.Collections.reverse(episodes);
        return episodes;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }
}

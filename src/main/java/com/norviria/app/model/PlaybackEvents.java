/*
 * Records one playback event as a flat set of values: names, content metadata, quality, platform,
 * user ids and a few int counters. Each value is stored exactly as passed, with no logic or
 * checks. The fields are public and also have getters and setters, and both routes read and write
 * the same storage. The two constructors differ only in whether start_time is passed. Neither
 * constructor sets full_screen, so it stays 0 until setFull_screen is called or the field is
 * assigned directly.
 */
package com.norviria.app.model;

public class PlaybackEvents {
    /**
     * No constructor assigns this, so it holds Java's default of 0 until set.
     */
    public int full_screen;
    public String tray_name;
    public String event_name;
    public String content_type;
    public String content_value;
    public String series_name;
    public String genre;
    public String language;
    public String subtitles;
    public String quality;
    public String consumption_type;
    public String u_id;
    /**
     * Stays 0 when the object is built with the constructor that takes no start_time.
     */
    public int start_time;
    public int value;
    public String source;
    public String video_name;
    public String show_name;
    /**
     * An int, not a boolean, and it stores whatever number the caller passes.
     */
    public int chromecast;
    public String video_id;
    public String content_provider;
    public String platform;
    public String user_source;

    /**
     * Takes parameters in a different order from the field declarations, so match arguments
     * against this signature. Most neighbours are Strings, which means swapping, for example,
     * video_name and show_name still compiles but stores the values in the wrong fields. The ints
     * are the 1st argument (value), the 11th (chromecast, between subtitles and quality) and the
     * 21st (start_time).
     */
    public PlaybackEvents(int value, String event_name, String source, String tray_name, String video_name, String show_name, String series_name, String genre, String language, String subtitles, int chromecast, String quality, String consumption_type, String content_type, String content_value, String video_id, String content_provider, String u_id, String platform, String user_source, int start_time) {
        this.value = value;
        this.event_name = event_name;
        this.source = source;
        this.tray_name = tray_name;
        this.video_name = video_name;
        this.show_name = show_name;
        this.series_name = series_name;
        this.genre = genre;
        this.language = language;
        this.subtitles = subtitles;
        this.chromecast = chromecast;
        this.quality = quality;
        this.consumption_type = consumption_type;
        this.content_type = content_type;
        this.content_value = content_value;
        this.video_id = video_id;
        this.content_provider = content_provider;
        this.u_id = u_id;
        this.platform = platform;
        this.user_source = user_source;
        this.start_time = start_time;
    }

    /**
     * Takes the same order as the constructor above, minus the trailing start_time, so start_time
     * and full_screen both remain 0. The two assignment blocks duplicate each other, so an edit to
     * one must be made in both.
     */
    public PlaybackEvents(int value, String event_name, String source, String tray_name, String video_name, String show_name, String series_name, String genre, String language, String subtitles, int chromecast, String quality, String consumption_type, String content_type, String content_value, String video_id, String content_provider, String u_id, String platform, String user_source) {
        this.value = value;
        this.event_name = event_name;
        this.source = source;
        this.tray_name = tray_name;
        this.video_name = video_name;
        this.show_name = show_name;
        this.series_name = series_name;
        this.genre = genre;
        this.language = language;
        this.subtitles = subtitles;
        this.chromecast = chromecast;
        this.quality = quality;
        this.consumption_type = consumption_type;
        this.content_type = content_type;
        this.content_value = content_value;
        this.video_id = video_id;
        this.content_provider = content_provider;
        this.u_id = u_id;
        this.platform = platform;
        this.user_source = user_source;
    }

    /**
     * Returns the same storage as the public field, so a direct write to start_time shows up here
     * at once.
     */
    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public String getUser_source() {
        return user_source;
    }

    public void setUser_source(String user_source) {
        this.user_source = user_source;
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTray_name() {
        return tray_name;
    }

    public void setTray_name(String tray_name) {
        this.tray_name = tray_name;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getShow_name() {
        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public String getSeries_name() {
        return series_name;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getSubtitles() {
        return subtitles;
    }

    public void setSubtitles(String subtitles) {
        this.subtitles = subtitles;
    }

    public int getChromecast() {
        return chromecast;
    }

    public void setChromecast(int chromecast) {
        this.chromecast = chromecast;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getConsumption_type() {
        return consumption_type;
    }

    public void setConsumption_type(String consumption_type) {
        this.consumption_type = consumption_type;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getContent_value() {
        return content_value;
    }

    public void setContent_value(String content_value) {
        this.content_value = content_value;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getContent_provider() {
        return content_provider;
    }

    public void setContent_provider(String content_provider) {
        this.content_provider = content_provider;
    }

    /**
     * Returns 0 unless setFull_screen ran or the field was assigned directly, because neither
     * constructor sets it.
     */
    public int getFull_screen() {
        return full_screen;
    }

    public void setFull_screen(int full_screen) {
        this.full_screen = full_screen;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}

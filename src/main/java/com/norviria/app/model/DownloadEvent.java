/*
 * Carries the fields of one download event in public fields, which callers may read directly or
 * through the getters and setters. Two constructors fill different subsets: one sets descriptive
 * video data, the other progress data. Each leaves the other's fields at their Java defaults, null
 * for strings and 0 for the percentage.
 */
package com.norviria.app.model;

public class DownloadEvent{
    public String source;
    public String video_name;
    public String genre;
    public String video_language;
    public String download_quality;
    public String content_type;
    public String platform;
    public String event_name;
    public String video_id;
    /**
     * Set only by the second constructor or the setter; otherwise it stays 0, which reads the same
     * as no progress.
     */
    public int percentage_downloaded;

    /**
     * Sets source, name, genre, language, quality and type plus event name and platform, with
     * platform last after event_name; video_id stays null and percentage_downloaded stays 0.
     */
    public DownloadEvent(String source, String video_name, String genre, String video_language,
                         String download_quality, String content_type, String event_name, String platform){
        this.source=source;
        this.video_name=video_name;
        this.genre=genre;
        this.video_language=video_language;
        this.download_quality=download_quality;
        this.content_type=content_type;
        this.event_name = event_name;
        this.platform = platform;
    }

    /**
     * Sets name, type, progress and id plus event name and platform; source, genre, video_language
     * and download_quality stay null. For example ("Ep 1", "movie", 40, "v9", "start", "android")
     * gives percentage 40 and genre null. Both constructors take many Strings in a row, so swapped
     * arguments still compile.
     */
    public DownloadEvent(String video_name, String content_type, int percentage_downloaded,
                         String video_id, String event_name, String platform){
        this.video_name=video_name;
        this.content_type=content_type;
        this.percentage_downloaded=percentage_downloaded;
        this.video_id=video_id;
        this.event_name = event_name;
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getVideo_language() {
        return video_language;
    }

    public void setVideo_language(String video_language) {
        this.video_language = video_language;
    }

    public String getDownload_quality() {
        return download_quality;
    }

    public void setDownload_quality(String download_quality) {
        this.download_quality = download_quality;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public int getPercentage_downloaded() {
        return percentage_downloaded;
    }

    public void setPercentage_downloaded(int percentage_downloaded) {
        this.percentage_downloaded = percentage_downloaded;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }
}

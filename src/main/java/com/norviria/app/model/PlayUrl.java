/*
 * Maps one JSON object with three optional sources: a string under url, a nested object under
 * lansarex whose url string Link holds, and a nested object under evvolin_url whose name Channel
 * holds. Any of the three is null when its key is missing, so callers check each before use.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where an item plays: a plain URL, the player's own URL, or a live channel of the live player.
 */
public class PlayUrl {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("lansarex")
    @Expose
    private Link lansarex;
    /**
     * Despite the Java name, this holds a Channel with only a name, not a URL string.
     */
    @SerializedName("evvolin_url")
    @Expose
    private Channel evvolinUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Link getLansarex() {
        return lansarex;
    }

    public void setLansarex(Link lansarex) {
        this.lansarex = lansarex;
    }

    public Channel getEvvolinUrl() {
        return evvolinUrl;
    }

    public void setEvvolinUrl(Channel evvolinUrl) {
        this.evvolinUrl = evvolinUrl;
    }

    /**
     * Static nested, so Gson can create it without an outer PlayUrl instance; the same holds for
     * Channel below.
     */
    public static class Link {

        @SerializedName("url")
        @Expose
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class Channel {

        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

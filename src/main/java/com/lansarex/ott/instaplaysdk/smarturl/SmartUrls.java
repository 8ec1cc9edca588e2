package com.lansarex.ott.instaplaysdk.smarturl;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The smart-URL answer of the first protocol version (SmartUrlFetcher.getSmartUrls), parsed with
 * Gson from the same keys as SmartUrlResponseV2.
 */
public class SmartUrls {
    @SerializedName("adaptive_urls")
    private List<AdaptiveUrl> adaptiveUrls;

    public List<AdaptiveUrl> getAdaptiveUrls() {
        return adaptiveUrls;
    }

    public static class AdaptiveUrl {
        @SerializedName("playback_url")
        private String playbackUrl;

        public String getPlaybackUrl() {
            return playbackUrl;
        }
    }
}

package com.lansarex.ott.instaplaysdk.smarturl;

import java.util.List;

/**
 * The smart-URL answer that SmartUrlFetcher2.getVideoUrls parses with Gson: the license URL of
 * the stream and one playback URL per label (quality or region).
 */
public class SmartUrlResponseV2 {
    private String la_url;
    private List<AdaptiveUrls> adaptive_urls;

    public String getLa_url() {
        return la_url;
    }

    public List<AdaptiveUrls> getAdaptive_urls() {
        return adaptive_urls;
    }

    public static class AdaptiveUrls {
        private String label;
        private String protocol;
        private String playback_url;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public String getPlayback_url() {
            return playback_url;
        }
    }
}

/*
 * Plain data holder that Gson fills from the config JSON. Gson uses the implicit no-argument
 * constructor, so the initial values here (empty strings, empty lists, 60 seconds) stay in place
 * for any key the JSON leaves out, and absent primitive flags stay false or 0. Fields with only
 * getters are read-only after parsing. The ad fields, token URLs, audio URL and poster also have
 * setters so the players can overwrite them at run time. Instances live in the shared channel map,
 * so such writes are seen by every later reader of that channel.
 */
package com.evvolin.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One channel of the config that EvvolinStatusInit reads from its server (JSON keys are the field
 * names). The players write the stream URL they resolve into livetvTokenUrl / livetvAudioTokenUrl,
 * and client ad settings over the ad fields.
 */
public class ChannelModel {
    /**
     * The five feature flags below are primitives and read as false when their keys are absent.
     */
    private boolean enableWebView;
    private boolean enableSettings;
    private boolean enablePip;
    private boolean enableCastPlayer;
    private boolean audioOnPlayer;
    /** How mid-roll breaks are signalled: contains "polling", "scte35" or "id3". */
    private String enableMidrollVia = "";
    private boolean disableMidrollAdtags;
    private boolean isVmap;
    private String vmapAdtag = "";
    private String prerollAdtag = "";
    /**
     * Replaced wholesale by setMidrollAdtag, which stores the given list itself.
     */
    private ArrayList<String> midrollAdtag = new ArrayList<>();
    /**
     * 0 when the key is absent.
     */
    private int maxMidrollAds;
    private String midrollLoadingMessage = "";
    private String midrollResumingMessage = "";
    /**
     * The URL as configured; the resolved stream URL goes into livetvTokenUrl instead, so this one
     * stays as read.
     */
    private String livetvUrl = "";
    private String livetvTokenUrl = "";
    private String livetvAudioUrl = "";
    private String livetvAudioTokenUrl = "";
    /**
     * Primitive flag, false when the key is absent.
     */
    private boolean livetvInterstitialBack;
    private String livetvInterstitialIdAdmob = "";
    private boolean tokenAuthEnabled;
    /** Full URL of the token API, called with GET. */
    private String tokenAuthApi = "";
    /** Base URL and path of the token API, called with POST when tokenPost is true. */
    private String tokenBaseApi = "";
    private String tokenAuth = "";
    private String tokenKey = "";
    /**
     * Boxed, unlike the other flags, so an absent key leaves it null rather than false.
     */
    private Boolean tokenPost;
    /**
     * Starts as an empty list and has no setter; only parsing fills it.
     */
    private List<TokenHeader> tokenHeaders = new ArrayList<>();
    private String pollingUrl = "";
    private String webViewUrl = "";
    private String posterImage = "";
    private String chromecastTitle = "";
    private String networkErrorMessage = "";
    private String playerErrorMessage = "";
    /** Interval of the live watch-time analytics event; must not be 0. */
    private Integer total_live_watch_duration_in_secs = 60;
    /**
     * Primitive, so an absent key gives 0.
     */
    private int videoplayDurationForInterstitalInSecs;

    public boolean getEnableWebView() {
        return enableWebView;
    }

    public boolean getEnableSettings() {
        return enableSettings;
    }

    public boolean getEnablePip() {
        return enablePip;
    }

    public boolean getEnableCastPlayer() {
        return enableCastPlayer;
    }

    public boolean getAudioOnPlayer() {
        return audioOnPlayer;
    }

    public String getEnableMidrollVia() {
        return enableMidrollVia;
    }

    public boolean getDisableMidrollAdtags() {
        return disableMidrollAdtags;
    }

    public void setDisableMidrollAdtags(boolean disableMidrollAdtags) {
        this.disableMidrollAdtags = disableMidrollAdtags;
    }

    public boolean getIsVmap() {
        return isVmap;
    }

    public void setIsVmap(boolean isVmap) {
        this.isVmap = isVmap;
    }

    public String getVmapAdtag() {
        return vmapAdtag;
    }

    public void setVmapAdtag(String vmapAdtag) {
        this.vmapAdtag = vmapAdtag;
    }

    public String getPrerollAdtag() {
        return prerollAdtag;
    }

    public void setPrerollAdtag(String prerollAdtag) {
        this.prerollAdtag = prerollAdtag;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change the model.
     */
    public ArrayList<String> getMidrollAdtag() {
        return midrollAdtag;
    }

    public void setMidrollAdtag(ArrayList<String> midrollAdtag) {
        this.midrollAdtag = midrollAdtag;
    }

    public int getMaxMidrollAds() {
        return maxMidrollAds;
    }

    public void setMaxMidrollAds(int maxMidrollAds) {
        this.maxMidrollAds = maxMidrollAds;
    }

    public String getMidrollLoadingMessage() {
        return midrollLoadingMessage;
    }

    public String getMidrollResumingMessage() {
        return midrollResumingMessage;
    }

    public String getLivetvUrl() {
        return livetvUrl;
    }

    public String getLivetvTokenUrl() {
        return livetvTokenUrl;
    }

    public void setLivetvTokenUrl(String livetvTokenUrl) {
        this.livetvTokenUrl = livetvTokenUrl;
    }

    public String getLivetvAudioUrl() {
        return livetvAudioUrl;
    }

    public void setLivetvAudioUrl(String livetvAudioUrl) {
        this.livetvAudioUrl = livetvAudioUrl;
    }

    public String getLivetvAudioTokenUrl() {
        return livetvAudioTokenUrl;
    }

    public void setLivetvAudioTokenUrl(String livetvAudioTokenUrl) {
        this.livetvAudioTokenUrl = livetvAudioTokenUrl;
    }

    public boolean getLivetvInterstitialBack() {
        return livetvInterstitialBack;
    }

    public String getLivetvInterstitialIdAdmob() {
        return livetvInterstitialIdAdmob;
    }

    public boolean getTokenAuthEnabled() {
        return tokenAuthEnabled;
    }

    public String getTokenAuthApi() {
        return tokenAuthApi;
    }

    public String getTokenBaseApi() {
        return tokenBaseApi;
    }

    public String getTokenAuth() {
        return tokenAuth;
    }

    public String getTokenKey() {
        return tokenKey;
    }

    /**
     * Can return null when the config has no tokenPost key.
     */
    public Boolean getTokenPost() {
        return tokenPost;
    }

    public List<TokenHeader> getTokenHeaders() {
        return tokenHeaders;
    }

    public String getPollingUrl() {
        return pollingUrl;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public String getPosterImage() {
        return posterImage;
    }

    public void setPosterImage(String posterImage) {
        this.posterImage = posterImage;
    }

    public String getChromecastTitle() {
        return chromecastTitle;
    }

    public String getNetworkErrorMessage() {
        return networkErrorMessage;
    }

    public String getPlayerErrorMessage() {
        return playerErrorMessage;
    }

    /**
     * Boxed result; 60 when the key is absent.
     */
    public Integer getTotal_live_watch_duration_in_secs() {
        return total_live_watch_duration_in_secs;
    }

    public int getVideoplayDurationForInterstitalInSecs() {
        return videoplayDurationForInterstitalInSecs;
    }

    /** One header sent with the token POST. */
    public static class TokenHeader {
        /**
         * Both fields are set only by parsing; the class has no setters.
         */
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}

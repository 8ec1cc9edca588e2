/*
 * Gson fills this from the configuration JSON. It holds nested objects for analytics, Android
 * URLs, the Android version and the free trial, several URL strings, and a profile limit.
 * AndroidVersion and FreeTrialConfig are defined here as static nested classes, while Analytics
 * and AndroidUrls are separate types. Every field keeps the JSON value as it arrives, so parsing
 * strings such as version codes is left to the callers. Missing keys leave objects and strings
 * null, the profile limit at 0 and the free-trial flag false.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Configuration parameters of the app (params_hash2.config_params).
 */
public class ConfigParams {

    /**
     * Nested objects stay null when their key is absent, so each getter's result has to be checked
     * before use.
     */
    @SerializedName("analytics")
    @Expose
    private Analytics analytics;
    @SerializedName("android_urls")
    @Expose
    private AndroidUrls androidUrls;
    @SerializedName("android_version")
    @Expose
    private AndroidVersion androidVersion;
    @SerializedName("free_trial_config")
    @Expose
    private FreeTrialConfig freeTrialConfig;
    /**
     * The URL settings are kept as plain strings and are not checked here.
     */
    @SerializedName("googlepaymenturl")
    @Expose
    private String googlepaymenturl;
    @SerializedName("live_epg_url")
    @Expose
    private String liveEpgUrl;
    @SerializedName("payment_url")
    @Expose
    private String paymentURL;
    /**
     * An int, so an absent key reads as 0.
     */
    @SerializedName("profile_limit")
    @Expose
    private int profileLimit;
    @SerializedName("registered_devices_url")
    @Expose
    private String registeredDevicesURL;
    @SerializedName("sur_sangram_web_url")
    @Expose
    private String sur_sangram_web_url;
    @SerializedName("watch_history_api")
    @Expose
    private String watch_history_api;

    public Analytics getAnalytics() {
        return analytics;
    }

    public void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public AndroidUrls getAndroidUrls() {
        return androidUrls;
    }

    public void setAndroidUrls(AndroidUrls androidUrls) {
        this.androidUrls = androidUrls;
    }

    public AndroidVersion getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(AndroidVersion androidVersion) {
        this.androidVersion = androidVersion;
    }

    public FreeTrialConfig getFreeTrialConfig() {
        return freeTrialConfig;
    }

    public void setFreeTrialConfig(FreeTrialConfig freeTrialConfig) {
        this.freeTrialConfig = freeTrialConfig;
    }

    public String getGooglepaymenturl() {
        return googlepaymenturl;
    }

    public void setGooglepaymenturl(String googlepaymenturl) {
        this.googlepaymenturl = googlepaymenturl;
    }

    public String getLiveEpgUrl() {
        return liveEpgUrl;
    }

    public void setLiveEpgUrl(String liveEpgUrl) {
        this.liveEpgUrl = liveEpgUrl;
    }

    public String getPaymentURL() {
        return paymentURL;
    }

    public void setPaymentURL(String paymentURL) {
        this.paymentURL = paymentURL;
    }

    public int getProfileLimit() {
        return profileLimit;
    }

    public void setProfileLimit(int profileLimit) {
        this.profileLimit = profileLimit;
    }

    public String getRegisteredDevicesURL() {
        return registeredDevicesURL;
    }

    public void setRegisteredDevicesURL(String registeredDevicesURL) {
        this.registeredDevicesURL = registeredDevicesURL;
    }

    public String getSur_sangram_web_url() {
        return sur_sangram_web_url;
    }

    public void setSur_sangram_web_url(String sur_sangram_web_url) {
        this.sur_sangram_web_url = sur_sangram_web_url;
    }

    public String getWatch_history_api() {
        return watch_history_api;
    }

    public void setWatch_history_api(String watch_history_api) {
        this.watch_history_api = watch_history_api;
    }

    /**
     * Static nested, so Gson can create it on its own; every value is a string, the version code
     * and the upgrade flag included.
     */
    public static class AndroidVersion {

        @SerializedName("current_version")
        @Expose
        private String currentVersion;
        @SerializedName("current_version_code")
        @Expose
        private String getCurrentVersionCode;
        /**
         * Kept as a string, so a caller has to compare its text rather than read a boolean.
         */
        @SerializedName("force_upgrade")
        @Expose
        private String forceUpgrade;

        public String getCurrentVersion() {
            return currentVersion;
        }

        public void setCurrentVersion(String currentVersion) {
            this.currentVersion = currentVersion;
        }

        public String getGetCurrentVersionCode() {
            return getCurrentVersionCode;
        }

        public void setGetCurrentVersionCode(String getCurrentVersionCode) {
            this.getCurrentVersionCode = getCurrentVersionCode;
        }

        public String getForceUpgrade() {
            return forceUpgrade;
        }

        public void setForceUpgrade(String forceUpgrade) {
            this.forceUpgrade = forceUpgrade;
        }
    }

    /**
     * Holds the free-trial switch and its message, read from free_trial_config.
     */
    public static class FreeTrialConfig {

        /**
         * A primitive, so an absent key reads as false.
         */
        @SerializedName("free_trail")
        @Expose
        private boolean freeTrail;
        /**
         * Null when the key is missing.
         */
        @SerializedName("free_trail_msg")
        @Expose
        private String freeTrailMsg;

        public boolean getFreeTrail() {
            return freeTrail;
        }

        public void setFreeTrail(boolean freeTrail) {
            this.freeTrail = freeTrail;
        }

        public String getFreeTrailMsg() {
            return freeTrailMsg;
        }

        public void setFreeTrailMsg(String freeTrailMsg) {
            this.freeTrailMsg = freeTrailMsg;
        }
    }
}

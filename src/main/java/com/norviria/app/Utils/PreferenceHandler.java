/*
 * Each public method maps one fixed key to a typed read or write on a single private preferences
 * file, going through the shared helpers prefs, getString, putString and getIntList. Every call
 * that takes a context first records that context's application context in appContext. The plan
 * methods that take no context read and write through appContext, so they work only after some
 * other call in this class has run. Writes use apply, so a later getter in the same process sees
 * the new value at once while the disk write finishes in the background. Ad sizes are stored as
 * JSON integer arrays and parsed with Gson on every read.
 */
package com.norviria.app.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings and the signed-in user's data, kept in one SharedPreferences file. A getter
 * returns what its setter stored, or its default when nothing was stored: "" for a string (null
 * for the media activity interval, which callers parse only when set), false, -1 for the
 * download quality, an empty list for an ad size.
 */
public class PreferenceHandler {

    /**
     * Every key of the class lives in this one file, opened in MODE_PRIVATE; a different name
     * would open a different, empty file, and all values stored so far would no longer be read.
     */
    private static final String PREFERENCES = "norviria_preferences";
    /** The application context of the last call; the calls that take no context use it. */
    private static Context appContext;

    /**
     * Resolves the preferences for every call in the class, and records appContext as a side
     * effect so the context-free plan methods can work later. When getApplicationContext returns
     * null, the passed context itself is kept. A null context throws NullPointerException here.
     */
    private static SharedPreferences prefs(Context context) {
        Context application = context.getApplicationContext();
        appContext = application != null ? application : context;
        return appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as "", so callers cannot tell an unset value from one stored as empty.
     * If the key holds a value of another type, such as a boolean, SharedPreferences throws
     * ClassCastException.
     */
    private static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /**
     * apply() updates the in-memory values at once and writes to disk asynchronously, without
     * reporting a failure. Passing a null value removes the key, so the getter returns "" again.
     */
    private static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Parses a JSON array of integers: a stored "[320,50]" becomes [320, 50], giving width 320 and
     * height 50. An unset or empty value skips Gson, and the JSON literal null makes Gson return
     * null; both cases end as a new empty list. Callers must therefore check the size before
     * reading index 0 or 1. Malformed JSON makes Gson throw JsonSyntaxException.
     */
    private static List<Integer> getIntList(Context context, String key) {
        String json = getString(context, key);
        List<Integer> list = TextUtils.isEmpty(json) ? null
                : new Gson().<List<Integer>>fromJson(json, new TypeToken<List<Integer>>() {}.getType());
        return list != null ? list : new ArrayList<>();
    }

    /** Clears every setting. */
    public static void clearAll(Context context) {
        // Afterwards every getter returns its default: isLoggedIn reads false, the download
        // quality reads -1, and the plans read "". appContext is left set, so the context-free
        // plan methods still work after clearing.
        prefs(context).edit().clear().apply();
    }

    public static String getAnalyticsUserId(Context context) {
        return getString(context, "analyticsUserId");
    }

    public static void setAnalyticsUserId(Context context, String value) {
        putString(context, "analyticsUserId", value);
    }

    public static String getCallingCode(Context context) {
        return getString(context, "callingCode");
    }

    public static void setCallingCode(Context context, String value) {
        putString(context, "callingCode", value);
    }

    public static String getCallingCode2(Context context) {
        return getString(context, "callingCode2");
    }

    public static void setCallingCode2(Context context, String value) {
        putString(context, "callingCode2", value);
    }

    public static String getContactUs(Context context) {
        return getString(context, "contactUsUrl");
    }

    public static void setContactUsUrl(Context context, String value) {
        putString(context, "contactUsUrl", value);
    }

    public static String getContentRedressalMEchanismUrl(Context context) {
        return getString(context, "contentRedressalMechanismUrl");
    }

    public static void setContentRedressalMEchanismUrl(Context context, String value) {
        putString(context, "contentRedressalMechanismUrl", value);
    }

    public static String getCurrentProfileID(Context context) {
        return getString(context, "currentProfileId");
    }

    public static void setCurrentProfileID(Context context, String value) {
        putString(context, "currentProfileId", value);
    }

    public static String getFAQURL(Context context) {
        return getString(context, "faqUrl");
    }

    public static void setFAQUrl(Context context, String value) {
        putString(context, "faqUrl", value);
    }

    public static String getHelpURL(Context context) {
        return getString(context, "helpUrl");
    }

    public static void setHelpURL(Context context, String value) {
        putString(context, "helpUrl", value);
    }

    /**
     * Holds the whole home response as one string. SharedPreferences keeps the entire file in
     * memory once loaded, so a large value here is read along with every other key.
     */
    public static String getHomeResponse(Context context) {
        return getString(context, "homeResponse");
    }

    public static void setHomeResponse(Context context, String value) {
        putString(context, "homeResponse", value);
    }

    public static String getLang(Context context) {
        return getString(context, "lang");
    }

    public static void setLang(Context context, String value) {
        putString(context, "lang", value);
    }

    public static String getMobileNo(Context context) {
        return getString(context, "mobileNo");
    }

    public static void setMobileNo(Context context, String value) {
        putString(context, "mobileNo", value);
    }

    public static String getNotificationOn(Context context) {
        return getString(context, "notificationOn");
    }

    public static void setNotificationOn(Context context, String value) {
        putString(context, "notificationOn", value);
    }

    /**
     * Pairs with setUserPackName; both use the key "userPackName".
     */
    public static String getPackName(Context context) {
        return getString(context, "userPackName");
    }

    public static void setUserPackName(Context context, String value) {
        putString(context, "userPackName", value);
    }

    public static String getPrivacyPolicy(Context context) {
        return getString(context, "privacyUrl");
    }

    public static void setPrivacyUrl(Context context, String value) {
        putString(context, "privacyUrl", value);
    }

    public static String getRefundPolicyUrl(Context context) {
        return getString(context, "refundPolicyUrl");
    }

    public static void setRefundPolicyUrl(Context context, String value) {
        putString(context, "refundPolicyUrl", value);
    }

    public static String getRegion(Context context) {
        return getString(context, "region");
    }

    public static void setRegion(Context context, String value) {
        putString(context, "region", value);
    }

    public static String getSessionId(Context context) {
        return getString(context, "sessionId");
    }

    public static void setSessionId(Context context, String value) {
        putString(context, "sessionId", value);
    }

    public static String getSurSangramUrl(Context context) {
        return getString(context, "surSangramUrl");
    }

    public static void setSurSangramUrl(Context context, String value) {
        putString(context, "surSangramUrl", value);
    }

    public static String getTermsAndCondition(Context context) {
        return getString(context, "termsAndConditionUrl");
    }

    public static void setTermsAndConditionUrl(Context context, String value) {
        putString(context, "termsAndConditionUrl", value);
    }

    public static String getUserAge(Context context) {
        return getString(context, "userAge");
    }

    public static void setUserAge(Context context, String value) {
        putString(context, "userAge", value);
    }

    public static String getUserEmailID(Context context) {
        return getString(context, "userEmailId");
    }

    public static void setUserEMailId(Context context, String value) {
        putString(context, "userEmailId", value);
    }

    public static String getUserGender(Context context) {
        return getString(context, "userGender");
    }

    public static void setUserGender(Context context, String value) {
        putString(context, "userGender", value);
    }

    /**
     * Pairs with setUserLoginId through the key "userLoginId". getUserSignInId reads a separate
     * key, "userSignInId".
     */
    public static String getUserId(Context context) {
        return getString(context, "userLoginId");
    }

    public static void setUserLoginId(Context context, String value) {
        putString(context, "userLoginId", value);
    }

    public static String getUserPeriod(Context context) {
        return getString(context, "userPeriod");
    }

    public static void setUserPeriod(Context context, String value) {
        putString(context, "userPeriod", value);
    }

    public static String getUserPlanType(Context context) {
        return getString(context, "userPlanType");
    }

    public static void setUserPlanType(Context context, String value) {
        putString(context, "userPlanType", value);
    }

    public static String getUserSignInId(Context context) {
        return getString(context, "userSignInId");
    }

    public static void setUserSignInId(Context context, String value) {
        putString(context, "userSignInId", value);
    }

    public static String getDeviceId(Context context) {
        return getString(context, "deviceId");
    }

    /**
     * Returns what setCurrentProfileName stored, because that setter writes this same "firstName"
     * key.
     */
    public static String getFirstName(Context context) {
        return getString(context, "firstName");
    }

    public static String getLastName(Context context) {
        return getString(context, "lastName");
    }

    public static String getUserName(Context context) {
        return getString(context, "userName");
    }

    public static String getRumbleUrl(Context context) {
        return getString(context, "rumbleUrl");
    }

    public static String getMobileDataSaverOn(Context context) {
        return getString(context, "mobileDataSaverOn");
    }

    public static String getgdprTitle(Context context) {
        return getString(context, "gdpr_title");
    }

    public static String getgdprmessage(Context context) {
        return getString(context, "gdpr_message");
    }

    public static String getHomePageAdUnitID(Context context) {
        return getString(context, "homeBannerAdsUnitId");
    }

    public static String getHomeRectanglePageAdUnitID(Context context) {
        return getString(context, "homeRectanglerAdsUnitId");
    }

    public static String getMoviePageAdUnitID(Context context) {
        return getString(context, "movieBannerAdsUnitId");
    }

    public static void setAndroidVersion(Context context, String value) {
        putString(context, "androidVersion", value);
    }

    public static void setAndroidVersionCode(Context context, String value) {
        putString(context, "androidVersionCode", value);
    }

    public static void setCatalogId(Context context, String value) {
        putString(context, "catalogId", value);
    }

    public static void setCategory(Context context, String value) {
        putString(context, "category", value);
    }

    public static void setCityName(Context context, String value) {
        putString(context, "cityName", value);
    }

    public static void setContentId(Context context, String value) {
        putString(context, "contentId", value);
    }

    /**
     * Writes the "firstName" key, so the profile name given here is what getFirstName returns
     * afterwards.
     */
    public static void setCurrentProfileName(Context context, String value) {
        putString(context, "firstName", value);
    }

    public static void setEPGUrl(Context context, String value) {
        putString(context, "epgUrl", value);
    }

    public static void setFacebook(Context context, String value) {
        putString(context, "facebook", value);
    }

    public static void setGoogle(Context context, String value) {
        putString(context, "google", value);
    }

    public static void setGooglePaymentURl(Context context, String value) {
        putString(context, "googlePaymentUrl", value);
    }

    public static void setHomeTabs(Context context, String value) {
        putString(context, "homeTabs", value);
    }

    public static String getHomeTabs(Context context) {
        return getString(context, "homeTabs");
    }

    public static void setIp(Context context, String value) {
        putString(context, "ip", value);
    }

    public static void setNetworkType(Context context, String value) {
        putString(context, "networkType", value);
    }

    public static void setPaymentUrl(Context context, String value) {
        putString(context, "paymentUrl", value);
    }

    public static String getPaymentUrl(Context context) {
        return getString(context, "paymentUrl");
    }

    public static void setPlan(Context context, String value) {
        putString(context, "plan", value);
    }

    public static void setPreviousRegion(Context context, String value) {
        putString(context, "previousRegion", value);
    }

    public static void setStartTrailMessage(Context context, String value) {
        putString(context, "startTrailMessage", value);
    }

    public static void setUserState(Context context, String value) {
        putString(context, "userState", value);
    }

    public static void setWatchHistoryApiUrl(Context context, String value) {
        putString(context, "watchHistoryApiUrl", value);
    }

    /**
     * Defaults to false, so a fresh install or a cleared file reads as signed out.
     */
    public static boolean isLoggedIn(Context context) {
        return prefs(context).getBoolean("isLoggedIn", false);
    }

    public static void setIsLoggedIn(Context context, boolean value) {
        prefs(context).edit().putBoolean("isLoggedIn", value).apply();
    }

    public static boolean getIsSubscribed(Context context) {
        return prefs(context).getBoolean("isSubscribed", false);
    }

    public static void setIsSubscribed(Context context, boolean value) {
        prefs(context).edit().putBoolean("isSubscribed", value).apply();
    }

    public static boolean getGDPRflag(Context context) {
        return prefs(context).getBoolean("gdprFlag", false);
    }

    public static void setGDPRflag(Context context, boolean value) {
        prefs(context).edit().putBoolean("gdprFlag", value).apply();
    }

    /**
     * The key "is sursangarm" is shared with the setter below. Both must keep exactly the same
     * spelling, including the space, or stored values stop being found.
     */
    public static boolean getShowSurSangramPopup(Context context) {
        return prefs(context).getBoolean("is sursangarm", false);
    }

    public static void setShowSurSangramPopup(Context context, boolean value) {
        prefs(context).edit().putBoolean("is sursangarm", value).apply();
    }

    public static boolean isKidsProfileActive(Context context) {
        return prefs(context).getBoolean("kid_profile", false);
    }

    public static void setIsKidProfile(Context context, boolean value) {
        prefs(context).edit().putBoolean("kid_profile", value).apply();
    }

    public static boolean getBannerAdsFlag(Context context) {
        return prefs(context).getBoolean("banner_ads", false);
    }

    public static boolean getExternalLoggedIn(Context context) {
        return prefs(context).getBoolean("externalLoggedIn", false);
    }

    public static boolean getIsPacksAvailable(Context context) {
        return prefs(context).getBoolean("isPacksAvailable", false);
    }

    public static boolean getIsParentControlEnabled(Context context) {
        return prefs(context).getBoolean("isParentalControlEnabled", false);
    }

    public static void setForceUpgrade(Context context, boolean value) {
        prefs(context).edit().putBoolean("forceUpgrade", value).apply();
    }

    public static void setIsTrailAvaliable(Context context, boolean value) {
        prefs(context).edit().putBoolean("isTrailAvailable", value).apply();
    }

    public static void setSVODActive(Context context, boolean value) {
        prefs(context).edit().putBoolean("svodActive", value).apply();
    }

    public static void setIsFromLogIn(Context context, boolean value) {
        prefs(context).edit().putBoolean("isFromLogIn", value).apply();
    }

    /**
     * Writes the "profileChanged" flag and returns nothing; it reads no stored value.
     */
    public static void isProfileChanged(Context context, boolean value) {
        prefs(context).edit().putBoolean("profileChanged", value).apply();
    }

    /**
     * Takes the value before the context, as setCleverMediaEnabled and setMediaActiveInterval also
     * do, while the other setters take the context first.
     */
    public static void setGDPRFinished(boolean value, Context context) {
        prefs(context).edit().putBoolean("gdprFinished", value).apply();
    }

    public static void setCleverMediaEnabled(boolean value, Context context) {
        prefs(context).edit().putBoolean("cleverMediaEnabled", value).apply();
    }

    /** Whether media events go to CleverTap, as the app configuration set it. */
    public static boolean isCleverMediaEnabled(Context context) {
        return prefs(context).getBoolean("cleverMediaEnabled", false);
    }

    /** Minutes of playback between two media analytics reports; null until the configuration set it. */
    public static String getMediaActiveInterval(Context context) {
        // The null default is passed directly instead of going through getString, which would turn
        // an unset value into "".
        return prefs(context).getString("mediaActiveInterval", null);
    }

    /**
     * The minutes are stored as the given string without any check; callers parse the value, so a
     * non-numeric string reaches them unchanged.
     */
    public static void setMediaActiveInterval(String minutes, Context context) {
        prefs(context).edit().putString("mediaActiveInterval", minutes).apply();
    }

    /** Position of the chosen download quality (0 high, 1 medium, 2 low); -1 until one is chosen. */
    public static int getDownloadQualityPref(Context context) {
        return prefs(context).getInt("downloadQuality", -1);
    }

    /**
     * Any int is stored as given. Only 0, 1 and 2 name a quality, so any other value reaches
     * getDownloadQualityPref unchanged.
     */
    public static void setDownloadQualityPref(Context context, int position) {
        prefs(context).edit().putInt("downloadQuality", position).apply();
    }

    public static void setUserProfileLimit(Context context, int limit) {
        prefs(context).edit().putInt("userProfileLimit", limit).apply();
    }

    /** Width (index 0) and height (index 1) of the ad slot. */
    public static List<Integer> getHomePageAdSize(Context context) {
        // Reads "home_banner_list". Like every size getter, it can return an empty list, for
        // example when the key is unset.
        return getIntList(context, "home_banner_list");
    }

    /** Width (index 0) and height (index 1) of the ad slot. */
    public static List<Integer> getHomePageRectangleAdSize(Context context) {
        return getIntList(context, "home_rectangle_list");
    }

    /** Width (index 0) and height (index 1) of the ad slot. */
    public static List<Integer> getLivePageAdSize(Context context) {
        return getIntList(context, "live_banner_list");
    }

    /** Width (index 0) and height (index 1) of the ad slot. */
    public static List<Integer> getMoviePageAdSize(Context context) {
        return getIntList(context, "movie_banner_list");
    }

    /** Stores the user's active plans as one comma-separated string. */
    public static void udpateActivePlans(List<String> plans) {
        putPlans("subActivePlans", plans);
    }

    /**
     * Works like udpateActivePlans but under "subInActivePlans". Like it, this write is dropped
     * until some method taking a context has set appContext.
     */
    public static void udpateInActivePlans(List<String> plans) {
        putPlans("subInActivePlans", plans);
    }

    /**
     * Returns "" both when no call has set appContext yet and when nothing was stored. For
     * example, after udpateActivePlans(["gold","silver"]) it returns "gold,silver".
     */
    public static String getActivePlans() {
        return appContext == null ? "" : getString(appContext, "subActivePlans");
    }

    public static String getInActivePlans() {
        return appContext == null ? "" : getString(appContext, "subInActivePlans");
    }

    /**
     * Joins with TextUtils.join, so ["a","b"] becomes "a,b", an empty list becomes "" and a null
     * list is stored as "". While appContext is still null, the write is skipped without any
     * error.
     */
    private static void putPlans(String key, List<String> plans) {
        if (appContext != null) {
            putString(appContext, key, plans == null ? "" : TextUtils.join(",", plans));
        }
    }
}

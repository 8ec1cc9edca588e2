/*
 * Holds the app-wide string keys used for intent extras, stored settings, analytics event names
 * and parameters, tray layout types and tab names, together with mutable static state and
 * stateless helper methods. The mutable statics act as process-wide shared state: REGION steers
 * the locale chosen by getEstimatedTime and getStartTime, layoutDbScheme is the list
 * getSchemeColor searches, PLAYLISTITEMS is rebuilt by addToLocalList, and the shared gson
 * instance decodes the error bodies read by getErrorMessage. The helpers cover screen and window
 * measurements, schedule time formatting, error extraction from Retrofit HttpException bodies, ad
 * URL lookup from an AccessControl, and MD5 and AES string transforms. None of the helpers needs a
 * call order, except that getSchemeColor finds nothing until layoutDbScheme has been assigned.
 */
package com.norviria.app.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Display;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.norviria.app.Database.LayoutDbScheme;
import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;
import com.norviria.app.model.AccessControl;
import com.norviria.app.model.DataError;
import com.norviria.app.model.PlayListItem;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

public class Constants {

    public static final String ANALYTICS_ID = "analytics id";
    /**
     * Several fields here are non-final statics, so any code can reassign them at runtime; the
     * ones that start as an empty string stay that way until something assigns them.
     */
    public static String REGISTERED_DEVICES_URL = "";
    public static final String FOR_PASSWORD = "password";
    public static final String ACCESS_CONTROL_IS_LOGIN_REG = "ACCESS_CONTROL_IS_LOGIN_REG";
    public static final String CHROME_CAST = "chromecast";
    public static String TRAY_NAME = "tray_name";
    public static final String AN_APP_TYPE = "android";
    public static final String PLAIN_CATEGORY_TYPE = "plainCategoryType";
    /**
     * Differs from WATCH_LATER and WATCHLATER, which both hold "watchlater" without the
     * underscore, so the two spellings are not interchangeable as keys.
     */
    public static String Watch_later = "watch_later";
    public static final String DEVICE_ID = "device_id";
    /**
     * Non-final and equal to ACTION_LOGIN_CLICKED; reassigning it at runtime changes the id seen
     * by every later reader.
     */
    public static int NOTIFICATION_ID = 100;
    public static final String SUBSCRIPTION = "subscription";
    public static final String CATALOG_ID = "catalog_id";
    public static final String LINK_REGISTER="register";
    public static String USER_SOURCE="lansarex";
    public static final String WATCH_LATER = "watchlater";
    /**
     * SOURCE, KEY_SOURCE and the lower-case source field all hold the same text, so any of them
     * addresses the same extra or parameter.
     */
    public static String SOURCE = "source";
    public static final String TYPE = "typ";
    /**
     * Holds the four-letter text "null", not a null reference, so a null check on this field is
     * false while it keeps this value.
     */
    public static String DEVICE_I = "null";
    public static final String IS_KID_PROFILE_SELECTED = "kid_profile";
    public static final String POSITION_LIST_16_9 = "16_9_position_list";
    public static final String POSITION_LIST_2_3 = "2_3_position_list";
    public static String SHOW_ID_FOR_NEXT = "show";
    public static final String DOWNLOAD = "download";
    public static final String SHARE = "share";
    public static final String API_KEY = "YOUR_API_KEY";
    public static final String EXTRA_LINK = "extra_link";
    public static final String KEY_SOURCE = "source";
    public static final String PURCHASE = "Purchase";
    /**
     * Shares its value with SERIES_NAME, so both names address the same extra or parameter.
     */
    public static String OTT_GUIDELINES = "series_name";
    public static final String SHOW_TITLE = "s_t";
    public static final String PROFILE_NAME = "profile_name";
    public static final String SUBSCRIPTION_TYPE = "subscription_type";
    public static final String PRICE = "pri";
    /**
     * Same value as PLAN_NAME, so both names read and write one key.
     */
    public static final String PLAN_TYPE = "pln_name";
    public static final String SUBSCRIPTION_CATALOG_ID = "subscription_catalog_id";
    public static final String AGE = "age";
    public static final String DOB = "dob";
    public static String SERIES_NAME = "series_name";
    public static final String ADDRESS = "address";
    public static final String SUCCESS = "success";
    public static final String FAILURE = "failure";
    public static final String NET_AMOUNT = "net_amount";
    public static final String BUNDLE_LIST = "bundleList";
    public static final String CANCEL = "cancel";
    public static String SETPACKDETAILSTEXT = "pack_details_text";
    public static final String VIDEOID = "video_id";
    public static final String MSISDN = "update_msisdn";
    public static final String ORDER_ID = "o_id";
    public static final String LINK_VIEW_PLAN = "view_plans";
    public static final String RENTAL_LIST = "rentalList";
    public static final String SUBSCRIPTION_INITIATE = "subscription_checkout";
    public static final String SUBSCRIPTION_SUCCESS = "subscription_success";
    public static final String SUBSCRIPTION_FAILURE = "subscription_failure";
    public static final String PREMIER = "premier";
    public static final String VALIDITY = "validity";
    public static final String ACTIVITY = "mainActivity";
    /**
     * ACTION_ME_LOGIN shares the code 101 with RC_SIGN_IN, so a result handler that matches on the
     * code alone treats both the same way.
     */
    public static final int ACTION_LOGIN_CLICKED = 100;
    public static final int ACTION_SIGNUP_CLICKED = 102;
    public static final int ACTION_ME_LOGIN = 101;

    public static final String SELECTED_PLAN = "user_plan";
    public static String SHOW_ID = "showId";
    public static String ForWorkAround="";
    public static final String WATCH_LATER_TXT ="Watch Later";
    public static final String WATCHLIST ="Watch List";
    public static final String WATCH_HISTORY_TXT ="Watch History";
    public static final String MYPURCHASE ="My Purchase";
    public static final String MYDOWNLOADS ="My Downloads";
    public static final String LOGOUT ="logout";
    public static final String ITEMS ="myItems";
    public static String WATCH_HISTORY_API_URL ="";
    public static final String CLEARWATCHHISTORY ="Clear Watch History";


    public static final String STATUS="status";

    public static String EPISODE_ID = "episodeId";

    /**
     * Tray layout type identifiers; every value in this block is distinct, so each one can select
     * its own branch when a layout type string is matched against them.
     */
    public static final String T_1_1_PLAIN = "t_1_1_plain";
    public static final String T_2_3_MOVIE = "t_2_3_movie";
    public static final String T_16_9_BIG = "t_16_9_big";
    public static final String T_2_3_NUMERIC = "t_2_3_numeric";
    public static final String T_2_3_WITHOUT_META_SINGLE_SHOW = "t_2_3_without_meta_single_show";
    public static final String T_2_3_MOVIE_STATIC = "t_2_3_movie_static";
    public static final String T_BANNER_ADS = "t_banner_ads";
    public static final String T_BANNER_ADS_RECTANGLE = "t_banner_ads_rectangle";
    public static final String T_SUBSCRIPTION = "t_subscription";
    public static final String T_16_5_SUBSCRIBE = "t_16_5_subscribe";
    public static final String T_16_9_WITHOUT_META = "t_16_9_without_meta";
    public static final String T_16_9_BIG_WITHOUGHT_META = "t_16_9_big_without_meta";
    public static final String T_16_9_BIG_META = "t_16_9_big_meta";
    public static final String T_16_9_SMALL_META_LAYOUT = "t_16_9_small_meta";
    public static final String T_1_1_ALBUM = "t_1_1_album";
    public static final String T_1_1_ALBUM_META = "t_1_1_album_meta";
    public static final String T_16_9_EPG= "t_16_9_epg" ;
    public static final String T_2_3_MOVIE_META= "t_2_3_without_meta" ;
    public static final String T_COMB_1_1_LIST= "t_comb_1_1_list" ;
    public static final String T_COMB_1_1_IMAGE= "t_comb_1_1_image" ;
    public static final String T_COMB_16_9= "t_comb_16_9_list" ;
    public static final String T_COMB_16_9_IMAGE= "t_comb_16_9_image" ;
    public static final String T_CONTINUE_WATCHING= "t_continue_watching" ;
    public static final String T_2_3_COLLECTION= "t_2_3_collection" ;
    public static final String T_16_9_SMALL= "t_16_9_small" ;
    public static final String T_16_9_BANNER= "t_16_9_banner" ;
    public static final String T_16_9_LIVEBANNER= "t_16_9_livebanner" ;
    public static final String T_16_9_SINGLE_CAROUSEL= "t_16_9_without_meta_carousel" ;
    public static final  String T_16_9_BANNER_LIST = "t_16_9_banner_list";
    public static final String T_16_9_BIG_RIGHT_META = "t_16_9_right_meta";

    public static final String TABS_ANA= "tabs" ;

    public static final String PAYMENT_TYPE= "p_typ" ;
    public static final String ALL_EPISODES = "allEpisodes";
    /**
     * Holds the same text as TABS.HOME.
     */
    public static final String ALL = "HOME";
    public static final String MOVIE_DETAILS_PAGE = "movie_details_page";
    public static final String LIVE_DETAILS_PAGE = "live_details_page";
    public static final String LISTING_PAGE = "listing_page";
    public static final String SPLASH_SCREEN = "Splash Screen";
    public static final String PURCHASE_ID ="Purchase Id :" ;
    public static final String VALID_TILL ="Valid Till :" ;
    public static final String TERMS_AND_CONDITION = "termsAndCondition";
    public static final String PRIVACY_POLICY = "privacyPolicy";
    public static final String CONTACT_US = "contactUs";
    public static final String REFUND_POLICY_URL = "refundpolicyurl";
    public static final String CONTENT_REDRESSAL_MECHANISM = "contentRedressalMechanism";
    public static final String SELECTED_GENRE = "selectedGenre";
    public static final String APPLICATION = "app";
    public static final String IS_FROM_LOGIN = "is_from_login";
    public static final String IS_FROM_DETAIL_PAGE = "is_from_details_page";
    public static final String IS_FROM_DOWNLOAD = "is_from_download";
    public static final String PERIOD = "period";
    public static final String PAGE_TITLE = "page_title";
    public static final String DOWNLOAD_QUALITY = "download_quality";
    public static final String PAGE_VISIT = "page_visit";
    public static final String USER_PERIOD = "user_period";
    public static final String USER_NAME = "userName";
    public static final String NETWORK = "network_error";
    public static final String PLAYLIST = "playlist";
    public static final String USERS_PERIOD = "u_p";
    public static final String USERS_PLAN_TYPE="u_p_r";
    public static final String SUR_SANGRAM="sur_sangram";

    public static final String VALIDITY_TXT ="Validity :" ;
    public static final String APP_EVENTS = "app_events";
    public static final String MOBILE_NO = "mobile_no";
    public static final String EMAIL_ID = "email_id";
    /**
     * Same value as USER_ID, while USER_ID_payment and USERS_ID share the shorter "u_id" key.
     */
    public static final String EXTERNAL_USER_ID = "user_id";
    public static final String TITLE = "title";
    public static final String ARTWORK_TRAPPED = "artwork_tapped";
    public static final String SEARCH = "search";
    public static final String DOWNLOAD_CANCEL = "download_cancel";

    public static final String SHOW_DEATILS = "show_details_page";
    public static final String IS_SCHEDULE = "is_schedule";
    public static final String NON_MEDIA = "non-media";

    public static final String PAYMENT = "payment";
    public static final String NINEM_USER_TAG = "is9muser";
    public static final String PREVIOUS_REGION_TAG = "previous_region";
    public static final String REGION_TAG = "region";
    public static final String USER_PLAN_TYPE = "user plan type";
    public static final String SELECTED_PROFILE = "profileSelected";
    public static final String APP_LAUNCH = "app_launch";
    public static final String IS_PROFILE_SELECTED = "profile selected";
    public static final String IS_NOTIFICATION_ENABLED = "notification enabled";
    public static final String IS_SUBSCRIBED = "is subscribed";
    public static final String SVOD_ACTIVE = "svod active";
    public static final String SEARCH_QUERY = "s_q";
    public static final String KEYWORD = "keyword";
    public static final String USER_PACK_NAME = "user plan name";
    /**
     * Same value as SID; SESSION_ID below is the mutable session value itself rather than a key.
     */
    public static final String SESSION_ID_PAMENT = "s_id";
    public static final String USER_SIGN_IN_ID = "user signin id";
    public static final String CURRENCY = "cur";
    public static final String COUPON_CODE_TYPE = "coupon_code_type";
    public static final String DATA_SENT_TO_OTT = "data_sent_to_ott";
    public static final String START_TRAIL_MESSAGE = "start_trail_message";
    public static final String CONTENT_OWNER = "c_o";
    public static final String CONTENT_OWNER_VALUE = "Norviria";
    /**
     * Mutable session value, separate from the SID key and from CUR_SESSION_ID, which is another
     * field that also starts empty.
     */
    public static String SESSION_ID = "";
    public static final String SID = "s_id";
    public static final String STATIC_BANNER="static_banner";
    public static final String USER_STATE = "u_st";
    public static final String C_LANGUAGE = "video_language";
    public static final String LANGUAGE = "language";
    public static final String GENRE_TYPE = "genre";
    public static final String SHOW_NAME = "show_name";
    public static final String DISCOUNT_PRICE = "discount_price";
    public static final String USER_ID = "user_id";
    public static final String VIDEO_NAME = "video_name";
    public static final String PRICE_OF_CONTENT = "content_price";
    public static final String CONTENT_TYPE = "content_type";
    public static final String CONTENT_PROVIDER = "content_provider";
    public static final String PARENT_VIDEO_NAME = "parent_video_name";
    public static final String VIDEO_ORIGIN = "video_origin";
    public static final String VIDEO = "video";
    public static final String PLAN_NAME = "pln_name";
    public static final String PAID = "paid";
    public static final String PREVIEW = "preview";
    public static final String FREE = "free";
    public static final String CATEGORY = "category";
    public static final String DETAILS_PAGE = "details_page";
    public static final String EVENT_DETAILS_PAGE = "event_details_page";
    public static final String CARRYING_PAGE = "carrying_page";
    public static final String VISIT = "vst";
    public static final String ACCOUNT_DETAILS = "account_details";
    /**
     * Compared case-insensitively with "IN" and "US" by getEstimatedTime and getStartTime to pick
     * the output locale. It must not be set to null, because both methods call equalsIgnoreCase on
     * it.
     */
    public static String REGION = "";
    public static String CALLING_CODE = "";
    public static final String EVENT_VALUE = "e_v";
    public static final String SHARE_URL = "share_url";
    public static final String PAYMENT_MODE = "payment_mode";
    public static final String COUPOUN_NAME = "coupoun_name";
    public static final String COUPOUN_ID = "coupoun_id";
    public static final String FROM_PAGE = "from";
    public static final String TITLE_CATEGORY = "t_cat";
    public static final String CONTINUE_WATCHING_PAGE = "continue_watching_page";
    public static final String FROM_WHERE = "fromwhere";
    public static final String HOME_PAGE = "home_page";
    public static final String FULL_SCREEN = "full_screen";
    public static final String EPG = "epg";
    public static final String KEYWORDS = "keywords";
    public static final String VIDEO_ID = "v_id";
    public static final String MEDIA_EVENT_NAME = "media_playback";
    public static final String END = "end";
    public static final String USER_ID_payment = "u_id";
    public static final String USER_STATE_VALUE = "";
    public static final String CONTENT_ID = "item_id";
    public static final String EVENT_TYPE = "e_t";
    public static final String EVENT_TYPE_PLAY = "play";
    public static final String EVENT_TYPE_VALUE = "";
    public static final String EVENT_TIME = "e_tm";
    public static final String TOTAL_DURATION = "t_dur";
    public static final String PROTOCOL_DOWNLOAD = "http_pd";
    public static final String EVENT_TYPE_PLAY_COMPLETE = "play_complete";
    public static final String INTERNET_DATA = "int_data";
    public static final String MEDIA_CONTENT_TYPE = "m_c_t";
    public static final String MEDIA_GENRE = "m_g";
    /**
     * Same value as MEDIA_GENRE.
     */
    public static final String GENRE = "m_g";
    public static final String MEDIA_LANGUAGE = "m_l";

    public static final String MEDIA_ACTIVE_INTERVAL = "media_active_interval";
    public static final String COUPON_CODE = "coupon_code";
    public static final String PLAY_URL = "play_url";

    public static final String FROM_NOTIFICATION = "fromNotification";
    public static final long HEARTBEAT_RATE = 30000;
    /**
     * Mutable counters; this one starts at 1, while the search and trending variants start at 0.
     */
    public static int POSITION_WITHIN_TRAY = 1;
    public static String CONTENT_PROVIDER_VALUE = "norviria";
    public static String TRAY_NAME_VALUE = "NA";
    public static boolean SUBSCRIBE = false;
    public static String EXAMPLE = "example";
    public static String source = "source";
    public static boolean IS_FROM_LOGIN_EMAIL = false;
    public static boolean LOGGED_IN_WITH_EMAIL = false;
    public static boolean IS_NEXT_EPISODE_AVAILABLE = false;
    public static final String HELP_URL = "helpUrl";
    public static final String FAQ_URL = "faqUrl";
    public static final String UTM_LINK = "utm_link";
    /**
     * Built once when the class loads, from the device manufacturer and model joined by a space,
     * so it stays the same for the life of the process.
     */
    public static final String DEVICE_NAME = Build.MANUFACTURER + " " + Build.MODEL;
    public static boolean FULLSCREENFLAG = false;
    public static String currentDownloadingVideoItemContentID = "";
    public static final String HOME_LINK = "homeLink";
    public static final String DISPLAY_TITLE = "displayTitle";
    public static final String DEEP_LINK_URL = "deeplinkUrl";
    private static String TAG = "Constants";
    public static final String DOWNLOADING = "DOWNLOADING";
    public static final String DOWNLOADED = "DOWNLOADED";
    public static final String PLAY_BACK = "playback";
    public static final String IS_DEFAULT_PROFILE = "is_default_profile";
    public static final String PROFILE_LIMIT = "profileLimit";
    public static final String START_TIME = "startTime";
    public static final String LIVE = "live";
    public static final String IS_EPISODE = "is_episode";
    public static final String IS_EVENT = "is_event";
    public static final String ME_PAGE = "me_page";
    public static final String SUB_TITLE = "subtitles";
    public static final String CLICK = "click";
    /**
     * Same value as OTHER.
     */
    public static final String ODIA = "od";
    public static final int DEFAULT_EVENT_VALUE = 1;
    /**
     * Same value as PAGE_LIST_LIMIT; the two are separate constants, so changing one leaves the
     * other at 20.
     */
    public static final int API_ITEMS_COUNT = 20;
    public static final String METHOD = "method";
    public static final String WHO_INITIATED_THIS = "to_determine_which_flow_is_initiated";
    public static String CONTENT_PRICE = "premium";
    public static String content_source = "category carousel banner";
    public static String GOOGLEPAYMENTURL = "";
    public static String GOOGLE_PAYMENT_RENT_URL = "";
    public static int POSITION_WITHIN_TRAY_FOR_SEARCHED_ITEMS = 0;
    public static int POSITION_WITHIN_TRAY_FOR_TRENDING_ITEMS = 0;

    public static final String LIVEPAGEADUNITID = "liveBannerAdsUnitId";
    public static final String MOVIEPAGEADUNITID = "movieBannerAdsUnitId";
    public static final String SHOWPAGEADUNITID = "showBannerAdsUnitId";
    public static final String HOMEPAGEADUNITID = "homeBannerAdsUnitId";
    public static final String HOMEPAGERECTANGLEADUNITID = "homeRectanglerAdsUnitId";
    public static final String SHOWBANNERADSIZE = "show_banner_list";
    public static final String HOMEBANNERADSIZE = "home_banner_list";
    public static final String HOMERECTANGLEADSIZE = "home_rectangle_list";
    public static final String LIVEBANNERADSIZE = "live_banner_list";
    public static final String MOVIEBANNERADSIZE = "movie_banner_list";
    public static final String IS_REGION_SUPPORTED = "isRegionSupported";

    public static final boolean CLICKED = true;

    public static String IP = "";
    public static int CURRENT_BITRATE = 0;
    /**
     * Same value as AN_APP_TYPE.
     */
    public final static String DEVICE_TYPE = "android";

    public final static String YES = "yes";
    public final static String NO = "no";
    public final static String MOBILE = "mobile";
    public final static String SEARCH_RESULT_CLICKED = "search_result_clicked";
    public final static String STARCAST_NAME = "starcast_name";
    public final static String STARCAST_CLICKED = "starcast_clicked";
    public final static String USERS_ID = "u_id";
    public static final String MY_PURCHASE = "my_purchase";


    public static final String INDIA = "IN";
    public static final String USA = "US";
    public static final String GOOGLE = "google";


    /**
     * Shares its value with DECENDINGDING_ORDER, so the same text serves both as a description key
     * and as a sort order.
     */
    public static final String DSECRIPTION = "desc";
    public static final String GDPR_MESSAGE = "gdpr_message";
    public static final String CONSUMPTION_TYPE = "consumption_type";
    public static final String EMAIL = "email";
    public static final String IS_FIRST_TIME_GOOGLE_POPUP = "is_first_time_google_popup";
    public final static String PAYMENT_EVENT = "payment_events";
    public final static String GOOGLE_PAYMENT = "google_payment";
    public final static String COMPLETION_25 = "25_completion";
    public final static String COMPLETION_50 = "50_completion";
    public final static String COMPLETION_75 = "75_completion";

    public final static String COMPLETION_10 = "10_completion";
    public final static String COMPLETION_90 = "90_completion";
    public static final String SUBSCRIPTIONINITIATE = "Subscription Initiate";
    public static final String ACCOUNTDETAILS = "Account Details";
    public static final String TERMSANDCONDITION ="Terms And Condition";
    public static final String LOVEISLAND = "Love Island";
    public static final String PRIVACYPOLICY = "Privacy Policy";
    public static final String CONTACTUS = "Contact Us";
    public static final String SPLASH_TYPE = "splash_screen";
    public final static String START = "start";
    public final static String PERCENTAGE_DOWNLOAD = "percentage_downloaded";

    public static final int PAGE_LIST_LIMIT = 20;
    public static final String REGISTER = "register";
    public static final String DOWNLOADED_EPISODES = "downloadedEpisodes";

        public static final String WATCH_LIST = "watch_list";
    public static final String ANALYTICS_ID_PAYMENT = "a_id";
    public static final String QUALITY = "quality";
    public static final String CLEAR_WATCH_HISTORY = "clear_watch_history";


    public static final String ABOUT_US = "about_us";
    /**
     * Mutable location values assigned at runtime, while the *_KEY fields after them hold the name
     * strings for city, state and country.
     */
    public static String STATE = "";
    public static String CITY = "";
    public static String COUNTRY = "";
    public static String CITY_KEY = "city";
    public static String STATE_KEY = "state";
    public static String COUNTRY_KEY = "country";

    public final static String EVENT_TYPE_BUFFER = "buffer";

    public static final String OTP = "otp";
    public static final String LINK_LOGIN = "login";
    public static final String PHONE_NUMBER = "phone_number";
    public static final String OFFLINE_VIDEO_SELECTED_PATH = "offlineVideoSelectedPath";
    public static final String IS_LOGGED_IN = "isLoggedIn";
    public static final String IS_CLEVER_TAP_ENABLED = "isCelverTapEnabled";

    public static final String FAVOURITE = "favourite";
    /**
     * Same value as WATCH_LATER.
     */
    public static final String WATCHLATER = "watchlater";
    public static final String IS_SHOW_BANNER_ADS = "banner_ads";
    public static final String PLAN_TYPE_IS_TVOD = "plan_type_is_tvod";
    public final static String EVENT_TYPE_PLAYBACK_TIME = "playback_time";
    public final static long ANALYTICS_INTERVAL = 30000;


    public static final String FRIENDLY_ID = "friendly_id";
    public static final String PROFILE_ID = "profile_id";
    public static final String CATEGORY_PACK_ID = "category_pack_id";
    public static final String LIST_NAME = "l_name";
    public static final String SUB_CATEGORY_LIST = "subCategoryList";

    public static final String FROM_IN_APP = "FROM_IN_APP";


    public final static int RC_SIGN_IN = 101;
    public static final String LANGUAGECHANGES = "com.dangalplay.tv.language_change";


    public final static String LIKED = "rate";

    public final static String MY_DOWNLOADS = "my_downloads";

    public static final String SUR_SANGRAM_CLICK = "sur_sangram_click";

    public static final String ASCENDING_ORDER = "asc";
    public static final String DECENDINGDING_ORDER = "desc";
    public static final String CONTENT_VALUE = "content_value";
    public static final String ENGLISH = "en";
    /**
     * Same value as TYPE.
     */
    public static final String E_TYPE = "typ";
    public static final String FACEBOOK = "facebook";
    public static final String FIRST_INSTALLED = "first_installed";
    public static final String GDPR_TITLE = "gdpr_title";
    public static final String HOME_RESPONSE = "homeResponse";
    public static final String HOME_TABS = "home_tabs";
    /**
     * Same value as IS_KID_PROFILE_SELECTED.
     */
    public static final String IS_KID_PROF = "kid_profile";
    public static final String IS_PARENTAL_CONTROL_ENABLED = "isParentalControlEnabled";
    public static final String IS_SHOW_SUR_SANGRAM = "is sursangarm";
    public static final String LAYOUT_SCHEME = "layout_scheme";
    public static final String LAYOUT_TYPE_SELECTED = "layoutTypeSelected";
    public static final String Login_success = "login_success";
    public static final String OTHER = "od";
    public static final String PARENTAL_PIN = "parentalPin";
    public static final String PLAYER_AUTH_TOKEN = "YOUR_PLAYER_AUTH_TOKEN";
    public static final String POPUP_DATE = "popup_date";
    public static final String PRICE_TAG_ID = "price_tag_id";
    public static final String PURCHASE1 = "purchase";
    public static final String SELECTED_DOWNLOADS_SCHEME = "selectedDownloadsScheme";
    public static final String SUB_ACTIVE_PLANS = "subActivePlans";
    public static final String SUB_INACTIVE_PLANS = "subInActivePlans";
    public static final String THEME = "theme";
    public static final String T_2_3_BIG_META = "t_2_3_big_meta";
    public static final String USERMAIL = "mail";
    public static final String VALUE = "value";
    public static final String WHAT = "what";
    /**
     * Searched by getSchemeColor; while it is null, every lookup returns null.
     */
    public static List<LayoutDbScheme> layoutDbScheme;
    /**
     * Kept in line by hand with getAppVersion and getAppVersioCode, which return the same numbers
     * as literals; nothing links the three.
     */
    public static String mVersionNumber = "3.2.6 (162)";
    public static boolean IS_FROM_BACKGROUND = false;
    public static String CUR_SESSION_ID = "";
    /**
     * Shared mutable lists. addToLocalList clears and refills PLAYLISTITEMS in place, so anyone
     * holding a reference to this list sees the new contents.
     */
    public static List<PlayListItem> PLAYLISTITEMS = new ArrayList<>();
    public static List<PlayListItem> PLAYLISTITEMSFORCURRENTITEM = new ArrayList<>();
    private static int[] colors = new int[2];
    public static String PAYMENTURL = "";
    public static String LIVE_EPG_URL = "";
    public static String USER_LOGIN_ID = "";
    /**
     * One shared Gson instance, which getErrorMessage(Throwable) uses to map error JSON onto
     * DataError.
     */
    public static Gson gson = new Gson();
    public static boolean IS_APP_LAUNCH_EVENT_FIRED = false;
    public static ArrayList<String> tabsPresent = new ArrayList<>();

    // Keeps only user playlists, skipping the built-in Favourite, Watch Later and Watch History lists.
    public static void addToLocalList(List<PlayListItem> playListItemList) {
        // The list is cleared before the null check, so a null argument leaves it empty rather
        // than keeping the old entries.
        PLAYLISTITEMS.clear();
        if (playListItemList != null) {
            for (PlayListItem item : playListItemList) {
                // Each item must have a non-null name, or the equalsIgnoreCase call throws;
                // matching ignores case, so "watch later" is skipped as well.
                if (!item.getName().equalsIgnoreCase("Favourite") && !item.getName().equalsIgnoreCase("Watch Later")
                        && !item.getName().equalsIgnoreCase("Watch History")) {
                    PLAYLISTITEMS.add(item);
                }
            }
        }
    }

    /**
     * startColor and endColor are colour resource ids, resolved to colour values through
     * ContextCompat with the given activity.
     */
    public static void setTextWithGradient(Activity activity, MyTextView myTextView, int startColor, int endColor) {
        // The gradient runs vertically from y 0 to y 80 in the paint's pixel space; CLAMP keeps
        // the end colour for anything drawn below 80, so taller text shows a solid lower part.
        LinearGradient gradient = new LinearGradient(0.0F, 0.0F, 0.0F, 80.0F,
                ContextCompat.getColor(activity, startColor), ContextCompat.getColor(activity, endColor),
                Shader.TileMode.CLAMP);
        myTextView.getPaint().setShader(gradient);
    }

    /**
     * Width in pixels from the current display metrics, which follow the current orientation; a
     * null context gives 0.
     */
    public static int getDeviceWidth(Context context) {
        if (context != null) {
            return context.getResources().getDisplayMetrics().widthPixels;
        }
        return 0;
    }

    /**
     * Reads the real size of the default display, including areas used by system bars, into a
     * Point and into the DisplayMetrics obtained from resources. getRealMetrics fills whichever
     * metrics object it is given.
     */
    public static void donoWhyButNeeded(Activity context) {
        if (context != null) {
            Display defaultDisplay = context.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            defaultDisplay.getRealMetrics(displayMetrics);
            int x = point.x;
            int y = point.y;
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;
        }
    }

    /**
     * Treats any active network as connected, without checking whether it can reach the internet;
     * the context must be non-null because it is dereferenced directly.
     */
    public static boolean isNetworkConnected(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    /**
     * Height in pixels from the current display metrics, which follow the current orientation; a
     * null context gives 0.
     */
    public static int getDeviceHeight(Context context) {
        if (context != null) {
            return context.getResources().getDisplayMetrics().heightPixels;
        }
        return 0;
    }

    /**
     * Turns hyphens into underscores before a case-insensitive linear search, so "Dark-Blue"
     * matches a scheme named "dark_blue". value must be non-null, and the first match wins if
     * names repeat. Returns null when the list is unset or nothing matches.
     */
    public static LayoutDbScheme getSchemeColor(String value) {
        String scheme = value.replace("-", "_");
        if (layoutDbScheme != null) {
            for (int i = 0; i < layoutDbScheme.size(); i++) {
                if (layoutDbScheme.get(i).getScheme().equalsIgnoreCase(scheme)) {
                    return layoutDbScheme.get(i);
                }
            }
        }
        return null;
    }

    // Builds a bottom-left to top-right gradient from the scheme colours at 90% opacity.
    public static GradientDrawable getbackgroundGradient(LayoutDbScheme schemeValue) {
        // A local array, separate from the static colors field of the same name.
        int[] colors = new int[2];
        // Scheme colours must be bare six-digit hex without a leading '#', so "FF8800" becomes
        // "#E6FF8800"; any other form makes Color.parseColor throw IllegalArgumentException, which
        // is not caught here.
        colors[0] = Color.parseColor("#E6" + schemeValue.getStartColor());
        colors[1] = Color.parseColor("#E6" + schemeValue.getEndColor());
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, colors);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return drawable;
    }

    /**
     * Turns a start and stop timestamp into a display range such as "9:30 PM - 10:00 PM". If
     * either input fails to parse, the exception is caught and the result is "". REGION only
     * decides the locale: "IN" uses the device default, "US" forces Locale.US, and anything else
     * uses the constructor without a locale, which also takes the default.
     */
    public static String getEstimatedTime(String startTime, String stopTime) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String result;
        try {
            Date startDate = inputFormat.parse(startTime);
            Date stopDate = inputFormat.parse(stopTime);
            SimpleDateFormat outputFormat;
            if (REGION.equalsIgnoreCase("IN")) {
                // The output formatters are created without a time zone, so both times are shown
                // in the device's default zone.
                outputFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
            } else if (REGION.equalsIgnoreCase("US")) {
                outputFormat = new SimpleDateFormat("h:mm a", Locale.US);
            } else {
                outputFormat = new SimpleDateFormat("h:mm a");
            }
            result = outputFormat.format(startDate) + " - " + outputFormat.format(stopDate);
        } catch (ParseException e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * Unlike getEstimatedTime and getStartTime, this ignores REGION and sets no zone on the
     * parser. Its "hh:mma" output keeps a leading zero and has no space, for example "09:30PM".
     * Returns "" when parsing fails.
     */
    public static String convertStartTime(String startTime) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mma");
        try {
            return outputFormat.format(inputFormat.parse(startTime));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Follows the same output rules as getEstimatedTime but for a single timestamp, parsed with a
     * single-Z pattern; returns "" on a parse error. The nested conditional picks the locale from
     * REGION: "IN" gives the default locale, "US" gives Locale.US, and anything else uses the
     * plain constructor.
     */
    public static String getStartTime(String startTime) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String result;
        try {
            Date date = inputFormat.parse(startTime);
            result = (REGION.equalsIgnoreCase("IN") ? new SimpleDateFormat("h:mm a", Locale.getDefault())
                    : REGION.equalsIgnoreCase("US") ? new SimpleDateFormat("h:mm a", Locale.US)
                    : new SimpleDateFormat("h:mm a")).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    // Collapses runs of spaces into a single space and trims the result.
    public static String removeExtraWhiteSpace(String firstname) {
        // Null or empty input is returned unchanged.
        if (firstname != null && !TextUtils.isEmpty(firstname)) {
            StringBuilder builder = new StringBuilder(firstname);
            int next;
            // index advances only when nothing is deleted. On a double space the first space is
            // removed and next is reset to index, so the same position is checked again. For "a
            // b", index 1 sees two deletions, leaving "a b", and then moves on.
            for (int index = 0; index < builder.length(); index = next) {
                int length = builder.length();
                next = index + 1;
                // Stops at the last character, since there is no following character to compare
                // with.
                if (length == next) {
                    break;
                }
                // Only the space character counts here; tabs and newlines inside the text are
                // kept, though trim() still removes them at the ends.
                if (builder.charAt(index) == ' ' && builder.charAt(next) == ' ') {
                    builder.deleteCharAt(index);
                    next = index;
                }
            }
            firstname = new String(builder).trim();
            return firstname;
        }
        return firstname;
    }

    /**
     * Returns the top edge of the window's visible display frame, which is the space taken above
     * the app by the status bar when one is shown; the activity must be non-null.
     */
    public static int getStatusBarHight(Activity context) {
        Rect rect = new Rect();
        Window window = context.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        int top = rect.top;
        window.findViewById(android.R.id.content).getTop();
        return top;
    }

    /**
     * Expects a body shaped like {"error":{"message":...}} and returns that message as text.
     * string() consumes the body, so it cannot be read again afterwards. Any failure, such as a
     * missing key or malformed JSON, returns the exception's message, which may itself be null.
     */
    public static String getErrorMessage(ResponseBody responseBody) {
        try {
            return ((JSONObject) new JSONObject(responseBody.string()).get("error")).get("message").toString();
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    // Falls back to an empty error with code 0 when the body is missing or cannot be parsed.
    public static DataError getErrorMessage(Throwable throwable) {
        try {
            // A throwable that is not an HttpException fails the cast and lands in the catch,
            // which returns the same fallback error.
            ResponseBody body = ((HttpException) throwable).response().errorBody();
            String json;
            if (body != null) {
                // Parsing into a JSONObject checks that the body is valid JSON; invalid text
                // throws and falls to the catch.
                json = new JSONObject(body.string()).toString();
            } else {
                json = null;
            }
            // An empty body string also takes the fallback, because TextUtils.isEmpty covers both
            // null and empty.
            String errorJson = TextUtils.isEmpty(json) ? "{\"error\":{\"code\":\"0\",\"message\":\" \"}}" : json;
            return gson.fromJson(errorJson, DataError.class);
        } catch (Exception e) {
            return gson.fromJson("{\"error\":{\"code\":\"0\",\"message\":\" \"}}", DataError.class);
        }
    }

    /**
     * Reads error.code from the body. The code must be a JSON string such as "401", which gives
     * 401. A numeric code fails the String cast, and a missing body, a non-HttpException throwable
     * or bad JSON all fail as well; each of these returns 500.
     */
    public static int getErrorCode(Throwable throwable) {
        try {
            ResponseBody body = ((HttpException) throwable).response().errorBody();
            return Integer.valueOf((String) ((JSONObject) new JSONObject(body.string()).get("error")).get("code"));
        } catch (Exception e) {
            return 500;
        }
    }

    /**
     * Height in pixels of the navigation bar, read from the platform's own dimension resource, and
     * only when the platform config says a bar is shown. Returns 0 for a null context, when there
     * is no bar, or when the resource is missing.
     */
    public static int getNavigationHight(Context context) {
        if (context != null) {
            Resources resources = context.getResources();
            if (hasNavBar(resources)) {
                int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                if (identifier > 0) {
                    return resources.getDimensionPixelSize(identifier);
                }
            }
        }
        return 0;
    }

    private static boolean hasNavBar(Resources resources) {
        // getIdentifier returns 0 when the resource does not exist, so the check short-circuits
        // before getBoolean, which would otherwise throw.
        int identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return identifier > 0 && resources.getBoolean(identifier);
    }

    /**
     * Returns whatever fragment currently sits in R.id.container, or null when none is attached
     * there.
     */
    public static Fragment getCurrentFragment(AppCompatActivity mActivity) {
        return mActivity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Passing null throws, since Pattern.matcher does not accept null; matches() requires the
     * whole string to fit the pattern.
     */
    public static boolean isEmailValied(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The same check for an Editable, which works because an Editable is a CharSequence.
     */
    public static boolean isEmailIdValied(Editable email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    // Converts "HH:mm:ss" into milliseconds; returns 0 on malformed input.
    public static long parseTimeToMillis(String pos) {
        try {
            // Only the first three fields are used, so "01:02:03" gives 3723 seconds, which is
            // 3723000 ms. Fewer fields or non-numeric parts throw and return 0, and extra fields
            // are ignored.
            String[] parts = pos.split(":");
            int hours = Integer.parseInt(parts[0]);
            int minutes = Integer.parseInt(parts[1]);
            long seconds = Integer.parseInt(parts[2]) + minutes * 60 + hours * 3600;
            return TimeUnit.MILLISECONDS.convert(seconds, TimeUnit.SECONDS);
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Returns the pre-roll ad URL only when the settings object exists and its URL is non-empty,
     * otherwise ""; accessControl itself must be non-null.
     */
    public static String getPreRoleAd(AccessControl accessControl) {
        if (accessControl.getPreRoleSettings() != null
                && !TextUtils.isEmpty(accessControl.getPreRoleSettings().getAdsUrl())) {
            return accessControl.getPreRoleSettings().getAdsUrl();
        }
        return "";
    }

    /**
     * Same rule as getPreRoleAd, applied to the post-roll settings.
     */
    public static String getPostRoleAd(AccessControl accessControl) {
        if (accessControl.getPostRoleSettings() != null
                && !TextUtils.isEmpty(accessControl.getPostRoleSettings().getAdsUrl())) {
            return accessControl.getPostRoleSettings().getAdsUrl();
        }
        return "";
    }

    /**
     * Same rule as getPreRoleAd, applied to the mid-roll settings.
     */
    public static String getMidRoleAd(AccessControl accessControl) {
        if (accessControl.getMidRoleSettings() != null
                && !TextUtils.isEmpty(accessControl.getMidRoleSettings().getAdsUrl())) {
            return accessControl.getMidRoleSettings().getAdsUrl();
        }
        return "";
    }

    /**
     * Returns the positions only when the settings, the positions list and a non-empty ad URL all
     * exist; otherwise it returns a new empty list, so callers never receive null.
     */
    public static ArrayList<Integer> getMidRoleAdPos(AccessControl accessControl) {
        if (accessControl.getMidRoleSettings() != null
                && accessControl.getMidRoleSettings().getMidrollPositions() != null
                && !TextUtils.isEmpty(accessControl.getMidRoleSettings().getAdsUrl())) {
            return accessControl.getMidRoleSettings().getMidrollPositions();
        }
        return new ArrayList<>();
    }

    /**
     * Current time in whole seconds since the epoch; toSeconds truncates, so 12999 ms becomes
     * "12".
     */
    public static String epochtime() {
        return String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
    }

    /**
     * Hex MD5 of the input's bytes in the platform default charset, always 32 lowercase characters
     * for non-null input; null input or a missing MD5 provider returns null.
     */
    public static String md5(String input) {
        if (input == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(input.getBytes());
            byte[] hash = digest.digest();
            StringBuilder builder = new StringBuilder();
            int length = hash.length;
            for (int i = 0; i < length; i++) {
                String hex;
                // Pads each byte to two hex digits. The & 0xff turns a signed byte such as -1 into
                // 255, giving "ff", and 10 gives "a", which the loop prefixes to "0a".
                for (hex = Integer.toHexString(hash[i] & 0xff); hex.length() < 2; hex = "0" + hex) {}
                builder.append(hex);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    // AES/CBC: the IV is the first 16 chars of the security key, the key is the first 32 chars of key + token.
    public static String encrypt(String securityKey, String authToken, String value) {
        try {
            // securityKey needs at least 16 characters, and the joined key and token need at least
            // 32, or substring throws and the method returns null.
            String iv = securityKey.substring(0, 16);
            // For ASCII text the 32 characters become 32 UTF-8 bytes, an AES-256 key; characters
            // outside ASCII take more bytes, and the cipher then rejects the key length.
            String key = (securityKey + authToken).substring(0, 32);
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes("UTF-8"));
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            // Base64.DEFAULT wraps its output into lines, so the newlines are stripped to give one
            // continuous string; the plaintext bytes use the platform default charset.
            return Base64.encodeToString(cipher.doFinal(value.getBytes()), Base64.DEFAULT).replaceAll("\n", "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A hard-coded literal, kept in line by hand with mVersionNumber.
     */
    public static int getAppVersioCode() {
        return 162;
    }

    /**
     * Returns label text that includes the "Version: " prefix, not a bare version number.
     */
    public static String getAppVersion() {
        return "Version: 3.2.6";
    }

    /**
     * Property names grouped for user profile fields; CITY_NAME, STATE_NAME and COUNTRY_NAME share
     * their text with the outer CITY_KEY, STATE_KEY and COUNTRY_KEY.
     */
    public static class CleverTapParams {
        public static final String ACTIVE_PLANS = "active_plans";
        public static final String APP_VERSION = "app_version";
        public static final String CITY_NAME = "city";
        public static final String COUNTRY_NAME = "country";
        public static final String EMAIL_ID = "email_id";
        public static final String FIRST_NAME = "first_name";
        public static final String IDENTITY = "Identity";
        public static final String INACTIVE_PLANS = "inactive_plans";
        public static final String IS_LOGGEDIN = "is_loggedIn";
        public static final String IS_SUBSCRIBED = "is_subscribed";
        public static final String MOBILE_NO = "mobile_no";
        public static final String STATE_NAME = "state";
        public static final String USER_PERIOD = "user_period";
        public static final String USER_PLAN_TYPE = "user_plan_type";
    }

    /**
     * Page type names. Several equal outer constants, such as ABOUT_US, CONTACT_US and
     * PRIVACY_POLICY, while REFUND_POLICY differs from the outer REFUND_POLICY_URL.
     */
    public static class Type {
        public static final String ABOUT_US = "about_us";
        public static final String CONTACT_US = "contactUs";
        public static final String CONTENT_REDRESSAL_MECHANISM = "contentRedressalMechanism";
        public static final String DEEP_LINK_URL = "deeplinkUrl";
        public static final String PRIVACY_POLICY = "privacyPolicy";
        public static final String REFUND_POLICY = "refundPolicy";
        public static final String SUR_SANGRAM_TERMES_OF_USE = "sursangramtermsOfUse";
        public static final String TERMES_OF_USE = "termsOfUse";
    }

    /**
     * Not declared static, unlike the other nested classes, but its constants can still be read as
     * Constants.TABS.HOME without any instance. ME holds the text "MORE", and HOME equals the
     * outer ALL.
     */
    public class TABS {
        public static final String HOME = "HOME";
        public static final String LIV9JA = "LIV9JA";
        public static final String LIVETV = "LIVE TV";
        public static final String LOVE_ISLAND = "LOVE_ISLAND";
        public static final String ME = "MORE";
        public static final String MOVIES = "MOVIES";
        public static final String PREMIUM = "PREMIUM";
        public static final String SEARCH = "SEARCH";
        public static final String TV = "TV";
    }

    /**
     * Mutable flags and ad unit ids; the booleans start false and the ids start empty until
     * assigned.
     */
    public static class AndroidAdsDetailsInfo {
        public static boolean homePageAdAvailable;
        public static boolean homePageRectangleAdAvailable;
        public static boolean livePageAdAvailable;
        public static String livePageAdUnitId = "";
        public static boolean moviePageAdAvailable;
        public static boolean showPageAdAvailable;
        public static String showPageAdUnitId = "";
    }
}

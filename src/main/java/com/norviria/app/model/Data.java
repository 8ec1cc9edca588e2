/*
 * Mirrors one JSON object field by field: Gson matches each key named in @SerializedName, binds
 * nested objects to other model types and arrays to Lists. Any field whose key is absent keeps its
 * default: null for objects, lists, strings and Boolean, and false for boolean. The get and set
 * pairs read and replace fields directly and pass list, map and object references through
 * unchanged, so whoever holds a returned list shares it with this Data. Nothing here checks that
 * the fields of one response agree with each other.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The payload shared by the details, list, home, configuration and account responses.
 */
public class Data {

    /**
     * These strings come straight from their snake_case keys; a key missing from a response leaves
     * its field null, since nothing here sets a default.
     */
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * contentId and catalogId form the same pair of ids, under the same JSON keys, that
     * HeartBeatData carries.
     */
    @SerializedName("content_id")
    @Expose
    private String contentId;
    @SerializedName("catalog_id")
    @Expose
    private String catalogId;
    @SerializedName("catalog_name")
    @Expose
    private String catalogName;
    @SerializedName("friendly_id")
    @Expose
    private String friendlyId;
    @SerializedName("home_link")
    @Expose
    private String homeLink;
    @SerializedName("layout_type")
    @Expose
    private String layoutType;
    @SerializedName("theme")
    @Expose
    private String theme;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("media_type")
    @Expose
    private String mediaType;
    @SerializedName("item_caption")
    @Expose
    private String itemCaption;
    /**
     * The Java name keeps the key's underscore, so its accessors are getCbfc_rating and
     * setCbfc_rating; drm_protected, rent_description and ext_user_id below follow the same
     * pattern.
     */
    @SerializedName("cbfc_rating")
    @Expose
    private String cbfc_rating;
    /**
     * playUrlType is a plain string, and nothing in this class links its value to smartUrl,
     * adaptiveUrl, playUrl or adaptiveUrls.
     */
    @SerializedName("play_url_type")
    @Expose
    private String playUrlType;
    @SerializedName("smart_url")
    @Expose
    private String smartUrl;
    @SerializedName("adaptive_url")
    @Expose
    private String adaptiveUrl;
    /**
     * drm_protected is text, not a boolean, so a caller compares its string value rather than
     * testing a flag.
     */
    @SerializedName("drm_protected")
    @Expose
    private String drm_protected;
    @SerializedName("rent_description")
    @Expose
    private String rent_description;
    @SerializedName("share_url")
    @Expose
    private String shareUrl;
    /**
     * The account fields are filled only when the response carries their keys; otherwise they stay
     * null like any other string here.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    /**
     * userEmialId is read from user_email_id and emailId from email_id; the two are separate
     * fields, and nothing here copies one into the other.
     */
    @SerializedName("user_email_id")
    @Expose
    private String userEmialId;
    @SerializedName("email_id")
    @Expose
    private String emailId;
    /**
     * age is a string, so any numeric check needs a parse first.
     */
    @SerializedName("age")
    @Expose
    private String age;
    @SerializedName("ext_user_id")
    @Expose
    private String ext_user_id;
    /**
     * Nested JSON objects bind to their own model types through Gson; each is null when its key is
     * absent, so callers null-check before calling into them.
     */
    @SerializedName("catalog_object")
    @Expose
    private CatalogObject catalogObject;
    @SerializedName("access_control")
    @Expose
    private AccessControl accessControl;
    @SerializedName("thumbnails")
    @Expose
    private Thumbnails thumbnails;
    @SerializedName("preview")
    @Expose
    private Preview preview;
    @SerializedName("play_url")
    @Expose
    private PlayUrl playUrl;
    @SerializedName("adaptive_urls")
    @Expose
    private AdaptiveUrls adaptiveUrls;
    @SerializedName("channel_logo")
    @Expose
    private ChannelLogo channelLogo;
    @SerializedName("last_episode")
    @Expose
    private LastEpisode lastEpisode;
    /**
     * The field keeps the key's name, so its accessors are getPlayer_details and
     * setPlayer_details.
     */
    @SerializedName("player_details")
    @Expose
    private PlayerDetails player_details;
    @SerializedName("user_info")
    @Expose
    private UserInfo userInfo;
    @SerializedName("params_hash2")
    @Expose
    private ParamsHash2 paramsHash2;
    /**
     * JSON arrays bind to Lists. An absent key leaves the field null rather than an empty list, so
     * loops over getGenres and the other lists need a null check first.
     */
    @SerializedName("genres")
    @Expose
    private List<String> genres;
    @SerializedName("ott_guidelines")
    @Expose
    private List<String> ott_guidelines;
    @SerializedName("catalog_list_items")
    @Expose
    private List<CatalogListItem> catalogListItems;
    /**
     * items and subCategoriesList both hold Item entries but are read from different keys, items
     * and subcategories.
     */
    @SerializedName("items")
    @Expose
    private List<Item> items;
    @SerializedName("subcategories")
    @Expose
    private List<Item> subCategoriesList;
    /**
     * The field is tvodplans with no underscore, matching getTvodplans and setTvodplans, while the
     * JSON key is tvod_plans.
     */
    @SerializedName("tvod_plans")
    @Expose
    private List<TvodPlans> tvodplans;
    @SerializedName("cast")
    @Expose
    private List<Cast> cast;
    @SerializedName("crew")
    @Expose
    private List<Crew> crew;
    @SerializedName("playlists")
    @Expose
    private List<PlayList> playLists;
    @SerializedName("subtitles")
    @Expose
    private List<Subtitles> subtitles;
    @SerializedName("profiles")
    @Expose
    private List<Profile> profiles;
    /**
     * activePlans and inActivePlans are lists of plain strings, not plan objects, read from
     * active_plans and inactive_plans.
     */
    @SerializedName("active_plans")
    @Expose
    private List<String> activePlans;
    @SerializedName("inactive_plans")
    @Expose
    private List<String> inActivePlans;
    /**
     * The list type is raw, so Gson fills each ArrayList with generic values: JSON numbers become
     * Double, objects become a Map and strings stay String. For example, {"tags":[1,"a"]} gives a
     * list holding 1.0 and "a".
     */
    @SerializedName("item_additional_data")
    @Expose
    private Map<String,ArrayList> itemAdditionalData;
    /**
     * Primitive flags default to false when their key is missing, so false here can mean either an
     * explicit false or an absent key.
     */
    @SerializedName("is_subscribed")
    @Expose
    private boolean subscribed;
    @SerializedName("parking_status")
    @Expose
    private boolean parking_status;
    @SerializedName("on_air_show_flag")
    @Expose
    private boolean on_air_show_flag;
    @SerializedName("is_region_supported")
    @Expose
    private boolean is_region_supported;
    @SerializedName("sur_sangram_flag")
    @Expose
    private boolean sur_sangram_flag;
    /**
     * These two are Boolean objects, so an absent key leaves them null. Their is-getters return
     * that null, and unboxing it into a boolean throws a NullPointerException.
     */
    @SerializedName("associated_videos")
    @Expose
    private Boolean associatedVideos;
    @SerializedName("play_type")
    @Expose
    private Boolean playType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getFriendlyId() {
        return friendlyId;
    }

    public void setFriendlyId(String friendlyId) {
        this.friendlyId = friendlyId;
    }

    public String getHomeLink() {
        return homeLink;
    }

    public void setHomeLink(String homeLink) {
        this.homeLink = homeLink;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getItemCaption() {
        return itemCaption;
    }

    public void setItemCaption(String itemCaption) {
        this.itemCaption = itemCaption;
    }

    public String getCbfc_rating() {
        return cbfc_rating;
    }

    public void setCbfc_rating(String cbfc_rating) {
        this.cbfc_rating = cbfc_rating;
    }

    public String getPlayUrlType() {
        return playUrlType;
    }

    public void setPlayUrlType(String playUrlType) {
        this.playUrlType = playUrlType;
    }

    public String getSmartUrl() {
        return smartUrl;
    }

    public void setSmartUrl(String smartUrl) {
        this.smartUrl = smartUrl;
    }

    public String getAdaptiveUrl() {
        return adaptiveUrl;
    }

    public void setAdaptiveUrl(String adaptiveUrl) {
        this.adaptiveUrl = adaptiveUrl;
    }

    public String getDrm_protected() {
        return drm_protected;
    }

    public void setDrm_protected(String drm_protected) {
        this.drm_protected = drm_protected;
    }

    public String getRent_description() {
        return rent_description;
    }

    public void setRent_description(String rent_description) {
        this.rent_description = rent_description;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getUserEmialId() {
        return userEmialId;
    }

    public void setUserEmialId(String userEmialId) {
        this.userEmialId = userEmialId;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getExt_user_id() {
        return ext_user_id;
    }

    public void setExt_user_id(String ext_user_id) {
        this.ext_user_id = ext_user_id;
    }

    /**
     * Returns the nested object or null; nothing here creates an empty one on demand.
     */
    public CatalogObject getCatalogObject() {
        return catalogObject;
    }

    public void setCatalogObject(CatalogObject catalogObject) {
        this.catalogObject = catalogObject;
    }

    public AccessControl getAccessControl() {
        return accessControl;
    }

    public void setAccessControl(AccessControl accessControl) {
        this.accessControl = accessControl;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(Thumbnails thumbnails) {
        this.thumbnails = thumbnails;
    }

    public Preview getPreview() {
        return preview;
    }

    public void setPreview(Preview preview) {
        this.preview = preview;
    }

    /**
     * playUrl and adaptiveUrls are objects separate from the smartUrl and adaptiveUrl strings;
     * setting one leaves the others as they were.
     */
    public PlayUrl getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(PlayUrl playUrl) {
        this.playUrl = playUrl;
    }

    public AdaptiveUrls getAdaptiveUrls() {
        return adaptiveUrls;
    }

    public void setAdaptiveUrls(AdaptiveUrls adaptiveUrls) {
        this.adaptiveUrls = adaptiveUrls;
    }

    public ChannelLogo getChannelLogo() {
        return channelLogo;
    }

    public void setChannelLogo(ChannelLogo channelLogo) {
        this.channelLogo = channelLogo;
    }

    public LastEpisode getLastEpisode() {
        return lastEpisode;
    }

    public void setLastEpisode(LastEpisode lastEpisode) {
        this.lastEpisode = lastEpisode;
    }

    public PlayerDetails getPlayer_details() {
        return player_details;
    }

    public void setPlayer_details(PlayerDetails player_details) {
        this.player_details = player_details;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public ParamsHash2 getParamsHash2() {
        return paramsHash2;
    }

    public void setParamsHash2(ParamsHash2 paramsHash2) {
        this.paramsHash2 = paramsHash2;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this Data too.
     */
    public List<String> getGenres() {
        return genres;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show through
     * getGenres.
     */
    public void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public List<String> getOtt_guidelines() {
        return ott_guidelines;
    }

    public void setOtt_guidelines(List<String> ott_guidelines) {
        this.ott_guidelines = ott_guidelines;
    }

    public List<CatalogListItem> getCatalogListItems() {
        return catalogListItems;
    }

    public void setCatalogListItems(List<CatalogListItem> catalogListItems) {
        this.catalogListItems = catalogListItems;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public List<Item> getSubCategoriesList() {
        return subCategoriesList;
    }

    public void setSubCategoriesList(List<Item> subCategoriesList) {
        this.subCategoriesList = subCategoriesList;
    }

    public List<TvodPlans> getTvodplans() {
        return tvodplans;
    }

    public void setTvodplans(List<TvodPlans> tvodplans) {
        this.tvodplans = tvodplans;
    }

    public List<Cast> getCast() {
        return cast;
    }

    public void setCast(List<Cast> cast) {
        this.cast = cast;
    }

    public List<Crew> getCrew() {
        return crew;
    }

    public void setCrew(List<Crew> crew) {
        this.crew = crew;
    }

    public List<PlayList> getPlayLists() {
        return playLists;
    }

    public void setPlayLists(List<PlayList> playLists) {
        this.playLists = playLists;
    }

    public List<Subtitles> getSubtitles() {
        return subtitles;
    }

    public void setSubtitles(List<Subtitles> subtitles) {
        this.subtitles = subtitles;
    }

    public List<Profile> getProfiles() {
        return profiles;
    }

    public void setProfiles(List<Profile> profiles) {
        this.profiles = profiles;
    }

    public List<String> getActivePlans() {
        return activePlans;
    }

    public void setActivePlans(List<String> activePlans) {
        this.activePlans = activePlans;
    }

    public List<String> getInActivePlans() {
        return inActivePlans;
    }

    public void setInActivePlans(List<String> inActivePlans) {
        this.inActivePlans = inActivePlans;
    }

    /**
     * Returns the live map. Its values are raw ArrayLists whose element types follow the JSON, so
     * callers cast each element they read.
     */
    public Map<String,ArrayList> getItemAdditionalData() {
        return itemAdditionalData;
    }

    public void setItemAdditionalData(Map<String,ArrayList> itemAdditionalData) {
        this.itemAdditionalData = itemAdditionalData;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public boolean isParking_status() {
        return parking_status;
    }

    public void setParking_status(boolean parking_status) {
        this.parking_status = parking_status;
    }

    public boolean isOn_air_show_flag() {
        return on_air_show_flag;
    }

    public void setOn_air_show_flag(boolean on_air_show_flag) {
        this.on_air_show_flag = on_air_show_flag;
    }

    /**
     * The field keeps the key's is_ prefix, so the getter reads isIs_region_supported.
     */
    public boolean isIs_region_supported() {
        return is_region_supported;
    }

    public void setIs_region_supported(boolean is_region_supported) {
        this.is_region_supported = is_region_supported;
    }

    public boolean isSur_sangram_flag() {
        return sur_sangram_flag;
    }

    public void setSur_sangram_flag(boolean sur_sangram_flag) {
        this.sur_sangram_flag = sur_sangram_flag;
    }

    /**
     * Returns null when associated_videos was absent; Boolean.TRUE.equals on the result treats
     * that null as false.
     */
    public Boolean isAssociatedVideos() {
        return associatedVideos;
    }

    public void setAssociatedVideos(Boolean associatedVideos) {
        this.associatedVideos = associatedVideos;
    }

    /**
     * Bound from play_type despite the is-prefix on the getter; returns null when that key was
     * absent.
     */
    public Boolean isPlayType() {
        return playType;
    }

    public void setPlayType(Boolean playType) {
        this.playType = playType;
    }
}

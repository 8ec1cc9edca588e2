/*
 * Holds one episode record as Gson maps it from JSON: each field is bound to a snake_case key by
 * @SerializedName, and the class has only the implicit no-argument constructor, so Gson creates an
 * instance and then sets the fields whose keys appear. Nested objects such as the play URL, show,
 * catalog, preview and access control are held as other model types, while four tvod and svod
 * values are typed Object and so keep whatever JSON shape arrives. Every getter returns the stored
 * reference and every setter replaces it without checks, so lists handed out are the same lists
 * the object holds.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LastEpisode {


    /**
     * Gson fills this from the "tvod_plans" array as TvodPlans elements; a missing key leaves null
     * while an empty array yields an empty list, so callers must handle both.
     */
    @SerializedName("tvod_plans")
    @Expose
    private List<TvodPlans> tvodplans;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * contentId, catalogId and friendlyId are three separate strings from separate keys; nothing
     * here derives one from another or requires any of them to be present.
     */
    @SerializedName("content_id")
    @Expose
    private String contentId;
    @SerializedName("catalog_id")
    @Expose
    private String catalogId;
    /**
     * Nested objects like this one are built by Gson from the matching JSON object and stay null
     * when the key is absent or set to JSON null.
     */
    @SerializedName("catalog_object")
    @Expose
    private CatalogObject catalogObject;
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * The explicit null initializer matches the default; Gson calls the implicit constructor, so
     * this runs first and a missing "genres" key leaves the field null, never an empty list.
     */
    @SerializedName("genres")
    @Expose
    private List<String> genres = null;
    /**
     * Read from its own key, so its content and length may differ from genres; neither list is
     * built from the other here.
     */
    @SerializedName("display_genres")
    @Expose
    private List<String> displayGenres = null;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("smart_url")
    @Expose
    private String smartUrl;
    @SerializedName("item_caption")
    @Expose
    private String itemCaption;
    @SerializedName("item_additional_data")
    @Expose
    private ItemAdditionalData itemAdditionalData;
    /**
     * Held as text: Gson's String handling turns a JSON number such as 3 into "3", so numeric
     * ordering of episodes needs parsing first, since "10" sorts before "9" as a string.
     */
    @SerializedName("episode_number")
    @Expose
    private String episodeNumber;
    @SerializedName("subcategory_id")
    @Expose
    private String subcategoryId;
    @SerializedName("show_theme_id")
    @Expose
    private String showThemeId;
    /**
     * Boxed so an absent key stays null rather than 0; unboxing it into an int without a null
     * check throws NullPointerException.
     */
    @SerializedName("rating")
    @Expose
    private Integer rating;
    /**
     * duration and durationString come from different keys and are not derived from each other in
     * this class, so they can disagree.
     */
    @SerializedName("duration")
    @Expose
    private Integer duration;
    /**
     * Typed List<Object>, so Gson picks each element's type from the JSON: an object becomes a
     * LinkedTreeMap, a number a Double, text a String.
     */
    @SerializedName("people")
    @Expose
    private List<Object> people = null;
    @SerializedName("catalog_name")
    @Expose
    private String catalogName;
    @SerializedName("subcategory_name")
    @Expose
    private String subcategoryName;
    @SerializedName("show_name")
    @Expose
    private String showName;
    /**
     * playUrl holds the nested object and playUrlType a separate string; this class does not tie
     * the type string to the object's contents.
     */
    @SerializedName("play_url")
    @Expose
    private PlayUrl playUrl;
    @SerializedName("play_url_type")
    @Expose
    private String playUrlType;
    @SerializedName("media_type")
    @Expose
    private String mediaType;
    /**
     * part and totalParts are set independently and either may be null; no bound keeping part
     * between 1 and totalParts is enforced here.
     */
    @SerializedName("part")
    @Expose
    private Integer part;
    @SerializedName("total_parts")
    @Expose
    private Integer totalParts;
    @SerializedName("release_date_string")
    @Expose
    private String releaseDateString;
    /**
     * An Integer holds at most 2147483647; a JSON value above that, or with a fraction such as
     * 12.5, makes Gson throw and fails the whole parse rather than just this field.
     */
    @SerializedName("release_date_uts")
    @Expose
    private Integer releaseDateUts;
    @SerializedName("duration_string")
    @Expose
    private String durationString;
    @SerializedName("friendly_id")
    @Expose
    private String friendlyId;
    @SerializedName("share_url")
    @Expose
    private String shareUrl;
    @SerializedName("show_object")
    @Expose
    private ShowObject showObject;
    /**
     * Boxed count paired with viewCountFlag, which comes from a separate string key; the count
     * stays null when absent.
     */
    @SerializedName("view_count")
    @Expose
    private Integer viewCount;
    @SerializedName("view_count_flag")
    @Expose
    private String viewCountFlag;
    @SerializedName("preview")
    @Expose
    private Preview preview;
    /**
     * Like the genre lists, this stays null when the key is missing.
     */
    @SerializedName("plan_categories")
    @Expose
    private List<String> planCategories = null;
    @SerializedName("subscription_theme_id")
    @Expose
    private String subscriptionThemeId;
    /**
     * This and the ticket and stream dates below stay raw strings; any ordering or time-window
     * check must first parse them in the format the server sends.
     */
    @SerializedName("tvod_release_date")
    @Expose
    private String tvodReleaseDate;
    @SerializedName("subscription_catalog_id")
    @Expose
    private String subscriptionCatalogId;
    @SerializedName("tickets_sales_start_date")
    @Expose
    private String ticketsSalesStartDate;
    @SerializedName("tickets_sales_end_date")
    @Expose
    private String ticketsSalesEndDate;
    @SerializedName("stream_start_date")
    @Expose
    private String streamStartDate;
    @SerializedName("stream_end_date")
    @Expose
    private String streamEndDate;
    @SerializedName("buy_description")
    @Expose
    private String buyDescription;
    @SerializedName("access_control")
    @Expose
    private AccessControl accessControl;
    /**
     * Typed Object so Gson keeps whatever JSON shape arrives: an array becomes an ArrayList, an
     * object a LinkedTreeMap, a number a Double; check the runtime type before casting.
     */
    @SerializedName("svod_ids")
    @Expose
    private Object svodIds;
    @SerializedName("tvod_id")
    @Expose
    private Object tvodId;
    /**
     * Under that Object typing a JSON price of 99 is read as Double 99.0, while a quoted "99"
     * stays a String, so price code must accept both.
     */
    @SerializedName("tvod_price")
    @Expose
    private Object tvodPrice;
    /**
     * Also Object; a JSON null or an absent key leaves it null.
     */
    @SerializedName("tvod_currency")
    @Expose
    private Object tvodCurrency;

    /**
     * Returns the held list itself, so a caller that adds or removes plans changes this episode's
     * data directly.
     */
    public List<TvodPlans> getTvodplans() {
        return tvodplans;
    }

    public void setTvodplans(List<TvodPlans> tvodplans) {
        this.tvodplans = tvodplans;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public CatalogObject getCatalogObject() {
        return catalogObject;
    }

    public void setCatalogObject(CatalogObject catalogObject) {
        this.catalogObject = catalogObject;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public List<String> getGenres() {
        return genres;
    }

    /**
     * Stores the given reference as is; null is accepted, and later getGenres callers then see
     * null.
     */
    public void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public List<String> getDisplayGenres() {
        return displayGenres;
    }

    public void setDisplayGenres(List<String> displayGenres) {
        this.displayGenres = displayGenres;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getSmartUrl() {
        return smartUrl;
    }

    public void setSmartUrl(String smartUrl) {
        this.smartUrl = smartUrl;
    }

    public String getItemCaption() {
        return itemCaption;
    }

    public void setItemCaption(String itemCaption) {
        this.itemCaption = itemCaption;
    }

    public ItemAdditionalData getItemAdditionalData() {
        return itemAdditionalData;
    }

    public void setItemAdditionalData(ItemAdditionalData itemAdditionalData) {
        this.itemAdditionalData = itemAdditionalData;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public String getSubcategoryId() {
        return subcategoryId;
    }

    public void setSubcategoryId(String subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

    public String getShowThemeId() {
        return showThemeId;
    }

    public void setShowThemeId(String showThemeId) {
        this.showThemeId = showThemeId;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    /**
     * Returns the same mutable list Gson built; its elements need type checks before casting.
     */
    public List<Object> getPeople() {
        return people;
    }

    public void setPeople(List<Object> people) {
        this.people = people;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    public void setSubcategoryName(String subcategoryName) {
        this.subcategoryName = subcategoryName;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public PlayUrl getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(PlayUrl playUrl) {
        this.playUrl = playUrl;
    }

    public String getPlayUrlType() {
        return playUrlType;
    }

    public void setPlayUrlType(String playUrlType) {
        this.playUrlType = playUrlType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public Integer getPart() {
        return part;
    }

    public void setPart(Integer part) {
        this.part = part;
    }

    public Integer getTotalParts() {
        return totalParts;
    }

    public void setTotalParts(Integer totalParts) {
        this.totalParts = totalParts;
    }

    public String getReleaseDateString() {
        return releaseDateString;
    }

    public void setReleaseDateString(String releaseDateString) {
        this.releaseDateString = releaseDateString;
    }

    /**
     * Unboxing the result into an int throws NullPointerException when the key was absent.
     */
    public Integer getReleaseDateUts() {
        return releaseDateUts;
    }

    public void setReleaseDateUts(Integer releaseDateUts) {
        this.releaseDateUts = releaseDateUts;
    }

    public String getDurationString() {
        return durationString;
    }

    public void setDurationString(String durationString) {
        this.durationString = durationString;
    }

    public String getFriendlyId() {
        return friendlyId;
    }

    public void setFriendlyId(String friendlyId) {
        this.friendlyId = friendlyId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public ShowObject getShowObject() {
        return showObject;
    }

    public void setShowObject(ShowObject showObject) {
        this.showObject = showObject;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public String getViewCountFlag() {
        return viewCountFlag;
    }

    public void setViewCountFlag(String viewCountFlag) {
        this.viewCountFlag = viewCountFlag;
    }

    public Preview getPreview() {
        return preview;
    }

    public void setPreview(Preview preview) {
        this.preview = preview;
    }

    public List<String> getPlanCategories() {
        return planCategories;
    }

    public void setPlanCategories(List<String> planCategories) {
        this.planCategories = planCategories;
    }

    public String getSubscriptionThemeId() {
        return subscriptionThemeId;
    }

    public void setSubscriptionThemeId(String subscriptionThemeId) {
        this.subscriptionThemeId = subscriptionThemeId;
    }

    public String getTvodReleaseDate() {
        return tvodReleaseDate;
    }

    public void setTvodReleaseDate(String tvodReleaseDate) {
        this.tvodReleaseDate = tvodReleaseDate;
    }

    public String getSubscriptionCatalogId() {
        return subscriptionCatalogId;
    }

    public void setSubscriptionCatalogId(String subscriptionCatalogId) {
        this.subscriptionCatalogId = subscriptionCatalogId;
    }

    public String getTicketsSalesStartDate() {
        return ticketsSalesStartDate;
    }

    public void setTicketsSalesStartDate(String ticketsSalesStartDate) {
        this.ticketsSalesStartDate = ticketsSalesStartDate;
    }

    public String getTicketsSalesEndDate() {
        return ticketsSalesEndDate;
    }

    public void setTicketsSalesEndDate(String ticketsSalesEndDate) {
        this.ticketsSalesEndDate = ticketsSalesEndDate;
    }

    public String getStreamStartDate() {
        return streamStartDate;
    }

    public void setStreamStartDate(String streamStartDate) {
        this.streamStartDate = streamStartDate;
    }

    public String getStreamEndDate() {
        return streamEndDate;
    }

    public void setStreamEndDate(String streamEndDate) {
        this.streamEndDate = streamEndDate;
    }

    public String getBuyDescription() {
        return buyDescription;
    }

    public void setBuyDescription(String buyDescription) {
        this.buyDescription = buyDescription;
    }

    public AccessControl getAccessControl() {
        return accessControl;
    }

    public void setAccessControl(AccessControl accessControl) {
        this.accessControl = accessControl;
    }

    /**
     * Returns the raw Object; see the field for the runtime types it can hold.
     */
    public Object getSvodIds() {
        return svodIds;
    }

    public void setSvodIds(Object svodIds) {
        this.svodIds = svodIds;
    }

    public Object getTvodId() {
        return tvodId;
    }

    public void setTvodId(Object tvodId) {
        this.tvodId = tvodId;
    }

    public Object getTvodPrice() {
        return tvodPrice;
    }

    public void setTvodPrice(Object tvodPrice) {
        this.tvodPrice = tvodPrice;
    }

    public Object getTvodCurrency() {
        return tvodCurrency;
    }

    /**
     * Accepts any Object, so a caller may store a type that differs from what parsing would have
     * produced.
     */
    public void setTvodCurrency(Object tvodCurrency) {
        this.tvodCurrency = tvodCurrency;
    }
}

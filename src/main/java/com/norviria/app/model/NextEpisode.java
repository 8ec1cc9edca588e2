/*
 * Holds one content item as Gson decodes it from JSON. Each field is bound to a JSON key through
 * @SerializedName and carries @Expose. Fields are read and written only through plain getters and
 * setters, which neither check nor copy what they are given. Nested objects map onto PlayUrl,
 * Preview, Thumbnails, AccessControl, ItemAdditionalData, CatalogObject, ShowObject,
 * ChannelObject, Crew and Cast, while loosely shaped data is kept as Object or ArrayList<Object>.
 * The class does no work of its own, so there is no required call order and no state beyond the
 * fields.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * No constructor is declared, so Gson can use the implicit no-argument one. Any key missing from
 * the JSON leaves its field at the Java default: null for objects, Integer and lists, and false
 * for the primitive booleans.
 */
public class NextEpisode {
    @SerializedName("display_title")
    @Expose
    private String displayTitle;
    /**
     * Because the element type is Object, Gson builds elements by JSON shape: objects become
     * LinkedTreeMap, arrays become ArrayList, strings stay String, and every number becomes
     * Double. A region sent as 5 therefore arrives as 5.0 and must be cast, not read as Integer.
     */
    @SerializedName("play_time_regions")
    @Expose
    private ArrayList<Object> play_time_regions;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content_id")
    @Expose
    private String contentId;
    @SerializedName("catalog_id")
    @Expose
    private String catalogId;
    @SerializedName("catalog_name")
    @Expose
    private String catalog_name;
    @SerializedName("show_name")
    @Expose
    private String show_name;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("district")
    @Expose
    private String district;
    /**
     * This key is typed as a single String, unlike the list-typed languages and language_list
     * below. If the JSON ever sends an array under item_languages, Gson throws a
     * JsonSyntaxException and the whole item fails to decode, not just this field.
     */
    @SerializedName("item_languages")
    @Expose
    private String item_languages;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("ml_tags")
    @Expose
    private ArrayList<Object> ml_tags;
    @SerializedName("genres")
    @Expose
    private ArrayList<String> genres;
    @SerializedName("languages")
    @Expose
    private ArrayList<String> languages;
    @SerializedName("display_genres")
    @Expose
    private ArrayList<String> display_genres;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("smart_url")
    @Expose
    private String smart_url;
    @SerializedName("youtube_url")
    @Expose
    private String youtube_url;
    @SerializedName("smarturl_list")
    @Expose
    private String smarturl_list;
    @SerializedName("html_list")
    @Expose
    private String html_list;
    @SerializedName("theme")
    @Expose
    private String theme;
    @SerializedName("item_caption")
    @Expose
    private String item_caption;
    @SerializedName("item_additional_data")
    @Expose
    private ItemAdditionalData item_additional_data;
    /**
     * As with displayTitle, contentId and catalogId, the camel-case Java name is tied to the
     * snake-case key only by the annotation. The getter and setter names follow the Java name, not
     * the key.
     */
    @SerializedName("access_control")
    @Expose
    private AccessControl accessControl;
    /**
     * Integer rather than int, so an absent or JSON null value stays null. Unboxing it, as in int
     * n = getNo_of_user_rated(), throws NullPointerException, and callers must null-check first.
     * The same holds for view_count, like_count, duration, rating, total_parts and part.
     */
    @SerializedName("no_of_user_rated")
    @Expose
    private Integer no_of_user_rated;
    @SerializedName("view_count")
    @Expose
    private Integer view_count;
    @SerializedName("like_count")
    @Expose
    private Integer like_count;
    @SerializedName("ml_languages")
    @Expose
    private ArrayList<Object> ml_languages;
    @SerializedName("play_url_type")
    @Expose
    private String play_url_type;
    /**
     * A nested JSON object is decoded into PlayUrl with its own mapping. If the key is missing or
     * null, the field stays null, and any chained call such as getPlay_url().something needs a
     * null check.
     */
    @SerializedName("play_url")
    @Expose
    private PlayUrl play_url;
    /**
     * Kept as String even though it holds a rating. Gson's String adapter also accepts a JSON
     * number or boolean, so 4.5 in the JSON becomes the text "4.5" instead of failing.
     */
    @SerializedName("average_user_rating")
    @Expose
    private String average_user_rating;
    @SerializedName("preview")
    @Expose
    private Preview preview;
    @SerializedName("people")
    @Expose
    private ArrayList<Object> people;
    @SerializedName("duration")
    @Expose
    private Integer duration;
    @SerializedName("rating")
    @Expose
    private Integer rating;
    /**
     * An Integer, not a boolean like the other flags, so it can be null, 0 or any other number.
     * Test it with something like Integer.valueOf(1).equals(value), because value == 1 unboxes and
     * throws when the key was absent.
     */
    @SerializedName("show_next_episode_button")
    @Expose
    private Integer show_next_episode_button;
    @SerializedName("show_theme_id")
    @Expose
    private String show_theme_id;
    /**
     * Primitive boolean: a missing key and a JSON null both leave false, because Gson does not
     * assign null to primitive fields. Gson's boolean adapter also reads a JSON string, so "true"
     * gives true and any other text gives false.
     */
    @SerializedName("on_air_show_flag")
    @Expose
    private boolean on_air_show_flag;
    @SerializedName("subcategory_id")
    @Expose
    private String subcategory_id;
    @SerializedName("thumbnails")
    @Expose
    private Thumbnails thumbnails;
    /**
     * Declared as plain Object, so its runtime type depends on the JSON. An object gives
     * LinkedTreeMap, an array gives ArrayList, and a number gives Double, so callers must check
     * with instanceof before casting.
     */
    @SerializedName("thumbnail_list")
    @Expose
    private Object thumbnail_list;
    @SerializedName("advanced_episode_flag")
    @Expose
    private boolean advanced_episode_flag;
    @SerializedName("cp_show_thumbnails")
    @Expose
    private boolean cp_show_thumbnails;

    @SerializedName("language_list")
    @Expose
    private ArrayList<String> language_list;

    @SerializedName("midrollads_intervals")
    @Expose
    private ArrayList<Object> midrollads_intervals;
    @SerializedName("tvod")
    @Expose
    private ArrayList<Object> tvod;
    @SerializedName("svod")
    @Expose
    private ArrayList<Object> svod;
    @SerializedName("view_count_flag")
    @Expose
    private String view_count_flag;
    @SerializedName("asset_id")
    @Expose
    private String asset_id;
    @SerializedName("duration_string")
    @Expose
    private String duration_string;
    @SerializedName("total_parts")
    @Expose
    private Integer total_parts;
    @SerializedName("part")
    @Expose
    private Integer part;
    /**
     * Stored as text even if the JSON sends a number: 12 arrives as "12". Comparing or sorting
     * these strings is lexicographic, so "10" orders before "9" unless the values are parsed to
     * numbers first.
     */
    @SerializedName("episode_number")
    @Expose
    private String episode_number;
    /**
     * Read as a Java int through Integer. Any JSON number above 2147483647 or with a fractional
     * part cannot be stored, and Gson then fails the whole decode with a JsonSyntaxException.
     */
    @SerializedName("release_date_uts")
    @Expose
    private Integer release_date_uts;
    @SerializedName("content_type")
    @Expose
    private String content_type;
    @SerializedName("media_type")
    @Expose
    private String media_type;
    @SerializedName("media_html")
    @Expose
    private String media_html;
    @SerializedName("keywords")
    @Expose
    private String keywords;
    @SerializedName("short_description")
    @Expose
    private String short_description;
    @SerializedName("subcategory_name")
    @Expose
    private String subcategory_name;
    @SerializedName("svod_plans")
    @Expose
    private ArrayList<Object> svod_plans;
    @SerializedName("tvod_plans")
    @Expose
    private ArrayList<Object> tvod_plans;
    @SerializedName("ott_guidelines")
    @Expose
    private ArrayList<Object> ott_guidelines;
    @SerializedName("cbfc_rating")
    @Expose
    private String cbfc_rating;

    @SerializedName("display_sub_genres")
    @Expose
    private ArrayList<Object> display_sub_genres;

    @SerializedName("religion")
    @Expose
    private String religion;

    @SerializedName("seo_web_url")
    @Expose
    private String seo_web_url;

    @SerializedName("dynamic_url")
    @Expose
    private String dynamic_url;

    @SerializedName("comment")
    @Expose
    private String comment;

    @SerializedName("internal_share_url")
    @Expose
    private String internal_share_url;

    @SerializedName("share_url")
    @Expose
    private String share_url;

    @SerializedName("friendly_id")
    @Expose
    private String friendly_id;

    @SerializedName("tickets_sales_start_date")
    @Expose
    private String tickets_sales_start_date;

    @SerializedName("published_date")
    @Expose
    private String published_date;

    @SerializedName("stream_start_date")
    @Expose
    private String stream_start_date;


    @SerializedName("alternate_title")
    @Expose
    private String alternate_title;


    @SerializedName("content_definition")
    @Expose
    private String content_definition;

    @SerializedName("external_trailers")
    @Expose
    private ArrayList<Object> external_trailers;

    @SerializedName("crews")
    @Expose
    private ArrayList<Object> crews;
    @SerializedName("casts")
    @Expose
    private ArrayList<Object> casts;


    @SerializedName("catalog_object")
    @Expose
    private CatalogObject catalog_object;
    @SerializedName("show_object")
    @Expose
    private ShowObject show_object;
    @SerializedName("channel_object")
    @Expose
    private ChannelObject channel_object;
    /**
     * Another primitive boolean, defaulting to false when absent. Its getter therefore follows the
     * is-prefix form, isPlay_type, rather than get.
     */
    @SerializedName("play_type")
    @Expose
    private boolean play_type;

    /**
     * The keys "crew" and "crews" are separate: this one is typed as Crew objects, while crews at
     * 266 keeps raw Object elements. Either may be present without the other, and neither fills
     * the other. Gson rejects a class in which two fields map to the same JSON name, so new fields
     * need unique keys.
     */
    @SerializedName("crew")
    @Expose
    private ArrayList<Crew> crew;
    /**
     * Matches the crew/crews split: "cast" decodes into Cast objects, and "casts" at 269 stays
     * untyped.
     */
    @SerializedName("cast")
    @Expose
    private ArrayList<Cast> cast;


    @SerializedName("director")
    @Expose
    private ArrayList<String> director;


    @SerializedName("star_cast")
    @Expose
    private ArrayList<String> star_cast;

    @SerializedName("subtitle_languages")
    @Expose
    private ArrayList<Object> subtitle_languages;

    @SerializedName("sub_genres")
    @Expose
    private ArrayList<Object> sub_genres;
    /**
     * Returns the stored list itself, so a caller that adds or removes elements changes this
     * object's data. The result is null when the key was absent, not an empty list.
     */
    public ArrayList<Object> getPlay_time_regions() {
        return play_time_regions;
    }

    public void setPlay_time_regions(ArrayList<Object> play_time_regions) {
        this.play_time_regions = play_time_regions;
    }

    /**
     * The field is declared further down, at 327. Java allows methods to refer to fields declared
     * later, and Gson maps fields by annotation, not by position in the class.
     */
    public Object getPlay_time_update_all_region_time() {
        return play_time_update_all_region_time;
    }

    public void setPlay_time_update_all_region_time(Object play_time_update_all_region_time) {
        this.play_time_update_all_region_time = play_time_update_all_region_time;
    }

    @SerializedName("play_time_update_all_region_time")
    @Expose
    private Object  play_time_update_all_region_time;

    public boolean isPlay_type() {
        return play_type;
    }

    public void setPlay_type(boolean play_type) {
        this.play_type = play_type;
    }

    /**
     * Elements are untyped, unlike display_genres, which is decoded as ArrayList<String>. Any
     * string read from here needs a cast or a toString call.
     */
    public ArrayList<Object> getDisplay_sub_genres() {
        return display_sub_genres;
    }

    public void setDisplay_sub_genres(ArrayList<Object> display_sub_genres) {
        this.display_sub_genres = display_sub_genres;
    }

    public ChannelObject getChannel_object() {
        return channel_object;
    }

    public void setChannel_object(ChannelObject channel_object) {
        this.channel_object = channel_object;
    }

    public ShowObject getShow_object() {
        return show_object;
    }

    public void setShow_object(ShowObject show_object) {
        this.show_object = show_object;
    }

    public Preview getPreview() {
        return preview;
    }

    public void setPreview(Preview preview) {
        this.preview = preview;
    }

    public CatalogObject getCatalog_object() {
        return catalog_object;
    }

    public void setCatalog_object(CatalogObject catalog_object) {
        this.catalog_object = catalog_object;
    }

    public ArrayList<String> getStar_cast() {
        return star_cast;
    }

    public void setStar_cast(ArrayList<String> star_cast) {
        this.star_cast = star_cast;
    }

    /**
     * Returns the typed Cast list decoded from "cast", not the raw "casts" list that getCasts
     * returns.
     */
    public ArrayList<Cast> getCast() {
        return cast;
    }

    public void setCast(ArrayList<Cast> cast) {
        this.cast = cast;
    }

    public ArrayList<Crew> getCrew() {
        return crew;
    }

    public void setCrew(ArrayList<Crew> crew) {
        this.crew = crew;
    }

    public ArrayList<String> getDirector() {
        return director;
    }

    public void setDirector(ArrayList<String> director) {
        this.director = director;
    }

    public ArrayList<Object> getSub_genres() {
        return sub_genres;
    }

    public void setSub_genres(ArrayList<Object> sub_genres) {
        this.sub_genres = sub_genres;
    }

    public ArrayList<Object> getCasts() {
        return casts;
    }

    public void setCasts(ArrayList<Object> casts) {
        this.casts = casts;
    }

    public ArrayList<Object> getCrews() {
        return crews;
    }

    public void setCrews(ArrayList<Object> crews) {
        this.crews = crews;
    }

    public ArrayList<Object> getExternal_trailers() {
        return external_trailers;
    }

    public void setExternal_trailers(ArrayList<Object> external_trailers) {
        this.external_trailers = external_trailers;
    }

    public ArrayList<Object> getSubtitle_languages() {
        return subtitle_languages;
    }

    public void setSubtitle_languages(ArrayList<Object> subtitle_languages) {
        this.subtitle_languages = subtitle_languages;
    }

    public String getCbfc_rating() {
        return cbfc_rating;
    }

    public void setCbfc_rating(String cbfc_rating) {
        this.cbfc_rating = cbfc_rating;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getContent_definition() {
        return content_definition;
    }

    public void setContent_definition(String content_definition) {
        this.content_definition = content_definition;
    }

    public String getAlternate_title() {
        return alternate_title;
    }

    public void setAlternate_title(String alternate_title) {
        this.alternate_title = alternate_title;
    }

    public String getSeo_web_url() {
        return seo_web_url;
    }

    public void setSeo_web_url(String seo_web_url) {
        this.seo_web_url = seo_web_url;
    }

    public String getInternal_share_url() {
        return internal_share_url;
    }

    public void setInternal_share_url(String internal_share_url) {
        this.internal_share_url = internal_share_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getDynamic_url() {
        return dynamic_url;
    }

    public void setDynamic_url(String dynamic_url) {
        this.dynamic_url = dynamic_url;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public ArrayList<Object> getOtt_guidelines() {
        return ott_guidelines;
    }

    public void setOtt_guidelines(ArrayList<Object> ott_guidelines) {
        this.ott_guidelines = ott_guidelines;
    }

    public ArrayList<Object> getTvod_plans() {
        return tvod_plans;
    }

    public void setTvod_plans(ArrayList<Object> tvod_plans) {
        this.tvod_plans = tvod_plans;
    }

    public ArrayList<Object> getSvod_plans() {
        return svod_plans;
    }

    public void setSvod_plans(ArrayList<Object> svod_plans) {
        this.svod_plans = svod_plans;
    }

    public String getSubcategory_name() {
        return subcategory_name;
    }

    public void setSubcategory_name(String subcategory_name) {
        this.subcategory_name = subcategory_name;
    }

    public String getShort_description() {
        return short_description;
    }

    public void setShort_description(String short_description) {
        this.short_description = short_description;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getMedia_html() {
        return media_html;
    }

    public void setMedia_html(String media_html) {
        this.media_html = media_html;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    /**
     * May return null when the key is missing, so assigning the result to an int or long unboxes
     * it and throws.
     */
    public Integer getRelease_date_uts() {
        return release_date_uts;
    }

    public void setRelease_date_uts(Integer release_date_uts) {
        this.release_date_uts = release_date_uts;
    }

    public Integer getPart() {
        return part;
    }

    public void setPart(Integer part) {
        this.part = part;
    }

    public Integer getTotal_parts() {
        return total_parts;
    }

    public void setTotal_parts(Integer total_parts) {
        this.total_parts = total_parts;
    }

    public String getDuration_string() {
        return duration_string;
    }

    public void setDuration_string(String duration_string) {
        this.duration_string = duration_string;
    }

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public String getFriendly_id() {
        return friendly_id;
    }

    public void setFriendly_id(String friendly_id) {
        this.friendly_id = friendly_id;
    }

    public String getView_count_flag() {
        return view_count_flag;
    }

    public void setView_count_flag(String view_count_flag) {
        this.view_count_flag = view_count_flag;
    }

    public String getPublished_date() {
        return published_date;
    }

    public void setPublished_date(String published_date) {
        this.published_date = published_date;
    }

    public String getTickets_sales_start_date() {
        return tickets_sales_start_date;
    }

    public void setTickets_sales_start_date(String tickets_sales_start_date) {
        this.tickets_sales_start_date = tickets_sales_start_date;
    }

    public String getStream_start_date() {
        return stream_start_date;
    }

    public void setStream_start_date(String stream_start_date) {
        this.stream_start_date = stream_start_date;
    }

    /**
     * Reads the field declared last in the class, at 1058. Its value is false whenever the JSON
     * omits the key.
     */
    public boolean isAssociated_videos() {
        return associated_videos;
    }

    public void setAssociated_videos(boolean associated_videos) {
        this.associated_videos = associated_videos;
    }

    /**
     * Like the other ArrayList<Object> getters, this hands back raw Gson values: maps for JSON
     * objects and Double for numbers.
     */
    public ArrayList<Object> getSvod() {
        return svod;
    }

    public void setSvod(ArrayList<Object> svod) {
        this.svod = svod;
    }

    public ArrayList<Object> getTvod() {
        return tvod;
    }

    public void setTvod(ArrayList<Object> tvod) {
        this.tvod = tvod;
    }

    public ArrayList<Object> getMidrollads_intervals() {
        return midrollads_intervals;
    }

    public void setMidrollads_intervals(ArrayList<Object> midrollads_intervals) {
        this.midrollads_intervals = midrollads_intervals;
    }

    public ArrayList<String> getLanguage_list() {
        return language_list;
    }

    public void setLanguage_list(ArrayList<String> language_list) {
        this.language_list = language_list;
    }

    public boolean isCp_show_thumbnails() {
        return cp_show_thumbnails;
    }

    public void setCp_show_thumbnails(boolean cp_show_thumbnails) {
        this.cp_show_thumbnails = cp_show_thumbnails;
    }

    public boolean isAdvanced_episode_flag() {
        return advanced_episode_flag;
    }

    public void setAdvanced_episode_flag(boolean advanced_episode_flag) {
        this.advanced_episode_flag = advanced_episode_flag;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(Thumbnails thumbnails) {
        this.thumbnails = thumbnails;
    }

    /**
     * The caller receives whatever shape Gson built for "thumbnail_list", which may be a map, a
     * list or a scalar. The typed image data is in getThumbnails instead.
     */
    public Object getThumbnail_list() {
        return thumbnail_list;
    }

    public void setThumbnail_list(Object thumbnail_list) {
        this.thumbnail_list = thumbnail_list;
    }

    public String getSubcategory_id() {
        return subcategory_id;
    }

    public void setSubcategory_id(String subcategory_id) {
        this.subcategory_id = subcategory_id;
    }

    public String getShow_theme_id() {
        return show_theme_id;
    }

    public void setShow_theme_id(String show_theme_id) {
        this.show_theme_id = show_theme_id;
    }

    public boolean isOn_air_show_flag() {
        return on_air_show_flag;
    }

    public void setOn_air_show_flag(boolean on_air_show_flag) {
        this.on_air_show_flag = on_air_show_flag;
    }

    /**
     * Returns the Integer as stored, so null, 0 and 1 are all possible. See the field note on
     * comparing it without unboxing.
     */
    public Integer getShow_next_episode_button() {
        return show_next_episode_button;
    }

    public void setShow_next_episode_button(Integer show_next_episode_button) {
        this.show_next_episode_button = show_next_episode_button;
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

    public ArrayList<Object> getPeople() {
        return people;
    }

    public void setPeople(ArrayList<Object> people) {
        this.people = people;
    }

    /**
     * The rating comes back as text. A caller needing a number must parse it, for example with
     * Double.parseDouble, and must handle both null and text that is not numeric.
     */
    public String getAverage_user_rating() {
        return average_user_rating;
    }

    public void setAverage_user_rating(String average_user_rating) {
        this.average_user_rating = average_user_rating;
    }

    public PlayUrl getPlay_url() {
        return play_url;
    }

    public void setPlay_url(PlayUrl play_url) {
        this.play_url = play_url;
    }

    public String getPlay_url_type() {
        return play_url_type;
    }

    public void setPlay_url_type(String play_url_type) {
        this.play_url_type = play_url_type;
    }

    public ArrayList<Object> getMl_languages() {
        return ml_languages;
    }

    public void setMl_languages(ArrayList<Object> ml_languages) {
        this.ml_languages = ml_languages;
    }

    public Integer getLike_count() {
        return like_count;
    }

    public void setLike_count(Integer like_count) {
        this.like_count = like_count;
    }

    public Integer getView_count() {
        return view_count;
    }

    public void setView_count(Integer view_count) {
        this.view_count = view_count;
    }

    public Integer getNo_of_user_rated() {
        return no_of_user_rated;
    }

    public void setNo_of_user_rated(Integer no_of_user_rated) {
        this.no_of_user_rated = no_of_user_rated;
    }

    /**
     * The accessor names follow the Java field accessControl, even though the JSON key is
     * access_control.
     */
    public AccessControl getAccessControl() {
        return accessControl;
    }

    public void setAccessControl(AccessControl accessControl) {
        this.accessControl = accessControl;
    }

    public String getCatalog_name() {
        return catalog_name;
    }

    public void setCatalog_name(String catalog_name) {
        this.catalog_name = catalog_name;
    }

    public String getShow_name() {
        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    /**
     * Returns the value read from the "display_title" key. The title getter below reads the
     * separate "title" key, and nothing here derives one from the other.
     */
    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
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

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getItem_languages() {
        return item_languages;
    }

    public void setItem_languages(String item_languages) {
        this.item_languages = item_languages;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public ArrayList<Object> getMl_tags() {
        return ml_tags;
    }

    public void setMl_tags(ArrayList<Object> ml_tags) {
        this.ml_tags = ml_tags;
    }

    public ArrayList<String> getGenres() {
        return genres;
    }

    public void setGenres(ArrayList<String> genres) {
        this.genres = genres;
    }

    public ArrayList<String> getLanguages() {
        return languages;
    }

    public void setLanguages(ArrayList<String> languages) {
        this.languages = languages;
    }

    public ArrayList<String> getDisplay_genres() {
        return display_genres;
    }

    public void setDisplay_genres(ArrayList<String> display_genres) {
        this.display_genres = display_genres;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSmart_url() {
        return smart_url;
    }

    public void setSmart_url(String smart_url) {
        this.smart_url = smart_url;
    }

    public String getYoutube_url() {
        return youtube_url;
    }

    public void setYoutube_url(String youtube_url) {
        this.youtube_url = youtube_url;
    }

    public String getSmarturl_list() {
        return smarturl_list;
    }

    public void setSmarturl_list(String smarturl_list) {
        this.smarturl_list = smarturl_list;
    }

    public String getHtml_list() {
        return html_list;
    }

    public void setHtml_list(String html_list) {
        this.html_list = html_list;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getItem_caption() {
        return item_caption;
    }

    public void setItem_caption(String item_caption) {
        this.item_caption = item_caption;
    }

    public ItemAdditionalData getItem_additional_data() {
        return item_additional_data;
    }

    public void setItem_additional_data(ItemAdditionalData item_additional_data) {
        this.item_additional_data = item_additional_data;
    }

    /**
     * The episode number is returned as a String. Parse it before any numeric comparison or
     * arithmetic.
     */
    public String getEpisode_number() {
        return episode_number;
    }

    public void setEpisode_number(String episode_number) {
        this.episode_number = episode_number;
    }
    /**
     * A primitive boolean declared after all methods. Position does not matter: Gson still fills
     * it from "associated_videos", and it defaults to false.
     */
    @SerializedName("associated_videos")
    @Expose
    private boolean associated_videos;

}

/*
 * Gson binds each list entry's JSON keys into these fields, and the same Gson mapping carries an
 * Item across a Parcel. writeToParcel turns the whole object into one JSON string, and CREATOR
 * parses that string back into a new Item. Download, reminder and progress state sit beside the
 * content fields, and the getters and setters read and write all of them directly.
 */
package com.norviria.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An item of a list: an episode, a programme of a channel, a title of a rail. It goes into a
 * Bundle as its JSON.
 */
public class Item implements Parcelable {

    /**
     * Strings read from their snake_case keys stay null when a key is absent.
     */
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * displayTitle and title come from separate keys, and nothing here falls back from one to the
     * other.
     */
    @SerializedName("display_title")
    @Expose
    private String displayTitle;
    @SerializedName("description")
    @Expose
    private String description;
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
    @SerializedName("theme")
    @Expose
    private String theme;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("item_caption")
    @Expose
    private String itemCaption;
    @SerializedName("duration_string")
    @Expose
    private String durationString;
    @SerializedName("layout_scheme")
    @Expose
    private String layoutScheme;
    @SerializedName("show_theme_id")
    @Expose
    private String showThemeId;
    @SerializedName("play_url_type")
    @Expose
    private String playUrlType;
    @SerializedName("cbfc_rating")
    @Expose
    private String cbfc_rating;
    /**
     * startTime, stopTime and next_episode_start_time are kept as the strings the JSON sends;
     * nothing here parses them into times.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("stop_time")
    @Expose
    private String stopTime;
    /**
     * The field keeps the key's underscores, so its accessors are getNext_episode_start_time and
     * setNext_episode_start_time.
     */
    @SerializedName("next_episode_start_time")
    @Expose
    private String next_episode_start_time;
    /**
     * Integer, so a missing sequence_no stays null, and unboxing getSequenceNo() into an int then
     * throws.
     */
    @SerializedName("sequence_no")
    @Expose
    private Integer sequenceNo;
    /**
     * Primitive, so an absent next_episode_present reads as false; its getter is
     * getNextEpisodePresent, not an is-getter.
     */
    @SerializedName("next_episode_present")
    @Expose
    private boolean nextEpisodePresent;
    @SerializedName("genres")
    @Expose
    private List<String> genres;
    @SerializedName("ott_guidelines")
    @Expose
    private List<String> ott_guidelines;
    @SerializedName("catalog_object")
    @Expose
    private CatalogObject catalogObject;
    @SerializedName("access_control")
    @Expose
    private AccessControl accessControl;
    @SerializedName("preview")
    @Expose
    private Preview preview;
    @SerializedName("thumbnails")
    @Expose
    private Thumbnails thumbnails;
    /**
     * progress is a primitive int, so an absent key gives 0; nothing here bounds its range.
     */
    @SerializedName("progress")
    @Expose
    private int progress;
    /**
     * reminderSet and the download flags below are each set on their own, and nothing here keeps
     * them mutually exclusive.
     */
    @SerializedName("reminder_set")
    @Expose
    private boolean reminderSet;
    @SerializedName("downloaded")
    @Expose
    private boolean downloaded;
    @SerializedName("downloading")
    @Expose
    private boolean downloading;
    @SerializedName("download_failed")
    @Expose
    private boolean downloadFailed;
    @SerializedName("paused")
    @Expose
    private boolean paused;
    @SerializedName("in_que")
    @Expose
    private boolean inQue;
    /**
     * Read from listitem_id; this class has a getter for it but no setter.
     */
    @SerializedName("listitem_id")
    @Expose
    private String listItemId;

    /**
     * Android finds this field by the name CREATOR, which must be public static final. It rebuilds
     * an Item from the single JSON string that writeToParcel wrote.
     */
    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            // Reads exactly one string, matching the one writeString in writeToParcel; an extra
            // write or read on either side would shift the parcel for both. A fresh Gson is built
            // on each call.
            return new Gson().fromJson(in.readString(), Item.class);
        }

        @Override
        public Item[] newArray(int size) {
            // Returns an array of nulls of the requested length, for the caller to fill.
            return new Item[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only a string is written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serialises with a plain Gson, which ignores @Expose, writes every non-transient field
        // and omits null fields; flags are not used. Because the parcel holds only this one
        // string, both sides stay in step as long as both go through Gson.
        dest.writeString(new Gson().toJson(this));
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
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

    public String getItemCaption() {
        return itemCaption;
    }

    public void setItemCaption(String itemCaption) {
        this.itemCaption = itemCaption;
    }

    public String getDurationString() {
        return durationString;
    }

    public void setDurationString(String durationString) {
        this.durationString = durationString;
    }

    public String getLayoutScheme() {
        return layoutScheme;
    }

    public void setLayoutScheme(String layoutScheme) {
        this.layoutScheme = layoutScheme;
    }

    public String getShowThemeId() {
        return showThemeId;
    }

    public void setShowThemeId(String showThemeId) {
        this.showThemeId = showThemeId;
    }

    public String getPlayUrlType() {
        return playUrlType;
    }

    public void setPlayUrlType(String playUrlType) {
        this.playUrlType = playUrlType;
    }

    public String getCbfc_rating() {
        return cbfc_rating;
    }

    public void setCbfc_rating(String cbfc_rating) {
        this.cbfc_rating = cbfc_rating;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public String getNext_episode_start_time() {
        return next_episode_start_time;
    }

    public void setNext_episode_start_time(String next_episode_start_time) {
        this.next_episode_start_time = next_episode_start_time;
    }

    public Integer getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(Integer sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public boolean getNextEpisodePresent() {
        return nextEpisodePresent;
    }

    public void setNextEpisodePresent(boolean nextEpisodePresent) {
        this.nextEpisodePresent = nextEpisodePresent;
    }

    /**
     * Returns the stored list, not a copy, so edits through it change this Item and what the next
     * writeToParcel sends.
     */
    public List<String> getGenres() {
        return genres;
    }

    public void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public List<String> getOtt_guidelines() {
        return ott_guidelines;
    }

    public void setOtt_guidelines(List<String> ott_guidelines) {
        this.ott_guidelines = ott_guidelines;
    }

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

    public Preview getPreview() {
        return preview;
    }

    public void setPreview(Preview preview) {
        this.preview = preview;
    }

    /**
     * Returns nested objects as stored. After a parcel round trip they are new objects built by
     * Gson, not the ones set here.
     */
    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(Thumbnails thumbnails) {
        this.thumbnails = thumbnails;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * A change made here reaches a receiving side only if the Item is parceled again after the
     * set.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isReminderSet() {
        return reminderSet;
    }

    public void setReminderSet(boolean reminderSet) {
        this.reminderSet = reminderSet;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public boolean isDownloadFailed() {
        return downloadFailed;
    }

    public void setDownloadFailed(boolean downloadFailed) {
        this.downloadFailed = downloadFailed;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isInQue() {
        return inQue;
    }

    public void setInQue(boolean inQue) {
        this.inQue = inQue;
    }

    /** The id of this entry in a user list (watch later), which removing it from the list takes. */
    public String getListItemId() {
        // Null when listitem_id was absent from the JSON.
        return listItemId;
    }
}

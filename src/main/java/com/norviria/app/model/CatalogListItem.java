/*
 * Gson builds these from page and rail JSON, and the same class serves both levels: a rail holds
 * its items in catalogListItems, and each item is another CatalogListItem. Parceling goes through
 * Gson as a single string. writeToParcel turns the whole object into JSON, and CREATOR parses it
 * back, so every field survives without field-by-field parcel code. Writing and reading must stay
 * one writeString and one readString, in that order.
 */
package com.norviria.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A rail of a page, or an item of a rail: what it shows and where it leads. It goes into a Bundle
 * whole (its nested rails included) as its JSON.
 */
public class CatalogListItem implements Parcelable {

    /**
     * Every scalar field is a string, as it comes from the JSON; a missing key leaves it null.
     */
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("display_title")
    @Expose
    private String displayTitle;
    @SerializedName("content_id")
    @Expose
    private String contentID;
    @SerializedName("catalog_id")
    @Expose
    private String catalogID;
    @SerializedName("friendly_id")
    @Expose
    private String friendlyId;
    @SerializedName("theme")
    @Expose
    private String theme;
    @SerializedName("layout_type")
    @Expose
    private String layoutType;
    @SerializedName("layout_scheme")
    @Expose
    private String layoutScheme;
    @SerializedName("home_link")
    @Expose
    private String homeLink;
    @SerializedName("header")
    @Expose
    private String header;
    @SerializedName("media_type")
    @Expose
    private String media_type;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("show_theme_id")
    @Expose
    private String showThemeId;
    /**
     * The catalog object, access control, thumbnails and background image are nested objects; each
     * one is null when its key is missing.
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
    @SerializedName("background_image")
    @Expose
    private BackgroundImage background_image;
    @SerializedName("list_item_object")
    @Expose
    private ListItemObject listItemObject;
    /**
     * This self-reference lets one class describe both a rail and its items, at any depth of
     * nesting.
     */
    @SerializedName("catalog_list_items")
    @Expose
    private List<CatalogListItem> catalogListItems;
    /**
     * Programs and plans are separate lists, and each is null when its key is absent.
     */
    @SerializedName("programs")
    @Expose
    private List<Program> programs;
    @SerializedName("plans")
    @Expose
    private List<Plan> plans;

    /**
     * Each call makes a new Gson, reads the one string written by writeToParcel and parses it back
     * into a new item.
     */
    public static final Creator<CatalogListItem> CREATOR = new Creator<CatalogListItem>() {
        @Override
        public CatalogListItem createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), CatalogListItem.class);
        }

        @Override
        public CatalogListItem[] newArray(int size) {
            // The new array holds only nulls; the framework fills in the items.
            return new CatalogListItem[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object, with its programs and plans, becomes one JSON string, and
        // createFromParcel must read exactly this string.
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

    public String getContentID() {
        return contentID;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public String getCatalogID() {
        return catalogID;
    }

    public void setCatalogID(String catalogID) {
        this.catalogID = catalogID;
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

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public String getLayoutScheme() {
        return layoutScheme;
    }

    public void setLayoutScheme(String layoutScheme) {
        this.layoutScheme = layoutScheme;
    }

    public String getHomeLink() {
        return homeLink;
    }

    public void setHomeLink(String homeLink) {
        this.homeLink = homeLink;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getShowThemeId() {
        return showThemeId;
    }

    public void setShowThemeId(String showThemeId) {
        this.showThemeId = showThemeId;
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

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(Thumbnails thumbnails) {
        this.thumbnails = thumbnails;
    }

    public BackgroundImage getBackground_image() {
        return background_image;
    }

    public void setBackground_image(BackgroundImage background_image) {
        this.background_image = background_image;
    }

    public ListItemObject getListItemObject() {
        return listItemObject;
    }

    public void setListItemObject(ListItemObject listItemObject) {
        this.listItemObject = listItemObject;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this item.
     */
    public List<CatalogListItem> getCatalogListItems() {
        return catalogListItems;
    }

    public void setCatalogListItems(List<CatalogListItem> catalogListItems) {
        this.catalogListItems = catalogListItems;
    }

    public List<Program> getPrograms() {
        return programs;
    }

    public void setPrograms(List<Program> programs) {
        this.programs = programs;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public void setPlans(List<Plan> plans) {
        this.plans = plans;
    }

    /**
     * The background picture of a rail, one URL per platform.
     */
    public static class BackgroundImage {

        /**
         * Gson reads the thumbnails key into a Platforms object, which holds only the android URL.
         */
        @SerializedName("thumbnails")
        @Expose
        private Platforms thumbnails;

        public Platforms getThumbnails() {
            return thumbnails;
        }

        public void setThumbnails(Platforms thumbnails) {
            this.thumbnails = thumbnails;
        }
    }

    /**
     * Holds only the android key; Gson skips any other platform keys in the JSON.
     */
    public static class Platforms {

        @SerializedName("android")
        @Expose
        private String android;

        public String getAndroid() {
            return android;
        }

        public void setAndroid(String android) {
            this.android = android;
        }
    }
}

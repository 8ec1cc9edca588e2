/*
 * Holds string fields that describe one content item, set through plain setters with no parsing or
 * checks. equals and hashCode compare the same thirteen fields, so two items that agree on those
 * fields count as one item in sets and as map keys. Download quality and device file path take no
 * part in that identity. The object is mutable, so do not change a compared field while the item
 * sits in a hash-based collection, because its hash would no longer match the bucket it was stored
 * under.
 */
package com.norviria.app.model;

import java.util.Objects;

public class NotificationItem {

    private String category;


    private String contentPrice;

    /**
     * Left out of equals, hashCode and toString. Two items that differ only here compare equal,
     * and a set keeps just one of them.
     */
    private String downloadSelectedQuality;

    /**
     * Like downloadSelectedQuality, this value never affects equality, hashing or the printed
     * form.
     */
    private String deviceFilePath;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }


    public String getContentPrice() {
        return contentPrice;
    }

    public void setContentPrice(String contentPrice) {
        this.contentPrice = contentPrice;
    }

    public String getDownloadSelectedQuality() {
        return downloadSelectedQuality;
    }

    public void setDownloadSelectedQuality(String downloadSelectedQuality) {
        this.downloadSelectedQuality = downloadSelectedQuality;
    }

    public String getDeviceFilePath() {
        return deviceFilePath;
    }

    public void setDeviceFilePath(String deviceFilePath) {
        this.deviceFilePath = deviceFilePath;
    }

    @Override
    public boolean equals(Object o) {
        // Comparing classes with getClass, not instanceof, means an instance of a subclass never
        // equals a plain NotificationItem, even when all fields match.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NotificationItem that = (NotificationItem) o;
        // Objects.equals treats two nulls as equal, so two fresh items with every field unset
        // compare equal. A null field and a set field never match.
        return Objects.equals(catalogId, that.catalogId) &&
                Objects.equals(contentId, that.contentId) &&
                Objects.equals(theme, that.theme) &&
                Objects.equals(title, that.title) &&
                Objects.equals(layoutScheme, that.layoutScheme) &&
                Objects.equals(plainCategoryType, that.plainCategoryType) &&
                Objects.equals(thumbNail, that.thumbNail) &&
                Objects.equals(caption, that.caption) &&
                Objects.equals(friendlyId, that.friendlyId) &&
                Objects.equals(displayTitle, that.displayTitle) &&
                Objects.equals(showId, that.showId)&&
                Objects.equals(contentPrice, that.contentPrice)&&
                Objects.equals(category, that.category);
    }

    @Override
    public int hashCode() {
        // This must list exactly the fields compared in equals. If a field were dropped here,
        // equal items would still hash alike. If a field were added here but not to equals, equal
        // items could hash differently and HashSet lookups would miss.
        return Objects.hash(catalogId, contentId, theme, title, layoutScheme,
                plainCategoryType, thumbNail, caption, friendlyId, displayTitle,
                showId,contentPrice,category);
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    /**
     * Fields are declared below the methods that use them. Java allows this, and showId still
     * counts in equality and hashing.
     */
    private String showId;

    private String catalogId;

    private String contentId;

    private String theme;

    private String title;

    private String layoutScheme;

    private String plainCategoryType;

    private String thumbNail;

    private String caption;

    private String friendlyId;

    private String displayTitle;

    // Getters and setters
    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public String getFriendlyId() {
        return friendlyId;
    }

    public void setFriendlyId(String friendlyId) {
        this.friendlyId = friendlyId;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public void setThumbNail(String thumbNail) {
        this.thumbNail = thumbNail;
    }


    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getLayoutScheme() {
        return layoutScheme;
    }

    public void setLayoutScheme(String layoutScheme) {
        this.layoutScheme = layoutScheme;
    }

    public String getPlainCategoryType() {
        return plainCategoryType;
    }

    public void setPlainCategoryType(String plainCategoryType) {
        this.plainCategoryType = plainCategoryType;
    }

    @Override
    public String toString() {
        // Prints eleven fields and omits contentPrice, category, downloadSelectedQuality and
        // deviceFilePath. A null prints in quotes, so an unset catalogId shows as
        // catalogId='null'.
        return "NotificationItem{" +
                "catalogId='" + catalogId + '\'' +
                ", contentId='" + contentId + '\'' +
                ", theme='" + theme + '\'' +
                ", title='" + title + '\'' +
                ", layoutScheme='" + layoutScheme + '\'' +
                ", plainCategoryType='" + plainCategoryType + '\'' +
                ", thumbNail='" + thumbNail + '\'' +
                ", caption='" + caption + '\'' +
                ", friendlyId='" + friendlyId + '\'' +
                ", displayTitle='" + displayTitle + '\'' +
                ", showId='" + showId + '\'' +
                '}';
    }
}

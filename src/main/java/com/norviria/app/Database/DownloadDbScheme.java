/*
 * Holds one download as a Room entity in download_table, keyed by a non-null content id. It
 * carries the item's metadata, URLs, local file and subtitle paths, a progress number and a set of
 * status flags. The DAO reads and writes these columns. The same object is Parcelable, so it can
 * be flattened into a Parcel and rebuilt from one. The Parcel constructor and writeToParcel must
 * handle the fields in exactly the same order and with the same types, or the fields rebuilt from
 * a Parcel come back shifted.
 */
package com.norviria.app.Database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "download_table")
public class DownloadDbScheme implements Parcelable {
    /**
     * Primary key of download_table. Every DAO lookup, partial update and delete matches on this
     * column, and an insert with an existing id replaces that row.
     */
    @PrimaryKey()
    @NonNull
    @ColumnInfo(name = "content_id")
    private String contentId;

    @ColumnInfo(name = "catalog_id")
    private String catalogId;

    /**
     * The SQL column name differs from the field name. Queries must use is_from_new_iitv, while
     * Java code goes through isContentShow and setContentShow.
     */
    @ColumnInfo(name = "is_from_new_iitv")
    private boolean isContentShow;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "selected_quality_url")
    private String selectedQualityUrl;

    @ColumnInfo(name = "license_url")
    private String license_url;

    @ColumnInfo(name = "plan_category_type")
    private String planCategoryType;

    @ColumnInfo(name = "category")
    private String category;

    @ColumnInfo(name = "thumnail_url")
    private String thumnailUrl;

    @ColumnInfo(name = "srt_file_path")
    private String srtFilePath;

    /**
     * Written directly by updateProgress and updateMovieDownloadStatus in the DAO, so a value held
     * in memory can fall behind the stored row until it is read again.
     */
    @ColumnInfo(name = "progress")
    private int progress;

    /**
     * The six status flags from here to isInQue are independent booleans. Nothing in this class
     * stops several of them from being true at the same time.
     */
    @ColumnInfo(name = "is_downloaded")
    private boolean isDownloaded;

    @ColumnInfo(name = "is_download_failed")
    private boolean isDownloadFailed;

    @ColumnInfo(name = "is_downloading")
    private boolean isDownloading;

    @ColumnInfo(name = "is_started")
    private boolean isStarted;

    @ColumnInfo(name = "is_paused")
    private boolean isPaused;

    @ColumnInfo(name = "is_in_que")
    private boolean isInQue;

    @ColumnInfo(name = "caption")
    private String caption;

    /**
     * Stored as an int, unlike validTillDate, which is a long.
     */
    @ColumnInfo(name = "content_length")
    private int contentLength;

    @ColumnInfo(name = "file_path")
    private String filePath;

    @ColumnInfo(name = "show_name")
    private String showName;

    @ColumnInfo(name = "adaptive_url")
    private String adaptiveUrl;

    @ColumnInfo(name = "language")
    private String language;

    @ColumnInfo(name = "user_id")
    private String userId;

    @ColumnInfo(name = "cat_id_for_cw")
    private String catIdForContinueWatching;

    @ColumnInfo(name = "thumnail_for_noti")
    private String thumnailUrlForNoti;

    @ColumnInfo(name = "theme")
    private String theme;

    @ColumnInfo(name = "show_id")
    private String showId;

    @ColumnInfo(name = "friendly_id")
    private String friendlyId;

    @ColumnInfo(name = "plain_type")
    private String plainType;

    /**
     * Kept as a long both in the table and in the Parcel.
     */
    @ColumnInfo(name = "valid_till_date")
    private long validTillDate;

    @ColumnInfo(name = "content_price")
    private String contentPrice;

    @ColumnInfo(name = "thumbnail_url_for_age_rating")
    private String thumbnailUrlForAgeRating;

    /**
     * No-argument constructor. Room can build rows through it and then fill the fields through the
     * setters.
     */
    public DownloadDbScheme() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. That order is not the
     * declaration order: caption comes before progress, and isContentShow comes after filePath. A
     * new field must go in at the same position here and in writeToParcel.
     */
    protected DownloadDbScheme(Parcel in) {
        contentId = in.readString();
        catalogId = in.readString();
        title = in.readString();
        selectedQualityUrl = in.readString();
        license_url = in.readString();
        planCategoryType = in.readString();
        category = in.readString();
        thumnailUrl = in.readString();
        srtFilePath = in.readString();
        caption = in.readString();
        progress = in.readInt();
        // Each boolean arrives as one byte, and any nonzero byte means true. For example, a byte
        // of 1 sets isDownloaded to true and a byte of 0 sets it to false.
        isDownloaded = in.readByte() != 0;
        isDownloadFailed = in.readByte() != 0;
        isDownloading = in.readByte() != 0;
        isStarted = in.readByte() != 0;
        isPaused = in.readByte() != 0;
        isInQue = in.readByte() != 0;
        contentLength = in.readInt();
        filePath = in.readString();
        isContentShow = in.readByte() != 0;
        showName = in.readString();
        adaptiveUrl = in.readString();
        language = in.readString();
        userId = in.readString();
        catIdForContinueWatching = in.readString();
        thumnailUrlForNoti = in.readString();
        theme = in.readString();
        showId = in.readString();
        friendlyId = in.readString();
        plainType = in.readString();
        // Read with readLong to match the writeLong in writeToParcel. Reading it as an int would
        // shift every field after it.
        validTillDate = in.readLong();
        contentPrice = in.readString();
        thumbnailUrlForAgeRating = in.readString();
    }

    /**
     * Required by Parcelable to rebuild instances from a Parcel. It delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<DownloadDbScheme> CREATOR = new Creator<DownloadDbScheme>() {
        @Override
        public DownloadDbScheme createFromParcel(Parcel in) {
            return new DownloadDbScheme(in);
        }

        @Override
        public DownloadDbScheme[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new DownloadDbScheme[size];
        }
    };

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSelectedQualityUrl() {
        return selectedQualityUrl;
    }

    public void setSelectedQualityUrl(String selectedQualityUrl) {
        this.selectedQualityUrl = selectedQualityUrl;
    }

    public String getLicense_url() {
        return license_url;
    }

    public void setLicense_url(String license_url) {
        this.license_url = license_url;
    }

    public String getPlanCategoryType() {
        return planCategoryType;
    }

    public void setPlanCategoryType(String planCategoryType) {
        this.planCategoryType = planCategoryType;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getThumnailUrl() {
        return thumnailUrl;
    }

    public void setThumnailUrl(String thumnailUrl) {
        this.thumnailUrl = thumnailUrl;
    }

    public String getSrtFilePath() {
        return srtFilePath;
    }

    public void setSrtFilePath(String srtFilePath) {
        this.srtFilePath = srtFilePath;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public boolean isDownloadFailed() {
        return isDownloadFailed;
    }

    public void setDownloadFailed(boolean downloadFailed) {
        isDownloadFailed = downloadFailed;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public void setDownloading(boolean downloading) {
        isDownloading = downloading;
    }

    public boolean isStarted() {
        return isStarted;
    }

    public void setStarted(boolean started) {
        isStarted = started;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public void setPaused(boolean paused) {
        isPaused = paused;
    }

    public boolean isInQue() {
        return isInQue;
    }

    public void setInQue(boolean inQue) {
        isInQue = inQue;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public int getContentLength() {
        return contentLength;
    }

    public void setContentLength(int contentLength) {
        this.contentLength = contentLength;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isContentShow() {
        return isContentShow;
    }

    public void setContentShow(boolean contentShow) {
        isContentShow = contentShow;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getAdaptiveUrl() {
        return adaptiveUrl;
    }

    public void setAdaptiveUrl(String adaptiveUrl) {
        this.adaptiveUrl = adaptiveUrl;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCatIdForContinueWatching() {
        return catIdForContinueWatching;
    }

    public void setCatIdForContinueWatching(String catIdForContinueWatching) {
        this.catIdForContinueWatching = catIdForContinueWatching;
    }

    public String getThumnailUrlForNoti() {
        return thumnailUrlForNoti;
    }

    public void setThumnailUrlForNoti(String thumnailUrlForNoti) {
        this.thumnailUrlForNoti = thumnailUrlForNoti;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public String getFriendlyId() {
        return friendlyId;
    }

    public void setFriendlyId(String friendlyId) {
        this.friendlyId = friendlyId;
    }

    public String getPlainType() {
        return plainType;
    }

    public void setPlainType(String plainType) {
        this.plainType = plainType;
    }

    public long getValidTillDate() {
        return validTillDate;
    }

    public void setValidTillDate(long validTillDate) {
        this.validTillDate = validTillDate;
    }

    public String getContentPrice() {
        return contentPrice;
    }

    public void setContentPrice(String contentPrice) {
        this.contentPrice = contentPrice;
    }

    public String getThumbnailUrlForAgeRating() {
        return thumbnailUrlForAgeRating;
    }

    public void setThumbnailUrlForAgeRating(String thumbnailUrlForAgeRating) {
        this.thumbnailUrlForAgeRating = thumbnailUrlForAgeRating;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Writes strings first, in the same sequence the constructor reads them. Null strings go
        // through writeString and readString in the Parcel.
        dest.writeString(contentId);
        dest.writeString(catalogId);
        dest.writeString(title);
        dest.writeString(selectedQualityUrl);
        dest.writeString(license_url);
        dest.writeString(planCategoryType);
        dest.writeString(category);
        dest.writeString(thumnailUrl);
        dest.writeString(srtFilePath);
        dest.writeString(caption);
        dest.writeInt(progress);
        // Booleans are encoded as 1 for true and 0 for false, one byte each, matching the
        // readByte() != 0 checks in the constructor.
        dest.writeByte((byte) (isDownloaded ? 1 : 0));
        dest.writeByte((byte) (isDownloadFailed ? 1 : 0));
        dest.writeByte((byte) (isDownloading ? 1 : 0));
        dest.writeByte((byte) (isStarted ? 1 : 0));
        dest.writeByte((byte) (isPaused ? 1 : 0));
        dest.writeByte((byte) (isInQue ? 1 : 0));
        dest.writeInt(contentLength);
        dest.writeString(filePath);
        // isContentShow goes after filePath and before showName, the same position it has in the
        // constructor.
        dest.writeByte((byte) (isContentShow ? 1 : 0));
        dest.writeString(showName);
        dest.writeString(adaptiveUrl);
        dest.writeString(language);
        dest.writeString(userId);
        dest.writeString(catIdForContinueWatching);
        dest.writeString(thumnailUrlForNoti);
        dest.writeString(theme);
        dest.writeString(showId);
        dest.writeString(friendlyId);
        dest.writeString(plainType);
        // The only long in the Parcel, paired with readLong in the constructor.
        dest.writeLong(validTillDate);
        dest.writeString(contentPrice);
        dest.writeString(thumbnailUrlForAgeRating);
    }
}

/*
 * Purchased subscription or content record that Gson fills from JSON and that Android can pass
 * between components as a Parcelable. writeToParcel writes the fields in one fixed sequence, and
 * the Parcel constructor, reached through CREATOR, reads them back in exactly that sequence, so
 * any field added or moved must change in both places together. Nullable Long and Boolean values
 * carry a leading marker byte so that null survives the trip. thumbnails and catalogObject are
 * outside that sequence, so a copy rebuilt from a Parcel has them null.
 */
package com.norviria.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SingleSubscription implements Parcelable {

    /**
     * Rebuilds an instance from a Parcel by reading values in the order writeToParcel wrote them;
     * a read out of step shifts every later value into the wrong field or fails.
     */
    protected SingleSubscription(Parcel in) {
        contentId = in.readString();
        catalogId = in.readString();
        purchaseId = in.readString();
        // Marker byte 0 means writeToParcel saw a null date and wrote no long after it; any other
        // value means a long follows.
        if (in.readByte() == 0) {
            purchaseDate = null;
        } else {
            purchaseDate = in.readLong();
        }
        tag = in.readString();
        resolution = in.readString();
        // Reads the list that writeStringList wrote; a null list written there comes back as null.
        country = in.createStringArrayList();
        assetId = in.readString();
        title = in.readString();
        banner = in.readString();
        bundledData = in.readString();
        itemCaption = in.readString();
        theme = in.readString();
        // catalogFriendlyId is read here, after theme, matching its position in writeToParcel
        // rather than its declaration order.
        catalogFriendlyId = in.readString();
        shortDescription = in.readString();
        description = in.readString();
        friendlyId = in.readString();
        // The nested StreamInfo is read with its own class loader so that its CREATOR can be
        // found.
        streamInfo = in.readParcelable(StreamInfo.class.getClassLoader());
        // Three-state decode: 0 gives null, 1 gives true, and any other byte (writeToParcel uses
        // 2) gives false.
        byte tmpAutoRenew = in.readByte();
        autoRenew = tmpAutoRenew == 0 ? null : tmpAutoRenew == 1;
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays when unparcelling; newArray returns an
     * array of nulls of the given size.
     */
    public static final Creator<SingleSubscription> CREATOR = new Creator<SingleSubscription>() {
        @Override
        public SingleSubscription createFromParcel(Parcel in) {
            return new SingleSubscription(in);
        }

        @Override
        public SingleSubscription[] newArray(int size) {
            return new SingleSubscription[size];
        }
    };

    @Expose
    @SerializedName("content_id")
    private String contentId;

    @Expose
    @SerializedName("catalog_id")
    private String catalogId;

    @Expose
    @SerializedName("purchase_id")
    private String purchaseId;

    /**
     * Boxed Long, so an absent "purchase_date" stays null, which the parcel code encodes with
     * marker byte 0.
     */
    @Expose
    @SerializedName("purchase_date")
    private Long purchaseDate;

    @Expose
    @SerializedName("tag")
    private String tag;

    @Expose
    @SerializedName("resolution")
    private String resolution;

    @Expose
    @SerializedName("country")
    private List<String> country = null;

    @Expose
    @SerializedName("asset_id")
    private String assetId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("banner")
    private String banner;

    @Expose()
    @SerializedName("bundled_data")
    private String bundledData;

    @Expose()
    @SerializedName("item_caption")
    private String itemCaption;

    @Expose
    @SerializedName("theme")
    private String theme;

    /**
     * Not written by writeToParcel, so it is null in any instance rebuilt from a Parcel.
     */
    @Expose
    @SerializedName("thumbnails")
    private Thumbnails thumbnails;

    @Expose
    @SerializedName("short_description")
    private String shortDescription;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("stream_info")
    private StreamInfo streamInfo;

    /**
     * Likewise not parcelled; its value is lost when the object crosses a Parcel.
     */
    @Expose
    @SerializedName("catalog_object")
    private CatalogObject catalogObject;

    @Expose
    @SerializedName("catalog_friendly_id")
    private String catalogFriendlyId;

    @Expose
    @SerializedName("friendly_id")
    private String friendlyId;

    /**
     * Boxed Boolean kept three-state (null, true, false) across parcelling by the byte code in
     * writeToParcel.
     */
    @Expose
    @SerializedName("auto_renew")
    private Boolean autoRenew;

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

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public Long getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(Long purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public List<String> getCountry() {
        return country;
    }

    public void setCountry(List<String> country) {
        this.country = country;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBundledData() {
        return bundledData;
    }

    public void setBundledData(String bundledData) {
        this.bundledData = bundledData;
    }

    public String getItemCaption() {
        return itemCaption;
    }

    public void setItemCaption(String itemCaption) {
        this.itemCaption = itemCaption;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(Thumbnails thumbnails) {
        this.thumbnails = thumbnails;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public StreamInfo getStreamInfo() {
        return streamInfo;
    }

    public void setStreamInfo(StreamInfo streamInfo) {
        this.streamInfo = streamInfo;
    }

    public CatalogObject getCatalogObject() {
        return catalogObject;
    }

    public void setCatalogObject(CatalogObject catalogObject) {
        this.catalogObject = catalogObject;
    }

    public String getCatalogFriendlyId() {
        return catalogFriendlyId;
    }

    public void setCatalogFriendlyId(String catalogFriendlyId) {
        this.catalogFriendlyId = catalogFriendlyId;
    }

    public String getFriendlyId() {
        return friendlyId;
    }

    public void setFriendlyId(String friendlyId) {
        this.friendlyId = friendlyId;
    }

    public Boolean getAutoRenew() {
        return autoRenew;
    }

    public void setAutoRenew(Boolean autoRenew) {
        this.autoRenew = autoRenew;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(contentId);
        parcel.writeString(catalogId);
        parcel.writeString(purchaseId);
        // A marker byte precedes the date because writeLong cannot express null: null writes 0
        // alone, and a value writes 1 and then the long.
        if (purchaseDate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(purchaseDate);
        }
        parcel.writeString(tag);
        parcel.writeString(resolution);
        parcel.writeStringList(country);
        parcel.writeString(assetId);
        parcel.writeString(title);
        parcel.writeString(banner);
        parcel.writeString(bundledData);
        parcel.writeString(itemCaption);
        parcel.writeString(theme);
        parcel.writeString(catalogFriendlyId);
        parcel.writeString(shortDescription);
        parcel.writeString(description);
        parcel.writeString(friendlyId);
        parcel.writeParcelable(streamInfo,i);
        // Encodes the Boolean as one byte, mapping null to 0, true to 1 and false to 2; for
        // example, false writes 2, which the constructor reads back as false because 2 is neither
        // 0 nor 1.
        parcel.writeByte((byte) (autoRenew == null ? 0 : autoRenew ? 1 : 2));
    }
}

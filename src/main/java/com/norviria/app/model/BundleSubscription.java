/*
 * Bundle subscription model that Gson fills from JSON and that Android can pass between components
 * as a Parcelable. A Parcel carries values but no field names, so writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, or every later value shifts. Nullable
 * Long and Boolean fields are framed with a marker byte so that null survives the round trip.
 * CREATOR is what Android calls to rebuild instances and arrays.
 */
package com.norviria.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BundleSubscription implements Parcelable {

    @SerializedName("purchase_id")
    @Expose
    private String purchaseId;
    /**
     * Boxed Long, so a missing purchase_date key stays null. writeToParcel then sends a 0 marker
     * and no long.
     */
    @SerializedName("purchase_date")
    @Expose
    private Long purchaseDate;

    @SerializedName("resolution")
    @Expose
    private String resolution;
    @SerializedName("bundle_id")
    @Expose
    private String bundleId;
    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("bundled_data")
    @Expose
    private String bundledData;
    /**
     * Boxed Boolean, giving three states (null, true, false) that the parcel code encodes as one
     * byte.
     */
    @SerializedName("expiry")
    @Expose
    private Boolean expiry;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("asset_id")
    @Expose
    private String assetId;
    /**
     * Parcelled as a typed list and rebuilt with SingleSubscription.CREATOR, so SingleSubscription
     * must remain Parcelable.
     */
    @SerializedName("bundles")
    @Expose
    private List<SingleSubscription> bundles = null;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("auto_renew")
    @Expose
    private Boolean auto_renew;
    @SerializedName("thumbnails")
    @Expose
    private Thumbnails thumbnails;

    @SerializedName("country")
    @Expose
    private List<String> country = null;

    @SerializedName("stream_info")
    @Expose
    private StreamInfo streamInfo;

    /**
     * Reads in writeToParcel's order, which is not declaration order: country follows purchaseDate
     * here. A new field must be added at the same position in both methods.
     */
    protected BundleSubscription(Parcel in) {
        purchaseId = in.readString();
        // A 0 byte marks a null date and no long follows. Any other byte means a long was written
        // next, for example 1 followed by the stored date value.
        if (in.readByte() == 0) {
            purchaseDate = null;
        } else {
            purchaseDate = in.readLong();
        }
        country = in.createStringArrayList();
        resolution = in.readString();
        bundleId = in.readString();
        tag = in.readString();
        bundledData = in.readString();
        // Tri-state decode: 0 gives null, 1 gives true, and anything else gives false. For
        // example, the 2 written for false gives false because it is neither 0 nor 1.
        byte tmpExpiry = in.readByte();
        expiry = tmpExpiry == 0 ? null : tmpExpiry == 1;
        status = in.readString();
        assetId = in.readString();
        // Rebuilds each element with SingleSubscription.CREATOR, matching the writeTypedList call
        // on the write side.
        bundles = in.createTypedArrayList(SingleSubscription.CREATOR);
        title = in.readString();
        byte tmpAuto_renew = in.readByte();
        auto_renew = tmpAuto_renew == 0 ? null : tmpAuto_renew == 1;
        // The StreamInfo class loader lets the Parcel find that class's creator when it rebuilds
        // the nested object.
        streamInfo = in.readParcelable(StreamInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(purchaseId);
        // Writes the marker byte first so the constructor knows whether to read a long.
        if (purchaseDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(purchaseDate);
        }
        dest.writeStringList(country);
        dest.writeString(resolution);
        dest.writeString(bundleId);
        dest.writeString(tag);
        dest.writeString(bundledData);
        // Encodes null as 0, true as 1 and false as 2. For example, expiry = false writes 2, which
        // the constructor decodes back to false.
        dest.writeByte((byte) (expiry == null ? 0 : expiry ? 1 : 2));
        dest.writeString(status);
        dest.writeString(assetId);
        // Each element writes itself through its own writeToParcel, and createTypedArrayList reads
        // the elements back in the same order.
        dest.writeTypedList(bundles);
        dest.writeString(title);
        // Same 0/1/2 encoding as expiry, and it must sit after title to match the read order.
        dest.writeByte((byte) (auto_renew == null ? 0 : auto_renew ? 1 : 2));
        // writeParcelable records the object's class with its data, which is why the reading side
        // supplies a class loader.
        dest.writeParcelable(streamInfo, flags);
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


    public List<String> getCountry() {
        return country;
    }

    public void setCountry(List<String> country) {
        this.country = country;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getBundledData() {
        return bundledData;
    }

    public void setBundledData(String bundledData) {
        this.bundledData = bundledData;
    }

    public Boolean getExpiry() {
        return expiry;
    }

    public void setExpiry(Boolean expiry) {
        this.expiry = expiry;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }


    public List<SingleSubscription> getBundles() {
        return bundles;
    }

    public void setBundles(List<SingleSubscription> bundles) {
        this.bundles = bundles;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getAuto_renew() {
        return auto_renew;
    }

    public void setAuto_renew(Boolean auto_renew) {
        this.auto_renew = auto_renew;
    }

    public StreamInfo getStreamInfo() {
        return streamInfo;
    }

    public void setStreamInfo(StreamInfo streamInfo) {
        this.streamInfo = streamInfo;
    }


    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(Thumbnails thumbnails) {
        this.thumbnails = thumbnails;
    }

    /**
     * Android calls createFromParcel to rebuild one instance from the fields written by
     * writeToParcel, and newArray to allocate typed arrays.
     */
    public static final Creator<BundleSubscription> CREATOR = new Creator<BundleSubscription>() {
        @Override
        public BundleSubscription createFromParcel(Parcel in) {
            return new BundleSubscription(in);
        }

        @Override
        public BundleSubscription[] newArray(int size) {
            return new BundleSubscription[size];
        }
    };


}

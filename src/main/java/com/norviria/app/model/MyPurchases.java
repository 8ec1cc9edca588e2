/*
 * Carries a user's purchases, mapped from JSON by Gson: two id strings and three subscription
 * lists, two of which hold BundleSubscription elements. The class is also Parcelable so it can be
 * passed between Android components, but the parcel carries only userId and thirdPartyUserId.
 * writeToParcel and the Parcel constructor must handle those two strings in the same order.
 */
package com.norviria.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyPurchases implements Parcelable {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("third_party_user_id")
    @Expose
    private String thirdPartyUserId;

    /**
     * Each list keeps its null default when its key is absent from the JSON, so a missing key and
     * an empty list are different states for callers.
     */
    @SerializedName("single_subscriptions")
    @Expose
    private List<SingleSubscription> singleSubscriptions = null;
    @SerializedName("bundle_subscriptions")
    @Expose
    private List<BundleSubscription> bundleSubscriptions = null;

    @SerializedName("all_access_subscriptions")
    @Expose
    private List<BundleSubscription> allAccessSubscriptions = null;


    /**
     * Reads the strings in exactly the order writeToParcel writes them; reordering one side alone
     * would silently swap userId and thirdPartyUserId, since both are plain strings.
     */
    protected MyPurchases(Parcel in) {
        userId = in.readString();
        thirdPartyUserId = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; createFromParcel
     * delegates to the protected constructor, and newArray only allocates an array whose slots are
     * all null.
     */
    public static final Creator<MyPurchases> CREATOR = new Creator<MyPurchases>() {
        @Override
        public MyPurchases createFromParcel(Parcel in) {
            return new MyPurchases(in);
        }

        @Override
        public MyPurchases[] newArray(int size) {
            return new MyPurchases[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getThirdPartyUserId() {
        return thirdPartyUserId;
    }

    public void setThirdPartyUserId(String thirdPartyUserId) {
        this.thirdPartyUserId = thirdPartyUserId;
    }

    public List<SingleSubscription> getSingleSubscriptions() {
        return singleSubscriptions;
    }

    public void setSingleSubscriptions(List<SingleSubscription> singleSubscriptions) {
        this.singleSubscriptions = singleSubscriptions;
    }

    public List<BundleSubscription> getBundleSubscriptions() {
        return bundleSubscriptions;
    }

    public void setBundleSubscriptions(List<BundleSubscription> bundleSubscriptions) {
        this.bundleSubscriptions = bundleSubscriptions;
    }

    public List<BundleSubscription> getAllAccessSubscriptions() {
        return allAccessSubscriptions;
    }

    public void setAllAccessSubscriptions(List<BundleSubscription> allAccessSubscriptions) {
        this.allAccessSubscriptions = allAccessSubscriptions;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which is true here because only strings
        // are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // userId first, then thirdPartyUserId; the Parcel constructor depends on this order.
        dest.writeString(userId);
        dest.writeString(thirdPartyUserId);
    }
}

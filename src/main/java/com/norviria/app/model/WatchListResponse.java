/*
 * A response wrapper that holds a watch-later data object under the JSON key data. It is marked
 * Parcelable so that it can travel in an Android Parcel through its CREATOR.
 */
package com.norviria.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WatchListResponse implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the protected constructor, and newArray returns an array of nulls.
     */
    public static final Creator<WatchListResponse> CREATOR = new Creator<WatchListResponse>() {
        @Override
        public WatchListResponse createFromParcel(Parcel in) {
            return new WatchListResponse(in);
        }

        @Override
        public WatchListResponse[] newArray(int size) {
            return new WatchListResponse[size];
        }
    };

    @Expose
    @SerializedName("data")
    private WatchLaterData data;

    protected WatchListResponse(Parcel in) {
    }

    public WatchLaterData getData() {
        return data;
    }

    public void setData(WatchLaterData data) {
        this.data = data;
    }

    /**
     * Zero declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}

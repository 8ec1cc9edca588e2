/*
 * Wraps the "data" object of a response as a DataForListingPage and implements Android's
 * Parcelable contract so the wrapper can be placed in a Bundle or Intent.
 */
package com.norviria.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListResonseForListingFragment implements Parcelable{

    @SerializedName("data")
    @Expose
    private DataForListingPage data;

    protected ListResonseForListingFragment(Parcel in) {
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<ListResonseForListingFragment> CREATOR = new Creator<ListResonseForListingFragment>() {
        @Override
        public ListResonseForListingFragment createFromParcel(Parcel in) {
            return new ListResonseForListingFragment(in);
        }

        @Override
        public ListResonseForListingFragment[] newArray(int size) {
            return new ListResonseForListingFragment[size];
        }
    };

    public DataForListingPage getData() {
        return data;
    }

    public void setData(DataForListingPage data) {
        this.data = data;
    }

    /**
     * Returning 0 declares that the parceled form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}

/*
 * Carries a content id and a thumbnail seek-preview string between Android components as a
 * Parcelable. writeToParcel writes the two strings, and the Parcel constructor reads them back in
 * the same order. CREATOR calls that constructor when the system rebuilds the object.
 */
package com.lansarex.ott.instaplaysdk.previewSeekBar;

import android.os.Parcel;
import android.os.Parcelable;

public class VttData implements Parcelable {

    private String content_id;

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getThumbnailSeekPreview() {
        return thumbnailSeekPreview;
    }

    public void setThumbnailSeekPreview(String thumbnailSeekPreview) {
        this.thumbnailSeekPreview = thumbnailSeekPreview;
    }

    public String thumbnailSeekPreview;


    /**
     * Reads must follow the order writeToParcel writes, or the two fields swap.
     */
    public VttData(Parcel in) {
        content_id = in.readString();
        thumbnailSeekPreview = in.readString();
    }

    public static final Creator<VttData> CREATOR = new Creator<VttData>() {
        @Override
        public VttData createFromParcel(Parcel in) {
            return new VttData(in);
        }

        @Override
        public VttData[] newArray(int size) {
            return new VttData[size];
        }
    };

    public VttData() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(content_id);
        parcel.writeString(thumbnailSeekPreview);
    }

}

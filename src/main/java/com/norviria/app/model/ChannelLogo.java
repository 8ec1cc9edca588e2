/*
 * Carries one logo value read by Gson from the "s_logo_16_9" key into a sLogo169 object, and
 * implements Android's Parcelable contract so instances can travel in an Intent or Bundle.
 */
package com.norviria.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelLogo implements Parcelable {

    @SerializedName("s_logo_16_9")
    @Expose
    private sLogo169 xlLogo;

    protected ChannelLogo(Parcel in) {
    }

    /**
     * Android reads this static CREATOR to rebuild instances, routing each one through the
     * protected Parcel constructor.
     */
    public static final Creator<ChannelLogo> CREATOR = new Creator<ChannelLogo>() {
        @Override
        public ChannelLogo createFromParcel(Parcel in) {
            return new ChannelLogo(in);
        }

        @Override
        public ChannelLogo[] newArray(int size) {
            return new ChannelLogo[size];
        }
    };

    public sLogo169 getXlLogo() {
        return xlLogo;
    }

    public void setXlLogo(sLogo169 xlLogo) {
        this.xlLogo = xlLogo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}

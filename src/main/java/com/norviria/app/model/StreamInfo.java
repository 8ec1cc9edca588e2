/*
 * Holds durations with their period strings, two timestamps, a percentage, three display strings
 * and an active flag, filled from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must walk the fields in the same order.
 * Each nullable number is preceded by a marker byte so that null round-trips, and isActive uses a
 * three-state byte. SingleSubscription nests one of these inside its own parcel.
 */
package com.norviria.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StreamInfo implements Parcelable {

    /**
     * Every numeric field is boxed, so a missing JSON key stays null instead of 0; the parcel code
     * relies on that null to choose marker byte 0.
     */
    @Expose
    @SerializedName("start_within_duration")
    private Integer startWithinDuration;

    @Expose
    @SerializedName("start_within_period")
    private String startWithinPeriod;

    @Expose
    @SerializedName("complete_within_duration")
    private Integer completeWithinDuration;

    @Expose
    @SerializedName("complete_within_period")
    private String completeWithinPeriod;

    /**
     * startedAt is an Integer while expiringAt is a Long, so they are parcelled with
     * readInt/writeInt and readLong/writeLong respectively; swapping them desynchronises every
     * later read.
     */
    @Expose
    @SerializedName("started_at")
    private Integer startedAt;

    @Expose
    @SerializedName("expiring_at")
    private Long expiringAt;

    /**
     * Boxed Double; a missing key stays null and is parcelled as marker 0 with no double after it.
     */
    @Expose
    @SerializedName("percentage")
    private Double percentage;

    /**
     * The string fields need no marker, since writeString and readString carry null themselves.
     */
    @Expose
    @SerializedName("play_back_time")
    private String playBackTime;

    @Expose
    @SerializedName("valid_duration")
    private String validDuration;

    @Expose
    @SerializedName("short_valid_duration")
    private String shortValidDuration;

    @Expose
    @SerializedName("is_active")
    private Boolean isActive;

    /**
     * Reads values in the exact order writeToParcel wrote them; for each nullable number, a 0
     * marker means nothing follows and the value is null.
     */
    protected StreamInfo(Parcel in) {
        byte tmpStartWithinDuration = in.readByte();
        // The conditional expression boxes the int, so the field receives either null or an
        // Integer.
        startWithinDuration = tmpStartWithinDuration == 0 ? null : in.readInt();
        startWithinPeriod = in.readString();
        byte tmpCompleteWithinDuration = in.readByte();
        completeWithinDuration = tmpCompleteWithinDuration == 0 ? null : in.readInt();
        completeWithinPeriod = in.readString();
        byte tmpStartedAt = in.readByte();
        startedAt = tmpStartedAt == 0 ? null : in.readInt();
        byte tmpExpiringAt = in.readByte();
        expiringAt = tmpExpiringAt == 0 ? null : in.readLong();
        byte tmpPercentage = in.readByte();
        percentage = tmpPercentage == 0 ? null : in.readDouble();
        playBackTime = in.readString();
        validDuration = in.readString();
        shortValidDuration = in.readString();
        // Three-state decode: 0 gives null, 1 gives true, and anything else (2 from writeToParcel)
        // gives false.
        byte tmpIsActive = in.readByte();
        isActive = tmpIsActive == 0 ? null : tmpIsActive == 1;
    }

    /**
     * Lets Android rebuild StreamInfo from a Parcel, including when SingleSubscription reads it
     * through readParcelable.
     */
    public static final Creator<StreamInfo> CREATOR = new Creator<StreamInfo>() {
        @Override
        public StreamInfo createFromParcel(Parcel in) {
            return new StreamInfo(in);
        }

        @Override
        public StreamInfo[] newArray(int size) {
            return new StreamInfo[size];
        }
    };

    public Integer getStartWithinDuration() {
        return startWithinDuration;
    }

    public void setStartWithinDuration(Integer startWithinDuration) {
        this.startWithinDuration = startWithinDuration;
    }

    public String getStartWithinPeriod() {
        return startWithinPeriod;
    }

    public void setStartWithinPeriod(String startWithinPeriod) {
        this.startWithinPeriod = startWithinPeriod;
    }

    public Integer getCompleteWithinDuration() {
        return completeWithinDuration;
    }

    public void setCompleteWithinDuration(Integer completeWithinDuration) {
        this.completeWithinDuration = completeWithinDuration;
    }

    public String getCompleteWithinPeriod() {
        return completeWithinPeriod;
    }

    public void setCompleteWithinPeriod(String completeWithinPeriod) {
        this.completeWithinPeriod = completeWithinPeriod;
    }

    public Integer getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(Integer startedAt) {
        this.startedAt = startedAt;
    }

    public Long getExpiringAt() {
        return expiringAt;
    }

    public void setExpiringAt(Long expiringAt) {
        this.expiringAt = expiringAt;
    }

    public Double getPercentage() {
        return percentage;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public String getPlayBackTime() {
        return playBackTime;
    }

    public void setPlayBackTime(String playBackTime) {
        this.playBackTime = playBackTime;
    }

    public String getValidDuration() {
        return validDuration;
    }

    public void setValidDuration(String validDuration) {
        this.validDuration = validDuration;
    }

    public String getShortValidDuration() {
        return shortValidDuration;
    }

    public void setShortValidDuration(String shortValidDuration) {
        this.shortValidDuration = shortValidDuration;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (startWithinDuration == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(startWithinDuration);
        }
        parcel.writeString(startWithinPeriod);
        if (completeWithinDuration == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(completeWithinDuration);
        }
        parcel.writeString(completeWithinPeriod);
        if (startedAt == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(startedAt);
        }
        if (expiringAt == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(expiringAt);
        }
        if (percentage == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(percentage);
        }
        parcel.writeString(playBackTime);
        parcel.writeString(validDuration);
        parcel.writeString(shortValidDuration);
        // isActive values null, true and false become bytes 0, 1 and 2.
        parcel.writeByte((byte) (isActive == null ? 0 : isActive ? 1 : 2));
    }
}

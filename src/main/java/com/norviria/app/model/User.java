/*
 * Holds the user part of a sign-in body, written by Gson under the keys key, region, mobile_number
 * and device_data. The first three are strings set by the caller, and device_data is a nested
 * DeviceData object.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user part of a sign-in request.
 */
public class User {

    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    /**
     * Nested object; with default Gson settings it is left out of the body when null.
     */
    @SerializedName("device_data")
    @Expose
    private DeviceData deviceData;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public DeviceData getDeviceData() {
        return deviceData;
    }

    public void setDeviceData(DeviceData deviceData) {
        this.deviceData = deviceData;
    }
}

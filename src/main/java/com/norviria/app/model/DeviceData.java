/*
 * Pairs a device name and type, which Gson writes under device_name and device_type.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The device a user signs in from.
 */
public class DeviceData {

    @SerializedName("device_name")
    @Expose
    private String deviceName;
    @SerializedName("device_type")
    @Expose
    private String deviceType;

    /**
     * This is the only constructor and it takes both values, so code building a DeviceData
     * supplies them together; the setters can change either one later.
     */
    public DeviceData(String deviceName, String deviceType) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}

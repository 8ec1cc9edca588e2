/*
 * Wraps the JSON key config_params, so Gson parses the nested object into a ConfigParams reachable
 * through the getter and setter.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParamsHash2 {
    @SerializedName("config_params")
    @Expose
    private ConfigParams configParams;

    public ConfigParams getConfigParams() {
        return configParams;
    }

    public void setConfigParams(ConfigParams configParams) {
        this.configParams = configParams;
    }
}

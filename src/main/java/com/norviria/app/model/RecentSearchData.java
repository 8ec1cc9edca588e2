/*
 * Gson binding for a response whose JSON object holds one "data" member, read into a RecentData.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecentSearchData {


    @SerializedName("data")
    @Expose
    private RecentData data;

    public RecentData getData() {
        return data;
    }

    public void setData(RecentData data) {
        this.data = data;
    }

}

/*
 * Gson model holding the "views_count" value of ApiService.getViewCount as a string; it is null
 * when the key is missing.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WatchCount {

    @SerializedName("views_count")
    @Expose
    private String views_count;

    public String getViews_count() {
        return views_count;
    }

    public void setViews_count(String views_count) {
        this.views_count = views_count;
    }
}

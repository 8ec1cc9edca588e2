/*
 * Groups HD streams into two lists, bound from hls and dash, that hold Hl and Dash entries; either
 * list is null when its key is absent.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * High-definition streams.
 */
public class Hd {

    @SerializedName("hls")
    @Expose
    private List<Hl> hls;
    @SerializedName("dash")
    @Expose
    private List<Dash> dash;

    public List<Hl> getHls() {
        return hls;
    }

    public void setHls(List<Hl> hls) {
        this.hls = hls;
    }

    public List<Dash> getDash() {
        return dash;
    }

    public void setDash(List<Dash> dash) {
        this.dash = dash;
    }
}

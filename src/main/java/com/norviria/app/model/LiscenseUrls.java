/*
 * Groups two nested objects, an Hls read from "hls" and a Dash__2 read from "dash"; either stays
 * null when its key is absent.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiscenseUrls {

    @SerializedName("hls")
    @Expose
    private Hls hls;
    @SerializedName("dash")
    @Expose
    private Dash__2 dash;

    public Hls getHls() {
        return hls;
    }

    public void setHls(Hls hls) {
        this.hls = hls;
    }

    public Dash__2 getDash() {
        return dash;
    }

    public void setDash(Dash__2 dash) {
        this.dash = dash;
    }

}

/*
 * Gson binding for an object holding two stream lists, read from the "hls" and "dash" keys.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sd {

    /**
     * Both lists start null and stay null when their key is absent, so check them before
     * iterating.
     */
    @SerializedName("hls")
    @Expose
    private List<Hl__1> hls = null;
    @SerializedName("dash")
    @Expose
    private List<Dash__1> dash = null;

    public List<Hl__1> getHls() {
        return hls;
    }

    public void setHls(List<Hl__1> hls) {
        this.hls = hls;
    }

    public List<Dash__1> getDash() {
        return dash;
    }

    public void setDash(List<Dash__1> dash) {
        this.dash = dash;
    }


}

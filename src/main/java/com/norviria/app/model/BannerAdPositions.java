/*
 * Gson model that holds integer lists under the keys 2x3 and 16x9. Each list stays null when its
 * key is missing.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerAdPositions {

    /**
     * Digit-leading keys cannot be field names, so the fields are prefixed with an underscore and
     * exposed as get2x3 and get16x9.
     */
    @SerializedName("2x3")
    @Expose
    private List<Integer> _2x3;
    @SerializedName("16x9")
    @Expose
    private List<Integer> _16x9;

    public List<Integer> get2x3() {
        return _2x3;
    }

    public void set2x3(List<Integer> _2x3) {
        this._2x3 = _2x3;
    }

    public List<Integer> get16x9() {
        return _16x9;
    }

    public void set16x9(List<Integer> _16x9) {
        this._16x9 = _16x9;
    }

}

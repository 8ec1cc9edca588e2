/*
 * Gson model of integer counts keyed 16x5, 16x7, 16x9 and 2x3. The fields are primitive ints, so a
 * missing key leaves 0, and a zero count cannot be told apart from an absent one.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdditionalImagescount {

    /**
     * Keys that begin with a digit are not legal Java identifiers, so SerializedName maps each one
     * onto a count-prefixed field.
     */
    @SerializedName("16x5")
    @Expose
    private int count16x5;
    @SerializedName("16x7")
    @Expose
    private int count16x7;
    @SerializedName("16x9")
    @Expose
    private int count16x9;

    /**
     * Declared after the other three but read by key, so its position in the class does not affect
     * parsing.
     */
    @SerializedName("2x3")
    @Expose
    private int count2x3;

    public int getCount2x3() {
        return count2x3;
    }

    public void setCount2x3(int count2x3) {
        this.count2x3 = count2x3;
    }

    public int getCount16x5() {
        return count16x5;
    }

    public void setCount16x5(int count16x5) {
        this.count16x5 = count16x5;
    }

    public int getCount16x7() {
        return count16x7;
    }

    public void setCount16x7(int count16x7) {
        this.count16x7 = count16x7;
    }

    public int getCount16x9() {
        return count16x9;
    }

    public void setCount16x9(int count16x9) {
        this.count16x9 = count16x9;
    }

}

/*
 * Gson model of one ad slot: an adUnitPath string and a size held as a nested list of integers.
 * For example, [[320,50],[300,250]] gives two inner lists, read as given with no length check.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Banner {

    @SerializedName("adUnitPath")
    @Expose
    private String adUnitPath;
    /**
     * The explicit null initializer means a missing size key leaves this null, not an empty list.
     */
    @SerializedName("size")
    @Expose
    private List<List<Integer>> size = null;

    public String getAdUnitPath() {
        return adUnitPath;
    }

    public void setAdUnitPath(String adUnitPath) {
        this.adUnitPath = adUnitPath;
    }

    public List<List<Integer>> getSize() {
        return size;
    }

    public void setSize(List<List<Integer>> size) {
        this.size = size;
    }

}

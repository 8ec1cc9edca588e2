/*
 * Serializable model that holds an auth token and one Listitem under the JSON keys auth_token and
 * listitem, both null until set or parsed.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance writes the Listitem as well, so a non-null Listitem must
 * itself be serializable or writing fails.
 */
public class AddPlayListItems implements Serializable{

    @SerializedName("auth_token")
    @Expose
    private String authToken;
    @SerializedName("listitem")
    @Expose
    private Listitem listitem;



    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public Listitem getListitem() {
        return listitem;
    }

    public void setListitem(Listitem listitem) {
        this.listitem = listitem;
    }


}

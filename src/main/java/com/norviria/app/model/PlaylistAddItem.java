/*
 * Wraps a ListItemRequest under the JSON key listitem, so serializing it yields an object whose
 * single key holds the item.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaylistAddItem {
    @SerializedName("listitem")
    @Expose
    private ListItemRequest listItemRequest;

    public ListItemRequest getListItemRequest() {
        return listItemRequest;
    }

    public void setListItemRequest(ListItemRequest listItemRequest) {
        this.listItemRequest = listItemRequest;
    }
}

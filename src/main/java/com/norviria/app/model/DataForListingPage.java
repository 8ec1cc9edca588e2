package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of a listing page.
 */
public class DataForListingPage {

    @SerializedName("catalog_list_items")
    @Expose
    private List<CatalogListItem> catalogListItems;

    public List<CatalogListItem> getCatalogListItems() {
        return catalogListItems;
    }

    public void setCatalogListItems(List<CatalogListItem> catalogListItems) {
        this.catalogListItems = catalogListItems;
    }
}

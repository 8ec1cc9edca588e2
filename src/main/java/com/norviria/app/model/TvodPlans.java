/*
 * Gson binding for one plan entry: identifiers, descriptive strings, lists of categories and
 * platforms, per-platform product ids, a nested RegionPrices and a default flag. Every field is
 * public and also has a getter and setter, so callers may read or change values either way and
 * both routes see the same state. Gson writes straight into the fields by reflection, so the
 * setters are not used while parsing.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TvodPlans {

    @Expose
    @SerializedName("price_tag_id")
    public String price_tag_id;
    @Expose
    @SerializedName("tag")
    public String tag;
    @Expose
    @SerializedName("plan_type")
    public String plan_type;
    @Expose
    @SerializedName("category_type")
    public String category_type;
    /**
     * Lists stay null when their key is missing, and an empty JSON array yields an empty list, so
     * callers must handle both cases.
     */
    @Expose
    @SerializedName("plan_categories")
    public ArrayList<String> plan_categories;
    @Expose
    @SerializedName("subscription_theme_id")
    public String subscription_theme_id;
    /**
     * Declared with element type Object, so Gson picks element types from the JSON itself: objects
     * become maps, numbers become Double and text becomes String.
     */
    @Expose
    @SerializedName("plan_with_bundled_data")
    public ArrayList<Object> plan_with_bundled_data;
    @Expose
    @SerializedName("plan_desc")
    public String plan_desc;
    @Expose
    @SerializedName("validity")
    public String validity;
    @Expose
    @SerializedName("bundled_data")
    public String bundled_data;
    @Expose
    @SerializedName("ext_plan_id")
    public String ext_plan_id;
    @Expose
    @SerializedName("quality")
    public String quality;
    /**
     * Primitive int, so a missing or null key leaves 0, and an absent value cannot be told apart
     * from a real 0.
     */
    @Expose
    @SerializedName("start_within_duration")
    public int start_within_duration;
    @Expose
    @SerializedName("start_within_period")
    public String start_within_period;
    /**
     * Nested object parsed by the mapping of RegionPrices; null when the key is absent.
     */
    @Expose
    @SerializedName("region_prices")
    public RegionPrices region_prices;
    /**
     * Four separate product id strings, each under its own platform key in the JSON; any of them
     * may be null when its key is missing.
     */
    @Expose
    @SerializedName("apple_product_id")
    public String apple_product_id;
    @Expose
    @SerializedName("appletv_product_id")
    public String appletv_product_id;
    @Expose
    @SerializedName("google_product_id")
    public String google_product_id;
    @Expose
    @SerializedName("firetv_product_id")
    public String firetv_product_id;
    @Expose
    @SerializedName("platforms")
    public ArrayList<String> platforms;
    /**
     * Primitive boolean, so an absent key reads as false.
     */
    @Expose
    @SerializedName("is_default")
    public boolean is_default;
    @Expose
    @SerializedName("region_price_id")
    public String region_price_id;
    /**
     * price_caption and region_price_id are plain strings taken as given; no formatting is applied
     * here.
     */
    @Expose
    @SerializedName("price_caption")
    public String price_caption;

    public String getPrice_tag_id() {
        return price_tag_id;
    }

    public void setPrice_tag_id(String price_tag_id) {
        this.price_tag_id = price_tag_id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(String plan_type) {
        this.plan_type = plan_type;
    }

    public String getCategory_type() {
        return category_type;
    }

    public void setCategory_type(String category_type) {
        this.category_type = category_type;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller alter this plan.
     */
    public ArrayList<String> getPlan_categories() {
        return plan_categories;
    }

    /**
     * Keeps the passed list by reference, so later changes to it show through this plan.
     */
    public void setPlan_categories(ArrayList<String> plan_categories) {
        this.plan_categories = plan_categories;
    }

    public String getSubscription_theme_id() {
        return subscription_theme_id;
    }

    public void setSubscription_theme_id(String subscription_theme_id) {
        this.subscription_theme_id = subscription_theme_id;
    }

    public ArrayList<Object> getPlan_with_bundled_data() {
        return plan_with_bundled_data;
    }

    public void setPlan_with_bundled_data(ArrayList<Object> plan_with_bundled_data) {
        this.plan_with_bundled_data = plan_with_bundled_data;
    }

    public String getPlan_desc() {
        return plan_desc;
    }

    public void setPlan_desc(String plan_desc) {
        this.plan_desc = plan_desc;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getBundled_data() {
        return bundled_data;
    }

    public void setBundled_data(String bundled_data) {
        this.bundled_data = bundled_data;
    }

    public String getExt_plan_id() {
        return ext_plan_id;
    }

    public void setExt_plan_id(String ext_plan_id) {
        this.ext_plan_id = ext_plan_id;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public int getStart_within_duration() {
        return start_within_duration;
    }

    /**
     * Accepts any int; no range is checked.
     */
    public void setStart_within_duration(int start_within_duration) {
        this.start_within_duration = start_within_duration;
    }

    public String getStart_within_period() {
        return start_within_period;
    }

    public void setStart_within_period(String start_within_period) {
        this.start_within_period = start_within_period;
    }

    /**
     * Returns the nested RegionPrices held by reference; null when it was absent from the JSON.
     */
    public RegionPrices getRegion_prices() {
        return region_prices;
    }

    public void setRegion_prices(RegionPrices region_prices) {
        this.region_prices = region_prices;
    }

    public String getApple_product_id() {
        return apple_product_id;
    }

    public void setApple_product_id(String apple_product_id) {
        this.apple_product_id = apple_product_id;
    }

    public String getAppletv_product_id() {
        return appletv_product_id;
    }

    public void setAppletv_product_id(String appletv_product_id) {
        this.appletv_product_id = appletv_product_id;
    }

    public String getGoogle_product_id() {
        return google_product_id;
    }

    public void setGoogle_product_id(String google_product_id) {
        this.google_product_id = google_product_id;
    }

    public String getFiretv_product_id() {
        return firetv_product_id;
    }

    public void setFiretv_product_id(String firetv_product_id) {
        this.firetv_product_id = firetv_product_id;
    }

    /**
     * Returns the live platforms list, which may be null.
     */
    public ArrayList<String> getPlatforms() {
        return platforms;
    }

    public void setPlatforms(ArrayList<String> platforms) {
        this.platforms = platforms;
    }

    /**
     * The getter is named isIs_default after the field, following the is-prefix bean convention
     * for booleans.
     */
    public boolean isIs_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public String getRegion_price_id() {
        return region_price_id;
    }

    public void setRegion_price_id(String region_price_id) {
        this.region_price_id = region_price_id;
    }

    public String getPrice_caption() {
        return price_caption;
    }

    public void setPrice_caption(String price_caption) {
        this.price_caption = price_caption;
    }
}

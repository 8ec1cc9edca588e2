/*
 * Holds one subscription plan record as Gson maps it from JSON, with each field bound by
 * @SerializedName to its snake_case key. Every value except plan_categories is kept as the raw
 * JSON string, so amounts, dates, status and flags get no parsing or validation here and callers
 * must interpret them. The @Expose marks matter only when the Gson instance is built to exclude
 * unexposed fields, and then every field is both read and written. Getters and setters do no
 * checks, so any field is null when its key is absent.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPlan {
    /**
     * The amount is kept as text with no currency attached, so pair it with the currency field
     * when showing it. Gson's string adapter also accepts a JSON number here, so 4.99 arrives as
     * "4.99" and 10 as "10", and any arithmetic needs explicit parsing.
     */
    @SerializedName("price_charged")
    @Expose
    private String price_charged;
    @SerializedName("billing_date")
    @Expose
    private String billing_date;
    @Expose
    @SerializedName("user_id")
    private String user_id;
    @Expose
    @SerializedName("payment_gateway")
    private String payment_gateway;
    @Expose
    @SerializedName("currency")
    private String currency;
    /**
     * This is the only list-typed field, and its explicit null initializer is what remains when
     * the key is missing or null. Code that loops over it must check for null, while an empty JSON
     * array gives an empty list.
     */
    @SerializedName("plan_categories")
    @Expose
    private List<String> plan_categories = null;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("subscription_id")
    @Expose
    private String subscription_id;
    @Expose
    @SerializedName("plan_id")
    private String plan_id;
    @Expose
    @SerializedName("region")
    private String region;
    @Expose
    @SerializedName("category")
    private String category;
    /**
     * The bounds of the validity window are stored as unparsed strings, so deciding whether a plan
     * has lapsed means parsing them in whatever format the server sends.
     */
    @SerializedName("valid_till")
    @Expose
    private String valid_till;
    @SerializedName("start_date")
    @Expose
    private String start_date;
    @Expose
    @SerializedName("catalog_id")
    private String catalog_id;
    @Expose
    @SerializedName("transaction_id")
    private String transaction_id;
    @Expose
    @SerializedName("created_at")
    private String created_at;
    @Expose
    @SerializedName("updated_at")
    private String updated_at;
    /**
     * Status is free text with no enum or allowed-value check, so any value the server sends,
     * including an unknown one, is accepted unchanged.
     */
    @Expose
    @SerializedName("plan_status")
    private String plan_status;
    @Expose
    @SerializedName("device_info")
    private String device_info;
    /**
     * The trial flag is a String rather than a boolean. Gson's string adapter reads JSON true or
     * false as "true" or "false", so callers compare text.
     */
    @Expose
    @SerializedName("free_trial_pack")
    private String free_trial_pack;
    @Expose
    @SerializedName("plan_title")
    private String plan_title;
    @Expose
    @SerializedName("subscription_title")
    private String subscription_title;

    public String getPrice_charged() {
        return price_charged;
    }

    public void setPrice_charged(String price_charged) {
        this.price_charged = price_charged;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSubscription_id() {
        return subscription_id;
    }

    public void setSubscription_id(String subscription_id) {
        this.subscription_id = subscription_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getValid_till() {
        return valid_till;
    }

    public void setValid_till(String valid_till) {
        this.valid_till = valid_till;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getCatalog_id() {
        return catalog_id;
    }

    public void setCatalog_id(String catalog_id) {
        this.catalog_id = catalog_id;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getPlan_status() {
        return plan_status;
    }

    public void setPlan_status(String plan_status) {
        this.plan_status = plan_status;
    }

    /**
     * Returns the held list itself rather than a copy, so edits made through it change this plan.
     */
    public List<String> getPlan_categories() {
        return plan_categories;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up here, and
     * null is accepted.
     */
    public void setPlan_categories(List<String> plan_categories) {
        this.plan_categories = plan_categories;
    }

    public String getBilling_date() {
        return billing_date;
    }

    public void setBilling_date(String billing_date) {
        this.billing_date = billing_date;
    }

    public String getDevice_info() {
        return device_info;
    }

    public void setDevice_info(String device_info) {
        this.device_info = device_info;
    }

    public String getFree_trial_pack() {
        return free_trial_pack;
    }

    public void setFree_trial_pack(String free_trial_pack) {
        this.free_trial_pack = free_trial_pack;
    }

    public String getPlan_title() {
        return plan_title;
    }

    public void setPlan_title(String plan_title) {
        this.plan_title = plan_title;
    }

    public String getSubscription_title() {
        return subscription_title;
    }

    public void setSubscription_title(String subscription_title) {
        this.subscription_title = subscription_title;
    }

    public String getPayment_gateway() {
        return payment_gateway;
    }

    public void setPayment_gateway(String payment_gateway) {
        this.payment_gateway = payment_gateway;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}

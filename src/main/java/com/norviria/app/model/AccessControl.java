/*
 * Gson fills one item's access and ad settings from an access_control object. There are three
 * plain flags, three optional tags and one settings object for each ad slot (pre, mid and post).
 * Every field keeps the JSON value as it arrives, and the getters return it unchanged.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Who may watch an item and which ads it carries.
 */
public class AccessControl {

    /**
     * Primitive flags read as false when their key is absent from the JSON.
     */
    @SerializedName("is_free")
    @Expose
    private boolean isFree;
    @SerializedName("login_required")
    @Expose
    private boolean loginRequired;
    @SerializedName("ads_available")
    @Expose
    private boolean adsAvailable;
    /**
     * The three tags are boxed Booleans, so an absent key gives null, and callers must check for
     * null before unboxing.
     */
    @SerializedName("premium_tag")
    @Expose
    private Boolean premiumTag;
    @SerializedName("premium_label_tag")
    @Expose
    private Boolean premium_label_tag;
    @SerializedName("free_label_tag")
    @Expose
    private Boolean free_label_tag;
    /**
     * Each ad slot has its own settings type; a missing object stays null.
     */
    @SerializedName("pre_role_settings")
    @Expose
    private PreRoleSettings preRoleSettings;
    @SerializedName("post_role_settings")
    @Expose
    private PostRoleSettings postRoleSettings;
    @SerializedName("mid_role_settings")
    @Expose
    private MidRoleSettings midRoleSettings;

    /**
     * Gson sets the fields directly, so the setters only matter to code that builds this object
     * itself.
     */
    public boolean getIsFree() {
        return isFree;
    }

    public void setIsFree(boolean isFree) {
        this.isFree = isFree;
    }

    public boolean getLoginRequired() {
        return loginRequired;
    }

    public void setLoginRequired(boolean loginRequired) {
        this.loginRequired = loginRequired;
    }

    public boolean getAdsAvailable() {
        return adsAvailable;
    }

    public void setAdsAvailable(boolean adsAvailable) {
        this.adsAvailable = adsAvailable;
    }

    /**
     * Returns the boxed value, which can be null despite the "is" prefix.
     */
    public Boolean isPremiumTag() {
        return premiumTag;
    }

    public void setPremiumTag(Boolean premiumTag) {
        this.premiumTag = premiumTag;
    }

    public Boolean isPremium_label_tag() {
        return premium_label_tag;
    }

    public void setPremium_label_tag(Boolean premium_label_tag) {
        this.premium_label_tag = premium_label_tag;
    }

    public Boolean isFree_label_tag() {
        return free_label_tag;
    }

    public void setFree_label_tag(Boolean free_label_tag) {
        this.free_label_tag = free_label_tag;
    }

    public PreRoleSettings getPreRoleSettings() {
        return preRoleSettings;
    }

    public void setPreRoleSettings(PreRoleSettings preRoleSettings) {
        this.preRoleSettings = preRoleSettings;
    }

    public PostRoleSettings getPostRoleSettings() {
        return postRoleSettings;
    }

    public void setPostRoleSettings(PostRoleSettings postRoleSettings) {
        this.postRoleSettings = postRoleSettings;
    }

    public MidRoleSettings getMidRoleSettings() {
        return midRoleSettings;
    }

    public void setMidRoleSettings(MidRoleSettings midRoleSettings) {
        this.midRoleSettings = midRoleSettings;
    }
}

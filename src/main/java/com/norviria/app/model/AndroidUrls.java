/*
 * Gson model of twelve String values, such as terms, privacy policy, FAQ, help, live EPG, contact,
 * content redressal, banner ads, payment, plans and refund policy entries. No value is parsed or
 * checked, so absent keys yield null and every caller decides how to use each string.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AndroidUrls {

    /**
     * The key t&c contains an ampersand, which no Java identifier can hold, so SerializedName maps
     * it to tC. It is read separately from terms_conditions, and the two may differ or either may
     * be null.
     */
    @SerializedName("t&c")
    @Expose
    private String tC;
    @SerializedName("terms_conditions")
    @Expose
    private String termsConditions;
    @SerializedName("privacy_policy")
    @Expose
    private String privacyPolicy;
    @SerializedName("faq")
    @Expose
    private String faq;
    @SerializedName("help")
    @Expose
    private String help;
    @SerializedName("live_epg_url")
    @Expose
    private String liveEpgUrl;
    @SerializedName("contact_us")
    @Expose
    private String contactUs;
    @SerializedName("content_redressal_url")
    @Expose
    private String contentRedressalUrl;
    /**
     * The last four fields keep snake_case Java names that match their keys. Their accessors
     * follow the same pattern, as getBanner_ads and setApp_plans, so callers use those exact
     * names.
     */
    @SerializedName("banner_ads")
    @Expose
    private String banner_ads;
    @SerializedName("google_payment")
    @Expose
    private String google_payment;
    @SerializedName("app_plans")
    @Expose
    private String app_plans;
    @SerializedName("refund_policy_url")
    @Expose
    private String refund_policy_url;



    public String getRefund_policy_url() {
        return refund_policy_url;
    }

    public void setRefund_policy_url(String refund_policy_url) {
        this.refund_policy_url = refund_policy_url;
    }

    public String getGoogle_payment() {
        return google_payment;
    }

    public void setGoogle_payment(String google_payment) {
        this.google_payment = google_payment;
    }



    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        this.help = help;
    }



    public String getFaq() {
        return faq;
    }

    public void setFaq(String faq) {
        this.faq = faq;
    }



    public String getTermsConditions() {
        return termsConditions;
    }

    public void setTermsConditions(String termsConditions) {
        this.termsConditions = termsConditions;
    }



    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }


    public String getContactUs() {
        return contactUs;
    }

    public void setContactUs(String contactUs) {
        this.contactUs = contactUs;
    }

    /**
     * The accessor names come straight from the field tC, giving gettC and settC rather than a
     * capitalised form.
     */
    public String gettC() {
        return tC;
    }

    public void settC(String tC) {
        this.tC = tC;
    }
    public String getLiveEpgUrl() {
        return liveEpgUrl;
    }

    public void setLiveEpgUrl(String liveEpgUrl) {
        this.liveEpgUrl = liveEpgUrl;
    }


    public String getContentRedressalUrl() {
        return contentRedressalUrl;
    }

    public void setContentRedressalUrl(String contentRedressalUrl) {
        this.contentRedressalUrl = contentRedressalUrl;
    }

    public String getBanner_ads() {
        return banner_ads;
    }

    public void setBanner_ads(String banner_ads) {
        this.banner_ads = banner_ads;
    }

    public String getApp_plans() {
        return app_plans;
    }

    public void setApp_plans(String app_plans) {
        this.app_plans = app_plans;
    }
}

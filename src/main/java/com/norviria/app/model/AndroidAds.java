/*
 * Gson model that holds four ad URL objects, read from the keys homepage_ad_url,
 * detailspage_ad_url, showlisitngpage_ad_url and livepage_ad_url, each typed by its own class.
 * Each field stays null when its key is missing, so a screen lookup needs a null check.
 */
package com.norviria.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AndroidAds {

    @SerializedName("homepage_ad_url")
    @Expose
    private HomepageAdUrl homepageAdUrl;

    @SerializedName("detailspage_ad_url")
    @Expose
    private DetailspageAdUrl detailspageAdUrl;

    /**
     * The key must stay spelled exactly showlisitngpage_ad_url to match the JSON. The field, type
     * and accessor names repeat that spelling, so renaming one does not require renaming the
     * others.
     */
    @SerializedName("showlisitngpage_ad_url")
    @Expose
    private ShowlisitngpageAdUrl showlisitngpageAdUrl;

    @SerializedName("livepage_ad_url")
    @Expose
    private LivepageAdUrl livepageAdUrl;

    public HomepageAdUrl getHomepageAdUrl() {
        return homepageAdUrl;
    }

    public void setHomepageAdUrl(HomepageAdUrl homepageAdUrl) {
        this.homepageAdUrl = homepageAdUrl;
    }

    public DetailspageAdUrl getDetailspageAdUrl() {
        return detailspageAdUrl;
    }

    public void setDetailspageAdUrl(DetailspageAdUrl detailspageAdUrl) {
        this.detailspageAdUrl = detailspageAdUrl;
    }

    public ShowlisitngpageAdUrl getShowlisitngpageAdUrl() {
        return showlisitngpageAdUrl;
    }

    public void setShowlisitngpageAdUrl(ShowlisitngpageAdUrl showlisitngpageAdUrl) {
        this.showlisitngpageAdUrl = showlisitngpageAdUrl;
    }

    public LivepageAdUrl getLivepageAdUrl() {
        return livepageAdUrl;
    }

    public void setLivepageAdUrl(LivepageAdUrl livepageAdUrl) {
        this.livepageAdUrl = livepageAdUrl;
    }


}

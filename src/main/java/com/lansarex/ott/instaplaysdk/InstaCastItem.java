package com.lansarex.ott.instaplaysdk;

/**
 * What a Cast receiver shows for an InstaMediaItem: InstaPlayView.buildMediaInfo reads the title,
 * subtitle and the two images; the media URL itself is taken from the item.
 */
public class InstaCastItem {
    public final String castTitle;
    public final String castSubTitle;
    public final String castURL;
    public final String castImageURL1;
    public final String castImageURL2;

    public InstaCastItem(String castTitle, String castSubTitle, String castURL, String castImageURL1, String castImageURL2) {
        this.castTitle = castTitle;
        this.castSubTitle = castSubTitle;
        this.castURL = castURL;
        this.castImageURL1 = castImageURL1;
        this.castImageURL2 = castImageURL2;
    }
}

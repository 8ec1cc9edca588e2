package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads request (play-services-ads, not served at a usable version).
 * Ads are a service that is not rebuilt: a request carries nothing and no ad is ever loaded for it.
 */
public class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

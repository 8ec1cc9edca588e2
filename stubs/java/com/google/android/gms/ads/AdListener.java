package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads view listener (play-services-ads, not served at a usable
 * version). The ad view stand-in only ever calls {@link #onAdFailedToLoad}.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }
}

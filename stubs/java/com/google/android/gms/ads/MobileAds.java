package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK entry (play-services-ads, not served at a usable version): nothing to start. */
public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}

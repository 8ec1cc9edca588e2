package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads load error (play-services-ads, not served at a usable version). */
public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError{message=" + message + "}";
    }
}

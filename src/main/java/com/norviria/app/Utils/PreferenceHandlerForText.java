/*
 * Each method returns one fixed string for a download or playback prompt, button, status message
 * or label, and none of them reads its context argument, so the text is the same in every state.
 */
package com.norviria.app.Utils;

import android.content.Context;

/**
 * The texts of the download and playback messages. The context is the caller's, as for the
 * other settings; the texts are the app's English ones.
 */
public class PreferenceHandlerForText {

    /**
     * The delete prompt pairs with the two button texts below, positive first, then negative.
     */
    public static String getDeleteDownloadPopup(Context context) {
        return "Do you want to delete this download?";
    }

    public static String getDeleteDownloadPopuppos(Context context) {
        return "Yes";
    }

    public static String getDeleteDownloadPopupnegative(Context context) {
        return "No";
    }

    /**
     * The cancel and resume prompts carry no button texts of their own here.
     */
    public static String getcancelDownloadPopup(Context context) {
        return "Do you want to cancel this download?";
    }

    public static String getresumeDownloadPopup(Context context) {
        return "Do you want to resume this download?";
    }

    /**
     * These two action labels differ only in their verb.
     */
    public static String getPauseDownload(Context context) {
        return "Pause Download";
    }

    public static String getResumeDownload(Context context) {
        return "Resume Download";
    }

    /**
     * Download completion and failure messages follow, then the connection, storage-access,
     * quality-choice, sign-in and playback texts.
     */
    public static String getDownloadCompletedText(Context context) {
        return "Download completed";
    }

    public static String getDownloadFailedText(Context context) {
        return "Download failed";
    }

    public static String getPleaseCheckYourInternetText(Context context) {
        return "Please check your internet connection";
    }

    public static String getPleaseProvideStoragePermissionText(Context context) {
        return "Please allow storage access to play your downloads";
    }

    public static String getQualityCheckMustText(Context context) {
        return "Please select a video quality";
    }

    public static String getSignInWithCasingText(Context context) {
        return "Sign In";
    }

    public static String getUnableToPlayVideoText(Context context) {
        return "Unable to play this video";
    }
}

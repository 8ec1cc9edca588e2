package com.lansarex.ott.instaplaysdk.instaplaydownload;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.InstaDownloader;

import java.security.SecureRandom;

/**
 * Process-wide supervisor of the app's downloads (a Kotlin-style object: use INSTANCE). It keeps
 * the device's media encryption keys and hands the notification's cancel and pause actions on to
 * InstaDownloader, which runs the downloads.
 */
public final class DownloadSupervisor {
    public static final DownloadSupervisor INSTANCE = new DownloadSupervisor();

    private static final String PREFS = "insta_media_encryption";
    private static final String PREF_KEY = "key";
    private static final String PREF_IV = "iv";
    private static final int AES_BLOCK_BYTES = 16;

    private Context context;
    private EncryptionKeys encryptionKeys;

    private DownloadSupervisor() {
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Returns this device's key and IV: made once at random and kept in the app's preferences, so
     * files written encrypted stay readable in later runs. setContext must have been called.
     */
    public synchronized EncryptionKeys getEncryptionKeys() {
        if (encryptionKeys == null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String key = prefs.getString(PREF_KEY, null);
            String iv = prefs.getString(PREF_IV, null);
            if (key == null || iv == null) {
                SecureRandom random = new SecureRandom();
                byte[] newKey = new byte[AES_BLOCK_BYTES];
                byte[] newIv = new byte[AES_BLOCK_BYTES];
                random.nextBytes(newKey);
                random.nextBytes(newIv);
                key = Base64.encodeToString(newKey, Base64.NO_WRAP);
                iv = Base64.encodeToString(newIv, Base64.NO_WRAP);
                prefs.edit().putString(PREF_KEY, key).putString(PREF_IV, iv).apply();
            }
            encryptionKeys = new EncryptionKeys(Base64.decode(key, Base64.NO_WRAP), Base64.decode(iv, Base64.NO_WRAP));
        }
        return encryptionKeys;
    }

    /**
     * Removes the download with this content id, with what it has stored so far.
     */
    public void cancelDownload(String contentId) {
        InstaDownloader.getInstance().deleteDownload(contentId);
    }

    /**
     * Stops the download with this content id; InstaDownloader.resumeStoppedDownload continues it.
     */
    public void pauseDownload(String contentId) {
        InstaDownloader.getInstance().stopDownload(contentId);
    }
}

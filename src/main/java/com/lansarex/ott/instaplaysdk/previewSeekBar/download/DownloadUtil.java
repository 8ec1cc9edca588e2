/*
 * Exposes one public, non-final static path string, which any code may read or reassign.
 */
package com.lansarex.ott.instaplaysdk.previewSeekBar.download;

public class DownloadUtil {

    public static String downloadVideosStoragePath = "/.mediaapp/videos/";
}

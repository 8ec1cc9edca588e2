/*
 * Sends messages to android.util.Log under a tag that starts with the fixed prefix, and only while
 * the shared isDebug flag is true.
 */
package com.lansarex.ott.instaplaysdk;

import android.util.Log;

public class L {

    private static final String tagPrefix = "Insta~";
    /**
     * Every method reads this flag at call time, so changing it turns all logging on or off at
     * once. It is unboxed on each call, so it must not be set to null.
     */
    public static  Boolean  isDebug=true;

    public static void e(String tag, String msg) {
        String instaTag= tagPrefix+tag;
        if (isDebug)
            Log.e(instaTag, msg);
    }

    public static void d(String tag, String msg) {
        String instaTag= tagPrefix+tag;
        if (isDebug)
            Log.d(instaTag, msg);
    }

    public static void i(String tag, String msg) {
        String instaTag= tagPrefix+tag;
        if (isDebug)
            Log.i(instaTag, msg);

    }

    /**
     * The overloads without a tag log under the bare prefix.
     */
    public static void e(String msg) {
        String instaTag= tagPrefix;
        if (isDebug)
            Log.e(instaTag, msg);
    }

    public static void d(String msg) {
        String instaTag= tagPrefix;
        if (isDebug)
            Log.d(instaTag, msg);
    }

    public static void i(String msg) {
        String instaTag= tagPrefix;
        if (isDebug)
            Log.i(instaTag, msg );
    }
}

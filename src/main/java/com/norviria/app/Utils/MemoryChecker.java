package com.norviria.app.Utils;

import android.os.Environment;
import android.os.StatFs;

/**
 * Free space of the storage that downloads go to.
 */
public class MemoryChecker {

    /** Free space of the app's data storage in whole gigabytes (1024^3 bytes). */
    public static long checkMemory() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBytes() / (1024L * 1024L * 1024L);
    }
}

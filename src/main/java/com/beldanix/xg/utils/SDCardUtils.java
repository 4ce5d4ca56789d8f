/*
 * Returns the external storage root only when the state equals MEDIA_MOUNTED, so a read-only mount
 * also yields the empty string.
 */
package com.beldanix.xg.utils;

import android.os.Environment;

public class SDCardUtils {

    /**
     * 外部存储（SD 卡）根目录；未挂载时返回 ""。
     */
    @SuppressWarnings("deprecation")
    public static String getSDCardPathByEnvironment() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return "";
    }
}

/*
 * Logs errors under the tag XG; a null message is logged as the text null.
 */
package com.beldanix.xg.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "XG";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}

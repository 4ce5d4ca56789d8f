package com.beldanix.xg.utils;

import android.os.Environment;

public class SDCardUtils {

    /**
     * 外部存储（SD 卡）根目录；未挂载时返回 ""。
     * Constants 的静态初始化会调用这里，所以取不到存储状态时（例如在没有 Android 运行环境的
     * JVM 上）同样返回 ""，而不是抛出异常。
     */
    @SuppressWarnings("deprecation")
    public static String getSDCardPathByEnvironment() {
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                return Environment.getExternalStorageDirectory().getAbsolutePath();
            }
        } catch (RuntimeException | LinkageError e) {
            // no Android environment
        }
        return "";
    }
}

/*
 * A shortcut to NetUtils.isConnected for code that holds no Context.
 */
package com.beldanix.xg.utils;

import com.beldanix.xg.XGApplication;

public class NetWorkUtils {

    /**
     * 当前是否有可用的网络连接（使用 Application 的 context）
     */
    public static boolean isConnected() {
        return NetUtils.isConnected(XGApplication.getInstances());
    }
}

/*
 * Converts sizes using the display metrics of the application's resources.
 */
package com.beldanix.xg.utils;

import android.util.DisplayMetrics;

import com.beldanix.xg.XGApplication;

public class ScreenUtils {

    /**
     * dp 转 px（四舍五入）
     */
    public static int dip2px(float dpValue) {
        float scale = getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 应用可用的屏幕宽度（px）
     */
    public static int getAppScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    private static DisplayMetrics getDisplayMetrics() {
        return XGApplication.getInstances().getResources().getDisplayMetrics();
    }
}

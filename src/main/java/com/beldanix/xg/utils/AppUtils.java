/*
 * Holds one lazily created, synchronized singleton for hiding the soft keyboard and for a
 * screen-dim wake lock. The keyboard helpers get a window token from a view. The wake lock is
 * built once from the application context and kept in the singleton, so acquireWakeLock and
 * releaseWakeLock act on the same lock whichever caller uses them.
 */
package com.beldanix.xg.utils;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.beldanix.xg.XGApplication;

public class AppUtils {
    private static AppUtils sInstance;
    private PowerManager.WakeLock mWakeLock;

    private AppUtils() {
    }

    public static synchronized AppUtils getInstance() {
        if (sInstance == null) {
            sInstance = new AppUtils();
        }
        return sInstance;
    }

    /**
     * 隐藏软键盘：用当前获得焦点的控件，没有时用整个窗口
     */
    public void hideIMM(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // The decor view belongs to the window, so its token still lets the keyboard be hidden
            // when nothing has focus.
            view = activity.getWindow().getDecorView();
        }
        hideIMM(view);
    }

    /**
     * 隐藏软键盘
     */
    public void hideIMM(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 保持屏幕常亮（任务执行期间），与 releaseWakeLock 成对调用
     */
    @SuppressWarnings("deprecation")
    public void acquireWakeLock() {
        if (mWakeLock == null) {
            PowerManager pm = (PowerManager) XGApplication.getInstances()
                    .getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK
                    | PowerManager.ON_AFTER_RELEASE, "xg:task_execute");
            // The lock is not reference counted, so one release undoes any number of acquires. The
            // isHeld checks skip a second acquire and skip releasing a lock that is not held.
            mWakeLock.setReferenceCounted(false);
        }
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }
    }

    public void releaseWakeLock() {
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }
}

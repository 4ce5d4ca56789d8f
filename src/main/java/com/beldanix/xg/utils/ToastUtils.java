/*
 * Shows short toasts through the application context. The Safe variant checks the current Looper
 * and, when off the main thread, posts the toast to a main-looper Handler.
 */
package com.beldanix.xg.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.beldanix.xg.XGApplication;

public class ToastUtils {
    /**
     * 短时提示，须在主线程调用
     */
    public static void showShortToast(CharSequence text) {
        Toast.makeText(XGApplication.getInstances(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(int resId) {
        // getText keeps any styling in the string resource, because the CharSequence overload
        // accepts spans.
        showShortToast(XGApplication.getInstances().getText(resId));
    }

    /**
     * 短时提示，任意线程都可调用：不在主线程时转到主线程显示
     */
    public static void showShortToastSafe(String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showShortToast(text);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showShortToast(text));
        }
    }
}

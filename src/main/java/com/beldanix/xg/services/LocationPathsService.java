/*
 * Wraps one Baidu LocationClient that reports a position every 2000 ms without a nearby-place
 * list, for recording a path. Callers register a listener, call start(), and later call stop().
 * isStart() reports whether the client is running. While it runs, foreground mode can be switched
 * on with a Notification the caller builds, and switched off again.
 */
package com.beldanix.xg.services;

import android.app.Notification;
import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 连续定位（轨迹记录）：start() 后每 2 秒回调一次位置，直到 stop()。
 * While the task screen is in the background the location keeps running with a notification.
 */
public class LocationPathsService {

    /**
     * 后台定位通知的 id
     */
    private static final int NOTIFICATION_ID = 1001;

    private LocationClient client;

    public LocationPathsService(Context context) {
        client = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        // 每 2 秒定位一次
        option.setScanSpan(2000);
        // Unlike the single-fix service, each 2 s callback carries no list of nearby places.
        option.setIsNeedLocationPoiList(false);
        client.setLocOption(option);
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }

    public boolean isStart() {
        return client.isStarted();
    }

    /**
     * 开启后台定位，显示通知
     */
    public void enableLocInForeground(Notification notification) {
        // The same NOTIFICATION_ID is used on every call, so the caller only has to supply the
        // Notification.
        client.enableLocInForeground(NOTIFICATION_ID, notification);
    }

    /**
     * 关闭后台定位，移除通知
     */
    public void disableLocInForeground() {
        client.disableLocInForeground(true);
    }
}

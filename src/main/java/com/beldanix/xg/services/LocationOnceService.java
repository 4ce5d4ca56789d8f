/*
 * Wraps one Baidu LocationClient that is set up for a single fix with a list of nearby places.
 * Callers register a listener, call start() to get the fix, and then stop() and unregister. Each
 * method forwards straight to the client, so call order follows the client's own rules.
 */
package com.beldanix.xg.services;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 单次定位：每次 start() 只回调一次位置，并带上附近的地点（POI）。
 * One instance is shared through XGApplication.locationService.
 */
public class LocationOnceService {

    /**
     * Built once in the constructor with the single-fix option already applied, so start() needs
     * no further setup.
     */
    private LocationClient client;

    public LocationOnceService(Context context) {
        client = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        // 扫描间隔为 0：只定位一次
        option.setScanSpan(0);
        // 需要附近地点列表（LocationSelectActivity）
        option.setIsNeedLocationPoiList(true);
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
}

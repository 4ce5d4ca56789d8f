/*
 * Sets up process-wide services when the app starts: MultiDex in attachBaseContext, then the Baidu
 * map SDK, MMKV, the Retrofit network layer and a LocationOnceService in onCreate. It also
 * publishes itself through a static Context getter.
 */
package com.beldanix.xg;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.tencent.mmkv.MMKV;
import com.beldanix.xg.network_file.RetrofitManagers;
import com.beldanix.xg.network_file.model.HttpHeaders;
import com.beldanix.xg.services.LocationOnceService;

public class XGApplication extends Application {

    /**
     * Set in onCreate, so getInstances returns null until then.
     */
    private static Context instances;
    public LocationOnceService locationService;
    public static Context getInstances() {
        return instances;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        // 在使用 SDK 各组件之前初始化 context 信息
        SDKInitializer.initialize(this);
        // 设置使用的坐标类型为 BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL);
       MMKV.initialize(this);
       initNetWork();
        locationService = new LocationOnceService(getApplicationContext());
    }
    private void initNetWork() {

        // init must run before getInstance configures the shared instance.
        RetrofitManagers.init(this);
        HttpHeaders headers = new HttpHeaders();
        headers.put("Content-Type", "application/json; charset=utf-8");

        RetrofitManagers.getInstance()

                .setBaseUrl(Constants.BASE_HTTPS_URLS)
                .setRetryCount(1)
                .addCommonHeaders(headers);


    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded during startup.
        MultiDex.install(this);
    }
}

/*
 * Plain holder pairing a Baidu BDLocation with a long time value.
 */
package com.beldanix.xg.bean.entity;

import com.baidu.location.BDLocation;

public class LocationEntity {
    //位置数据
    public BDLocation location;
    //时间
    public long time;
}

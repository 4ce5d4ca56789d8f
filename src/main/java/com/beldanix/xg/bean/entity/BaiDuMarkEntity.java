/*
 * Holds a Baidu map LatLng and a point name as a Serializable pair; both fields are null until
 * their setters run.
 */
package com.beldanix.xg.bean.entity;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

/**
 * 百度绘制marker返回的实体
 *
 */
public class BaiDuMarkEntity implements Serializable {
    /**
     * 经纬度
     */
    private LatLng mPointLatLng;
    /**
     * 名称
     */
    private String pointName;

    /**
     * Returns the stored LatLng reference, not a copy.
     */
    public LatLng getPointLatLng() {
        return mPointLatLng;
    }

    public void setPointLatLng(LatLng mPointLatLng) {
        this.mPointLatLng = mPointLatLng;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }
}

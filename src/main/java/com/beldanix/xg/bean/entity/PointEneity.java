/*
 * Holds one check-in point of a task, combining the point's definition (id, name, coordinates)
 * with its check-in outcome (status, scope, late, clockTime, clockin_way). Only the outcome fields
 * except clockin_way have setters, so code here can mark a point as checked in while the identity
 * and location stay as loaded. toString turns the whole object into JSON with Gson.
 */
package com.beldanix.xg.bean.entity;

import com.google.gson.Gson;

/**
 * 任务打卡点位
 */
public class PointEneity {

    /**
     * 点位id（二维码内容为 "id=" + id）
     */
    private String id;
    /**
     * 点位id（打卡返回的 record 中）
     */
    private String pointId;
    /**
     * 点位名称
     */
    private String name;
    /**
     * 纬度
     */
    private double latitude;
    /**
     * 经度
     */
    private double longitude;
    /**
     * 状态：0 未打卡，1 已打卡
     */
    private int status;
    /**
     * 范围：1 范围外，100 离线打卡
     */
    private int scope;
    /**
     * 迟到：2 迟到，100 离线打卡
     */
    private int late;
    /**
     * 打卡时间
     */
    private String clockTime;
    /**
     * 打卡方式：qrcodescanning 扫码，其他为距离打卡
     */
    private String clockin_way;

    public String getId() {
        return id;
    }

    public String getPointId() {
        return pointId;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public int getLate() {
        return late;
    }

    public void setLate(int late) {
        this.late = late;
    }

    public String getClockTime() {
        return clockTime;
    }

    public void setClockTime(String clockTime) {
        this.clockTime = clockTime;
    }

    public String getClockin_way() {
        return clockin_way;
    }

    /**
     * 返回本对象的 JSON：点位列表以 List.toString() 的文本缓存到 MMKV，读取时再按 JSON 解析。
     */
    @Override
    public String toString() {
        // A new Gson is built on each call, and Gson's default settings leave out null fields, so
        // an unset clockTime or clockin_way is missing from the JSON rather than written as null.
        return new Gson().toJson(this);
    }
}

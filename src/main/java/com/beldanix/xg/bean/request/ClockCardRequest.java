/*
 * Carries the fields of one check-in at a task point and doubles as a Room row, so an offline
 * check-in can be kept locally in the same shape. Only id belongs to the local table, and it stays
 * null until Room assigns it on insert.
 */
package com.beldanix.xg.bean.request;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 打卡请求，离线打卡时缓存在本地 clockCardEntity 表
 */
@Entity(tableName = "clockCardEntity")
public class ClockCardRequest {

    /**
     * 本地缓存主键（自增）
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    /**
     * 任务id
     */
    private String taskId;
    /**
     * 路线id
     */
    private String routeId;
    /**
     * 点位id
     */
    private String pointId;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 打卡描述
     */
    private String content;
    /**
     * 1 首次提交，2 确认异常打卡 / 离线打卡
     */
    private String flag;
    /**
     * 打卡方式：distance、qrcodescanning、offlineclock
     */
    private String clockinWay;
    /**
     * 图片地址，逗号分隔（离线缓存时为本地路径）
     */
    private String images;
    /**
     * 视频地址（离线缓存时为本地路径）
     */
    private String videos;

    /**
     * Boxed Long so it can be null. With autoGenerate, Room treats a null key as unset and assigns
     * the next value on insert, while a set value is written as given.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * flag is a string, not a number: the codes are the text "1" and "2", so comparisons need
     * string equality, not ==.
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getClockinWay() {
        return clockinWay;
    }

    public void setClockinWay(String clockinWay) {
        this.clockinWay = clockinWay;
    }

    /**
     * images stays one comma-separated string; nothing in this class splits or checks it.
     */
    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }
}

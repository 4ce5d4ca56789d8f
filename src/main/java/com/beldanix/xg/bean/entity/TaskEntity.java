/*
 * Describes one inspection task and serves two storage paths. Room maps it to a table row keyed by
 * id, and the Parcelable methods pack it into a Parcel and rebuild it. All 18 fields take part in
 * both paths: 16 strings plus the ints status and taskSource. Getters and setters are plain field
 * access, and times, coordinates and media lists stay raw strings that nothing here parses or
 * checks.
 */
package com.beldanix.xg.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 巡检任务（固定任务与临时任务），同时缓存在本地 taskEntity 表
 */
@Entity(tableName = "taskEntity")
public class TaskEntity implements Parcelable {
    /**
     * 任务id
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    /**
     * 任务名称
     */
    private String name;
    /**
     * 路线id
     */
    private String routeids;
    /**
     * 状态：0、1、5 未执行；2、8、11 执行中；3、9 已完成
     */
    private int status;
    /**
     * 状态名称
     */
    private String statusName;
    /**
     * 任务来源：1 固定任务，其他为临时任务
     */
    private int taskSource;
    /**
     * 开始时间 yyyy-MM-dd HH:mm:ss
     */
    private String startdate;
    /**
     * 结束时间 yyyy-MM-dd HH:mm:ss
     */
    private String enddate;
    /**
     * 打卡开始时间
     */
    private String timenum;
    /**
     * 打卡结束时间
     */
    private String endTasktime;
    /**
     * 执行人
     */
    private String staffName;
    /**
     * 地址
     */
    private String address;
    /**
     * 任务内容（HTML）
     */
    private String content;
    /**
     * 完成描述（HTML）
     */
    private String describes;
    /**
     * 图片地址，逗号分隔
     */
    private String images;
    /**
     * 视频地址
     */
    private String videos;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 经度
     */
    private String longitude;

    /**
     * Room builds rows through this no-argument constructor and then fills the fields through the
     * setters.
     */
    public TaskEntity() {
    }

    @Ignore
    protected TaskEntity(Parcel in) {
        // Reads fields in the exact order writeToParcel writes them. Parcel keeps no field names,
        // so adding, removing or moving a field on one side only shifts every later value; status
        // would then be read from string data.
        id = in.readString();
        name = in.readString();
        routeids = in.readString();
        // The two ints sit fourth and sixth. An int never set stays 0 and travels as 0, which
        // reads as not executed for status and as a temporary task for taskSource.
        status = in.readInt();
        statusName = in.readString();
        taskSource = in.readInt();
        startdate = in.readString();
        enddate = in.readString();
        timenum = in.readString();
        endTasktime = in.readString();
        staffName = in.readString();
        address = in.readString();
        content = in.readString();
        describes = in.readString();
        images = in.readString();
        videos = in.readString();
        latitude = in.readString();
        longitude = in.readString();
    }

    /**
     * Android rebuilds TaskEntity objects and arrays through CREATOR; newArray only allocates an
     * array of nulls for the caller to fill.
     */
    public static final Creator<TaskEntity> CREATOR = new Creator<TaskEntity>() {
        @Override
        public TaskEntity createFromParcel(Parcel in) {
            return new TaskEntity(in);
        }

        @Override
        public TaskEntity[] newArray(int size) {
            return new TaskEntity[size];
        }
    };

    /**
     * Writes the 16 strings and 2 ints in the same order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(routeids);
        dest.writeInt(status);
        dest.writeString(statusName);
        dest.writeInt(taskSource);
        dest.writeString(startdate);
        dest.writeString(enddate);
        dest.writeString(timenum);
        dest.writeString(endTasktime);
        dest.writeString(staffName);
        dest.writeString(address);
        dest.writeString(content);
        dest.writeString(describes);
        dest.writeString(images);
        dest.writeString(videos);
        dest.writeString(latitude);
        dest.writeString(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * id is the Room primary key and must not be null. It starts as an empty string, so an entity
     * that is created but never given an id still meets the annotation.
     */
    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRouteids() {
        return routeids;
    }

    public void setRouteids(String routeids) {
        this.routeids = routeids;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getTaskSource() {
        return taskSource;
    }

    public void setTaskSource(int taskSource) {
        this.taskSource = taskSource;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getTimenum() {
        return timenum;
    }

    public void setTimenum(String timenum) {
        this.timenum = timenum;
    }

    public String getEndTasktime() {
        return endTasktime;
    }

    public void setEndTasktime(String endTasktime) {
        this.endTasktime = endTasktime;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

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

    /**
     * Coordinates are kept as text here, unlike the double fields of PointEneity, so a value
     * passes through exactly as received and is never checked as a number.
     */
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
}

/*
 * Sends the track of one task: id names the task, and clockintaskroutepoi holds the points already
 * serialized into one JSON string.
 */
package com.beldanix.xg.bean.request;

/**
 * 上传任务轨迹
 */
public class UploadPathRequest {

    /**
     * 任务id
     */
    private String id;
    /**
     * 轨迹点 JSON
     */
    private String clockintaskroutepoi;

    public void setId(String id) {
        this.id = id;
    }

    public void setClockintaskroutepoi(String clockintaskroutepoi) {
        this.clockintaskroutepoi = clockintaskroutepoi;
    }
}

/*
 * Room entity keyed by taskId, holding one row per task with that task's whole point list; Room
 * can store a List field only through a registered type converter.
 */
package com.beldanix.xg.bean.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * 任务点位缓存（一个任务一行，点位列表由 sql.TypeConverter 存为 JSON）
 */
@Entity(tableName = "pointList")
public class PointList {

    /**
     * 任务id
     */
    @PrimaryKey
    @NonNull
    private String taskId = "";
    /**
     * 该任务的点位
     */
    private List<PointEneity> points;

    @NonNull
    public String getTaskId() {
        return taskId;
    }

    /**
     * Room needs a non-null primary key; the field starts as an empty string so an entity whose id
     * was never set still meets that rule.
     */
    public void setTaskId(@NonNull String taskId) {
        this.taskId = taskId;
    }

    public List<PointEneity> getPoints() {
        return points;
    }

    public void setPoints(List<PointEneity> points) {
        this.points = points;
    }
}

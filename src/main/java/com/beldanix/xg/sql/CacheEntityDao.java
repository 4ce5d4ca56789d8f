/*
 * Room data access for the offline cache, with one table each for tasks, task points, pending
 * event reports and pending clock-card records. Tasks and point lists are upserted, so a row with
 * the same primary key is replaced. Events and clock cards use plain inserts that return the new
 * row id, and they are read back ordered by id.
 */
package com.beldanix.xg.sql;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.beldanix.xg.bean.entity.PointList;
import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.bean.request.ClockCardRequest;
import com.beldanix.xg.bean.request.SaveEventRequest;

import java.util.List;

/**
 * 本地缓存数据访问
 */
@Dao
public interface CacheEntityDao {

    /**
     * 任务相关
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTasksEntity(List<TaskEntity> taskEntities);

    @Query("Select * from taskEntity")
    List<TaskEntity> getAllTasks();

    /**
     * Empties the whole task table, for example before a fresh list is inserted.
     */
    @Query("DELETE from taskEntity")
    void deleteTaskAllEntity();

    /**
     * 各个任务点
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPointEntitys(PointList pointEntitys);


    /**
     * 各个任务点
     */
    @Query("Select * from pointList")
    List<PointList> getAllPoints();

    /**
     * 事件相关
     */
    @Insert
    Long insertEvnetEntity(SaveEventRequest evnetEntity);

    /**
     * Rows come back sorted by the id column, so pending reports are read in id order.
     */
    @Query("Select * from evnetRequest order by id")
    List<SaveEventRequest> getAllEvevnts();

    /**
     * Room matches the row by primary key and returns the number of rows removed, 0 if none
     * matched.
     */
    @Delete
    int deleteEventEntity(SaveEventRequest evnetEntity);

    @Query("DELETE from evnetRequest")
    void deleteEventAllEntity();


    /**
     * 打卡相关
     */
    @Insert
    Long insertClockCardEntity(ClockCardRequest clocekCardEntity);

    @Query("Select * from clockCardEntity order by id")
    List<ClockCardRequest> getAllClockCards();

    /**
     * Same primary-key delete as for events; the returned count shows whether a row existed.
     */
    @Delete
    int deleteClockCardEntity(ClockCardRequest entity);

    @Query("DELETE from clockCardEntity")
    void deleteClockCardAllEntity();


}

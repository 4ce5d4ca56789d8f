/*
 * Task information reply holding one SPatrolTaskBean and a pointMapByRouteList of PointEneity
 * points, both null until set.
 */
package com.beldanix.xg.bean.response;

import com.beldanix.xg.bean.entity.PointEneity;

import java.util.List;

/**
 * 任务信息
 *
 */
public class TaskInfoResponse {

    private SPatrolTaskBean sPatrolTask;
    private List<PointEneity> pointMapByRouteList;

    /**
     * Accessor is named getSPatrolTask with a capital S for the field sPatrolTask.
     */
    public SPatrolTaskBean getSPatrolTask() {
        return sPatrolTask;
    }

    public void setSPatrolTask(SPatrolTaskBean sPatrolTask) {
        this.sPatrolTask = sPatrolTask;
    }

    public List<PointEneity> getPointMapByRouteList() {
        return pointMapByRouteList;
    }

    public void setPointMapByRouteList(List<PointEneity> pointMapByRouteList) {
        this.pointMapByRouteList = pointMapByRouteList;
    }

    /**
     * Holds an int id, 0 when unset, and a clockintaskroutepoi string, null when unset.
     */
    public static class SPatrolTaskBean {

        private int id;
        private String clockintaskroutepoi;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getClockintaskroutepoi() {
            return clockintaskroutepoi;
        }

        public void setClockintaskroutepoi(String clockintaskroutepoi) {
            this.clockintaskroutepoi = clockintaskroutepoi;
        }

        /**
         * Prints both fields and quotes the string; for example id 7 and value "a" give
         * SPatrolTaskBean{id=7, clockintaskroutepoi='a'}, and a null string prints as 'null'.
         */
        @Override
        public String toString() {
            return "SPatrolTaskBean{" +
                    "id=" + id +
                    ", clockintaskroutepoi='" + clockintaskroutepoi + '\'' +
                    '}';
        }
    }

}

/*
 * History reply pairing a list of MapstatusBean status counts with a list of TaskEntity records;
 * both lists are null until their setters run.
 */
package com.beldanix.xg.bean.response;

import com.beldanix.xg.bean.entity.TaskEntity;

import java.util.List;

public class TaskHistoryResponse {

    private List<MapstatusBean> mapstatus;
    private List<TaskEntity> list;


    public List<MapstatusBean> getMapstatus() {
        return mapstatus;
    }

    public void setMapstatus(List<MapstatusBean> mapstatus) {
        this.mapstatus = mapstatus;
    }

    public List<TaskEntity> getList() {
        return list;
    }

    public void setList(List<TaskEntity> list) {
        this.list = list;
    }

    /**
     * Status counts held as ints, so an unset value reads as 0 rather than null; nothing checks
     * that sumCount equals nodealwith plus completed plus notunfinished.
     */
    public static class MapstatusBean {

        private int nodealwith;
        private int completed;
        private int notunfinished;
        /**
         * For example, counts of 2, 5 and 1 in the other fields do not make this 8; it holds
         * whatever value was last set.
         */
        private int sumCount;

        public int getSumCount() {
            return sumCount;
        }

        public void setSumCount(int sumCount) {
            this.sumCount = sumCount;
        }

        public int getNodealwith() {
            return nodealwith;
        }

        public void setNodealwith(int nodealwith) {
            this.nodealwith = nodealwith;
        }

        public int getCompleted() {
            return completed;
        }

        public void setCompleted(int completed) {
            this.completed = completed;
        }

        public int getNotunfinished() {
            return notunfinished;
        }

        public void setNotunfinished(int notunfinished) {
            this.notunfinished = notunfinished;
        }


    }
}

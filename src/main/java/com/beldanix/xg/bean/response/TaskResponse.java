/*
 * Holds the home page task list and the coming week's days. Each day's datetime is the value a
 * task query sends, while date is only display text, which setDate lets callers rewrite.
 */
package com.beldanix.xg.bean.response;

import com.beldanix.xg.bean.entity.SelectEntity;
import com.beldanix.xg.bean.entity.TaskEntity;

import java.util.List;

/**
 * 首页任务列表
 */
public class TaskResponse {

    /**
     * 任务
     */
    private List<TaskEntity> list;
    /**
     * 未来一周日期
     */
    private List<FutureweeksMapBean> futureweeksMap;

    public List<TaskEntity> getList() {
        return list;
    }

    public List<FutureweeksMapBean> getFutureweeksMap() {
        return futureweeksMap;
    }

    /**
     * 未来一周的某一天
     */
    public static class FutureweeksMapBean extends SelectEntity {
        /**
         * 日期，作为查询任务的 reportDates
         */
        private String datetime;
        /**
         * 显示文字
         */
        private String date;

        public String getDatetime() {
            return datetime;
        }

        public String getDate() {
            return date;
        }

        /**
         * The only setter in this response, so date is the one field callers can change after
         * parsing.
         */
        public void setDate(String date) {
            this.date = date;
        }
    }
}

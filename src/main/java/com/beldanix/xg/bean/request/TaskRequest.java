/*
 * Only setters exist. Both fields are strings sent as given, so the caller formats any date-time.
 */
package com.beldanix.xg.bean.request;

/**
 * 任务列表 / 统计查询
 */
public class TaskRequest {

    /**
     * 日期：4 今天，或未来一周某天的 datetime
     */
    private String reportDates;
    /**
     * 用户编码
     */
    private String ucode;

    public void setReportDates(String reportDates) {
        this.reportDates = reportDates;
    }

    public void setUcode(String ucode) {
        this.ucode = ucode;
    }
}

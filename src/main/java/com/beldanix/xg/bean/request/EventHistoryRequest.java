/*
 * Query parameters for a paged list of reported events. page starts at 1 and size at 10, and only
 * size has a getter.
 */
package com.beldanix.xg.bean.request;

/**
 * 事件上报记录查询
 */
public class EventHistoryRequest {

    /**
     * 页码，从 1 开始
     */
    private int page = 1;
    /**
     * 每页条数
     */
    private int size = 10;
    /**
     * 时间范围：1 近7天，2 近30天，3 今年，4 今天，或 yyyy-MM-dd,yyyy-MM-dd
     */
    private String reportDates;
    /**
     * 上报人
     */
    private String reportperson;
    /**
     * 状态：空为全部，0 待处理，2 处理中，1 已处理
     */
    private String status;

    /**
     * page is not checked, so 0 or a negative value is kept unchanged.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setReportDates(String reportDates) {
        this.reportDates = reportDates;
    }

    public void setReportperson(String reportperson) {
        this.reportperson = reportperson;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

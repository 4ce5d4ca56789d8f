/*
 * Query parameters for a paged list of inspection records, filtered by date range, status,
 * executor name and user code. page starts at 1 and size at 10.
 */
package com.beldanix.xg.bean.request;

/**
 * 巡检记录查询
 */
public class TaskHistoryRequest {

    /**
     * 页码，从 1 开始
     */
    private int page = 1;
    /**
     * 每页条数
     */
    private int size = 10;
    /**
     * 时间范围：4 今天，1 近7天，2 近30天，3 今年，或 yyyy-MM-dd,yyyy-MM-dd
     */
    private String reportDates;
    /**
     * 状态：空为全部，1 未执行，2 已完成，3 未完成
     */
    private String status;
    /**
     * 执行人姓名
     */
    private String staffName;
    /**
     * 用户编码
     */
    private String code;

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setReportDates(String reportDates) {
        this.reportDates = reportDates;
    }

    /**
     * These status codes differ from EventHistoryRequest: 2 means completed here but in progress
     * there.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

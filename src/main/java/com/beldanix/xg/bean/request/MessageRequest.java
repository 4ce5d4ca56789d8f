/*
 * Paged message query: page and size default to "1" and "1000" as strings, while company code,
 * dates, inform type and name stay null until set.
 */
package com.beldanix.xg.bean.request;

public class MessageRequest {
    /**
     * 页面
     */
    private String page;
    /**
     * 默认1000
     */
    private String size;
    /**
     * 公司编码
     */
    private String culturaCompanyCode;
    /**
     * 日期
     */
    private String sendDate;

    /**
     * 通知类型
     */
    private String informType;

    /**
     * 标题
     */
    private String name;

    /**
     * Separate from sendDate; setting either one leaves the other unchanged.
     */
    private String sendDates;

    /**
     * Only page and size get values here; for example new MessageRequest() followed by
     * setPage("2") gives page "2" with size still "1000".
     */
    public MessageRequest() {
        this.page = "1";
        this.size = "1000";
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    /**
     * Returns the string as stored; no numeric check is made on it.
     */
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getCulturaCompanyCode() {
        return culturaCompanyCode;
    }

    public void setCulturaCompanyCode(String culturaCompanyCode) {
        this.culturaCompanyCode = culturaCompanyCode;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getInformType() {
        return informType;
    }

    public void setInformType(String informType) {
        this.informType = informType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSendDates() {
        return sendDates;
    }

    public void setSendDates(String sendDates) {
        this.sendDates = sendDates;
    }
}

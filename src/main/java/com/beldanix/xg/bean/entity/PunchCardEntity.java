/*
 * Data-binding item for one punch-card record, extending BaseObservable so it can be bound as an
 * observable object. The constructor takes an index, a numeric status and a scan flag, and fills
 * the remaining four text fields with fixed text. Any of those fields can then be overwritten
 * through the setters.
 */
package com.beldanix.xg.bean.entity;

import androidx.databinding.BaseObservable;

public class PunchCardEntity extends BaseObservable {
    /**
     * 序号
     */
    private String index;
    /**
     * 状态码
     */
    private int punchCardStatus;
    /**
     * 打卡标题
     */
    private String punchCardTitle;
    /**
     * 打卡时间
     */
    private String punchCardTime;
    /**
     * 打卡地址
     */
    private String punchCardAddress;
    /**
     * 打卡异常状态
     */
    private String punchCardAnomaly;
    /**
     * 是否是扫码打卡
     */
    private boolean isPunchCardByQR;

    /**
     * Only index, status and the QR flag come from arguments; title, time, address and anomaly
     * always start with the same fixed strings, so every new instance shows identical text until
     * the setters replace it.
     */
    public PunchCardEntity(String index, int punchCardStatus, boolean isPunchCardByQR) {
        this.index = index;
        this.punchCardStatus = punchCardStatus;
        this.isPunchCardByQR = isPunchCardByQR;
        this.punchCardTitle = "馆内前院2楼东侧（2楼）";
        this.punchCardTime = "打卡时间：2020-02-02  9:35:23";
        this.punchCardAddress = "江西省南昌市八一南昌纪念馆前门";
        // The default anomaly text ends each label with '#', giving two labels here.
        this.punchCardAnomaly = "迟到#范围外#";
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    /**
     * Status is a plain int with no range check.
     */
    public int getPunchCardStatus() {
        return punchCardStatus;
    }

    public void setPunchCardStatus(int punchCardStatus) {
        this.punchCardStatus = punchCardStatus;
    }

    public String getPunchCardTitle() {
        return punchCardTitle;
    }

    public void setPunchCardTitle(String punchCardTitle) {
        this.punchCardTitle = punchCardTitle;
    }

    public String getPunchCardTime() {
        return punchCardTime;
    }

    public void setPunchCardTime(String punchCardTime) {
        this.punchCardTime = punchCardTime;
    }

    public String getPunchCardAddress() {
        return punchCardAddress;
    }

    public void setPunchCardAddress(String punchCardAddress) {
        this.punchCardAddress = punchCardAddress;
    }

    public String getPunchCardAnomaly() {
        return punchCardAnomaly;
    }

    public void setPunchCardAnomaly(String punchCardAnomaly) {
        this.punchCardAnomaly = punchCardAnomaly;
    }

    public boolean isPunchCardByQR() {
        return isPunchCardByQR;
    }

    public void setPunchCardByQR(boolean punchCardByQR) {
        isPunchCardByQR = punchCardByQR;
    }
}

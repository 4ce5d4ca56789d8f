/*
 * Describes one event report: who reports it, where and what it is, its coordinates and attached
 * media. The same object is both the upload payload and a Room row, so a report that was not sent
 * can be stored as is and loaded back with all fields intact. id belongs only to the local table,
 * while ids carries the event id used when a report is submitted again.
 */
package com.beldanix.xg.bean.request;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 事件上报请求，上报失败时缓存在本地 evnetRequest 表（未上报）
 */
@Entity(tableName = "evnetRequest")
public class SaveEventRequest {

    /**
     * 本地缓存主键（自增）
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    /**
     * 上报人
     */
    private String reportperson;
    /**
     * 上报人电话
     */
    private String phone;
    /**
     * 公司编码
     */
    private String culturaCompanyCode;
    /**
     * 事件名称
     */
    private String name;
    /**
     * 事件地点
     */
    private String incidentAddress;
    /**
     * 详细地址
     */
    private String detailsaddress;
    /**
     * 事件描述
     */
    private String incidentDescription;
    /**
     * 事件类型编码
     */
    private String type;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 重新上报时的事件id
     */
    private String ids;
    /**
     * 图片地址，逗号分隔
     */
    private String images;
    /**
     * 音频地址，逗号分隔
     */
    private String audios;
    /**
     * 音频列表：地址#&l&#时长，逗号分隔
     */
    private String remarks;
    /**
     * 视频地址
     */
    private String videos;

    /**
     * Boxed so it can be null. With autoGenerate, Room assigns a new key on insert when id is null
     * and keeps a set value, so a report loaded back from the table carries its row key.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getReportperson() {
        return reportperson;
    }

    public void setReportperson(String reportperson) {
        this.reportperson = reportperson;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCulturaCompanyCode() {
        return culturaCompanyCode;
    }

    public void setCulturaCompanyCode(String culturaCompanyCode) {
        this.culturaCompanyCode = culturaCompanyCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIncidentAddress() {
        return incidentAddress;
    }

    public void setIncidentAddress(String incidentAddress) {
        this.incidentAddress = incidentAddress;
    }

    public String getDetailsaddress() {
        return detailsaddress;
    }

    public void setDetailsaddress(String detailsaddress) {
        this.detailsaddress = detailsaddress;
    }

    public String getIncidentDescription() {
        return incidentDescription;
    }

    public void setIncidentDescription(String incidentDescription) {
        this.incidentDescription = incidentDescription;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Coordinates are kept as strings, so they reach the server and the table exactly as set.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getIds() {
        return ids;
    }

    /**
     * ids and id are unrelated: id numbers local rows, while ids names the existing event on the
     * server side.
     */
    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getAudios() {
        return audios;
    }

    /**
     * audios and remarks describe the same recordings in two forms. audios lists only addresses,
     * while remarks joins each address to its duration with #&l&#, so two clips give two
     * comma-separated address#&l&#duration entries.
     */
    public void setAudios(String audios) {
        this.audios = audios;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }
}
